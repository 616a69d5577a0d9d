/*
 * Lists all locally stored linkmen, showing the nickname, or the name when the nickname is empty.
 * A tap opens the person's profile; when a message extra was passed in, it instead confirms and
 * forwards that message through the shared forward helper.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.qd.eldanix.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表；转发时选择接收人
 */
public class QDSelectLinkManActivity extends QDBaseActivity {

    View viewTitle;
    ListView listView;
    String strContactTitle;
    String strIsForwar;

    private QDMessage message;
    /**
     * Backs the list by index, so names is built from it in the same order.
     */
    private final List<QDLinkman> linkmen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_linkman);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strContactTitle);
        message = getIntent().getParcelableExtra("message");
        linkmen.addAll(QDLinkmanHelper.loadAll());
        List<String> names = new ArrayList<>();
        for (QDLinkman linkman : linkmen) {
            names.add(TextUtils.isEmpty(linkman.getNickName()) ? linkman.getName() : linkman.getNickName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    /**
     * 有待转发消息时确认转发，否则打开资料
     */
    void onItemClick(int position) {
        final QDLinkman linkman = linkmen.get(position);
        // No message means the screen was opened for browsing, not for forwarding.
        if (message == null) {
            Intent intent = new Intent(context, QDUserDetailActivity.class);
            intent.putExtra("userId", linkman.getId());
            startActivity(intent);
            return;
        }
        // The confirm dialog shows the real name while the list shows the nickname first; user()
        // reuses a stored user with this id when one exists.
        QDSelectContactActivity.forward(this, strIsForwar, linkman.getName(), message, QDSelectContactActivity.user(linkman.getId(), linkman.getName()));
    }
}
