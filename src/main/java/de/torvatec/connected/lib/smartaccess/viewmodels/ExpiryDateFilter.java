/*
 * Lets through only those user slots whose expiry date passes GenericExtensionsKt.isNotNull. This
 * protects the view model's expiry logic, which calls methods on that date.
 * getServicePackageExpiryDate applies the shared INSTANCE as a filter. Slots that fail the check
 * produce no expiry or extension route at all, rather than an error.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ExpiryDateFilter<T> implements Predicate {
    private static transient boolean[] $jacocoData = null;
    /**
     * Stateless singleton; the filter reads nothing but its argument.
     */
    public static final ExpiryDateFilter INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ExpiryDateFilter<>();
        probes[4] = true;
    }

    @Override
    public boolean test(Object o) {
        boolean[] probes = $jacocoInit();
        // Returning false drops the slot from the stream silently; nothing is reported downstream.
        boolean result = hasExpiryDate((UserSlot) o);
        probes[0] = true;
        return result;
    }

    public final boolean hasExpiryDate(UserSlot userSlot) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        probes[1] = true;
        // Only the expiry date is inspected; no other slot field takes part in the decision.
        boolean isNotNull = GenericExtensionsKt.isNotNull(userSlot.getExpiryDate());
        probes[2] = true;
        return isNotNull;
    }

    ExpiryDateFilter() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2344998372443528616L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$servicePackageExpiryDate$1",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
