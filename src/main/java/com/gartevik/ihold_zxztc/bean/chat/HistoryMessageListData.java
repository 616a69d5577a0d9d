/*
 * Holds a list of HistoryMessageBean items in objData, alongside the fields inherited from
 * BaseGlobal; objData is exposed only through a getter.
 */
package com.gartevik.ihold_zxztc.bean.chat;

import com.gartevik.ihold_zxztc.bean.BaseGlobal;

import java.util.List;

public class HistoryMessageListData extends BaseGlobal {
    private List<HistoryMessageBean> objData;

    public List<HistoryMessageBean> getObjData() {
        return objData;
    }
}
