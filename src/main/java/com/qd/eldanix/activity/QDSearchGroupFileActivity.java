/*
 * Lists one group's file messages under month titles and opens a tapped file, downloading it first
 * when no local copy exists. onCreate builds a uid-to-member map for the adapter and then calls
 * initData. initData inserts a title-only QDMessage whenever the month title changes and hands the
 * flat list to the adapter. On a tap, a file that exists at the message's recorded path is opened
 * directly. Otherwise downloadFile parses the message content, downloads the file to the store
 * path while a dialog is showing, and opens it on success.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.manager.QDFileManager;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDSearchGroupFileAdapter;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索群文件
 */

public class QDSearchGroupFileActivity extends QDBaseActivity {

    private ListView listView;
    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    /**
     * Keyed by member uid; if a uid appears more than once, the later member replaces the earlier
     * one.
     */
    private Map<String, QDGroupMember> memberMap;
    private String groupId;
    private QDSearchGroupFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(false, false);
        setContentView(R.layout.activity_member_message);

        initTitleView(findViewById(R.id.view_title));
        listView = (ListView) findViewById(R.id.lv_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvTitleName.setText(R.string.search_file);


        memberMap = new HashMap<>();
        groupId = getIntent().getStringExtra("groupId");
        List<QDGroupMember> members = QDGroupMemberHelper.getMembersByGroupId(groupId);
        for (QDGroupMember member : members) {
            memberMap.put(member.getUid(), member);
        }

        adapter = new QDSearchGroupFileAdapter(context, memberMap);
        listView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, which includes the case where
        // initData returns early.
        listView.setEmptyView(tvEmpty);
        initData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // view type 1 is a file row; other rows are month titles
                if (adapter.getItemViewType(position) == 1) {
                    QDMessage message = adapter.getItem(position);
                    String path = message.getFilePath();
                    // A message with no recorded path, null or empty, is downloaded.
                    if (TextUtils.isEmpty(path)) {
                        downloadFile(message);
                    } else {
                        File file = new File(path);
                        // A recorded path whose file no longer exists also falls back to
                        // downloading.
                        if (file.exists()) {
                            QDUtil.openFile(context, path);
                        } else {
                            downloadFile(message);
                        }
                    }
                }

            }
        });

    }

    private void initData() {
        List<QDMessage> messages = QDMessageHelper.getGroupFileMessage(groupId);
        // The adapter is left untouched here, so the list stays empty and tvEmpty is shown.
        if (messages.size() == 0) {
            return;
        }

        List<QDMessage> list = new ArrayList<>();
        // Holds the last title emitted; a title row is added only when a message's title differs
        // from it. E.g. messages from March, March, February give [March title, m1, m2, February
        // title, m3]. The input order therefore decides how many titles appear.
        String month = "";
        for (QDMessage message : messages) {
            // createDate is divided by 1000 to get milliseconds before formatting.
            String searchTitle = QDDateUtil.getSearchGroupFileTitleTime(message.getCreateDate() / 1000);
            if (!TextUtils.equals(searchTitle, month)) {
                // A title row is a bare QDMessage with only its subject set to the month text.
                QDMessage titleMessage = new QDMessage();
                titleMessage.setSubject(searchTitle);
                list.add(titleMessage);
                month = searchTitle;
            }
            list.add(message);
        }

        adapter.setDataList(list);
    }

    private void downloadFile(final QDMessage message) {
        // If the content does not parse, the method returns before the dialog is shown.
        IMBTFFile btFile = IMBTFFile.fromBTFXml(message.getContent());
        // 未上传完的文件消息没有文件地址
        if (btFile == null) {
            return;
        }
        getWarningDailog().show();
        // Only the last path component of the file name is kept, e.g. "a/b/report.pdf" is stored
        // as MSG_FILE_PATH + "report.pdf", so files with the same name map to the same path.
        final String path = QDStorePath.MSG_FILE_PATH + new File(btFile.getName()).getName();
        String downPath = btFile.getFsHost();
        // When the file carries no host, the web file server is used instead; the URL is the host
        // and the original path joined with no separator added.
        if (TextUtils.isEmpty(downPath)) {
            downPath = QDUtil.getWebFileServer();
        }
        String url = downPath + btFile.getOriginal();
        // Both outcomes dismiss the dialog; progress updates are ignored.
        QDFileManager.getInstance().downloadFile(message.getMsgId(), path, url, new QDFileDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess() {
                getWarningDailog().dismiss();
                QDUtil.openFile(context, path);
            }

            @Override
            public void onDownLoadFailed(String error) {
                getWarningDailog().dismiss();
                QDUtil.showToast(context, "文件下载失败");
            }

            @Override
            public void onDownLoading(int progress) {

            }
        });
    }
}
