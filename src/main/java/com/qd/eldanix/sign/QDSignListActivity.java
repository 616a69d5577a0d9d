/*
 * Shows sign-in records in two tabs: a ViewPager holds two ListViews, the first listing location
 * messages the logged-in user sent and the second those that others sent to the user. Both lists
 * are queried once in onCreate through QDSignReportActivity.loadSigns, and each row's address and
 * note come from QDSignReportActivity.parts. The second tab reuses
 * QDSignReportActivity.reportAdapter, while the first uses a local adapter that also shows the
 * receivers and any attached photo.
 */
package com.qd.eldanix.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.dao.QDMessage;
import com.gartevik.ihold_zxztc.adapter.TabViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.sign.holder.QDSignHolder;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签到记录：我的签到 / 签到汇报
 */
public class QDSignListActivity extends QDBaseActivity {

    View viewTitle;
    TabLayout tlTabLayout;
    ViewPager viewPager;
    LinearLayout llPatentLayout;
    String strTitle;
    String strSelf;
    String strReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_list);
        // Binding must follow setContentView, since ButterKnife looks the views up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        // Pages and titles are parallel arrays: index 0 is the own-sign page and index 1 the
        // report page, so their order must match.
        final ListView[] pages = {new ListView(context), new ListView(context)};
        final String[] titles = {strSelf, strReport};
        pages[0].setAdapter(selfAdapter(QDSignReportActivity.loadSigns(true)));
        pages[1].setAdapter(QDSignReportActivity.reportAdapter(context, QDSignReportActivity.loadSigns(false)));
        viewPager.setAdapter(new TabViewPagerAdapter(new ArrayList<>(Arrays.asList(pages)), Arrays.asList(titles)));
        // Links the tabs to the pager, so tapping a tab switches the page and swiping changes the
        // selected tab.
        tlTabLayout.setupWithViewPager(viewPager);
    }

    /** 我的签到：一条位置消息一行，签到带的照片显示在行尾 */
    private BaseAdapter selfAdapter(final List<QDMessage> signs) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return signs.size();
            }

            @Override
            public QDMessage getItem(int position) {
                return signs.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled: the holder is created once per inflated view and kept in its
                // tag, so every field below must be set on each call or a reused row shows stale
                // data.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_sign, parent, false);
                    convertView.setTag(new QDSignHolder(convertView));
                }
                QDSignHolder holder = (QDSignHolder) convertView.getTag();
                QDMessage message = signs.get(position);
                String[] parts = QDSignReportActivity.parts(message);
                holder.tvItemName.setText(message.getSenderName());
                holder.tvItemAddress.setText(parts[2]);
                holder.tvItemTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                holder.tvItemNote.setText(parts[3]);
                holder.tvItemReveivers.setText(message.getReceiverName());
                IMBTFFile picture = IMBTFFile.fromBTFXml(message.getContent());
                // Visibility is set for every row, not only hidden, because a recycled row may
                // have shown a photo before.
                holder.ivItemImg.setVisibility(picture == null ? View.GONE : View.VISIBLE);
                if (picture != null) {
                    // The image URL is the photo's own file host when it has one, otherwise the
                    // server from the login info, followed by the original path.
                    Glide.with(context).load((TextUtils.isEmpty(picture.getFsHost()) ? QDUtil.getWebFileServer() : picture.getFsHost())
                            + picture.getOriginal()).into(holder.ivItemImg);
                }
                return convertView;
            }
        };
    }
}
