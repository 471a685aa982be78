/*
 * Gson-mapped reward record: an id, a user id string, gold, score and money rewards, and the
 * user's gold count and balance.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class AnswerResult {
    private int id;
    /**
     * userId is a String while id is an int; Gson also accepts a JSON number here and stores its
     * text, so 42 becomes "42".
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("reward_gold")
    private int rewardGold;
    @SerializedName("reward_score")
    private int rewardScore;
    /**
     * Money fields are doubles while gold and score are ints, so a fractional value under
     * reward_gold or reward_score fails to parse as an int. A value like 0.1 under reward_money is
     * held as a binary fraction and needs rounding for display.
     */
    @SerializedName("reward_money")
    private double rewardMoney;
    @SerializedName("user_gold_num")
    private int userGoldNum;
    @SerializedName("user_balance")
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
