/*
 * Lists the files this device has uploaded to one cloud root, taken from local upload records
 * whose pid matches the root id. From this list the user can upload, search or open a file. A
 * picked file comes back in onActivityResult, which copies content URIs into the cache. upload
 * then hashes the file, records it, registers a callback and starts either a whole-file or a
 * chunked upload. Callbacks store a percentage in the progress map and reload the list; getView
 * prefers that map and otherwise works progress out from the record's chunk counters.
 */
package com.qd.eldanix.cloud.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.eldanix.base.manager.QDCloudFileManager;
import com.eldanix.base.manager.listener.QDFileCallBackManager;
import com.eldanix.base.util.QDFileAccess;
import com.qd.eldanix.R;
import com.qd.eldanix.cloud.activity.QDCloudFileActivity;
import com.qd.eldanix.cloud.activity.QDCloudSearchActivity;
import com.qd.eldanix.holder.QDCloudHolder;
import com.qd.eldanix.util.QDUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网盘目录：本机上传到该网盘的文件（服务端没有列目录的接口），上传、搜索、打开
 */
public class QDCloudDetailFragment extends Fragment {

    /** 分片大小，大于一片的文件按分片上传（可暂停续传） */
    public static final int CHUNK_SIZE = 512 * 1024;
    /**
     * Request code that ties the file picker's result back to onActivityResult.
     */
    private static final int REQUEST_FILE = 1;

    View viewTitle;
    ListView lvList;
    String strCreateFolder;
    String strComplete;
    String strDel;
    String strRename;
    String strDownload;
    String strForward;
    String strFetchPersonError;
    String strFetchCompanyError;
    String strNoPerDel;
    String strNoPerDownload;
    String strNoPerUpload;
    String strNoPerModify;
    String strNoPerCreate;
    String strFileExist;
    String strPcUpload;
    String strCreateFolderError;

    /**
     * Set from the arguments in onCreateView before the first load, which compares each record's
     * pid to it.
     */
    private String rootId;
    private final List<QDUploadInfo> files = new ArrayList<>();
    /**
     * Last known percentage per md5, written by the upload callbacks and read by getView.
     */
    private final Map<String, Integer> progress = new ConcurrentHashMap<>();
    private BaseAdapter adapter;

