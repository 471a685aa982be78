package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.PayInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadPayInfo; data is the new order with its payment fields.
 */
public class PayInfoModel extends ResultInfo {
    private PayInfo data;

    public PayInfo getData() {
        return data;
    }
}
