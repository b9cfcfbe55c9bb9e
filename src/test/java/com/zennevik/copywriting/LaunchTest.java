/*
 * Covers start-up: the splash animation swap, the init data the main screen receives, and
 * bottom-tab switching, including after recreation. It also covers automatic sign-in from stored
 * credentials and the forgetting of a rejected account. The in-process BackendServer is stopped
 * and restarted to produce a failed connection and then a successful reconnect.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennevik.copywriting.activity.InitActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.fragment.PersonalFragment;
import com.zennevik.copywriting.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import backend.BackendServer;

public class LaunchTest extends AppTestBase {

    @Test
    public void splashLoadsInitThenTheTabsSwitch() {
        // The splash decodes its animation on a worker; the view takes it on the main thread.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ImageView splash = Robolectric.buildActivity(InitActivity.class).create().get().findViewById(R.id.init_img_2);
        Drawable fromLayout = splash.getDrawable();
        // Joining the threads started since the snapshot lets the decoding finish. The view still
        // holds the layout's drawable until the main looper runs the hand-off.
        joinWorkers(before);
        assertSame(fromLayout, splash.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(fromLayout, splash.getDrawable());

        MainActivity main = launch();
        // Launch must already have loaded the init data, with an API address ending in /api/ and a
        // copy limit of 3.
        assertTrue(app.getInitObj().getApiUrl().endsWith("/api/"));
        assertEquals(3, app.getInitObj().getCopyLimit4());

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.nav_item_personal);
        // Idling lets the tab change run before the checks. isShown needs every ancestor to be
        // visible, so it also catches a search layout hidden through its parent.
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_list_view).getVisibility());
        assertTrue(main.findViewById(R.id.setting_list_view).isShown());
        assertTrue(!main.findViewById(R.id.search_swipe_layout).isShown());

        // Recreated, the main screen takes back the tabs it had, and they still switch.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After recreation there must be exactly one SearchFragment, so a restored fragment is not
        // joined by a second newly added one.
        controller.recreate();
        MainActivity recreated = controller.get();
        openTab(recreated, R.id.nav_item_personal, PersonalFragment.class);
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchFragment).count());
        assertTrue(!recreated.findViewById(R.id.search_swipe_layout).isShown());
    }

    @Test
    public void storedAccountSignsInAndARejectedOneIsForgotten() {
        launch();
        signIn("13800000001");
        // Dropping the token leaves only the stored account, so the next launch must sign in
        // automatically to bring the user back.
        app.getUserObj().setUserToken(null);
        launch();
        assertEquals("13800000001", app.getUserObj().getUserAccount());

        // An account the backend does not know is written into the stored credentials. The
        // launch's automatic sign-in is refused and must remove it.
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
        // While the backend is down, init shows the error and the reconnect button and starts no
        // screen.
        assertNull(shadowOf(init).peekNextStartedActivity());

        // Restarting the backend at the configured init URL lets a reconnect tap go on to the main
        // screen.
        BackendServer.start(app.getString(R.string.init_url));
        click(init, R.id.btn_reconnect);
        next(init, MainActivity.class);
    }
}
