/*
 * Holds a vehicle's confirmation state as parsed by Gson: the vin, the registration number,
 * whether the relationship is confirmed, and whether remote services and connectivity are active.
 * The class declares no constructor or setters, so its fields change only by reflection, such as
 * Gson's deserialization. equals, hashCode and toString cover all five fields in one fixed order.
 */
package com.torvatec.remote.remoteCommunication.model.vehicle.status;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleConfirmationStatus {

    @SerializedName(value = "vin")
    private String vin;
    @SerializedName(value = "registrationNumber")
    private String registrationNumber;
    @SerializedName(value = "relationshipStatus")
    private RelationshipStatus relationshipStatus;
    @SerializedName(value = "remoteServiceStatus")
    private ActivationStatus remoteServiceStatus;
    @SerializedName(value = "connectivityStatus")
    private ActivationStatus connectivityStatus;

    /**
     * Gson matches the JSON strings CONFIRMED and UNCONFIRMED to these constants by their names.
     */
    public enum RelationshipStatus {
        CONFIRMED, UNCONFIRMED
    }

    public enum ActivationStatus {
        ACTIVE, INACTIVE
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VehicleConfirmationStatus) {
                VehicleConfirmationStatus other = (VehicleConfirmationStatus) o;
                // The enum fields are compared with areEqual too, which handles null, so two
                // statuses whose fields are all null are equal.
                if (Intrinsics.areEqual((Object) this.vin, (Object) other.vin) && Intrinsics.areEqual((Object) this.registrationNumber, (Object) other.registrationNumber) && Intrinsics.areEqual(this.relationshipStatus, other.relationshipStatus) && Intrinsics.areEqual(this.remoteServiceStatus, other.remoteServiceStatus) && Intrinsics.areEqual(this.connectivityStatus, other.connectivityStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same chain with multiplier 31 as the other models; enum hash codes are
        // identity-based, so this hash can differ between runs of the app.
        String text = this.vin;
        int result = text != null ? text.hashCode() : 0;
        text = this.registrationNumber;
        int partial = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        RelationshipStatus relationship = this.relationshipStatus;
        result = (partial + (relationship != null ? relationship.hashCode() : 0)) * 31;
        ActivationStatus activation = this.remoteServiceStatus;
        partial = (result + (activation != null ? activation.hashCode() : 0)) * 31;
        activation = this.connectivityStatus;
        return partial + (activation != null ? activation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleConfirmationStatus(vin=" + this.vin + ", registrationNumber=" + this.registrationNumber + ", relationshipStatus=" + this.relationshipStatus + ", remoteServiceStatus=" + this.remoteServiceStatus + ", connectivityStatus=" + this.connectivityStatus + ")";
    }
}
