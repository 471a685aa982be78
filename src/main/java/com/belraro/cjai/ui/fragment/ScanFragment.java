/*
 * Shows AI model entries in a four-column grid through ScanAdapter, seeded from a JSON copy stored
 * through kv under "scan_data". initViews restores that copy, attaches the adapter and sets the
 * tap and refresh listeners. loadData then creates the presenter and requests the list, passing 4
 * as its second argument where PhotoFragment passes 1. Only a response with code 1 and at least
 * one entry replaces the grid and the stored copy. The refresh listener calls the presenter that
 * loadData creates.
 */
package com.belraro.cjai.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.AiModelInfoModel;
import com.belraro.cjai.mvp.main.AiModelInfoPresenter;
import com.belraro.cjai.mvp.main.AiModelInfoView;
import com.belraro.cjai.mvp.main.bean.AiModelInfo;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpFragment;
import com.belraro.cjai.ui.activity.AiCreateActivity;
import com.belraro.cjai.ui.adapter.ScanAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScanFragment extends MvpFragment implements AiModelInfoView {


    /**
     * Begins as the restored or empty list. Any code-1 response reassigns it, including one with a
     * null or empty list.
     */
    private List<AiModelInfo> aiModelList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private String[] scanTitles = new String[]{"通用识别", "文本翻译", "Logo识别", "菜品识别", "动物识别", "植物识别",
            "果蔬识别", "地标识别"};

    @Override
    public void getAiModelListSuccess(AiModelInfoModel data) {
        // Runs first so the refresh indicator stops even when the response is rejected.
        swipeRefreshLayout.setRefreshing(false);
        if (data.getCode()==1){
            aiModelList = data.getData();
            // Keeps the old grid and stored copy when the reply has nothing to show.
            if (aiModelList!=null&&aiModelList.size()>0){
                scanAdapter.setNewInstance(aiModelList);
                kv.encode("scan_data",JSON.toJSONString(aiModelList));
            }
        }
    }
    @Override
    public void getAiModelFail(String error) {
        swipeRefreshLayout.setRefreshing(false);
    }
    @BindView(R.id.scan_list_view)
    RecyclerView mScanListView;

    ScanAdapter scanAdapter;
    AiModelInfoPresenter aiModelInfoPresenter;



    @Override
    protected int getContentView() {
        return R.layout.fragment_scan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

        // A missing or empty stored string yields a fresh empty list, so the adapter never
        // receives null here.
        if (!StringUtils.isEmpty(kv.decodeString("scan_data"))){
            // The TypeReference subclass carries the generic element type that erasure would drop,
            // letting the parse produce AiModelInfo entries.
            aiModelList = JSON.parseObject(
                    kv.decodeString("scan_data"),
                    new TypeReference<List<AiModelInfo>>() {});
        }
        else{
            aiModelList  = new ArrayList<>();
        }


        scanAdapter = new ScanAdapter(getActivity(), aiModelList);
        mScanListView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mScanListView.setAdapter(scanAdapter);
        scanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Launches AiCreateActivity with the entry's model URL, API type and title only
                // when its model type is 1. Any other type ignores the tap.
                if (scanAdapter.getData().get(position).getModelType()==1){
                    Intent intent = new Intent(getActivity(), AiCreateActivity.class);
                    intent.putExtra("create_url",scanAdapter.getData().get(position).getModelUrl());
                    intent.putExtra("api_type",scanAdapter.getData().get(position).getApiType());
                    intent.putExtra("api_title",scanAdapter.getData().get(position).getTitle());
                    startActivity(intent);
                }


            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            aiModelInfoPresenter.loadAiModelList(0,4,1,20);
        });
    }

    @Override
    public void loadData() {
        aiModelInfoPresenter = new AiModelInfoPresenter(this);
        aiModelInfoPresenter.loadAiModelList(0,4,1,20);
    }


    public void showLoading() {

    }

    public void hideLoading() {

    }

}
