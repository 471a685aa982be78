/*
 * Gson target holding one int read from is_vip, which stays 0 when the key is missing.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class VipStateInfo {

    @SerializedName("is_vip")
    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
