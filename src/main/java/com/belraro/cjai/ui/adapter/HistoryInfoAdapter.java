/*
 * Shows each HistoryInfo as one rounded image in history_item, loaded with Glide from the item's
 * receive-image source.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.HistoryInfo;
import com.belraro.cjai.ui.custom.GlideRoundTransform;

import java.util.List;

public class HistoryInfoAdapter extends BaseQuickAdapter<HistoryInfo, BaseViewHolder> {

    private Context mContext;

    public HistoryInfoAdapter(Context context, @Nullable List<HistoryInfo> data) {
        super(R.layout.history_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HistoryInfo item) {

        // A new RequestOptions is built for every row bind and applied to that row's load only.
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder is shown in iv_his_img until the image arrives.
        requestOptions.placeholder(R.mipmap.tab_img_selected);
        // Passes 10 and the adapter's context to GlideRoundTransform for rounding the loaded
        // image.
        requestOptions.transform(new GlideRoundTransform(mContext, 10));

        Glide.with(mContext).load(item.getReceiveImg())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_his_img));

    }
}
