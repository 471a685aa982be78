package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * Date and time are kept as two separate strings. The nested UserInfo is tagged user_info.
 */
public class CommentInfo {
    private String content;
    @c_2("add_date")
    private String addDate;
    @c_2("add_time")
    private String addTime;
    @c_2("user_info")
    private UserInfo userInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
