package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * Holds one PayInfo, tagged order_info.
 */
public class PayWrapper {

    @c_2("order_info")
    private PayInfo payInfo;

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
