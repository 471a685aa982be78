package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.HistoryInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

import java.util.List;

/**
 * Response of loadHisList; data is one page of the user's generated images.
 */
public class HistoryInfoModel extends ResultInfo {
    private List<HistoryInfo> data;

    public List<HistoryInfo> getData() {
        return data;
    }
}
