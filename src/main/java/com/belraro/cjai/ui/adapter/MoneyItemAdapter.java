/*
 * Binds MoneyInfo price plans into money_item cards. The card background follows isSelected, and
 * the price fields are filled according to which keyword the title contains. The old price is
 * struck through, and the layout_super badge is shown only on the row at absolute position 0 or
 * below.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.MoneyInfo;

import java.util.List;

public class MoneyItemAdapter extends BaseQuickAdapter<MoneyInfo, BaseViewHolder> {

    private Context mContext;

    public MoneyItemAdapter(Context context, @Nullable List<MoneyInfo> data) {
        super(R.layout.money_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoneyInfo item) {

        //背景
        helper.setBackgroundResource(R.id.layout_item,
                                     item.isSelected() ?
                                             R.drawable.money_item_selected_bg :
                                             R.drawable.money_item_bg)
              .setText(R.id.tv_title, item.getTitle());

        // The three keyword checks are independent and run in order; if a title held more than one
        // keyword, the last matching block would set the views. If none matches, the four price
        // views are not set by this method.
        if (item.getTitle().contains("终生")) {

            helper.setText(R.id.tv_once_price, item.getDaysText())
                  .setText(R.id.tv_unit, "天")
                  .setText(R.id.tv_now_price, item.getNowPrice() + "元/终生")
                  .setText(R.id.tv_old_price, "¥" + item.getOldPrice());

        }

        if (item.getTitle().contains("年度")) {

            helper.setText(R.id.tv_once_price, item.getDaysText())
                  .setText(R.id.tv_unit, "月")
                  .setText(R.id.tv_now_price, item.getNowPrice() + "元/年")
                  .setText(R.id.tv_old_price, "¥" + item.getOldPrice());

        }

        if (item.getTitle().contains("月度")) {

            // Monthly plans swap the two slots: with nowPrice 30 and daysText "1", the large price
            // shows "30" and the line below reads "1元/天".
            helper.setText(R.id.tv_once_price, item.getNowPrice() + "")
                  .setText(R.id.tv_unit, "月")
                  .setText(R.id.tv_now_price, item.getDaysText() + "元/天")
                  .setText(R.id.tv_old_price, "¥" + item.getOldPrice());

        }

        // Strike-through is added with OR, so the view's existing paint flags are kept.
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        //中划线
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //是否显示超值
        helper.setVisible(R.id.layout_super, helper.getAbsoluteAdapterPosition() <= 0);


    }
}
