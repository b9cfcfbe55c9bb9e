package com.zennevik.copywriting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zennevik.copywriting.activity.InitActivity;
import com.zennevik.copywriting.activity.LoginCodeActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.application.CopywritingApplication;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.BackendServer;

/**
 * Runs the app as Android would, against the backend replacement on loopback: the test plays the
 * host's part (starting the activity an activity asks for) and the user's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CopywritingApplication app;
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        app = (CopywritingApplication) RuntimeEnvironment.getApplication();
        backend = BackendServer.start(app.getString(R.string.init_url));
    }

    /** Lets the main looper run what the app's worker threads post, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create();
        // The screen asks for its data on threads of its own; the answers land before the screen
        // is first laid out, as a slower network would have it.
        joinWorkers(before);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Waits for the app's worker threads started since before; their answers wait on the main looper. */
    protected static void joinWorkers(Set<Thread> before) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                try {
                    thread.join(15000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the activity that from asks for, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitUntil("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return open(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows of a BasicListView, less its header and footer. */
    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Flings the list to its last row and lets it come to rest there. */
    protected static void scrollToEnd(ListView list) {
        for (int i = 0; i < 100 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(Math.max(list.getHeight() / 2, 1));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Drags a finger 790 px down the list and lets go, as a pull to refresh does. */
    protected static void pull(ListView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 800, 0));
    }

    /** Taps row position of a list, the way its item click reaches the screen. */
    protected static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item position of a RecyclerView once it is laid out. */
    protected static void tapItem(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 720, recyclerView.getMeasuredHeight());
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    protected static void waitForToast(String expected) {
        waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the app's next dialog and presses one of its buttons. */
    protected static void pressDialogButton(int which) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String clipboard() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Switches the main screen to a bottom tab and returns the view of its fragment. */
    protected static View openTab(MainActivity main, int navItem, Class<? extends Fragment> fragment) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(navItem);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
    }

    /** Calls the backend as the signed-in user's app would, for state a test needs beforehand. */
    protected JSONObject serverCall(String api, JSONObject request) {
        return backend.handle(api, request.fluentPut("userToken", app.getUserObj().getUserToken()));
    }

    /** Starts the app from its launcher activity and returns the main screen it opens. */
    protected MainActivity launch() {
        InitActivity init = open(InitActivity.class);
        return next(init, MainActivity.class);
    }

    /** Signs in with an SMS code, as a user does from the login screen. */
    protected void signIn(String phone) {
        LoginCodeActivity login = open(LoginCodeActivity.class);
        type(login, R.id.user_account, phone);
        click(login, R.id.agree_privacy);
        click(login, R.id.btn_send_code);
        waitUntil("the SMS code", () -> backend.smsCode(phone) != null);
        type(login, R.id.user_code, backend.smsCode(phone));
        click(login, R.id.login_code_button);
        waitUntil("the sign-in", login::isFinishing);
    }
}
