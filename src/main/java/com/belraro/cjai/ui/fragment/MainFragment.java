/*
 * Shows a horizontal list of AI models with a large preview above it, and opens the create screen
 * for the selected model. initViews fills the list from a cached JSON string, marks the first item
 * selected through defaultModel, and wires item clicks, pull-to-refresh and a scroll listener.
 * loadData then builds the presenter and requests the list. Results arrive in
 * getAiModelListSuccess, which replaces the cache and reselects the first item, or in
 * getAiModelFail, which can schedule one delayed retry on mHandler. currentIndex is the selection
 * shared by the click handler, defaultModel and hotCreate.
 */
package com.belraro.cjai.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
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
import com.belraro.cjai.ui.adapter.HotInfoAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends MvpFragment implements AiModelInfoView {


    @BindView(R.id.photo_view)
    LottieAnimationView mPhotoView;
    @BindView(R.id.iv_pre_img)
    ImageView mPreImgIv;
    @BindView(R.id.hot_list_view)
    RecyclerView mHotListView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_arrow)
    ImageView mRightArrowIv;

    HotInfoAdapter hotInfoAdapter;
    private List<AiModelInfo> aiModelList;

    /**
     * Position of the selected item in the adapter's data; the item-click handler and defaultModel
     * write it, and hotCreate reads it.
     */
    private int currentIndex;
    /**
     * Set on the first success or the first failure; once it is true, getAiModelFail schedules no
     * more retries, so at most one automatic retry happens.
     */
    private boolean reloadData;
    AiModelInfoPresenter aiModelInfoPresenter;

    private String[] hotTitles = {"老照片修复", "照片上色", "清晰度增强", "动漫化"};
    private int[] hotBgs = {R.mipmap.hot_img_bg1, R.mipmap.hot_img_bg2, R.mipmap.hot_img_bg3, R.mipmap.hot_img_bg4};
    private int[] hotICos = {R.mipmap.hot_ico1, R.mipmap.hot_ico2, R.mipmap.hot_ico3, R.mipmap.hot_ico4};

    /**
     * Parallel arrays: index i pairs the image folder imageStr[i] with the animation file
     * jsonStr[i], so both must keep the same order and length.
     */
    private String[] imageStr = {"old_images", "xpc_images", "kt_images", "dm_images"};
    private String[] jsonStr = {"old_data.json", "xpc_data.json", "kt_data.json", "dm_data.json"};




    /**
     * 切换JSON文件,或者图片
     */
    public void changeView(int pos, boolean isAnimation) {
        // With isAnimation true, pos is an index into imageStr and jsonStr (0 to 3); with false,
        // pos is a drawable resource ID handed to Glide, so the parameter's meaning depends on the
        // flag.
        if (isAnimation) {
            mPhotoView.setVisibility(View.VISIBLE);
            mPreImgIv.setVisibility(View.GONE);
            //设置资源文件夹名称
            mPhotoView.setImageAssetsFolder(imageStr[pos]);
            //设置JSON文件名称
            mPhotoView.setAnimation(jsonStr[pos]);
            //设置重复模式为从头播放
            mPhotoView.setRepeatMode(ValueAnimator.RESTART);
            //开始播放
            mPhotoView.playAnimation();
        } else {
            mPhotoView.setVisibility(View.GONE);
            mPreImgIv.setVisibility(View.VISIBLE);
            // Glide loads the int as a resource ID, for example R.mipmap.ai_txt_pre from the
            // item-click switch.
            Glide.with(getActivity()).load(pos).into(mPreImgIv);
        }
    }



    @Override
    public void initViews() {
        // A non-empty string saved under "home_data" by getAiModelListSuccess lets the list show
        // before the network answers; otherwise the adapter starts with an empty list.
        if (!StringUtils.isEmpty(kv.decodeString("home_data"))) {
            aiModelList = JSON.parseObject(kv.decodeString("home_data"), new TypeReference<List<AiModelInfo>>() {
            });
        } else {
            aiModelList = new ArrayList<>();
        }
        hotInfoAdapter = new HotInfoAdapter(getActivity(), aiModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mHotListView.setLayoutManager(linearLayoutManager);
        mHotListView.setAdapter(hotInfoAdapter);
        hotInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Clicking the already selected item does nothing, so its preview animation is not
                // restarted.
                if (position == currentIndex) {
                    return;
                }
                // Clears the old selection before setting the new one, so only the clicked item
                // stays marked.
                hotInfoAdapter.getData().get(currentIndex).setSelected(false);
                hotInfoAdapter.getData().get(position).setSelected(true);
                currentIndex = position;
                hotInfoAdapter.notifyDataSetChanged();
                // Maps the model's id to a preview: ids 21, 22 and 26 play animation sets 0, 3 and
                // 2, ids 1 and 29 show a still image, and any other id leaves the current preview
                // as it is.
                switch (hotInfoAdapter.getData().get(position).getId()) {
                    case 1:
                        changeView(R.mipmap.ai_txt_pre, false);
                        break;
                    case 21:
                        changeView(0, true);
                        break;
                    case 22:
                        changeView(3, true);
                        break;
                    case 26:
                        changeView(2, true);
                        break;
                    case 29:
                        changeView(R.mipmap.age_pre, false);
                        break;

                }

            }
        });
        // Runs after the adapter is attached, so a cached list shows its first item selected right
        // away.
        defaultModel();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Logger.d("main fragment onRefresh--->");
                // Sends the same request as loadData, reusing the presenter that loadData creates.
                aiModelInfoPresenter.loadAiModelList(1, 0, 1, 6);
            }
        });

        mHotListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollX = recyclerView.computeHorizontalScrollOffset();
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                // The arrow hint is hidden once the visible window reaches the right end: with
                // offset 600, extent 400 and range 1000, 600 + 400 >= 1000 hides it, while at
                // offset 500 it shows.
                if ((scrollX + scrollExtent) >= scrollRange) {
                    mRightArrowIv.setVisibility(View.GONE);
                } else {
                    mRightArrowIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void defaultModel() {
        // Does nothing for an empty list; otherwise selects index 0 and plays animation set 0,
        // whatever the first item's id is.
        if (hotInfoAdapter.getData() != null && hotInfoAdapter.getData().size() != 0) {
            currentIndex = 0;
            hotInfoAdapter.getData().get(currentIndex).setSelected(true);
            hotInfoAdapter.notifyDataSetChanged();
            changeView(currentIndex, true);
        }
    }


    @OnClick({R.id.photo_view, R.id.iv_pre_img})
    public void hotCreate() {
        // Reads the model at currentIndex, so a click on the preview expects the adapter to hold
        // an item at that position.
        AiModelInfo aiModelInfo = hotInfoAdapter.getData().get(currentIndex);
        Intent it = new Intent(getActivity(), AiCreateActivity.class);
        it.putExtra("create_url", aiModelInfo.getModelUrl());
        it.putExtra("api_type", aiModelInfo.getApiType());
        it.putExtra("api_title", aiModelInfo.getTitle());
        startActivity(it);
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter comes from the base class; the AiModelInfoPresenter is created by hand in
        // loadData.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main;
    }

    @Override
    public void loadData() {
        Logger.d("main fragment loadData--->");
        // Creates the presenter before the first request; the refresh listener and the delayed
        // retry both reuse this instance.
        aiModelInfoPresenter = new AiModelInfoPresenter(this);
        aiModelInfoPresenter.loadAiModelList(1, 0, 1, 6);
    }


    /**
     * The callback handles no messages; the handler only runs the delayed retry posted in
     * getAiModelFail, and onDestroy removes it.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            return false;
        }
    });


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAiModelListSuccess(AiModelInfoModel aiModelInfoModel) {
        // Stops the refresh spinner whatever the response code is.
        swipeRefreshLayout.setRefreshing(false);
        // Only code 1 counts as success; any other code leaves the list and the cache unchanged.
        if (aiModelInfoModel.getCode() == 1) {
            Logger.d("main ai model list--->" + JSON.toJSONString(aiModelInfoModel));
            reloadData = true;
            aiModelList = aiModelInfoModel.getData();
            // A null or empty list keeps the current data on screen; a non-empty one replaces the
            // adapter data, is saved as JSON under "home_data" for the next initViews, and
            // reselects the first item.
            if (aiModelList != null && aiModelList.size() > 0) {
                hotInfoAdapter.setNewInstance(aiModelList);
                kv.encode("home_data", JSON.toJSONString(aiModelList));
                defaultModel();
            }
        }
    }

    @Override
    public void getAiModelFail(String msg) {
        Logger.d("main ai list fail--->" + msg);
        swipeRefreshLayout.setRefreshing(false);
        // A retry is scheduled 3000 ms later only if no earlier success or failure has set
        // reloadData; after that, failures just stop the spinner.
        if (!reloadData) {
            reloadData = true;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aiModelInfoPresenter.loadAiModelList(1, 0, 1, 6);
                }
            }, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending retry so it cannot call the presenter after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
