/*
 * Receives WeChat's pay result. Every incoming intent, the first and any later one, goes to the
 * WeChat API, which calls onResp. A pay response posts "pay_done" on ERR_OK, or "pay_fail" on any
 * other code, to the default EventBus. The activity then finishes.
 */
package com.belraro.cjai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's pay result handler: WeChat opens it with the result, which goes to PayActivity as
 * "pay_done" or "pay_fail".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent in step with the result being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? "pay_done" : "pay_fail"));
        }
        // Finishes after any response type, pay or not, so the screen never lingers once WeChat
        // has answered.
        finish();
    }
}
