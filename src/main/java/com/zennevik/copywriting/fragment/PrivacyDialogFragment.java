/*
 * Builds a modal consent dialog whose text holds two tappable titles, each opening its own
 * activity, and whose confirm button stays disabled until the checkbox is ticked. Confirm reports
 * onAgree and exit reports onDisagree to the optional PrivacyAgreementListener, and both then
 * dismiss the dialog. Outside taps and the back key are blocked, so those two buttons are the only
 * way the dialog closes.
 */
package com.zennevik.copywriting.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.activity.PrivacyActivity;
import com.zennevik.copywriting.activity.ZhuceActivity;

/**
 * 隐私协议对话框Fragment
 */
public class PrivacyDialogFragment extends DialogFragment {
    
    /**
     * Null until setPrivacyAgreementListener is called; both button handlers check it, so the
     * dialog still closes when nobody listens.
     */
    private PrivacyAgreementListener listener;
    
    public interface PrivacyAgreementListener {
        void onAgree();
        void onDisagree();
    }
    
    public void setPrivacyAgreementListener(PrivacyAgreementListener listener) {
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        
        // 创建自定义布局
        View view = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        
        // 初始化控件
        TextView tvPrivacyContent = view.findViewById(R.id.tv_privacy_content);
        CheckBox cbAgree = view.findViewById(R.id.cb_agree);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        Button btnExit = view.findViewById(R.id.btn_exit);
        
        // 设置隐私协议内容
        SpannableString spannableString = new SpannableString(
                "我已阅读并同意《用户协议》和《隐私政策》");
        
        // 设置可点击的文字 - 用户协议
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到用户协议Activity
                Intent intent = new Intent(requireActivity(), ZhuceActivity.class);
                startActivity(intent);
            }
        };
        // Bounds come from indexOf on the fixed text: 《用户协议》 follows seven characters, so the span
        // covers indexes 7 to 13, six characters with the end exclusive. indexOf takes the first
        // match, which fits because each bracketed title appears once.
        spannableString.setSpan(userAgreementSpan, 
                spannableString.toString().indexOf("《用户协议》"),
                spannableString.toString().indexOf("《用户协议》") + "《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 设置可点击的文字 - 隐私政策
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到隐私政策Activity
                Intent intent = new Intent(requireActivity(), PrivacyActivity.class);
                startActivity(intent);
            }
        };
        // By the same count this span runs from 14 to 20, the end of the text, after the one
        // character between the titles.
        spannableString.setSpan(privacyPolicySpan,
                spannableString.toString().indexOf("《隐私政策》"),
                spannableString.toString().indexOf("《隐私政策》") + "《隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        tvPrivacyContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // both titles would do nothing.
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        
        // 同意按钮默认不可点击
        btnConfirm.setEnabled(false);
        
        // 监听复选框状态变化
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unticking disables the button again, so confirm can fire only while the box is
            // checked.
            btnConfirm.setEnabled(isChecked);
        });
        
        // 设置同意按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree();
            }
            // Dismissed after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        });
        
        // 设置退出按钮点击事件
        btnExit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDisagree();
            }
            dismiss();
        });
        
        builder.setView(view);
        
        // 创建Dialog
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back-key event, down and up, is consumed so back cannot cancel the dialog;
                // other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        
        return dialog;
    }
}
