package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * addTime is a String, not a parsed time.
 */
public class HistoryInfo {
    @c_2("receive_img")
    private String receiveImg;
    @c_2("add_time")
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
