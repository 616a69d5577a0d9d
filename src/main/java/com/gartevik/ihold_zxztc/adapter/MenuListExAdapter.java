/*
 * Drives an ExpandableListView of meals: each group row shows one MenuBean's meal type and time,
 * and its children are that meal's dishes, shown by name. The list is held by reference and can be
 * swapped through setDutyLists; the caller must then notify the view.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.MenuListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用餐菜单：组为一餐（餐别、时间），子项为菜品
 */
public class MenuListExAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Never null after construction, because every assignment goes through setDutyLists.
     */
    private List<MenuListBean.MenuBean> dutyLists;

    public MenuListExAdapter(Context context, List<MenuListBean.MenuBean> dutyLists) {
        this.context = context;
        setDutyLists(dutyLists);
    }

    public void setDutyLists(List<MenuListBean.MenuBean> dutyLists) {
        // Null becomes an empty list so the count methods return 0 instead of throwing; a non-null
        // list is kept as is, not copied.
        this.dutyLists = dutyLists == null ? new ArrayList<>() : dutyLists;
    }

    @Override
    public int getGroupCount() {
        return dutyLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Works for a meal with no dishes, because getDishList returns an empty list when the
        // field is null.
        return dutyLists.get(groupPosition).getDishList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dutyLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dutyLists.get(groupPosition).getDishList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so both texts are rewritten on each call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_menu_group, parent, false);
        MenuListBean.MenuBean bean = dutyLists.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getStrEatType());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getStrEatTime());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses the generic item_spiner row, so only its tv_name is filled.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_spiner, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(dutyLists.get(groupPosition).getDishList().get(childPosition).getStrName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Dishes are display-only, so the list reports child rows as not selectable.
        return false;
    }
}
