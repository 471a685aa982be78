/*
 * Shows each AiModelInfo in photo_item as its title plus a preview image loaded with Glide.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.AiModelInfo;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<AiModelInfo, BaseViewHolder> {

    private Context mContext;

    public PhotoAdapter(Context context, @Nullable List<AiModelInfo> data) {
        super(R.layout.photo_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiModelInfo item) {

        helper.setText(R.id.tv_hot_title, item.getTitle());
        ImageView ivPreImg = helper.getView(R.id.iv_model_pre_img);
        // Load has no placeholder, so a recycled row keeps its earlier image until Glide sets the
        // new one; Glide clears the old request for that ImageView when the new load starts.
        Glide.with(mContext).load(item.getModelPreImg())
             .into(ivPreImg);
    }
}
