/*
 * Renders AiModelInfo items in image_info_item rows: the cover image is loaded with Glide, the
 * title is set, and the item's isSelected flag drives both a highlight background and the image
 * opacity. currentIndex is only stored and returned by its accessors; convert does not read it.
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

public class HotInfoAdapter extends BaseQuickAdapter<AiModelInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Held for callers through its getter and setter; row highlighting comes from each item's
     * isSelected, not from this value.
     */
    private int currentIndex;

    public HotInfoAdapter(Context context, @Nullable List<AiModelInfo> data) {
        super(R.layout.image_info_item, data);
        this.mContext = context;
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiModelInfo item) {

        ImageView ivHot = helper.getView(R.id.iv_hot);
        Glide.with(mContext).load(item.getHomeCoverImg())
             .into(ivHot);

        // A resource of 0 removes the background, so unselected rows lose any highlight left by a
        // recycled holder.
        helper.setBackgroundResource(R.id.layout_wrapper,
                                     item.isSelected() ? R.drawable.home_item_bg : 0)
              .setText(R.id.tv_hot_title, item.getTitle());

        // Selected items are drawn fully opaque and others at 60 percent, so a list with one
        // selected item shows only that image at full strength.
        ivHot.setAlpha(item.isSelected() ? 1.0f : 0.6f);

    }
}
