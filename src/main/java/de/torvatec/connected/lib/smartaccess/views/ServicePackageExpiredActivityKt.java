package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import java.io.Serializable;

/**
 * Holds the extra keys shared by createServicePackageExpiredIntent and
 * ServicePackageExpiredActivity. Both sides read the same static fields, so the keys stay in step.
 */
public final class ServicePackageExpiredActivityKt {
    private static transient boolean[] $jacocoData;
    /**
     * Key used in the intent to check if the information is about a master or slave vehicle.
     */
    private static String masterExtraKey;
    /**
     * Key used in the intent to check how much time is left until the service package expires.
     */
    private static String expirationExtraKey;

    public static final String getMasterExtraKey() {
        boolean[] probes = $jacocoInit();
        String key = ServicePackageExpiredActivityKt.masterExtraKey;
        probes[5] = true;
        return key;
    }

    public static final String getExpirationExtraKey() {
        boolean[] probes = $jacocoInit();
        String key = ServicePackageExpiredActivityKt.expirationExtraKey;
        probes[6] = true;
        return key;
    }

    /**
     * Used to create an intent to a {@link ServicePackageExpiredActivity}, used for displaying the information.
     *
     * @param masterView Whether the information displayed was for the master vehicle.
     * @param daysLeft The amount of time left until the service package expires.
     */
    public static final Intent createServicePackageExpiredIntent(Context context, boolean masterView, Long daysLeft) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        probes[0] = true;
        Intent intent = new Intent(context, ServicePackageExpiredActivity.class);
        probes[1] = true;
        intent.putExtra(masterExtraKey, masterView);
        probes[2] = true;
        // daysLeft is stored as a Serializable Long, and a null is stored as null. The activity
        // reads it with getLongExtra, which yields 0 for null, so no expiration text is shown.
        intent.putExtra(expirationExtraKey, (Serializable)daysLeft);
        probes[3] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if(data == null) {
            data = $jacocoData = Offline.getProbes(3310598730987376559L, "de/torvatec/connected/lib/smartaccess/views/ServicePackageExpiredActivityKt", 7);
        }

        return data;
    }

    static {
        boolean[] probes = $jacocoInit();
        // Set once when the class loads, before any getter or intent builder can read them.
        masterExtraKey = "isMaster";
        expirationExtraKey = "daysUntilExpiration";
        probes[4] = true;
    }
}
