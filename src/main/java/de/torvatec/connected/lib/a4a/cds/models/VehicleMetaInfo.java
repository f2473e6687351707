/*
 * Holds one vehicle's meta data (VIN, country, language, type, unit settings and speed unit) as
 * nullable fields, all filled through the constructor. The constructor routes every value through
 * the setters, so a null language is stored as EN_US, and getLanguage and hashCode rely on that
 * default. The unit and speed-unit setters are private, so those two values can only be set at
 * construction. equals and hashCode both walk the same six values: equals uses the comparison
 * helpers inherited from the superclass, and hashCode appends the non-null parts to a
 * HashCodeBuilder.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.car.data.VehicleCountry;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.car.data.VehicleUnitSpeed;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.car.data.VehicleVin;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Entity VehicleMetaInfo from CDS.
 */
public class VehicleMetaInfo extends VehicleInfo {

    /**
     * VIN, country and type may be null; both the getters and equals accept that.
     */
    private VehicleVin vin;
    private VehicleCountry country;
    private VehicleLanguage language;
    private VehicleType type;

    @Nullable
    private VehicleUnits vehicleUnits;

    @Nullable
    private VehicleUnitSpeed vehicleUnitSpeed;

    /**
     * Goes through the setters rather than plain field assignments, so that setLanguage can turn a
     * null language into EN_US.
     */
    public VehicleMetaInfo(@Nullable VehicleVin vin, @Nullable VehicleCountry country, @Nullable VehicleLanguage language, @Nullable VehicleType type, @Nullable VehicleUnits units, @Nullable VehicleUnitSpeed speed) {
        this.setVin(vin);
        this.setCountry(country);
        this.setLanguage(language);
        this.setType(type);
        this.setVehicleUnits(units);
        this.setSpeedUnit(speed);

    }

    //Getters and setters >>>

    @Nullable
    public VehicleVin getVin() {
        return vin;
    }

    public void setVin(@Nullable VehicleVin vin) {
        this.vin = vin;
    }

    @Nullable
    public VehicleCountry getCountry() {
        return country;
    }

    public void setCountry(@Nullable VehicleCountry country) {
        this.country = country;
    }

    /**
     * Never null in practice, because setLanguage is the only writer of the field and it replaces
     * null with EN_US.
     */
    @NonNull
    public VehicleLanguage getLanguage() {
        return language;
    }

    /**
     * Keeps the language non-null: passing null stores EN_US. hashCode calls getLanguage().name()
     * without a null check and depends on this.
     */
    public void setLanguage(@Nullable VehicleLanguage language) {
        if (language == null) {
            language = VehicleLanguage.EN_US;
        }
        this.language = language;
    }

    @Nullable
    public VehicleType getType() {
        return type;
    }

    public void setType(@Nullable VehicleType type) {
        this.type = type;
    }

    /**
     * Package-private so that equals can read the same value on the other instance.
     */
    @Nullable
    VehicleUnits getVehicleUnits() {
        return vehicleUnits;
    }

    /**
     * Private with no other caller in this class, so the units fixed in the constructor stay for
     * the object's lifetime.
     */
    private void setVehicleUnits(@Nullable VehicleUnits vehicleUnits) {
        this.vehicleUnits = vehicleUnits;
    }

    @Nullable
    VehicleUnitSpeed getSpeedUnit() {
        return vehicleUnitSpeed;
    }

    private void setSpeedUnit(@Nullable VehicleUnitSpeed vehicleUnitSpeed) {
        this.vehicleUnitSpeed = vehicleUnitSpeed;
    }

    //Equals and hashCode >>>

