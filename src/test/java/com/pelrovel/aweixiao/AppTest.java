/*
 * Base for the Robolectric tests. Before each test it clears the statics that MainActivity keeps
 * across activities. launch starts MainActivity through its whole lifecycle with an optional VIEW
 * link. unity collects the messages logged under the tag Unity, in order. await runs the main
 * looper until work posted from other threads makes a condition true.
 */
package com.pelrovel.aweixiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches MainActivity as Android does and reads what Unity got (UnityPlayer's stand-in logs it). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Statics outlive an activity; without this, one test's wake-up data or Alipay message would
     * show up in the next test.
     */
    @Before
    public void clearStatics() {
        GameApplication.json = null;
        MainActivity.aliMsg = null;
    }

    static ActivityController<MainActivity> launch(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null link leaves the intent without data, which means a launch with no room id or
        // wake-up parameters.
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        // setup takes the activity through create, start, post-create, resume and visible, so the
        // returned controller holds a fully started activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static List<String> unity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        // At most 500 rounds of 10 ms, about five seconds, before the assertion fails.
        for (int i = 0; i < 500 && !held; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            held = condition.getAsBoolean();
        }
        assertTrue(held);
    }
}
