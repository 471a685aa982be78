package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * All fields are Strings, including timeStamp.
 */
public class PayInfo {
    // 微信支付订单号
    @c_2("out_trade_no")
    private String outTradeNo;
    // 支付宝链接
    @c_2("pay_uri")
    private String alipyPayUri;

    /**
     * 以下是微信支付链接
     */
    @c_2("appid")
    private String appId;
    @c_2("noncestr")
    private String nonceStr;
    /**
     * package is a Java keyword, so the field is called packageStr.
     */
    @c_2("package")
    private String packageStr;
    /**
     * The field is called merId, but its c_2 string is partnerid.
     */
    @c_2("partnerid")
    private String merId;
    @c_2("prepayid")
    private String prepayId;
    /**
     * sign has no c_2 tag; it is the only payment field without one.
     */
    private String sign;
    @c_2("timestamp")
    private String timeStamp;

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
