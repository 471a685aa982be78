package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of bingWxInfo: only code and msg.
 */
public class BindInfoModel extends ResultInfo {
}
