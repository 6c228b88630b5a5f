// Stand-in for Aliyun's device-risk SDK (not served): a session token and its result code.
package net.security.device.api;

public class SecuritySession {
    public int code;
    public String session;
}
