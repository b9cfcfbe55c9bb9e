/*
 * Opens the web address passed in the "url" extra of the starting intent inside this screen's
 * WebView. The back button closes the screen.
 */
package com.zennevik.copywriting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.StringUtil;

public class HtmlActivity extends AppCompatActivity {

    private String htmlUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        CopywritingApplication copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton backBtn = findViewById(R.id.image_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        htmlUrl = intent.getStringExtra("url");

        // A missing or empty "url" extra leaves the WebView unloaded, so the screen stays blank
        // instead of failing.
        if (!StringUtil.isNullOrEmpty(htmlUrl)) {
            WebView webView = findViewById(R.id.html_web);
            webView.loadUrl(htmlUrl);
        }

    }

}
