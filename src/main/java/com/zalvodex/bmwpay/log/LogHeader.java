/*
 * Mutable bean for one log record. YLog fills it and serializes it with fastjson, so each getter's
 * property name becomes a key in the JSON written to the log line.
 */
package com.zalvodex.bmwpay.log;

public class LogHeader {
    /**
     * Second-precision time text. YLog also puts a separate millisecond timestamp in front of the
     * JSON.
     */
    private String addtime;
    /**
     * YLog stores 1 for verbose, debug, info and warn, and 8 for error.
     */
    private int loglevel;
    private String appid;
    private String message;
    /**
     * YLog puts the tag here and in modulename.
     */
    private String procname;
    private String modulename;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getLoglevel() {
        return loglevel;
    }

    public void setLoglevel(int loglevel) {
        this.loglevel = loglevel;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProcname() {
        return procname;
    }

    public void setProcname(String procname) {
        this.procname = procname;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }
}
