/*
 * Lists the files found in locally stored messages, in five tabs: all, documents, pictures, videos
 * and other. onCreate loads the list once from QDMessageHelper.getExistFileMessage and sorts each
 * message into pages with kind(). The pager builds a ListView per page on demand, and each row is
 * drawn by FileAdapter with a month header, size and sender or receiver tag. Tapping a row opens
 * its file through QDUtil.openFile. The pages are filled only in onCreate, so files received while
 * the screen is open don't appear.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDSelfFileHolder;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的文件：按类型分页，点开
 */
public class QDSelfFileActivity extends QDBaseActivity {

    View viewTitle;
    View viewSearch;
    TabLayout tlTabLayout;
    ViewPager viewPager;
    LinearLayout llPatentLayout;
    String strAll;
    String strDocument;
    String strPic;
    String strVideo;
    String strOther;
    String strTitle;
    String strFromApp;
    String strTo;
    String strFrom;
    String strFromGroup;

    /**
     * One list per tab, in the same order as titles and kinds; index 0 holds every file message.
     */
    private final List<List<QDMessage>> pages = new ArrayList<>();

    /**
     * Sorts by extension only. The name is lower-cased first, so "REPORT.PDF" is "doc"; the
     * extension must end the name, so "a.pdf.zip" is "other"; a null name becomes "" and is
     * "other".
     */
    private static String kind(QDMessage message) {
        String name = message.getFileName() == null ? "" : message.getFileName().toLowerCase(Locale.ROOT);
        if (name.matches(".*\\.(doc|docx|xls|xlsx|ppt|pptx|pdf|txt)$")) {
            return "doc";
        } else if (name.matches(".*\\.(png|jpg|jpeg|gif|bmp)$")) {
            return "pic";
        } else if (name.matches(".*\\.(mp4|3gp|avi|mov)$")) {
            return "video";
        }
        return "other";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_file);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        viewSearch.setVisibility(View.GONE);
        // titles and kinds must stay in the same order, because the page index links a tab title
        // to its bucket; a null kind means no filtering.
        final String[] titles = {strAll, strDocument, strPic, strVideo, strOther};
        final String[] kinds = {null, "doc", "pic", "video", "other"};
        List<QDMessage> all = QDMessageHelper.getExistFileMessage();
        for (String k : kinds) {
            List<QDMessage> page = new ArrayList<>();
            for (QDMessage m : all) {
                // Every message lands in page 0 and in exactly one kind page, so the four kind
                // tabs together hold the same files as the all tab.
                if (k == null || k.equals(kind(m))) {
                    page.add(m);
                }
            }
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ListView is built each time the pager asks for a page and removed in
                // destroyItem, so scroll position is lost when a page leaves the pager's kept
                // range.
                ListView list = new ListView(context);
                final List<QDMessage> page = pages.get(position);
                list.setAdapter(new FileAdapter(page));
                // i indexes page directly, because the ListView has no header rows.
                list.setOnItemClickListener((parent, view, i, id) -> QDUtil.openFile(context, page.get(i).getFilePath()));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tlTabLayout.setupWithViewPager(viewPager);
    }

    private class FileAdapter extends BaseAdapter {
        private final List<QDMessage> list;

        FileAdapter(List<QDMessage> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QDSelfFileHolder holder;
            // Reuses the holder stored in the row's tag so recycled rows skip inflating and view
            // lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_self_file, parent, false);
                holder = new QDSelfFileHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (QDSelfFileHolder) convertView.getTag();
            }
            QDMessage message = list.get(position);
            // The month label is built from createDate divided by 1000, the same unit passed to
            // getMsgTime below.
            String date = QDDateUtil.longToString(message.getCreateDate() / 1000, "yyyy-MM");
            // The month header appears only when this row's month differs from the row above, so
            // consecutive same-month rows share one header; the grouping depends on the order
            // getExistFileMessage returns.
            boolean first = position == 0 || !date.equals(QDDateUtil.longToString(list.get(position - 1).getCreateDate() / 1000, "yyyy-MM"));
            holder.itemTimeLayout.setVisibility(first ? View.VISIBLE : View.GONE);
            holder.itemDate.setText(date);
            holder.itemName.setText(message.getFileName());
            holder.itemTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
            // The size is read from disk on each bind; File.length gives 0 for a file that no
            // longer exists.
            holder.itemSize.setText(QDUtil.formatFileSize(new File(message.getFilePath()).length()));
            boolean mine = TextUtils.equals(message.getSenderId(), QDLanderInfo.getInstance().getId());
            // A group message is tagged as from a group whatever its sender; otherwise a message
            // sent by the current user shows "to" plus the receiver name, and any other shows
            // "from" plus the sender name.
            holder.itemTag.setText(!TextUtils.isEmpty(message.getGroupId()) ? strFromGroup : mine ? strTo + message.getReceiverName() : strFrom + message.getSenderName());
            return convertView;
        }
    }
}
