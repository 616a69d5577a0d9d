/*
 * Gson target pairing a userId with entries of QDResponseRCM.ListBean, so that bean's field names
 * decide what is read here.
 */
package com.eldanix.base.command.response;

import java.util.List;
/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseOLF {

    private String userId;
    private List<QDResponseRCM.ListBean> list;

    public String getUserId() {
        return userId;
    }

    public List<QDResponseRCM.ListBean> getList() {
        return list;
    }
}
