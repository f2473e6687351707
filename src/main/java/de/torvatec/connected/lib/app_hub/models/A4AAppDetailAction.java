/*
 * Value holding how to open a partner app's detail: either an Intent or a URL. The two static
 * factories fill exactly one of the two fields, and the private constructor keeps callers from
 * building other combinations.
 */
package de.torvatec.connected.lib.app_hub.models;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.jacoco.agent.rt.internal.Offline;

public class A4AAppDetailAction {
    private static transient boolean[] $jacocoData;
    private final Intent intent;
    private final String url;

    /**
     * Both fields are final and may be null; only the factories decide which one is set.
     */
    private A4AAppDetailAction(@Nullable Intent intent, @Nullable String url) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.intent = intent;
        this.url = url;
        arrayOfBoolean[0] = true;
    }

    public static A4AAppDetailAction forUrl(@NonNull String url) {
        boolean[] arrayOfBoolean = $jacocoInit();
        A4AAppDetailAction localA4AAppDetailAction = new A4AAppDetailAction(null, url);
        arrayOfBoolean[1] = true;
        return localA4AAppDetailAction;
    }

    /**
     * The URL is stored as an empty string, not null. Checking getIntent for null is therefore
     * what tells the two kinds of action apart.
     */
    public static A4AAppDetailAction forIntent(@NonNull Intent intent) {
        boolean[] arrayOfBoolean = $jacocoInit();
        A4AAppDetailAction localA4AAppDetailAction = new A4AAppDetailAction(intent, "");
        arrayOfBoolean[2] = true;
        return localA4AAppDetailAction;
    }

    /**
     * Returns null for actions built with forUrl.
     */
    @Nullable
    public Intent getIntent() {
        boolean[] arrayOfBoolean = $jacocoInit();
        Intent localIntent = this.intent;
        arrayOfBoolean[3] = true;
        return localIntent;
    }

    @Nullable
    public String getUrl() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.url;
        arrayOfBoolean[4] = true;
        return str;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(5_529_813_613_333_021_521L, "de/torvatec/connected/lib/app_hub/models/A4AAppDetailAction", 5);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
