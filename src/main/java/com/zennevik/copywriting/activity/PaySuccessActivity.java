/*
 * Shows a fixed payment-success notice with two controls that both return to MainActivity using
 * FLAG_ACTIVITY_CLEAR_TOP, and blocks the back key so that one of them must be used.
 */
package com.zennevik.copywriting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.custom.UnderLineTextView;

public class PaySuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);

        TextView payTip = findViewById(R.id.pay_tip);
        payTip.setText("支付成功！我们会尽快为您发货（当天早上8点之前下单的，当天发货，晚于8点下单的，第二天发货）请前往个人中心查看订单情况。");
        payTip.setTextColor(ContextCompat.getColor(PaySuccessActivity.this, R.color.blue));


        ImageButton payBtnBack = findViewById(R.id.pay_btn_back);
        payBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                // With CLEAR_TOP, if a MainActivity is already in the task, everything above it,
                // including this screen, is finished instead of a new instance being stacked on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        UnderLineTextView payBtnHome = findViewById(R.id.pay_btn_home);
        payBtnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * The back key is blocked here in the same way as on the payment screen; returning false
     * without calling super stops the screen from closing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
