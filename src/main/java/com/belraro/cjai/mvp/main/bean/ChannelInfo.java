/*
 * Gson-mapped per-channel settings: an untagged int id, a device type string, and a long series of
 * int flags, counts, states and time spacings read from tagged keys. Each value is stored as sent
 * and exposed through a plain getter and setter pair, and the class derives nothing. The
 * annotations fix the JSON keys, so a tagged field can be renamed without changing what Gson
 * reads, but renaming id changes its key.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo {
    /**
     * Untagged, so Gson reads the key id by default; a missing id stays 0.
     */
    private int id;
    /**
     * deviceType is the only String setting, and it is null when device_type is absent.
     */
    @SerializedName("device_type")
    private String deviceType;
    /**
     * examineState is an int whose meaning this class does not define; an absent key and a sent 0
     * look the same.
     */
    @SerializedName("examine_state")
    private int examineState;
    /**
     * 是否显示微抢现金功能
     */
    @SerializedName("rob_hb_is_show")
    private int robHbIsShow;

    /**
     * 微抢现金最大点击次数
     */
    @SerializedName("rob_cash_max_count")
    private int robCashMaxCount;
    /**
     * 是否开启幸运抽卡
     */
    @SerializedName("is_open_luck_hb")
    private int openLuckHb;
    /**
     * 幸运抽卡更新时间间隔
     */
    @SerializedName("luck_hb_space_num")
    private int luckHbSpaceNum;
    /**
     * 幸运抽卡状态
     */
    @SerializedName("luck_card_state")
    private int luckCardState;
    /**
     * 幸运抽卡最少次数
     */
    @SerializedName("luck_card_min_count")
    private int luckCardMinCount;


    /**
     * 答题挣钱配置
     */
    @SerializedName("is_open_subject_dialog")
    private int openSubject;
    /**
     * 激励视频抽中答题挣钱时的时间间隔
     */
    @SerializedName("reward_delayed_space")
    private int rewardDelayedSpace;
    /**
     * A maximum count stored without bounds, so 0 and negative values pass through unchanged.
     */
    @SerializedName("old_user_max_video_count")
    private int oldUserMaxVideoCount;
    /**
     * Like the other flags here, this is an int, not a boolean, so values other than 0 and 1 are
     * kept as sent.
     */
    @SerializedName("all_ad_is_limit")
    private int allAdIsLimit;

    // 自动轮询的时间
    @SerializedName("auto_video_space")
    private int autoVideoSpace;
    /**
     * The same SerializedName string appears in AppCommonConfig; the two classes hold separate copies.
     */
    @SerializedName("video_type")
    private int videoType;
    // 是否开启每日签到
    @SerializedName("is_open_sign_dialog")
    private int openSign;
    // 切换广告的时间间隔
    @SerializedName("switch_sapce_num")
    private int switchSapceNum;
    // 是否自动打开签到
    @SerializedName("is_auto_show_sign")
    private int isAutoShowSign;
    // 是否能打开抽卡弹窗
    @SerializedName("is_open_card_dialog")
    private int openCardDialog;
    // 健身是否限制锁住
    @SerializedName("spa_is_limit")
    private int spaIsLimit;
    // 健身广告是否显示
    @SerializedName("spa_ad_is_show")
    private int spaAdIsShow;
    // 是否显示拼图
    @SerializedName("is_open_puzzle")
    private int openPuzzle;



    public int getId() {
        return id;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getExamineState() {
        return examineState;
    }

    public int getRobHbIsShow() {
        return robHbIsShow;
    }

    public int getOpenLuckHb() {
        return openLuckHb;
    }

    public int getLuckHbSpaceNum() {
        return luckHbSpaceNum;
    }

    public int getLuckCardState() {
        return luckCardState;
    }

    /**
     * luckCardMinCount and robCashMaxCount are stored, but this class compares them against
     * nothing.
     */
    public int getLuckCardMinCount() {
        return luckCardMinCount;
    }

    public int getOpenSubject() {
        return openSubject;
    }

    /**
     * No unit is fixed here for the spacing values (luck_hb_space_num, reward_delayed_space,
     * auto_video_space, switch_sapce_num); they are raw ints from the server.
     */
    public int getRewardDelayedSpace() {
        return rewardDelayedSpace;
    }

    public int getOldUserMaxVideoCount() {
        return oldUserMaxVideoCount;
    }

    public int getAllAdIsLimit() {
        return allAdIsLimit;
    }

    public int getRobCashMaxCount() {
        return robCashMaxCount;
    }

    public int getAutoVideoSpace() {
        return autoVideoSpace;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getOpenSign() {
        return openSign;
    }

    public int getSwitchSapceNum() {
        return switchSapceNum;
    }

    /**
     * The field itself is named isAutoShowSign, so its getter keeps Is, unlike openSign, which is
     * read from is_open_sign_dialog.
     */
    public int getIsAutoShowSign() {
        return isAutoShowSign;
    }

    public int getOpenCardDialog() {
        return openCardDialog;
    }

    public int getSpaIsLimit() {
        return spaIsLimit;
    }

    public int getSpaAdIsShow() {
        return spaAdIsShow;
    }

    public int getOpenPuzzle() {
        return openPuzzle;
    }

    /**
     * Setters write values as given, without validation; apart from Gson's reflective filling,
     * they are the only way to change these private fields.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public void setRobHbIsShow(int robHbIsShow) {
        this.robHbIsShow = robHbIsShow;
    }

    public void setOpenLuckHb(int openLuckHb) {
        this.openLuckHb = openLuckHb;
    }

    public void setLuckHbSpaceNum(int luckHbSpaceNum) {
        this.luckHbSpaceNum = luckHbSpaceNum;
    }

    public void setLuckCardState(int luckCardState) {
        this.luckCardState = luckCardState;
    }

    public void setLuckCardMinCount(int luckCardMinCount) {
        this.luckCardMinCount = luckCardMinCount;
    }

    public void setOpenSubject(int openSubject) {
        this.openSubject = openSubject;
    }

    public void setRewardDelayedSpace(int rewardDelayedSpace) {
        this.rewardDelayedSpace = rewardDelayedSpace;
    }

    public void setOldUserMaxVideoCount(int oldUserMaxVideoCount) {
        this.oldUserMaxVideoCount = oldUserMaxVideoCount;
    }

    public void setAllAdIsLimit(int allAdIsLimit) {
        this.allAdIsLimit = allAdIsLimit;
    }

    public void setRobCashMaxCount(int robCashMaxCount) {
        this.robCashMaxCount = robCashMaxCount;
    }

    public void setAutoVideoSpace(int autoVideoSpace) {
        this.autoVideoSpace = autoVideoSpace;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setOpenSign(int openSign) {
        this.openSign = openSign;
    }

    public void setSwitchSapceNum(int switchSapceNum) {
        this.switchSapceNum = switchSapceNum;
    }

    public void setIsAutoShowSign(int isAutoShowSign) {
        this.isAutoShowSign = isAutoShowSign;
    }

    public void setOpenCardDialog(int openCardDialog) {
        this.openCardDialog = openCardDialog;
    }

    public void setSpaIsLimit(int spaIsLimit) {
        this.spaIsLimit = spaIsLimit;
    }

    public void setSpaAdIsShow(int spaAdIsShow) {
        this.spaAdIsShow = spaAdIsShow;
    }

    public void setOpenPuzzle(int openPuzzle) {
        this.openPuzzle = openPuzzle;
    }
}
