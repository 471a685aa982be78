/*
 * Binds each AiImageTypeInfo into vip_power_item as an icon and a title, as VipItemAdapter does,
 * but with its own layout.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.AiImageTypeInfo;

import java.util.List;

public class VipPowerAdapter extends BaseQuickAdapter<AiImageTypeInfo, BaseViewHolder> {

    private Context mContext;

    public VipPowerAdapter(Context context, @Nullable List<AiImageTypeInfo> data) {
        super(R.layout.vip_power_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiImageTypeInfo item) {

        // getIcoImg is passed to setImageResource, so it must be a valid drawable resource id.
        helper.setImageResource(R.id.iv_icon, item.getIcoImg())
              .setText(R.id.tv_title, item.getTitle());

    }
}
