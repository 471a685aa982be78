/*
 * Holds four String values with the wx prefix, each behind a plain getter and setter; it has no
 * Gson annotations and no logic, so any field never set stays null.
 */
package com.belraro.cjai.mvp.main.bean;

public class TempUserInfo {

    /**
     * Setters accept any value, including null or empty.
     */
    private String wxHeadUrl;
    private String wxNickName;
    private String wxOpenId;
    private String wxUnionId;

    public String getWxHeadUrl() {
        return wxHeadUrl;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setWxHeadUrl(String wxHeadUrl) {
        this.wxHeadUrl = wxHeadUrl;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
