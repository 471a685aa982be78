package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * Several field names differ from their c_2 strings: createPreImg is tagged preview_img,
 * modelPreImg small_img, homeCoverImg tj_img, and modelType model_url_type.
 */
public class AiModelInfo {
    private int id;
    private String title;
    @c_2("preview_img")
    private String createPreImg;
    @c_2("small_img")
    private String modelPreImg;
    @c_2("tj_img")
    private String homeCoverImg;
    @c_2("api_type")
    private String apiType;
    @c_2("free_num")
    private int freeNum;
    /**
     * modelType is an int paired with model_url_type; modelUrl holds the related string.
     */
    @c_2("model_url_type")
    private int modelType;
    @c_2("model_url")
    private String modelUrl;

    /**
     * Has no c_2 tag, unlike the other fields; it holds selection state set through setSelected.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatePreImg() {
        return createPreImg;
    }

    public String getModelPreImg() {
        return modelPreImg;
    }

    public String getApiType() {
        return apiType;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public int getModelType() {
        return modelType;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreatePreImg(String createPreImg) {
        this.createPreImg = createPreImg;
    }

    public void setModelPreImg(String modelPreImg) {
        this.modelPreImg = modelPreImg;
    }

    public String getHomeCoverImg() {
        return homeCoverImg;
    }

    public void setHomeCoverImg(String homeCoverImg) {
        this.homeCoverImg = homeCoverImg;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }
}
