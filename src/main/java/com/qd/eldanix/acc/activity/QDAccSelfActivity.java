/*
 * Lists official accounts discovered from locally stored messages. loadAccounts builds an
 * ID-to-name map from the message table, and isFollowed checks the conversation table; the detail
 * page uses both of these static helpers too. onResume rebuilds accNames and the ordered accIds on
 * each resume, with followed accounts first and, when isHaveTag is set, unfollowed ones after
 * them. The adapter reads both collections and draws a group header at the first row of each
 * group. onItemClick opens the detail page, and onClick opens QDAccListActivity.
 */
package com.qd.eldanix.acc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.greendao.QDMessageDao;
import com.qd.eldanix.R;
import com.qd.eldanix.acc.holder.QDAccHolder;
import com.qd.eldanix.activity.QDBaseActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我关注的公众号；子类 QDAccListActivity 列出全部
 */
public class QDAccSelfActivity extends QDBaseActivity {

    View viewTitle;
    ListView lvList;
    String strTitle;
    String strGetListError;

    /** 全部公众号列表按已关注 / 未关注分组显示标题 */
    boolean isHaveTag;

    private final List<String> accIds = new ArrayList<>();
    private final Map<String, String> accNames = new LinkedHashMap<>();
    private BaseAdapter adapter;

    /**
     * 本地收到过消息的公众号：公众号消息是 ctype 3、app_code addon_acc、cdata 为公众号 ID，名称取最新一条的发送者
     */
    public static Map<String, String> loadAccounts() {
        Map<String, String> names = new LinkedHashMap<>();
        // Clears the greenDAO session's cached entities first so the query returns current rows
        // instead of stale cached objects.
        QDGreenDaoHelper.getInstance().getSession().clear();
        List<QDMessage> messages = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
                .where(QDMessageDao.Properties.Ctype.eq(3))
                .orderDesc(QDMessageDao.Properties.CreateDate).list();
        // Rows arrive newest first and only the first hit per cdata is kept, so the LinkedHashMap
        // orders accounts by their latest message. A message qualifies when its content merely
        // contains the text addon_acc.
        for (QDMessage message : messages) {
            if (message.getContent() != null && message.getContent().contains("addon_acc") && !names.containsKey(message.getCdata())) {
                names.put(message.getCdata(), message.getSenderName());
            }
        }
        return names;
    }

    /** 关注即公众号的会话在会话表里 */
    public static boolean isFollowed(String accId) {
        // Following means nothing more than a conversation row existing with the account ID as its
        // id.
        return QDConversationHelper.getConversationById(accId) != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_self);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(R.string.acc_all);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return accIds.size();
            }

            @Override
            public String getItem(int position) {
                return accIds.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_acc, parent, false);
                    convertView.setTag(new QDAccHolder(convertView));
                }
                QDAccHolder holder = (QDAccHolder) convertView.getTag();
                String accId = accIds.get(position);
                boolean followed = isFollowed(accId);
                // A header shows where a group starts: at row 0, or where the follow state differs
                // from the previous row. For example, states followed, followed, unfollowed put
                // headers at rows 0 and 2.
                boolean first = position == 0 || isFollowed(accIds.get(position - 1)) != followed;
                holder.tvItemTag.setVisibility(isHaveTag && first ? View.VISIBLE : View.GONE);
                holder.tvItemTag.setText(followed ? R.string.acc_tag_followed : R.string.acc_tag_unfollowed);
                holder.tvItem_name.setText(accNames.get(accId));
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so follow changes made on the detail page show up when the user
        // returns.
        accNames.clear();
        accNames.putAll(loadAccounts());
        accIds.clear();
        // Two passes over the same key order, followed first and then unfollowed, give the two
        // contiguous groups that the header check in getView relies on.
        for (String accId : accNames.keySet()) {
            if (isFollowed(accId)) {
                accIds.add(accId);
            }
        }
        if (isHaveTag) {
            for (String accId : accNames.keySet()) {
                if (!isFollowed(accId)) {
                    accIds.add(accId);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    void onItemClick(int position) {
        // Passes the ID under the extra key accId, which QDAccDetailActivity reads in onCreate.
        startActivity(new Intent(context, QDAccDetailActivity.class).putExtra("accId", accIds.get(position)));
    }

    void onClick() {
        startActivity(new Intent(context, QDAccListActivity.class));
    }
}
