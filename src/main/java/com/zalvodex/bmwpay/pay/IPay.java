package com.zalvodex.bmwpay.pay;

import android.app.Activity;

/**
 * One payment app (Alipay, WeChat Pay), started by PayClient.startPay with the decrypted order info.
 */
public interface IPay {

    void setPayResultListener(OnPayResultListener payResultListener);

    void onPay(Activity activity, String orderinfo);
}
