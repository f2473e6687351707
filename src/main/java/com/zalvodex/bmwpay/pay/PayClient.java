/*
 * Entry point that checks a payment request and passes it to the Alipay or WeChat implementation,
 * with the caller's listener attached before the payment starts. startPay is static, so it does
 * not need the singleton from getInstance.
 */
package com.zalvodex.bmwpay.pay;

import android.app.Activity;
import android.text.TextUtils;

public class PayClient {

    private static PayClient instance;

    private PayClient() {
    }

    public static PayClient getInstance() {
        if (instance == null) {
            synchronized (PayClient.class) {
                if (instance == null) {
                    instance = new PayClient();
                }
            }
        }
        return instance;
    }

    /**
     * @param payMethodType 1支付宝 2微信
     */
    public static void startPay(Activity activity, int payMethodType, String orderinfo, OnPayResultListener payResultListener) {
        // For example, type 3 or an empty order string throws here before any payment object is
        // created.
        if ((payMethodType != 1 && payMethodType != 2) || TextUtils.isEmpty(orderinfo)) {
            throw new IllegalArgumentException("illegal argument：current paymethod type is " + payMethodType
                    + "; orderinfo is " + orderinfo);
        }
        IPay iPay = null;
        if (payMethodType == 1) {
            // A new Alipay handler is created for each call, while WeChat reuses the instance
            // returned by its factory method.
            iPay = new AliPayImpl();
        } else if (payMethodType == 2) {
            iPay = WxPayImpl.getInstace();
        }
        // The listener is set before onPay so that results delivered during the payment reach it.
        iPay.setPayResultListener(payResultListener);
        iPay.onPay(activity, orderinfo);
    }
}
