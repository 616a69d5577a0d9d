/*
 * Listener told to refresh conversations or to remove one by its id.
 */
package com.eldanix.base.callback;


public interface QDConversationCallBack {

    void updateConversation();

    void removeConversation(String conversationId);
}
