/*
 * Builds Intents that open RemoteServiceDetailsActivity with a RemoteHistoryDetail, wrapped by
 * Parceler, under the key "extraHistoryDetails". The three-argument createIntent builds the detail
 * from a title, a description and an error code, then hands it to the two-argument overload, which
 * builds the Intent itself. Each method also sets JaCoCo coverage flags in a class-wide array that
 * initProbes fetches once.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.remote_history.model.RemoteHistoryDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;

/**
 * Helper to create Intents for {@link RemoteServiceDetailsActivity}.
 *
 */
public final class RemoteServiceErrorDetailsIntents {

    /**
     * The String key for the Intent extra to identify the {@link RemoteHistoryDetail}.
     */
    public static final String getHistoryDetailsExtraKey() {
        // The static initializer runs before any static method can be called, so the key is
        // already set when this reads it.
        boolean[] probes = RemoteServiceErrorDetailsIntents.initProbes();
        String key = historyDetailsExtraKey;
        probes[0] = true;
        return key;
    }

    private static String historyDetailsExtraKey;

    /**
     * Creates an intent with error details as an extra, or null if there is no context.
     *
     * @param title title.
     * @param description description.
     */
    public static final Intent createIntent(Context context,
                                            String title, String description, int errorCode) {
        boolean[] probes = RemoteServiceErrorDetailsIntents.initProbes();
        // A null title or description throws here, before anything is built; the context is not
        // checked because a null context is a handled case below.
        Intrinsics.checkParameterIsNotNull(title,
                "title");
        Intrinsics.checkParameterIsNotNull(description,
                "description");
        probes[2] = true;
        RemoteHistoryDetail remoteHistoryDetail = new RemoteHistoryDetail(
                title,
                description,
                errorCode);
        probes[3] = true;
        Intent intent = null;
        // With a null context this returns null instead of throwing, so callers must check the
        // result; the detail built above is then dropped.
        if (context != null) {
            intent = createIntent(context,
                    remoteHistoryDetail);
            probes[4] = true;
        } else {
            probes[5] = true;
        }
        probes[6] = true;
        return intent;
    }

    /**
     * Creates an intent with error details as an extra.
     */
    public static final Intent createIntent(Context context,
                                            RemoteHistoryDetail details) {
        boolean[] probes = RemoteServiceErrorDetailsIntents.initProbes();
        // Unlike the other overload, a null context throws here, reported under the label
        // "$receiver".
        Intrinsics.checkParameterIsNotNull(context,
                "$receiver");
        Intrinsics.checkParameterIsNotNull(details,
                "details");
        probes[7] = true;
        Intent intent = new Intent(context,
                RemoteServiceDetailsActivity.class);
        probes[8] = true;
        // Parcels.wrap turns the detail into a Parcelable, so the receiving side must read it with
        // the same key and unwrap it with Parcels.unwrap.
        intent.putExtra(
                historyDetailsExtraKey,
                Parcels.wrap(details));
        probes[9] = true;
        return intent;
    }

    private static transient boolean[] probeData;

    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        // The array is fetched on first use and cached in probeData; its 11 slots match indices 0
        // to 10 used in this class.
        if (probes == null) {
            probes = Offline.getProbes(
                    -3758194967665787501L,
                    "de/torvatec/connected/lib/remote_services/view/RemoteServiceErrorDetailsActivity",
                    11);
            probeData = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = initProbes();
        // Assigned once, during class initialization, and never changed afterwards.
        historyDetailsExtraKey = "extraHistoryDetails";
        probes[10] = true;
    }

}
