/*
 * Immutable record of one log line: the constructor takes all five values in order and only
 * getters follow, so a request cannot change after it is built.
 */
package com.zalvodex.bmwpay.bean;

/**
 * One log line sent by LogReport.reportLog, with the fields of LogHeader.
 */
public class ReportLogRequest {
    private String appid;
    private String modulename;
    private String message;
    /**
     * Kept as the text the caller passes; no date format is imposed here.
     */
    private String addtime;
    private int loglevel;

    public ReportLogRequest(String appid, String modulename, String message, String addtime, int loglevel) {
        this.appid = appid;
        this.modulename = modulename;
        this.message = message;
        this.addtime = addtime;
        this.loglevel = loglevel;
    }

    public String getAppid() {
        return appid;
    }

    public String getModulename() {
        return modulename;
    }

    public String getMessage() {
        return message;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getLoglevel() {
        return loglevel;
    }
}
