/*
 * Shows the user's history as a three-column image grid and opens a full-screen preview when an
 * item is tapped. On create it binds views, builds the adapter with no data, creates its presenter
 * directly and requests the first page. The presenter reports back through loadHisListSuccess,
 * which either fills the adapter or shows the empty-state layout. Tapping an item passes that
 * item's receive-image URL to ImagePreActivity under the "img_url" key.
 */
package com.belraro.cjai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.HistoryInfoModel;
import com.belraro.cjai.mvp.main.HistoryInfoPresenter;
import com.belraro.cjai.mvp.main.HistoryInfoView;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.adapter.HistoryInfoAdapter;
import com.jaeger.library.StatusBarUtil;

public class HistoryInfoActivity extends MvpActivity implements HistoryInfoView {


    HistoryInfoPresenter historyInfoPresenter;
    @BindView(R.id.his_list_view)
    RecyclerView mHisListView;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    /**
     * Paging is fixed: only page 1 with 6 items is requested, and nothing in this class changes
     * these values.
     */
    private int currentPage = 1;
    private int pageSize = 6;

    HistoryInfoAdapter historyInfoAdapter;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_info);
        ButterKnife.bind(this);
        initView();
    }




    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0,null);
        StatusBarUtil.setTranslucent(this);
    }



    public  void initView(){

        historyInfoAdapter = new HistoryInfoAdapter(this,null);
        mHisListView.setLayoutManager(new GridLayoutManager(this, 3));
        mHisListView.setAdapter(historyInfoAdapter);

        this.historyInfoPresenter = new HistoryInfoPresenter(this);
        // The request is made after the adapter is attached, so the success callback finds an
        // adapter to fill.
        historyInfoPresenter.loadHisList(currentPage,pageSize);

        historyInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(HistoryInfoActivity.this,ImagePreActivity.class);
                intent.putExtra("img_url",historyInfoAdapter.getData().get(position).getReceiveImg());
                startActivity(intent);
            }
        });


    }

    @Override
    public void loadHisListSuccess(HistoryInfoModel model) {


        // The grid shows only for result code 1 with a non-empty list. A null list, an empty list
        // or any other code shows the empty-state layout instead.
        if(model.getCode() == 1){


            if(model.getData() ==null ||model.getData().size() ==0){

                mNoDataLayout.setVisibility(View.VISIBLE);
                mHisListView.setVisibility(View.GONE);

            }else{

                mNoDataLayout.setVisibility(View.GONE);
                mHisListView.setVisibility(View.VISIBLE);

                // setNewInstance replaces the adapter's list with this page's items instead of
                // appending to it.
                historyInfoAdapter.setNewInstance(model.getData());
            }
        }else{
            mNoDataLayout.setVisibility(View.VISIBLE);
            mHisListView.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadHisFail(String msg) {

    }


}
