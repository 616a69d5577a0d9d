/*
 * Holds a latitude and longitude as doubles with an address string and a chatId and chatName.
 * Nothing checks the coordinate ranges, so any double, including NaN, is stored; unset coordinates
 * read 0.0, which is itself a valid point.
 */
package com.eldanix.base.command.request.param;

public class QDParamsSPL {

    private double latitude;
    private double longitude;
    private String address;
    private String chatId;
    private String chatName;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

}
