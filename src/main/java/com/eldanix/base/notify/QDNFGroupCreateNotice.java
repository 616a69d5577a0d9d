/*
 * Payload holding the text of a newly created group notice, filled by Gson.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupCreateNotice {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
