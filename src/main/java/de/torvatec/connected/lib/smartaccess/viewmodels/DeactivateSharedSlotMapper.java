/*
 * Adapts a user slot into a service request: for each slot it passes the slot's id to
 * SmartAccessService.getPackage and returns the reply as an Observable. The view model gives a new
 * instance to flatMap on its shared slot stream. Each subscription to the resulting stream
 * therefore makes one service call per slot emitted.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DeactivateSharedSlotMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData = null;
    /**
     * Service supplied by the view model constructor; final, so one mapper always talks to the
     * same service.
     */
    final SmartAccessService smartAccessService;

    /**
     * RxJava's untyped entry point; the cast throws ClassCastException if upstream emits anything
     * other than a UserSlot.
     */
    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        Observable<UserSlot> observable = map((UserSlot) o);
        probes[0] = true;
        return observable;
    }

    public final Observable<UserSlot> map(UserSlot userSlot) {
        boolean[] probes = $jacocoInit();
        // Null guard: a null slot throws here before any service call is made.
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        probes[1] = true;
        // Only the slot id is read; toObservable adapts the reply so flatMap can merge it into the
        // outer stream, and a failed call arrives there as an error.
        Observable<UserSlot> deactivation = this.smartAccessService.getPackage(userSlot.getUserSlotId()).toObservable();
        probes[2] = true;
        return deactivation;
    }

    DeactivateSharedSlotMapper(SmartAccessService smartAccessService) {
        boolean[] probes = $jacocoInit();
        this.smartAccessService = smartAccessService;
        probes[3] = true;
    }

    /**
     * Looks up the JaCoCo probe array once and caches it in the static field; each method then
     * marks its own probe index after running.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3402740397743848981L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$deactivateSharedSlotStream$1",
                    4);
            $jacocoData = probes;
        }
        return probes;
    }
}
