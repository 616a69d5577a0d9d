/*
 * Searches local data for people, linkmen, groups and chat history, chosen by the searchType
 * extra, and shows every hit in one mixed list whose section headers come from each item's kind.
 * Each text change rebuilds the results from the helper queries and refreshes the adapter. In
 * group-history mode (112), two picker rows head the list, and picking a member, a date or a
 * message returns a filter through setResult. When a message extra is present, tapping a result
 * leads to forward confirmation instead of opening a profile or chat.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDSearchHolder;
import com.qd.eldanix.util.QDDateUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：人员、联系人、群组、聊天记录；searchType 112 为某群记录的筛选（关键字、成员、日期），确定后带回；
 * 带 message 时点结果确认后转发该消息
 */
public class QDSearchActivity extends QDBaseActivity {

    EditText etSearch;
    TextView tvCancel;
    ListView listView;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivTitleLine;
    View emptyView;
    String strSearchMsgHistory;
    String strSearchUser;
    String strSearchGroup;
    String strPersonalMsg;
    String strGroupMsg;
    String strLinkman;
    String strIsForward;
    String strWith;
    String strHistory;
    String strGroup;

    /**
     * Values of the searchType extra; TYPE_ALL is also the fallback when the extra is absent.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_PERSON_HISTORY = 3;
    /**
     * In this mode chatId holds a group id, since onTextChange passes it to
     * searchMessageWithGroupId.
     */
    public static final int TYPE_GROUP_HISTORY = 112;
    /**
     * Request codes for the member and date pickers, matched in onActivityResult.
     */
    static final int REQUEST_MEMBER = 1;
    static final int REQUEST_DATE = 2;

