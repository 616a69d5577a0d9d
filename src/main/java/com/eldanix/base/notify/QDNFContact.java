/*
 * Contact details carried by a notification, filled by Gson from JSON whose keys must equal these
 * field names and read only through getters.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFContact {

    /**
     * Key matching is case-sensitive, so nameSP and nameAP must match the payload exactly; any
     * missing key leaves its field null.
     */
    private String id;
    private String avatar;
    private String name;
    private String mobile;
    private String nameSP;
    private String nameAP;
    private String intro;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNameSP() {
        return nameSP;
    }

    public String getNameAP() {
        return nameAP;
    }

    public String getIntro() {
        return intro;
    }
}
