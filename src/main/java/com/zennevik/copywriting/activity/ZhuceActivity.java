/*
 * Shows the registration agreement: a WebView loads the page address held by the application's
 * init object, and the back button closes the activity.
 */
package com.zennevik.copywriting.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;

public class ZhuceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);


        // 全局应用
        CopywritingApplication copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton payButtonBack = findViewById(R.id.pay_btn_back);
        payButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // 注册协议
        WebView fuwuWebView = findViewById(R.id.fuwu_web);
        // The address is read from the init object on each onCreate, so the page shown follows
        // whatever that object holds at that moment.
        fuwuWebView.loadUrl(copywritingApplication.getInitObj().getRegisterUrl());

    }
}
