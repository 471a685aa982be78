/*
 * Shows the VIP purchase screen (benefit list, a price grid, user comments) and starts a payment
 * through Alipay or WeChat. onCreate registers with EventBus, binds views and calls initView,
 * which asks the money and comment presenters for data that comes back through the MoneyInfoView
 * and CommentInfoView callbacks. Tapping the pay button asks PayInfoPresenter for order data for
 * the selected price item and pay type. loadPayInfoSuccess then either runs the Alipay SDK on a
 * worker thread, whose result returns to the main thread through mHandler, or sends a WeChat
 * PayReq. Separately, the Event subscriber reacts to "pay_done" and "pay_fail" messages. The
 * shared state is the selected item (moneyInfo, lastIndex) and defaultPayType.
 */
package com.belraro.cjai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.CommentInfoModel;
import com.belraro.cjai.mvp.main.CommentInfoPresenter;
import com.belraro.cjai.mvp.main.CommentInfoView;
import com.belraro.cjai.mvp.main.CommentListModel;
import com.belraro.cjai.mvp.main.MoneyInfoModel;
import com.belraro.cjai.mvp.main.MoneyInfoPresenter;
import com.belraro.cjai.mvp.main.MoneyInfoView;
import com.belraro.cjai.mvp.main.PayInfoModel;
import com.belraro.cjai.mvp.main.PayInfoPresenter;
import com.belraro.cjai.mvp.main.PayInfoView;
import com.belraro.cjai.mvp.main.bean.AiImageTypeInfo;
import com.belraro.cjai.mvp.main.bean.DataBean;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;
import com.belraro.cjai.mvp.main.bean.PayInfo;
import com.belraro.cjai.mvp.main.bean.PayResult;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.adapter.CommentInfoAdapter;
import com.belraro.cjai.ui.adapter.MoneyItemAdapter;
import com.belraro.cjai.ui.adapter.VipPowerAdapter;
import com.belraro.cjai.ui.custom.LoadDialog;
import com.belraro.cjai.ui.custom.NormalDecoration;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.orhanobut.logger.Logger;
import com.jaeger.library.StatusBarUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements three presenter view interfaces, so one activity receives the price, order and
 * comment results.
 */
