// Stand-in for the Unity plug-in's photo picker: hands a picked photo's URI to Unity.
package com.iwodong.unityplugin;

import android.app.Activity;
import android.content.Intent;

import com.pelrovel.aweixiao.MainActivity;
import com.unity3d.player.UnityPlayer;

public class PhotoPicker {

    public static void onPickedResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            UnityPlayer.UnitySendMessage(MainActivity.getUnityGameobjectName(), "OnPickedPhoto", data.getData().toString());
        }
    }
}
