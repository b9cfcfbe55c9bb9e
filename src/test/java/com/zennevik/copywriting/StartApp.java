package com.zennevik.copywriting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevik.copywriting.activity.InitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app the way Android would, with Robolectric as the host: the backend replacement at
 * the address of the app's init setting, then the manifest's launcher activity, then each
 * activity the app asks for. Each screen reached is saved under target/screenshots/ and its text
 * printed. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.init_url));
        Activity screen = Robolectric.buildActivity(InitActivity.class).setup().get();
        show(screen);
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(20);
            }
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // the screen's own requests answer while it is shown; the clock moves on so that
            // Picasso delivers the pictures it fetched
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            show(screen);
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + file.getPath());
        System.out.println(String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
