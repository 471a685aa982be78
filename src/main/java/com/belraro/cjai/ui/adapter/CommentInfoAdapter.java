/*
 * Fills each comment_item row with the commenter's nickname and the comment text.
 */
package com.belraro.cjai.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.CommentInfo;

import java.util.List;

public class CommentInfoAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {

    private Context mContext;

    public CommentInfoAdapter(Context context, @Nullable List<CommentInfo> data) {
        super(R.layout.comment_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentInfo item) {
        // When a comment has no user info, the masked placeholder "用户***" is shown in place of a
        // nickname.
        helper.setText(R.id.tv_nick_name, item.getUserInfo() != null ? item.getUserInfo().getNickName() : "用户***")
                .setText(R.id.tv_desc, item.getContent());

    }
}
