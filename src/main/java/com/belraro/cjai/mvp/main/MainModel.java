package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;

/**
 * Response of loadDataByRetrofit: only code and msg, which names the city.
 */
public class MainModel extends ResultInfo {
}
