/*
 * Shows one cloud file and lets the user download it with pause and resume, open the finished
 * copy, or delete the local copy and its download record. The file details arrive as intent
 * extras. The md5 keys both the download record in QDDownloadInfoHelper and the running task in
 * QDCloudFileManager. showState sets the button text from the record, the file on disk and whether
 * a task is running, and onClick then acts on that same text. One shared callback moves the
 * progress bar and refreshes the button when a download ends.
 */
package com.qd.eldanix.cloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.manager.QDCloudFileManager;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDUtil;

import java.io.File;

/**
 * 网盘文件详情：下载（可暂停续传）、打开、删除本地文件
 */
public class QDCloudFileActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    TextView tvName;
    TextView tvSize;
    ProgressBar pbBar;
    Button btnOpen;
    String strTile;
    String strDownload;
    String strOpen;
    String strDel;
    String strRename;
    String strForward;
    String strComplete;
    String strPauseDownload;

    /**
     * Key for the download record, the running task and the callback registration.
     */
    private String md5;
    private String url;
    private long size;
    /**
     * Local target path: MSG_FILE_PATH followed by the file name.
     */
    private String path;

    /**
     * This one instance is passed to every download call and is re-registered for a task that is
     * already running, so progress keeps reaching this screen.
     */
    private final QDFileDownLoadCallBack callBack = new QDFileDownLoadCallBack() {
        @Override
        public void onDownLoadSuccess() {
            pbBar.setProgress(100);
            showState();
        }

        @Override
        public void onDownLoadFailed(String errorMsg) {
            // Shows the error and then lets showState pick the button text again from the record
            // and the disk.
            QDUtil.showToast(context, errorMsg);
            showState();
        }

        @Override
        public void onDownLoading(int progress) {
            pbBar.setProgress(progress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_file);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTile);
        tvTitleRight.setText(strDel);
        String name = getIntent().getStringExtra("name");
        md5 = getIntent().getStringExtra("md5");
        url = getIntent().getStringExtra("url");
        size = getIntent().getLongExtra("size", 0);
        path = QDStorePath.MSG_FILE_PATH + name;
        tvName.setText(name);
        tvSize.setText(QDUtil.formatFileSize(size));
        // Restores the bar from the saved byte counts; for example, 256 of 1024 bytes read gives
        // 25. A total of zero is skipped, which avoids dividing by zero.
        QDDownloadInfo info = QDDownloadInfoHelper.getInfoById(md5);
        if (info != null && info.getTotalLength() > 0) {
            pbBar.setProgress((int) (info.getReadLength() * 100 / info.getTotalLength()));
        }
        // Reattaches to a download started earlier, so the bar keeps moving after the screen is
        // reopened.
        if (QDCloudFileManager.isDownload(md5)) {
            QDCloudFileManager.addCallback(md5, callBack);
        }
        showState();
    }

    private void showState() {
        QDDownloadInfo info = QDDownloadInfoHelper.getInfoById(md5);
        // Shows open only when the record's state is 2 and the file is still on disk. A running
        // task shows pause, and anything else shows download.
        if (info != null && info.getState() == 2 && new File(path).exists()) {
            btnOpen.setText(strOpen);
        } else if (QDCloudFileManager.isDownload(md5)) {
            btnOpen.setText(strPauseDownload);
        } else {
            btnOpen.setText(strDownload);
        }
    }

    /**
     * The title's right button deletes. Any other click is handled as the main button, and its
     * current label picks the action.
     */
    void onClick(View v) {
        if (v.getId() == R.id.tv_title_right) {
            // After confirmation, this stops any running task, drops the record and the local
            // file, then resets the bar and the button.
            showConfirmDialog(strDel, tvName.getText().toString(), () -> {
                if (QDCloudFileManager.isDownload(md5)) {
                    QDCloudFileManager.cancel(md5);
                }
                QDDownloadInfoHelper.deleteById(md5);
                new File(path).delete();
                pbBar.setProgress(0);
                showState();
            });
            return;
        }
        // Dispatches on the label showState last set, so the open, pause and download texts must
        // all differ.
        String text = btnOpen.getText().toString();
        if (text.equals(strOpen)) {
            QDUtil.openFile(context, path);
        } else if (text.equals(strPauseDownload)) {
            // Cancelling leaves the record in place, so the next download click can reuse it while
            // the partial file exists.
            QDCloudFileManager.cancel(md5);
            showState();
        } else {
            QDDownloadInfo info = QDDownloadInfoHelper.getInfoById(md5);
            // Without a record or a partial file, the code creates the parent folders, removes any
            // stale file and makes a new record starting at 0 bytes. Otherwise the existing record
            // is reused.
            if (info == null || !new File(path).exists()) {
                new File(path).getParentFile().mkdirs();
                new File(path).delete();
                info = new QDDownloadInfo(md5, url, path, 0, size, 1, System.currentTimeMillis());
            }
            // The record is marked state 1 and saved before the download starts.
            info.setState(1);
            QDDownloadInfoHelper.insert(info);
            QDCloudFileManager.downloadFile(info, callBack);
            btnOpen.setText(strPauseDownload);
        }
    }
}
