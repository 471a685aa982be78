/*
 * View callbacks for a VIP state load: the parsed model or a failure message.
 */
package com.belraro.cjai.mvp.main;

public interface VipStateInfoView extends BaseView {
    void loadVipStateInfo(VipStateInfoModel vipState);

    void loadVipStateFail(String message);
}
