/*
 * View callbacks for a version-info load: the parsed model or a failure message.
 */
package com.belraro.cjai.mvp.main;

public interface VersionInfoView extends BaseView {
    void loadVersionSuccess(VersionInfoModel model);

    void loadVersionFail(String message);
}
