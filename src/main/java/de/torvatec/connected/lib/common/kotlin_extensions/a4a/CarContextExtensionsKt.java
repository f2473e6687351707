/*
 * Queues a Kotlin function on a car context's car thread. A Runnable there passes the function to
 * RawA4AExtensionsKt.execute. The call returns Unit when a context was present and null otherwise.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.CarContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class CarContextExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * The return value only tells whether the receiver existed to take the task; it says nothing
     * about when or how func ran. func must not be null.
     */
    public static final Unit execOnCarThread(CarContext $receiver, final Function0<Unit> func) {
        Unit unit;
        boolean[] $jacocoInit = CarContextExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[0] = true;
        // func is captured by the Runnable and called only when the car thread runs it.
        if ($receiver != null) {
            $receiver.runOnCarThread(new Runnable() {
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
                        probes = Offline.getProbes(8917284975951499963L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarContextExtensionsKt$execOnCarThread$1", 2);
                        $jacocoData = probes;
                    } else {
                        probes = data;
                    }
                    return probes;
                }
            });
            // Unit is returned as soon as runOnCarThread returns, not after func has finished.
            unit = Unit.INSTANCE;
            $jacocoInit[1] = true;
        } else {
            // A null context drops func; callers see null rather than an exception.
            $jacocoInit[2] = true;
            unit = null;
        }
        $jacocoInit[3] = true;
        return unit;
    }

    /**
     * Loads this class's JaCoCo probe array once and caches it in $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3129935200348170808L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarContextExtensionsKt", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
