/*
 * Carries one course or joint-meeting list response: status flags for the signed-in user, details
 * of a single course, several course or book lists, and tab lists for type, form and search.
 * Almost every field is read-only from outside. setStrShowButton is the sole setter on the outer
 * class, and AcademyList exposes only setStrAttendState. Yes/no and numbered states are mostly
 * stored as strings, so callers must compare text; isInBookGroup alone is an int. Course entries
 * use a non-static inner class, so each one is tied to an enclosing list bean.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 学院列表Bean类
 */

public class AcademyListBean extends BaseGlobal {
    /**
     * Kept as a String and returned unparsed, so a caller compares its text.
     */
    private String isGroup;                //是否是联组会议分组
    private String isCityGroup;            //当前登录人是否是联组会议流程管理员
    /**
     * As an int it reads 0 when never set, which is the same as the documented "not chosen" value;
     * a caller tests it with == 1.
     */
    private int isInBookGroup;            //当前登录人是否选择了书籍所在的进修分组 0未选择 1已选择
    /**
     * objList and bookList share the AcademyList element type but are separate fields with
     * separate getters.
     */
    private ArrayList<AcademyList> objList;
    /**
     * typeList, waysList and searchList each hold TabBean entries and have getters only.
     */
    private ArrayList<TabBean> typeList;
    private ArrayList<TabBean> waysList;
    private ArrayList<TabBean> searchList;
    /**
     * Held as text; getSpeakSum returns it without converting it to a number.
     */
    private String speakSum;

    public String getStrSource() {
        return strSource;
    }

    private String strSource;

    public String getStrBgUrl() {
        return strBgUrl;
    }

    private String strBgUrl;

    public int getIsInBookGroup() {
        return isInBookGroup;
    }

    public String getIsCityGroup() {
        return isCityGroup;
    }

    public String getStrIsHistory() {
        return strIsHistory;
    }

    private String strIsHistory; //（是否历史课程 0 不是 1是）


    public String getStrGroupId() {
        return strGroupId;
    }

    private String strGroupId; //所在分组id（-1无分组 1书籍对应分组 2非对应分组）

    public String getIsGroup() {
        return isGroup;
    }

    /**
     * Returns the raw text, so a caller checks for the string true; no boolean is parsed here.
     */
    public String getStrCanInvite() {
        return strCanInvite;
    }

    private String strCanInvite; //(是否能邀请好友 true 可以，false 不可以)

    /**
     * The codes arrive as text, so a success check compares against the string 0, not the number.
     */
    public String getStrCode() {
        return strCode;
    }

    private String strCode; //（0成功，1用户没登录，2非选择列表中的联组会议，3，非个别用户范围）

    public String getStrShowButton() {
        return strShowButton;
    }

    /**
     * The one outer setter, so the button flag can be overwritten after the bean is built, for
     * example with the string false to hide the button.
     */
    public void setStrShowButton(String strShowButton) {
        this.strShowButton = strShowButton;
    }

    private String strShowButton;  //（true 显示按钮，false 不显示按钮）


    public String getStrId() {
        return strId;
    }

    private String strId; //课程id

    public String getStrQIDAId() {
        return strQIDAId;
    }

    private String strQIDAId; //原书籍id

    public String getStrName() {
        return strName;
    }

    private String strName; //课程标题


    public String getStrPic() {
        return strPic;
    }

    private String strPic; //封面

    public String getStrExplain() {
        return strExplain;
    }

    private String strExplain; //说明

    public String getStrGroupTypeName() {
        return strGroupTypeName;
    }

    private String strGroupTypeName; //联组会议主题

    public String getStrGroupLeaderName() {
        return strGroupLeaderName;
    }

    private String strGroupLeaderName; //联组会议主持

    public String getStrBeginDate() {
        return strBeginDate;
    }

    private String strBeginDate; //开始时间

    public String getStrEndDate() {
        return strEndDate;
    }

    private String strEndDate; //结束时间

    public String getStrWays() {
        return strWays;
    }

    private String strWays; //形式

    public String getStrDutyUnit() {
        return strDutyUnit;
    }

    private String strDutyUnit; //主讲单位

    public String getSpeakers() {
        return speakers;
    }


    private String speakers; //主讲人


    public String getSpeakSum() {
        return speakSum;
    }

    public ArrayList<AcademyList> getBookList() {
        return bookList;
    }

    private ArrayList<AcademyList> bookList; //书籍列表

    public ArrayList<AcademyList> getObjList() {
        return objList;
    }

    public ArrayList<TabBean> getWaysList() {
        return waysList;
    }

    public ArrayList<TabBean> getTypeList() {
        return typeList;
    }

    public ArrayList<TabBean> getSearchList() {
        return searchList;
    }

    /**
     * 课程列表
     */
    public class AcademyList {
        /**
         * As a non-static inner class, an instance needs an enclosing AcademyListBean. Only the
         * attendance state has a setter; every other field is read back unchanged.
         */
        private String strAttendState;
        private String strAttendMemName; //当前用户
        /**
         * Per-entry group id, kept apart from the outer bean's strGroupId field.
         */
        private String strGroupId;
        private String dtCreatDate; //创建时间
        private String strTitle; //标题
        private String strCode; //编号
        private String strBookTypeId;  //书籍类型id
        private String strFileName;  //书籍文件名
        private String strBookName; //原书籍名称
        private String strBookId;//原书籍id
        private String strBookPic; //原书籍封面
        private String strId;
        private String strName;
        private String strQIDAId;
        private String strPic;
        private String strUrl;//邀请onclick 值

        public String getStrUrl() {
            return strUrl;
        }

        public void setStrAttendState(String strAttendState) {
            this.strAttendState = strAttendState;
        }

        public String getStrAttendMemName() {
            return strAttendMemName;
        }

        public String getStrAttendState() {
            return strAttendState;
        }

        public String getStrGroupId() {
            return strGroupId;
        }

        public String getDtCreatDate() {
            return dtCreatDate;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrCode() {
            return strCode;
        }

        public String getStrBookTypeId() {
            return strBookTypeId;
        }

        public String getStrFileName() {
            return strFileName;
        }

        public String getStrBookName() {
            return strBookName;
        }

        public String getStrBookId() {
            return strBookId;
        }

        public String getStrBookPic() {
            return strBookPic;
        }

        public String getStrId() {
            return strId;
        }

        public String getStrName() {
            return strName;
        }

        public String getStrQIDAId() {
            return strQIDAId;
        }

        public String getStrPic() {
            return strPic;
        }
    }
}
