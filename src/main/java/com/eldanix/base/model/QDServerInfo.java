/*
 * Immutable pair of a server IP string and a port, both fixed by the constructor with no checks on
 * either.
 */
package com.eldanix.base.model;

public class QDServerInfo {

    private final String ip;
    private final int port;

    public QDServerInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
