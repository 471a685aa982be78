/*
 * Gson-mapped order state with one int from is_vip; a missing key reads as 0.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {
    @SerializedName("is_vip")
    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
