// Stand-in for the Unity engine's player activity: the engine is not here. It only records the
// current activity, as the engine does, so that the project's code can run.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Unlike Unity's, it builds no mUnityPlayer view.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
