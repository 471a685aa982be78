package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.main.bean.CommentInfo;
import com.belraro.cjai.mvp.main.bean.ResultInfo;

import java.util.List;

/**
 * Response of loadCommentList; data is one page of comments.
 */
public class CommentListModel extends ResultInfo {
    private List<CommentInfo> data;

    public List<CommentInfo> getData() {
        return data;
    }
}
