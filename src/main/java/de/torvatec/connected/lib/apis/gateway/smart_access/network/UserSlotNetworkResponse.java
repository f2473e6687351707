/*
 * Holds one user slot decoded from JSON. Each of the fourteen fields carries a @SerializedName key
 * that Gson binds to it, and the getters only read those fields back, so no code in this class
 * changes an instance after decoding. equals and hashCode both walk all fourteen fields in the
 * same declared order and treat null as a value of its own, which keeps equal objects at equal
 * hashes. toString renders the same fields as one line of text. Every method begins by fetching a
 * shared static coverage probe array through $jacocoInit and setting one slot in it; these writes
 * never change what a method returns.
 */
package de.torvatec.connected.lib.apis.gateway.smart_access.network;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * This POJO class represents the user slot network response.
 */
public final class UserSlotNetworkResponse {
    /**
     * Coverage probe array shared by all instances; it stays null until $jacocoInit first fills
     * it. Because it is static and transient, Gson's default exclusion rules keep it out of JSON
     * reading and writing.
     */
    private static transient boolean[] $jacocoData;

    @SerializedName("userSlotId")
    private String userSlotId;

    @SerializedName("servicePackageId")
    private String servicePackageId;

    @SerializedName("vin")
    private String vin;

    @SerializedName("model")
    private String model;

    @SerializedName("vehicleOwnerUserName")
    private String vehicleOwnerUserName;

    @SerializedName("expiryDate")
    private Date expiryDate;

    @SerializedName("slotUserName")
    private String slotUserName;

    @SerializedName("currentDeviceStatus")
    private UserSlot.UserSlotStatus currentDeviceStatus;

    @SerializedName("slotType")
    private UserSlot.UserSlotType slotType;

    @SerializedName("currentDeviceName")
    private String currentDeviceName;

    @SerializedName("currentSeId")
    private String currentSeId;

    @SerializedName("currentTransponderId")
    private String currentTransponderId;

    @SerializedName("currentActivationDate")
    private Date currentActivationDate;

    @SerializedName("activationTan")
    private String activationTan;

