/*
 * Callbacks for the subject request: the SubjectInfoModel on success, or an error message.
 */
package com.belraro.cjai.mvp.main;

public interface SubjectView extends BaseView {
    void getDataSuccess(SubjectInfoModel infoModel);

    void getDataFail(String errorMsg);
}
