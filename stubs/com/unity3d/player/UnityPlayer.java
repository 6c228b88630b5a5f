// Stand-in for the Unity engine's UnityPlayer: the engine is not here. A message for Unity's C#
// is logged under the tag Unity as gameObject.method(message), so runs and tests read what Unity got.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
