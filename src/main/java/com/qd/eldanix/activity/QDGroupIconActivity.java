package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;

/**
 * 选群头像
 */
public class QDGroupIconActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    GridView lvList;
    Button btnSure;
    String strCamera;
    String strAlbum;
    String strTitle;

    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA, 0xFF00897B};
    private int selected = -1;

    /**
     * 预置头像：编号 -> 图
     */
    public static int iconRes(String icon) {
        return R.drawable.im_placeholder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_icon);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        lvList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return COLORS.length;
            }

            @Override
            public Object getItem(int position) {
                return COLORS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : new View(context);
                view.setMinimumHeight(120);
                view.setBackgroundColor(COLORS[position]);
                return view;
            }
        });
        btnSure.setEnabled(false);
    }

    void OnItemClick(AdapterView<?> parent, View view, int position, long id) {
        selected = position;
        ivIcon.setBackgroundColor(COLORS[position]);
        btnSure.setEnabled(true);
    }

    void onClick() {
        if (selected < 0) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("icon", String.valueOf(selected));
        setResult(RESULT_OK, intent);
        finish();
    }
}
