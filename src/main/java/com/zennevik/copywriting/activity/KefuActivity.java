/*
 * Support contact screen that shows the organisation's image and copies its contact id to the
 * clipboard. Both values come from the init object that InitActivity fills from the server at
 * start-up. The image is loaded with Picasso, which shows the default drawable while loading and
 * again if loading fails. The copy button puts the id on the clipboard and confirms with a short
 * toast. The back button closes the screen.
 */
package com.zennevik.copywriting.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.squareup.picasso.Picasso;

public class KefuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu);

        CopywritingApplication copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton backBtn = findViewById(R.id.custom_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView wxImage = findViewById(R.id.img_kefu);
        // If init never succeeded, the image address may be null. The error drawable then keeps
        // the screen usable.
        Picasso.with(this).load(copywritingApplication.getInitObj().getOrgWxImage()).
                placeholder(R.drawable.copywriting_def).error(R.drawable.copywriting_def).
                into(wxImage);

        Button copyBtn = findViewById(R.id.kefu_btn_copy);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板服务
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //创建 ClipData 对象。
                ClipData clipData = ClipData.newPlainText("content", copywritingApplication.getInitObj().getOrgWx());
                //放入剪贴板
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(KefuActivity.this, "微信客服号已复制到剪贴板！", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
