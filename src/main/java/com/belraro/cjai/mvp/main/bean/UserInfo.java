/*
 * Gson-mapped user profile: most keys map to fields of the same name, while apikey, invite_code,
 * is_del, is_vip, nick_name and snapstr are renamed through SerializedName. Flags such as
 * isDelete, isVip, sex and status are kept as raw ints, and a key absent from the JSON leaves its
 * int at 0 and its String at null.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * Read from the lowercase apikey key; renaming this field without keeping the annotation would
     * leave it null.
     */
    @SerializedName("apikey")
    private String apiKey;
    private String email;
    private String face;
    private int id;
    @SerializedName("invite_code")
    private String inviteCode;
    /**
     * is_del and is_vip arrive as ints, not booleans; callers compare the numbers themselves.
     */
    @SerializedName("is_del")
    private int isDelete;
    @SerializedName("is_vip")
    private int isVip;
    private String mobile;
    @SerializedName("nick_name")
    private String nickName;
    private int sex;
    /**
     * snapstr is stored as received; no parsing happens here.
     */
    @SerializedName("snapstr")
    private String snapStr;
    /**
     * status is matched by its own name; an absent key reads as 0.
     */
    private int status;

    public String getApiKey() {
        return apiKey;
    }

    public String getEmail() {
        return email;
    }

    public String getFace() {
        return face;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getSnapStr() {
        return snapStr;
    }

    public int getStatus() {
        return status;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSnapStr(String snapStr) {
        this.snapStr = snapStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
