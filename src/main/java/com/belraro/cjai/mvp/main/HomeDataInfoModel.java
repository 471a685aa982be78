package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.UserInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadHomeData; data is the device's user with its apikey.
 */
public class HomeDataInfoModel extends ResultInfo {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
