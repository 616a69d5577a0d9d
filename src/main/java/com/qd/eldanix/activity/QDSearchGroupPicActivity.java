/*
 * Shows one group's picture and shot messages in a four-column grid, with month titles that span
 * the full row. onCreate sets up a GridLayoutManager whose span lookup asks the adapter for each
 * row's view type. It then creates the adapter with the display width and calls initData to fill
 * it. initData skips messages whose content does not parse, inserts a title row whenever the
 * "yyyy年MM月" month changes, and switches between the grid and the ll_empty view.
 */
package com.qd.eldanix.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDSearchGroupPicAdapter;
import com.qd.eldanix.util.QDDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索群聊图片和视频
 */

public class QDSearchGroupPicActivity extends QDBaseActivity {

    private RecyclerView recyclerView;
    private QDSearchGroupPicAdapter adapter;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(false, false);
        setContentView(R.layout.activity_search_group_pic);

        initTitleView(findViewById(R.id.view_title));
        tvTitleName.setText(R.string.search_pic_and_video);

        groupId = getIntent().getStringExtra("groupId");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The 4 here must match the span returned for title rows, so that a title fills exactly
        // one row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        // The lookup reads the adapter field only at layout time, after it has been assigned
        // below.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 is a month title spanning the whole row
                if (adapter.getItemViewType(position) == 0) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The adapter receives the display width in pixels from getSize.
        adapter = new QDSearchGroupPicAdapter(context, outSize.x);
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        List<QDMessage> messages = QDMessageHelper.getGroupPicAndShootMessage(groupId);
        // With no messages at all, the empty view is shown and the adapter is never filled.
        if (messages.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            return;
        }

        List<QDMessage> list = new ArrayList<>();
        String month = "";
        for (QDMessage message : messages) {
            // Messages from the same month share this text, e.g. two messages from the same March
            // get one title row between them.
            String searchTitle = QDDateUtil.longToString(message.getCreateDate() / 1000, "yyyy年MM月");
            // Messages whose content does not parse are dropped before any month title is
            // added, so a title never appears with nothing under it.
            IMBTFFile imbtfFile = IMBTFFile.fromBTFXml(message.getContent());
            if (imbtfFile == null) {
                continue;
            }
            if (!TextUtils.equals(searchTitle, month)) {
                QDMessage titleMessage = new QDMessage();
                titleMessage.setSubject(searchTitle);
                list.add(titleMessage);
                month = searchTitle;
            }
            list.add(message);
        }

        adapter.setDataList(list);

        // The count includes title rows, which are only added above at least one message.
        if (adapter.getItemCount() <= 0) {
            // Reached when every message failed to parse, which leaves the list empty.
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        }
    }
}
