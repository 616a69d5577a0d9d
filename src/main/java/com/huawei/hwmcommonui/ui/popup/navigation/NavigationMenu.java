/*
 * Describes one navigation bar icon: view ID, image resource and optional click listener, fixed at
 * construction, plus a tag the caller may change.
 */
package com.huawei.hwmcommonui.ui.popup.navigation;

/**
 * 导航栏右侧的一个图标菜单
 */
public class NavigationMenu {
    public interface MenuClickListener {
        void onMenuClick(NavigationMenu menu);
    }

    private final int id;

    private final int imageRes;

    private final MenuClickListener listener;

    /**
     * Read by NavigationBar only when setMenuList builds the icons.
     */
    private Object tag;

    public NavigationMenu(int id, int imageRes, MenuClickListener listener) {
        this.id = id;
        this.imageRes = imageRes;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public MenuClickListener getListener() {
        return listener;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
