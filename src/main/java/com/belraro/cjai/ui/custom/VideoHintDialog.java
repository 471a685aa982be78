/*
 * Shows a full-screen hint offering free gold for watching a video, with fixed explanatory lines
 * colored through HTML font tags. The caller sets a VideoPlayListener and calls showDialog with a
 * type that picks the headline. The confirm area and close icon only forward to the listener,
 * which has to dismiss the dialog itself.
 */
package com.belraro.cjai.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belraro.cjai.R;

public class VideoHintDialog extends Dialog {
    private Context mContext;
    private TextView mAddGoldTv;
    private LinearLayout mConfigLayout;
    private TextView mLoginTv;
    private TextView mMoreGoldTv;
    private ImageView mCloseIv;

    private VideoPlayListener videoPlayListener;

    public VideoHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setWindowAnimations(R.style.openAnim);
        dialogWindow.setAttributes(lp);

        mAddGoldTv = findViewById(R.id.tv_add_gold);
        mConfigLayout = findViewById(R.id.layout_config);
        mLoginTv = findViewById(R.id.tv_login);
        mMoreGoldTv = findViewById(R.id.tv_more_gold);
        mCloseIv = findViewById(R.id.iv_close);

        // Html.fromHtml turns the font tags into colored spans, so part of each sentence stands
        // out.
        mLoginTv.setText(Html.fromHtml("<font color ='#189065'>每天登录都会获得一定的免费金币</font>，金币可以用来聊天提问。"));
        mMoreGoldTv.setText(Html.fromHtml("想获得更多金币可以通过观看视频获得，每天最多可以获得<font color ='#fe0100'>100金币</font>"));

        mConfigLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before setVideoPlayListener throws NullPointerException.
                videoPlayListener.configSeeVideo();
            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoPlayListener.closeAddGold();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_hint_view);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setVideoPlayListener(VideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

    public void showDialog(int type){
        // Shown first so that onCreate has found mAddGoldTv on the first call.
        show();
        // Type 1 shows the video offer; any other value, such as 0 or 2, shows the low-balance
        // message.
        if(type==1){
            mAddGoldTv.setText("观看视频可免费获得更多金币哦！");
        }else{
            mAddGoldTv.setText("当前金币不足，可免费获得更多金币！");
        }
    }

    public interface VideoPlayListener {
        public void configSeeVideo();
        public void closeAddGold();
    }
}
