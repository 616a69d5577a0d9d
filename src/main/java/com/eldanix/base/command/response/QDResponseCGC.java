/*
 * Gson-filled holder for a list of message entries; each entry carries source, gid, sender name
 * and ID, a long createDate, msgId, content with its contentType, and msgType. There are no
 * setters, so values arrive only through reflective field mapping; a missing list key leaves
 * getList null, not empty.
 */
package com.eldanix.base.command.response;

import java.util.List;
/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseCGC {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String source;
        private String gid;
        private String senderName;
        private String senderId;
        private long createDate;
        private String msgId;
        private String contentType;
        private String content;
        private String msgType;

        public String getSource() {
            return source;
        }

        public String getGid() {
            return gid;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderId() {
            return senderId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContent() {
            return content;
        }

        public String getMsgType() {
            return msgType;
        }
    }
}
