/*
 * Immutable event that carries one flag; subscribers read isHide to decide whether the bottom tabs
 * are shown.
 */
package com.gartevik.ihold_zxztc.bean;

/**
 * EventBus 消息：网页要求隐藏（true）或显示首页底部标签
 */
public class MainTabControl {
    private final boolean hide;

    public MainTabControl(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
