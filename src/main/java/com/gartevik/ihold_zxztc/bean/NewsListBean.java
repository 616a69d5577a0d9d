/*
 * Holds one page of news items together with the inherited total count. Each NewsBean extends
 * BaseTypeBean, so the same object can sit in a multi-type list and carry its item type, and it
 * lists its pictures and video frames as ImageInfo entries. All fields are read through getters
 * only.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新闻列表
 */
public class NewsListBean extends BaseGlobal {
    private ArrayList<NewsBean> objList;

    public ArrayList<NewsBean> getObjList() {
        return objList;
    }

    /**
     * Inherits Serializable and the item type from BaseTypeBean; because the media list is a
     * field, ImageInfo must be Serializable too for a whole item to serialize.
     */
    public static class NewsBean extends BaseTypeBean {
        private String strId;
        private String strTitle;
        private String strHotState;
        private String strTopState;
        private String strRecord;
        private String strPubUnit;
        private String strPubDate;
        private String strFileType;
        /**
         * The only int field besides the inherited type, so it reads 0 when absent, whereas the
         * string fields read null.
         */
        private int intGalleryType;
        private String dtStartDate;
        private String dtEndDate;
        private String strFirstHotAttention;
        private String strImagePath;
        private String strIsListen;
        /**
         * A plain boolean that is false by default; there is no setter in this class.
         */
        private boolean play;
        private ArrayList<ImageInfo> imageWithVideoPathList;

        public String getStrId() {
            return strId;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrHotState() {
            return strHotState;
        }

        public String getStrTopState() {
            return strTopState;
        }

        public String getStrRecord() {
            return strRecord;
        }

        public String getStrPubUnit() {
            return strPubUnit;
        }

        public String getStrPubDate() {
            return strPubDate;
        }

        public String getStrFileType() {
            return strFileType;
        }

        public int getIntGalleryType() {
            return intGalleryType;
        }

        public String getDtStartDate() {
            return dtStartDate;
        }

        public String getDtEndDate() {
            return dtEndDate;
        }

        public String getStrFirstHotAttention() {
            return strFirstHotAttention;
        }

        public String getStrImagePath() {
            return strImagePath;
        }

        public String getStrIsListen() {
            return strIsListen;
        }

        public boolean isPlay() {
            return play;
        }

        public ArrayList<ImageInfo> getImageWithVideoPathList() {
            return imageWithVideoPathList;
        }
    }

    /**
     * One media entry: a video frame path, a thumbnail path, a full image path and a description,
     * all held as strings.
     */
    public static class ImageInfo implements Serializable {
        private String strVideoImagePath;
        private String strThumbPath;
        private String strImagePath;
        private String strImageDescription;

        public String getStrVideoImagePath() {
            return strVideoImagePath;
        }

        public String getStrThumbPath() {
            return strThumbPath;
        }

        public String getStrImagePath() {
            return strImagePath;
        }

        public String getStrImageDescription() {
            return strImageDescription;
        }
    }
}
