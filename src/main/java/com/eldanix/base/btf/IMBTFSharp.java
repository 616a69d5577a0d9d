/*
 * Wraps one emoticon value, passed through QDStringUtil.EncodeXmlString, in a sharp element as a
 * BTF rich-text item.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

/**
 * 表情
 */
public class IMBTFSharp extends IMBTFItem {

    private String content;

    public IMBTFSharp(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toBTFXml() {
        return "<sharp>" + QDStringUtil.EncodeXmlString(content) + "</sharp>";
    }
}