public class PayActivity extends MvpActivity implements MoneyInfoView, PayInfoView, CommentInfoView {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layout_user_comment)
    LinearLayout mCommentLineLayout;
    @BindView(R.id.banner)
    Banner mBannerView;
    @BindView(R.id.tv_tab_vip)
    TextView mTabVipTv;
    @BindView(R.id.tab_vip_line)
    View mTabVipLineView;
    @BindView(R.id.tv_tab_comment)
    TextView mTabCommentTv;
    @BindView(R.id.tab_comment_line)
    View mTabCommentLineView;
    @BindView(R.id.vip_power_list_view)
    RecyclerView mVipPowerListView;
    @BindView(R.id.vip_money_list_view)
    RecyclerView mMoneyListView;
    @BindView(R.id.comment_list_view)
    RecyclerView mCommentListView;

    @BindView(R.id.iv_alipay_check)
    ImageView mAlipayCheckIv;
    @BindView(R.id.iv_wx_check)
    ImageView mWxCheckIv;

    /**
     * Created in initView; showLoading and closeLoading check for null, so calls made before then
     * do nothing.
     */
    private LoadDialog loadDialog;

    CommentInfoAdapter commentInfoAdapter;
    VipPowerAdapter vipPowerAdapter;
    MoneyItemAdapter moneyItemAdapter;
    CommentInfoPresenter commentInfoPresenter;
    MoneyInfoPresenter moneyInfoPresenter;
    PayInfoPresenter payInfoPresenter;

    /**
     * The price item the user has selected. It stays null until loadMoneyList succeeds, and payNow
     * does nothing while it is null.
     */
    private MoneyInfo moneyInfo;
    private PayInfo payInfo;

    /**
     * Adapter position of the selected price item. It is reset to 0 on each price load, and the
     * click listener reads it to clear the old selection.
     */
    private int lastIndex;

    /**
     * One banner page is built per entry here.
     */
    private int[] imgArr = new int[]{R.mipmap.banner1, R.mipmap.banner2};

    private String[] tabTitles = new String[]{"VIP会员特权", "用户好评"};

    /**
     * Paired by index with hotIcons: initView loops over this array's length and reads hotIcons at
     * the same index, so both arrays must keep the same length (8 now).
     */
    private String[] hotTitles = new String[]{
            "功能免费",
            "无限次数",
            "专属优惠",
            "积分加成",
            "照片修复",
            "动漫化",
            "广告过滤",
            "专属客服"
    };
    private int[] hotIcons = new int[]{
            R.mipmap.vip_item_icon1,
            R.mipmap.vip_item_icon2,
            R.mipmap.vip_item_icon3,
            R.mipmap.vip_item_icon4,
            R.mipmap.vip_item_icon5,
            R.mipmap.vip_item_icon6,
            R.mipmap.vip_item_icon7,
            R.mipmap.vip_item_icon8,
    };

    /**
     * Passed once to loadCommentList in initView; nothing here changes them.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * 1 selects Alipay ("ali"); any other value selects WeChat ("wx"). It starts at 2, so WeChat
     * is checked at first.
     */
    private int defaultPayType = 2;

    /**
     * Set to true once an order request comes back with code 1.
     */
    private boolean isRequestPay;

    IWXAPI wxApi;

    /**
     * Message code that routes the Alipay worker thread's result to the matching branch in
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned on the worker thread; PayResult reads
                    // the status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.d("resultStatus--->" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.normal(PayActivity.this,"支付成功").show();
                        finish();
                    } else {
                        // Any status other than 9000 keeps the screen open so the user can try
                        // again.
                        Toasty.normal(PayActivity.this,"支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        Logger.d("start message--->" + event.getMessage());
        if(event.getMessage().equals("pay_done")){
            Toasty.normal(PayActivity.this,"支付成功").show();
            finish();
        }
        if(event.getMessage().equals("pay_fail")){
            Toasty.normal(PayActivity.this,"支付失败").show();
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param payInfo
     */
    public void alipayPay(String payInfo) {
        final String orderInfo = payInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String,String> resultMap = alipay.payV2(orderInfo,true);
                Logger.d("alipay msp--->" + resultMap.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = resultMap;
                // Hands the result to the main thread, because the toast and finish() cannot run
                // on this worker thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @OnClick({R.id.layout_vip})
    public void tabVip() {
        updateTabSelect(1);
    }

    @OnClick({R.id.layout_comment})
    public void tabComment() {
        updateTabSelect(2);
    }

    @OnClick({R.id.tv_xieyi})
    public void xieYi() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("show_type", 0);
        intent.putExtra("show_url", "https://www.baidu.com");
        startActivity(intent);
    }

    @OnClick({R.id.iv_close})
    public void back() {
        finish();
    }

    @OnClick({R.id.layout_open_now})
    public void payNow() {
        if (moneyInfo == null) {
            return;
        }
        showLoading("正在支付");
        payInfoPresenter.loadPayInfo(moneyInfo.getId(),defaultPayType == 1 ? "ali" : "wx");
    }

    @OnClick({R.id.iv_alipay_check})
    public void alipaySelect() {
        defaultPayType = 1;
        changePayView();
    }

    @OnClick({R.id.iv_wx_check})
    public void wxPaySelect() {
        defaultPayType = 2;
        changePayView();
    }

    /**
     * 1 highlights the VIP tab; any other value highlights the comment tab and scrolls. Only the
     * comment branch scrolls, because the scroll listener calls this with 1 when the view is
     * already near the top.
     */
    public void updateTabSelect(int type) {
        if (type == 1) {
            mTabVipTv.setTextColor(ContextCompat.getColor(this, R.color.tab_select_color));
            mTabVipLineView.setBackgroundResource(R.drawable.tab_select_line);
            mTabCommentTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTabCommentLineView.setBackgroundResource(R.drawable.tab_normal_line);
        } else {
            mTabVipTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTabVipLineView.setBackgroundResource(R.drawable.tab_normal_line);
            mTabCommentTv.setTextColor(ContextCompat.getColor(this, R.color.tab_select_color));
            mTabCommentLineView.setBackgroundResource(R.drawable.tab_select_line);
            // 滚动到评论区，预留48dp
            scrollView.scrollTo(0, mCommentLineLayout.getTop() - SizeUtils.dp2px(48.0F));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. setContentView must come before ButterKnife.bind, which looks views up in
        // that content, and initView must come after bind because it uses the bound fields.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setStatusBar() {
        // Alpha 0 makes the status bar fully transparent over the banner. Light mode is set for
        // the status bar icons.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    // Init View
    public void initView() {
        // wxApi must exist before sendPay runs, because sendPay sends its request through it.
        wxApi = WXAPIFactory.createWXAPI(this,null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        moneyInfoPresenter = new MoneyInfoPresenter(this);
        moneyInfoPresenter.loadMoneyInfo();
        commentInfoPresenter = new CommentInfoPresenter(this);
        commentInfoPresenter.loadCommentList(page,pageSize);
        payInfoPresenter = new PayInfoPresenter(this);
        loadDialog = new LoadDialog(this, R.style.custom_dialog);
        // 设置轮播图
        List<DataBean> dataList = new ArrayList<>();
        for (int i = 0; i < imgArr.length; i++) {
            // Each DataBean holds a drawable resource id with an empty title; onBindView loads
            // only imageRes.
            dataList.add(new DataBean(imgArr[i], "", 1));
        }
        mBannerView.setAdapter(new BannerImageAdapter<DataBean>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.imageRes)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(PayActivity.this).setIndicator(new CircleIndicator(this));
        // 设置会员VIP列表
        List<AiImageTypeInfo> hotList = new ArrayList<>();
        for (int i = 0; i < hotTitles.length; i++) {
            AiImageTypeInfo mainHotModel = new AiImageTypeInfo();
            // Benefit ids start at 1: index 0 becomes id 1, and so on up to id 8.
            mainHotModel.setId(i + 1);
            mainHotModel.setTitle(hotTitles[i]);
            mainHotModel.setIcoImg(hotIcons[i]);
            hotList.add(mainHotModel);
        }
        vipPowerAdapter = new VipPowerAdapter(this, hotList);
        mVipPowerListView.setLayoutManager(new LinearLayoutManager(this));
        mVipPowerListView.addItemDecoration(new NormalDecoration(ContextCompat.getColor(this, R.color.gray_txt_color), 2));
        mVipPowerListView.setAdapter(vipPowerAdapter);
        // 设置会员价格
        moneyItemAdapter = new MoneyItemAdapter(this,null);
        // Price items are laid out three per row.
        mMoneyListView.setLayoutManager(new GridLayoutManager(this,3));
        mMoneyListView.setAdapter(moneyItemAdapter);
        moneyItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the item that is already selected does nothing. Example: with lastIndex
                // 0, tapping 2 deselects item 0, selects item 2, sets moneyInfo to it and
                // lastIndex to 2, then redraws the whole list.
                if(position == lastIndex){
                    return;
                }
                moneyItemAdapter.getData().get(lastIndex).setSelected(false);
                moneyItemAdapter.getData().get(position).setSelected(true);
                moneyInfo = moneyItemAdapter.getData().get(position);
                lastIndex = position;
                moneyItemAdapter.notifyDataSetChanged();
            }
        });
        // 设置用户评论列表
        commentInfoAdapter = new CommentInfoAdapter(this, null);
        mCommentListView.setLayoutManager(new LinearLayoutManager(this));
        mCommentListView.addItemDecoration(new NormalDecoration(ContextCompat.getColor(this, R.color.gray_txt_color), 2));
        mCommentListView.setAdapter(commentInfoAdapter);
        // 监听滚动，接近顶部时选中VIP标签
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within 100px of the top, the VIP tab is selected again. Scrolling down never
                // selects the comment tab; only tapping it does.
                if (scrollY < 100) {
                    updateTabSelect(1);
                }
            }
        });
        // Sets the first check icons to match the starting defaultPayType of 2.
        changePayView();
    }

    public void changePayView() {
        if (defaultPayType == 1) {
            mAlipayCheckIv.setImageResource(R.mipmap.iv_check_yes);
            mWxCheckIv.setImageResource(R.mipmap.iv_check_no);
        } else {
            mAlipayCheckIv.setImageResource(R.mipmap.iv_check_no);
            mWxCheckIv.setImageResource(R.mipmap.iv_check_yes);
        }
    }

    public void closeLoading() {
        // Each guard skips a dismiss or show when the dialog is already in that state, so repeated
        // calls are harmless.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void showLoading(String tips) {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.showDialog(tips);
        }
    }

    // 微信支付
    @SuppressLint("WrongConstant")
    public void sendPay(String partnerId,String prepayId,String nonceStr,String timeStamp,String sign) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        wxApi.sendReq(request);
    }

    @Override
    public void loadPayInfoSuccess(PayInfoModel payInfoModel) {
        // Code 1 means the order was created. The loading dialog stays up until onPause hides it
        // as the payment app takes over. Any other code only closes the dialog and shows no
        // message.
        if(payInfoModel.getCode() == 1){
            isRequestPay = true;
            payInfo = payInfoModel.getData();
            if(defaultPayType == 1){
                // 请求支付宝调起
                alipayPay(payInfo.getAlipyPayUri());
            }else{
                // 请求微信支付
                sendPay(payInfo.getMerId(),payInfo.getPrepayId(),payInfo.getNonceStr(),payInfo.getTimeStamp(),payInfo.getSign());
            }
        }else{
            closeLoading();
        }
    }

    @Override
    public void loadPayInfoFail(String error) {
        // Closes the dialog first so the user can press pay again, then shows the server's error
        // text.
        closeLoading();
        Toasty.normal(this, error).show();
    }

    @Override
    public void loadMoneyList(MoneyInfoModel moneyInfoModel) {
        // Replaces the grid data and preselects the first item, so payNow can run right away. A
        // non-1 code is ignored and leaves the list as it was.
        if(moneyInfoModel.getCode() == 1){
            Logger.d("money list--->" + JSON.toJSONString(moneyInfoModel));
            moneyItemAdapter.setNewInstance(moneyInfoModel.getData());
            lastIndex = 0;
            moneyInfo = moneyItemAdapter.getData().get(lastIndex);
            moneyItemAdapter.getData().get(lastIndex).setSelected(true);
            moneyItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoneyFail(String error) {
        Toasty.normal(this, error).show();
    }

    @Override
    public void loadCommentList(CommentListModel commentListModel) {
        if(commentListModel.getCode() == 1){
            // The whole comment list is replaced each time; only the first page is ever requested.
            commentInfoAdapter.setNewInstance(commentListModel.getData());
        }
    }

    @Override
    public void loadCommentFail(String error) {

    }

    @Override
    public void sendCommentSuccess(CommentInfoModel commentInfoModel) {

    }

    @Override
    public void sendCommentFail(String error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading dialog left open when the user comes back from the payment app.
        closeLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
