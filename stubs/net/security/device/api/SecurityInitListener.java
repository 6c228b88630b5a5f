// Stand-in for Aliyun's device-risk SDK (not served): told how init ended, 10000 for success.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
