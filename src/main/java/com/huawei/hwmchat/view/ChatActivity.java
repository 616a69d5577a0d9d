/*
 * Shows the meeting chat screen: a title bar, a message list, an input box and a send button. It
 * implements ChatView so that ChatPresenter can drive it. User actions go to the presenter: a send
 * click, a long press on a message, or a tap on a failed-send tip. The presenter pushes back list
 * data, scroll positions, input state and popups. The presenter is created last in onCreate, after
 * every view is found and listener set, and it is shut down in onDestroy after any open popup is
 * dismissed.
 */
package com.huawei.hwmchat.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwmchat.ImChatManager;
import com.huawei.hwmchat.interactor.ChatInteractor;
import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmchat.presenter.ChatPresenter;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会中聊天界面
 */
public class ChatActivity extends Activity implements ChatView {
    /**
     * Read by the send-click lambda only when a click happens, so setting it right after the
     * listener is enough.
     */
    private ChatPresenter mPresenter;

    private View mTitleBar;

    private ListView mListView;

    private EditText mEditText;

    private Button mSendBtn;

    /**
     * Holds at most one popup at a time; it is null when none is showing.
     */
    private ListPopupWindow mPopupWindow;

    /**
     * Created with the activity, so it already exists when onCreate attaches it to the list.
     */
    private final ChatAdapter mAdapter = new ChatAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hwmconf_activity_chat);
        mTitleBar = findViewById(R.id.hwmconf_chat_title);
        mListView = findViewById(R.id.hwmconf_chat_list);
        mEditText = findViewById(R.id.hwmconf_chat_input);
        mSendBtn = findViewById(R.id.hwmconf_chat_send);
        mListView.setAdapter(mAdapter);
        // Send starts disabled; the watcher below enables it once the box holds text.
        mSendBtn.setEnabled(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the box is enabled and holds at least one character,
                // whitespace included. Disabling the box with setEditTextEnabled does not re-run
                // this check by itself.
                mSendBtn.setEnabled(mEditText.isEnabled() && s.length() > 0);
            }
        });
        // The raw, untrimmed input text is passed to the presenter.
        mSendBtn.setOnClickListener(v -> mPresenter.processMessageToSend(mEditText.getText().toString()));
        // The presenter's onCreate and onCreateView run in that order, after all view lookups, so
        // any ChatView method is usable from them.
        mPresenter = new ChatPresenter(this, new ChatInteractor());
        mPresenter.onCreate(savedInstanceState);
        mPresenter.onCreateView();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before teardown so that no popup window stays attached to the
        // destroyed activity.
        hidePopupWindow();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setMessageData(List<ChatItemModel> chatList) {
        // The adapter copies the list, so later changes to chatList do not show until this method
        // is called again.
        mAdapter.setData(chatList);
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    @Override
    public void setNavigationBackgroundColor(int colorResId) {
        mTitleBar.setBackgroundColor(getResources().getColor(colorResId, getTheme()));
    }

    @Override
    public boolean isLocatedAtTop() {
        // The list counts as at the top when it is empty, or when row 0 is visible and its top
        // edge is not above the list's top. A row scrolled partly out, with top < 0, does not
        // count.
        return mListView.getChildCount() == 0
            || (mListView.getFirstVisiblePosition() == 0 && mListView.getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean isLocatedAtBottom() {
        // The list counts as at the bottom when it is empty or when the last adapter row is
        // visible, even partly. For example, 20 items with last visible position 19 gives true.
        return mListView.getChildCount() == 0 || mListView.getLastVisiblePosition() >= mAdapter.getCount() - 1;
    }

    @Override
    public void select(int position, int offset) {
        // Skipped when the list is empty. Otherwise position is clamped to the last row and a
        // negative offset to 0; for example, position 30 with 25 items selects row 24 at offset 0.
        if (mAdapter.getCount() > 0) {
            mListView.setSelectionFromTop(Math.min(position, mAdapter.getCount() - 1), Math.max(offset, 0));
        }
    }

    @Override
    public void updateMessageStatus(ChatItemModel chatItemModel) {
        // Redraws every row. The adapter's copied list holds the same ChatItemModel instances, so
        // a status changed on the item shows up here.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setInputText(String text) {
        mEditText.setText(text);
    }

    @Override
    public void showPopupWindow(View anchor, List<String> options, AdapterView.OnItemClickListener listener) {
        // Any earlier popup is dismissed first, so only one is ever shown.
        hidePopupWindow();
        mPopupWindow = new ListPopupWindow(this);
        // Each option string becomes one plain text row, and the listener receives the clicked
        // row's position.
        mPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
        mPopupWindow.setAnchorView(anchor);
        mPopupWindow.setOnItemClickListener(listener);
        mPopupWindow.show();
    }

    @Override
    public void hidePopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            // Clearing the field makes later calls no-ops, so calls from onDestroy,
            // showPopupWindow and click listeners can overlap without harm.
            mPopupWindow = null;
        }
    }

    @Override
    public void requestEditTextFocus() {
        mEditText.requestFocus();
    }

    @Override
    public void setEditTextSelection(int index) {
        // Clamps to the text length, so index 10 on 4 characters puts the cursor at 4. The index
        // must not be negative.
        mEditText.setSelection(Math.min(index, mEditText.length()));
    }

    @Override
    public void setEditTextHint(String hint) {
        mEditText.setHint(hint);
    }

    @Override
    public void setEditTextEnabled(boolean enabled) {
        mEditText.setEnabled(enabled);
    }

    @Override
    public String getEditViewInput() {
        return mEditText.getText().toString();
    }

    @Override
    public void setEditTextInput(String text) {
        // Same effect as setInputText. Setting the text triggers the watcher, which recomputes the
        // send button state.
        mEditText.setText(text);
    }

    @Override
    public void setSendBtnEnabled(boolean enabled) {
        // The text watcher can override this on the next edit of the box.
        mSendBtn.setEnabled(enabled);
    }

    @Override
    public void hideSoftBoard() {
        // Hides the keyboard using the input box's window token; a null service skips the call.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 消息列表：自己的消息靠右，发送失败的消息显示重发提示
     */
    private class ChatAdapter extends BaseAdapter {
        /**
         * Never null; setData replaces it with a private copy.
         */
        private List<ChatItemModel> data = new ArrayList<>();

        void setData(List<ChatItemModel> chatList) {
            // A null list is treated as empty.
            data = chatList == null ? new ArrayList<>() : new ArrayList<>(chatList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public ChatItemModel getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The ID is the row position, so IDs are not stable when the data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. Every per-row property below, including visibility and listeners,
            // is set on each bind so that no state from an earlier message shows.
            View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.hwmconf_chat_item, parent, false);
            ChatItemModel item = getItem(position);
            // Sent rows align to the end of the row and received rows to the start.
            boolean isSelf = item.getItemType() == ItemType.MsgSendText;
            ((LinearLayout) view).setGravity(isSelf ? Gravity.END : Gravity.START);
            ((TextView) view.findViewById(R.id.hwmconf_chat_item_name)).setText(item.getName());
            TextView content = view.findViewById(R.id.hwmconf_chat_item_content);
            content.setText(item.getContent());
            // Returning true consumes the long press.
            content.setOnLongClickListener(v -> {
                // Captures this bind's item; rebinding the recycled view replaces the listener
                // with one for the new item.
                mPresenter.onLongClick(v, item);
                return true;
            });
            TextView failTip = view.findViewById(R.id.hwmconf_chat_item_fail);
            // The tip is shown only when the status equals STATUS_FAILED. Calling equals on the
            // constant lets a null status count as not failed.
            failTip.setVisibility(ImChatManager.STATUS_FAILED.equals(item.getStatus()) ? View.VISIBLE : View.GONE);
            // Set even when the tip is hidden; a GONE view receives no taps.
            failTip.setOnClickListener(v -> mPresenter.onFailTipClick(v, item));
            return view;
        }
    }
}
