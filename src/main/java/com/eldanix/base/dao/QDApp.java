/*
 * Plain data object for one app row: eighteen private fields, a constructor that copies all of
 * them in declaration order, an empty constructor, and one getter and one setter per field. It
 * holds no logic, so each value is whatever the constructor, a setter or the greenDAO mapping last
 * stored.
 */
package com.eldanix.base.dao;

/**
 * 表 APP 的实体（greenDAO）
 */
public class QDApp {

    /**
     * Text key field. QDAppHelper.insertAppList writes lists with insertOrReplaceInTx, so a row
     * that clashes on the table key is overwritten rather than rejected.
     */
    private String id;
    private String code;
    private String name;
    private String icon;
    private String desc;
    private String version;
    /**
     * group is a long, while groupName and groupSort are stored as separate values beside it; no
     * code in this class keeps the three in step.
     */
    private long group;
    private String mobileIcon;
    private String manageUrl;
    private String mobileTargetType;
    private String mobileTargetUrl;
    /**
     * sort, status and isInstall are plain ints with no range check; they are 0 after the empty
     * constructor until a setter runs.
     */
    private int sort;
    private int status;
    private int isInstall;
    /**
     * Held as text here, whereas QDDownloadInfo and QDUploadInfo keep createDate as a long.
     */
    private String createDate;
    private String groupName;
    private int groupSort;
    /**
     * int rather than boolean; any value is accepted and 0 is the default.
     */
    private int isHidden;

    /**
     * Arguments must follow the field order exactly. There are twelve Strings, five ints and a
     * long, so two swapped arguments of the same type still compile and land in the wrong fields.
     */
    public QDApp(String id, String code, String name, String icon, String desc, String version, long group, String mobileIcon, String manageUrl, String mobileTargetType, String mobileTargetUrl, int sort, int status, int isInstall, String createDate, String groupName, int groupSort, int isHidden) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.icon = icon;
        this.desc = desc;
        this.version = version;
        this.group = group;
        this.mobileIcon = mobileIcon;
        this.manageUrl = manageUrl;
        this.mobileTargetType = mobileTargetType;
        this.mobileTargetUrl = mobileTargetUrl;
        this.sort = sort;
        this.status = status;
        this.isInstall = isInstall;
        this.createDate = createDate;
        this.groupName = groupName;
        this.groupSort = groupSort;
        this.isHidden = isHidden;
    }

    /**
     * Leaves all Strings null and numeric fields 0, so an instance can be filled one setter at a
     * time.
     */
    public QDApp() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getGroup() {
        return group;
    }

    public void setGroup(long group) {
        this.group = group;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public String getMobileTargetType() {
        return mobileTargetType;
    }

    public void setMobileTargetType(String mobileTargetType) {
        this.mobileTargetType = mobileTargetType;
    }

    public String getMobileTargetUrl() {
        return mobileTargetUrl;
    }

    public void setMobileTargetUrl(String mobileTargetUrl) {
        this.mobileTargetUrl = mobileTargetUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsInstall() {
        return isInstall;
    }

    public void setIsInstall(int isInstall) {
        this.isInstall = isInstall;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

}
