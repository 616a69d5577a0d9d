/*
 * Group profile and settings screen. onCreate loads the group from the local store and finishes if
 * it is absent. It then labels each row through row(), wires the top and do-not-disturb switches
 * and draws through showGroup. After that it asks the server for fresh group info and redraws on
 * success. showGroup rereads the group and members and recomputes self and owner status. It runs
 * on create, on each resume and after every successful change through refreshCallBack. Clicks open
 * edit dialogs or other group screens carrying groupId, dissolve or leave the group, or add
 * members from the contact picker.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群资料与设置：成员、群名、简介、群昵称、公告、文件、置顶、免打扰、禁言、清空记录、退出或解散、管理员、转让
 */
public class QDGroupInfoActivity extends QDBaseActivity {

    View viewTitle;
    View viewInfo;
    View viewName;
    View viewDesc;
    View viewNickName;
    View viewNotice;
    View viewHistory;
    View viewFile;
    View viewTop;
    View viewShield;
    View viewBanned;
    View viewClear;
    TextView tvGroupBtn;
    View viewSetManager;
    View viewChangeOwner;
    ImageView ivSpace;
    GridView gvList;
    View viewPlace;
    View ivHeader;
    View ivType;
    View ivUser;
    View ivBook;
    ImageView ivHead;
    ImageView ivHeadArrow;
    String strTitle;
    String strAllMember;
    String strName;
    String strDesc;
    String strNickName;
    String strNotice;
    String strHistory;
    String strFile;
    String strTop;
    String strShield;
    String strClear;
    String strExitGroup;
    String strDelGroup;
    String strSetManager;
    String strChangeOwner;
    String strSure;
    String strDelGroupTitle;
    String strExitGroupTitle;
    String strClearTitle;
    String strClearSure;
    String strBanGroupFile;
    String strBanned;
    String strBannedHint;
    String strIssueSuccess;
    String strIssueFailed;
    String strEmptyMember;
    String strOperationError;

