/*
 * Turns an Order into the encrypted JSON request body for the gateway. Order fields go into a flat
 * string map. That map is reduced to a link string and a SHA digest, which is wrapped with oemid
 * and mchid and RSA-encrypted as sign. The map's JSON is AES-encrypted as sdata. Both, plus a
 * fresh MessageHeader, form the returned JSON text.
 */
package com.zalvodex.bmwpay.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvodex.bmwpay.bean.Order;
import com.zalvodex.bmwpay.log.YLog;
import com.zalvodex.bmwpay.security.AESUtils;
import com.zalvodex.bmwpay.security.RSAUtils;
import com.zalvodex.bmwpay.security.SHADigestUtils;
import com.zalvodex.bmwpay.security.SecurityUtils;
import com.zalvodex.bmwpay.util.IPUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestEncrypt {

    public static final String TAG = "paysdk";

    /***
     * 加密订单参数，生成请求内容
     */
    public static String encryptOrderParams(Order order) {
        YLog.getInstance().info(JSON.toJSONString(order), "HttpRequestEncrypt.encryptOrderParams");

        try {
            Map<String, String> paramsMap = getParamsMap(order);

            // 1.生成参数签名
            String digest = SecurityUtils.createLinkString(paramsMap);
            // Both sign and sdata are derived from the same paramsMap, so the map must not change
            // between these steps.
            String sdigest = SHADigestUtils.encryptSHA(digest);

            // 2.生成签名sign和加密数据data
            String oemid = order.getOem_id();
            String mchid = order.getMch_id();
            JSONObject authJson = new JSONObject();
            authJson.put("sdigest", sdigest);
            authJson.put("oemid", oemid);
            authJson.put("mchid", mchid);
            String sign = RSAUtils.encryptByPublicKey(authJson.toJSONString());
            // Uses the same key literal as HttpResponseDecrypt.
            String sdata = AESUtils.AESEncode("AES_KEY_16_BYTES", JSONObject.toJSONString(paramsMap));


            // 3.拼装请求参数
            JSONObject json = new JSONObject();
            json.put("sdata", sdata);
            json.put("sign", sign);
            json.put("messageheader", HttpRequestBuilder.createHeader(oemid, mchid));

            String requestContent = json.toJSONString();
            YLog.getInstance().info(requestContent, "HttpRequestEncrypt.encryptOrderParams");
            return requestContent;
        } catch (Exception e) {
            // Any failure in building, hashing or encrypting is logged, and the method returns
            // null, so callers must check for null before sending.
            YLog.getInstance().error(e, "HttpRequestEncrypt.encryptOrderParams");
            e.printStackTrace();
        }
        return null;

    }


    /***
     * 获取订单参数集合
     */
    private static Map<String, String> getParamsMap(Order order) {

        // Every key is put even when its order field is null. trade_type is fixed to APP, and
        // spbill_create_ip is the device's local address, read at call time.
        Map<String, String> paramsMap = new HashMap<String, String>();


        paramsMap.put("out_trade_no", order.getOut_trade_no());
        paramsMap.put("trade_type", "APP");
        paramsMap.put("total_amount", order.getTotal_amount());
        paramsMap.put("pay_tool_type", String.valueOf(order.getPay_tool_type()));
        paramsMap.put("subject", order.getSubject());
        paramsMap.put("body", order.getBody());
        paramsMap.put("goods_detail", order.getGoods_detail());
        paramsMap.put("spbill_create_ip", IPUtils.getLocalIPAddress());
        paramsMap.put("prepay_id", order.getPrepay_id());
        paramsMap.put("attach", order.getAttach());
        paramsMap.put("time_start", order.getTime_start());
        paramsMap.put("time_expire", order.getTime_expire());
        paramsMap.put("tariff", order.getTariff());
        paramsMap.put("sub_orders", order.getSub_orders());
        paramsMap.put("thrid_sign", order.getThrid_sign());
        paramsMap.put("region", order.getRegion());

        return paramsMap;
    }



}
