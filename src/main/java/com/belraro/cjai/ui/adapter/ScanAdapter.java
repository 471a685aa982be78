/*
 * Shows each AiModelInfo in scan_item as its title and a logo image loaded with Glide from the
 * model preview image.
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

public class ScanAdapter extends BaseQuickAdapter<AiModelInfo, BaseViewHolder> {

    private Context mContext;

    public ScanAdapter(Context context, @Nullable List<AiModelInfo> data) {
        super(R.layout.scan_item, data);
        this.mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiModelInfo item) {

        helper.setText(R.id.tv_title, item.getTitle());

        // scan_def is shown while the image loads and again if the load fails, so the logo slot is
        // never left empty.
        Glide.with(mContext).load(item.getModelPreImg())
             .placeholder(R.mipmap.scan_def)
             .error(R.mipmap.scan_def)
             .into((ImageView) helper.getView(R.id.iv_logo));


    }
}
