// Stand-in for the OpenInstall SDK, whose service is not here. getWakeUp reads the wake-up
// parameters channelCode and bindData from the intent's own link.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context) {
        // Registration with the service: nothing to do without it.
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent.getData();
        if (uri != null) {
            adapter.onWakeUp(new AppData(uri.getQueryParameter("channelCode"), uri.getQueryParameter("bindData")));
        }
    }
}
