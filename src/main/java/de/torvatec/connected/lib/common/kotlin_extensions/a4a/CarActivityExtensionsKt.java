/*
 * Null-tolerant helpers on a car activity. One reaches the activity's car application and queues a
 * callback there, so that it later runs through RawA4AExtensionsKt.execute on the car thread. The
 * other starts another car activity with optional extras. Both return Unit when they acted and
 * null when the receiver, or for queuing its car application, was null, so callers can test the
 * result with Kotlin's safe-call operators.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import android.os.Bundle;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.CarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CarActivityExtensionsKt {
    private static transient boolean[] $jacocoData;
    private static final Logger logger;

    static {
        boolean[] $jacocoInit = CarActivityExtensionsKt.$jacocoInit();
        logger = LoggerFactory.getLogger("a4a");
        $jacocoInit[22] = true;
    }

    /**
     * The result only tells whether a car application was found to hand func to; it does not show
     * that func has run or succeeded. func must not be null.
     */
    public static final Unit execOnCarThread(CarActivity $receiver, final Function0<Unit> func) {
        Unit unit;
        boolean[] $jacocoInit = CarActivityExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[0] = true;
        if ($receiver == null) {
            $jacocoInit[1] = true;
            unit = null;
            $jacocoInit[4] = true;
        } else {
            CarApplication carApplication = $receiver.getCarApplication();
            // The car application is read once at call time; if it is null, nothing is queued and
            // null is returned.
            if (carApplication != null) {
                // The Runnable captures func and wraps it in RawA4AExtensionsKt.execute, so the
                // call is made on the car thread, not the caller's.
                carApplication.runOnCarThread(new Runnable() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[1] = true;
                    }

                    @Override
                    public final void run() {
                        boolean[] $jacocoInit = $jacocoInit();
                        RawA4AExtensionsKt.execute(func);
                        $jacocoInit[0] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] probes;
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            probes = Offline.getProbes(-4200189415942413068L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarActivityExtensionsKt$execOnCarThread$1", 2);
                            $jacocoData = probes;
                        } else {
                            probes = data;
                        }
                        return probes;
                    }
                });
                // Set right after handing the task over, without waiting for it to run.
                unit = Unit.INSTANCE;
                $jacocoInit[3] = true;
            } else {
                $jacocoInit[2] = true;
                unit = null;
                $jacocoInit[4] = true;
            }
        }
        $jacocoInit[5] = true;
        return unit;
    }

    /**
     * Forwards aClass and extras to startCarActivity; extras is not checked and may be null.
     * Returns null only when the receiver is null.
     */
    public static final Unit startActivity(CarActivity $receiver, Class<? extends CarActivity> aClass, Bundle extras) {
        Unit unit;
        boolean[] $jacocoInit = CarActivityExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(aClass, "aClass");
        $jacocoInit[10] = true;
        // aClass is already non-null here; only the receiver decides whether anything starts.
        if ($receiver != null) {
            $receiver.startCarActivity(aClass, extras);
            $jacocoInit[11] = true;
        } else {
            $jacocoInit[12] = true;
            unit = null;
            $jacocoInit[13] = true;
            return unit;
        }
        unit = Unit.INSTANCE;
        $jacocoInit[13] = true;
        return unit;
    }

    /**
     * Loads this class's JaCoCo probe array once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-564994973759858854L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarActivityExtensionsKt", 24);
            $jacocoData = probes;
        }
        return probes;
    }
}
