/*
 * An Application subclass that adds one process-wide static field and no behaviour.
 */
package com.pelrovel.aweixiao;

import android.app.Application;

import org.json.JSONObject;

// 清单中的Application；json保存OpenInstall唤醒带入的分享参数，由MainActivity填写并转发给Unity
public class GameApplication extends Application {
    public static JSONObject json;
}
