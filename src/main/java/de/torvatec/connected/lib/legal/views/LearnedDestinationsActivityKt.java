/*
 * Builds the explicit Intent that starts LearnedDestinationsActivity from any Context, with no
 * extras attached, after a Kotlin-style null check on the context.
 */
package de.torvatec.connected.lib.legal.views;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class LearnedDestinationsActivityKt
{
    private static transient boolean[] $jacocoData = null;

    /**
     * A null receiver context makes Intrinsics throw before any Intent is made. The returned
     * Intent names only the target class, so the activity receives no data through it.
     */
    public static final Intent newIntent(Context $receiver)
    {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $jacocoInit[0] = true;
        Intent intent = new Intent($receiver, LearnedDestinationsActivity.class);
        $jacocoInit[1] = true;
        return intent;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = LearnedDestinationsActivityKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-8519380543086460244L, "de/torvatec/connected/lib/legal/views/LearnedDestinationsActivityKt", 2);
        LearnedDestinationsActivityKt.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

}
