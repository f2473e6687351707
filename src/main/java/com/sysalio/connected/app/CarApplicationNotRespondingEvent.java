package com.sysalio.connected.app;

import java.util.Arrays;

/**
 * The car thread of an application was blocked: its application, the thread's stack at the time
 * and a message.
 */
public class CarApplicationNotRespondingEvent {

    private final String mAppId;

    private final StackTraceElement[] mStacktrace;

    private final String mMessage;

    public CarApplicationNotRespondingEvent(String appId, StackTraceElement[] stacktrace, String message) {
        mAppId = appId;
        mStacktrace = stacktrace;
        mMessage = message;
    }

    public String getAppId() {
        return mAppId;
    }

    public StackTraceElement[] getStacktrace() {
        return mStacktrace;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "ANR in " + mAppId + " " + mMessage + " " + Arrays.toString(mStacktrace);
    }
}
