package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnCreateconfResult notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnCreateconfResult {

    public Param param = new Param();

    public static class Param {
        public int result;
        public String confId;
        public String subject;
        public int mediaType;
        public String generalPwd;
        public String chairmanPwd;
        public String accessNumber;
        public String guestJoinUri;
    }
}
