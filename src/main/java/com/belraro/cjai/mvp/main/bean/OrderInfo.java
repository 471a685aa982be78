package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * isVip is an int, not a boolean.
 */
public class OrderInfo {
    @c_2("is_vip")
    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