    private int searchType;
    private String chatId;
    /**
     * Message to forward; when non-null, item taps forward it instead of navigating.
     */
    private QDMessage message;
    /**
     * Mixed list of picker label Strings and QDUser, QDGroup, QDLinkman and QDMessage items; bind
     * and kind branch on the runtime type and treat anything else as a QDMessage.
     */
    private final List<Object> results = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        searchType = getIntent().getIntExtra("searchType", TYPE_ALL);
        chatId = getIntent().getStringExtra("chatId");
        message = getIntent().getParcelableExtra("message");
        // TYPE_ALL and TYPE_USER share the user title; both history types fall through to the
        // message-history title.
        tvTitle.setText(searchType == TYPE_GROUP ? strSearchGroup : searchType == TYPE_USER ? strSearchUser
                : searchType == TYPE_ALL ? strSearchUser : strSearchMsgHistory);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return results.size();
            }

            @Override
            public Object getItem(int position) {
                return results.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDSearchHolder holder;
                // Standard view recycling: a row is inflated only when no convertView is offered,
                // and its holder travels in the view tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
                    holder = new QDSearchHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDSearchHolder) convertView.getTag();
                }
                bind(holder, results.get(position), position);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        // Pickers are added before the first refresh, so group-history mode shows them before any
        // typing.
        addPickers();
        adapter.notifyDataSetChanged();
    }

    /**
     * 群记录筛选（112）：按成员、按日期
     */
    private void addPickers() {
        if (searchType == TYPE_GROUP_HISTORY) {
            results.add(getString(R.string.search_by_member));
            results.add(getString(R.string.search_by_date));
        }
    }

    /**
     * Maps an item to its section label; Strings are the picker rows, and messages split on an
     * empty groupId into personal and group messages.
     */
    private String kind(Object item) {
        return item instanceof String ? strHistory : item instanceof QDUser ? strSearchUser : item instanceof QDGroup ? strSearchGroup
                : item instanceof QDLinkman ? strLinkman
                : TextUtils.isEmpty(((QDMessage) item).getGroupId()) ? strPersonalMsg : strGroupMsg;
    }

    private void bind(QDSearchHolder holder, Object item, int position) {
        // A header shows only where an item starts a new run of its kind; for example, results
        // [user, user, group] get headers at positions 0 and 2. This relies on each query's hits
        // being added next to each other.
        boolean first = position == 0 || !kind(results.get(position - 1)).equals(kind(item));
        holder.tvItemTitle.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.ivItemTileLine.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tvItemTitle.setText(kind(item));
        // Each field is reset on every bind because recycled rows still hold the previous item's
        // text.
        holder.llItemMoreLayout.setVisibility(View.GONE);
        holder.tvItemTime.setText("");
        if (item instanceof String) {
            holder.tvItemName.setText((String) item);
            holder.tvItemSubname.setText("");
        } else if (item instanceof QDUser) {
            holder.tvItemName.setText(((QDUser) item).getName());
            holder.tvItemSubname.setText(((QDUser) item).getDeptName());
        } else if (item instanceof QDGroup) {
            holder.tvItemName.setText(((QDGroup) item).getName());
            holder.tvItemSubname.setText(strGroup);
        } else if (item instanceof QDLinkman) {
            holder.tvItemName.setText(((QDLinkman) item).getName());
            holder.tvItemSubname.setText(((QDLinkman) item).getNickName());
        } else {
            QDMessage message = (QDMessage) item;
            holder.tvItemName.setText(message.getSenderName());
            holder.tvItemSubname.setText(QDChatAdapter.getContent(context, message));
            // createDate is divided by 1000 before getMsgTime; for example, 1234567000 becomes
            // 1234567.
            holder.tvItemTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
        }
    }

    /**
     * Rebuilds the whole list on every edit: pickers first, then hits for the trimmed key. An
     * empty or whitespace-only key leaves only the pickers.
     */
    void onTextChange(CharSequence s, int start, int before, int count) {
        String key = s.toString().trim();
        results.clear();
        addPickers();
        if (!TextUtils.isEmpty(key)) {
            switch (searchType) {
                case TYPE_USER:
                    results.addAll(QDUserHelper.searchUser(key));
                    break;
                case TYPE_GROUP:
                    results.addAll(QDGroupHelper.searchGroup(key));
                    break;
                case TYPE_PERSON_HISTORY:
                    results.addAll(QDMessageHelper.searchMessageWithChatId(chatId, key));
                    break;
                case TYPE_GROUP_HISTORY:
                    results.addAll(QDMessageHelper.searchMessageWithGroupId(chatId, key));
                    break;
                default:
                    // Covers TYPE_ALL and any unlisted type. The hits are added as users, linkmen,
                    // groups, own personal messages, then group messages, and that order fixes the
                    // section order.
                    results.addAll(QDUserHelper.searchUser(key));
                    for (QDLinkman linkman : QDLinkmanHelper.loadAll()) {
                        // Linkmen are matched here rather than by a helper query: the key may
                        // appear anywhere in the name and nickname joined by a space, so a key
                        // such as "Li W" matches name "Li" with nickname "Wei".
                        if ((linkman.getName() + " " + linkman.getNickName()).contains(key)) {
                            results.add(linkman);
                        }
                    }
                    results.addAll(QDGroupHelper.searchGroup(key));
                    // Personal messages are limited to those of the logged-in user's id.
                    results.addAll(QDMessageHelper.searchPersonalMessage(QDLanderInfo.getInstance().getId(), key));
                    results.addAll(QDMessageHelper.searchGroupMessage(key));
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    void onClick(View v) {
        // In group-history mode, cancel with typed text returns the keyword alone as a filter; any
        // other click, including cancel with an empty box, only closes the screen.
        if (v.getId() == R.id.tv_search_cancel && searchType == TYPE_GROUP_HISTORY && etSearch.length() > 0) {
            returnFilter(null, 0);
            return;
        }
        finish();
    }

    /**
     * 带回筛选条件：关键字、成员名、时间（createDate 单位）
     */
    private void returnFilter(String member, long messageTime) {
        // A null member and a messageTime of 0 leave that part of the filter unset, as the callers
        // pass them.
        Intent data = new Intent();
        data.putExtra("titleName", etSearch.getText().toString().trim());
        data.putExtra("groupMember", member);
        data.putExtra("messageTime", messageTime);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker, or one that returns no data, leaves this screen open and unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MEMBER) {
            QDGroupMember member = data.getParcelableExtra("groupMember");
            returnFilter(member == null ? null : member.getNickName(), 0);
        } else if (requestCode == REQUEST_DATE) {
            returnFilter(null, data.getLongExtra("messageTime", 0));
        }
    }

    /**
     * 群聊记录（112）带回发送者与时间；其余打开资料或聊天
     */
    void onItemClick(int position) {
        // Taps are handled in order: picker rows, group-history messages, forwarding, then
        // navigation. Each earlier branch returns, so later branches never see its items.
        Object item = results.get(position);
        if (item instanceof String) {
            // Picker Strings exist only in group-history mode, at positions 0 and 1, so position 0
            // is the member picker and position 1 is the date picker.
            boolean byMember = position == 0;
            Intent intent = new Intent(context, byMember ? QDGroupMemberActivity.class : QDSearchByDateActivity.class);
            intent.putExtra("groupId", chatId);
            intent.putExtra("groupMemberMode", byMember ? QDGroupMemberActivity.MODE_PICK : 6);
            startActivityForResult(intent, byMember ? REQUEST_MEMBER : REQUEST_DATE);
            return;
        }
        if (searchType == TYPE_GROUP_HISTORY) {
            QDMessage message = (QDMessage) item;
            // Returns the sender and the full createDate as the filter, with no division by 1000
            // as in bind.
            returnFilter(message.getSenderName(), message.getCreateDate());
            return;
        }
        // A pending forward takes precedence over opening a profile or chat.
        if (message != null) {
            forward(item);
            return;
        }
        Intent intent;
        if (item instanceof QDUser || item instanceof QDLinkman) {
            intent = new Intent(context, QDUserDetailActivity.class);
            intent.putExtra("userId", item instanceof QDUser ? ((QDUser) item).getId() : ((QDLinkman) item).getId());
        } else if (item instanceof QDGroup) {
            intent = new Intent(context, QDGroupChatActivity.class);
            intent.putExtra("chatId", ((QDGroup) item).getId());
        } else {
            QDMessage found = (QDMessage) item;
            boolean group = !TextUtils.isEmpty(found.getGroupId());
            intent = new Intent(context, group ? QDGroupChatActivity.class : QDPersonChatActivity.class);
            // Group messages open their group chat and personal ones open the chat with the other
            // party; messageTime carries the hit's createDate.
            intent.putExtra("chatId", group ? found.getGroupId() : peerOf(found));
            intent.putExtra("messageTime", found.getCreateDate());
        }
        startActivity(intent);
    }

    /**
     * Picks the other party of a personal message: the receiver when the logged-in user sent it,
     * otherwise the sender. For example, with self "a", a message from "a" to "b" gives "b".
     */
    private static String peerOf(QDMessage found) {
        String self = QDLanderInfo.getInstance().getId();
        return TextUtils.equals(found.getSenderId(), self) ? found.getReceiverId() : found.getSenderId();
    }

    /**
     * 确认后转发给所选人员、联系人或群组；聊天记录结果转发到其会话
     */
    private void forward(Object item) {
        // Turns every item into a QDUser or QDGroup before confirmation: message hits become their
        // conversation's peer or group, and linkmen become a stored user or a minimal one built
        // from id and name.
        if (item instanceof QDMessage) {
            QDMessage found = (QDMessage) item;
            // A personal message passes no name, so user() falls back to the id when that user
            // isn't stored locally.
            item = TextUtils.isEmpty(found.getGroupId()) ? QDSelectContactActivity.user(peerOf(found), null) : QDGroupHelper.getGroupById(found.getGroupId());
        } else if (item instanceof QDLinkman) {
            item = QDSelectContactActivity.user(((QDLinkman) item).getId(), ((QDLinkman) item).getName());
        }
        // By here item is a QDGroup or a QDUser; QDUser hits from the user search pass through
        // unchanged.
        String name = item instanceof QDGroup ? ((QDGroup) item).getName() : ((QDUser) item).getName();
        QDSelectContactActivity.forward(this, strIsForward, name, message, item);
    }
}
