/*
 * A MapNotInstalledException for Google Maps; it adds nothing but the type.
 */
package com.velmeto.api.services.googlemap;

import com.velmeto.api.services.MapNotInstalledException;

public class GoogleMapNotInstalledException extends MapNotInstalledException {
    public GoogleMapNotInstalledException(String message) {
        super(message);
    }
}
