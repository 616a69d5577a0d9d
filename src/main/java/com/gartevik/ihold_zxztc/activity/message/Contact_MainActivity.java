/*
 * Person picker: initData parses the incoming strChooseValue into an ordered id-to-name map and
 * lists every user from the local table with a checkbox bound to that map. The goto button
 * serializes the map back into strChooseValue as the activity result. In single mode checking one
 * person clears the rest.
 */
package com.gartevik.ihold_zxztc.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gavin.giframe.utils.GIStringUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选人：列出 IM 通讯录中的人员；extras isSingle（单选）、isChoose（选人模式）、strChooseValue（已选，
 * 逗号分隔的 "用户id|姓名"）；确定后把新的 strChooseValue 交回
 */
public class Contact_MainActivity extends BaseActivity {
    /**
     * Insertion-ordered so the returned string keeps preselected people first, then others in the
     * order they were picked.
     */
    private final Map<String, String> chosen = new LinkedHashMap<>();
    private boolean isSingle;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_contact_main);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("选择人员");
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        String value = getIntent().getStringExtra("strChooseValue");
        if (GIStringUtil.isNotBlank(value)) {
            for (String item : value.split(",")) {
                int bar = item.indexOf('|');
                // Needs a non-empty id before the first bar: u1|Zhang,u2|Li gives two entries,
                // while Li alone or |Li is skipped.
                if (bar > 0) chosen.put(item.substring(0, bar), item.substring(bar + 1));
            }
        }
        // Assumes the layout has the title bar's goto button, whose clicks BaseActivity already
        // routed to onClick.
        goto_Button.setText(getString(R.string.string_determine));
        goto_Button.setVisibility(getIntent().getBooleanExtra("isChoose", false) ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<QDUser, BaseViewHolder> adapter = new BaseQuickAdapter<QDUser, BaseViewHolder>(R.layout.item_contact_choose) {
            @Override
            protected void convert(BaseViewHolder holder, QDUser user) {
                CheckBox cb = holder.getView(R.id.cb_choose);
                cb.setText(user.getName());
                // The listener is cleared first so setChecked on a recycled row does not fire the
                // previous row's listener and change the map.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(chosen.containsKey(user.getId()));
                cb.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) {
                        if (isSingle) chosen.clear();
                        chosen.put(user.getId(), user.getName());
                    } else {
                        chosen.remove(user.getId());
                    }
                    // In single mode the other rows must be redrawn to uncheck; posting defers the
                    // refresh until this checkbox event has finished.
                    if (isSingle) recyclerView.post(this::notifyDataSetChanged);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setList(QDUserHelper.getAllUser());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_goto) {
            StringBuilder value = new StringBuilder();
            for (Map.Entry<String, String> e : chosen.entrySet()) {
                if (value.length() > 0) value.append(',');
                value.append(e.getKey()).append('|').append(e.getValue());
            }
            // Returns the same id|name format, comma-joined; an empty selection returns an empty
            // string.
            setResult(RESULT_OK, new Intent().putExtra("strChooseValue", value.toString()));
            finish();
        }
    }
}
