package de.torvatec.connected.lib.smartaccess.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Helpers that build intents for DeviceNotCompatibleActivity.
 */
public final class DeviceNotCompatibleActivityKt {
    private static transient boolean[] $jacocoData;

    /**
     * Extension method for creating an intent to a {@linkplain DeviceNotCompatibleActivity} explaining to the user why the
     * mobile device cannot be used with SmartAccess.
     */
    public static final Intent createDeviceNotCompatibleIntent(Context context) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        probes[0] = true;
        // The intent carries no extras, and the activity reads none.
        Intent intent = new Intent(context, DeviceNotCompatibleActivity.class);
        probes[1] = true;
        return intent;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if(data == null) {
            data = $jacocoData = Offline.getProbes(-513206558967209631L, "de/torvatec/connected/lib/smartaccess/views/DeviceNotCompatibleActivityKt", 2);
        }

        return data;
    }
}
