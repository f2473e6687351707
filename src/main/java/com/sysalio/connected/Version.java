package com.sysalio.connected;

/**
 * A version number of the car's interfaces: major, minor and revision.
 */
public class Version {

    private final int mMajor;
    private final int mMinor;
    private final int mRevision;

    public Version(int major, int minor, int revision) {
        mMajor = major;
        mMinor = minor;
        mRevision = revision;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getRevision() {
        return mRevision;
    }
}
