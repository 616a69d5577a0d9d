/*
 * Shows a group's files fetched from the server in a swipe-menu list, with upload, swipe-to-delete
 * and tap-to-open. load() is the only refresh path. It runs on create, after a successful delete
 * through reload, and after a successful upload. A sequence counter discards responses to
 * superseded requests. Opening first looks for a local copy by file name in the message-file
 * directory and downloads only when none exists.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import butterknife.ButterKnife;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.manager.QDFileManager;
import com.eldanix.base.model.gd.QDGroupFileModel;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.holder.QDGroupFileHolder;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 群文件：列表、上传、菜单删除、打开
 */
public class QDGroupFileActivity extends QDBaseActivity {

    View viewTitle;
    SwipeMenuListView lvList;
    View viewPlace;
    int colorMenuDel;
    String strTitle;
    String strDel;
    String strUpload;
    String strLoading;
    String strOpening;
    String strGetError;

    /**
     * Request code for the phone file picker started from the upload button.
     */
    static final int REQUEST_FILE = 1;

    private String groupId;
    /**
     * Backs the adapter and is only replaced wholesale in load(), followed by
     * notifyDataSetChanged.
     */
    private final List<QDGroupFileModel.ListBean> files = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_file);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strUpload);
        groupId = getIntent().getStringExtra("groupId");
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDGroupFileHolder holder;
                // Rows are recycled: a new view gets a holder stored in its tag, and a reused view
                // gets its holder back from the tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_group_file, parent, false);
                    holder = new QDGroupFileHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDGroupFileHolder) convertView.getTag();
                }
                QDGroupFileModel.ListBean file = files.get(position);
                holder.tvItemName.setText(file.getName());
                holder.tvItemSender.setText(file.getUserName());
                holder.tvItemSize.setText(QDUtil.formatFileSize(file.getSize()));
                holder.tvItemTime.setText(file.getCreateTime());
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
        // Every row gets a single delete item, so index is always 0 in the click listener.
        lvList.setMenuCreator(menu -> {
            SwipeMenuItem item = new SwipeMenuItem(context);
            item.setBackground(new ColorDrawable(colorMenuDel));
            item.setTitle(strDel);
            menu.addMenuItem(item);
        });
        lvList.setOnMenuItemClickListener((position, menu, index) -> {
            // Deletes by file id. reload refreshes the list on success or shows the server message
            // on error.
            QDClient.getInstance().deleteGroupFile(groupId, files.get(position).getId(), reload);
            // In SwipeMenuListView, returning false closes the opened menu after the click.
            return false;
        });
        load();
    }

    /**
     * Shared by delete so every successful change goes through the same reload.
     */
    private final QDResultCallBack reload = new QDResultCallBack() {
        @Override
        public void onSuccess(Object result) {
            load();
        }

        @Override
        public void onError(String msg) {
            QDUtil.showToast(context, msg);
        }
    };

    /**
     * Incremented on every load call; only the response whose captured number still equals it is
     * applied.
     */
    private int loadSeq;

    /**
     * 只用最后一次请求的结果，早发晚到的旧列表丢弃
     */
    private void load() {
        // For example, load A gets seq 1 and load B gets seq 2. If A's response arrives after B's,
        // 1 != 2 and A's older list is dropped.
        final int seq = ++loadSeq;
        QDClient.getInstance().getGroupFiles(groupId, new QDResultCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                if (seq != loadSeq) {
                    return;
                }
                files.clear();
                // A null result leaves the list empty rather than keeping old rows.
                if (result != null) {
                    files.addAll((List<QDGroupFileModel.ListBean>) result);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Errors are not checked against the sequence, so a failed stale request still
                // toasts.
                QDUtil.showToast(context, strGetError);
            }
        });
    }

    /**
     * 上传：选本机文件
     */
    void onClick(View v) {
        Intent intent = new Intent(context, QDFileActivity.class);
        intent.putExtra("mode", QDFileActivity.MODE_PHONE);
        startActivityForResult(intent, REQUEST_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK && data != null) {
            // The dialog stays up for the whole upload and is dismissed in both outcomes.
            getWarningDailog().show();
            QDClient.getInstance().uploadGroupFile(new File(data.getStringExtra("path")), groupId, new QDFileCallBack() {
                @Override
                public void onUploadSuccess(Object result) {
                    getWarningDailog().dismiss();
                    load();
                }

                @Override
                public void onUploadFailed(String msg) {
                    getWarningDailog().dismiss();
                    QDUtil.showToast(context, msg);
                }
            });
        }
    }

    /**
     * 打开文件：已下载则直接打开，否则先下载
     */
    void onItemClick(int position) {
        QDGroupFileModel.ListBean file = files.get(position);
        // The local copy is keyed only by file name, so any existing file with that name in the
        // directory is opened without downloading.
        final String path = QDStorePath.MSG_FILE_PATH + file.getName();
        if (new File(path).exists()) {
            QDUtil.openFile(context, path);
            return;
        }
        // URLs beginning with "http", which includes https, are used as given; any other value is
        // treated as relative to the web file server.
        String url = file.getUrl().startsWith("http") ? file.getUrl() : QDUtil.getWebFileServer() + file.getUrl();
        QDUtil.showToast(context, strLoading);
        // Download progress is ignored. On success the same path is opened, and on failure the
        // error text is toasted.
        QDFileManager.getInstance().downloadFile(file.getId(), path, url, new QDFileDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess() {
                QDUtil.openFile(context, path);
            }

            @Override
            public void onDownLoading(int progress) {
            }

            @Override
            public void onDownLoadFailed(String error) {
                QDUtil.showToast(context, error);
            }
        });
    }
}
