/*
 * Wraps a proposal's consultation contacts in one talkUser object holding three ImUserBean lists;
 * each list getter returns an empty list in place of null, so callers can iterate them or hand
 * them to ProposalImAddAdapter without checks.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提案详情：协商用的人员（提案人、承办单位、督办单位）
 */
public class ProposalViewBean extends BaseGlobal {
    private talkUser talkUser;

    /**
     * Unlike the inner lists, the talkUser object itself may be null, so callers need to check it
     * before reading the lists.
     */
    public talkUser getTalkUser() {
        return talkUser;
    }

    public static class talkUser implements Serializable {
        private List<ImUserBean> cbUnitlist;
        private List<ImUserBean> duBanUnitlist;
        private List<ImUserBean> strSourceNameList;

        public List<ImUserBean> getCbUnitlist() {
            return cbUnitlist == null ? new ArrayList<>() : cbUnitlist;
        }

        public List<ImUserBean> getDuBanUnitlist() {
            return duBanUnitlist == null ? new ArrayList<>() : duBanUnitlist;
        }

        public List<ImUserBean> getStrSourceNameList() {
            return strSourceNameList == null ? new ArrayList<>() : strSourceNameList;
        }

        /**
         * Serializable like the talkUser that holds it, so the whole contact set can be written
         * out together.
         */
        public static class ImUserBean implements Serializable {
            private String strUserName;
            private String strPhotoPath;
            private String strQDUserId;

            public String getStrUserName() {
                return strUserName;
            }

            public String getStrPhotoPath() {
                return strPhotoPath;
            }

            public String getStrQDUserId() {
                return strQDUserId;
            }
        }
    }
}
