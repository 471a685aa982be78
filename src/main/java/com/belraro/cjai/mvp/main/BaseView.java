/*
 * Loading hooks the view interfaces extend; most presenters call hideLoading when a request
 * finishes.
 */
package com.belraro.cjai.mvp.main;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
