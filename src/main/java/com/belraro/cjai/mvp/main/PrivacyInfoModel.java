/*
 * Response holder for the privacy request: the ResultInfo fields plus one PrivacyInfo payload in
 * data, filled through setData.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.PrivacyInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class PrivacyInfoModel extends ResultInfo {

    private PrivacyInfo data;

    public PrivacyInfo getData() {
        return data;
    }

    public void setData(PrivacyInfo data) {
        this.data = data;
    }

}
