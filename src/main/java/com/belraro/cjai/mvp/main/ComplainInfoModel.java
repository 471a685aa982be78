/*
 * Adds one ComplainInfo payload to the inherited ResultInfo fields; ComplainInfoPresenter passes
 * it to the view after sendComplain succeeds.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ComplainInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class ComplainInfoModel extends ResultInfo {

    private ComplainInfo data;

    public ComplainInfo getData() {
        return data;
    }

    public void setData(ComplainInfo data) {
        this.data = data;
    }
}
