/*
 * Lets the user choose where to forward the message passed in the message extra: from a list of
 * recent personal and group conversations, or through entries that open the contact, group,
 * linkman and search screens with the same message. Its static forward and user helpers are shared
 * by the search and linkman screens, so confirmation, the network call and closing on success work
 * the same way on each.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择转发对象：最近会话、组织架构、群组、联系人
 */
public class QDSelectContactActivity extends QDBaseActivity {

    View viewTitle;
    View viewSearch;
    RelativeLayout rlContact;
    RelativeLayout rlGroup;
    ListView lvList;
    RelativeLayout rlBottomLayout;
    TextView tvTag;
    String strContactTitle;
    String strIsForward;

    private QDMessage message;
    /**
     * Holds only personal and group conversations, in list order; a row position in lvList is an
     * index into this list, so names must be built from this same list.
     */
    private final List<QDConversation> recent = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strContactTitle);
        message = getIntent().getParcelableExtra("message");
        for (QDConversation c : QDConversationHelper.getConversationList()) {
            if (c.getType() == QDConversation.TYPE_PERSONAL || c.getType() == QDConversation.TYPE_GROUP) {
                recent.add(c);
            }
        }
        List<String> names = new ArrayList<>();
        for (QDConversation c : recent) {
            names.add(c.getName());
        }
        lvList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        rlBottomLayout.setVisibility(View.GONE);
    }

    void onClick(View v) {
        int id = v.getId();
        Intent intent;
        if (id == R.id.rl_sc_contact) {
            intent = new Intent(context, QDContactActivity.class);
        } else if (id == R.id.rl_sc_group) {
            intent = new Intent(context, QDGroupActivity.class);
        } else if (id == R.id.rl_sc_linkman) {
            intent = new Intent(context, QDSelectLinkManActivity.class);
        } else {
            intent = new Intent(context, QDSearchActivity.class);
        }
        intent.putExtra("message", message);
        startActivity(intent);
    }

    /**
     * 转发到最近会话
     */
    void onItemClick(int position) {
        QDConversation conversation = recent.get(position);
        // Group conversations resolve to the stored group; personal ones resolve to a stored user,
        // or a minimal one built from the conversation's id and name.
        forward(this, strIsForward, conversation.getName(), message, conversation.getType() == QDConversation.TYPE_GROUP
                ? QDGroupHelper.getGroupById(conversation.getId()) : user(conversation.getId(), conversation.getName()));
    }

    /**
     * 确认后把消息转发给人员或群组，成功后关闭页面
     */
    static void forward(QDBaseActivity activity, String title, String name, QDMessage message, Object target) {
        // Nothing is sent until the confirm dialog's action runs. On success only the calling
        // activity closes, and errors show a toast on the UI thread.
        activity.showConfirmDialog(title, name, () -> {
            QDResultCallBack callBack = new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    activity.finish();
                }

                @Override
                public void onError(String msg) {
                    activity.runOnUiThread(() -> QDUtil.showToast(activity, msg));
                }
            };
            // Any non-group target is cast to QDUser, so callers convert linkmen and messages
            // before calling.
            if (target instanceof QDGroup) {
                QDClient.getInstance().forwardGMessage((QDGroup) target, message, callBack);
            } else {
                QDClient.getInstance().forwardMessage((QDUser) target, message, callBack);
            }
        });
    }

    /**
     * 本地没有资料的人员用 id 和名字代替
     */
    static QDUser user(String id, String name) {
        // Prefers the locally stored user; otherwise it builds one with only an id and a name,
        // using the id when name is null. For example, user("u1", null) yields the name "u1".
        QDUser user = QDUserHelper.getUserById(id);
        if (user == null) {
            user = new QDUser();
            user.setId(id);
            user.setName(name == null ? id : name);
        }
        return user;
    }
}
