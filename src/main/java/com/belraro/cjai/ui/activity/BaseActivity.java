package com.belraro.cjai.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.e0;
import androidx.appcompat.widget.Toolbar;

import com.belraro.cjai.R;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.retrofit.ApiStores;

import e.a.b0;

import java.util.ArrayList;
import java.util.List;

import k.b_2;

/**
 * Base for activities. It tracks network calls and Rx subscriptions and releases both in
 * onDestroy.
 */
public abstract class BaseActivity extends androidx.appcompat.app.e_2{


    public Activity mActivity;
    private e.a.u0.b_2 mCompositeDisposable;
    private List<b_2> calls;
    public ProgressDialog progressDialog;

    /**
     * 取消网络请求的回调
     */
    private void callCancel() {
        // Only calls whose U() is false are canceled. The list is emptied afterwards, so later
        // additions start from an empty list.
        if (calls != null && calls.size() > 0) {
            for (b_2 call : calls) {
                if (!call.U()) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }

    /**
     * add calls.
     */
    public void addCalls(b_2 call) {
        // Created lazily; callCancel tolerates it staying null.
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);

    }

    /**
     * add rxjava subscription
     */
    public <T> void addSubscription(b0<T> observable, e.a.a1.e_2<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new e.a.u0.b_2();
        }

        // Registered before subscribing so onUnsubscribe disposes it along with the others.
        mCompositeDisposable.b(observer);
        observable.J5(e.a.e1.b_2.d())
                .b4(e.a.s0.d.a_2.c())
                .c(observer);

    }


    /**
     * add custom subscription
     */
    public void addSubscription(e.a.u0.c_2 disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new e.a.u0.b_2();
        }

        mCompositeDisposable.b(disposable);

    }

    /**
     * unsubscribe.
     */
    public void onUnsubscribe() {
        // Does nothing if no subscription was ever added.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public ApiStores apiStores() {
        return ApiClient.retrofit().g(ApiStores.class);
    }


    public void toastShow(int str){
        Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
    }


    public void toastShow(String str){
        Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示进度对话框
     */
    public ProgressDialog showProgressDialog() {
        // Each call creates a new dialog and overwrites the field, so dismissProgressDialog
        // reaches only the latest one.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("加载中");
        progressDialog.show();
        return progressDialog;
    }
    /**
     * 显示进度对话框
     */
    public ProgressDialog showProgressDialog(CharSequence message) {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 隐藏进度对话框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog was shown or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * toolbar as title, with a back arrow and a transparent background.
     */
    public Toolbar initToolBar(String title) {
        // Without an R.id.toolbar view, only an existing action bar, if any, is configured.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The toolbar layout must contain R.id.toolbar_title.
            TextView tv_toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            tv_toolbar_title.setText(title);
            toolbar.setBackgroundColor(androidx.core.content.c_2.e(mActivity, R.color.transparent));
        }
        androidx.appcompat.app.a_2 actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.Y(true);
            actionBar.d0(false);
        }
        return toolbar;
    }

    /**
     * 用于不需要返回箭头的toolbar
     */
    public Toolbar initToolBarAsHome(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            TextView tv_toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            tv_toolbar_title.setText(title);
        }
        androidx.appcompat.app.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.Y(false);
            actionBar.d0(false);
        }
        return toolbar;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow behaves like the back key.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(@e0 int layoutResID) {
        super.setContentView(layoutResID);
        // mActivity is set only here, so toastShow and the dialog helpers need setContentView to
        // have run first.
        mActivity = this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mActivity = this;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Pending requests and subscriptions are released before the activity is torn down.
        callCancel();
        onUnsubscribe();
        super.onDestroy();
    }
}
