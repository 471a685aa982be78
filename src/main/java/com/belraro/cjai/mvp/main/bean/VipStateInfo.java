package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * Carries only isVip, an int that stays 0 until set.
 */
public class VipStateInfo {

    @c_2("is_vip")
    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
