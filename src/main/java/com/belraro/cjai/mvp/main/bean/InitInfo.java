/*
 * Gson-mapped init payload that pairs a UserInfo from user_info with an AnswerOptionInfo.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The field is answerInfo, but its SerializedName string is def_answer.
 */
public class InitInfo {
    /**
     * Either nested object is null when its key is missing from the response.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("def_answer")
    private AnswerOptionInfo answerInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AnswerOptionInfo getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(AnswerOptionInfo answerInfo) {
        this.answerInfo = answerInfo;
    }
}
