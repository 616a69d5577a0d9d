/*
 * Browses the organisation tree one department at a time and, in selection mode, collects user ids
 * to return or to forward a message to. path holds the departments entered so far, and showLevel
 * rebuilds items from it. The list adapter renders departments and users from items, and the
 * horizontal bar shows a root crumb plus one crumb per path entry. Clicking a department appends
 * to path, and clicking a crumb trims it; both then redraw. The activity registers as a login
 * callback so that a finished sync redraws the current level, and it unregisters in onDestroy.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDDept;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.holder.QDContactNavigationHolder;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构：逐级浏览，选择模式可多选人员、转发
 */
public class QDContactActivity extends QDBaseActivity implements QDLoginCallBack {

    View viewTitle;
    RecyclerView rvNavigation;
    ListView lvList;
    ImageView ivLine;
    RelativeLayout rlBottomLayout;
    TextView tvCount;
    Button btnSure;
    View view_place;
    String strContact;
    String strContactTitle;
    String strCount;
    String strMaxSelected;
    String strItem;
    String strIsForward;
    String strForwardSuccess;
    String strForwardFailed;
    String strDept;
    String strPeople;
    String strNoPermission;

    /**
     * Departments entered from the top; an empty list means the top level, and the last entry is
     * the department whose children are listed.
     */
    private final List<QDDept> path = new ArrayList<>();
    /**
     * Mixed rows of QDDept and QDUser for the current level; getView and onItemClick tell them
     * apart with instanceof, so only these two types may be added.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Ids of chosen users, kept across level changes and passed on as the userIds result.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean select;
    private QDMessage forward;
    private BaseAdapter adapter;
    private RecyclerView.Adapter<QDContactNavigationHolder> navAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strContact);
        forward = getIntent().getParcelableExtra("message");
        // Selection mode is on when asked for directly, when a groupId is passed, or when a
        // message to forward arrives; it also shows the bottom bar with the count and the confirm
        // button.
        select = getIntent().getBooleanExtra("select", false) || getIntent().hasExtra("groupId") || forward != null;
        rlBottomLayout.setVisibility(select ? View.VISIBLE : View.GONE);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // View recycling: a new row stores its holder as the tag, and reused rows fetch it
                // back.
                QDBaseInfoHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_base_info, parent, false);
                    holder = new QDBaseInfoHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDBaseInfoHolder) convertView.getTag();
                }
                Object item = items.get(position);
                if (item instanceof QDDept) {
                    holder.tvItemName.setText(((QDDept) item).getName());
                    holder.tvItemInfo.setText(strDept);
                    holder.ivItemArrow.setVisibility(View.VISIBLE);
                } else {
                    QDUser user = (QDUser) item;
                    // Chosen users get a check-mark prefix; outside selection mode no mark is
                    // drawn even if ids are stored.
                    holder.tvItemName.setText((select && selected.contains(user.getId()) ? "✓ " : "") + user.getName());
                    holder.tvItemInfo.setText(user.getJob());
                    holder.ivItemArrow.setVisibility(View.GONE);
                }
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
        rvNavigation.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        navAdapter = new RecyclerView.Adapter<QDContactNavigationHolder>() {
            @Override
            public QDContactNavigationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new QDContactNavigationHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_navigation, parent, false));
            }

            @Override
            public void onBindViewHolder(QDContactNavigationHolder holder, final int position) {
                // Position 0 is the root crumb and crumb n maps to path entry n-1, which is why
                // getItemCount is path size plus one.
                holder.tvNavigationName.setText(position == 0 ? strContactTitle : path.get(position - 1).getName());
                holder.itemView.setOnClickListener(v -> {
                    // Trims path to position entries: crumb 0 clears it back to the top, and crumb
                    // 2 with three entries keeps the first two and lists the children of the
                    // second.
                    while (path.size() > position) {
                        path.remove(path.size() - 1);
                    }
                    showLevel();
                });
            }

            @Override
            public int getItemCount() {
                return path.size() + 1;
            }
        };
        rvNavigation.setAdapter(navAdapter);
        QDLoginCallBackManager.getInstance().addCallBack(this);
        // 未登录时不同步：启动的登录完成后由其同步填充（onComplete 重画）
        if (QDClient.getInstance().isOnline()) {
            QDClient.getInstance().fetchDept();
        }
        showLevel();
    }

    @Override
    protected void onDestroy() {
        // Paired with addCallBack in onCreate, so the manager drops this activity when it is
        // destroyed.
        QDLoginCallBackManager.getInstance().removeCallBack(this);
        super.onDestroy();
    }

    /**
     * 组织架构与人员同步完成后重画当前一级
     */
    @Override
    public void onComplete() {
        showLevel();
    }

