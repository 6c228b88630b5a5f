/*
 * Keeps the resultStatus and result entries of a raw pay result map, read once when it is built; a
 * missing key leaves that field null.
 */
package com.pelrovel.aweixiao;

import java.util.Map;

// 支付宝支付结果：resultStatus 与 result
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
