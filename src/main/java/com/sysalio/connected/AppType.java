package com.sysalio.connected;

/**
 * The app variant (market) that the library runs in; its type string is what the car-app query
 * compares (case-insensitive).
 */
public enum AppType {
    UNKNOWN("unknown"),
    ROW("row"),
    USA("usa"),
    CHINA("china");

    private final String mType;

    AppType(final String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
