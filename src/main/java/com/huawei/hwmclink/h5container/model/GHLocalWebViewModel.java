/*
 * Carries the parameters of a local web page as plain fields: a template name with a file name, or
 * a file path, plus HTML content and a navigation title. It implements Serializable so it can be
 * passed along as one value.
 */
package com.huawei.hwmclink.h5container.model;

import java.io.Serializable;

/**
 * 本地WebView页面参数：模板名+文件名，或assets下的文件路径，以及填入模板的内容和标题
 */
public class GHLocalWebViewModel implements Serializable {
    /**
     * Changing this value stops instances serialized earlier from being deserialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * None of the setters validate their input. Any field may be null, and nothing here enforces
     * that only one of the name pair or the path is set.
     */
    private String templateName;

    private String localHTMLFileName;

    private String localHTMLFilePath;

    private String localHTMLString;

    private String navigationTitle;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getLocalHTMLFileName() {
        return localHTMLFileName;
    }

    public void setLocalHTMLFileName(String localHTMLFileName) {
        this.localHTMLFileName = localHTMLFileName;
    }

    public String getLocalHTMLFilePath() {
        return localHTMLFilePath;
    }

    public void setLocalHTMLFilePath(String localHTMLFilePath) {
        this.localHTMLFilePath = localHTMLFilePath;
    }

    public String getLocalHTMLString() {
        return localHTMLString;
    }

    public void setLocalHTMLString(String localHTMLString) {
        this.localHTMLString = localHTMLString;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }
}
