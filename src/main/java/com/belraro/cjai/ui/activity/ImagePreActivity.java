/*
 * Displays one image full screen and lets the user save it. The URL arrives as the "img_url" extra
 * and is loaded into the preview view in initView. The save button checks the URL, then downImage
 * fetches the image again as a Bitmap through Glide and hands it to
 * DownloadPhotoUtil.requestPermission. If a permission result with request code 0 comes back
 * granted, the download starts again from the same stored URL.
 */
package com.belraro.cjai.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.utils.DownloadPhotoUtil;
import com.jaeger.library.StatusBarUtil;
import es.dmoral.toasty.Toasty;

public class ImagePreActivity extends MvpActivity{


    @BindView(R.id.iv_back)
    ImageView mBackImageView;

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @BindView(R.id.iv_pre_img)
    ImageView mPreImageIv;


    /**
     * Stays null when the activity is started without extras or without the "img_url" key.
     */
    private   String imgUrl;
    public void downImage(String url ){

        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        DownloadPhotoUtil.requestPermission(ImagePreActivity.this,resource);
                    }
                });

    }


    @OnClick(R.id.layout_save)
    public void downNow(){


        // Stops with a toast instead of downloading when StringUtils.isEmpty rejects imgUrl.
        if(StringUtils.isEmpty(imgUrl)){

            Toasty.normal(this,"数据异常，请稍后重试").show();
            return ;
        }

        downImage(imgUrl);

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTranslucent(this);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_image);
        ButterKnife.bind(this);
        initView();
    }



    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgUrl  = bundle.getString("img_url");

        }

        Glide.with(this).load(imgUrl).into(mPreImageIv);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code must be 0, and the result array must be non-empty before index 0 is
        // read, because an interrupted request can return an empty array.
        if(requestCode ==0&&grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
            downImage(imgUrl);
        }


    }
}
