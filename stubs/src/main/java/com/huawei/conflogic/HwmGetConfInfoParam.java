/*
 * Plain request holder: values are stored unchecked, so pageIndex and pageSize may be any int.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmGetConfInfoParam: the request of one conference detail.
 */
public class HwmGetConfInfoParam {
    private String confId;
    private String subConfId;
    private int pageIndex;
    private int pageSize;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getSubConfId() {
        return subConfId;
    }

    public void setSubConfId(String subConfId) {
        this.subConfId = subConfId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
