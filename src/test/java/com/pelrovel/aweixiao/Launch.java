/*
 * Not a check but a runner. It launches with the link from the link property, names the Unity
 * object, idles the looper so posted work runs, then prints the room id.
 */
package com.pelrovel.aweixiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches MainActivity under Robolectric with the link given, as in
 * mvn -q test -Dtest=Launch -Dlink='aweixiao://open?roomid=42', and prints its log and room id.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        // Set before the launch so that MainActivity's log lines during startup are printed too.
        ShadowLog.stream = System.out;
        String link = System.getProperty("link");
        // An empty property counts the same as no link.
        MainActivity activity = AppTest.launch(link == null || link.isEmpty() ? null : link).get();
        activity.setUnityGameObjectName("GameManager");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("getRoomID() = " + activity.getRoomID());
    }
}
