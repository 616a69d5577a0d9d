/*
 * Lets the user mark an order done or not done, write a note and send it as a person-to-person
 * chat message to the order's sender. The message body is built in exactly the shape that
 * QDOrderFeedbackListActivity.loadFeedback searches for and split parses, so the three must change
 * together. The done flag drives the colors of the two state texts through showState. The send
 * button stays disabled while a send is in flight.
 */
package com.qd.eldanix.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDUtil;

/**
 * 反馈工单：完成/未完成和说明，作为聊天消息发给发工单的人
 */
public class QDOrderFeedbackActivity extends QDBaseActivity {

    View viewTitle;
    TextView tvDone;
    TextView tvUndone;
    EditText etEdit;
    TextView tvTag;
    LinearLayout llAttachLayout;
    Button btnFeedback;
    String strTitle;

    private QDOrder order;
    /**
     * Starts true, so feedback is sent as done unless the user taps the other state.
     */
    private boolean done = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_feedback);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        order = QDOrderHelper.getOrderById(getIntent().getStringExtra("orderId"));
        tvDone.setText(R.string.order_done);
        tvUndone.setText(R.string.order_undone);
        tvTag.setText(R.string.order_attach);
        btnFeedback.setText(R.string.im_text_order_feedback_detail);
        showState();
    }

    /**
     * Colors the selected state with the tab-selected color and the other with the unfocused
     * color; called after every change of done.
     */
    private void showState() {
        int on = ContextCompat.getColor(context, R.color.colorTabSelected);
        int off = ContextCompat.getColor(context, R.color.colorTextUnFocused);
        tvDone.setTextColor(done ? on : off);
        tvUndone.setTextColor(done ? off : on);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_fd_done || id == R.id.tv_fd_undone) {
            done = id == R.id.tv_fd_done;
            showState();
        } else if (id == R.id.tv_fd_tag) {
            // 反馈以文字消息发出，附件无处可带
            QDUtil.showToast(context, getString(R.string.order_attach_unserved));
        } else if (id == R.id.btn_fd_feedback) {
            String text = etEdit.getText().toString().trim();
            // Notes made only of whitespace are rejected, since the text is trimmed first.
            if (text.isEmpty()) {
                QDUtil.showToast(context, getString(R.string.order_feedback_empty));
                return;
            }
            // When the sender is not in the local user table, a minimal user with the order's id
            // and name is built so the message can still be addressed.
            QDUser user = QDUserHelper.getUserById(order.getUserId());
            if (user == null) {
                user = new QDUser();
                user.setId(order.getUserId());
                user.setName(order.getUserName());
            }
            // Example: title Pump and note fixed give the tag, then Pump, a newline, then the done
            // label in brackets, a space and fixed. The list screen finds this by tag plus title
            // plus newline, and split reads the bracketed part as the state.
            String body = QDOrderFeedbackListActivity.FEEDBACK_TAG + order.getTitle() + "\n["
                    + getString(done ? R.string.order_done : R.string.order_undone) + "] " + text;
            // Disabled to block a second send while this one runs; it is re-enabled only on error,
            // since success closes the screen.
            btnFeedback.setEnabled(false);
            QDClient.getInstance().sendPersonMessage(user, body, false, new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // RESULT_OK tells a caller that started this screen for a result that the
                    // feedback went out.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String msg) {
                    btnFeedback.setEnabled(true);
                    QDUtil.showToast(context, msg);
                }
            });
        }
    }
}
