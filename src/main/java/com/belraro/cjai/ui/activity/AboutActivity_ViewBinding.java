package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.y0;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.belraro.cjai.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View backView;

    @y0
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @y0
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        View view = g_2.e(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
        target.mBackImageView = g_2.c(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
        backView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        target.mTitleTextView = g_2.f(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.mAppInfoTv = g_2.f(source, R.id.tv_app_info, "field 'mAppInfoTv'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mAppInfoTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
