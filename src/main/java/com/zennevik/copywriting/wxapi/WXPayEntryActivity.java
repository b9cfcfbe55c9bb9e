/*
 * Receives WeChat payment results through the application's shared IWXAPI. A successful payment
 * sets the application's wxPaySuccess flag for other screens to read. A cancel or a failure only
 * shows a toast, and the activity then finishes. Responses of any other type are ignored and leave
 * the activity open.
 */
package com.zennevik.copywriting.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zennevik.copywriting.application.CopywritingApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CopywritingApplication application = ((CopywritingApplication) this.getApplication());
        // The SDK reads the launching intent and dispatches the result to onResp on this object.
        application.getWxapi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        CopywritingApplication application = ((CopywritingApplication) this.getApplication());
        application.getWxapi().handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("====", "微信onPayFinish, errCode = " + baseResp.errCode);
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                CopywritingApplication application = ((CopywritingApplication) this.getApplication());
                // Only a successful payment sets this flag; this code never resets it.
                application.setWxPaySuccess(true);

            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(WXPayEntryActivity.this, "取消支付", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
            }

            // Reached for every pay response whatever its code, so the user returns to the calling
            // screen.
            WXPayEntryActivity.this.finish();
        }
    }
}
