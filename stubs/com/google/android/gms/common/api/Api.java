/* Stand-in for Google Play services location (com.google.android.gms, not served here): hands on to android.location.LocationManager, the device location it would read. */
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
