/*
 * Holds an interface response that Gson fills by field name: the top-level JSON key "u" becomes a
 * list of UBean entries, each carrying up to twenty-one string values from s1 to s21. Only getters
 * exist, so instances are meant to come from Gson parsing and stay read-only afterwards.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDUserModel {

    /**
     * Stays null when the response has no "u" key, while an empty JSON array gives an empty list,
     * so callers must handle both cases.
     */
    private List<UBean> u;

    public List<UBean> getU() {
        return u;
    }

    /**
     * Static so Gson can create entries without an enclosing QDUserModel instance.
     */
    public static class UBean {

        /**
         * Each field name is its JSON key; renaming one makes that value silently stay null after
         * parsing, the same as a key the server omits.
         */
        private String s1;
        private String s2;
        private String s3;
        private String s4;
        private String s5;
        private String s6;
        private String s7;
        private String s8;
        private String s9;
        private String s10;
        private String s11;
        private String s12;
        private String s13;
        private String s14;
        private String s15;
        private String s16;
        private String s17;
        private String s18;
        private String s19;
        private String s20;
        private String s21;

        public String getS1() {
            return s1;
        }

        public String getS2() {
            return s2;
        }

        public String getS3() {
            return s3;
        }

        public String getS4() {
            return s4;
        }

        public String getS5() {
            return s5;
        }

        public String getS6() {
            return s6;
        }

        public String getS7() {
            return s7;
        }

        public String getS8() {
            return s8;
        }

        public String getS9() {
            return s9;
        }

        public String getS10() {
            return s10;
        }

        public String getS11() {
            return s11;
        }

        public String getS12() {
            return s12;
        }

        public String getS13() {
            return s13;
        }

        public String getS14() {
            return s14;
        }

        public String getS15() {
            return s15;
        }

        public String getS16() {
            return s16;
        }

        public String getS17() {
            return s17;
        }

        public String getS18() {
            return s18;
        }

        public String getS19() {
            return s19;
        }

        public String getS20() {
            return s20;
        }

        public String getS21() {
            return s21;
        }
    }
}
