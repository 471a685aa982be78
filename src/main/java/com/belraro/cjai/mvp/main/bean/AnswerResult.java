package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * id is an int, but userId is a String.
 */
public class AnswerResult {
    private int id;
    @c_2("user_id")
    private String userId;
    /**
     * Gold and score are whole numbers. Money and balance are doubles, so do not store them in the
     * int fields.
     */
    @c_2("reward_gold")
    private int rewardGold;
    @c_2("reward_score")
    private int rewardScore;
    @c_2("reward_money")
    private double rewardMoney;
    @c_2("user_gold_num")
    private int userGoldNum;
    @c_2("user_balance")
    private double userBalance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(int rewardGold) {
        this.rewardGold = rewardGold;
    }

    public int getRewardScore() {
        return rewardScore;
    }

    public void setRewardScore(int rewardScore) {
        this.rewardScore = rewardScore;
    }

    public double getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(double rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getUserGoldNum() {
        return userGoldNum;
    }

    public void setUserGoldNum(int userGoldNum) {
        this.userGoldNum = userGoldNum;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }
}
