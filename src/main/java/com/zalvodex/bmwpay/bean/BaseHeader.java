/*
 * Base bean holding the messageheader object shared by the request and response beans, each of
 * which adds its own sdata or rdata payload.
 */
package com.zalvodex.bmwpay.bean;

public class BaseHeader {

    /**
     * messageheader : {"oem_id":"...","mch_id":"...","sign_type":"...","sign":"...","timestamp":"...","encrypt_type":"...","iv":"...","publickey":"..."}
     */

    private MessageHeader messageheader;

    public MessageHeader getMessageheader() {
        return messageheader;
    }

    public void setMessageheader(MessageHeader messageheader) {
        this.messageheader = messageheader;
    }


}
