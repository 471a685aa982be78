/*
 * Receives subjectRight results or failure text from AnswerResultPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface AnswerResultView extends BaseView {
    void getAnswerDataSuccess(AnswerResultModel model);

    void getAnswerDataFail(String msg);
}
