package com.belraro.cjai.ui.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.blankj.utilcode.util.ScreenUtils;
import com.belraro.cjai.R;

/**
 * Guide component built from the second_guide layout.
 */
public class SecondComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are dropped. The wrapper's
        // width comes from ScreenUtils.getScreenWidth() and its height wraps its content.
        LinearLayout infoLayout = (LinearLayout) inflater.inflate(R.layout.second_guide,null);
        FrameLayout frameLayout = infoLayout.findViewById(R.id.layout_wrapper);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        return infoLayout;
    }

    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
