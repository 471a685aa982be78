package com.belraro.cjai.mvp.main.bean;

/**
 * One VIP power shown with a local icon; built in code, not read from the server.
 */
public class AiImageTypeInfo {

    private int id;
    private String title;
    private int icoImg;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcoImg() {
        return icoImg;
    }

    public void setIcoImg(int icoImg) {
        this.icoImg = icoImg;
    }
}
