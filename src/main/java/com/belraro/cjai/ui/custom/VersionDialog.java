/*
 * Shows an update prompt with the version name, HTML release notes in a WebView, an update button
 * and a download progress bar. The caller sets the name, notes, force flag and listener before the
 * first show, because onCreate reads them only once in initView. Pressing update swaps the button
 * for the progress area and calls versionUpdate. The caller then feeds updateProgress and finally
 * calls downFinish, which brings the button back labelled for installing.
 */
package com.belraro.cjai.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belraro.cjai.R;

public class VersionDialog extends Dialog implements View.OnClickListener{
    private Context mContext;

    ImageView mCloseIv;
    TextView mVersionNameTv;
    Button mUpdateBtn;
    FrameLayout mProgressLayout;
    ProgressBar progressBar;
    TextView mProgressTv;
    WebView mWebView;

    private String versionName;
    private String versionContent;
    /**
     * 1 hides the close icon. Only 0 lets a close tap cancel and dismiss, so any other value shows
     * an icon that does nothing.
     */
    private int isForceUpdate;
    public VersionListener versionListener;

    public VersionDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void initView() {
        mCloseIv = findViewById(R.id.iv_close);
        mVersionNameTv = findViewById(R.id.tv_version_name);
        mUpdateBtn = findViewById(R.id.btn_update);
        mProgressLayout = findViewById(R.id.layout_progress);
        progressBar = findViewById(R.id.progress_bar);
        mProgressTv = findViewById(R.id.tv_progress);
        mWebView = findViewById(R.id.web_view);

        mUpdateBtn.setOnClickListener(this);
        mCloseIv.setOnClickListener(this);
        mCloseIv.setVisibility(isForceUpdate==1?View.GONE:View.VISIBLE);
        setCanceledOnTouchOutside(false);
        // An empty or null name leaves the layout's text. Otherwise the name gets a V prefix, so
        // 2.1 becomes V2.1.
        if(!StringUtils.isEmpty(versionName)){
            mVersionNameTv.setText("V"+versionName);
        }
        if(!StringUtils.isEmpty(versionContent)){
            // Notes are treated as HTML in UTF-8. Empty or null notes leave the WebView blank.
            mWebView.loadData(versionContent, "text/html", "UTF-8");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                if(isForceUpdate==0){
                    versionListener.cancelUpdate();
                    dismiss();
                }
                break;
            case R.id.btn_update:
                // The button stays hidden until downFinish, so a second tap cannot start another
                // update while downloading.
                mUpdateBtn.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.VISIBLE);
                versionListener.versionUpdate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_update_view);
        initView();
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionListener(VersionListener versionListener) {
        this.versionListener = versionListener;
    }

    public void downFinish(){
        mUpdateBtn.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        // Reuses the update button, so a later tap goes through the same btn_update case and calls
        // versionUpdate again.
        mUpdateBtn.setText("立即安装");
    }

    public void updateProgress(int progress){
        progressBar.setProgress(progress);
        // Progress is shown as a whole-number percentage; for example, 42 becomes 42%.
        mProgressTv.setText(progress+"%");

        // Integer division makes a per-percent step. For example, if SizeUtils.dp2px(133) is 399, the step is
        // 3, so progress 50 gives a left margin of 150.
        int margin = SizeUtils.dp2px(133)/100;
        int leftMargin = margin*progress;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin stays fixed and only the left margin follows progress, so the label moves
        // along the bar.
        layoutParams.setMargins(leftMargin, SizeUtils.dp2px(6), 0, 0);
        mProgressTv.setLayoutParams(layoutParams);
    }

    public interface VersionListener {
        public void cancelUpdate();
        public void versionUpdate();
    }
}
