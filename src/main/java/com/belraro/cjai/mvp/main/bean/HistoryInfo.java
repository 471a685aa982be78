/*
 * Gson-mapped history entry holding two strings, receive_img and add_time, both kept as server
 * text with no parsing.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class HistoryInfo {
    @SerializedName("receive_img")
    private String receiveImg;
    @SerializedName("add_time")
    private String addTime;

    public String getReceiveImg() {
        return receiveImg;
    }

    public void setReceiveImg(String receiveImg) {
        this.receiveImg = receiveImg;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
