package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.OrderInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadOrderInfo; data is the order's state.
 */
public class OrderInfoModel extends ResultInfo {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }
}
