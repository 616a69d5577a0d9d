/*
 * Searches the locally recorded uploads of one cloud root by file name and lists the matching
 * names. The root id comes from the intent. Each search reloads every upload record and filters
 * it.
 */
package com.qd.eldanix.cloud.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;

import java.util.ArrayList;

/**
 * 网盘搜索：按文件名查本网盘里已上传的文件
 */
public class QDCloudSearchActivity extends QDBaseActivity {

    EditText etSearch;
    TextView tvCancel;
    ListView lvList;
    TextView tvTag;
    String strComplete;
    String strDel;
    String strRename;
    String strDownload;
    String strForward;
    String strRenameError;
    String strSearchFileError;

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        tvCancel.setText(R.string.im_cancel);
        tvTag.setVisibility(View.GONE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvList.setAdapter(adapter);
    }

    /**
     * Runs only for the search action or IME_NULL, such as the Enter key. Other actions return
     * false, so the editor handles them itself.
     */
    boolean onEditorAction(int actionId) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        String rootId = getIntent().getStringExtra("rootId");
        // The key and the names are both lowercased, so matching ignores case. An empty key
        // matches every file in the root.
        String key = etSearch.getText().toString().trim().toLowerCase();
        adapter.clear();
        for (QDUploadInfo info : QDUploadInfoHelper.loadAll()) {
            // Records whose pid is null or belongs to another root are skipped.
            if (info.getPid() != null && info.getPid().equals(rootId) && info.getName().toLowerCase().contains(key)) {
                adapter.add(info.getName());
            }
        }
        tvTag.setText(strSearchFileError);
        // The no-result text appears only when nothing matched.
        tvTag.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }

    /**
     * This is the only click this screen handles, and it closes the screen.
     */
    void onClick(View v) {
        finish();
    }
}
