package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * The field is answerInfo, but its c_2 string is def_answer.
 */
public class InitInfo {
    @c_2("user_info")
    private UserInfo userInfo;
    @c_2("def_answer")
    private AnswerInfo answerInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AnswerInfo getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(AnswerInfo answerInfo) {
        this.answerInfo = answerInfo;
    }
}
