/*
 * Shows the account page: the masked phone number or a login prompt, the member status texts, and
 * a four-column grid of member benefits. It listens on the default EventBus from initViews until
 * onDestroy. Event refreshes the member texts when "user_info_success" arrives, and for
 * "version_is_new" it shows an up-to-date toast only while the host's current index is 4. onResume
 * reads App.userInfo and posts "update_user_info". The click handlers send the user to login when
 * no phone number is stored, or else open the pay, settings, about and history screens.
 */
package com.belraro.cjai.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.AiImageTypeInfo;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.mvp.main.bean.UserInfo;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpFragment;
import com.belraro.cjai.ui.activity.AboutActivity;
import com.belraro.cjai.ui.activity.HistoryInfoActivity;
import com.belraro.cjai.ui.activity.MainActivity;
import com.belraro.cjai.ui.activity.PayActivity;
import com.belraro.cjai.ui.activity.PhoneLoginActivity;
import com.belraro.cjai.ui.activity.SettingActivity;
import com.belraro.cjai.ui.adapter.VipItemAdapter;

import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends MvpFragment {

    @BindView(R.id.tv_user_phone)
    TextView mUserPhoneTv;
    @BindView(R.id.tv_user_vip_type)
    TextView mUserVipTypeTv;
    @BindView(R.id.tv_open_vip)
    TextView mOpenVipTv;
    @BindView(R.id.vip_list_view)
    RecyclerView mVipListView;
    /**
     * hotTitles and hotIcons are read with the same index, so they must keep the same length and
     * order.
     */
    private String[] hotTitles = {"功能免费", "无限次数", "专属优惠", "积分加成", "照片修复",  "动漫化", "广告过滤", "专属客服"};
    private int[] hotIcons = {R.mipmap.vip_item_icon1, R.mipmap.vip_item_icon2, R.mipmap.vip_item_icon3, R.mipmap.vip_item_icon4, R.mipmap.vip_item_icon5, R.mipmap.vip_item_icon6, R.mipmap.vip_item_icon7, R.mipmap.vip_item_icon8};
    VipItemAdapter vipItemAdapter;

    /**
     * Delivered on the main thread, so the TextViews can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent msg) {
        Logger.d("myFragment--->" + msg.getMessage());
        if (msg.getMessage().equals("user_info_success")) {
            UserInfo userInfo = App.userInfo;
            // Any user whose isVip is not 1, and also a missing user, gets the not-yet-member
            // texts.
            if (userInfo != null && userInfo.getIsVip() == 1) {
                mUserVipTypeTv.setText("您已开通了会员");
                mOpenVipTv.setText("您已开通会员，可享受全部权益");
            } else {
                mUserVipTypeTv.setText("开通会员享受更多权益");
                mOpenVipTv.setText("开通会员畅享全部权益");
            }
        }
        if (msg.getMessage().equals("version_is_new")) {
            // The cast expects the host activity to be MainActivity; the toast is skipped unless
            // its current index is 4.
            if (((MainActivity) getActivity()).getCurrentIndex() == 4) {
                Toasty.normal(getActivity(), "当前已是最新版本").show();
            }
        }
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        List<AiImageTypeInfo> aiImageTypeInfos = new ArrayList<>();
        // Builds one item per title with ids 1 to 8; with a span count of 4, the eight items form
        // two rows.
        for (int i = 0; i < hotTitles.length; i++) {
            AiImageTypeInfo aiImageTypeInfo = new AiImageTypeInfo();
            aiImageTypeInfo.setId(i + 1);
            aiImageTypeInfo.setTitle(hotTitles[i]);
            aiImageTypeInfo.setIcoImg(hotIcons[i]);
            aiImageTypeInfos.add(aiImageTypeInfo);
        }
        vipItemAdapter = new VipItemAdapter(getActivity(), aiImageTypeInfos);
        mVipListView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mVipListView.setAdapter(vipItemAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus.getDefault().register(this) call in initViews.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (App.userInfo ==null||StringUtils.isEmpty(App.userInfo.getMobile())) {
            mUserPhoneTv.setText("登录/注册");
        } else {
            // Keeps the first three and last four digits of an eleven-digit run and masks the
            // middle, so 12345678901 becomes 123****8901; text without such a run is shown
            // unchanged.
            mUserPhoneTv.setText(App.userInfo.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        // Posted on every resume; this fragment's own Event reacts only to "user_info_success" and
        // "version_is_new", not to this message.
        EventBus.getDefault().post(new MessageEvent("update_user_info"));
    }


    @OnClick(R.id.layout_user_info)
    public void userLogin() {
        // When a non-empty phone number is already stored, this click does nothing.
        if (App.userInfo == null||StringUtils.isEmpty(App.userInfo.getMobile())) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }


    @OnClick({R.id.layout_open_vip, R.id.vip_list_view})
    public void openVip() {
        // Without a stored phone number the user is sent to login first; otherwise straight to
        // payment.
        if (App.userInfo == null || StringUtils.isEmpty(App.userInfo.getMobile())) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), PayActivity.class));
        }
    }

    @OnClick(R.id.layout_check)
    public void checkVersion() {
        // Only posts the request; this fragment's Event shows the toast if "version_is_new" comes
        // back while the host's index is 4.
        EventBus.getDefault().post(new MessageEvent("check_version"));
    }

    @OnClick(R.id.layuout_setting)
    public void setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.layout_about)
    public void aboutInfo() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    @OnClick(R.id.layout_his)
    public void historyInfo() {
        startActivity(new Intent(getActivity(), HistoryInfoActivity.class));
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the page reads App.userInfo directly.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    /**
     * Nothing to load here; the views are filled in initViews and onResume.
     */
    @Override
    public void loadData() {

    }
}
