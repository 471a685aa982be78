/*
 * A non-cancellable dialog whose only content is a padded text view; showDialog sets the message,
 * then shows the dialog.
 */
package com.belraro.cjai.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A dialog that shows a waiting message.
 */
public class LoadDialog extends Dialog {

    private final TextView mTipsTv;

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        mTipsTv = new TextView(context);
        mTipsTv.setPadding(48, 48, 48, 48);
        setContentView(mTipsTv);
        // Back and outside taps do not close it, so the caller must dismiss it.
        setCancelable(false);
    }

    public void showDialog(String tips) {
        mTipsTv.setText(tips);
        show();
    }
}
