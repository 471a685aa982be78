/*
 * Provides a bottom-anchored text input dialog as an android.app.DialogFragment, whose draft lives
 * in sendContent. The owner calls setSendContent and setSendMessageListener before the dialog is
 * created. onCreateDialog builds the window, puts the draft into the input, and wires a watcher
 * that copies every edit into sendContent and reports it through updateContent. Tapping the send
 * area passes non-empty text to sendContent. Dismissing by the back key, the MsgEditText back
 * callback or an outside tap ends in onDismiss, which hides the keyboard after a short delay.
 */
package com.belraro.cjai.ui.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.belraro.cjai.R;

import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

public class SendMessageDialog extends DialogFragment implements MsgEditText.BackListener{
    private Context mContext;
    private FrameLayout mSendLayout;
    private MsgEditText mInputEditText;

    private String sendContent;
    /**
     * Set in onCreateDialog. back() and the key listener dismiss through it, and before creation
     * back() does nothing.
     */
    private Dialog dialog;

    public SendMessageDialog() {

    }

    @SuppressLint("ValidFragment")
    public SendMessageDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void back() {
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public interface SendMessageListener {
        public void sendContent(String content);
        public void updateContent(String content);
    }

    public void clearInput() {
        if (mInputEditText != null) {
            mInputEditText.setText("");
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        try {
            // getActivity() or getCurrentFocus() can return null, for example when nothing has
            // focus. The catch turns that into a log line instead of a crash.
            InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
            Logger.e(e.getMessage());
        }
    }

    private SendMessageListener sendMessageListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog= new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(getActivity(), R.layout.comment_input_dialog, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;  //设置透明度
        params.dimAmount = 0.5f;//设置黑暗度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false after dismissing lets the back event continue to default
                // handling instead of consuming it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Logger.e("dialog 1111--->");
                    SendMessageDialog.this.dialog.dismiss();
                }
                return false;
            }
        });
        mInputEditText = contentView.findViewById(R.id.et_content);
        mSendLayout = contentView.findViewById(R.id.layout_send);
        mSendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a prompt toast and sends nothing. The input is not cleared
                // after a send; that is left to clearInput.
                if (StringUtils.isEmpty(mInputEditText.getText().toString())) {
                    Toasty.normal(getActivity(), "请输入你的问题").show();
                } else {
                    sendContent = mInputEditText.getText().toString();
                    sendMessageListener.sendContent(sendContent);
                }
            }
        });

        // Added before the setText below, so the prefilled draft is also reported through
        // updateContent. The listener must therefore be set before the dialog is created.
        mInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                sendContent = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.d("input result--->" + sendContent);
                sendMessageListener.updateContent(sendContent);
            }
        });
        mInputEditText.setFocusable(true);
        mInputEditText.setFocusableInTouchMode(true);
        mInputEditText.requestFocus();
        mInputEditText.setText(sendContent);
        // Puts the cursor at the end of the draft. sendContent must be non-null here, so
        // setSendContent has to run first.
        mInputEditText.setSelection(sendContent.length());
        mInputEditText.setBackListener(this);
        return dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Waits 200 ms before hiding the keyboard, posted on a view of the dismissed dialog.
        mSendLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.e("dialog 2222--->");
                hideSoftKeyboard();
            }
        }, 200L);

    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public void setSendMessageListener(SendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }


}
