// Stand-in for Alipay's OpenAuthTask: Alipay, a sign-in service, is not here. Every request is
// answered on the main thread that the user did not authorise (code 4000, no bundle); only a
// test's own call to setNextResult changes the next answer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private static final int NOT_AUTHORISED = 4000;
    private static int nextCode = NOT_AUTHORISED;
    private static Bundle nextBundle;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the answer to the next request. */
    public static void setNextResult(int code, Bundle bundle) {
        nextCode = code;
        nextBundle = bundle;
    }

    /**
     * All arguments except the callback are ignored here, whereas the real task uses the scheme
     * and params to open Alipay's sign-in.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean showLoading) {
        final int code = nextCode;
        final Bundle bundle = nextBundle;
        setNextResult(NOT_AUTHORISED, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, code == NOT_AUTHORISED ? "user did not authorise" : "", bundle);
            }
        });
    }
}
