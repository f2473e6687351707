/*
 * Holds the Intent extra key for a learned destination and builds the Intent that opens
 * TypicalArrivalTimesActivity with that destination wrapped through Parcels. The activity reads
 * the same key via getExtraLearnedDestinationKey, so sender and receiver stay in step as long as
 * both go through this class.
 */
package de.torvatec.connected.lib.legal.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.legal.models.LearnedDestination;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

public final class TypicalArrivalTimesActivityKt
{

    private static transient boolean[] $jacocoData = null;

    /**
     * Set by the static initializer before any method here can run. No shown code writes it
     * afterwards.
     */
    private static String extraLearnedDestinationKey;

    public static final String getExtraLearnedDestinationKey()
    {
        boolean[] $jacocoInit = $jacocoInit();
        String str = extraLearnedDestinationKey;
        $jacocoInit[4] = true;
        return str;
    }

    /**
     * Intrinsics throws if the context or the destination is null. The destination is stored via
     * Parcels.wrap, which the activity reverses with Parcels.unwrap under the same key.
     */
    public static final Intent newIntent(Context $receiver, LearnedDestination learnedDestination)
    {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(learnedDestination, "learnedDestination");
        $jacocoInit[0] = true;
        Intent intent = new Intent($receiver, TypicalArrivalTimesActivity.class);
        $jacocoInit[1] = true;
        intent.putExtra(extraLearnedDestinationKey, Parcels.wrap(learnedDestination));
        $jacocoInit[2] = true;
        return intent;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = TypicalArrivalTimesActivityKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(4864835800563037279L, "de/torvatec/connected/lib/legal/views/TypicalArrivalTimesActivityKt", 5);
        TypicalArrivalTimesActivityKt.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    /**
     * Both assignments store the same key, so its value is fixed once the class has loaded.
     */
    static
    {
        extraLearnedDestinationKey = "extraLearnedDestination";
        boolean[] $jacocoInit = $jacocoInit();
        extraLearnedDestinationKey = "extraLearnedDestination";
        $jacocoInit[3] = true;
    }

}
