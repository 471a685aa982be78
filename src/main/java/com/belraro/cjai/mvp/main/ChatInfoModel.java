/*
 * Carries one ChatInfoData payload on top of the inherited ResultInfo fields; ChatInfoPresenter
 * delivers it on success.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ChatInfoData;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class ChatInfoModel extends ResultInfo {

    private ChatInfoData data;

    public ChatInfoData getData() {
        return data;
    }

    public void setData(ChatInfoData data) {
        this.data = data;
    }
}
