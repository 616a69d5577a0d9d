/*
 * Serializable holder of one H5 page's settings; it has only getters, so a plain new instance
 * reports level "1", a null URL and program ID, and false for the launcher flag.
 */
package com.huawei.hwmclink.jsbridge.model;

import java.io.Serializable;

/**
 * H5页面配置：接口级别（"1"为全部接口）、地址、小程序ID、是否小程序首页
 */
public class GHConfigModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String level = "1";

    private String requestURL;

    private String smartProgramID;

    private boolean isLauncher;

    public String getLevel() {
        return level;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getSmartProgramID() {
        return smartProgramID;
    }

    public boolean isLauncher() {
        return isLauncher;
    }
}
