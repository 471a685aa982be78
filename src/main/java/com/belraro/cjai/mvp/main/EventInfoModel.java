/*
 * Adds one EventInfo payload to the inherited ResultInfo fields; EventInfoPresenter hands it to
 * the view on success.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.EventInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class EventInfoModel extends ResultInfo {

    private EventInfo data;

    public EventInfo getData() {
        return data;
    }

    public void setData(EventInfo data) {
        this.data = data;
    }
}
