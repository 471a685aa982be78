package com.belraro.cjai.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.j0;
import androidx.annotation.k0;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.i1;
import com.bumptech.glide.b_2;
import com.bumptech.glide.t.m.n;
import com.bumptech.glide.t.n.f_2;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.utils.DownloadPhotoUtil;

/**
 * Previews the image named by the "img_url" extra and saves it on request.
 */
public class ImagePreActivity extends MvpActivity{


    @BindView(R.id.iv_back)
    ImageView mBackImageView;

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @BindView(R.id.iv_pre_img)
    ImageView mPreImageIv;


    private   String imgUrl;
    public void downImage(String url ){

        // The permission request and save start only once the bitmap is ready.
        b_2.H(this)
                .m()
                .j(url)
                .o1(new n<Bitmap>() {
                    @Override
                    public void onResourceReady(@j0 Bitmap resource, @k0 f_2<? super Bitmap> transition) {

                        DownloadPhotoUtil.requestPermission(ImagePreActivity.this,resource);
                    }
                });

    }


    @OnClick(R.id.layout_save)
    public void downNow(){


        // Stops with a toast instead of downloading when i1.g rejects imgUrl.
        if(i1.g(imgUrl)){

            es.dmoral.toasty.b_2.O(this,"数据异常，请稍后重试").show();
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
        com.jaeger.library.b_2.F(this, 0, null);
        com.jaeger.library.b_2.s(this);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_image);
        ButterKnife.a(this);
        initView();
    }



    protected void initView() {

        // Without extras, imgUrl stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgUrl  = bundle.getString("img_url");

        }

        // The preview uses the same url that downNow later saves.
        b_2.H(this).j(imgUrl).r1(mPreImageIv);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @j0 String[] permissions, @j0 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Downloads again only for request code 0 when the first permission was granted. A denial
        // does nothing.
        if(requestCode ==0&&grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
            downImage(imgUrl);
        }


    }
}
