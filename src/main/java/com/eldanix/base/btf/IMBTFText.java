/*
 * Wraps a plain text run, passed through QDStringUtil.EncodeXmlString, in a text element as a BTF
 * rich-text item.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

/**
 * 文本
 */
public class IMBTFText extends IMBTFItem {

    private String content;

    public IMBTFText(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toBTFXml() {
        return "<text>" + QDStringUtil.EncodeXmlString(content) + "</text>";
    }
}
