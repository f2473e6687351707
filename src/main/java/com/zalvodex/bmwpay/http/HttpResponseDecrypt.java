/*
 * Replaces a response's AES-encrypted rdata with its decrypted text in place and returns the same
 * object, logging it before and after.
 */
package com.zalvodex.bmwpay.http;

import com.alibaba.fastjson.JSON;
import com.zalvodex.bmwpay.bean.OrderResponse;
import com.zalvodex.bmwpay.log.YLog;
import com.zalvodex.bmwpay.security.AESUtils;

public class HttpResponseDecrypt {

    /***
     * 解密响应中的rdata数据
     */
    public static OrderResponse decryptResponse(OrderResponse response) throws Exception {
        YLog.getInstance().info(JSON.toJSONString(response), "HttpResponseDecrypt.decryptResponse");

        String rdata = response.getRdata();
        // Decryption errors are not caught here and propagate to the caller through the declared
        // Exception.
        rdata = AESUtils.AESDncode("AES_KEY_16_BYTES", rdata);
        response.setRdata(rdata);

        YLog.getInstance().info(JSON.toJSONString(response), "HttpResponseDecrypt.decryptResponse");

        return response;
    }

}
