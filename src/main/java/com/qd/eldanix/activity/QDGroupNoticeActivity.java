/*
 * Shows the group notice passed in the notice extra and lets the user edit it and publish it with
 * issueNotice for the groupId extra. showEdit switches between the read-only text and the editor,
 * and the title's right text reads strIssue only while editing. A successful publish shows the new
 * text read-only and sets RESULT_OK for the caller.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;

/**
 * 群公告：查看、编辑、发布
 */
public class QDGroupNoticeActivity extends QDBaseActivity {

    View viewTitle;
    EditText etNotice;
    TextView tvContent;
    TextView tvNotice;
    ImageView ivLine;
    View viewPlace;
    String strEmpty;
    String strIssue;
    String strTitle;

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        groupId = getIntent().getStringExtra("groupId");
        String notice = getIntent().getStringExtra("notice");
        tvContent.setText(notice);
        // An empty or missing notice always opens in edit mode, since there is nothing to show;
        // otherwise the edit extra decides.
        boolean edit = TextUtils.isEmpty(notice) || getIntent().getBooleanExtra("edit", false);
        showEdit(edit);
    }

    private void showEdit(boolean edit) {
        etNotice.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvContent.setVisibility(edit ? View.GONE : View.VISIBLE);
        ivLine.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvNotice.setVisibility(edit ? View.GONE : View.VISIBLE);
        tvTitleRight.setText(edit ? strIssue : "");
        if (edit) {
            // Seeds the editor with the shown text, so editing starts from the current notice.
            etNotice.setText(tvContent.getText());
        }
    }

    void onClick(View v) {
        if (v.getId() == R.id.tv_notify_edit) {
            showEdit(true);
            return;
        }
        // Other clicks only publish while the editor is visible, so in read mode they do nothing.
        if (etNotice.getVisibility() != View.VISIBLE) {
            return;
        }
        // Trimmed first, so a notice made only of spaces counts as empty and is refused.
        final String notice = etNotice.getText().toString().trim();
        if (TextUtils.isEmpty(notice)) {
            QDUtil.showToast(context, strEmpty);
            return;
        }
        QDClient.getInstance().issueNotice(groupId, notice, new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                tvContent.setText(notice);
                showEdit(false);
                setResult(RESULT_OK);
            }

            @Override
            public void onError(String msg) {
                // Shows the message delivered to the callback rather than a fixed string.
                QDUtil.showToast(context, msg);
            }
        });
    }
}
