/*
 * Renewal and upgrade page for a user who already has a VIP type. onCreate reads the user's type
 * from the application's user object, writes a status line with the expiry, and hides, relabels or
 * preselects the plan buttons to suit that type. The plan hints get their daily copy limits from
 * the init object. The radio listener tracks the chosen plan through button tags, and the pay
 * button either forwards that number to PayActivity as the int extra "currentVipType" or shows a
 * toast while it is still 0.
 */
package com.zennevik.copywriting.activity;

import android.content.Intent;
import android.graphics.Color;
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

public class VipContentActivity extends AppCompatActivity {

    // 静态对象：调用自身方法用
    public static VipContentActivity mVipContentActivity;

    // 用户单选按钮类型
    private int currentVipType;

    // 全局应用
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_content);

        // 静态对象：调用自身方法用
        mVipContentActivity = this;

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


        // 充值按钮【btn_vip_pay】
        Button btnVipPay = findViewById(R.id.btn_vip_pay);
        // currentVipType is read at click time, so this sees the values assigned later in onCreate
        // and by the radio listener.
        btnVipPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否选中VIP类型。
                if (currentVipType == 0) {
                    Toast.makeText(VipContentActivity.this, "请选择您续订/升级的VIP类型", Toast.LENGTH_LONG).show();
                }else{
                    // 打开付款页面【activity_pay】的Activity页【PayActivity】，携带VIP类型。
                    Intent intent = new Intent(VipContentActivity.this, PayActivity.class);
                    intent.putExtra("currentVipType", currentVipType);
                    startActivity(intent);
                }
            }
        });



        // 续订和升级组件
        TextView tipContent = findViewById(R.id.text_tip_content);
        RadioButton btnVip1 = findViewById(R.id.vip_btn_1);
        RadioButton btnVip2 = findViewById(R.id.vip_btn_2);
        RadioButton btnVip3 = findViewById(R.id.vip_btn_3);
        TextView tipVip1 = findViewById(R.id.text_tip_vip1);
        TextView tipVip2 = findViewById(R.id.text_tip_vip2);
        TextView tipVip3 = findViewById(R.id.text_tip_vip3);

        // 用户类型(1体验VIP，2包月VIP，3永久VIP，4新用户免费)
        if(copywritingApplication.getUserObj().getUserVipType() == 1){
            tipContent.setText("您当前开通VIP类型为：体验10天，到期时间：" + copywritingApplication.getUserObj().getUserVipExpire() + "，接下来您可以续订或升级包月、永久VIP。请悉知，不清楚的可以咨询微信客服，请谨慎购买！");

            // 选中升级类型【RadioButton】
            btnVip1.setChecked(true);
            // 默认选中VIP一
            currentVipType = 1;
            btnVip1.setText("【续订】体验10天VIP ¥12元");

        }else if(copywritingApplication.getUserObj().getUserVipType() == 2){
            tipContent.setText("您当前开通VIP类型为：包月，到期时间：" + copywritingApplication.getUserObj().getUserVipExpire() + "，接下来您可以续订或升级为永久VIP。请悉知，不清楚的可以咨询微信客服，请谨慎购买！");

            // Monthly users are offered only plans 2 and 3, so the 10-day button and hint are
            // removed and plan 2 is preselected as the renewal.
            btnVip1.setVisibility(View.GONE);
            tipVip1.setVisibility(View.GONE);

            // 选中升级类型【RadioButton】
            btnVip2.setChecked(true);
            // 默认选中包月二
            currentVipType = 2;
            btnVip2.setText("【续订】包月VIP ¥30元");

        }else if(copywritingApplication.getUserObj().getUserVipType() == 3){
            tipContent.setText("您当前开通VIP类型为：永久VIP，无需续订。请悉知，不清楚的可以咨询微信客服！");

            // A permanent VIP has nothing to buy: all three plans are hidden, currentVipType stays
            // 0, and the pay button is disabled and greyed.
            btnVip1.setVisibility(View.GONE);
            tipVip1.setVisibility(View.GONE);
            btnVip2.setVisibility(View.GONE);
            tipVip2.setVisibility(View.GONE);
            btnVip3.setVisibility(View.GONE);
            tipVip3.setVisibility(View.GONE);

            // 禁用充值按钮【btn_vip_pay】
            btnVipPay.setEnabled(false);
            btnVipPay.setBackgroundColor(Color.parseColor("#CDC1C5"));

        }else if(copywritingApplication.getUserObj().getUserVipType() == 4){
            // The free 2-day tier (type 4) sees all three plans, with plan 1 preselected and
            // labelled as an upgrade. A type outside 1 to 4 matches no branch, so nothing is
            // checked and the pay button shows the toast until the user picks a plan.
            tipContent.setText("您当前开通VIP类型为：新用户免费2天，到期时间：" + copywritingApplication.getUserObj().getUserVipExpire() + "，接下来您可以升级体验10天、包月、永久VIP。请悉知，不清楚的可以咨询微信客服，请谨慎购买！");

            // 选中升级类型【RadioButton】
            btnVip1.setChecked(true);
            // 默认选中VIP一
            currentVipType = 1;
            btnVip1.setText("【升级】体验10天VIP ¥12元");

        }

        // These find the same hint views as tipVip1 to tipVip3 above and set their text even when
        // a branch has hidden them.
        TextView tipVip1_ = findViewById(R.id.text_tip_vip1);
        tipVip1_.setText("（有效期10天，每日" + copywritingApplication.getInitObj().getCopyLimit1() + "次文案阅读复制限额。）");

        TextView tipVip2_ = findViewById(R.id.text_tip_vip2);
        tipVip2_.setText("（有效期30天，每日" + copywritingApplication.getInitObj().getCopyLimit2() + "次文案阅读复制限额。）");

        TextView tipVip3_ = findViewById(R.id.text_tip_vip3);
        tipVip3_.setText("（有效期永久，每日" + copywritingApplication.getInitObj().getCopyLimit3() + "次文案阅读复制限额。）");

        //单选组选中类型实现【radio-group】【vip-type-item】
        RadioGroup radioGroup_ = findViewById(R.id.vip_radio_group);
        // 选择的是哪一项单选框:获取标签
        radioGroup_.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                //点击事件携带tag：VIP类型
                String tag = (String) rb.getTag();
                currentVipType = Integer.valueOf(tag).intValue();
            }
        });

    }

}
