/*
 * Describes a vehicle's type as Gson reads it from JSON, reusing the brand and drivetrain enums
 * from VehicleData. Unlike VehicleData, equality spans all seven fields, and hashCode combines the
 * same seven in the same order, so the two stay consistent. A new field must go into equals,
 * hashCode and toString together.
 */
package com.torvatec.remote.remoteCommunication.model.vehicle;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VehicleType2 implements Serializable {
    @SerializedName(value = "vin")
    private String vin;

    @SerializedName(value = "series")
    private String series;

    @SerializedName(value = "basicType")
    private String basicType;

    @SerializedName(value = "bodyType")
    private String bodyType;

    @SerializedName(value = "brand")
    private VehicleData.Brand brand;

    @SerializedName(value = "modelName")
    private String modelName;

    @SerializedName(value = "driveTrain")
    private VehicleData.DriveTrain driveTrain;

    public final String getVin() {
        return this.vin;
    }

    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check short-circuits to true. Otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (this != other) {
            if (other instanceof VehicleType2) {
                VehicleType2 that = (VehicleType2)other;
                if (Intrinsics.areEqual(this.vin, that.vin) && Intrinsics.areEqual(this.series, that.series) && Intrinsics.areEqual(this.basicType, that.basicType) && Intrinsics.areEqual(this.bodyType, that.bodyType) && Intrinsics.areEqual(this.brand, that.brand) && Intrinsics.areEqual(this.modelName, that.modelName) && Intrinsics.areEqual(this.driveTrain, that.driveTrain)) {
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
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // only vin set to hash h, the result is h times 31 to the sixth, wrapping on int overflow,
        // and an all-null object hashes to 0. Enum hashCode is identity-based, so the result
        // varies between JVM runs whenever brand or driveTrain is set.
        int emptyHash = 0;
        String text = this.vin;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.series;
        result = (text != null ? text.hashCode() : 0) + result;
        result *= 31;
        text = this.basicType;
        result = (text != null ? text.hashCode() : 0) + result;
        result *= 31;
        text = this.bodyType;
        result = (text != null ? text.hashCode() : 0) + result;
        result *= 31;
        VehicleData.Brand brand = this.brand;
        result = (brand != null ? brand.hashCode() : 0) + result;
        result *= 31;
        text = this.modelName;
        result = (text != null ? text.hashCode() : 0) + result;
        result *= 31;
        VehicleData.DriveTrain driveTrain = this.driveTrain;
        return result + (driveTrain != null ? driveTrain.hashCode() : emptyHash);
    }

    @Override
    public String toString() {
        // The text uses the label VehicleType and the lower-case key drivetrain, neither of which
        // matches the class or field name.
        return "VehicleType(vin=" + this.vin + ", series=" + this.series + ", basicType=" + this.basicType + ", bodyType=" + this.bodyType + ", brand=" + this.brand + ", modelName=" + this.modelName + ", drivetrain=" + this.driveTrain + ")";
    }
}
