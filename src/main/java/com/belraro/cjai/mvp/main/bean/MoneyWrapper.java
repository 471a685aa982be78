package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

import java.util.List;

/**
 * The list field is moneyList, tagged recharge_goods_list, next to the user's info.
 */
public class MoneyWrapper {
    @c_2("user_info")
    private UserInfo userInfo;
    @c_2("recharge_goods_list")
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
