/*
 * Gson-mapped payment details: an order number, a payment URI and a group of strings returned for
 * an app payment request. Gson fills each field from its key, and the getters hand the values back
 * unchanged.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    // 微信支付订单号
    @SerializedName("out_trade_no")
    private String outTradeNo;
    // 支付宝链接
    @SerializedName("pay_uri")
    private String alipyPayUri;

    /**
     * 以下是微信支付链接
     */
    @SerializedName("appid")
    private String appId;
    /**
     * nonceStr reads the lowercase key noncestr; the annotation bridges the difference in case.
     */
    @SerializedName("noncestr")
    private String nonceStr;
    /**
     * The JSON key package is a Java keyword, so the field is named packageStr and the annotation
     * maps it.
     */
    @SerializedName("package")
    private String packageStr;
    /**
     * The field is called merId, but its SerializedName string is partnerid.
     */
    @SerializedName("partnerid")
    private String merId;
    @SerializedName("prepayid")
    private String prepayId;
    /**
     * sign has no SerializedName tag; it is the only payment field without one.
     */
    private String sign;
    /**
     * timeStamp is kept as a String; Gson reads a JSON number under this key as its text, so 12345
     * becomes "12345".
     */
    @SerializedName("timestamp")
    private String timeStamp;

    /**
     * Every field is a String and absent keys leave null, so a caller building a payment request
     * should check each value it needs.
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getAlipyPayUri() {
        return alipyPayUri;
    }

    public void setAlipyPayUri(String alipyPayUri) {
        this.alipyPayUri = alipyPayUri;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
