/*
 * Fills a MessageHeader with version 1.0, the given oemid and mchid, and two timestamps taken from
 * one Date, so both describe the same instant.
 */
package com.zalvodex.bmwpay.http;

import com.zalvodex.bmwpay.bean.MessageHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HttpRequestBuilder {


    /**
     * createHeader:(创建请求参数messageHeader属性)
     */
    public static MessageHeader createHeader(String oemid, String mchid) {

        Date now = new Date();
        String createTime = new SimpleDateFormat("yyyyMMddHHmmss").format(now);
        // Adds milliseconds to the creation-time pattern, so two headers built within the same
        // millisecond get the same id.
        String transactionid = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(now);

        MessageHeader messageHeader = new MessageHeader();
        messageHeader.setVersion("1.0");
        messageHeader.setOemid(oemid);
        messageHeader.setMchid(mchid);
        messageHeader.setTransactionid(transactionid);
        messageHeader.setCreatetime(createTime);

        return messageHeader;
    }


}
