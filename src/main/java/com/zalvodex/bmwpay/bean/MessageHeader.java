/*
 * A mutable bean with a plain getter and setter per field and no checks. One class serves both
 * directions, so fields that belong to the other direction are simply left unset.
 */
package com.zalvodex.bmwpay.bean;

/**
 * The messageheader of every request and response: requests carry version, ids and times (from
 * HttpRequestBuilder.createHeader); responses carry resultcode (0 for success) and message.
 */
public class MessageHeader {
    /**
     * Strings stay null until set.
     */
    private String version;
    private String oemid;
    private String mchid;
    private String transactionid;
    /**
     * createtime is kept as text; no format is checked here.
     */
    private String createtime;
    /**
     * This is a primitive int, so a header that was never given a resultcode reads 0, which is the
     * success value.
     */
    private int resultcode;
    private String message;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOemid() {
        return oemid;
    }

    public void setOemid(String oemid) {
        this.oemid = oemid;
    }

    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
