/*
 * Helpers that queue work on a car application's car thread, with or without an error callback or
 * a boolean guard. A phone-call helper looks up the contacts manager and dials a number. Each
 * queued task is a Runnable that hands the Kotlin function to RawA4AExtensionsKt.execute or
 * executeOrHandle, and the CallNumber lambda goes through execute directly without queuing.
 * Whenever the application or its contacts manager is null, these helpers do nothing and raise no
 * error.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.ContactsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jacoco.agent.rt.internal.Offline;

public final class CarApplicationExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * Queues func through runOnCarThread; a null receiver silently drops the task. func must not
     * be null even then.
     */
    public static final void execOnCarThread(CarApplication $receiver, final Function0<Unit> func) {
        boolean[] $jacocoInit = CarApplicationExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[0] = true;
        // The Runnable is built only when there is an application to queue it on.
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
                        probes = Offline.getProbes(8835756784610916952L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarApplicationExtensionsKt$execOnCarThread$1", 2);
                        $jacocoData = probes;
                    } else {
                        probes = data;
                    }
                    return probes;
                }
            });
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    /**
     * Like execOnCarThread, but the task runs through RawA4AExtensionsKt.executeOrHandle with the
     * error callback as well. Both callbacks must be non-null, and a null receiver skips both.
     */
    public static final void execOnCarThreadOrError(CarApplication $receiver, final Function0<Unit> func, final Function1<? super Exception, Unit> error) {
        boolean[] $jacocoInit = CarApplicationExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        Intrinsics.checkParameterIsNotNull(error, "error");
        $jacocoInit[4] = true;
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
                    // func and error are captured now and passed together when the car thread runs
                    // the task.
                    RawA4AExtensionsKt.executeOrHandle(func, error);
                    $jacocoInit[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] data = $jacocoData;
                    if (data == null) {
                        probes = Offline.getProbes(7853020452249651085L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarApplicationExtensionsKt$execOnCarThreadOrError$1", 2);
                        $jacocoData = probes;
                    } else {
                        probes = data;
                    }
                    return probes;
                }
            });
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
    }

    /**
     * The predicate is checked on the calling thread before anything is queued; false means func
     * is never scheduled.
     */
    public static final void execOnCarThreadIf(CarApplication $receiver, boolean predicate, Function0<Unit> func) {
        boolean[] $jacocoInit = CarApplicationExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[8] = true;
        if (!predicate) {
            $jacocoInit[9] = true;
        } else {
            execOnCarThread($receiver, func);
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
    }

    /**
     * Only number is checked for null; a null receiver is allowed and makes the call a no-op
     * inside CallNumber.
     */
    public static final void callNumber(final CarApplication $receiver, final String number) {
        boolean[] $jacocoInit = CarApplicationExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(number, "number");
        $jacocoInit[12] = true;
        // Runs the lambda via RawA4AExtensionsKt.execute on the calling thread, not through
        // runOnCarThread.
        RawA4AExtensionsKt.execute(new CallNumber($receiver, number));
        $jacocoInit[13] = true;
    }

    /**
     * Kotlin Function0 with no arguments that dials a fixed number on a fixed application. Both
     * values are captured at construction and read only when the lambda is invoked.
     */
    static final class CallNumber extends Lambda implements Function0 {
        private static transient boolean[] $jacocoData;
        final CarApplication application;
        final String number;

        /**
         * Reads the contacts manager at invocation time, so a manager that appears after
         * construction is still used. If the application or the manager is null, nothing is
         * dialed.
         */
        public final void call() {
            ContactsManager contactsManager;
            boolean[] $jacocoInit = $jacocoInit();
            CarApplication carApplication = this.application;
            // A null application skips the contacts-manager lookup entirely.
            if (carApplication == null) {
                $jacocoInit[1] = true;
                $jacocoInit[4] = true;
            } else {
                contactsManager = carApplication.getContactsManager();
                if (contactsManager != null) {
                    contactsManager.callNumber(this.number);
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[2] = true;
                    $jacocoInit[4] = true;
                }
            }
            $jacocoInit[5] = true;
        }

        /**
         * The super(0) argument is the Kotlin Lambda arity, matching the zero-argument invoke.
         */
        CallNumber(CarApplication application, String number) {
            super(0);
            boolean[] $jacocoInit = $jacocoInit();
            this.application = application;
            this.number = number;
            $jacocoInit[6] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes;
            boolean[] data = $jacocoData;
            if (data == null) {
                probes = Offline.getProbes(-7216417696887777713L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarApplicationExtensionsKt$call$1", 7);
                $jacocoData = probes;
            } else {
                probes = data;
            }
            return probes;
        }

        /**
         * Kotlin's function entry point: runs call() and returns Unit.INSTANCE to meet the
         * Function0 contract.
         */
        @Override
        public Object invoke() {
            boolean[] $jacocoInit = $jacocoInit();
            call();
            Unit unit = Unit.INSTANCE;
            $jacocoInit[0] = true;
            return unit;
        }
    }

    /**
     * Loads the JaCoCo probe array on first use and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3897167180727802690L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarApplicationExtensionsKt", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
