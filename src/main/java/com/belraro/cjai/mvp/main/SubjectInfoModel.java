/*
 * Response holder for the subject request: the ResultInfo fields plus one SubjectInfo payload in
 * data, set through setData.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.ResultInfo;
import com.belraro.cjai.mvp.main.bean.SubjectInfo;

public class SubjectInfoModel extends ResultInfo {

    private SubjectInfo data;

    public SubjectInfo getData() {
        return data;
    }

    public void setData(SubjectInfo data) {
        this.data = data;
    }

}
