/*
 * Unified-order reply; PayManager decrypts its rdata string before payment starts.
 */
package com.zalvodex.bmwpay.bean;

public class OrderResponse extends BaseHeader {
    private String rdata;

    public String getRdata() {
        return rdata;
    }

    public void setRdata(String rdata) {
        this.rdata = rdata;
    }
}
