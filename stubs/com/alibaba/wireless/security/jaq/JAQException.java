// Stand-in for Alibaba's SecurityGuard SDK (not served): the error its components throw.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private final int errorCode;

    public JAQException(int errorCode, Throwable cause) {
        super("JAQ error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
