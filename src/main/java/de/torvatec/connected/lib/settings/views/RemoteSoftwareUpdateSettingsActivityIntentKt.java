/*
 * Builds the explicit Intent that starts RemoteSoftwareUpdateSettingsActivity, with a class-level
 * slf4j logger created when the class loads.
 */
package de.torvatec.connected.lib.settings.views;

import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemoteSoftwareUpdateSettingsActivityIntentKt {
    private static final Logger logger;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The logger is looked up by the name "app", not by this class.
        logger = LoggerFactory.getLogger("app");
        $jacocoInit[1] = true;
    }

    /**
     * Returns a new explicit Intent targeting RemoteSoftwareUpdateSettingsActivity with no extras
     * or flags; the caller starts it.
     */
    public static final Intent newIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, RemoteSoftwareUpdateSettingsActivity.class);
        $jacocoInit[0] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RemoteSoftwareUpdateSettingsActivityIntentKt.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4964702338284528255L, "de/torvatec/connected/lib/settings/views/RemoteSoftwareUpdateSettingsActivityKt", 2);
            RemoteSoftwareUpdateSettingsActivityIntentKt.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
