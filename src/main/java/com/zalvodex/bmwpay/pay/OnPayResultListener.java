/*
 * Callbacks a payment uses to report failure with a message or success.
 */
package com.zalvodex.bmwpay.pay;

public interface OnPayResultListener {

    void onPayError(int payMethodType, String errmsg);

    void onPaySuccess(int payMehtodType, String payAppId);
}
