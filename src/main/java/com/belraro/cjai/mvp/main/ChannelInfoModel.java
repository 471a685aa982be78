package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ChannelInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadChannelInfo; data is the channel's settings.
 */
public class ChannelInfoModel extends ResultInfo {
    private ChannelInfo data;

    public ChannelInfo getData() {
        return data;
    }
}