    @Override
    public void onLoginOk(QDLoginInfo loginInfo) {
    }

    @Override
    public void onLoginFailed(int errorCode, String mobile) {
    }

    @Override
    public void onLostConnect() {
    }

    @Override
    public void onLoadingDept() {
    }

    @Override
    public void onLoadingUserInfo() {
    }

    @Override
    public void onFetchFriend(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchGroup(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchUserInfo(boolean isSuccess, String msg) {
    }

    @Override
    public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
    }

    /**
     * 当前部门的下级部门和人员；顶层没有部门时列出全部人员
     */
    private void showLevel() {
        items.clear();
        // Empty at the top level, where it is not used; below the top it is the id of the last
        // entered department.
        String parentId = path.isEmpty() ? "" : path.get(path.size() - 1).getId();
        if (path.isEmpty()) {
            // 顶层：上级不在已同步部门里的部门
            List<QDDept> all = QDDeptHelper.searchDept("");
            List<String> ids = new ArrayList<>();
            for (QDDept dept : all) {
                ids.add(dept.getId());
            }
            for (QDDept dept : all) {
                if (!ids.contains(dept.getParentId()) || TextUtils.equals(dept.getParentId(), dept.getId())) {
                    items.add(dept);
                }
            }
        } else {
            for (QDDept dept : QDDeptHelper.getDeptsByParenId(parentId)) {
                // Skips a department listed as its own child, so entering it does not list itself
                // again.
                if (!TextUtils.equals(dept.getId(), parentId)) {
                    items.add(dept);
                }
            }
        }
        // Taken before any users are added, so it reflects departments only.
        boolean noDept = items.isEmpty();
        for (QDUser user : QDUserHelper.getAllUser()) {
            // At the top, users show when there are no root departments at all (then every user is
            // listed) or when their dept id is empty; below the top, only users of the current
            // department show.
            if (path.isEmpty() ? noDept || TextUtils.isEmpty(user.getDeptId()) : TextUtils.equals(user.getDeptId(), parentId)) {
                items.add(user);
            }
        }
        adapter.notifyDataSetChanged();
        navAdapter.notifyDataSetChanged();
        // The count label is refreshed on every redraw, so selection changes show at once.
        tvCount.setText(strCount + selected.size() + strPeople);
    }

    void onItemClick(int position) {
        Object item = items.get(position);
        if (item instanceof QDDept) {
            // The department becomes the new last path entry, which both the list and the crumbs
            // read.
            path.add((QDDept) item);
            showLevel();
            return;
        }
        QDUser user = (QDUser) item;
        if (!select) {
            Intent intent = new Intent(context, QDUserDetailActivity.class);
            intent.putExtra("userId", user.getId());
            startActivity(intent);
            return;
        }
        // Toggles the selection; the logged-in user's own id is never added.
        if (selected.contains(user.getId())) {
            selected.remove(user.getId());
        } else if (!TextUtils.equals(user.getId(), QDLanderInfo.getInstance().getId())) {
            selected.add(user.getId());
        }
        // Redraws to update the check marks and the count.
        showLevel();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_close) {
            finish();
        } else if (id == R.id.view_contact_search) {
            Intent intent = new Intent(context, QDSearchActivity.class);
            intent.putExtra("searchType", QDSearchActivity.TYPE_USER);
            startActivity(intent);
        } else if (id == R.id.tv_contact_count) {
            Intent intent = new Intent(context, QDSelectedMemberListActivity.class);
            intent.putStringArrayListExtra("userIds", selected);
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(intent, 1);
        } else if (id == R.id.btn_contact_sure) {
            // With a message to forward, confirming sends it instead of returning the ids.
            if (forward != null) {
                forwardTo();
                return;
            }
            Intent data = new Intent();
            data.putStringArrayListExtra("userIds", selected);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 转发给选中的人
     */
    private void forwardTo() {
        // One forward call per chosen user, each showing its own toast on the UI thread; the
        // activity finishes right after starting the calls, without waiting for them.
        for (String uid : selected) {
            QDUser user = QDUserHelper.getUserById(uid);
            QDClient.getInstance().forwardMessage(user, forward, new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    runOnUiThread(() -> QDUtil.showToast(context, strForwardSuccess));
                }

                @Override
                public void onError(String msg) {
                    runOnUiThread(() -> QDUtil.showToast(context, strForwardFailed));
                }
            });
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The member list screen returns the edited ids, and they replace the current selection
        // entirely.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selected.clear();
            selected.addAll(data.getStringArrayListExtra("userIds"));
            showLevel();
        }
    }
}
