/*
 * Wraps the raw result map of an Alipay payment call. It keeps the values of the resultStatus,
 * result and memo keys by exact name match. Other keys are ignored.
 */
package com.zalvodex.bmwpay.pay;

import android.text.TextUtils;

import java.util.Map;

class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // With a null map, or any of the three keys missing, the matching getters return null.
        if (rawResult != null) {
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }


    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

}
