package com.sysalio.connected.app;

import java.util.Date;

/**
 * Information about a crash of a car application.
 */
public class CarApplicationCrash {

    private final Exception mException;

    private final String mAppId;

    private final Date mCrashDate;

    private final String mCarApiVersion;

    /**
     * Holds the sdk version name
     */
    private static final String mCSdkVersionName = "2.1.327";


    /**
     * This constructor is package-private, so only classes in this package create crash records.
     * Each field is set once here and never changes.
     */
    CarApplicationCrash(Exception exception, String appId, String carApiVersion,
            Date crashDate) {
        mException = exception;
        mAppId = appId;
        mCarApiVersion = carApiVersion;
        mCrashDate = crashDate;
    }

    /**
     * Getter for the {@code Exception}.
     *
     * @return the {@code Exception} for more details on the exception.
     */
    public Exception getException() {
        return mException;
    }

    /**
     * Getter for the appid.
     *
     * @return the appid that was running, when the exception occurred.
     */
    public String getAppId() {
        return mAppId;
    }

    /**
     * Getter for the car api version.
     *
     * @return the version of the used car api.
     */
    public String getCarApiVersion() {
        return mCarApiVersion;
    }

    /**
     * Getter for the Connected SDK version.
     *
     * @return the version name of the Connected SDK.
     */
    public String getConnectedSdkVersionName() {
        // This is a fixed string compiled into the class. Every crash reports the same SDK
        // version, whatever version was running.
        return mCSdkVersionName;
    }

    /**
     * Getter for the crash date.
     *
     * @return the crash date.
     */
    public Date getCrashDate() {
        return mCrashDate;
    }

    @Override
    public String toString() {
        // The output has one "Label: value" line per field under the class name. For example, for
        // app id "a1": "CarApplicationCrash:\nAppId: a1\n..." and so on.
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName() + ":\n");
        sb.append("AppId: " + mAppId + "\n");
        sb.append("CrashDate: " + mCrashDate + "\n");
        sb.append("CarApiVersion: " + mCarApiVersion + "\n");
        // Only the exception's toString is printed, not its stack trace. A null field prints as
        // "null".
        sb.append("Exception: " + mException + "\n");
        return sb.toString();
    }
}
