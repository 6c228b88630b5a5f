/*
 * Lays a splash view over MainActivity's shared container and takes it away again when its skip
 * button is tapped.
 */
package com.pelrovel.aweixiao;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrovel.aweixiao.resources.R;

// 开屏页：此版本没有广告网络，只显示开屏，点击跳过后移除
public class SplashAdShow {

    static void showSplash(final Activity activity) {
        // Views may only change on the UI thread, so the work is queued there for callers on other
        // threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is inflated without attaching so it gets the container's layout params,
                // then added explicitly; each call adds another copy.
                final View splash = LayoutInflater.from(activity).inflate(R.layout.splash_ad_show, MainActivity.container, false);
                MainActivity.container.addView(splash);
                splash.findViewById(R.id.splash_ad_skip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.container.removeView(splash);
                    }
                });
            }
        });
    }
}
