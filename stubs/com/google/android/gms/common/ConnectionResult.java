/* Stand-in for Google Play services location (com.google.android.gms, not served here): hands on to android.location.LocationManager, the device location it would read. */
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
