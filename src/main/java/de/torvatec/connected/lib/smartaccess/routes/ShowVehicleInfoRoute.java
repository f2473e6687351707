/*
 * Describes a vehicle for an activation route by four values: model, owner name, slot status and
 * expiry date, stored as given. Only the model is required. The other three may be null, either
 * passed directly or through the defaults constructor, which uses a bit mask to swap chosen
 * arguments for null before delegating to the main constructor. The equality test compares all
 * four fields, and the hash folds the same four, so routes with equal fields always hash alike.
 * The getters return the stored references themselves.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowVehicleInfoRoute extends SmartAccessActivationRoute {

    /**
     * Only vehicleModel is guaranteed non-null; the other three fields may be null, and equals,
     * hashCode and toString each handle null for all four.
     */
    private final Date expiryDate;
    private final String ownerName;
    private final UserSlot.UserSlotStatus status;
    private final String vehicleModel;

    public final String getVehicleModel() {
        boolean[] probes = $jacocoInit();
        String vehicleModel = this.vehicleModel;
        probes[0] = true;
        return vehicleModel;
    }

    public ShowVehicleInfoRoute(String vehicleModel, String ownerName, UserSlot.UserSlotStatus status, Date expiryDate) {
        // Null selects the base constructor with the marker parameter, which the base class never
        // reads.
        super(null);
        boolean[] probes = $jacocoInit();
        // Only vehicleModel goes through Intrinsics.checkParameterIsNotNull. Owner, status and expiry are stored as given and
        // may be null, since the defaults constructor passes null for them.
        Intrinsics.checkParameterIsNotNull(vehicleModel, "vehicleModel");
        probes[4] = true;
        this.vehicleModel = vehicleModel;
        this.ownerName = ownerName;
        this.status = status;
        this.expiryDate = expiryDate;
        probes[5] = true;
    }

    // Default-argument constructor: bits 2, 4 and 8 of defaultsMask replace the matching optional argument with null.
    public ShowVehicleInfoRoute(String vehicleModel, String ownerName, UserSlot.UserSlotStatus status, Date expiryDate, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 plus 4) drops ownerName and status to null but keeps expiryDate,
        // while mask 0 keeps all three. Bit 1 is never tested, so vehicleModel always passes
        // through and is still checked for null. The marker argument is not used.
        this(vehicleModel, (defaultsMask & 2) != 0 ? (String) null : ownerName, (defaultsMask & 4) != 0 ? (UserSlot.UserSlotStatus) null : status, (defaultsMask & 8) != 0 ? (Date) null : expiryDate);
        boolean[] probes = $jacocoInit();
        // These three tests repeat the mask checks only to mark coverage probes; the arguments
        // were already chosen in the delegating call.
        if ((defaultsMask & 2) == 0) {
            probes[6] = true;
        } else {
            probes[7] = true;
        }
        if ((defaultsMask & 4) == 0) {
            probes[8] = true;
        } else {
            probes[9] = true;
        }
        if ((defaultsMask & 8) == 0) {
            probes[10] = true;
        } else {
            probes[11] = true;
            probes[12] = true;
        }
        probes[13] = true;
    }

    public final String getOwnerName() {
        boolean[] probes = $jacocoInit();
        String ownerName = this.ownerName;
        probes[1] = true;
        return ownerName;
    }

    public final UserSlot.UserSlotStatus getStatus() {
        boolean[] probes = $jacocoInit();
        UserSlot.UserSlotStatus status = this.status;
        probes[2] = true;
        return status;
    }

    /**
     * Returns the route's own Date instance rather than a copy, so changes to it show up in this
     * route's equals and hashCode.
     */
    public final Date getExpiryDate() {
        boolean[] probes = $jacocoInit();
        Date expiryDate = this.expiryDate;
        probes[3] = true;
        return expiryDate;
    }

    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Sized at 47 entries, indexes 0 to 46, the largest probe table of these routes because of
        // the four fields and the defaults constructor.
        probes = Offline.getProbes(739682520711689156L, "de/torvatec/connected/lib/smartaccess/routes/ShowVehicleInfoRoute", 47);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof ShowVehicleInfoRoute)) {
                probes[39] = true;
                probes[46] = true;
                return false;
            }
            ShowVehicleInfoRoute showVehicleInfoRoute = (ShowVehicleInfoRoute) obj;
            // Fields are checked in the order model, owner, status, expiry, and the first mismatch
            // returns false; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual((Object) this.vehicleModel, (Object) showVehicleInfoRoute.vehicleModel)) {
                probes[40] = true;
                probes[46] = true;
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.ownerName, (Object) showVehicleInfoRoute.ownerName)) {
                probes[41] = true;
                probes[46] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.status, showVehicleInfoRoute.status)) {
                probes[42] = true;
                probes[46] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.expiryDate, showVehicleInfoRoute.expiryDate)) {
                probes[43] = true;
                probes[46] = true;
                return false;
            }
            probes[44] = true;
        } else {
            probes[38] = true;
        }
        probes[45] = true;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 so that a null expiry date adds nothing in the final step.
        int expiryDateHash = 0;
        boolean[] probes = $jacocoInit();
        String vehicleModel = this.vehicleModel;
        int vehicleModelHash;
        if (vehicleModel != null) {
            vehicleModelHash = vehicleModel.hashCode();
            probes[29] = true;
        } else {
            probes[30] = true;
            vehicleModelHash = 0;
        }
        // The result is ((model*31 + owner)*31 + status)*31 + expiry, wrapping silently on int
        // overflow. Example: model "A" (hash 65) with the other three null gives 65*31 = 2015,
        // then 2015*31 = 62465, then 62465*31 = 1936415, plus 0.
        int result = vehicleModelHash * 31;
        String ownerName = this.ownerName;
        int ownerNameHash;
        if (ownerName != null) {
            ownerNameHash = ownerName.hashCode();
            probes[31] = true;
        } else {
            probes[32] = true;
            ownerNameHash = 0;
        }
        result = (ownerNameHash + result) * 31;
        UserSlot.UserSlotStatus status = this.status;
        int statusHash;
        if (status != null) {
            statusHash = status.hashCode();
            probes[33] = true;
        } else {
            probes[34] = true;
            statusHash = 0;
        }
        result = (statusHash + result) * 31;
        Date expiryDate = this.expiryDate;
        if (expiryDate != null) {
            expiryDateHash = expiryDate.hashCode();
            probes[35] = true;
        } else {
            probes[36] = true;
        }
        result = result + expiryDateHash;
        probes[37] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Null fields print as "null", and the date appears in Date's own toString form.
        String text = "ShowVehicleInfoRoute(vehicleModel=" + this.vehicleModel + ", ownerName=" + this.ownerName + ", status=" + this.status + ", expiryDate=" + this.expiryDate + ")";
        probes[28] = true;
        return text;
    }
}
