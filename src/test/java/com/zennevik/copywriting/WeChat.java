package com.zennevik.copywriting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/** Plays the WeChat app's part: it answers by starting one of the app's wxapi activities. */
final class WeChat {
    private WeChat() {
    }

    /** The intent WeChat would start target with, carrying resp. */
    static Intent answer(BaseResp resp, String target) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + target;
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
