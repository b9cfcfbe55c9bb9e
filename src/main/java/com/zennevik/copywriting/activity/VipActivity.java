/*
 * Lets the user pick one of four VIP plans and passes the choice on to PayActivity. onCreate fills
 * each plan's hint with its daily copy limit from the application's init object, preselects plan
 * 1, and keeps currentVipType in step with the radio group through the tags on its buttons. The
 * pay button then starts PayActivity with that number as the int extra "currentVipType".
 */
package com.zennevik.copywriting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;

public class VipActivity extends AppCompatActivity {

    // 静态对象VipActivity：调用自身方法用
    public static VipActivity mVipActivity = null;

    // 用户单选按钮选中VIP类型
    private int currentVipType;

    // 全局应用
    private CopywritingApplication copywritingApplication;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        // 静态对象VipActivity：调用自身方法用
        mVipActivity = this;

        // 全局应用
        copywritingApplication = (CopywritingApplication) getApplication();

        // 取消上一层，回上一级页面。
        ImageButton customBackButton = findViewById(R.id.custom_btn_back);
        customBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回上一级页面
                finish();
            }
        });

        // 默认选中VIP一
        RadioButton btnVip1 = findViewById(R.id.vip_btn_1);
        btnVip1.setChecked(true);

        // 默认选中VIP一
        currentVipType = 1;

        TextView tipVip1 = findViewById(R.id.text_tip_vip1);
        // Each hint joins a fixed duration in the text with a limit from the init object; for
        // example, a getCopyLimit1 of 5 gives the 10-day line with 5 copies per day.
        tipVip1.setText("（有效期10天，每日" + copywritingApplication.getInitObj().getCopyLimit1() + "次文案阅读复制限额。）");

        TextView tipVip2 = findViewById(R.id.text_tip_vip2);
        tipVip2.setText("（有效期30天，每日" + copywritingApplication.getInitObj().getCopyLimit2() + "次文案阅读复制限额。）");

        TextView tipVip3 = findViewById(R.id.text_tip_vip3);
        tipVip3.setText("（有效期永久，每日" + copywritingApplication.getInitObj().getCopyLimit3() + "次文案阅读复制限额。）");

        TextView tipVip4 = findViewById(R.id.text_tip_vip4);
        tipVip4.setText("（有效期2天，每日" + copywritingApplication.getInitObj().getCopyLimit4() + "次文案阅读复制限额。）");

        //单选组选中类型实现【radio-group】【vip-type-item】
        RadioGroup radioGroup = findViewById(R.id.vip_radio_group);
        // 选择的是哪一项单选框:获取标签
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every button in the group needs a numeric string tag; a tag of "3" makes the
                // field 3, while a non-numeric tag makes Integer.valueOf throw.
                RadioButton rb = findViewById(checkedId);
                //点击事件携带tag：VIP类型
                String tag = (String) rb.getTag();
                currentVipType = Integer.valueOf(tag).intValue();
            }
        });

        // 充值按钮【btn_vip_pay】
        Button btnVipPay = findViewById(R.id.btn_vip_pay);
        btnVipPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否选中VIP类型。
                if (currentVipType == 0) {
                    Toast.makeText(VipActivity.this, "请选择您开通的VIP类型", Toast.LENGTH_LONG).show();
                }else{
                    // 打开付款页面【activity_pay】的Activity页【PayActivity】，携带VIP类型。
                    Intent intent = new Intent(VipActivity.this, PayActivity.class);
                    intent.putExtra("currentVipType", currentVipType);
                    startActivity(intent);
                }
            }
        });

    }

}
