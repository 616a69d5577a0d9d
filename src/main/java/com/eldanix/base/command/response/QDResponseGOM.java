/*
 * Nothing is extracted in transResponse; the frame itself is kept, and getResponse hands it back
 * for callers to read params, props and content.
 */
package com.eldanix.base.command.response;

/**
 * 组织查询应答，原样交给服务监听
 */
public class QDResponseGOM extends ABSResponse {

    private QDResponse response;

    public QDResponseGOM(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        this.response = response;
    }

    public QDResponse getResponse() {
        return response;
    }
}
