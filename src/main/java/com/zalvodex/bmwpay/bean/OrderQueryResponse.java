/*
 * Order-query reply whose rdata pay_status PayManager reads, with 1 meaning paid.
 */
package com.zalvodex.bmwpay.bean;

public class OrderQueryResponse extends BaseHeader {
    private PayStatus rdata;

    public PayStatus getRdata() {
        return rdata;
    }

    public void setRdata(PayStatus rdata) {
        this.rdata = rdata;
    }
}
