/*
 * transResponse takes param 0, null if the frame has no params, and the text returned by
 * getContent; both are stored once and never refreshed.
 */
package com.eldanix.base.command.response;

/**
 * 用户信息：参数 0 为用户 ID，内容为信息 JSON
 */
public class QDResponseGUI extends ABSResponse {

    private String userID;
    private String infos;

    public QDResponseGUI(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        userID = response.getParam(0);
        infos = response.getContent();
    }

    public String getUserID() {
        return userID;
    }

    public String getInfos() {
        return infos;
    }
}
