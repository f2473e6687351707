/*
 * Starts a WeChat payment. onPay builds an API handle for PayConfig.WX_APPID, checks that WeChat
 * is installed and new enough, registers the app id, copies seven fields from the JSON order info
 * into a PayReq and sends it. The listener is called here only on the two failure paths, so
 * setPayResultListener has to come before onPay.
 */
package com.zalvodex.bmwpay.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvodex.bmwpay.ErrorCode;
import com.zalvodex.bmwpay.PayConfig;

/**
 * WeChat Pay (pay_tool_type 2), registered under PayConfig.WX_APPID: the order info is the JSON of
 * the pay request (appid, partnerid, prepayid, package, noncestr, timestamp, sign). Without WeChat,
 * or with a WeChat too old to pay, the listener gets WECHAT_NOT_INSTALL_ or WECHAT_NOT_SUPPORT.
 */
public class WxPayImpl implements IPay {

    private static WxPayImpl instance;

    private OnPayResultListener payResultListener;

    private WxPayImpl() {
    }

    /**
     * All callers share the one instance, so they also share its listener field, and the listener
     * set last replaces any earlier one.
     */
    public static WxPayImpl getInstace() {
        if (instance == null) {
            synchronized (WxPayImpl.class) {
                if (instance == null) {
                    instance = new WxPayImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void setPayResultListener(OnPayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onPay(Activity activity, String orderinfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PayConfig.WX_APPID);
        if (!api.isWXAppInstalled()) {
            // Both failure paths call the listener without a null test and return before anything
            // is registered or sent.
            payResultListener.onPayError(ErrorCode.WECHAT_NOT_INSTALL_, "");
            return;
        }
        if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            payResultListener.onPayError(ErrorCode.WECHAT_NOT_SUPPORT, "");
            return;
        }
        // The app id is registered only after both checks pass.
        api.registerApp(PayConfig.WX_APPID);

        // A key missing from the JSON leaves the matching PayReq field null, since getString
        // returns null for an absent key.
        JSONObject json = JSONObject.parseObject(orderinfo);
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        api.sendReq(req);
    }
}
