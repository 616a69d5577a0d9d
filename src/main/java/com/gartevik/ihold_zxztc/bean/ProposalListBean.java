/*
 * Adds a single read-only text field to the base response.
 */
package com.gartevik.ihold_zxztc.bean;

/**
 * 提案：图片识别的文字
 */
public class ProposalListBean extends BaseGlobal {
    private String strWords;

    public String getStrWords() {
        return strWords;
    }
}
