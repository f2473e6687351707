package com.zalvodex.bmwpay.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay (pay_tool_type 1): the order info goes to PayTask off the main thread; its result comes
 * back on the main thread. resultStatus 9000 is success; any other status is reported as the error
 * code, with Alipay's memo as the message.
 */
public class AliPayImpl implements IPay {

    private static final String RESULT_STATUS_SUCCESS = "9000";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPayResultListener payResultListener;

    @Override
    public void setPayResultListener(OnPayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onPay(final Activity activity, final String orderinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> rawResult = new PayTask(activity).payV2(orderinfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(new AliPayResult(rawResult));
                    }
                });
            }
        }).start();
    }

    private void onResult(AliPayResult result) {
        if (TextUtils.equals(result.getResultStatus(), RESULT_STATUS_SUCCESS)) {
            payResultListener.onPaySuccess(1, result.getResult());
        } else {
            payResultListener.onPayError(Integer.parseInt(result.getResultStatus()), result.getMemo());
        }
    }
}
