package com.belraro.cjai.mvp.main.bean;

/**
 * The fields every server answer carries: code 1 means success, msg says why otherwise.
 */
public class ResultInfo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
