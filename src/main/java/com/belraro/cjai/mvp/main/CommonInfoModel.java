package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of sendMsg and bindPhone: only code and msg.
 */
public class CommonInfoModel extends ResultInfo {
}
