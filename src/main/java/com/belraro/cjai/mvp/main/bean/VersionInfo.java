package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * forceUpdate and versionCode are ints and read 0 when unset. Compare versionCode numerically,
 * because versionName is free text and "1.10" sorts before "1.9" as a string.
 */
public class VersionInfo {


    @c_2("down_url")
    private String downUrl;
    @c_2("force_update")
    private int forceUpdate;
    @c_2("update_content")
    private String updateContent;
    @c_2("version_code")
    private int versionCode;
    @c_2("version_name")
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
