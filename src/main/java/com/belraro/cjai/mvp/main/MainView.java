/*
 * Callbacks for MainPresenter's URL load: a MainModel on success, or a message on failure.
 */
package com.belraro.cjai.mvp.main;

public interface MainView extends BaseView {
    void getDataSuccess(MainModel model);

    void getDataFail(String msg);
}
