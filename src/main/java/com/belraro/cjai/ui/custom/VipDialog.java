/*
 * Shows a full-screen VIP offer with cancel and confirm areas that only forward taps to a
 * VipListener. The listener must be set before showing and is responsible for dismissing the
 * dialog. Views and the window size are set up once in onCreate, and outside touches do not close
 * it.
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

public class VipDialog extends Dialog {
    private Context mContext;

    private LinearLayout mCancelLayout;
    private LinearLayout mConfigLayout;

    private VipListener vipListener;

    public VipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Both dimensions fill the screen, overriding the theme's default dialog size.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setWindowAnimations(R.style.openAnim);
        dialogWindow.setAttributes(lp);

        mCancelLayout = findViewById(R.id.layout_cancel);
        mConfigLayout = findViewById(R.id.layout_config);

        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vipListener.closeVip();
            }
        });

        mConfigLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vipListener.openVip();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_view);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setVipListener(VipListener vipListener) {
        this.vipListener = vipListener;
    }

    /**
     * Only shows the window; the first call triggers onCreate and thus initView.
     */
    public void showDialog() {
        show();
    }

    public interface VipListener {
        public void closeVip();
        public void openVip();
    }
}
