/*
 * Looks up AboutActivity's layout views by id under a root view, assigns them to its fields and
 * routes back-button clicks to back(). A missing view makes the constructor fail, and unbind
 * clears the fields and the listener and may run only once.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View backView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // The description string names the field and the method for the error raised when the view
        // is missing or of the wrong type.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
        target.mBackImageView = Utils.castView(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has already
        // handled, so a double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.mAppInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_app_info, "field 'mAppInfoTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mAppInfoTv = null;

        // backView keeps its own reference to the view, so the listener can be removed even though
        // the matching field on the target was just nulled.
        backView.setOnClickListener(null);
        backView = null;
    }
}
