/*
 * Shows download and upload transfer records in two tab pages and lets the user pause, resume or
 * delete them. refresh reloads both lists from their local tables and attaches listeners to
 * transfers that are still running. Those listeners call refresh again on success or failure, so
 * the rows follow the stored state. The click handlers first change the stored state or the
 * transfer manager and then call refresh. Download progress arrives through per-md5 callbacks and
 * is kept in percents, which getView prefers over the stored read length.
 */
package com.qd.eldanix.cloud.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.eldanix.base.manager.QDCloudFileManager;
import com.eldanix.base.manager.listener.QDFileCallBackManager;
import com.gartevik.ihold_zxztc.adapter.TabViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;
import com.qd.eldanix.cloud.holder.QDCloudTranFileHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 传输列表：下载 / 上传两页；点一行暂停或继续，长按下载行取消
 */
public class QDCloudTranFragment extends Fragment {

    View viewTitle;
    TabLayout tbTabLayout;
    ViewPager vpViewPager;
    String strTitle;
    String strDownloadList;
    String strUploadList;

    ListView lvDownload;
    ListView lvUpload;
    private final List<QDDownloadInfo> downloads = new ArrayList<>();
    private final List<QDUploadInfo> uploads = new ArrayList<>();
    private TranAdapter downloadAdapter;
    private TranAdapter uploadAdapter;

    /**
     * Holds the latest reported download progress per md5. Entries are only ever put, never
     * removed, so a restarted download shows its old figure until a new progress value arrives.
     */
    private final Map<String, Integer> percents = new HashMap<>();
    /**
     * Caches one listener per md5, so repeated refresh calls hand the manager the same object
     * instead of a new one each time.
     */
    private final Map<String, QDFileDownLoadCallBack> downloadCallBacks = new HashMap<>();

