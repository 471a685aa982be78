/*
 * Gson-mapped wrapper holding a UserInfo from user_info and a list of MoneyInfo from
 * recharge_goods_list.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyWrapper {
    @SerializedName("user_info")
    private UserInfo userInfo;
    /**
     * The list is null, not empty, when its key is absent.
     */
    @SerializedName("recharge_goods_list")
    private List<MoneyInfo> moneyList;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<MoneyInfo> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(List<MoneyInfo> moneyList) {
        this.moneyList = moneyList;
    }
}
