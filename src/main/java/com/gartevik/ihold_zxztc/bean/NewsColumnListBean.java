/*
 * Carries two lists of NewsColumnBean, one for tabs and one for schedule dates, with the inherited
 * total count; unlike the menu bean, either getter can return null.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.List;

/**
 * 栏目（标签）列表：tabList 为热点标签，objList 为会议日程日期
 */
public class NewsColumnListBean extends BaseGlobal {
    private List<NewsColumnBean> tabList;
    private List<NewsColumnBean> objList;

    public List<NewsColumnBean> getTabList() {
        return tabList;
    }

    public List<NewsColumnBean> getObjList() {
        return objList;
    }

    /**
     * One type serves both lists; MyViewPagerAdapter reads only strName from it, as a page title.
     */
    public static class NewsColumnBean {
        private String strName;
        private String strType;
        private String strDateOrder;
        private String strFormatDate;
        private String strDate;

        public String getStrName() {
            return strName;
        }

        public String getStrType() {
            return strType;
        }

        public String getStrDateOrder() {
            return strDateOrder;
        }

        public String getStrFormatDate() {
            return strFormatDate;
        }

        public String getStrDate() {
            return strDate;
        }
    }
}
