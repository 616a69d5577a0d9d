/*
 * Defines what a chat presenter can do to the screen: replace the message list, query and set the
 * scroll position, refresh a message's status, and show or hide an option popup. It also covers
 * the input box, the send button and the keyboard.
 */
package com.huawei.hwmchat.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.huawei.hwmchat.model.ChatItemModel;

import java.util.List;

/**
 * 会议聊天界面
 */
public interface ChatView {
    void setMessageData(List<ChatItemModel> chatList);

    ListView getListView();

    void setNavigationBackgroundColor(int colorResId);

    boolean isLocatedAtTop();

    boolean isLocatedAtBottom();

    /**
     * position is a list row and offset is in pixels from the top of the list.
     */
    void select(int position, int offset);

    void updateMessageStatus(ChatItemModel chatItemModel);

    void setInputText(String text);

    void showPopupWindow(View anchor, List<String> options, AdapterView.OnItemClickListener listener);

    void hidePopupWindow();

    void requestEditTextFocus();

    void setEditTextSelection(int index);

    void setEditTextHint(String hint);

    void setEditTextEnabled(boolean enabled);

    String getEditViewInput();

    void setEditTextInput(String text);

    void setSendBtnEnabled(boolean enabled);

    void hideSoftBoard();
}
