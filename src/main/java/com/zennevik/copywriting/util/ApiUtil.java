/*
 * requestInitData posts to the init URL from resources. requestApiData posts to the apiUrl held by
 * the application's init object, so init must have succeeded first. Both go through post, which
 * builds the merged JSON, encrypts and signs it, and runs the call synchronously on the
 * application's shared OkHttp client.
 */
package com.zennevik.copywriting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.model.UserObj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Talks to the backend. Every request is a blocking POST, so callers run it on a worker thread.
 * The body carries "data", the DES-encrypted and Base64-encoded JSON of the caller's fields plus
 * the common ones (the user's id and token, the device id and the app constants), and "sign", the
 * MD5 of that text and MD5_KEY. Every answer is the status/message/data envelope, encrypted the
 * same way, which decodeData turns back into JSON text.
 */
public class ApiUtil {

    /**
     * Eagerly built; it holds no fields, so one instance serves every thread.
     */
    private static final ApiUtil instance = new ApiUtil();

    private ApiUtil() {
    }

    public static ApiUtil getInstance() {
        return instance;
    }

    //初始化数据，地址取自应用设置
    public Response requestInitData(Context context) throws Exception {
        return post(context, context.getString(R.string.init_url), new JSONObject());
    }

    //接口数据，地址为初始化返回的apiUrl加接口名
    public Response requestApiData(Context context, String apiName, JSONObject dataObj) throws Exception {
        CopywritingApplication application = (CopywritingApplication) context.getApplicationContext();
        // The API name is appended directly to apiUrl with no separator added. getInitObj must not
        // be null here.
        return post(context, application.getInitObj().getApiUrl() + apiName, dataObj);
    }

    private Response post(Context context, String url, JSONObject dataObj) throws Exception {
        CopywritingApplication application = (CopywritingApplication) context.getApplicationContext();
        JSONObject paramObj = new JSONObject();
        // Caller fields go in first, so a caller key named like a common field below, such as
        // userId, is overwritten.
        paramObj.putAll(dataObj);
        UserObj userObj = application.getUserObj();
        paramObj.put("userId", userObj.getUserId());
        paramObj.put("userToken", userObj.getUserToken());
        paramObj.put("deviceId", getUUID(context));
        paramObj.put("build", CopywritingApplication.BUILD);
        paramObj.put("platform", CopywritingApplication.PLATFORM);
        paramObj.put("appType", CopywritingApplication.APP_TYPE);
        paramObj.put("version", CopywritingApplication.VERSION);
        paramObj.put("channelNo", CopywritingApplication.CHANNEL_NO);
        // Seconds, not milliseconds.
        paramObj.put("timestamp", DateUtil.getTimestamp());
        String data = encodeData(paramObj.toJSONString());
        FormBody body = new FormBody.Builder()
                .add("data", data)
                .add("sign", md5(data + CopywritingApplication.MD5_KEY))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // execute blocks the calling thread, and the returned OkHttp Response must be closed by
        // the caller.
        return application.getOkHttpClient().newCall(request).execute();
    }

    //将数据进行解密
    public String decodeData(String data) throws Exception {
        // Uses NO_WRAP to match encodeData. A wrong key or altered text makes doFinal throw
        // instead of returning text.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private String encodeData(String data) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private Cipher cipher(int mode) throws Exception {
        // DESKeySpec uses only the first 8 bytes of the key and throws if there are fewer than 8.
        DESKeySpec keySpec = new DESKeySpec(CopywritingApplication.DES_KEY.getBytes(StandardCharsets.UTF_8));
        // A new Cipher is built for each call because Cipher objects are not thread-safe. In ECB
        // with PKCS5 padding, each 8-byte block is encrypted alone and the output is padded up to
        // the next multiple of 8, e.g. 20 bytes become 24.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }

    private String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // %02x prints each signed byte as two lower-case hex digits, e.g. -1 as ff, so the
            // result is always 32 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    //设备id，安装后首次生成并保存
    public String getUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("copywriting_device", Context.MODE_PRIVATE);
        // The empty default lets one check cover both a missing key and a blank value.
        String deviceId = preferences.getString("device_id", "");
        if (StringUtil.isNullOrEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            // Once saved, the same id is returned on every later call and launch.
            preferences.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
