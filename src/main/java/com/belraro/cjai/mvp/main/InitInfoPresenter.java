/*
 * Registers or refreshes the user with the server in a single JSON post. The body combines device
 * and MAC identifiers, channel and app identifiers, app and OS version, the openid, unionid,
 * nickname and face values read from the given TempUserInfo, and several environment flags read
 * from static fields on App. The InitInfoModel goes to InitInfoView.getDataSuccess and an error
 * message goes to getDataFail, and hideLoading is called from onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.mvp.main.bean.TempUserInfo;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.AppInfoUtil;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class InitInfoPresenter extends BasePresenter<InitInfoView> {

    public InitInfoPresenter(InitInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * uInfo must be non-null, because its four getters are called without a check and the catch
     * handles only JSONException. Unlike several other presenters here, this body is not passed
     * through RSACommonUtils.removeNullValue before it is sent.
     */
    public void initUserInfo(TempUserInfo uInfo){
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "1");
            obj.put("imei", "");
            obj.put("imei2", "");
            obj.put("oaid", App.OAID);
            obj.put("imei_imitate", App.ANDROID_ID);
            obj.put("deviceid", "");
            // The boolean argument chooses between the two MAC variants, which are sent as mac and
            // mac1.
            obj.put("mac", AppInfoUtil.getMacAddress(false));
            obj.put("mac1", AppInfoUtil.getMacAddress(true));
            obj.put("agent_id", App.channel);
            obj.put("soft_id", "1");
            obj.put("device_type", "android");
            obj.put("soft_name", "");
            obj.put("app_id", App.MY_APP_ID);

            obj.put("version_code", AppUtils.getAppVersionCode());
            obj.put("version_num",AppUtils.getAppVersionName());
            obj.put("android_version",DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());//手机品牌
            obj.put("phone_model", DeviceUtils.getModel());//手机型号

            obj.put("openid", uInfo.getWxOpenId());
            obj.put("unionid", uInfo.getWxUnionId());
            obj.put("nickname", uInfo.getWxNickName());
            obj.put("face", uInfo.getWxHeadUrl());
            // SIM readiness is sent as the text "1" or "0", not as a JSON boolean or number.
            obj.put("has_sjk", (PhoneUtils.isSimCardReady() ? 1 : 0) + "");


            // String concatenation turns each App flag into its text form, whatever its declared
            // type, so these keys are always JSON strings.
            obj.put("usb_ts", "" + App.isUsb);
            obj.put("is_root", "" + App.isRooted);
            obj.put("is_vpn", "" + App.isVpn);
            obj.put("is_adb", "" + App.isAdb);
            obj.put("is_power_full", "" + App.isPwFull);
            obj.put("is_same_phone", "" + App.isSameDevice);
            obj.put("dns",App.localDns);
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("android_version",DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());//手机品牌
        } catch (JSONException e) {
            // A failing put skips every key after it, but the request is still posted with the
            // keys added so far.
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.initUserInfo(requestBody), new ApiCallback<InitInfoModel>() {
            @Override
            public void onSuccess(InitInfoModel model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