    private String groupId;
    private QDGroup group;
    /**
     * The current user's member row, or null if absent. It is reset on each showGroup and read by
     * isOwner and the nickname dialog.
     */
    private QDGroupMember self;
    private final List<QDGroupMember> members = new ArrayList<>();
    private ArrayAdapter<String> memberAdapter;
    /**
     * Holders are kept only for rows whose info text showGroup later updates; the other rows are
     * labeled once.
     */
    private QDBaseInfoHolder nameHolder;
    private QDBaseInfoHolder descHolder;
    private QDBaseInfoHolder nickHolder;
    private QDBaseInfoHolder infoHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_qd);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        groupId = getIntent().getStringExtra("groupId");
        group = QDGroupHelper.getGroupById(groupId);
        if (group == null) {
            QDUtil.showToast(context, strOperationError);
            finish();
            return;
        }
        memberAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        gvList.setAdapter(memberAdapter);
        infoHolder = row(viewInfo, strAllMember);
        nameHolder = row(viewName, strName);
        descHolder = row(viewDesc, strDesc);
        nickHolder = row(viewNickName, strNickName);
        row(viewNotice, strNotice);
        row(viewHistory, strHistory);
        row(viewFile, strFile);
        row(viewBanned, strBanned);
        row(viewClear, strClear);
        row(viewSetManager, strSetManager);
        row(viewChangeOwner, strChangeOwner);
        row(ivHeader, strTitle);
        // The group type is shown as its raw number.
        row(ivType, strTitle).tvItemInfo.setText(String.valueOf(group.getType()));
        row(ivUser, strAllMember);
        row(ivBook, strFile);
        // Off when no local conversation exists for the group.
        initSwitch(viewTop, strTop, QDConversationHelper.getConversationById(groupId) != null
                && QDConversationHelper.getConversationById(groupId).getIsTop() == QDConversation.TOP, 0);
        // notifyType 1 means do-not-disturb is on.
        initSwitch(viewShield, strShield, group.getNotifyType() == 1, 1);
        showGroup();
        QDClient.getInstance().getGroupInfo(groupId, new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                showGroup();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private QDBaseInfoHolder row(View view, String name) {
        QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        // Every row hides its leading icon.
        holder.ivItemIcon.setVisibility(View.GONE);
        return holder;
    }

    /**
     * type 0 置顶会话，1 消息免打扰
     */
    private void initSwitch(View view, String name, boolean on, final int type) {
        final QDBaseInfoHolder holder = row(view, name);
        // The arrow's selected state holds the switch value, and each tap toggles from it.
        holder.ivItemArrow.setSelected(on);
        holder.ivItemArrow.setImageResource(on ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
        holder.ivItemArrow.setOnClickListener(v -> {
            final boolean now = !v.isSelected();
            // Type 0 is stored locally only, so the switch flips at once.
            if (type == 0) {
                QDConversationHelper.updateConversationTop(now ? QDConversation.TOP : QDConversation.UNTOP, groupId);
                v.setSelected(now);
                holder.ivItemArrow.setImageResource(now ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
                return;
            }
            // Type 1 goes to the server. The switch, the group object and the local copy change
            // only on success, so a failure leaves everything as it was.
            QDClient.getInstance().setNotifyType(groupId, now ? 1 : 0, new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    v.setSelected(now);
                    holder.ivItemArrow.setImageResource(now ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
                    group.setNotifyType(now ? 1 : 0);
                    QDGroupHelper.updateGroup(group);
                }

                @Override
                public void onError(String msg) {
                    QDUtil.showToast(context, strOperationError);
                }
            });
        });
    }

    /**
     * 群名、简介、成员；群主才能解散、设管理员、转让
     */
    private void showGroup() {
        group = QDGroupHelper.getGroupById(groupId);
        members.clear();
        members.addAll(QDGroupMemberHelper.getMembersByGroupId(groupId));
        self = null;
        // No break, so if several rows match, the last one becomes self.
        for (QDGroupMember member : members) {
            if (TextUtils.equals(member.getUid(), QDLanderInfo.getInstance().getId())) {
                self = member;
            }
        }
        // The user counts as owner when they own the group or their member role is 2.
        boolean isOwner = TextUtils.equals(group.getOwnerId(), QDLanderInfo.getInstance().getId()) || self != null && self.getRole() == 2;
        nameHolder.tvItemInfo.setText(group.getName());
        descHolder.tvItemInfo.setText(group.getDesc());
        nickHolder.tvItemInfo.setText(self == null ? "" : self.getNickName());
        infoHolder.tvItemInfo.setText(String.valueOf(members.size()));
        memberAdapter.clear();
        for (QDGroupMember member : members) {
            memberAdapter.add(TextUtils.isEmpty(member.getNickName()) ? member.getName() : member.getNickName());
        }
        // "+" is always the last cell. OnItemClick treats any position at or past members.size()
        // as this cell. For example, with 3 members positions 0 to 2 are members and 3 is "+".
        memberAdapter.add("+");
        tvGroupBtn.setText(isOwner ? strDelGroup : strExitGroup);
        viewSetManager.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        viewChangeOwner.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // Owners and role 1 members see the banned-member row.
        viewBanned.setVisibility(isOwner || self != null && self.getRole() == 1 ? View.VISIBLE : View.GONE);
    }

    private boolean isOwner() {
        // Same rule as in showGroup, using self from the last showGroup call.
        return TextUtils.equals(group.getOwnerId(), QDLanderInfo.getInstance().getId()) || self != null && self.getRole() == 2;
    }

    /**
     * Shared by every server-side edit so success always redraws from local data.
     */
    private final QDResultCallBack refreshCallBack = new QDResultCallBack() {
        @Override
        public void onSuccess(Object result) {
            showGroup();
        }

        @Override
        public void onError(String msg) {
            QDUtil.showToast(context, strOperationError);
        }
    };

    private void openMembers(int mode) {
        Intent intent = new Intent(context, QDGroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupMemberMode", mode);
        // The member screen gets the owner flag for its own checks.
        intent.putExtra("isOwner", isOwner());
        startActivity(intent);
    }

    void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_back) {
            finish();
        } else if (id == R.id.view_gi_info || id == R.id.view_gi_user) {
            openMembers(QDGroupMemberActivity.MODE_BROWSE);
        } else if (id == R.id.view_gi_name) {
            showInputDialog(strName, group.getName(), text -> {
                // A blank name is ignored, while the description and nickname may be cleared to
                // empty.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("name", text.trim());
                QDClient.getInstance().updateGroupInfo(groupId, map, refreshCallBack);
            });
        } else if (id == R.id.view_gi_desc) {
            showInputDialog(strDesc, group.getDesc(), text -> {
                Map<String, String> map = new HashMap<>();
                map.put("intro", text.trim());
                QDClient.getInstance().updateGroupInfo(groupId, map, refreshCallBack);
            });
        } else if (id == R.id.view_gi_nickname) {
            showInputDialog(strNickName, self == null ? "" : self.getNickName(), text ->
                    QDClient.getInstance().updateNickName(groupId, text.trim(), refreshCallBack));
        } else if (id == R.id.view_gi_notice) {
            start(QDGroupNoticeListActivity.class);
        } else if (id == R.id.view_gi_history) {
            start(QDSearchByDateActivity.class);
        } else if (id == R.id.view_gi_file || id == R.id.view_gi_book) {
            start(QDGroupFileActivity.class);
        } else if (id == R.id.view_gi_banned) {
            start(QDGroupMemberBannedActivity.class);
        } else if (id == R.id.view_gi_clear) {
            showConfirmDialog(strClearTitle, strClearSure, () -> {
                // Only local messages are deleted; no server call is made.
                QDMessageHelper.deleteMessageWithGroupId(groupId);
                QDUtil.showToast(context, strClear);
            });
        } else if (id == R.id.tv_gi_btn) {
            // Captured when the dialog opens, so the confirmed action is dissolve for owners and
            // leave for everyone else.
            final boolean owner = isOwner();
            showConfirmDialog(owner ? strDelGroupTitle : strExitGroupTitle, strSure, () -> {
                QDResultCallBack callBack = new QDResultCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        QDUtil.showToast(context, strOperationError);
                    }
                };
                if (owner) {
                    QDClient.getInstance().deleteGroup(groupId, callBack);
                } else {
                    QDClient.getInstance().exitGroup(groupId, callBack);
                }
            });
        } else if (id == R.id.view_gi_set_manager) {
            openMembers(QDGroupMemberActivity.MODE_MANAGER);
        } else if (id == R.id.view_gi_change_owner) {
            openMembers(QDGroupMemberActivity.MODE_OWNER);
        } else if (id == R.id.view_gi_type || id == R.id.view_gi_header || id == R.id.iv_head) {
            start(QDSearchGroupPicActivity.class);
        }
    }

    /**
     * Every screen opened this way gets the group id as "groupId".
     */
    private void start(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }

    /**
     * 点成员看资料，点“+”添加成员
     */
    void OnItemClick(int position) {
        if (position >= members.size()) {
            Intent intent = new Intent(context, QDContactActivity.class);
            intent.putExtra("groupId", groupId);
            startActivityForResult(intent, 1);
            return;
        }
        Intent intent = new Intent(context, QDUserDetailActivity.class);
        intent.putExtra("userId", members.get(position).getUid());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact picker opened from the "+" cell.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            List<String> ids = data.getStringArrayListExtra("userIds");
            List<QDGroupMember> added = new ArrayList<>();
            for (String uid : ids) {
                QDUser user = QDUserHelper.getUserById(uid);
                QDGroupMember member = new QDGroupMember();
                member.setUid(uid);
                member.setGroupId(groupId);
                // Falls back to the uid as the name when the user is not in the local store.
                member.setName(user == null ? uid : user.getName());
                added.add(member);
            }
            // An empty selection shows a hint instead of calling the server.
            if (added.isEmpty()) {
                QDUtil.showToast(context, strEmptyMember);
                return;
            }
            QDClient.getInstance().addGroupMember(groupId, added, refreshCallBack);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // group is null only when onCreate finished early.
        if (group != null) {
            showGroup();
        }
    }
}
