/*
 * Checks the MainActivity behaviours that Unity relies on. These are room ids read from the launch
 * link and new links, and wake-up data held until a Unity object is named. Also covered are the
 * permission flows at launch and on demand, which picked photos are passed on, the waiting dialog,
 * the version code and preferences. Every test starts from AppTest.launch and reads what Unity got
 * through AppTest.unity.
 */
package com.pelrovel.aweixiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.pelrovel.aweixiao.resources.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void roomIdComesFromTheLaunchLinkAndNewIntents() {
        ActivityController<MainActivity> controller = launch("aweixiao://open?roomid=42");
        MainActivity activity = controller.get();
        // roomid=42 in the launch link is read as the int 42, and clearRoomID sets it back to 0.
        assertEquals(42, activity.getRoomID());
        activity.clearRoomID();
        assertEquals(0, activity.getRoomID());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aweixiao://open?roomid=7")));
        // A new intent is read again, so roomid=7 replaces the cleared value.
        assertEquals(7, activity.getRoomID());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aweixiao://open?roomid=8&x=1")));
        // The test expects a link that carries an extra parameter to leave the earlier 7 in place.
        assertEquals(7, activity.getRoomID());
    }

    @Test
    public void wakeUpDataReachesUnityOnceNamed() {
        MainActivity activity = launch("aweixiao://open?channelCode=c1&bindData=b1").get();
        // The wake-up data is held while no Unity object is named, so nothing is sent yet.
        assertTrue(unity().isEmpty());
        activity.setUnityGameObjectName("GameManager");
        String json = "{\"errCode\":\"0\",\"bindData\":\"b1\",\"channelCode\":\"c1\"}";
        // Naming the object sends the held JSON, with errCode as the string "0", and GetShareParam
        // returns that same text.
        assertEquals("GameManager.OnGetShareParam(" + json + ")", unity().get(0));
        assertEquals(json, activity.GetShareParam());
    }

    @Test
    public void grantedLaunchPermissionsShowTheSplashUntilSkipped() throws Exception {
        MainActivity activity = launch(null).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // At launch only WRITE_EXTERNAL_STORAGE is asked for, with request code 2. No splash
        // exists until that request is answered.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNull(MainActivity.container.findViewById(R.id.splash_container));

        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // await pumps the main looper until the splash appears, in case it is added only after
        // posted work runs.
        await(() -> MainActivity.container.findViewById(R.id.splash_container) != null);
        View skip = MainActivity.container.findViewById(R.id.splash_ad_skip);
        assertTrue(skip.performClick());
        // Tapping skip removes splash_container entirely, so that id is the root of the inflated
        // splash.
        assertNull(MainActivity.container.findViewById(R.id.splash_container));
    }

    @Test
    public void deniedLaunchPermissionsOpenThisAppsSettings() {
        MainActivity activity = launch(null).get();
        // A denial raises an alert dialog; its positive button opens this app's details page in
        // the system settings.
        activity.onRequestPermissionsResult(2, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        // Cleared after the denial so that the settings intent is the next started activity.
        shadowOf(activity).clearNextStartedActivities();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.pelrovel.aweixiao"), settings.getData());
    }

    @Test
    public void requestedPermissionAnswersUnity() {
        // The launch batch is settled first: Android answers a second request at once while one is pending.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch(null).get();
        activity.setUnityGameObjectName("GameManager");
        // An empty permission name is reported as not held.
        assertFalse(activity.hasPermission(""));
        activity.requestPermission(Manifest.permission.CAMERA, "");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A request made outside the launch batch uses request code 1.
        assertEquals(1, request.requestCode);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // Each answer becomes one Unity message in call order: granted is sent as 0 and denied as
        // 1.
        assertEquals("GameManager.OnRequestPermissiontResponse(0)", unity().get(0));
        assertEquals("GameManager.OnRequestPermissiontResponse(1)", unity().get(1));
    }

    @Test
    public void pickedPhotoReachesUnityForPickerRequestCodesOnly() {
        MainActivity activity = launch(null).get();
        activity.setUnityGameObjectName("GameManager");
        Intent picked = new Intent().setData(Uri.parse("content://media/photo/1"));
        activity.onActivityResult(4, Activity.RESULT_OK, picked);
        activity.onActivityResult(3, Activity.RESULT_CANCELED, picked);
        // Neither code 4 with OK nor code 3 with CANCELED sends anything to Unity.
        assertTrue(unity().isEmpty());
        activity.onActivityResult(2, Activity.RESULT_OK, picked);
        // Code 2 with OK sends the picked URI to Unity as plain, unquoted text.
        assertEquals("GameManager.OnPickedPhoto(content://media/photo/1)", unity().get(0));
    }

    @Test
    public void waitingDialogVersionCodeAndPrefs() {
        MainActivity activity = launch(null).get();
        activity.startWating("loading");
        ProgressDialog dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // cancelWaiting is static, so it closes the dialog that startWating opened without any
        // activity reference.
        MainActivity.cancelWaiting();
        assertFalse(dialog.isShowing());

        // versionCode is set on the package info that Robolectric holds, and getVersionCode
        // returns it as the text "5".
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 5;
        assertEquals("5", activity.getVersionCode());
        activity.savePref("lang", "zh");
        // savePref writes to the default shared preferences, where another reader can find the
        // value.
        assertEquals("zh", PreferenceManager.getDefaultSharedPreferences(activity).getString("lang", null));
    }
}
