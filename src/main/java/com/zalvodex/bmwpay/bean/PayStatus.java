package com.zalvodex.bmwpay.bean;

/**
 * The rdata of an order query response; pay_status 1 means paid.
 */
public class PayStatus {
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
