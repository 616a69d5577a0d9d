/*
 * A plain data holder, built on BaseModel, for one contact or department entry: a person's
 * identity, department, phone and selection fields, plus a nested Item with its own key and type.
 * It holds no logic; every accessor reads or writes exactly one field, and the accessor names keep
 * the underscore spelling of the fields they wrap. Two fields can be reached through more than one
 * accessor: hidePhone and isFromDepartmentTree.
 */
package com.huawei.hwmconf.presentation.model.jsmodel;

import com.huawei.hwmfoundation.base.BaseModel;

public class RawData extends BaseModel {

    private String account;
    private String name;
    private String englishName;
    private String email;
    private String signature;
    private String title;
    private String description;
    private String vmrId;
    /**
     * Read by both getHidePhone and isHidePhone and written only by setHidePhone, so the two
     * getters always agree; it defaults to false until set.
     */
    private boolean hidePhone;
    /**
     * Plain int with no range check; it reads 0 until setStatusCode is called.
     */
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    /**
     * Returns the same field as isHidePhone further down; either spelling can be used without
     * changing the result.
     */
    public boolean getHidePhone() {
        return hidePhone;
    }

    private String type;
    private String show_account;//账号
    private String dept_name;//部门名称
    private String dept_name_cn;
    private String dept_name_en;
    private String time_stamp;
    private String result_code;
    private String q_pin_yin;
    private String bind_no;
    private String mobile;
    private String short_phone;
    private String office_phone2;
    /**
     * Kept as an int rather than a boolean, so any value can be stored; it reads 0 until set, and
     * nothing here limits it to 0 or 1.
     */
    private int isSelected;
    private String parentDeptCode;
    private String callSelectInfo;
    private String number;
    private String phone;
    /**
     * Shared by two getter and setter pairs, getIsFromDepartmentTree/setIsFromDepartmentTree and
     * isFromDepartmentTree/setFromDepartmentTree, so a write through either setter shows up in
     * both getters.
     */
    private boolean isFromDepartmentTree;

    /**
     * Stored apart from the item field below; setting item does not update itemKey or itemType,
     * and setting these does not touch item.
     */
    private int itemKey;
    private String itemType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShow_account() {
        return show_account;
    }

    public void setShow_account(String show_account) {
        this.show_account = show_account;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getDept_name_cn() {
        return dept_name_cn;
    }

    public void setDept_name_cn(String dept_name_cn) {
        this.dept_name_cn = dept_name_cn;
    }

    public String getDept_name_en() {
        return dept_name_en;
    }

    public void setDept_name_en(String dept_name_en) {
        this.dept_name_en = dept_name_en;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getQ_pin_yin() {
        return q_pin_yin;
    }

    public void setQ_pin_yin(String q_pin_yin) {
        this.q_pin_yin = q_pin_yin;
    }

    public String getBind_no() {
        return bind_no;
    }

    public void setBind_no(String bind_no) {
        this.bind_no = bind_no;
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShort_phone() {
        return short_phone;
    }

    public void setShort_phone(String short_phone) {
        this.short_phone = short_phone;
    }

    public String getOffice_phone2() {
        return office_phone2;
    }

    public void setOffice_phone2(String office_phone2) {
        this.office_phone2 = office_phone2;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getParentDeptCode() {
        return parentDeptCode;
    }

    public void setParentDeptCode(String parentDeptCode) {
        this.parentDeptCode = parentDeptCode;
    }

    public String getCallSelectInfo() {
        return callSelectInfo;
    }

    public void setCallSelectInfo(String callSelectInfo) {
        this.callSelectInfo = callSelectInfo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getIsFromDepartmentTree() {
        return isFromDepartmentTree;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier; it
     * writes the same field as setFromDepartmentTree.
     */
    public void setIsFromDepartmentTree(boolean fromDepartmentTree) {
        isFromDepartmentTree = fromDepartmentTree;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public boolean isFromDepartmentTree() {
        return isFromDepartmentTree;
    }

    /**
     * Second setter for the same field as setIsFromDepartmentTree; whichever call comes last wins.
     */
    public void setFromDepartmentTree(boolean fromDepartmentTree) {
        isFromDepartmentTree = fromDepartmentTree;
    }

    /**
     * Holds the reference it is given: setItem stores the caller's object, getItem hands that same
     * object back, and it stays null until set.
     */
    private Item item;

    public int getItemKey() {
        return itemKey;
    }

    public void setItemKey(int itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
