/*
 * Response holder for the init-user call: the ResultInfo fields plus one InitInfo payload in data,
 * filled through setData.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.InitInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class InitInfoModel extends ResultInfo {

    private InitInfo data;

    public InitInfo getData() {
        return data;
    }

    public void setData(InitInfo data) {
        this.data = data;
    }


}
