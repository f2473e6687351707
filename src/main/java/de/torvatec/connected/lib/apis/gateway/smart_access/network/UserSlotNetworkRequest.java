/*
 * Immutable JSON body passed to ISmartAccessGatewayApi.createUserSlot and updateUserSlot. All
 * seven fields are final and set once by the main constructor, and Gson reads them by their
 * serialized names when writing the body; with Gson's default settings any null field is left out
 * of the JSON. A second constructor applies Kotlin-style default values and then delegates to the
 * first. equals, hashCode and toString compare, hash and print all seven fields in one fixed
 * order.
 */
package de.torvatec.connected.lib.apis.gateway.smart_access.network;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotStatus;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class UserSlotNetworkRequest {
    private static transient boolean[] coverageProbes = null;

    /**
     * The fields have no getters here; Gson reads them by reflection.
     */
    @SerializedName("deviceName")
    private final String deviceName;
    @SerializedName("deviceStatus")
    private final UserSlotStatus deviceStatus;
    @SerializedName("seId")
    private final String seId;
    @SerializedName("servicePackageId")
    private final String servicePackageId;
    @SerializedName("slaveLoginName")
    private final String slaveLoginName;
    @SerializedName("slotType")
    private final UserSlotType slotType;
    @SerializedName("slotUserName")
    private final String slotUserName;

    /**
     * A null servicePackageId or slotType makes the Intrinsics check throw before any field is
     * assigned, so no partly built object is returned.
     */
    public UserSlotNetworkRequest(String servicePackageId, String slaveLoginName, String slotUserName, UserSlotStatus deviceStatus, UserSlotType slotType, String deviceName, String seId) {
        boolean[] probes = $jacocoInit();
        // Only servicePackageId and slotType are passed to Intrinsics.checkParameterIsNotNull. The other five are stored as
        // given, null included.
        Intrinsics.checkParameterIsNotNull(servicePackageId, "servicePackageId");
        Intrinsics.checkParameterIsNotNull(slotType, "slotType");
        probes[7] = true;
        this.servicePackageId = servicePackageId;
        this.slaveLoginName = slaveLoginName;
        this.slotUserName = slotUserName;
        this.deviceStatus = deviceStatus;
        this.slotType = slotType;
        this.deviceName = deviceName;
        this.seId = seId;
        probes[8] = true;
    }

    // Bit 0x20 of mask defaults deviceName to null, bit 0x40 defaults seId to null.
    public UserSlotNetworkRequest(String servicePackageId, String slaveLoginName, String slotUserName, UserSlotStatus deviceStatus, UserSlotType slotType, String deviceName, String seId, int mask, DefaultConstructorMarker marker) {
        // Java requires the this(...) call to come first, so the defaults are chosen inline in its
        // arguments. With mask 0x60 both deviceName and seId become null whatever was passed, with
        // 0x20 only deviceName does, and bits other than 0x20 and 0x40 change nothing here.
        this(servicePackageId, slaveLoginName, slotUserName, deviceStatus, slotType,
                (mask & 0x20) == 0 ? deviceName : null, (mask & 0x40) == 0 ? seId : null);
        // The probe branches below only record which defaults were taken; the field values were
        // already set by the delegated constructor.
        boolean[] probes = $jacocoInit();
        if ((mask & 0x20) == 0) {
            probes[9] = true;
        } else {
            probes[10] = true;
        }
        if ((mask & 0x40) == 0) {
            probes[11] = true;
        } else {
            probes[12] = true;
            probes[13] = true;
        }
        probes[14] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Cached array of 66 probes, indices 0 through 65, the highest this class marks.
            probes = Offline.getProbes(1887012944532541340L,
                    "de/torvatec/connected/lib/apis/gateway/smart_access/network/UserSlotNetworkRequest", 66);
            coverageProbes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this == obj) {
            probes[54] = true;
            probes[64] = true;
            return true;
        } else if (!(obj instanceof UserSlotNetworkRequest)) {
            probes[55] = true;
        } else {
            UserSlotNetworkRequest userSlotNetworkRequest = (UserSlotNetworkRequest) obj;
            // Checks run in field order and stop at the first mismatch; Intrinsics.areEqual lets
            // two nulls match, so two requests that both omit deviceName or seId still compare
            // equal.
            if (!Intrinsics.areEqual((Object) this.servicePackageId, (Object) userSlotNetworkRequest.servicePackageId)) {
                probes[56] = true;
            } else if (!Intrinsics.areEqual((Object) this.slaveLoginName, (Object) userSlotNetworkRequest.slaveLoginName)) {
                probes[57] = true;
            } else if (!Intrinsics.areEqual((Object) this.slotUserName, (Object) userSlotNetworkRequest.slotUserName)) {
                probes[58] = true;
            } else if (!Intrinsics.areEqual(this.deviceStatus, userSlotNetworkRequest.deviceStatus)) {
                probes[59] = true;
            } else if (!Intrinsics.areEqual(this.slotType, userSlotNetworkRequest.slotType)) {
                probes[60] = true;
            } else if (!Intrinsics.areEqual((Object) this.deviceName, (Object) userSlotNetworkRequest.deviceName)) {
                probes[61] = true;
            } else if (Intrinsics.areEqual((Object) this.seId, (Object) userSlotNetworkRequest.seId)) {
                probes[63] = true;
                probes[64] = true;
                return true;
            } else {
                probes[62] = true;
            }
        }
        probes[65] = true;
        return false;
    }

    /**
     * Uses the same 31-multiplier scheme in the order equals uses, with nulls adding 0. Each
     * field's hash ends up weighted by 31 raised to the number of fields after it:
     * servicePackageId is weighted by 31^6 = 887503681, so a servicePackageId of "a" (hash 97)
     * contributes 97 * 887503681, which wraps in int arithmetic to 188511137.
     */
    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        boolean[] probes = $jacocoInit();
        String str = this.servicePackageId;
        int i4 = 0;
        if (str != null) {
            probes[39] = true;
            i = str.hashCode();
        } else {
            probes[40] = true;
            i = 0;
        }
        int i5 = i * 31;
        String str2 = this.slaveLoginName;
        if (str2 != null) {
            probes[41] = true;
            i2 = str2.hashCode();
        } else {
            probes[42] = true;
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        String str3 = this.slotUserName;
        if (str3 != null) {
            probes[43] = true;
            i3 = str3.hashCode();
        } else {
            probes[44] = true;
            i3 = 0;
        }
        int i7 = (i6 + i3) * 31;
        UserSlotStatus userSlotStatus = this.deviceStatus;
        int i8 = 0;
        if (userSlotStatus != null) {
            probes[45] = true;
            i8 = userSlotStatus.hashCode();
        } else {
            probes[46] = true;
        }
        int i9 = (i8 + i7) * 31;
        UserSlotType userSlotType = this.slotType;
        int i10 = 0;
        if (userSlotType != null) {
            probes[47] = true;
            i10 = userSlotType.hashCode();
        } else {
            probes[48] = true;
        }
        int i11 = (i10 + i9) * 31;
        String str4 = this.deviceName;
        int i12 = 0;
        if (str4 != null) {
            probes[49] = true;
            i12 = str4.hashCode();
        } else {
            probes[50] = true;
        }
        int i13 = (i11 + i12) * 31;
        String str5 = this.seId;
        if (str5 != null) {
            probes[51] = true;
            i4 = str5.hashCode();
        } else {
            probes[52] = true;
        }
        // seId is added last without a further multiplication.
        int i14 = i13 + i4;
        probes[53] = true;
        return i14;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Prints deviceStatus under the label slotStatus, so logs show that name rather than the
        // field's.
        String str = "UserSlotNetworkRequest(servicePackageId=" + this.servicePackageId + ", slaveLoginName=" + this.slaveLoginName + ", slotUserName=" + this.slotUserName + ", slotStatus=" + this.deviceStatus + ", slotType=" + this.slotType + ", deviceName=" + this.deviceName + ", seId=" + this.seId + ")";
        probes[38] = true;
        return str;
    }
}
