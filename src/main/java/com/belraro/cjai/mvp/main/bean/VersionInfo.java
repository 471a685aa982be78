/*
 * Gson-mapped update description built from down_url, force_update, update_content, version_code
 * and version_name; the getters and setters only copy values.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {


    @SerializedName("down_url")
    private String downUrl;
    /**
     * An int, not a boolean, so callers test its number; it is 0 when force_update is missing.
     */
    @SerializedName("force_update")
    private int forceUpdate;
    @SerializedName("update_content")
    private String updateContent;
    /**
     * versionCode is an int and can be compared numerically; versionName is a separate String and
     * is not derived from it.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;

    public String getDownUrl() {
        return downUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
