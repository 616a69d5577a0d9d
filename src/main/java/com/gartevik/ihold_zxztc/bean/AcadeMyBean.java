/*
 * Holds one academy home response: a notice list stored in two fields, city and province name
 * arrays, book modules and carousel entries. Each value has its own getter, and three of the lists
 * also have setters. The three nested static classes describe the element types, carry only
 * strings and can be created without an outer instance. Nothing is computed: every getter returns
 * the stored reference, so a field that was never assigned comes back as null.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学院Bean
 */
public class AcadeMyBean extends BaseGlobal {

    /**
     * Declared as an ArrayList of the same element type as noticeList, which is a List. The two
     * are separate fields, and objList has a getter but no setter.
     */
    private ArrayList<NoticeListBean> objList;              //温馨提示列表
    /**
     * Both arrays are handed out as they are by their getters, so a caller that writes into one
     * changes this bean's data.
     */
    private String[] cityList;                //城市数据
    private String[] provinceList;                //省份数据
    private List<NoticeListBean> noticeList;

    public ArrayList<AcadeMyBean.NoticeListBean> getObjList() {
        return objList;
    }

    public String[] getCityList() {
        return cityList;
    }

    public String[] getProvinceList() {
        return provinceList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    private List<ModuleListBean> moduleList;

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleListBean> moduleList) {
        this.moduleList = moduleList;
    }

    private List<CarouselManageMapListBean> carouselManageMapList;

    public List<CarouselManageMapListBean> getCarouselManageMapList() {
        return carouselManageMapList;
    }

    public void setCarouselManageMapList(List<CarouselManageMapListBean> carouselManageMapList) {
        this.carouselManageMapList = carouselManageMapList;
    }

    /**
     * Static, so instances exist without an AcadeMyBean; it has setters for title and id only.
     */
    public static class NoticeListBean {

        private String strIosUrl;
        private String strTitle;
        private String strId;

        /**
         * Reads the strIosUrl field, which this class gives no setter.
         */
        public String getStrUrl() {
            return strIosUrl;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public void setStrTitle(String strTitle) {
            this.strTitle = strTitle;
        }

        public String getStrId() {
            return strId;
        }

        public void setStrId(String strId) {
            this.strId = strId;
        }
    }

    /**
     * Static element type for carouselManageMapList. strUrl has a getter but no setter, while
     * view, image path and title can all be set.
     */
    public static class CarouselManageMapListBean {
        private String strUrl;

        private String strView;

        public String getStrUrl() {
            return strUrl;
        }

        public String getStrView() {
            return strView;
        }

        public void setStrView(String strView) {
            this.strView = strView;
        }

        private String strImagePath;
        private String strTitle;

        public String getStrImagePath() {
            return strImagePath;
        }

        public void setStrImagePath(String strImagePath) {
            this.strImagePath = strImagePath;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public void setStrTitle(String strTitle) {
            this.strTitle = strTitle;
        }
    }

    /**
     * Static element type for moduleList. All five string fields have both a getter and a setter,
     * so an entry can be built by hand as well as read.
     */
    public static class ModuleListBean {

        private String bookName;
        private String bookLinkUrl;
        private String bookPhotoUrl;
        private String bookBackPhotoUrl;
        private String bookTypeCode;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookLinkUrl() {
            return bookLinkUrl;
        }

        public void setBookLinkUrl(String bookLinkUrl) {
            this.bookLinkUrl = bookLinkUrl;
        }

        public String getBookPhotoUrl() {
            return bookPhotoUrl;
        }

        public void setBookPhotoUrl(String bookPhotoUrl) {
            this.bookPhotoUrl = bookPhotoUrl;
        }

        public String getBookBackPhotoUrl() {
            return bookBackPhotoUrl;
        }

        public void setBookBackPhotoUrl(String bookBackPhotoUrl) {
            this.bookBackPhotoUrl = bookBackPhotoUrl;
        }

        public String getBookTypeCode() {
            return bookTypeCode;
        }

        public void setBookTypeCode(String bookTypeCode) {
            this.bookTypeCode = bookTypeCode;
        }
    }


}
