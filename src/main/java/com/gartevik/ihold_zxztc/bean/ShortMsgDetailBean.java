/*
 * Describes a short message: sender and receiver names and mobiles, content, dates, reply state
 * and reply text, plus the lists haveRecList and noRecList. Those lists hold instances of this
 * same class, so one type serves both the outer record and each nested entry, and a nested entry
 * can carry lists of its own. Only the reply text getter computes anything.
 */
package com.gartevik.ihold_zxztc.bean;

import com.gavin.giframe.utils.GIStringUtil;

import java.util.ArrayList;

public class ShortMsgDetailBean extends BaseGlobal {

    public String getStrRecMobile() {
        return strRecMobile;
    }

    private String strRecMobile;


    public String getStrRecUserName() {
        return strRecUserName;
    }

    private String strRecUserName;


    public ArrayList<ShortMsgDetailBean> getHaveRecList() {
        return haveRecList;
    }

    private ArrayList<ShortMsgDetailBean> haveRecList;

    public ArrayList<ShortMsgDetailBean> getNoRecList() {
        return noRecList;
    }

    private ArrayList<ShortMsgDetailBean> noRecList;


    public String getStrContent() {
        return strContent;
    }

    private String strContent;


    public String getDtSendDate() {
        return dtSendDate;
    }

    private String dtSendDate;

    public String getStrSendUserName() {
        return strSendUserName;
    }

    private String strSendUserName;

    public String getStrSendMobile() {
        return strSendMobile;
    }

    private String strSendMobile;

    public String getStrRecState() {
        return strRecState;
    }

    private String strRecState;


    /**
     * When GIStringUtil.isBlank reports the stored text blank, returns the fixed label 未回复 ("not
     * replied") instead; otherwise returns the text as stored.
     */
    public String getStrRecTxt() {
        if (GIStringUtil.isBlank(strRecTxt)) {
            return "未回复";
        }
        return strRecTxt;
    }

    private String strRecTxt;

    public String getStrRecDate() {
        return strRecDate;
    }

    private String strRecDate;

}
