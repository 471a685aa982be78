/*
 * An EditText that reports the back key to a listener before the keyboard consumes it.
 */
package com.belraro.cjai.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field that hands the back key, pressed while the keyboard is up, to its BackListener.
 */
public class MsgEditText extends AppCompatEditText {

    private BackListener backListener;

    public interface BackListener {
        void back();
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only key-up is reported, so one press calls back once. The event still goes to super, so
        // the keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
