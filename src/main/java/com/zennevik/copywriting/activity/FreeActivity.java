/*
 * Shows how many free copy uses the signed-in user has left and offers a button that opens the
 * video screen. The count is read once from the user object held by the application when the
 * screen is created, so it does not change while this screen stays open. The back button and the
 * video button both close this screen. The video button first starts VideoActivity with a
 * "currentType" of 2 in its extras.
 */
package com.zennevik.copywriting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;

public class FreeActivity extends AppCompatActivity {

    private CopywritingApplication copywritingApplication;

    private AlertDialog dialogPopup;
    private TextView freeTotalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free);

        copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton backBtn = findViewById(R.id.custom_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        freeTotalView = findViewById(R.id.free_total);
        // The count comes from the user object that InitActivity fills after a successful
        // automatic login. If no login happened, it shows whatever default that object holds.
        freeTotalView.setText("免费复制文案次数：" + this.copywritingApplication.getUserObj().getUserFreeTimes() + "次");

        Button adVideoBtn = findViewById(R.id.btn_ad_video);
        adVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(FreeActivity.this, VideoActivity.class);
                //要传递的数据包
                Bundle data = new Bundle();
                // VideoActivity reads this value under the key "currentType". Keep the key and the
                // number in step with that screen.
                data.putInt("currentType", 2);
                //数据包添加到intent上，传递给对象
                mainIntent.putExtras(data);
                startActivity(mainIntent);
                // Finishing here means that going back from the video screen skips this one.
                finish();
            }
        });

    }

}
