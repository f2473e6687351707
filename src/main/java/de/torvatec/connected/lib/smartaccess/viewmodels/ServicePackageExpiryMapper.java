/*
 * Builds the route that offers a service-package extension for a slot, carrying the number of days
 * left until its expiry date. getServicePackageExtension maps each slot from the filtered expiry
 * stream through the shared INSTANCE. Because ExpiryDateFilter runs first, only slots that passed
 * its expiry check reach this mapper.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.common.kotlin_extensions.DateExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.GetServicePackageExtensionRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

final class ServicePackageExpiryMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    public static final ServicePackageExpiryMapper INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ServicePackageExpiryMapper<>();
        probes[5] = true;
    }

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        // The cast relies on the upstream stream being the UserSlot stream from
        // getServicePackageExpiryDate.
        SmartAccessDetailsRoute route = map((UserSlot) o);
        probes[0] = true;
        return route;
    }

    public final SmartAccessDetailsRoute map(UserSlot userSlot) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        probes[1] = true;
        // A fresh Date is taken on each call, so the count reflects when the slot is emitted, not
        // when the mapper was created; the boxed Long goes straight into the route.
        Long l = DateExtensionsKt.daysUntil(new Date(), userSlot.getExpiryDate());
        probes[2] = true;
        // The first argument is always false here, the same value expiryStateOf passes to the
        // expired and expires-soon routes.
        SmartAccessDetailsRoute smartAccessDetailsRoute = new GetServicePackageExtensionRoute(false, l);
        probes[3] = true;
        return smartAccessDetailsRoute;
    }

    ServicePackageExpiryMapper() {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
    }

    /**
     * Array length 6 covers probe indices 0 to 5, the last of which is set by the static
     * initializer.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(541567923494665912L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$getServicePackageExtension$1$1",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
