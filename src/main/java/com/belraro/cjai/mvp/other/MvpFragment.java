/*
 * Base fragment that inflates its layout once, binds views with ButterKnife and runs initViews
 * then loadData, reusing the cached view on later onCreateView calls.
 */
package com.belraro.cjai.mvp.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.belraro.cjai.ui.fragment.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.orhanobut.logger.Logger;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;
    private View mView;
    public MMKV kv;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // A new presenter is created on every onCreateView, even when the cached view is returned;
        // the previous one was detached in onDestroyView.
        mvpPresenter = createPresenter();
        kv = MMKV.defaultMMKV();
        Logger.d("MvpFragment--->" + mView);
        // On reuse, binding, initViews and loadData are skipped.
        if (mView == null) {
            mView = inflater.inflate(getContentView(), null);
            ButterKnife.bind(this, mView);
            initViews();
            loadData();
        }
        return mView;
    }


    public abstract void initViews();

    public abstract void loadData();

    protected abstract int getContentView();

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
