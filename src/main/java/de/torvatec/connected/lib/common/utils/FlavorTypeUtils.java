/*
 * Maps a build flavor name, ignoring case, to an AppType region; unrecognised names fall back to
 * UNKNOWN.
 */
package de.torvatec.connected.lib.common.utils;

import com.sysalio.connected.AppType;

public class FlavorTypeUtils {

    public static AppType fromRegion(final String flavor) {
        AppType appType;
        if ("rest_of_the_world".equalsIgnoreCase(flavor)) {
            appType = AppType.ROW;
        } else if ("north_america".equalsIgnoreCase(flavor)) {
            appType = AppType.USA;
        } else if ("china".equalsIgnoreCase(flavor)) {
            appType = AppType.CHINA;
        } else if ("hkmo".equalsIgnoreCase(flavor)) {
            appType = AppType.CHINA;
        } else {
            appType = AppType.UNKNOWN;
        }
        return appType;
    }
}
