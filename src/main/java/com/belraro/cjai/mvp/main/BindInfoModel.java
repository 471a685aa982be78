package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of bindWxInfo: only code and msg.
 */
public class BindInfoModel extends ResultInfo {
}
