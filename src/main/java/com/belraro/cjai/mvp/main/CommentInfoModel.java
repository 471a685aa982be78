/*
 * Wraps one CommentInfo payload with the inherited ResultInfo fields;
 * CommentInfoPresenter.sendComment delivers it.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.CommentInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

public class CommentInfoModel extends ResultInfo {

    private CommentInfo data;

    public CommentInfo getData() {
        return data;
    }

    public void setData(CommentInfo data) {
        this.data = data;
    }
}
