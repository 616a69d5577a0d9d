/*
 * Wraps one mention value, passed through QDStringUtil.EncodeXmlString, in an at element so it can
 * sit among other BTF rich-text items.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

/**
 * @某人，内容为 "id;name"
 */
public class IMBTFAT extends IMBTFItem {

    private String content;

    public IMBTFAT(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toBTFXml() {
        return "<at>" + QDStringUtil.EncodeXmlString(content) + "</at>";
    }
}
