package com.gartevik.ihold_zxztc.utils;

/**
 * 全局标志
 */
public class DefineUtil {
    /** 详情/新增页改了数据，返回列表页时需要刷新 */
    public static boolean isNeedRefresh = false;
}
