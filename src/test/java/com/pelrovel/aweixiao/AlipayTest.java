/*
 * Checks MainActivity.openAuthScheme in three cases. When no app can take alipays links, the URL
 * passed in is opened with a VIEW intent. When such an app is registered, OpenAuthTask's queued
 * answer decides the outcome. With 9000 and an auth code, Unity gets an onWXLogin message. With
 * the default 4000, the user gets only a toast.
 */
package com.pelrovel.aweixiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.OpenAuthTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class AlipayTest extends AppTest {

    /**
     * Registers a Launcher activity in Alipay's package with a VIEW filter for the alipays scheme,
     * so the package manager reports an app for such links. The Unity object is named so that
     * messages get sent.
     */
    private static MainActivity launchWithAlipay() throws Exception {
        MainActivity activity = launch(null).get();
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Launcher");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        packages.addIntentFilterForActivity(alipay, filter);
        activity.setUnityGameObjectName("GameManager");
        return activity;
    }

    @Test
    public void withoutAlipayTheAppIdLinkIsOpened() {
        MainActivity activity = launch(null).get();
        // Drops the activities started during launch, so the next one read is the one
        // openAuthScheme starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.openAuthScheme("https://example.com/alipay-app", "");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/alipay-app"), view.getData());
    }

    @Test
    public void authorisedCodeReachesUnity() throws Exception {
        MainActivity activity = launchWithAlipay();
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", "A1");
        // 9000 with an auth_code bundle is the authorised answer. The expected message carries
        // isAli 1, errCode 0 and A1 as wxCode.
        OpenAuthTask.setNextResult(9000, bundle);
        activity.openAuthScheme("", "");
        // The answer arrives as a post to the main looper, so the looper must be idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GameManager.onWXLogin({\"isAli\":1,\"errCode\":0,\"wxCode\":\"A1\"})", unity().get(0));
    }

    @Test
    public void refusedAuthOnlyShowsItsCode() throws Exception {
        MainActivity activity = launchWithAlipay();
        // With no queued answer the code is 4000; it appears in the toast text and nothing is sent
        // to Unity.
        activity.openAuthScheme("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权失败错误码4000", ShadowToast.getTextOfLatestToast());
        assertTrue(unity().isEmpty());
    }
}
