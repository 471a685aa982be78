/*
 * Shows AI model entries in a two-column grid, first from a JSON copy stored through kv under
 * "photo_data" and then from the presenter's response. initViews restores that copy, builds the
 * adapter and wires item taps and pull-to-refresh. loadData creates the presenter and requests the
 * list. A successful, non-empty response replaces the grid's data and overwrites the stored copy,
 * so the next start shows the latest list before the request returns. A pull-to-refresh only works
 * once loadData has created the presenter the listener calls.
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
import com.belraro.cjai.ui.adapter.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends MvpFragment implements AiModelInfoView {


    /**
     * Starts as the restored copy or an empty list, and is reassigned on every response with code
     * 1, even one that holds null or no items.
     */
    private List<AiModelInfo> aiModelList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private String[] hotTitles = new String[]{"黑白照片上色", "清晰度增强", "照片动漫化", "人像抠图", "图像无损放大",
            "老照片修复"};
    private int[] hotBgs = new int[]{R.mipmap.photo_bg1, R.mipmap.photo_bg2, R.mipmap.photo_bg3, R.mipmap.photo_bg4, R.mipmap.photo_bg5,
            R.mipmap.photo_bg6};

    @Override
    public void getAiModelListSuccess(AiModelInfoModel data) {
        // Stops the spinner before any check, so it ends whether or not the response is used.
        swipeRefreshLayout.setRefreshing(false);
        if (data.getCode()==1){
            aiModelList = data.getData();
            // A null or empty list leaves the adapter's previous items and the stored copy as they
            // were, so an empty reply never blanks the grid.
            if (aiModelList!=null&&aiModelList.size()>0){
                photoAdapter.setNewInstance(aiModelList);
                kv.encode("photo_data",JSON.toJSONString(aiModelList));
            }
        }
    }
    @Override
    public void getAiModelFail(String error) {
        swipeRefreshLayout.setRefreshing(false);
    }
    @BindView(R.id.photo_list_view)
    RecyclerView mPhotoListView;
    PhotoAdapter photoAdapter;
    AiModelInfoPresenter aiModelInfoPresenter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_photo;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

        // isEmpty is true for null as well as "", so a first run with nothing stored falls through
        // to the empty list.
        if (!StringUtils.isEmpty(kv.decodeString("photo_data"))){
            // The anonymous TypeReference keeps the List<AiModelInfo> element type at runtime, so
            // entries come back as AiModelInfo objects.
            aiModelList = JSON.parseObject(
                    kv.decodeString("photo_data"),
                    new TypeReference<List<AiModelInfo>>() {});
        }
        else{
            aiModelList  = new ArrayList<>();
        }

        photoAdapter = new PhotoAdapter(getActivity(), aiModelList);
        mPhotoListView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mPhotoListView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only entries with model type 1 open AiCreateActivity, and taps on any other type
                // do nothing. The entry is read from the adapter's current data, so after a
                // refresh it matches what is on screen.
                if (photoAdapter.getData().get(position).getModelType()==1){
                    Intent intent = new Intent(getActivity(), AiCreateActivity.class);
                    intent.putExtra("create_url",photoAdapter.getData().get(position).getModelUrl());
                    intent.putExtra("api_type",photoAdapter.getData().get(position).getApiType());
                    intent.putExtra("api_title",photoAdapter.getData().get(position).getTitle());
                    startActivity(intent);
                }

            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            aiModelInfoPresenter.loadAiModelList(0,1,1,20);
        });
    }

    @Override
    public void loadData() {
        aiModelInfoPresenter = new AiModelInfoPresenter(this);
        aiModelInfoPresenter.loadAiModelList(0,1,1,20);
    }


    public void showLoading() {

    }

    public void hideLoading() {

    }

}
