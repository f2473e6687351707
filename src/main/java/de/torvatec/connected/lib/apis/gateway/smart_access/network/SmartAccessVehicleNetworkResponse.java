/*
 * Gson model of one vehicle as the smart-access service describes it: vin and model, service
 * package id, type and assignment flags, purchase and expiry dates, one master slot and a list of
 * slave slots of type UserSlotNetworkResponse, plus how many slave slots are possible. Getters
 * hand back the stored fields as they are, with no copying of the Dates or the list. equals,
 * hashCode and toString cover all twelve fields in the same order, which keeps equals and hashCode
 * consistent. Each method touches the static coverage probe array fetched once by $jacocoInit
 * before doing its work.
 */
package de.torvatec.connected.lib.apis.gateway.smart_access.network;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.ServicePackageType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessVehicleNetworkResponse {
    private static transient boolean[] coverageProbes = null;

    /**
     * A missing expiryDate key leaves this null; how the JSON text becomes a Date depends on the
     * Gson instance doing the parsing.
     */
    @SerializedName("expiryDate")
    private Date expiryDate;
    /**
     * The three flags are primitives, so a response lacking any of these keys reads as false
     * rather than unknown.
     */
    @SerializedName("hasServicePackage")
    private boolean hasServicePackage;
    @SerializedName("isDealerAuthorized")
    private boolean isDealerAuthorized;
    @SerializedName("isPackageAssigned")
    private boolean isPackageAssigned;
    @SerializedName("masterSlot")
    private UserSlotNetworkResponse masterSlot;
    @SerializedName("model")
    private String model;
    /**
     * Boxed Integer, so an absent count stays null and can be told apart from an explicit 0.
     */
    @SerializedName("possibleSlaveSlots")
    private Integer possibleSlaveSlots;
    @SerializedName("purchaseDate")
    private Date purchaseDate;
    @SerializedName("servicePackageId")
    private String servicePackageId;
    @SerializedName("servicePackageType")
    private ServicePackageType servicePackageType;
    /**
     * Holds the shared slots; toString prints this list under the label sharedSlots rather than
     * slaveSlots.
     */
    @SerializedName("slaveSlots")
    private List<UserSlotNetworkResponse> slaveSlots;
    @SerializedName("vin")
    private String vin;

    public final String getServicePackageId() {
        boolean[] probes = $jacocoInit();
        String servicePackageId = this.servicePackageId;
        probes[0] = true;
        return servicePackageId;
    }

    public final String getVin() {
        boolean[] probes = $jacocoInit();
        String vin = this.vin;
        probes[1] = true;
        return vin;
    }

    public final String getModel() {
        boolean[] probes = $jacocoInit();
        String model = this.model;
        probes[2] = true;
        return model;
    }

    public final ServicePackageType getServicePackageType() {
        boolean[] probes = $jacocoInit();
        ServicePackageType type = this.servicePackageType;
        probes[3] = true;
        return type;
    }

    /**
     * Returns the stored Date itself; calling setTime on it changes this response and therefore
     * its equals and hashCode results.
     */
    public final Date getExpiryDate() {
        boolean[] probes = $jacocoInit();
        Date date = this.expiryDate;
        probes[4] = true;
        return date;
    }

    public final Date getPurchaseDate() {
        boolean[] probes = $jacocoInit();
        Date date = this.purchaseDate;
        probes[5] = true;
        return date;
    }

    public final UserSlotNetworkResponse getMasterSlot() {
        boolean[] probes = $jacocoInit();
        UserSlotNetworkResponse userSlotNetworkResponse = this.masterSlot;
        probes[6] = true;
        return userSlotNetworkResponse;
    }

    /**
     * The list comes back as stored, null when the key was absent, and any change made to it shows
     * up in this object's equality and hash.
     */
    public final List<UserSlotNetworkResponse> getSlaveSlots() {
        boolean[] probes = $jacocoInit();
        List<UserSlotNetworkResponse> slaveSlots = this.slaveSlots;
        probes[7] = true;
        return slaveSlots;
    }

    /**
     * May be null; unboxing it to int without a check throws NullPointerException.
     */
    public final Integer getPossibleSlaveSlots() {
        boolean[] probes = $jacocoInit();
        Integer possibleSlaveSlots = this.possibleSlaveSlots;
        probes[8] = true;
        return possibleSlaveSlots;
    }

    public final boolean hasServicePackage() {
        boolean[] probes = $jacocoInit();
        boolean hasServicePackage = this.hasServicePackage;
        probes[9] = true;
        return hasServicePackage;
    }

    public final boolean isPackageAssigned() {
        boolean[] probes = $jacocoInit();
        boolean isPackageAssigned = this.isPackageAssigned;
        probes[10] = true;
        return isPackageAssigned;
    }

    public final boolean isDealerAuthorized() {
        boolean[] probes = $jacocoInit();
        boolean isDealerAuthorized = this.isDealerAuthorized;
        probes[11] = true;
        return isDealerAuthorized;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // The array is fetched once and cached in the static field; its length of 101 covers
        // indices 0 through 100, the highest this class marks.
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(5865934063740853642L,
                    "de/torvatec/connected/lib/apis/gateway/smart_access/network/SmartAccessVehicleNetworkResponse", 101);
            coverageProbes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this == obj) {
            probes[78] = true;
            probes[99] = true;
            return true;
        } else if (!(obj instanceof SmartAccessVehicleNetworkResponse)) {
            probes[79] = true;
        } else {
            SmartAccessVehicleNetworkResponse smartAccessVehicleNetworkResponse = (SmartAccessVehicleNetworkResponse) obj;
            // Intrinsics.areEqual matches two nulls, rejects a null against a non-null, and
            // otherwise calls equals on the first value. Dates therefore match on their
            // millisecond time, and the slave slot lists match element by element in order, using
            // the elements' own equals.
            if (!Intrinsics.areEqual((Object) this.servicePackageId, (Object) smartAccessVehicleNetworkResponse.servicePackageId)) {
                probes[80] = true;
            } else if (!Intrinsics.areEqual((Object) this.vin, (Object) smartAccessVehicleNetworkResponse.vin)) {
                probes[81] = true;
            } else if (!Intrinsics.areEqual((Object) this.model, (Object) smartAccessVehicleNetworkResponse.model)) {
                probes[82] = true;
            } else if (!Intrinsics.areEqual(this.servicePackageType, smartAccessVehicleNetworkResponse.servicePackageType)) {
                probes[83] = true;
            } else if (!Intrinsics.areEqual(this.expiryDate, smartAccessVehicleNetworkResponse.expiryDate)) {
                probes[84] = true;
            } else if (!Intrinsics.areEqual(this.purchaseDate, smartAccessVehicleNetworkResponse.purchaseDate)) {
                probes[85] = true;
            } else if (!Intrinsics.areEqual(this.masterSlot, smartAccessVehicleNetworkResponse.masterSlot)) {
                probes[86] = true;
            } else if (!Intrinsics.areEqual(this.slaveSlots, smartAccessVehicleNetworkResponse.slaveSlots)) {
                probes[87] = true;
            } else if (!Intrinsics.areEqual(this.possibleSlaveSlots, smartAccessVehicleNetworkResponse.possibleSlaveSlots)) {
                probes[88] = true;
            } else {
                boolean z;
                // The three flags are checked last, after all reference fields; each z variable
                // holds whether one flag matches, and the method returns true only when all three
                // do.
                if (this.hasServicePackage == smartAccessVehicleNetworkResponse.hasServicePackage) {
                    probes[89] = true;
                    z = true;
                } else {
                    probes[90] = true;
                    z = false;
                }
                if (!z) {
                    probes[91] = true;
                } else {
                    boolean z2;
                    if (this.isPackageAssigned == smartAccessVehicleNetworkResponse.isPackageAssigned) {
                        probes[92] = true;
                        z2 = true;
                    } else {
                        probes[93] = true;
                        z2 = false;
                    }
                    if (!z2) {
                        probes[94] = true;
                    } else {
                        boolean z3;
                        if (this.isDealerAuthorized == smartAccessVehicleNetworkResponse.isDealerAuthorized) {
                            probes[95] = true;
                            z3 = true;
                        } else {
                            probes[96] = true;
                            z3 = false;
                        }
                        if (!z3) {
                            probes[97] = true;
                        } else {
                            probes[98] = true;
                            probes[99] = true;
                            return true;
                        }
                    }
                }
            }
        }
        // Shared exit for a different type, a null argument (instanceof fails) and any field
        // mismatch.
        probes[100] = true;
        return false;
    }

    /**
     * Builds the hash as h = 31 * h + fieldHash over the twelve fields, in the order equals
     * compares them, with null adding 0 and each boolean adding 1 or 0. int arithmetic wraps
     * silently on overflow.
     */
    @Override
    public int hashCode() {
        int i;
        int i2;
        boolean[] probes = $jacocoInit();
        String str = this.servicePackageId;
        int i3 = 0;
        if (str != null) {
            probes[53] = true;
            i = str.hashCode();
        } else {
            probes[54] = true;
            i = 0;
        }
        int i4 = i * 31;
        String str2 = this.vin;
        if (str2 != null) {
            probes[55] = true;
            i2 = str2.hashCode();
        } else {
            probes[56] = true;
            i2 = 0;
        }
        int i5 = (i4 + i2) * 31;
        String str3 = this.model;
        if (str3 != null) {
            probes[57] = true;
            i3 = str3.hashCode();
        } else {
            probes[58] = true;
        }
        int i6 = (i5 + i3) * 31;
        ServicePackageType type = this.servicePackageType;
        int i7 = 0;
        if (type != null) {
            probes[59] = true;
            i7 = type.hashCode();
        } else {
            probes[60] = true;
        }
        // From servicePackageType on, the field hash is written before the running value; addition
        // commutes, so (fieldHash + h) * 31 equals (h + fieldHash) * 31.
        int i8 = (i7 + i6) * 31;
        Date date = this.expiryDate;
        int i9 = 0;
        if (date != null) {
            probes[61] = true;
            i9 = date.hashCode();
        } else {
            probes[62] = true;
        }
        int i10 = (i9 + i8) * 31;
        Date date2 = this.purchaseDate;
        int i11 = 0;
        if (date2 != null) {
            probes[63] = true;
            i11 = date2.hashCode();
        } else {
            probes[64] = true;
        }
        int i12 = (i11 + i10) * 31;
        UserSlotNetworkResponse userSlotNetworkResponse = this.masterSlot;
        int i13 = 0;
        if (userSlotNetworkResponse != null) {
            probes[65] = true;
            i13 = userSlotNetworkResponse.hashCode();
        } else {
            probes[66] = true;
        }
        int i14 = (i13 + i12) * 31;
        List<UserSlotNetworkResponse> list = this.slaveSlots;
        int i15 = 0;
        if (list != null) {
            probes[67] = true;
            i15 = list.hashCode();
        } else {
            probes[68] = true;
        }
        int i16 = (i15 + i14) * 31;
        Integer num = this.possibleSlaveSlots;
        int slotsHash = 0;
        if (num != null) {
            probes[69] = true;
            slotsHash = num.hashCode();
        } else {
            probes[70] = true;
        }
        int i17 = (i16 + slotsHash) * 31;
        boolean z = this.hasServicePackage;
        int i18 = 1;
        // With every other field null or false, hasServicePackage alone gives 1 * 31 * 31 = 961,
        // isPackageAssigned alone gives 31, isDealerAuthorized alone gives 1, and all three
        // together give 993.
        if (z) {
            probes[72] = true;
        } else {
            probes[71] = true;
            i18 = 0;
        }
        int i19 = (i17 + i18) * 31;
        boolean z2 = this.isPackageAssigned;
        int i22 = 1;
        if (z2) {
            probes[74] = true;
        } else {
            probes[73] = true;
            i22 = 0;
        }
        int i20 = (i19 + i22) * 31;
        boolean z3 = this.isDealerAuthorized;
        int i23 = 1;
        if (z3) {
            probes[76] = true;
        } else {
            probes[75] = true;
            i23 = 0;
        }
        // The last field is added without a further multiplication by 31.
        int i21 = i20 + i23;
        probes[77] = true;
        return i21;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Lists every field, relying on string concatenation to print null as "null" and to call
        // toString on each non-null object, including the dates and the slot list.
        String str = "SmartAccessVehicleNetworkResponse(servicePackageId=" + this.servicePackageId + ", vin=" + this.vin + ", model=" + this.model + ", servicePackageType=" + this.servicePackageType + ", expiryDate=" + this.expiryDate + ", purchaseDate=" + this.purchaseDate + ", masterSlot=" + this.masterSlot + ", sharedSlots=" + this.slaveSlots + ", possibleSlaveSlots=" + this.possibleSlaveSlots + ", hasServicePackage=" + this.hasServicePackage + ", isPackageAssigned=" + this.isPackageAssigned + ", isDealerAuthorized=" + this.isDealerAuthorized + ")";
        probes[52] = true;
        return str;
    }
}
