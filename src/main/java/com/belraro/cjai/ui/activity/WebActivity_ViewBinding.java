/*
 * Wires WebActivity's annotated fields and its back click to the views in its window, and clears
 * them again on unbind. iv_back is both stored as mBackImageView and given a debounced listener
 * that calls back; the title, agreement layout and web view are only looked up and assigned. Only
 * the back view is kept here, because it is the only view with a listener to remove.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;
import com.tencent.smtt.sdk.WebView;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private WebActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View viewBack;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the lookup root, so all ids are searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        // One lookup serves both the field and the click target; the description string names both
        // in the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
        target.mBackImageView = Utils.castView(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.mAgreementLayout = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'mAgreementLayout'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mAgreementLayout = null;
        target.webView = null;
        // Removing the listener stops a later tap from calling back() on an activity whose
        // bindings are cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
