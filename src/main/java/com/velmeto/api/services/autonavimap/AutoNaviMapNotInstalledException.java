/*
 * A MapNotInstalledException for the AMap app; it only passes its message up.
 */
package com.velmeto.api.services.autonavimap;

import com.velmeto.api.services.MapNotInstalledException;

public class AutoNaviMapNotInstalledException extends MapNotInstalledException {
    public AutoNaviMapNotInstalledException(String message) {
        super(message);
    }
}
