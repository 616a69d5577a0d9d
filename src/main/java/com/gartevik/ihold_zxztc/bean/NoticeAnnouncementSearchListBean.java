/*
 * Wraps a single list of announcement entries, exposed through getObjList with no setter.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.List;

/**
 * @desc   查询成员列表
 */
public class NoticeAnnouncementSearchListBean extends BaseGlobal{

    public List<ObjAnnouncementBean> getObjList() {
        return objList;
    }

    private List<ObjAnnouncementBean> objList;

}
