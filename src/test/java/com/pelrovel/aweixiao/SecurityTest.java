/*
 * Checks MainActivity's signing and device-session paths. SendCheckRequest must POST the body
 * unchanged, with its AVMP signature in the wToken header. The session from the device SDK must
 * reach Unity and be sent again when the object name changes. Turning the safe switch off must
 * stop the device SDK from starting at the next launch.
 */
package com.pelrovel.aweixiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class SecurityTest extends AppTest {

    @Test
    public void checkRequestIsPostedWithItsSignature() throws Exception {
        MainActivity activity = launch(null).get();
        // Capacity 3 holds the method, the token and the body in the order they arrive.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(3);
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            received.add(exchange.getRequestMethod());
            received.add(exchange.getRequestHeaders().getFirst("wToken"));
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            activity.SendCheckRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/check", "{\"uid\":7}");
            // The server handles the request on its own thread, so each item is polled with a 10 s
            // limit.
            assertEquals("POST", received.poll(10, TimeUnit.SECONDS));
            // The expected token is recomputed with sign type 3 over the UTF-8 body, so the header
            // must carry exactly that signature as text.
            byte[] signature = SecurityGuardManager.getInstance(activity).getInterface(IJAQAVMPSignComponent.class)
                    .avmpSign(3, "{\"uid\":7}".getBytes(StandardCharsets.UTF_8));
            assertEquals(new String(signature, StandardCharsets.UTF_8), received.poll(10, TimeUnit.SECONDS));
            assertEquals("{\"uid\":7}", received.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void safeSessionReachesUnityAndIsReplayed() throws Exception {
        MainActivity activity = launch(null).get();
        activity.setUnityGameObjectName("GameManager");
        // The session comes later, so GetSafeSession has nothing to return yet.
        assertEquals("", activity.GetSafeSession());
        // The session reaches Unity through work posted to the looper, so the test waits for the
        // first message.
        await(() -> !unity().isEmpty());
        // Strips the GameManager.OnAliCallBack(...) wrapper to get the JSON; errorCode 0 is the
        // success case that carries a session.
        JSONObject answer = new JSONObject(unity().get(0).replaceFirst("^GameManager\\.OnAliCallBack\\((.*)\\)$", "$1"));
        assertEquals(0, answer.getInt("errorCode"));
        String session = answer.getString("session");
        activity.setUnityGameObjectName("Lobby");
        // Renaming the Unity object sends the same callback JSON again under the new name, and
        // GetSafeSession then returns the session it carried.
        assertEquals("Lobby.OnAliCallBack(" + answer + ")", unity().get(1));
        assertEquals(session, activity.GetSafeSession());
    }

    @Test
    public void safeSwitchOffSkipsTheDeviceSdkAtTheNextLaunch() {
        MainActivity activity = launch(null).get();
        // With the switch at its default, the device SDK starts at launch and logs under
        // AliyunDevice.
        assertFalse(ShadowLog.getLogsForTag("AliyunDevice").isEmpty());
        activity.SetSafeSwitch(false);
        // SetSafeSwitch(false) stores false under ali_isgetsession; reading with a default of true
        // proves the value was written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ali_isgetsession", true));
        ShadowLog.clear();
        launch(null);
        // The next launch reads the preference and leaves the device SDK alone, so nothing is
        // logged under that tag.
        assertTrue(ShadowLog.getLogsForTag("AliyunDevice").isEmpty());
    }
}
