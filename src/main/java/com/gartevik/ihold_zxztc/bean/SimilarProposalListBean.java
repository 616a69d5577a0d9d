/*
 * Wraps a list of proposals similar to a given one. Each entry carries a title, report date,
 * source name and a similarity figure, all as strings.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 相似提案
 */
public class SimilarProposalListBean extends BaseGlobal {
    private ArrayList<SimilarProposal> objList;

    public ArrayList<SimilarProposal> getObjList() {
        return objList;
    }

    /**
     * One similar proposal; every field is a string, so no date or number parsing happens here.
     */
    public static class SimilarProposal {
        private String strDestTitle;
        private String strReportDate;
        private String strDestSourceName;
        private String strContentLikePer;

        public String getStrDestTitle() {
            return strDestTitle;
        }

        public String getStrReportDate() {
            return strReportDate;
        }

        public String getStrDestSourceName() {
            return strDestSourceName;
        }

        /**
         * Kept as text; any formatting, such as adding a percent sign, happens outside this class.
         */
        public String getStrContentLikePer() {
            return strContentLikePer;
        }
    }
}
