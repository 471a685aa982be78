/*
 * Gson-mapped record of one payment: money is read from the money key, while orderName and payTime
 * come from the name and pay_time keys.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class RecordInfo {

    private double money;
    @SerializedName("name")
    private String orderName;
    @SerializedName("pay_time")
    private String payTime;

    public double getMoney() {
        return money;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
