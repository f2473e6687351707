/*
 * Runs callbacks depending on a nullable Boolean and maps a boolean to a GoogleHomeState. The
 * three invoke helpers share one rule: a null receiver runs no callback, so null counts as neither
 * true nor false.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse.GoogleHomeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * func runs only for TRUE, while FALSE and null both do nothing. Only func is null-checked,
     * and the receiver may be null.
     */
    public static final void invokeIfTrue(Boolean receiver$0, Function0<Unit> func) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[0] = true;
        if (receiver$0 != null) {
            boolean it = receiver$0.booleanValue();
            $jacocoInit[1] = true;
            if (!it) {
                $jacocoInit[2] = true;
            } else {
                func.invoke();
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        } else {
            $jacocoInit[5] = true;
        }
        $jacocoInit[6] = true;
    }

    /**
     * func runs only for FALSE. Null is not treated as false, so nothing runs for null.
     */
    public static final void invokeIfFalse(Boolean receiver$0, Function0<Unit> func) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[7] = true;
        if (receiver$0 != null) {
            boolean it = receiver$0.booleanValue();
            $jacocoInit[8] = true;
            if (it) {
                $jacocoInit[9] = true;
            } else {
                func.invoke();
                $jacocoInit[10] = true;
            }
            $jacocoInit[11] = true;
        } else {
            $jacocoInit[12] = true;
        }
        $jacocoInit[13] = true;
    }

    /**
     * For a non-null receiver exactly one callback runs; for null neither runs, unlike an if/else
     * on a value that defaults to false. Both callbacks must be non-null even though at most one
     * is called.
     */
    public static final void invokeIfTrueElseFalse(Boolean receiver$0, Function0<Unit> callIfTrue, Function0<Unit> callIfFalse) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(callIfTrue, "callIfTrue");
        Intrinsics.checkParameterIsNotNull(callIfFalse, "callIfFalse");
        $jacocoInit[14] = true;
        if (receiver$0 != null) {
            boolean it = receiver$0.booleanValue();
            $jacocoInit[15] = true;
            if (it) {
                callIfTrue.invoke();
                $jacocoInit[16] = true;
            } else {
                callIfFalse.invoke();
                $jacocoInit[17] = true;
            }
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
    }

    /**
     * true maps to ENABLED and false to DISABLED; no other GoogleHomeState value comes from here.
     */
    public static final GoogleHomeState toMotoristSwitchState(boolean receiver$0) {
        GoogleHomeState googleHomeState;
        boolean[] $jacocoInit = $jacocoInit();
        if (receiver$0) {
            googleHomeState = GoogleHomeState.ENABLED;
            $jacocoInit[21] = true;
        } else {
            googleHomeState = GoogleHomeState.DISABLED;
            $jacocoInit[22] = true;
        }
        $jacocoInit[23] = true;
        return googleHomeState;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = BooleanExtensionsKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-115789770340907012L, "de/torvatec/connected/lib/common/kotlin_extensions/BooleanExtensionsKt", 24);
        BooleanExtensionsKt.$jacocoData = probes;
        return probes;
    }
}
