/*
 * Mutable result of a join by conference id, delivered through ConfCallback.onJoinConfResult;
 * flags stay false and reference fields null until set.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.hwmbiz.login.model.ConfServerType;

/**
 * 按会议号入会的结果：是否要密码、是否视频会议
 */
public class JoinConfResult {
    /**
     * SDK result code, paired with the free text in desc.
     */
    private int result;

    private String confId;

    private String accessCode;

    private boolean isNeedPwd;

    private boolean isVideoConf;

    /**
     * Starts null, unlike ConfInfo's field of the same type, which defaults to CONF_SERVER_MCU.
     */
    private ConfServerType confServerType;

    private String desc;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public boolean isNeedPwd() {
        return isNeedPwd;
    }

    public void setNeedPwd(boolean needPwd) {
        isNeedPwd = needPwd;
    }

    public boolean isVideoConf() {
        return isVideoConf;
    }

    public void setVideoConf(boolean videoConf) {
        isVideoConf = videoConf;
    }

    public void setConfServerType(ConfServerType confServerType) {
        this.confServerType = confServerType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
