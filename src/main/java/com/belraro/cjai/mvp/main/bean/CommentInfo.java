/*
 * Gson-mapped comment: text content, date and time strings, and a nested UserInfo parsed from
 * user_info.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class CommentInfo {
    /**
     * content is untagged, so its key is content by default.
     */
    private String content;
    @SerializedName("add_date")
    private String addDate;
    @SerializedName("add_time")
    private String addTime;
    /**
     * If user_info is absent, getUserInfo returns null, so callers reading user fields must check
     * for it.
     */
    @SerializedName("user_info")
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
