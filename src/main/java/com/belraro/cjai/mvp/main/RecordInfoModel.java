/*
 * Response holder for the record list: the ResultInfo fields plus a list of RecordInfo entries in
 * data, which is null until setData is called.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.RecordInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

import java.util.List;

public class RecordInfoModel extends ResultInfo {

    private List<RecordInfo> data;

    public List<RecordInfo> getData() {
        return data;
    }

    public void setData(List<RecordInfo> data) {
        this.data = data;
    }

}
