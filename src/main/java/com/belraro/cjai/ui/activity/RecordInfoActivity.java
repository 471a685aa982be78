/*
 * Shows the current user's records in a list and offers a link to submit a complaint. initView
 * sets up the RecyclerView with an empty adapter and asks RecordInfoPresenter for page 1. The
 * loadRecordList callback then shows either the filled list or the no-data layout. keFu opens
 * SubmitComplainActivity with fixed extras.
 */
package com.belraro.cjai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.RecordInfoModel;
import com.belraro.cjai.mvp.main.RecordInfoPresenter;
import com.belraro.cjai.mvp.main.RecordInfoView;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.adapter.RecordInfoAdapter;
import com.belraro.cjai.ui.custom.NormalNoBottomDecoration;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.jaeger.library.StatusBarUtil;

import androidx.core.content.ContextCompat;

public class RecordInfoActivity extends MvpActivity implements RecordInfoView{
    @BindView(R.id.cash_record_list_view)
    RecyclerView mCashRecordListView;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    RecordInfoPresenter recordInfoPresenter;
    RecordInfoAdapter recordInfoAdapter;

    /**
     * Only initView reads this, so only page 1 is ever requested.
     */
    private int currentPage = 1;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);
    }

    public void initView(){
        // Starts with no data; setNewInstance fills it when the presenter replies.
        recordInfoAdapter = new RecordInfoAdapter(this,null);
        mCashRecordListView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1 dp divider between rows, converted to pixels, in the chat line colour.
        mCashRecordListView.addItemDecoration(new NormalNoBottomDecoration(ContextCompat.getColor(this, R.color.chat_line_color), SizeUtils.dp2px(1)));
        mCashRecordListView.setAdapter(recordInfoAdapter);

        recordInfoPresenter = new RecordInfoPresenter(this);
        // The request is sent only after the adapter is attached, so the callback always has an
        // adapter to fill.
        recordInfoPresenter.loadRecordList(AppInfoUtil.getUserId(),currentPage);
    }

    @Override
    public void loadRecordList(RecordInfoModel beanSuc) {
        // Only code 1 with a non-null, non-empty list shows rows. Code 1 with null or empty data,
        // or any other code, shows the no-data layout instead.
        if (beanSuc.getCode() == 1){
            if (beanSuc.getData() == null || beanSuc.getData().size() == 0){
                mNoDataLayout.setVisibility(View.VISIBLE);
                mCashRecordListView.setVisibility(View.GONE);
            }else {
                mNoDataLayout.setVisibility(View.GONE);
                mCashRecordListView.setVisibility(View.VISIBLE);
                // setNewInstance replaces the adapter's whole data set rather than appending to
                // it.
                recordInfoAdapter.setNewInstance(beanSuc.getData());
            }
        }else {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mCashRecordListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadRecordFail(String mss) {

    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.iv_ke_fu)
    public void keFu(){
        Intent intent = new Intent(this, SubmitComplainActivity.class);
        // The extras are type 2 and a fixed category name, so the complaint screen opens already
        // set to that category.
        intent.putExtra("type",2);
        intent.putExtra("name","充值问题");
        startActivity(intent);
    }
}
