/*
 * Shows a full-screen warning with one confirm area that forwards taps to WarnListener.configWarn.
 * The dialog never dismisses itself, so the listener decides when it closes. The listener has to
 * be set before the user can tap, and outside touches are ignored.
 */
package com.belraro.cjai.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belraro.cjai.R;

public class WarnHintDialog extends Dialog {
    private Context mContext;
    private LinearLayout mConfigLayout;
    private WarnListener warnListener;

    public WarnHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.setWindowAnimations(R.style.openAnim);
        dialogWindow.setAttributes(lp);
        mConfigLayout = findViewById(R.id.layout_config);
        mConfigLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener set, this tap throws NullPointerException.
                warnListener.configWarn();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warn_hint_view);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setWarnListener(WarnListener warnListener) {
        this.warnListener = warnListener;
    }

    /**
     * The first call runs onCreate, which inflates the layout and wires the confirm area.
     */
    public void showDialog(){
        show();
    }

    public interface WarnListener {
        public void configWarn();
    }
}
