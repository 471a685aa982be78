/*
 * Adds one AnswerResult payload to the inherited ResultInfo fields; AnswerResultPresenter's
 * subjectRight callback delivers it to the view.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.AnswerResult;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class AnswerResultModel extends ResultInfo {
    private AnswerResult data;

    public AnswerResult getData() {
        return data;
    }

    public void setData(AnswerResult data) {
        this.data = data;
    }
}
