/*
 * Holds the id that QDRequestCDC sends as its only param.
 */
package com.eldanix.base.command.request.param;

public class QDParamsCDC {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
