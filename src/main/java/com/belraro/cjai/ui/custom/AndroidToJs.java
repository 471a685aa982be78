package com.belraro.cjai.ui.custom;

import android.webkit.JavascriptInterface;

import com.belraro.cjai.mvp.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The "androidPay" bridge of the AI creation pages: a page asks for VIP or for an image to be
 * saved, and AiCreateActivity handles the event.
 */
public class AndroidToJs {

    @JavascriptInterface
    public void needVip() {
        EventBus.getDefault().post(new MessageEvent("need_vip"));
    }

    @JavascriptInterface
    public void downImage(String imageUrl) {
        MessageEvent event = new MessageEvent("down_image");
        event.setImageUrl(imageUrl);
        EventBus.getDefault().post(event);
    }
}
