// Stand-in for Aliyun's device-risk SDK (not served). init with a non-empty app key succeeds
// (10000) and makes a session token; getSession hands it out, or before a successful init a
// failure code and no session.
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice {
    private static final int SUCCESS = 10000;
    private static final int NOT_INITIALISED = 10001;
    private static final int BAD_APP_KEY = 10002;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private volatile String session;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (appKey == null || appKey.isEmpty()) {
            listener.onInitFinish(BAD_APP_KEY);
            return;
        }
        session = UUID.randomUUID().toString();
        listener.onInitFinish(SUCCESS);
    }

    public SecuritySession getSession() {
        SecuritySession result = new SecuritySession();
        result.session = session;
        result.code = session == null ? NOT_INITIALISED : SUCCESS;
        return result;
    }
}
