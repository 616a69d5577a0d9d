/*
 * Lets the user pick a file, either from files attached to chat messages or by browsing device
 * storage, and returns its path as the path result. items holds File objects in phone mode and
 * QDMessage objects in message mode, and one adapter renders both. showMode switches the source
 * and the title, and showDir lists one folder. A back press walks up through folders until the
 * storage root before leaving. A popup toggled by tv_select chooses the mode.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDFileHolder;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 选文件：聊天文件或手机存储
 */
public class QDFileActivity extends QDBaseActivity {

    View viewTitle;
    ListView listView;
    TextView tvSelect;
    LinearLayout llPopLayout;
    String strPhoneStorage;
    String strMsgFile;

    /**
     * Modes read from the mode extra; MODE_MSG is used when the extra is absent.
     */
    public static final int MODE_MSG = 0;
    public static final int MODE_PHONE = 1;

    /**
     * Current mode and, in phone mode, the folder on screen; onBackPressed reads both.
     */
    private int mode;
    private File dir;
    private final List<Object> items = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDFileHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
                    holder = new QDFileHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDFileHolder) convertView.getTag();
                }
                Object item = items.get(position);
                if (item instanceof File) {
                    File file = (File) item;
                    // Folders get a trailing slash and an empty size.
                    holder.tvFileName.setText(file.getName() + (file.isDirectory() ? "/" : ""));
                    holder.tvFileSize.setText(file.isDirectory() ? "" : QDUtil.formatFileSize(file.length()));
                    holder.tvFileTime.setText(QDDateUtil.longToString(file.lastModified(), "yyyy-MM-dd HH:mm"));
                } else {
                    QDMessage message = (QDMessage) item;
                    holder.tvFileName.setText(message.getFileName());
                    // The size is read from the file at the message's stored path.
                    holder.tvFileSize.setText(QDUtil.formatFileSize(new File(message.getFilePath()).length()));
                    holder.tvFileTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                }
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        // The popup starts hidden each time the screen opens.
        llPopLayout.setVisibility(View.GONE);
        showMode(getIntent().getIntExtra("mode", MODE_MSG));
    }

    private void showMode(int mode) {
        this.mode = mode;
        tvSelect.setText(mode == MODE_MSG ? strMsgFile : strPhoneStorage);
        tvTitleName.setText(mode == MODE_MSG ? strMsgFile : strPhoneStorage);
        if (mode == MODE_PHONE) {
            showDir(Environment.getExternalStorageDirectory());
        } else {
            // Message mode leaves dir untouched; a back press checks mode first, so a folder left
            // over from phone mode has no effect here.
            items.clear();
            items.addAll(QDMessageHelper.getExistFileMessage());
            adapter.notifyDataSetChanged();
        }
    }

    private void showDir(File dir) {
        this.dir = dir;
        items.clear();
        // listFiles returns null for a path that is not a readable folder; the list then stays
        // empty instead of failing.
        File[] files = dir.listFiles();
        if (files != null) {
            List<File> list = new ArrayList<>(Arrays.asList(files));
            // Sorts names without regard to case, so b.txt, Apple and a.log appear as a.log,
            // Apple, b.txt.
            Collections.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Goes up one level only in phone mode and below the storage root; at the root, or when
        // there is no parent, back leaves the screen.
        if (mode == MODE_PHONE && dir != null && !dir.equals(Environment.getExternalStorageDirectory()) && dir.getParentFile() != null) {
            showDir(dir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select) {
            // tv_select toggles the popup, and tapping the popup background hides it.
            llPopLayout.setVisibility(llPopLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.ll_pop_layout) {
            llPopLayout.setVisibility(View.GONE);
        } else {
            llPopLayout.setVisibility(View.GONE);
            // Any other id is a popup option: tv_msg_file selects message mode and anything else
            // phone mode.
            showMode(id == R.id.tv_msg_file ? MODE_MSG : MODE_PHONE);
        }
    }

    /**
     * 选中文件带回 path；目录则进入
     */
    void onItemClick(int position) {
        Object item = items.get(position);
        String path;
        if (item instanceof File) {
            // Folders are entered rather than returned.
            if (((File) item).isDirectory()) {
                showDir((File) item);
                return;
            }
            path = ((File) item).getPath();
        } else {
            path = ((QDMessage) item).getFilePath();
        }
        Intent data = new Intent();
        data.putExtra("path", path);
        setResult(RESULT_OK, data);
        finish();
    }
}
