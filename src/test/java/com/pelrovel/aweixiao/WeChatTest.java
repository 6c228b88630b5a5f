/*
 * Drives MainActivity's WeChat login, sharing and payment through the WeChat SDK. Each request is
 * read back from the intent MainActivity starts toward the com.tencent.mm package. Each response
 * is handed to WXEntryActivity or WXPayEntryActivity the way WeChat delivers it. The toasts and
 * Unity messages are then checked. When WeChat is not installed, every request path must stop at a
 * toast.
 */
package com.pelrovel.aweixiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.pelrovel.aweixiao.wxapi.WXEntryActivity;
import com.pelrovel.aweixiao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

/** WeChat is another app: it stands here as an installed package com.tencent.mm, and the SDK's requests are the activities it starts. */
public class WeChatTest extends AppTest {

    /**
     * Installs a com.tencent.mm package so the SDK counts WeChat as installed, then launches the
     * app, names the Unity object and drops any launch-time activities.
     */
    private static MainActivity launchWithWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MainActivity activity = launch(null).get();
        activity.setUnityGameObjectName("GameManager");
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Waits for the next started activity, since some requests are started from posted or
     * background work, and requires that it targets WeChat's package.
     */
    private static Intent sentToWeChat(Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", started[0].getComponent().getPackageName());
        return started[0];
    }

    /**
     * Builds a fresh entry activity for each response and passes the response in as its
     * IWXAPIEventHandler; the activity must finish itself afterwards.
     */
    private static Activity respond(Class<? extends Activity> entry, BaseResp resp) {
        Activity activity = Robolectric.buildActivity(entry).setup().get();
        ((IWXAPIEventHandler) activity).onResp(resp);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void loginWithoutWeChatOnlyShowsTheToast() {
        MainActivity activity = launch(null).get();
        shadowOf(activity).clearNextStartedActivities();
        activity.requestWXLogin();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // No activity is started, so no request ever leaves for WeChat.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginRequestAndResponses() throws Exception {
        MainActivity activity = launchWithWeChat();
        activity.requestWXLogin();
        // The started intent's extras decode back into the SendAuth request that was sent.
        SendAuth.Req req = new SendAuth.Req(sentToWeChat(activity).getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        ok.code = "C1";
        respond(WXEntryActivity.class, ok);
        // A successful response sends its code to Unity as wxCode, with isAli 0.
        assertEquals("GameManager.onWXLogin({\"isAli\":0,\"errCode\":0,\"wxCode\":\"C1\"})", unity().get(0));

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        respond(WXEntryActivity.class, cancelled);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        // A cancel shows a toast and still reaches Unity, with errCode -2 and an empty wxCode.
        assertEquals("GameManager.onWXLogin({\"isAli\":0,\"errCode\":-2,\"wxCode\":\"\"})", unity().get(1));
    }

    @Test
    public void webPageAndPictureReachWeChatWithThumbnails() throws Exception {
        MainActivity activity = launchWithWeChat();
        activity.ShareWebPage("https://example.com/room", "title", "desc", "", false);
        SendMessageToWX.Req page = new SendMessageToWX.Req(sentToWeChat(activity).getExtras());
        // With false the page goes to a chat (WXSceneSession); its thumbnail must be non-empty and
        // within 30 KB.
        assertEquals(SendMessageToWX.Req.WXSceneSession, page.scene);
        assertTrue(page.message.thumbData.length > 0 && page.message.thumbData.length <= 30 * 1024);

        // Noise compresses badly, so the thumbnail's quality must come down to fit.
        Bitmap noise = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the image, and so its compressed size, the same on every run.
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                noise.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        // Saved as a lossless PNG in the cache directory for SharePictrue to read.
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // true sends to Moments (WXSceneTimeline). The 20 matches the assertion's limit in whole
        // KB, and length / 1024 <= 20 admits up to 21503 bytes.
        activity.SharePictrue(picture.getPath(), true, 200, 200, 20);
        SendMessageToWX.Req image = new SendMessageToWX.Req(sentToWeChat(activity).getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, image.scene);
        assertTrue(image.message.thumbData.length > 0 && image.message.thumbData.length / 1024 <= 20);
    }

    @Test
    public void multiplePicturesOpenWeChatsShareScreens() throws Exception {
        MainActivity activity = launchWithWeChat();
        // Scene 0 opens WeChat's ShareImgUI. The empty path slots are left out, so exactly two
        // file URIs arrive, in argument order.
        activity.ShareMutilPic(0, "t", "/sdcard/a.jpg", "/sdcard/b.jpg", "", "", "", "");
        Intent chat = sentToWeChat(activity);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", chat.getComponent().getClassName());
        ArrayList<Uri> uris = chat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals(Uri.fromFile(new File("/sdcard/b.jpg")), uris.get(1));

        // Scene 1 opens ShareToTimeLineUI and carries the text in the Kdescription extra.
        activity.ShareMutilPic(1, "moments", "/sdcard/a.jpg", "", "", "", "", "");
        Intent timeline = sentToWeChat(activity);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", timeline.getComponent().getClassName());
        assertEquals("moments", timeline.getStringExtra("Kdescription"));
    }

    @Test
    public void multiplePicturesWithoutWeChatOnlyShowTheToast() throws Exception {
        MainActivity activity = launch(null).get();
        shadowOf(activity).clearNextStartedActivities();
        activity.ShareMutilPic(0, "t", "/sdcard/a.jpg", "", "", "", "", "");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // The pause gives any background start time to happen before the test checks that none
        // did.
        Thread.sleep(100);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyShareResponseReachesUnity() {
        // The responses go straight to WXEntryActivity; the Unity name set at launch still
        // applies.
        launchWithWeChat();
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        respond(WXEntryActivity.class, ok);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        respond(WXEntryActivity.class, cancelled);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        // Both a success and a cancel reach Unity with shareType Wechatshare; only the toast
        // differs.
        assertEquals("GameManager.onWXShare({\"errCode\":0,\"shareType\":\"Wechatshare\"})", unity().get(0));
        assertEquals("GameManager.onWXShare({\"errCode\":-2,\"shareType\":\"Wechatshare\"})", unity().get(1));
    }

    @Test
    public void payResponsesShowTheirResult() {
        // The pay SDK is set up first with its own app id, before any pay response is handled.
        launch(null).get().InitPaySdk("wx_pay_app", "partner");
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        respond(WXPayEntryActivity.class, ok);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        respond(WXPayEntryActivity.class, failed);
        // ERR_COMM shows the failure toast; only toasts are checked for payments.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
