package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.VersionInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadVersionInfo; data is the newest version.
 */
public class VersionInfoModel extends ResultInfo {
    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }
}
