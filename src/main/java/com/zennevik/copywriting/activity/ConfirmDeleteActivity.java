/*
 * Shows the activity_copywriting_detail layout and closes when its back button is tapped.
 */
package com.zennevik.copywriting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;

public class ConfirmDeleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copywriting_detail);

        findViewById(R.id.custom_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