    /**
     * Stores rootId and title as fragment arguments, so they survive when the fragment is
     * recreated.
     */
    public static QDCloudDetailFragment newInstance(String rootId, String title) {
        QDCloudDetailFragment fragment = new QDCloudDetailFragment();
        Bundle args = new Bundle();
        args.putString("rootId", rootId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_detail, container, false);
        ButterKnife.bind(this, view);
        rootId = requireArguments().getString("rootId");
        ((TextView) viewTitle.findViewById(R.id.tv_title_name)).setText(requireArguments().getString("title"));
        ((TextView) viewTitle.findViewById(R.id.tv_title_right)).setText(R.string.cloud_upload);
        ((TextView) viewTitle.findViewById(R.id.tv_title_fun)).setText(strCreateFolder);
        viewTitle.findViewById(R.id.tv_title_back).setOnClickListener(v -> requireActivity().onBackPressed());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public QDUploadInfo getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud, parent, false);
                    convertView.setTag(new QDCloudHolder(convertView));
                }
                QDCloudHolder holder = (QDCloudHolder) convertView.getTag();
                QDUploadInfo info = files.get(position);
                holder.tvItemName.setText(info.getName());
                holder.tvItemSize.setText(QDUtil.formatFileSize(info.getSize()));
                boolean done = info.getState() == 2;
                // State 2 shows complete, state 1 shows uploading and any other state shows
                // paused; the progress bar is hidden only when complete.
                holder.tvItemInfo.setText(done ? strComplete : getString(info.getState() == 1 ? R.string.cloud_uploading : R.string.cloud_paused));
                holder.pbItemProgress.setVisibility(done ? View.GONE : View.VISIBLE);
                Integer p = progress.get(info.getMd5());
                // Without a callback value, progress is (chunk − 1) × 100 / total; for example,
                // chunk 3 of 4 gives 50. Math.max keeps a total of 0 from dividing by zero.
                holder.pbItemProgress.setProgress(p != null ? p : (info.getChunk() - 1) * 100 / Math.max(1, info.getTotal()));
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
        load();
        return view;
    }

    /**
     * Rebuilds the list from every upload record, keeping those whose pid equals rootId. equals is
     * called on rootId, so a record with a null pid is simply skipped.
     */
    private void load() {
        files.clear();
        for (QDUploadInfo info : QDUploadInfoHelper.loadAll()) {
            if (rootId.equals(info.getPid())) {
                files.add(info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    void onItemClick(int position) {
        QDUploadInfo info = files.get(position);
        String url = info.getUrl();
        // Only complete records that have a URL open the detail screen; any other record shows the
        // no-download toast.
        if (info.getState() != 2 || url == null) {
            QDUtil.showToast(getContext(), strNoPerDownload);
            return;
        }
        Intent intent = new Intent(getContext(), QDCloudFileActivity.class);
        intent.putExtra("name", info.getName());
        intent.putExtra("size", info.getSize());
        intent.putExtra("md5", info.getMd5());
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Upload opens the system picker for any file type, and create-folder shows an error toast.
     * Any other id opens the search screen for this root.
     */
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_right) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
            startActivityForResult(intent, REQUEST_FILE);
        } else if (id == R.id.tv_title_fun) {
            // 服务端没有新建文件夹的接口
            QDUtil.showToast(getContext(), strCreateFolderError);
        } else {
            startActivity(new Intent(getContext(), QDCloudSearchActivity.class).putExtra("rootId", rootId));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The URI's path is used as-is for non-content URIs.
            File file = new File(uri.getPath());
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                // 选择器给的是 content 地址：按显示名拷到缓存目录再传
                try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                     InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    // Uses DISPLAY_NAME, or the last path segment when the cursor is empty.
                    // Wrapping it in new File(name).getName() strips any directory parts, so the
                    // copy stays inside the cache folder.
                    String name = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getLastPathSegment();
                    file = new File(requireContext().getCacheDir(), new File(name).getName());
                    // An earlier cached copy with the same name is overwritten.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException | RuntimeException e) {
                    // If the query or copy fails, the code falls back to the URI's own path.
                    file = new File(uri.getPath());
                }
            }
            upload(file);
        }
    }

    private void upload(File file) {
        // The md5 is the record key and the callback key. A null result means the file couldn't be
        // read, which is reported with the no-upload text.
        String md5 = md5(file);
        QDUploadInfo old = md5 == null ? null : QDUploadInfoHelper.getInfoByMd5(md5);
        // Content already uploaded in full is refused with the file-exists toast; an unfinished
        // earlier upload doesn't block this one.
        if (md5 == null || old != null && old.getState() == 2) {
            QDUtil.showToast(getContext(), md5 == null ? strNoPerUpload : strFileExist);
            return;
        }
        // Rounds up and never goes below 1; for example, 1,200,000 bytes with 524,288-byte chunks
        // gives 3, and an empty file gives 1.
        int total = (int) Math.max(1, (file.length() + CHUNK_SIZE - 1) / CHUNK_SIZE);
        // The new record starts in state 1 at chunk 1 of total.
        QDUploadInfo info = new QDUploadInfo(md5, file.getName(), file.length(), rootId, 1, total, 1, System.currentTimeMillis(), null);
        QDUploadInfoHelper.insert(info);
        QDFileCallBackManager.getInstance().addCallBack(md5, new QDFileCallBack<Object>() {
            @Override
            public void onUploadSuccess(Object result) {
                // Reads the record again after each success. While it isn't yet state 2, the
                // percentage comes from the chunk counter; for example, chunk 2 of 3 gives 33.
                QDUploadInfo now = QDUploadInfoHelper.getInfoByMd5(md5);
                if (now != null && now.getState() != 2) {
                    progress.put(md5, (now.getChunk() - 1) * 100 / now.getTotal());
                }
                // Skips the reload once the fragment is no longer attached.
                if (isAdded()) {
                    load();
                }
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                if (isAdded()) {
                    load();
                }
            }
        });
        // 一片的文件也写下分片：整个传没传成时，传输列表按分片续传
        boolean written = writeChunks(file, total);
        // A single-chunk file is sent whole by its path, while a multi-chunk upload needs the
        // chunk files to have been written.
        if (total == 1) {
            QDCloudFileManager.uploadFile(rootId, file.getPath(), info);
        } else if (written) {
            QDCloudFileManager.uploadChunkFile(rootId, info);
        } else {
            // 分片写不下（存储满或无权限）：记录停在已暂停，并告诉用户
            QDUploadInfoHelper.updateState(md5, 0);
            QDUtil.showToast(getContext(), strNoPerUpload);
        }
        // Reloads at once so the new record shows before any callback arrives.
        load();
    }

    /**
     * 分片写到 Temp/名字_序号.chunk，序号从 0 起，分片上传从这里读
     */
    private static boolean writeChunks(File file, int total) {
        // Chunks go under Temp at the external storage root, named from QDFileAccess.suffixName of
        // the file name plus the chunk index.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Temp/");
        dir.mkdirs();
        byte[] buffer = new byte[CHUNK_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            for (int i = 0; i < total; i++) {
                // Reads up to one full chunk at a time, so only the last chunk is smaller; for
                // example, 1,200,000 bytes gives 524,288, 524,288 and 151,424.
                int n = in.readNBytes(buffer, 0, CHUNK_SIZE);
                try (FileOutputStream out = new FileOutputStream(new File(dir, QDFileAccess.suffixName(file.getName()) + "_" + i + ".chunk"))) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            // Any I/O failure returns false, and chunk files already written stay on disk.
            return false;
        }
    }

    /**
     * Returns the MD5 of the file contents as lowercase hex, or null if any step fails.
     */
    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two hex digits per byte give a 32-character string for the 16-byte digest.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
