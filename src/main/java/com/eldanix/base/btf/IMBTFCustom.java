/*
 * Keeps the custom_data element cut out of a BTF string and writes it back unchanged, with no
 * escaping.
 */
package com.eldanix.base.btf;

/**
 * 自定义数据：从给出的 BTF 中取出 custom_data 元素原样保留
 */
public class IMBTFCustom extends IMBTFItem {

    private String content;

    public IMBTFCustom(String xml) {
        int start = xml.indexOf("<custom_data");
        int end = xml.indexOf("</custom_data>");
        // Falls back to the whole input when either tag is missing or the end tag comes before the
        // start. The cut keeps the closing tag.
        content = start >= 0 && end > start ? xml.substring(start, end + "</custom_data>".length()) : xml;
    }

    @Override
    public String toBTFXml() {
        return content;
    }
}
