/*
 * Reads the status and the two codes out of a raw Alipay sign-in result map. The constructor fills
 * every field once, and the getters only read them back, so a missing key or part just leaves that
 * field null.
 */
package com.pelrovel.aweixiao;

import java.util.Map;

// 支付宝授权结果：result 为 & 连接的 key=value，取其中的 result_code 与 auth_code
public class AuthResult {
    private final String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // When there is no result string, both codes stay null and only resultStatus is set.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A part with no '=' is skipped. The split is at the first '=', so a value may itself
            // contain '='.
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // With removeBrackets, one pair of enclosing quotes is stripped, so "\"A1\"" becomes
            // A1. The length check keeps a lone quote from reaching substring(1, 0), which would
            // throw.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, eq);
            // A repeated key keeps its last value, and any other key is ignored.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
