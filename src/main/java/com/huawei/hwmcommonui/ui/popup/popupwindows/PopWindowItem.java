/*
 * Holds the data for one popup menu row: a base name, optional names for the checked and unchecked
 * states, a second-line context name, an id, an icon resource, a type string and a free tag.
 * PopupWindowBuilder builds each row from it, with getDisplayName as the first line and
 * getItemContextName as an added line.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;

import android.content.Context;

/**
 * 弹出菜单的一项；选中与否决定显示的名称
 */
public class PopWindowItem {
    private final Context context;

    private String itemName;

    private String itemContextName;

    private String itemCheckedName;

    private String itemUnCheckedName;

    private boolean checked;

    /**
     * 0 counts as no id; PopupWindowBuilder applies only a non-zero id to the row view.
     */
    private int id;

    /**
     * 0 counts as no icon; otherwise it is drawn at the start of the row.
     */
    private int itemImageRes;

    private String popWindowItemType;

    private Object tag;

    public PopWindowItem(Context context, String itemName) {
        this.context = context;
        this.itemName = itemName;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置了选中/未选中名称时按选中状态取名称，否则用创建时的名称
     */
    public String getDisplayName() {
        // If checked is true and only itemUnCheckedName is set, this yields null and falls back to
        // itemName. Both state names are needed for the label to switch both ways.
        String name = checked ? itemCheckedName : itemUnCheckedName;
        return name != null ? name : itemName;
    }

    public String getItemContextName() {
        return itemContextName;
    }

    /**
     * Unlike the other setters, this one returns the item, so it can be chained right after the
     * constructor.
     */
    public PopWindowItem setItemContextName(String itemContextName) {
        this.itemContextName = itemContextName;
        return this;
    }

    public void setItemCheckedName(String itemCheckedName) {
        this.itemCheckedName = itemCheckedName;
    }

    public void setItemUnCheckedName(String itemUnCheckedName) {
        this.itemUnCheckedName = itemUnCheckedName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemImageRes() {
        return itemImageRes;
    }

    public void setItemImageRes(int itemImageRes) {
        this.itemImageRes = itemImageRes;
    }

    public String getPopWindowItemType() {
        return popWindowItemType;
    }

    public void setPopWindowItemType(String popWindowItemType) {
        this.popWindowItemType = popWindowItemType;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
