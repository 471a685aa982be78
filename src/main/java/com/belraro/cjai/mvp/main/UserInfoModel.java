package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.UserInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadUserInfo; data is the user.
 */
public class UserInfoModel extends ResultInfo {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
