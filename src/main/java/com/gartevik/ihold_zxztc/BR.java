/*
 * Data-binding variable ids; a binding's setVariable takes one of these numbers to choose
 * presenter or viewModel.
 */
package com.gartevik.ihold_zxztc;

/**
 * 数据绑定变量 id（数据绑定编译器本应生成）
 */
public class BR {
    public static final int _all = 0;
    public static final int presenter = 1;
    public static final int viewModel = 2;
}
