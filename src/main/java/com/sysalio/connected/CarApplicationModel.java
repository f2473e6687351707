package com.sysalio.connected;

/**
 * A car application as the application store holds it: id, RHMI and app versions, icon and app
 * info (JSON).
 */
public class CarApplicationModel {

    private final String mId;
    private final String mRhmiVersion;
    private final String mVersion;
    private final byte[] mIcon;
    private final String mAppInfo;

    public CarApplicationModel(String id, String rhmiVersion, String version, byte[] icon,
            String appInfo) {
        mId = id;
        mRhmiVersion = rhmiVersion;
        mVersion = version;
        mIcon = icon;
        mAppInfo = appInfo;
    }

    public String getId() {
        return mId;
    }

    public String getRhmiVersion() {
        return mRhmiVersion;
    }

    public String getVersion() {
        return mVersion;
    }

    public byte[] getIcon() {
        return mIcon;
    }

    public String getAppInfo() {
        return mAppInfo;
    }
}
