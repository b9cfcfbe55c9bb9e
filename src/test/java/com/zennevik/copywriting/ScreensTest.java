/*
 * Opens three activities directly, since no screen leads to them: the delete confirmation finishes
 * on its back button, the pay-success home button starts MainActivity, and the old video screen
 * started with currentType 2 finishes by itself once the reward has come, leaving the user's free
 * copy count at 0.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.zennevik.copywriting.activity.ConfirmDeleteActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.PaySuccessActivity;
import com.zennevik.copywriting.activity.VideoActivityOld;

import org.junit.Test;

/** Screens the manifest registers that nothing in the app starts. */
public class ScreensTest extends AppTestBase {

    @Test
    public void registeredButUnstartedScreensOpen() {
        launch();
        ConfirmDeleteActivity confirm = open(ConfirmDeleteActivity.class);
        click(confirm, R.id.custom_btn_back);
        assertTrue(confirm.isFinishing());

        PaySuccessActivity success = open(PaySuccessActivity.class);
        click(success, R.id.pay_btn_home);
        next(success, MainActivity.class);

        Bundle extras = new Bundle();
        extras.putInt("currentType", 2);
        VideoActivityOld video = open(VideoActivityOld.class, new Intent(app, VideoActivityOld.class).putExtras(extras));
        waitUntil("the reward", video::isFinishing);
        assertEquals(0, app.getUserObj().getUserFreeTimes());
    }
}
