/*
 * Gson-mapped app-wide configuration: int settings for gold scale, counts and spacings, an int
 * flag, remark and URL strings, and an int video type. Gson fills each field from its tagged key,
 * and plain getters read it back; no method derives or checks a value.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class AppCommonConfig {
    /**
     * When the server omits a key, its int stays 0 and its String stays null, so a reader cannot
     * tell an omitted setting from a sent 0.
     */
    @SerializedName("gold_scale")
    private int goldScale;
    /**
     * The field is called welfareMaxCount, but its SerializedName string is welfare_day_count.
     */
    @SerializedName("welfare_day_count")
    private int welfareMaxCount;
    @SerializedName("cash_remark")
    private String cashRemark;
    /**
     * ChannelInfo carries fields with the same SerializedName strings: auto_video_space, video_type and
     * is_open_luck_hb.
     */
    @SerializedName("auto_video_space")
    private int autoVideoSpace;
    /**
     * switch_ad_space differs from the switch_sapce_num key that ChannelInfo uses, so parsing
     * never puts this value into ChannelInfo.
     */
    @SerializedName("switch_ad_space")
    private int switchAdSpace;
    /**
     * These counts are stored without range checks, so 0 or negative values pass through as sent.
     */
    @SerializedName("every_day_cash_min_num")
    private int everyDayCashMinNum;
    @SerializedName("new_cash_chance_count")
    private int newCashChanceCount;

    /**
     * Held as an int, not a boolean. ChannelInfo maps the same key to openLuckHb, so the getter is
     * getIsOpenLuckHb here but getOpenLuckHb there.
     */
    @SerializedName("is_open_luck_hb")
    private int isOpenLuckHb;
    @SerializedName("luck_card_remark")
    private String luckCardRemark;
    /**
     * appShareUrl and imageBaseUrl are stored as raw strings; nothing here checks their format or
     * joins them with paths.
     */
    @SerializedName("app_share_url")
    private String appShareUrl;
    /**
     * 图片地址
     */
    @SerializedName("image_base_url")
    private String imageBaseUrl;

    @SerializedName("video_type")
    private int videoType;


    public int getGoldScale() {
        return goldScale;
    }

    public int getWelfareMaxCount() {
        return welfareMaxCount;
    }

    public String getCashRemark() {
        return cashRemark;
    }

    public int getAutoVideoSpace() {
        return autoVideoSpace;
    }

    public int getSwitchAdSpace() {
        return switchAdSpace;
    }

    public int getEveryDayCashMinNum() {
        return everyDayCashMinNum;
    }

    public int getNewCashChanceCount() {
        return newCashChanceCount;
    }

    public int getIsOpenLuckHb() {
        return isOpenLuckHb;
    }

    public String getLuckCardRemark() {
        return luckCardRemark;
    }

    public String getAppShareUrl() {
        return appShareUrl;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    /**
     * Setters store values as given, with no validation.
     */
    public void setGoldScale(int goldScale) {
        this.goldScale = goldScale;
    }

    public void setWelfareMaxCount(int welfareMaxCount) {
        this.welfareMaxCount = welfareMaxCount;
    }

    public void setCashRemark(String cashRemark) {
        this.cashRemark = cashRemark;
    }

    public void setAutoVideoSpace(int autoVideoSpace) {
        this.autoVideoSpace = autoVideoSpace;
    }

    public void setSwitchAdSpace(int switchAdSpace) {
        this.switchAdSpace = switchAdSpace;
    }

    public void setEveryDayCashMinNum(int everyDayCashMinNum) {
        this.everyDayCashMinNum = everyDayCashMinNum;
    }

    public void setNewCashChanceCount(int newCashChanceCount) {
        this.newCashChanceCount = newCashChanceCount;
    }

    public void setIsOpenLuckHb(int isOpenLuckHb) {
        this.isOpenLuckHb = isOpenLuckHb;
    }

    public void setLuckCardRemark(String luckCardRemark) {
        this.luckCardRemark = luckCardRemark;
    }

    public void setAppShareUrl(String appShareUrl) {
        this.appShareUrl = appShareUrl;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