    /**
     * Each getter sets its own probe slot (0 through 13, in field order) and returns the raw
     * field, which may be null; nothing here substitutes a default.
     */
    public final String getUserSlotId() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        return userSlotId;
    }

    public final String getServicePackageId() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[1] = true;
        return servicePackageId;
    }

    public final String getVin() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[2] = true;
        return vin;
    }

    public final String getModel() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
        return model;
    }

    public final String getVehicleOwnerUserName() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[4] = true;
        return vehicleOwnerUserName;
    }

    public final Date getExpiryDate() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[5] = true;
        return expiryDate;
    }

    public final String getSlotUserName() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[6] = true;
        return slotUserName;
    }

    public final UserSlot.UserSlotStatus getCurrentDeviceStatus() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[7] = true;
        return currentDeviceStatus;
    }

    public final UserSlot.UserSlotType getSlotType() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[8] = true;
        return slotType;
    }

    public final String getCurrentDeviceName() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[9] = true;
        return currentDeviceName;
    }

    public final String getCurrentSeId() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[10] = true;
        return currentSeId;
    }

    public final String getCurrentTransponderId() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[11] = true;
        return currentTransponderId;
    }

    public final Date getCurrentActivationDate() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[12] = true;
        return currentActivationDate;
    }

    public final String getActivationTan() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[13] = true;
        return activationTan;
    }

    // Lazily fetches the coverage probe array of this class from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        // The array is fetched once and cached in the static field; later calls reuse it, so every
        // method in the class writes into the same array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7225254346461955740L,
                    "de/torvatec/connected/lib/apis/gateway/smart_access/network/UserSlotNetworkResponse", 109);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Compares field by field in declared order and returns false at the first difference. A null
     * argument, or any object that is not a UserSlotNetworkResponse, fails the instanceof test and
     * yields false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoData = $jacocoInit();
        // The same reference short-circuits to true without reading any field.
        if (this != obj) {
            if (!(obj instanceof UserSlotNetworkResponse)) {
                $jacocoData[91] = true;
            } else {
                UserSlotNetworkResponse compareTo = (UserSlotNetworkResponse) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
                // first value, so a null here never throws. For example, two responses whose
                // userSlotId is null in both still go on to the servicePackageId check.
                if (!Intrinsics.areEqual(userSlotId, compareTo.userSlotId)) {
                    $jacocoData[92] = true;
                } else if (!Intrinsics.areEqual(servicePackageId, compareTo.servicePackageId)) {
                    $jacocoData[93] = true;
                } else if (!Intrinsics.areEqual(vin, compareTo.vin)) {
                    $jacocoData[94] = true;
                } else if (!Intrinsics.areEqual(model, compareTo.model)) {
                    $jacocoData[95] = true;
                } else if (!Intrinsics.areEqual(vehicleOwnerUserName, compareTo.vehicleOwnerUserName)) {
                    $jacocoData[96] = true;
                } else if (!Intrinsics.areEqual(expiryDate, compareTo.expiryDate)) {
                    $jacocoData[97] = true;
                } else if (!Intrinsics.areEqual(slotUserName, compareTo.slotUserName)) {
                    $jacocoData[98] = true;
                } else if (!Intrinsics.areEqual(currentDeviceStatus, compareTo.currentDeviceStatus)) {
                    $jacocoData[99] = true;
                } else if (!Intrinsics.areEqual(slotType, compareTo.slotType)) {
                    $jacocoData[100] = true;
                } else if (!Intrinsics.areEqual(currentDeviceName, compareTo.currentDeviceName)) {
                    $jacocoData[101] = true;
                } else if (!Intrinsics.areEqual(currentSeId, compareTo.currentSeId)) {
                    $jacocoData[102] = true;
                } else if (!Intrinsics.areEqual(currentTransponderId, compareTo.currentTransponderId)) {
                    $jacocoData[103] = true;
                } else if (!Intrinsics.areEqual(currentActivationDate, compareTo.currentActivationDate)) {
                    $jacocoData[104] = true;
                } else if (!Intrinsics.areEqual(activationTan, compareTo.activationTan)) {
                    $jacocoData[105] = true;
                } else {
                    // Reached only when all fourteen comparisons matched.
                    $jacocoData[106] = true;
                    $jacocoData[107] = true;
                    return true;
                }
            }
            // Shared exit for both a non-matching type and any field mismatch; each path has
            // already set its own probe.
            $jacocoData[108] = true;
            return false;
        } else {
            $jacocoData[90] = true;
            $jacocoData[107] = true;
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoData = $jacocoInit();
        String userSlotId = this.userSlotId;
        int userSlotIdHash;
        if (userSlotId != null) {
            userSlotIdHash = userSlotId.hashCode();
            $jacocoData[61] = true;
        } else {
            $jacocoData[62] = true;
            userSlotIdHash = 0;
        }
        // Adding 0 leaves the first hash unchanged. With userSlotId hashing to 7, result becomes 7
        // × 31 = 217 before servicePackageId is added.
        int result = (userSlotIdHash + 0) * 31;
        String servicePackageId = this.servicePackageId;
        int servicePackageIdHash;
        if (servicePackageId != null) {
            servicePackageIdHash = servicePackageId.hashCode();
            $jacocoData[63] = true;
        } else {
            $jacocoData[64] = true;
            servicePackageIdHash = 0;
        }
        result = (servicePackageIdHash + result) * 31;
        String vin = this.vin;
        int vinHash;
        if (vin != null) {
            vinHash = vin.hashCode();
            $jacocoData[65] = true;
        } else {
            $jacocoData[66] = true;
            vinHash = 0;
        }
        result = (vinHash + result) * 31;
        String model = this.model;
        int modelHash;
        if (model != null) {
            modelHash = model.hashCode();
            $jacocoData[67] = true;
        } else {
            $jacocoData[68] = true;
            modelHash = 0;
        }
        result = (modelHash + result) * 31;
        String vehicleOwnerUserName = this.vehicleOwnerUserName;
        int vehicleOwnerUserNameHash;
        if (vehicleOwnerUserName != null) {
            vehicleOwnerUserNameHash = vehicleOwnerUserName.hashCode();
            $jacocoData[69] = true;
        } else {
            $jacocoData[70] = true;
            vehicleOwnerUserNameHash = 0;
        }
        result = (vehicleOwnerUserNameHash + result) * 31;
        Date expiryDate = this.expiryDate;
        int expiryDateHash;
        if (expiryDate != null) {
            expiryDateHash = expiryDate.hashCode();
            $jacocoData[71] = true;
        } else {
            $jacocoData[72] = true;
            expiryDateHash = 0;
        }
        result = (expiryDateHash + result) * 31;
        String slotUserName = this.slotUserName;
        int slotUserNameHash;
        if (slotUserName != null) {
            slotUserNameHash = slotUserName.hashCode();
            $jacocoData[73] = true;
        } else {
            $jacocoData[74] = true;
            slotUserNameHash = 0;
        }
        result = (slotUserNameHash + result) * 31;
        UserSlot.UserSlotStatus userSlotStatus = currentDeviceStatus;
        int userSlotStatusHash;
        if (userSlotStatus != null) {
            userSlotStatusHash = userSlotStatus.hashCode();
            $jacocoData[75] = true;
        } else {
            $jacocoData[76] = true;
            userSlotStatusHash = 0;
        }
        result = (userSlotStatusHash + result) * 31;
        UserSlot.UserSlotType userSlotType = slotType;
        int userSlotTypeHash;
        if (userSlotType != null) {
            userSlotTypeHash = userSlotType.hashCode();
            $jacocoData[77] = true;
        } else {
            $jacocoData[78] = true;
            userSlotTypeHash = 0;
        }
        result = (userSlotTypeHash + result) * 31;
        String currentDeviceName = this.currentDeviceName;
        int currentDeviceNameHash;
        if (currentDeviceName != null) {
            currentDeviceNameHash = currentDeviceName.hashCode();
            $jacocoData[79] = true;
        } else {
            $jacocoData[80] = true;
            currentDeviceNameHash = 0;
        }
        result = (currentDeviceNameHash + result) * 31;
        String currentSeId = this.currentSeId;
        int currentSeIdHash;
        if (currentSeId != null) {
            currentSeIdHash = currentSeId.hashCode();
            $jacocoData[81] = true;
        } else {
            $jacocoData[82] = true;
            currentSeIdHash = 0;
        }
        result = (currentSeIdHash + result) * 31;
        String currentTransponderId = this.currentTransponderId;
        int currentTransponderIdHash;
        if (currentTransponderId != null) {
            currentTransponderIdHash = currentTransponderId.hashCode();
            $jacocoData[83] = true;
        } else {
            $jacocoData[84] = true;
            currentTransponderIdHash = 0;
        }
        result = (currentTransponderIdHash + result) * 31;
        Date currentActivationDate = this.currentActivationDate;
        int currentActivationDateHash;
        if (currentActivationDate != null) {
            currentActivationDateHash = currentActivationDate.hashCode();
            $jacocoData[85] = true;
        } else {
            $jacocoData[86] = true;
            currentActivationDateHash = 0;
        }
        result = (currentActivationDateHash + result) * 31;
        String activationTan = this.activationTan;
        int activationTanHash;
        if (activationTan != null) {
            $jacocoData[87] = true;
            activationTanHash = activationTan.hashCode();
        } else {
            $jacocoData[88] = true;
            activationTanHash = 0;
        }
        // The last hash is added without a final multiply. If only activationTan is non-null,
        // every earlier step multiplies 0 by 31, so the result equals activationTan.hashCode()
        // alone.
        int hashCode = result + activationTanHash;
        $jacocoData[89] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        sb.append("UserSlotNetworkResponse(userSlotId=");
        sb.append(userSlotId);
        sb.append(", servicePackageId=");
        sb.append(servicePackageId);
        sb.append(", vin=");
        sb.append(vin);
        sb.append(", model=");
        sb.append(model);
        // Some labels differ from the field and JSON key names: vehicleOwnerUserName prints as
        // ownerName, currentDeviceStatus as slotStatus, currentDeviceName as deviceName,
        // currentSeId as seId, currentTransponderId as transponderId and currentActivationDate as
        // activationDate.
        sb.append(", ownerName=");
        sb.append(vehicleOwnerUserName);
        sb.append(", expiryDate=");
        sb.append(expiryDate);
        sb.append(", slotUserName=");
        sb.append(slotUserName);
        sb.append(", slotStatus=");
        sb.append(currentDeviceStatus);
        sb.append(", slotType=");
        sb.append(slotType);
        sb.append(", deviceName=");
        sb.append(currentDeviceName);
        sb.append(", seId=");
        sb.append(currentSeId);
        sb.append(", transponderId=");
        sb.append(currentTransponderId);
        sb.append(", activationDate=");
        sb.append(currentActivationDate);
        sb.append(", activationTan=");
        sb.append(activationTan);
        sb.append(")");
        String result = sb.toString();
        $jacocoData[60] = true;
        return result;
    }
}
