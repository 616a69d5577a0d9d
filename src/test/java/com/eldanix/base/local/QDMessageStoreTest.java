/*
 * Writes messages into the current user's database through QDMessageHelper and reads them back by
 * chat partner, by page, by keyword and by read state. A second test switches users with loginAs
 * to show that each user's messages are kept apart.
 */
package com.eldanix.base.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.util.QDUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The per-user message store: a chat's messages by conversation, paging, search and unread counts. */
public class QDMessageStoreTest extends IMLocalTestBase {

    /**
     * Builds a one-to-one text message with an empty group id; subject and content hold the same
     * text, so both search and conversation previews see it.
     */
    private static QDMessage msg(String id, String from, String to, long date, String subject, int isRead) {
        QDMessage m = new QDMessage();
        m.setMsgId(id);
        m.setCtype(0);
        m.setSenderId(from);
        m.setReceiverId(to);
        m.setCreateDate(date);
        m.setSubject(subject);
        m.setContent(subject);
        m.setMsgType("text");
        m.setIsRead(isRead);
        m.setGroupId("");
        return m;
    }

    @Test
    public void storesAChatAndReadsItBackByConversation() {
        QDUser bob = new QDUser();
        bob.setId("u2");
        bob.setName("Bob");
        QDMessage first = msg("m1", "u1", "u2", 1000, "hello bob", 1);
        QDMessageHelper.insertMessage(first);
        // Creates Bob's conversation from the first message, which gives it the name "Bob" and
        // "hello bob" as the preview.
        QDUtil.createPersonConversation(bob, first, 0);
        List<QDMessage> more = new ArrayList<>();
        more.add(msg("m2", "u2", "u1", 2000, "hi alice", 0));
        more.add(msg("m3", "u2", "u1", 3000, "lunch today?", 0));
        // m4 comes from u3, so it belongs to another chat and must not appear in u2's results. Its
        // date of 2500 falls between m2 and m3, which shows that filtering is by partner, not by
        // time.
        more.add(msg("m4", "u3", "u1", 2500, "other chat", 0));
        QDMessageHelper.insertMessageList(more);

        List<QDMessage> chat = QDMessageHelper.getMessageWithUserId("u2");
        // The chat with u2 includes messages in both directions, m1 to m3, with the oldest first.
        assertEquals(3, chat.size());
        assertEquals("m1", chat.get(0).getMsgId());
        assertEquals("m3", chat.get(2).getMsgId());
        QDConversation conversation = QDConversationHelper.getConversationById("u2");
        assertEquals("Bob", conversation.getName());
        assertEquals("hello bob", conversation.getSubname());

        // paging: the page before m3 holds m1, m2, oldest first
        List<QDMessage> page = QDMessageHelper.getMessageLimitWithUserIdBeforeTime("u2", 3000, 2);
        assertEquals(2, page.size());
        assertEquals("m1", page.get(0).getMsgId());
        assertEquals("m2", page.get(1).getMsgId());

        List<QDMessage> found = QDMessageHelper.searchMessageWithChatId("u2", "lunch");
        assertEquals(1, found.size());
        assertEquals("m3", found.get(0).getMsgId());

        // In u2's chat, m2 and m3 are unread. Marking u2's chat read leaves u3's m4 unread, so
        // u3's count stays at 1.
        assertEquals(2, QDMessageHelper.getUnreadMessageCountWithUserId("u2"));
        QDMessageHelper.setMessageReadWithUserId("u2");
        assertEquals(0, QDMessageHelper.getUnreadMessageCountWithUserId("u2"));
        assertEquals(1, QDMessageHelper.getUnreadMessageCountWithUserId("u3"));
    }

    @Test
    public void eachUserHasItsOwnDatabase() {
        QDMessageHelper.insertMessage(msg("m1", "u1", "u2", 1000, "mine", 0));
        loginAs("u9", "Default");
        // u9 opens its own database, where m1 is absent; logging back in as u1 finds it again.
        assertNull(QDMessageHelper.getMessageById("m1"));
        loginAs("u1", "Default");
        assertTrue(QDMessageHelper.getMessageById("m1") != null);
    }
}
