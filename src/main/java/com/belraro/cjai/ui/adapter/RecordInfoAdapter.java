/*
 * Lists payment records in record_item rows, showing the order name, the pay time and the amount
 * paid.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.RecordInfo;

import java.util.List;

public class RecordInfoAdapter extends BaseQuickAdapter<RecordInfo, BaseViewHolder> {

    private Context mContext;

    public RecordInfoAdapter(Context context, @Nullable List<RecordInfo> data) {
        super(R.layout.record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordInfo item) {

        helper.setText(R.id.tv_record_title, item.getOrderName())
              .setText(R.id.tv_record_date, item.getPayTime())
              .setText(R.id.tv_money, Html.fromHtml("支付<font color='#ff5555'>" + item.getMoney() + "</font>元"));

    }
}
