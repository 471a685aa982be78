/*
 * Response holder for the money list: the ResultInfo fields plus a list of MoneyInfo entries in
 * data, which stays null until setData is called.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.MoneyInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

import java.util.List;

public class MoneyInfoModel extends ResultInfo {

    private List<MoneyInfo> data;

    public List<MoneyInfo> getData() {
        return data;
    }

    public void setData(List<MoneyInfo> data) {
        this.data = data;
    }

}
