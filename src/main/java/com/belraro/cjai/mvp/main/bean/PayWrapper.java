/*
 * Gson-mapped wrapper exposing the PayInfo parsed from order_info; it is null when that key is
 * absent.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class PayWrapper {

    @SerializedName("order_info")
    private PayInfo payInfo;

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
