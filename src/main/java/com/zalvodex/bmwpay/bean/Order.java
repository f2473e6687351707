/*
 * Plain holder of one pay order's values: seventeen String fields and one int, set and read
 * through accessors that neither copy nor check anything. Not every field has both accessors.
 * trade_type and spbill_create_ip can only be set here. goods_detail, prepay_id and attach can
 * only be read, so nothing in this class gives those three a value and on a new Order they stay
 * null.
 */
package com.zalvodex.bmwpay.bean;

/**
 * The order handed to PayManager.pay. PayManager.checkOrder requires every field it checks to be
 * non-empty; pay_tool_type is 1 (Alipay), 2 (WeChat Pay) or 3.
 */
public class Order {
    private String out_trade_no;
    private String trade_type;
    /**
     * Held as text; the class neither parses nor range-checks the amount.
     */
    private String total_amount;
    /**
     * An int, so an order whose type is never set carries 0, which is none of the tool types 1, 2
     * or 3.
     */
    private int pay_tool_type;
    private String subject;
    private String body;
    private String goods_detail;
    private String spbill_create_ip;
    private String prepay_id;
    private String attach;
    /**
     * Start and expiry times are kept as plain strings; no format is checked here.
     */
    private String time_start;
    private String time_expire;
    private String tariff;
    private String sub_orders;
    private String thrid_sign;
    private String region;
    private String oem_id;
    /**
     * Like every String field here, null until its setter is called.
     */
    private String mch_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getPay_tool_type() {
        return pay_tool_type;
    }

    public void setPay_tool_type(int pay_tool_type) {
        this.pay_tool_type = pay_tool_type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getAttach() {
        return attach;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_expire() {
        return time_expire;
    }

    public void setTime_expire(String time_expire) {
        this.time_expire = time_expire;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public String getSub_orders() {
        return sub_orders;
    }

    public void setSub_orders(String sub_orders) {
        this.sub_orders = sub_orders;
    }

    public String getThrid_sign() {
        return thrid_sign;
    }

    public void setThrid_sign(String thrid_sign) {
        this.thrid_sign = thrid_sign;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getOem_id() {
        return oem_id;
    }

    public void setOem_id(String oem_id) {
        this.oem_id = oem_id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }
}
