/*
 * Provides shared plumbing for activities: toast and progress-dialog helpers, toolbar setup, and
 * registration of network work. Retrofit calls passed to addCalls and Rx subscriptions passed to
 * addSubscription are held until onDestroy, which cancels the calls, disposes the subscriptions
 * and dismisses the dialog before the superclass runs. Each setContentView override fills in
 * mActivity, so the toast, dialog and toolbar-colour helpers need a layout to have been set first.
 */
package com.belraro.cjai.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.belraro.cjai.R;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity{


    /**
     * Set to this by each setContentView override and null before that.
     */
    public Activity mActivity;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created lazily by addCalls and kept so that onDestroy can cancel the requests not yet
     * canceled.
     */
    private List<Call> calls;
    public ProgressDialog progressDialog;

    /**
     * 取消网络请求的回调
     */
    private void callCancel() {
        // Only calls whose isCanceled() is false are canceled. The list is emptied afterwards, so later
        // additions start from an empty list.
        if (calls != null && calls.size() > 0) {
            for (Call call : calls) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }

    /**
     * add calls.
     */
    public void addCalls(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);

    }

    /**
     * add rxjava subscription
     */
    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        // The observer is registered before subscribing, so destroy disposes it even if the stream
        // has not finished. Work runs on the IO scheduler and results arrive on the main thread.
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * add custom subscription
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);

    }

    /**
     * unsubscribe.
     */
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            // Unlike clear, dispose also disposes anything added afterwards, and the field is not
            // reset, so subscriptions added after this call are cancelled at once.
            mCompositeDisposable.dispose();
        }
    }

    public ApiStores apiStores() {
        // Each call creates a new service proxy from the Retrofit instance that ApiClient returns.
        return ApiClient.retrofit().create(ApiStores.class);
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
        // Each call builds a new dialog and overwrites the field, so dismissProgressDialog reaches
        // only the most recently shown one.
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
        // Does nothing when no dialog was ever shown or when it is no longer showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * toolbar as title, with a back arrow and a transparent background.
     */
    public Toolbar initToolBar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Without a toolbar in the layout, the title and background steps are skipped, but an
        // existing action bar still gets the up arrow. The toolbar must contain a toolbar_title
        // view, which stands in for the default title hidden below.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            TextView tv_toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            tv_toolbar_title.setText(title);
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        }
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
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
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is the up arrow that initToolBar enables, and it acts like the system back
            // button.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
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
        // The dialog is dismissed here so it does not outlive the activity's window.
        callCancel();
        onUnsubscribe();
        dismissProgressDialog();
        super.onDestroy();
    }
}
