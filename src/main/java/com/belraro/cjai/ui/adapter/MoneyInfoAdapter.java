/*
 * Inflates money_info_item for each MoneyInfo; convert sets no views, so each row shows the layout
 * as inflated.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;

import java.util.List;

public class MoneyInfoAdapter extends BaseQuickAdapter<MoneyInfo, BaseViewHolder> {

    private Context mContext;

    public MoneyInfoAdapter(Context context, @Nullable List<MoneyInfo> data) {
        super(R.layout.money_info_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoneyInfo item) {

    }
}
