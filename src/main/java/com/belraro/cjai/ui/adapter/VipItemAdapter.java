/*
 * Binds each AiImageTypeInfo into vip_item as an icon and a title.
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

public class VipItemAdapter extends BaseQuickAdapter<AiImageTypeInfo, BaseViewHolder> {

    private Context mContext;

    public VipItemAdapter(Context context, @Nullable List<AiImageTypeInfo> data) {
        super(R.layout.vip_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiImageTypeInfo item) {

        // getIcoImg must return a drawable resource id, since it goes to setImageResource rather
        // than to an image loader.
        helper.setImageResource(R.id.iv_icon, item.getIcoImg())
              .setText(R.id.tv_title, item.getTitle());

    }
}
