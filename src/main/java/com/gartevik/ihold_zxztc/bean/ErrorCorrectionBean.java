/*
 * Holds a prompt text and a two-dimensional string array, neither with a setter; getDetail returns
 * the array itself.
 */
package com.gartevik.ihold_zxztc.bean;

/**
 * 错误纠正Bean类
 */

public class ErrorCorrectionBean extends BaseGlobal {

    private String content;                     // 提示信息
    private String detail[][];             //正确和错误的列表

    public String[][] getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }

}
