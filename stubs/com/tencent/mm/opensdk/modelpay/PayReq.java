/*
 * Stand-in for the WeChat open SDK's PayReq (a payment service, not rebuilt): the pay request's fields.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
