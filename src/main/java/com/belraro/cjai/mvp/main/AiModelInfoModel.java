/*
 * Adds a list of AI model entries to the result fields inherited from ResultInfo;
 * AiModelInfoPresenter's callback receives it on success.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.AiModelInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

import java.util.List;

public class AiModelInfoModel extends ResultInfo {
    private List<AiModelInfo> data;

    public List<AiModelInfo> getData() {
        return data;
    }

    public void setData(List<AiModelInfo> data) {
        this.data = data;
    }
}
