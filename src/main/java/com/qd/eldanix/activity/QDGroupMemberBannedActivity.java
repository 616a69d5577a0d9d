/*
 * Shows the members of one group who are muted, and lets the user switch muting for the whole
 * group or mute more members. onCreate reads the group id from the intent, builds the group-wide
 * switch from the stored group, then filters the stored members to those with mute 1 and records
 * whether the signed-in user's own member row has role 2. Picking a member happens in
 * QDGroupMemberActivity, whose result returns through onActivityResult into setMemberMute. Each
 * change goes through QDGroupManager, and the list, switch icon and stored group change only in
 * its success callback.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.manager.QDGroupManager;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDMemberAdapter;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class QDGroupMemberBannedActivity extends QDBaseActivity {
    private String groupId;
    private TextView tvTitle;
    private ListView listView;

    private TextView tvAddMember;
    private View viewBanned;
    private QDMemberAdapter adapter;

    private QDGroup group;
    private boolean isOwner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_banned);
        initTitleView(findViewById(R.id.view_title));
        initView();
        tvTitleName.setText(R.string.group_inf_banned);
        groupId = getIntent().getStringExtra("groupId");
        // Must come after groupId is read, because initBanned looks up the group by that id.
        initBanned();
        viewPlace.setVisibility(View.VISIBLE);
        List<QDGroupMember> allMember =  QDGroupMemberHelper.getMembersByGroupId(groupId);
        List<QDGroupMember> memberList = new ArrayList<>();
        for (QDGroupMember member:allMember){
            // isOwner stays false if no member matches the signed-in user's id; if several match,
            // the last one decides.
            if (member.getUid().equalsIgnoreCase(QDLanderInfo.getInstance().getId())){
                isOwner = member.getRole() == 2;
            }
            if (member.getMute() == 1){
                memberList.add(member);
            }
        }
        adapter = new QDMemberAdapter(context,memberList,0,isOwner,false);
        listView.setAdapter(adapter);
        // Title and list are hidden together when no member is muted; setMemberMute repeats this
        // check after each change.
        if (memberList.size() == 0){
            tvTitle.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }

        tvAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,QDGroupMemberActivity.class);
                intent.putExtra("groupId",groupId);
                intent.putExtra("groupMemberMode", QDGroupMemberActivity.MODE_PICK);
                intent.putExtra("isOwner",isOwner);
                // Request code 1000 is the value onActivityResult checks for.
                startActivityForResult(intent, 1000);
            }
        });

    }

    private void initView(){
        viewBanned = findViewById(R.id.view_banned);
        listView = (ListView) findViewById(R.id.lv_gm_list);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAddMember = (TextView) findViewById(R.id.add_member);
    }

    private void initBanned(){
        group = QDGroupHelper.getGroupById(groupId);
        final QDBaseInfoHolder holder = new QDBaseInfoHolder(viewBanned);
        holder.tvItemName.setText(R.string.group_inf_banned);
        holder.ivItemArrow.setVisibility(View.VISIBLE);
        // The switch shows open only for flag 1; any other value shows it closed.
        if (group.getFlag() == 1){
            holder.ivItemArrow.setImageResource(R.mipmap.im_switcher_open);
        }else {
            holder.ivItemArrow.setImageResource(R.mipmap.im_switcher_close);
        }
        holder.ivItemArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int current = group.getFlag();
                // Any flag other than 1 counts as off: flag 1 becomes 0, while 0 or any other
                // value becomes 1.
                final int flag = current==1 ? 0:1;
                getWarningDailog().show();
                QDGroupManager.getInstance().setGroupBanned(group.getId(), flag, new QDResultCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        getWarningDailog().dismiss();
                        if (flag == 0){
                            holder.ivItemArrow.setImageResource(R.mipmap.im_switcher_close);
                        }else {
                            holder.ivItemArrow.setImageResource(R.mipmap.im_switcher_open);
                        }
                        // The in-memory group is changed and written back only on success, so a
                        // failed call leaves both the icon and the next toggle's starting value as
                        // they were.
                        group.setFlag(flag);
                        QDGroupHelper.updateGroup(group);
                    }

                    @Override
                    public void onError(String msg) {
                        getWarningDailog().dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            QDGroupMember member = data.getParcelableExtra("groupMember");
            // Position -1 is passed because setMemberMute reads position only when removing a
            // member.
            setMemberMute(member,1,-1);
        }
    }

    /**
     * mute 1 appends the member to the adapter; any other value removes the row at position, so a
     * caller that unmutes must pass that member's adapter index.
     */
    public void setMemberMute(final QDGroupMember member,final int mute,final int position){
        getWarningDailog().show();
        QDGroupManager.getInstance().setMemberBanned(groupId, member.getUid(), mute, new QDResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
                getWarningDailog().dismiss();
                if (mute == 1){
                    adapter.addMember(member);
                }else {
                    adapter.deletePosition(position);
                }
                if (adapter.getCount() == 0){
                    tvTitle.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                }else {
                    tvTitle.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(String msg) {
                // On failure only the progress dialog closes; the list and its visibility stay as
                // they were.
                getWarningDailog().dismiss();
            }
        });
    }
}
