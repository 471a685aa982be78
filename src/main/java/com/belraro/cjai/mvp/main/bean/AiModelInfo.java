/*
 * Gson-mapped entry for one AI model: id, title, three tagged image strings, an API type string, a
 * free count, an int model type and a model URL, with a local selection flag beside them. Gson
 * fills the fields by reflection; after that, only the setters change them.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Several field names differ from their SerializedName strings: createPreImg is tagged preview_img,
 * modelPreImg small_img, homeCoverImg tj_img, and modelType model_url_type.
 */
public class AiModelInfo {
    /**
     * id and title are untagged, so Gson reads them from the keys id and title by default; a
     * missing id stays 0 and a missing title stays null.
     */
    private int id;
    private String title;
    @SerializedName("preview_img")
    private String createPreImg;
    @SerializedName("small_img")
    private String modelPreImg;
    @SerializedName("tj_img")
    private String homeCoverImg;
    @SerializedName("api_type")
    private String apiType;
    /**
     * freeNum and modelType are ints, so a missing free_num or model_url_type reads as 0, which
     * looks the same as a sent 0.
     */
    @SerializedName("free_num")
    private int freeNum;
    @SerializedName("model_url_type")
    private int modelType;
    @SerializedName("model_url")
    private String modelUrl;

    /**
     * Has no SerializedName tag, unlike the other fields; it holds selection state set through setSelected.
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

    /**
     * Because isSelected is untagged, default Gson naming would also fill it from a JSON key named
     * isSelected if a response carried one.
     */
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
