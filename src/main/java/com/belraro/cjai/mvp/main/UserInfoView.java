/*
 * Callbacks for the user-info request: a UserInfoModel on success, or an error message.
 */
package com.belraro.cjai.mvp.main;

public interface UserInfoView extends BaseView {

    void loadUserInfoSuccess(UserInfoModel model);

    void loadUserInfoFail(String errorMsg);
}
