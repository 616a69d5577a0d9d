/*
 * Shows the members of one group, read from the local member table by the groupId extra, and acts
 * on a tapped member according to the groupMemberMode extra. onCreate reads the extras and fills
 * the adapter. The search dialog and each successful manager or removal call refill that same
 * adapter from the database, so the list is reread after every change. In pick mode the chosen
 * member goes back to the caller as the groupMember result extra, and a successful ownership
 * transfer closes the screen.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDGroupMemberAdapter;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.util.QDUtil;

/**
 * 群成员：浏览、搜索、设管理员、转让群主、移除；模式 7 选一人返回 groupMember
 */
public class QDGroupMemberActivity extends QDBaseActivity {

    View viewTitle;
    View viewSearch;
    ListView lvList;
    View view_place;
    String strTitle;
    String strOwner;
    String strManager;
    String strOwnerCannotManager;
    String strWarn;
    String strSure;
    String strOperationError;
    String strCannotSelectSelf;
    String strMemberEmpty;

    /**
     * Values of the groupMemberMode extra, which defaults to MODE_BROWSE; onItemClick sends any
     * value other than the pick, manager, owner and remove modes to the user detail screen.
     */
    public static final int MODE_BROWSE = 0;
    public static final int MODE_MANAGER = 1;
    public static final int MODE_OWNER = 2;
    public static final int MODE_REMOVE = 3;
    public static final int MODE_PICK = 7;

    private String groupId;
    private int mode;
    /**
     * Read from the isOwner extra with a default of false; it only gates removal, and when it is
     * false, taps in remove mode do nothing.
     */
    private boolean isOwner;
    private QDGroupMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        groupId = getIntent().getStringExtra("groupId");
        mode = getIntent().getIntExtra("groupMemberMode", MODE_BROWSE);
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        tvTitleRight.setVisibility(View.GONE);
        adapter = new QDGroupMemberAdapter(context, strOwner, strManager);
        lvList.setAdapter(adapter);
        adapter.setMembers(QDGroupMemberHelper.getMembersByGroupId(groupId));
        // 浏览时长按成员看其在本群的发言
        lvList.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false outside browse mode leaves the long press unconsumed, so no member
            // message screen opens.
            if (mode != MODE_BROWSE) {
                return false;
            }
            Intent intent = new Intent(context, QDMemberMessageActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("userId", adapter.getItem(position).getUid());
            startActivity(intent);
            return true;
        });
    }

    void onClick(View v) {
        // The title's right view is hidden in onCreate and its click is ignored; any other click
        // opens the search dialog.
        if (v.getId() == R.id.tv_title_right) {
            return;
        }
        // An empty search string restores the full member list instead of searching for it.
        showInputDialog(getString(R.string.im_search), "", text ->
                adapter.setMembers(TextUtils.isEmpty(text) ? QDGroupMemberHelper.getMembersByGroupId(groupId) : QDGroupMemberHelper.searchMember(groupId, text)));
    }

    /**
     * Shared by the manager and removal calls: success rereads the members of groupId so role
     * changes and removals show, and failure shows a generic toast and leaves the list as it is.
     */
    private final QDResultCallBack doneCallBack = new QDResultCallBack() {
        @Override
        public void onSuccess(Object result) {
            adapter.setMembers(QDGroupMemberHelper.getMembersByGroupId(groupId));
        }

        @Override
        public void onError(String msg) {
            QDUtil.showToast(context, strOperationError);
        }
    };

    void onItemClick(int position) {
        final QDGroupMember member = adapter.getItem(position);
        // Compared with the logged-in user's id, so users cannot pick themselves or hand ownership
        // to themselves.
        boolean isSelf = TextUtils.equals(member.getUid(), QDLanderInfo.getInstance().getId());
        switch (mode) {
            case MODE_PICK:
                if (isSelf) {
                    QDUtil.showToast(context, strCannotSelectSelf);
                    return;
                }
                Intent data = new Intent();
                data.putExtra("groupMember", member);
                setResult(RESULT_OK, data);
                finish();
                break;
            case MODE_MANAGER:
                // Members with role 2 cannot be toggled and get the strOwnerCannotManager toast
                // instead.
                if (member.getRole() == 2) {
                    QDUtil.showToast(context, strOwnerCannotManager);
                    return;
                }
                // After confirmation the role is toggled: role 1 sends 0 and any other role sends
                // 1, so a role 0 member becomes 1.
                showConfirmDialog(strWarn, member.getName(), () ->
                        QDClient.getInstance().setManager(groupId, member.getUid(), member.getRole() == 1 ? 0 : 1, doneCallBack));
                break;
            case MODE_OWNER:
                if (isSelf) {
                    QDUtil.showToast(context, strCannotSelectSelf);
                    return;
                }
                // Does not reuse doneCallBack; on success the screen finishes rather than
                // reloading the list.
                showConfirmDialog(strSure, member.getName(), () -> QDClient.getInstance().changeOwner(groupId, member.getUid(), new QDResultCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        QDUtil.showToast(context, strOperationError);
                    }
                }));
                break;
            case MODE_REMOVE:
                // Only an owner tapping someone else's row gets the remove confirmation; every
                // other tap is ignored.
                if (isOwner && !isSelf) {
                    showConfirmDialog(strSure, member.getName(), () -> QDClient.getInstance().removeGroupMember(groupId, member.getUid(), doneCallBack));
                }
                break;
            default:
                Intent intent = new Intent(context, QDUserDetailActivity.class);
                intent.putExtra("userId", member.getUid());
                startActivity(intent);
                break;
        }
    }
}