    @Override
    public boolean equals(Object obj) {

        // Subclasses pass the instanceof test too, so a subclass instance can compare equal to a
        // plain VehicleMetaInfo.
        if (obj == null || !(obj instanceof VehicleMetaInfo))
            return false;

        VehicleMetaInfo vvi = (VehicleMetaInfo) obj;
        try {

            VehicleCountry country = this.getCountry();
            VehicleCountry objCountry = vvi.getCountry();
            boolean isCountryEqual = propertyCheck(country, objCountry);

            VehicleLanguage language = this.getLanguage();
            VehicleLanguage objLanguage = vvi.getLanguage();
            boolean isLangEqual = propertyCheck(language, objLanguage);

            VehicleType type = this.getType();
            VehicleType objtype = vvi.getType();
            boolean isTypeEqual = propertyCheck(type, objtype);

            // Because && binds tighter than ||, the VINs match when both are null, or when both
            // are non-null and their inner vin values pass propertyCheck.
            boolean isVinEqual = bothNullCheck(getVin(), vvi.getVin()) || bothNotNullCheck(getVin(), vvi.getVin()) && propertyCheck(getVin().vin, vvi.getVin().vin);

            // The units are compared member by member across all eight unit values, not through an
            // equals on the units object. Any one difference makes the whole result false.
            boolean isVehicleUnitsEqual = bothNullCheck(getVehicleUnits(), vvi.getVehicleUnits()) ||
                    bothNotNullCheck(getVehicleUnits(), vvi.getVehicleUnits()) && propertyCheck(getVehicleUnits().timeUnit, vvi.getVehicleUnits().timeUnit)
                            && propertyCheck(getVehicleUnits().dateUnit, vvi.getVehicleUnits().dateUnit)
                            && propertyCheck(getVehicleUnits().distance, vvi.getVehicleUnits().distance)
                            && propertyCheck(getVehicleUnits().fuel, vvi.getVehicleUnits().fuel)
                            && propertyCheck(getVehicleUnits().airPressure, vvi.getVehicleUnits().airPressure)
                            && propertyCheck(getVehicleUnits().consumption, vvi.getVehicleUnits().consumption)
                            && propertyCheck(getVehicleUnits().electricConsumption, vvi.getVehicleUnits().electricConsumption)
                            && propertyCheck(getVehicleUnits().temperature, vvi.getVehicleUnits().temperature);

            // Speed units match when both are null, or when both are present and their value
            // members pass propertyCheck.
            boolean isVehicleUnitSpeedEqual = bothNullCheck(getSpeedUnit(), vvi.getSpeedUnit()) || bothNotNullCheck(getSpeedUnit(), vvi.getSpeedUnit()) && propertyCheck(getSpeedUnit().value, vvi.getSpeedUnit().value);

            // All six comparisons must hold for the objects to be equal.
            return isCountryEqual && isLangEqual && isTypeEqual && isVinEqual && isVehicleUnitsEqual && isVehicleUnitSpeedEqual;

        } catch (NullPointerException ex) {
            //Nothing to do if any of the properties are null
        }
        // Reached only when a NullPointerException was thrown while comparing, so any such
        // exception makes the objects unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same values that equals compares, but a null value appends nothing to the
        // builder instead of a placeholder.
        HashCodeBuilder builder = new HashCodeBuilder();

        if (getCountry() != null)
            builder.append(getCountry().name());

        // No null check is needed here, because the language is always at least EN_US.
        builder.append(getLanguage().name());

        if (getType() != null)
            builder.append(getType().name());

        if (getVin() != null)
            builder.append(getVin().vin);

        // Each unit member is appended by its name() only when it is set, so a missing units
        // object and one with all members null add nothing.
        if (getVehicleUnits() != null) {

            if (getVehicleUnits().timeUnit != null)
                builder.append(getVehicleUnits().timeUnit.name());

            if (getVehicleUnits().dateUnit != null)
                builder.append(getVehicleUnits().dateUnit.name());

            if (getVehicleUnits().distance != null)
                builder.append(getVehicleUnits().distance.name());

            if (getVehicleUnits().fuel != null)
                builder.append(getVehicleUnits().fuel.name());

            if (getVehicleUnits().airPressure != null)
                builder.append(getVehicleUnits().airPressure.name());

            if (getVehicleUnits().consumption != null)
                builder.append(getVehicleUnits().consumption.name());

            if (getVehicleUnits().electricConsumption != null)
                builder.append(getVehicleUnits().electricConsumption.name());

            if (getVehicleUnits().temperature != null)
                builder.append(getVehicleUnits().temperature.name());

        }

        // The speed unit adds its value member, matching the member that equals compares.
        if (getSpeedUnit() != null)
            builder.append(getSpeedUnit().value);

        return builder.toHashCode();
    }
}
