/*
 * Mutable pair of annotation action and its value; a new instance starts with type 0 and value 0.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 标注动作：类型（0 退出 1 画笔 2 颜色 3 擦除 4 清空）和取值
 */
public class AnnotTypeModel {
    private int type;

    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
