/*
 * Shows the privacy policy in a WebView loaded from the URL in the application's init object, with
 * a back button that only finishes this screen.
 */
package com.zennevik.copywriting.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        CopywritingApplication copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton payBtnBack = findViewById(R.id.pay_btn_back);
        payBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView privacyWeb = findViewById(R.id.privacy_web);
        // The URL is read once when the screen is created, so the init object must already be
        // loaded; no WebView settings are changed, so JavaScript stays at its default of off.
        privacyWeb.loadUrl(copywritingApplication.getInitObj().getPrivacyUrl());
    }
}
