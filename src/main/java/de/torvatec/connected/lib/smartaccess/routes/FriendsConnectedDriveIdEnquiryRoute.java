/*
 * Holds a vehicle model and a vehicle owner as one immutable value in the smart-access invitation
 * route family. The constructor rejects null for either string, and the getters return the two
 * fields unchanged. toString, equals and hashCode all derive from the same pair, so two routes
 * holding equal strings compare equal and hash alike. Each method first fetches the class-wide
 * coverage probe array through loadProbes and marks its own slots as it runs.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class FriendsConnectedDriveIdEnquiryRoute extends SmartAccessInvitationRoute {
    /**
     * Shared by every instance of the class; it stays null until the first loadProbes call stores
     * the array.
     */
    private static transient boolean[] probes = null;
    private final String vehicleModel;
    private final String vehicleOwner;

    public FriendsConnectedDriveIdEnquiryRoute(String vehicleModel, String vehicleOwner) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        // Both arguments go through Intrinsics.checkParameterIsNotNull before either field is assigned.
        Intrinsics.checkParameterIsNotNull(vehicleModel, "vehicleModel");
        Intrinsics.checkParameterIsNotNull(vehicleOwner, "vehicleOwner");
        $jacocoInit[2] = true;
        this.vehicleModel = vehicleModel;
        this.vehicleOwner = vehicleOwner;
        $jacocoInit[3] = true;
    }

    public final String getVehicleModel() {
        boolean[] $jacocoInit = loadProbes();
        String vehicleModel = this.vehicleModel;
        $jacocoInit[0] = true;
        return vehicleModel;
    }

    public final String getVehicleOwner() {
        boolean[] $jacocoInit = loadProbes();
        String vehicleOwner = this.vehicleOwner;
        $jacocoInit[1] = true;
        return vehicleOwner;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = FriendsConnectedDriveIdEnquiryRoute.probes;
        if (probes == null) {
            // Requests 25 flags for this class id and name; every slot index the methods below
            // write, from 0 to 24, falls inside that range.
            probes = Offline.getProbes(9190473683875830110L,
                    "de/torvatec/connected/lib/smartaccess/routes/FriendsConnectedDriveIdEnquiryRoute", 25);
            // Caching the array here means later calls skip Offline.getProbes and all methods mark
            // slots in the same array.
            FriendsConnectedDriveIdEnquiryRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        String text = "FriendsConnectedDriveIdEnquiryRoute(vehicleModel=" + vehicleModel + ", vehicleOwner=" + vehicleOwner + ")";
        $jacocoInit[12] = true;
        return text;
    }

    @Override
    public int hashCode() {
        // Starts at 0 so that a null owner adds nothing to the sum.
        int ownerHash = 0;
        boolean[] $jacocoInit = loadProbes();
        String vehicleModel = this.vehicleModel;
        int modelHash;
        if (vehicleModel != null) {
            modelHash = vehicleModel.hashCode();
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            modelHash = 0;
        }
        // The hash is 31 * hash(model) + hash(owner) in wrapping int arithmetic; for model "a"
        // (97) and owner "b" (98) it is 97 * 31 + 98 = 3105.
        int result = modelHash * 31;
        String vehicleOwner = this.vehicleOwner;
        if (vehicleOwner != null) {
            ownerHash = vehicleOwner.hashCode();
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
        }
        int hash = result + ownerHash;
        $jacocoInit[17] = true;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = loadProbes();
        if (this != o) {
            // The class is final, so instanceof accepts only this exact type; it is also false for
            // a null o, so equals(null) returns false.
            if (!(o instanceof FriendsConnectedDriveIdEnquiryRoute)) {
                $jacocoInit[19] = true;
                // Slot 24 is set on every false exit, while slot 23 marks the true exit.
                $jacocoInit[24] = true;
                return false;
            }
            FriendsConnectedDriveIdEnquiryRoute other = (FriendsConnectedDriveIdEnquiryRoute) o;
            // Intrinsics.areEqual counts two nulls as equal and otherwise uses String.equals, so
            // the fields are compared by content; the model is checked first and the first
            // mismatch returns.
            if (!Intrinsics.areEqual(vehicleModel, other.vehicleModel)) {
                $jacocoInit[20] = true;
                $jacocoInit[24] = true;
                return false;
            }
            if (!Intrinsics.areEqual(vehicleOwner, other.vehicleOwner)) {
                $jacocoInit[21] = true;
                $jacocoInit[24] = true;
                return false;
            }
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[18] = true;
        }
        $jacocoInit[23] = true;
        return true;
    }
}
