/*
 * Gson target for a groupid with an int moreData and a list of message entries. Entries keep
 * content as a raw JsonElement so it may be either an object or a plain value, and getContent
 * sorts the two cases. QDResponseGOLF reuses ListBean, so field changes here affect both.
 */
package com.eldanix.base.command.response;

import com.google.gson.JsonElement;

import java.util.List;
/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseGRM {

    /**
     * Spelled groupid in lower case, unlike groupId in QDResponseGSR; Gson matches the JSON key by
     * this exact name.
     */
    private String groupid;
    /**
     * moreData is an int and reads 0 when the key is absent.
     */
    private int moreData;
    private List<ListBean> list;

    public String getGroupid() {
        return groupid;
    }

    public int getMoreData() {
        return moreData;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String msgId;
        private int msgNum;
        private JsonElement content;
        private String contentType;
        private String extData;
        private String msgExtType;
        private int msgFlag;
        private String msgType;
        private String senderId;
        private String senderName;
        private String senderSsid;
        private int senderPlatform;
        private int senderMsgNum;
        private int isRead;
        private String subject;
        private String sourceMsgId;
        private String avatar;
        /**
         * sendDate is a long here but a String in QDResponseRCM.ListBean, so the two beans accept
         * different JSON forms for it.
         */
        private long sendDate;
        private String atData;

        public String getMsgId() {
            return msgId;
        }

        public int getMsgNum() {
            return msgNum;
        }

        /**
         * Returns null for absent or JSON-null content, the JsonElement itself for an object, and
         * otherwise getAsString: a number 5 becomes "5", and an array works only with one element,
         * since Gson throws for any other size.
         */
        public Object getContent() {
            if (content == null || content.isJsonNull()) {
                return null;
            }
            return content.isJsonObject() ? content : content.getAsString();
        }

        public String getContentType() {
            return contentType;
        }

        public String getExtData() {
            return extData;
        }

        public String getMsgExtType() {
            return msgExtType;
        }

        public int getMsgFlag() {
            return msgFlag;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getSenderId() {
            return senderId;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderSsid() {
            return senderSsid;
        }

        public int getSenderPlatform() {
            return senderPlatform;
        }

        public int getSenderMsgNum() {
            return senderMsgNum;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getSubject() {
            return subject;
        }

        public String getSourceMsgId() {
            return sourceMsgId;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getSendDate() {
            return sendDate;
        }

        public String getAtData() {
            return atData;
        }
    }
}
