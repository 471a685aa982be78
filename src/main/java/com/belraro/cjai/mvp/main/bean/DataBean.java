package com.belraro.cjai.mvp.main.bean;

/**
 * One banner page: a local image with its title and view type.
 */
public class DataBean {

    public Integer imageRes;
    public String title;
    public int viewType;

    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
