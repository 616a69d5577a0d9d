/*
 * Lists the messages that one member sent in a group and pages older messages in as the user pulls
 * up. A tap on a message opens the group chat at that message. The group and user ids come from
 * the "groupId" and "userId" intent extras, and the member record is looked up from them. Each
 * later page is queried by the adapter's last message time, so pages have to be appended in the
 * order they arrive. A page of fewer than 20 rows is treated as the last page and turns load-more
 * off.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDMemberMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class QDMemberMessageActivity extends QDBaseActivity {

    private ListView listView;
    private QDMemberMessageAdapter adapter;
    private TextView tvEmpty;

    private String groupId;
    private QDGroupMember member;
    private com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_message);
        initTitleView(findViewById(R.id.view_title));
        listView = findViewById(R.id.lv_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        tvEmpty = findViewById(R.id.tv_empty);
        groupId = getIntent().getStringExtra("groupId");
        final String userId = getIntent().getStringExtra("userId");
        member = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(groupId,userId);

        // The title is the member's nickname followed by a fixed suffix.
        tvTitleName.setText(member.getNickName()+"的消息");
        // tvEmpty shows in place of the list whenever the adapter has no rows.
        listView.setEmptyView(tvEmpty);
        adapter = new QDMemberMessageAdapter(context,member);
        listView.setAdapter(adapter);
        List<QDMessage> qdMessageList = QDMessageHelper.getMessageWithUserIdAndGroupIdLimit(groupId,userId);
        adapter.setMessageList(qdMessageList);
        // For example, a first query that returns 12 messages disables load-more at once, so the
        // listener below never fires.
        if(qdMessageList.size()<20)
        {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is scheduled to close after 1000 ms however long the query
                // below takes. The query itself runs on the UI thread.
                refreshLayout.finishLoadMore(1000);
                // The cursor is the oldest time the adapter already holds. Appending at the end of
                // this callback moves the cursor forward for the next pull.
                List<QDMessage> qdMessageList = QDMessageHelper.getMessageWithUserIdAndGroupIdLimitLessTime(groupId,userId,adapter.getLastMessageTime());
                // A page of exactly 20 rows keeps load-more on, so the next pull can return an
                // empty page, which then turns it off.
                if(qdMessageList.size()<20)
                {
                    refreshLayout.setEnableLoadMore(false);
                }
                adapter.addMessageList(qdMessageList);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, QDGroupChatActivity.class);
                intent.putExtra("chatId",groupId);
                // chatId holds the group id, and messageTime holds the tapped row's creation date,
                // taken from the adapter at position i.
                intent.putExtra("messageTime",adapter.getItem(i).getCreateDate());
                startActivity(intent);
            }
        });
    }
}
