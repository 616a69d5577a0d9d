/*
 * Holds one built HTML page as a string, the type that GHLocalHTMLBuildCallback.onCompletion
 * receives.
 */
package com.huawei.hwmclink.h5container.htmlbuilder;

/**
 * 本地HTML的构建结果
 */
public class GHHTMLBuildModel {
    private String htmlString;

    public String getHtmlString() {
        return htmlString;
    }

    public void setHtmlString(String htmlString) {
        this.htmlString = htmlString;
    }
}
