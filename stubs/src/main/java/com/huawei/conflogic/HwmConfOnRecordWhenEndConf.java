package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnRecordWhenEndConf notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnRecordWhenEndConf {

    public Param param = new Param();

    public static class Param {
        public int isChairMan;
        public int haveRecord;
    }
}
