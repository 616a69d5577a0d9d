/*
 * Read-only profile record: id, name and its nameSP and nameAP variants, account, mobile, email,
 * avatar, intro, birthday, oPhone, title and sex.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDSelfInfoModel {

    private String id;
    private String name;
    private String nameSP;
    private String nameAP;
    private String account;
    private String mobile;
    private String email;
    private String avatar;
    private String intro;
    private String birthday;
    private String oPhone;
    private String title;
    /**
     * sex is the only int field, so it reads 0 when absent; birthday stays an unparsed String.
     */
    private int sex;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameSP() {
        return nameSP;
    }

    public String getNameAP() {
        return nameAP;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntro() {
        return intro;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * The getter is named getOPhone while the field is oPhone. Gson maps by field name, so the
     * getter name has no effect on parsing.
     */
    public String getOPhone() {
        return oPhone;
    }

    public String getTitle() {
        return title;
    }

    public int getSex() {
        return sex;
    }
}
