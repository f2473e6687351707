/*
 * Logging contract with one method per severity, each taking a message object and a tag, plus an
 * error variant that can also request a server report.
 */
package com.zalvodex.bmwpay.log;

public interface ILog {
    String TAG_DEBUG = "DEBUG";
    String TAG_VERBOSE = "VERBOSE";
    String TAG_INFO = "INFO";
    String TAG_WARN = "WARN";
    String TAG_ERROR = "ERROR";

    void debug(Object msg, String tag);
    void verbose(Object msg, String tag);
    void error(Object msg, String tag);
    void error(Object msg, String tag, boolean isReport);
    void info(Object msg, String tag);
    void warn(Object msg, String tag);
}
