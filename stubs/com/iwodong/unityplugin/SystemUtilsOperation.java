// Stand-in for the Unity plug-in's resource helper: looks a resource up by name in the current
// activity's package.
package com.iwodong.unityplugin;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class SystemUtilsOperation {

    public static int getResId(String name, String type) {
        Activity activity = UnityPlayer.currentActivity;
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
