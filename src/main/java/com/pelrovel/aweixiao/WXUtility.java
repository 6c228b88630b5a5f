/*
 * Keeps the two WeChat SDK handles, each of which its init method must create and register before
 * use. api carries login and sharing, and payApi carries payment. wxLoginImpl sends an auth
 * request through api. onLoginWX and onShareWX turn a response's code and data into a JSON string
 * for a fixed Unity method.
 */
package com.pelrovel.aweixiao;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

// 微信登录、分享与支付的SDK入口；结果通过MainActivity.app.callUnityFunc回传给Unity
public class WXUtility {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Stays null until wxInit runs; wxLoginImpl dereferences it, so wxInit has to come first.
     */
    public static IWXAPI api;
    /**
     * Registered with the app id held in MainActivity.app.wxAppId, not with APP_ID.
     */
    public static IWXAPI payApi;

    public static void wxInit(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        api.registerApp(APP_ID);
    }

    public static void wxReInit(Activity activity) {
        wxInit(activity);
    }

    public static void PayInit(Activity activity) {
        payApi = WXAPIFactory.createWXAPI(activity, MainActivity.app.wxAppId, false);
        payApi.registerApp(MainActivity.app.wxAppId);
    }

    public static void wxLoginImpl() {
        // When WeChat is not installed, the waiting dialog is closed and no request goes out, so
        // Unity never gets onWXLogin for this attempt.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(MainActivity.app, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            MainActivity.cancelWaiting();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    public static void onLoginWX(int errCode, String code) {
        JSONObject object = new JSONObject();
        try {
            // isAli 0 marks a WeChat login. AlipayTest shows the Alipay path sends the same
            // message with isAli 1 and its auth code as wxCode.
            object.put("isAli", 0);
            object.put("errCode", errCode);
            object.put("wxCode", code);
        } catch (Exception e) {
        }
        MainActivity.app.callUnityFunc("onWXLogin", object.toString());
    }

    public static void onShareWX(int errCode, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("errCode", errCode);
            object.put("shareType", type);
        } catch (Exception e) {
        }
        MainActivity.app.callUnityFunc("onWXShare", object.toString());
    }
}
