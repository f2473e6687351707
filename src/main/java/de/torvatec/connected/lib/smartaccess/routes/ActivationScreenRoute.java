/*
 * Route value that carries a data-request identifier and a UserSlotType. Both are checked non-null
 * at construction and kept in final fields. The superclass SmartAccessOverviewRoute constructor
 * receives null. Getters expose the two values, and equals, hashCode and toString are defined over
 * exactly these two fields. Each method first fetches the class's static probe array through
 * initProbes and marks the branch it took.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ActivationScreenRoute extends SmartAccessOverviewRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * Both fields are final and checked before assignment, so an instance built through this
     * constructor never holds null in them.
     */
    private final String dataRequestIdentifier;
    private final UserSlotType userSlotType;

    public ActivationScreenRoute(String dataRequestIdentifier, UserSlotType userSlotType) {
        // Java requires the superclass call first, so the null checks below run only after the
        // superclass part is built.
        super(null);
        boolean[] probes = initProbes();
        // Both arguments are handed to Intrinsics.checkParameterIsNotNull with their parameter names before they are
        // stored.
        Intrinsics.checkParameterIsNotNull(dataRequestIdentifier, "dataRequestIdentifier");
        Intrinsics.checkParameterIsNotNull(userSlotType, "userSlotType");
        probes[2] = true;
        this.dataRequestIdentifier = dataRequestIdentifier;
        this.userSlotType = userSlotType;
        probes[3] = true;
    }

    public final String getDataRequestIdentifier() {
        boolean[] probes = initProbes();
        String dataRequestIdentifier = this.dataRequestIdentifier;
        probes[0] = true;
        return dataRequestIdentifier;
    }

    public final UserSlotType getUserSlotType() {
        boolean[] probes = initProbes();
        UserSlotType userSlotType = this.userSlotType;
        probes[1] = true;
        return userSlotType;
    }

    /**
     * The array is fetched once and cached in the static field. The highest index set in this
     * class is 24, so 25 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ActivationScreenRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(1437827967072727681L,
                    "de/torvatec/connected/lib/smartaccess/routes/ActivationScreenRoute", 25);
            ActivationScreenRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        // A null argument or an object of another class fails instanceof and yields false.
        // Otherwise dataRequestIdentifier is compared before userSlotType.
        if (this != o) {
            if (!(o instanceof ActivationScreenRoute)) {
                probes[19] = true;
                probes[24] = true;
                return false;
            }
            ActivationScreenRoute activationScreenRoute = (ActivationScreenRoute) o;
            if (!Intrinsics.areEqual((Object) this.dataRequestIdentifier, (Object) activationScreenRoute.dataRequestIdentifier)) {
                probes[20] = true;
                probes[24] = true;
                return false;
            }
            // For a non-null value, areEqual falls back to UserSlotType's own equals.
            if (!Intrinsics.areEqual(this.userSlotType, activationScreenRoute.userSlotType)) {
                probes[21] = true;
                probes[24] = true;
                return false;
            }
            probes[22] = true;
        } else {
            probes[18] = true;
        }
        probes[23] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        boolean[] probes = initProbes();
        // The result is hash(dataRequestIdentifier) * 31 + hash(userSlotType), with 0 standing for
        // null. For example, identifier "a" (hash 97) contributes 97 * 31 = 3007, and the slot
        // type's hash is added to that.
        String str = this.dataRequestIdentifier;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            probes[13] = true;
        } else {
            probes[14] = true;
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        UserSlotType userSlotType2 = this.userSlotType;
        if (userSlotType2 != null) {
            i = userSlotType2.hashCode();
            probes[15] = true;
        } else {
            probes[16] = true;
        }
        int result = i2 + i;
        probes[17] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // Both values are rendered through their own toString, so the output reads as UserSlotType
        // chooses to print itself.
        String s = "ActivationScreenRoute(dataRequestIdentifier=" + this.dataRequestIdentifier + ", userSlotType=" + this.userSlotType + ")";
        probes[12] = true;
        return s;
    }
}
