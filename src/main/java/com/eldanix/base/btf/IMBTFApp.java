/*
 * Collects an app message's six strings through setters and writes them as a single app element.
 * The code value becomes the attribute and the other five become child elements in the fixed order
 * title, desc, icon, url, ext. Every value, the attribute included, goes through
 * QDStringUtil.EncodeXmlString.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

/**
 * 应用消息：code 属性与 title、desc、icon、url、ext 子元素
 */
public class IMBTFApp extends IMBTFItem {

    private String code;
    private String title;
    private String desc;
    private String icon;
    private String url;
    private String ext;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toBTFXml() {
        // No field is checked here, and unset fields stay null and are still handed to
        // EncodeXmlString, so the element is always built with all six parts.
        return "<app code=\"" + QDStringUtil.EncodeXmlString(code) + "\">"
                + "<title>" + QDStringUtil.EncodeXmlString(title) + "</title>"
                + "<desc>" + QDStringUtil.EncodeXmlString(desc) + "</desc>"
                + "<icon>" + QDStringUtil.EncodeXmlString(icon) + "</icon>"
                + "<url>" + QDStringUtil.EncodeXmlString(url) + "</url>"
                + "<ext>" + QDStringUtil.EncodeXmlString(ext) + "</ext></app>";
    }
}
