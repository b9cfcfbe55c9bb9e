package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennevik.copywriting.activity.InitActivity;
import com.zennevik.copywriting.activity.MainActivity;

import org.junit.Test;

import backend.BackendServer;

public class LaunchTest extends AppTestBase {

    @Test
    public void splashLoadsInitThenTheTabsSwitch() {
        MainActivity main = launch();
        assertTrue(app.getInitObj().getApiUrl().endsWith("/api/"));
        assertEquals(3, app.getInitObj().getCopyLimit4());

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.nav_item_personal);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_list_view).getVisibility());
        assertTrue(main.findViewById(R.id.setting_list_view).isShown());
        assertTrue(!main.findViewById(R.id.search_swipe_layout).isShown());
    }

    @Test
    public void storedAccountSignsInAndARejectedOneIsForgotten() {
        launch();
        signIn("13800000001");
        app.getUserObj().setUserToken(null);
        launch();
        assertEquals("13800000001", app.getUserObj().getUserAccount());

        app.getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE).edit()
                .putString("user_account", "13900000009").putString("user_type", "2").commit();
        launch();
        waitUntil("the stored account to be forgotten", () -> app.getSharedPreferences("copywriting_auth",
                Context.MODE_PRIVATE).getString("user_account", null) == null);
    }

    @Test
    public void initFailureShowsTheMessageAndReconnectRetries() throws Exception {
        BackendServer.stop();
        InitActivity init = open(InitActivity.class);
        waitForToast("连接服务器失败！");
        assertEquals(View.VISIBLE, init.findViewById(R.id.btn_reconnect).getVisibility());
        assertNull(shadowOf(init).peekNextStartedActivity());

        BackendServer.start(app.getString(R.string.init_url));
        click(init, R.id.btn_reconnect);
        next(init, MainActivity.class);
    }
}