    /** 每个下载一个监听，记下它的进度 */
    private QDFileDownLoadCallBack downloadCallBack(final String md5) {
        // computeIfAbsent returns the cached listener when there is one, so the anonymous callback
        // below is built at most once per md5 for this fragment instance.
        return downloadCallBacks.computeIfAbsent(md5, k -> new QDFileDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess() {
                refresh();
            }

            @Override
            public void onDownLoadFailed(String errorMsg) {
                refresh();
            }

            @Override
            public void onDownLoading(int progress) {
                percents.put(md5, progress);
                // A progress tick only redraws the adapter and does not reload the tables; success
                // and failure do a full reload through refresh.
                downloadAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A single listener is shared by all uploads and holds no per-file state, since each outcome
     * just triggers a full reload.
     */
    private final QDFileCallBack<Object> uploadCallBack = new QDFileCallBack<Object>() {
        @Override
        public void onUploadSuccess(Object result) {
            refresh();
        }

        @Override
        public void onUploadFailed(String errorMsg) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_tran, container, false);
        ButterKnife.bind(this, view);
        ((TextView) viewTitle.findViewById(R.id.tv_title_name)).setText(strTitle);
        viewTitle.findViewById(R.id.tv_title_back).setOnClickListener(v -> requireActivity().finish());
        // Both ListViews are created in code and handed to the pager as its pages. The order of
        // pages must match the order of titles, so that each tab label sits over its own list.
        lvDownload = new ListView(getContext());
        lvUpload = new ListView(getContext());
        downloadAdapter = new TranAdapter(true);
        uploadAdapter = new TranAdapter(false);
        lvDownload.setAdapter(downloadAdapter);
        lvUpload.setAdapter(uploadAdapter);
        // position indexes straight into downloads, which holds because the adapter counts rows
        // from the same list.
        lvDownload.setOnItemClickListener((p, v, position, id) -> toggleDownload(downloads.get(position)));
        lvDownload.setOnItemLongClickListener((p, v, position, id) -> {
            cancelDownload(downloads.get(position));
            return true;
        });
        lvUpload.setOnItemClickListener((p, v, position, id) -> toggleUpload(uploads.get(position)));
        final ListView[] pages = {lvDownload, lvUpload};
        final String[] titles = {strDownloadList, strUploadList};
        vpViewPager.setAdapter(new TabViewPagerAdapter(new ArrayList<>(Arrays.asList(pages)), Arrays.asList(titles)));
        tbTabLayout.setupWithViewPager(vpViewPager);
        // Does the first load of both tables; the adapter null check inside refresh passes from
        // here on.
        refresh();
        return view;
    }

    /** 重新读两张表，给进行中的任务挂上监听 */
    private void refresh() {
        // Ignores callbacks that fire before onCreateView has created the adapters.
        if (downloadAdapter == null) {
            return;
        }
        downloads.clear();
        downloads.addAll(QDDownloadInfoHelper.loadAll());
        for (QDDownloadInfo info : downloads) {
            // Only downloads that the manager reports as running get a listener; paused or
            // finished rows just show their stored values.
            if (QDCloudFileManager.isDownload(info.getMd5())) {
                QDCloudFileManager.addCallback(info.getMd5(), downloadCallBack(info.getMd5()));
            }
        }
        uploads.clear();
        uploads.addAll(QDUploadInfoHelper.loadAll());
        for (QDUploadInfo info : uploads) {
            // State 1 counts as in progress here and in getView. refresh runs after every upload
            // event, so each call first removes the callback for this md5 and then adds the shared
            // listener again.
            if (info.getState() == 1) {
                QDFileCallBackManager.getInstance().removeCallBack(info.getMd5());
                QDFileCallBackManager.getInstance().addCallBack(info.getMd5(), uploadCallBack);
            }
        }
        downloadAdapter.notifyDataSetChanged();
        uploadAdapter.notifyDataSetChanged();
    }

    private void toggleDownload(QDDownloadInfo info) {
        // State 2 is a finished transfer, which getView shows as complete at 100%, so clicking it
        // does nothing.
        if (info.getState() == 2) {
            return;
        }
        // A running download is paused by cancelling it in the manager; unlike cancelDownload,
        // this keeps the record in the table.
        if (QDCloudFileManager.isDownload(info.getMd5())) {
            QDCloudFileManager.cancel(info.getMd5());
        } else {
            // The state is written to both the object and the table before the download starts, so
            // the refresh that follows shows the row as downloading and attaches its listener.
            info.setState(1);
            QDDownloadInfoHelper.updateStateAndReadLength(info.getMd5(), 1, info.getReadLength());
            QDCloudFileManager.downloadFile(info, downloadCallBack(info.getMd5()));
        }
        refresh();
    }

    private void cancelDownload(QDDownloadInfo info) {
        if (QDCloudFileManager.isDownload(info.getMd5())) {
            QDCloudFileManager.cancel(info.getMd5());
        }
        // The record is deleted whatever its state. The local file is removed only for unfinished
        // downloads, so a completed file stays on disk.
        QDDownloadInfoHelper.deleteById(info.getMd5());
        if (info.getState() != 2) {
            new File(info.getPath()).delete();
        }
        refresh();
    }

    private void toggleUpload(QDUploadInfo info) {
        // 行里的记录可能已旧：SDK 每传完一片就记下下一片并删掉已传的分片，按表里的记录暂停或续传
        info = QDUploadInfoHelper.getInfoByMd5(info.getMd5());
        if (info.getState() == 2) {
            return;
        }
        // State 1 means uploading, so a click pauses it; any other state except 2 resumes it.
        if (info.getState() == 1) {
            QDCloudFileManager.setUploadStatusPause(info.getMd5());
        } else {
            QDUploadInfoHelper.updateState(info.getMd5(), 1);
            info.setState(1);
            // The listener is added before uploadChunkFile, so the outcome of the resumed upload
            // reaches refresh.
            QDFileCallBackManager.getInstance().addCallBack(info.getMd5(), uploadCallBack);
            QDCloudFileManager.uploadChunkFile(info.getPid(), info);
        }
        refresh();
    }

    /**
     * One adapter class serves both pages; the download flag chooses the backing list, how the
     * percentage is worked out, and the label texts.
     */
    private class TranAdapter extends BaseAdapter {
        private final boolean download;

        TranAdapter(boolean download) {
            this.download = download;
        }

        @Override
        public int getCount() {
            return download ? downloads.size() : uploads.size();
        }

        @Override
        public Object getItem(int position) {
            return download ? downloads.get(position) : uploads.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_tran_file, parent, false);
                convertView.setTag(new QDCloudTranFileHolder(convertView));
            }
            QDCloudTranFileHolder holder = (QDCloudTranFileHolder) convertView.getTag();
            String name;
            int state;
            int percent;
            if (download) {
                QDDownloadInfo info = downloads.get(position);
                name = new File(info.getPath()).getName();
                state = info.getState();
                Integer p = percents.get(info.getMd5());
                // Download percentage: a finished row shows 100, otherwise the last callback
                // value, otherwise read length over total length. For example, 300 of 1200 bytes
                // gives 300*100/1200 = 25. A total of zero shows 0 instead of dividing by zero.
                percent = state == 2 ? 100 : p != null ? p
                        : info.getTotalLength() > 0 ? (int) (info.getReadLength() * 100 / info.getTotalLength()) : 0;
            } else {
                QDUploadInfo info = uploads.get(position);
                name = info.getName();
                state = info.getState();
                // Upload percentage counts every chunk before the current one as done: chunk 3 of
                // a total of 4 gives (3-1)*100/4 = 50. Math.max keeps a total of 0 from dividing
                // by zero.
                percent = state == 2 ? 100 : (info.getChunk() - 1) * 100 / Math.max(1, info.getTotal());
            }
            // 第一行带分组标题
            holder.itemTitleLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.tvItemTitle.setText(download ? strDownloadList : strUploadList);
            holder.tvItemRight.setText(R.string.cloud_clear);
            holder.tvItemRight.setVisibility(download ? View.VISIBLE : View.GONE);
            // The clear action appears only on the download page; it removes completed download
            // records from the table and then reloads.
            holder.tvItemRight.setOnClickListener(v -> {
                QDDownloadInfoHelper.clearCompleteInfo();
                refresh();
            });
            holder.tvItemName.setText(name);
            // The label follows the same state codes: 2 is complete, 1 is running with
            // page-specific wording, and anything else is paused.
            int text = state == 2 ? R.string.cloud_complete : state == 1
                    ? (download ? R.string.cloud_downloading : R.string.cloud_uploading) : R.string.cloud_paused;
            holder.tvItemInfo.setText(getString(text) + " " + percent + "%");
            holder.pbItemBar.setProgress(percent);
            return convertView;
        }
    }
}
