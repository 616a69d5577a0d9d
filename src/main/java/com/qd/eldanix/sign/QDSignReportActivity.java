/*
 * Lists location messages that others sent to the logged-in user, newest first, and supplies
 * static helpers that QDSignListActivity also uses. loadSigns queries the local greenDAO message
 * table, parts splits a location message body into its four fields, and reportAdapter turns a
 * message list into rows showing date, sender, time and address. The list is loaded once in
 * onCreate.
 */
package com.qd.eldanix.sign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.greendao.QDMessageDao;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.sign.holder.QDSignReportHolder;
import com.qd.eldanix.util.QDDateUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签到汇报：别人发给我的签到
 */
public class QDSignReportActivity extends QDBaseActivity {

    View viewTitle;
    ListView lvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_report);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.sign_report);
        lvList.setAdapter(reportAdapter(context, loadSigns(false)));
    }

    /** 签到即位置消息：self 为我发出的，否则为发给我的 */
    public static List<QDMessage> loadSigns(boolean self) {
        String userId = QDClient.getInstance().getLoginInfo().getUserID();
        // 没登录 IM 时没有签到
        if (userId == null) {
            return new ArrayList<>();
        }
        // Clearing the session's cached entities makes the query read current rows from the
        // database instead of handing back objects cached by earlier loads.
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Matches rows with ctype 0 and message type location; for self the user must be the
        // sender, otherwise the user must be the receiver and must not also be the sender, which
        // drops messages the user sent to themselves.
        return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
                .where(QDMessageDao.Properties.Ctype.eq(0), QDMessageDao.Properties.MsgType.eq("location"),
                        self ? QDMessageDao.Properties.SenderId.eq(userId) : QDMessageDao.Properties.ReceiverId.eq(userId),
                        QDMessageDao.Properties.SenderId.notEq(self ? "" : userId))
                .orderDesc(QDMessageDao.Properties.CreateDate).list();
    }

    /** 位置内容：经度;纬度;地址;备注 */
    public static String[] parts(QDMessage message) {
        IMBTFLoc loc = IMBTFLoc.fromBTFXml(message.getContent());
        // Splitting with a limit of 4 keeps any further semicolons inside the note, and copyOf
        // pads short results with null to exactly four entries; for example "120.1;30.2;Main St"
        // puts the address at index 2 and a null at index 3.
        String[] parts = Arrays.copyOf((loc == null ? "" : loc.getContent()).split(";", 4), 4);
        for (int i = 0; i < parts.length; i++) {
            // Nulls from the padding become empty strings, so callers can read indexes 2 and 3
            // without checks; content that isn't a location yields four empty strings.
            parts[i] = parts[i] == null ? "" : parts[i];
        }
        return parts;
    }

    /**
     * Static so QDSignListActivity can reuse it; the adapter reads the caller's list directly, so
     * changing that list needs notifyDataSetChanged before the rows update.
     */
    public static BaseAdapter reportAdapter(final Context context, final List<QDMessage> signs) {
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
                // Same recycling pattern as the own-sign list: the holder is cached in the view
                // tag and every text is set on each call.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_report, parent, false);
                    convertView.setTag(new QDSignReportHolder(convertView));
                }
                QDSignReportHolder holder = (QDSignReportHolder) convertView.getTag();
                QDMessage message = signs.get(position);
                long time = message.getCreateDate() / 1000;
                // One timestamp is shown twice, split into a date line and an hour-minute line.
                holder.tvMsgTime.setText(QDDateUtil.longToString(time, "yyyy-MM-dd"));
                holder.tvName.setText(message.getSenderName());
                holder.tvTime.setText(QDDateUtil.longToString(time, "HH:mm"));
                holder.tvAddress.setText(parts(message)[2]);
                return convertView;
            }
        };
    }
}
