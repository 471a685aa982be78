/*
 * Shows a full-screen top-up dialog: a two-column grid of MoneyInfo options, the current gold
 * balance, and one of two hint areas picked by whether gold is positive. The owner creates it with
 * a theme, sets a PayMoneyListener, then calls showDialog. showDialog shows the window, which
 * builds the views on first show through onCreate and initView, then loads the list and hides the
 * close icon until RxCommonCountDown.countdown(3) finishes. Closing goes only through the
 * listener's cancelPay, since the back key and outside touches are both swallowed.
 */
package com.belraro.cjai.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;
import com.belraro.cjai.ui.adapter.MoneyInfoAdapter;

import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class PayMoneyDialog extends Dialog {
    private Context mContext;

    private ImageView mCloseIv;
    private TextView mGoldTv;
    private LinearLayout mLessLayout;
    private TextView mAddMoreTv;
    private RecyclerView mMoneyListView;

    /**
     * Reset to -1 at the start of each showDialog call.
     */
    private int lastIndex = -1;

    private MoneyInfoAdapter moneyInfoAdapter;
    private PayMoneyListener payMoneyListener;

    public PayMoneyDialog(Context context, int themeResId) {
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

        mCloseIv = findViewById(R.id.iv_close);
        mGoldTv = findViewById(R.id.tv_gold);
        mLessLayout = findViewById(R.id.layout_less);
        mAddMoreTv = findViewById(R.id.tv_add_more);
        mMoneyListView = findViewById(R.id.money_list_view);


        // Created with no data; showDialog supplies the list through setNewInstance each time the
        // dialog opens.
        moneyInfoAdapter = new MoneyInfoAdapter(mContext, null);
        mMoneyListView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoneyListView.setAdapter(moneyInfoAdapter);
        moneyInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here, so cancelPay must do it. The listener
                // must be set before the icon becomes visible, or this throws
                // NullPointerException.
                payMoneyListener.cancelPay();
            }
        });

        // Consume the back key so the dialog cannot be dismissed with it
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_money_view);
        // Together with the back-key listener, this leaves the close icon as the only way out.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setPayMoneyListener(PayMoneyListener payMoneyListener) {
        this.payMoneyListener = payMoneyListener;
    }



    public void showDialog(List<MoneyInfo> result, int gold) {
        // show() must come first: on the first call it runs onCreate, which creates the adapter
        // and finds the views used below. Before that they are null.
        show();
        lastIndex = -1;
        moneyInfoAdapter.setNewInstance(result);
        // Concatenation turns the number into text, because TextView.setText(int) would treat it
        // as a string resource ID.
        mGoldTv.setText(gold + "");
        // Zero or negative gold shows the low-balance layout. For example, gold 0 shows
        // mLessLayout and hides mAddMoreTv, while gold 5 does the reverse.
        if (gold > 0) {
            mLessLayout.setVisibility(View.GONE);
            mAddMoreTv.setVisibility(View.VISIBLE);
        } else {
            mLessLayout.setVisibility(View.VISIBLE);
            mAddMoreTv.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the icon's space, so the layout does not shift when it reappears. It
        // comes back on completion or on error, so a failed countdown still restores the close
        // control.
        mCloseIv.setVisibility(View.INVISIBLE);
        RxCommonCountDown.countdown(3)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        mCloseIv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCloseIv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Integer i) {
                    }
                });
    }

    public interface PayMoneyListener {
        public void configPay(int position);

        public void cancelPay();
    }
}
