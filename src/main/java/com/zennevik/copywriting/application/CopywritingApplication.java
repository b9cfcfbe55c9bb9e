/*
 * Holds process-wide state for the app: before any activity starts, onCreate builds a WeChat API
 * handle registered under WX_APP_ID, empty initial, user and version model objects, and one OkHttp
 * client, which the getters then hand out. The model objects and the active and payment flags can
 * be replaced or toggled at any time through setters, so any screen reading them sees the latest
 * value another screen wrote.
 */
package com.zennevik.copywriting.application;

import android.app.Application;

import com.zennevik.copywriting.model.InitObj;
import com.zennevik.copywriting.model.UserObj;
import com.zennevik.copywriting.model.VersionObj;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CopywritingApplication extends Application {
    //初始值
    private InitObj initObj;
    //用户
    private UserObj userObj;
    //版本
    private VersionObj versionObj;
    //应用是否处于激活状态
    private boolean isActive;
    //网络请求器
    private OkHttpClient okHttpClient;
    //微信id
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI wxapi;
    /**
     * These two codes are distinct so that a permission-result callback can tell the two requests
     * apart.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS_CAMERA = 500;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_READ_EXTERNAL_STORAGE = 501;

    //微信支付是否成功
    private boolean wxPaySuccess = false;

    public static final String DES_KEY = "YOUR_DES_KEY";
    public static final String MD5_KEY = "YOUR_MD5_KEY";
    public static final String BUILD = "100";
    public static final String PLATFORM = "1";
    public static final String APP_TYPE = "1";
    public static final String VERSION = "1.0.0";
    public static final String CHANNEL_NO = "xiaomi";

    @Override
    public void onCreate() {
        super.onCreate();
        // The handle is created with the application as context and must be registered under the
        // same id, as the next line does, before it is used.
        wxapi = WXAPIFactory.createWXAPI(CopywritingApplication.this, WX_APP_ID, false);
        // 将该app注册到微信
        wxapi.registerApp(WX_APP_ID);
        //初始值对象
        initObj = new InitObj();
        userObj = new UserObj();
        versionObj = new VersionObj();
        // Only the connect timeout is set, to 20 seconds, and read and write timeouts keep
        // OkHttp's defaults. There is no setter, so this single client is shared by every caller
        // for the life of the process.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .build();
    }

    public UserObj getUserObj() {
        return userObj;
    }

    public void setUserObj(UserObj userObj) {
        this.userObj = userObj;
    }

    public VersionObj getVersionObj() {
        return versionObj;
    }

    public void setVersionObj(VersionObj versionObj) {
        this.versionObj = versionObj;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public InitObj getInitObj() {
        return initObj;
    }

    public void setInitObj(InitObj initObj) {
        this.initObj = initObj;
    }

    public boolean isWxPaySuccess() {
        return wxPaySuccess;
    }

    public void setWxPaySuccess(boolean wxPaySuccess) {
        this.wxPaySuccess = wxPaySuccess;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }
}
