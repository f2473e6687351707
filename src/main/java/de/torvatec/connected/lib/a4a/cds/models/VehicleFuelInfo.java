package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.Nullable;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Mutable holder for fuel values; every field may be null. The setters change fields that equals
 * and hashCode read, so an instance changed after being put in a hash-based collection may no
 * longer be found there.
 */
public class VehicleFuelInfo extends VehicleInfo {

    private Integer fuelReserve;
    private Integer fuelRange;
    private Boolean isOnReserve;

    /**
     * Instantiates a new VehicleFuelInfo.
     *
     * @param fuelReserve the fuel reserve
     * @param fuelRange the range the vehicle should still be able to drive
     * @param onReserve boolean, whether reserve is reached
     */
    public VehicleFuelInfo(@Nullable Integer fuelReserve,
                           @Nullable Integer fuelRange,
                           @Nullable Boolean onReserve) {

        this.fuelReserve = fuelReserve;
        this.fuelRange = fuelRange;
        this.isOnReserve = onReserve;
    }

    /**
     * Returns the fuel reserve.
     *
     * @return the fuel reserve (possibly null)
     */
    @Nullable
    public Integer getFuelReserve() {
        return fuelReserve;
    }

    /**
     * Sets the fuel reserve.
     *
     * @param fuelReserve the fuel reserve
     */
    public void setFuelReserve(@Nullable Integer fuelReserve) {
        this.fuelReserve = fuelReserve;
    }

    /**
     * Returns the range the vehicle should still be able to drive.
     *
     * @return fuelRange the range the vehicle should still be able to drive (possibly null)
     */
    @Nullable
    public Integer getFuelRange() {
        return fuelRange;
    }

    /**
     * Sets the range the vehicle should still be able to drive.
     *
     * @param fuelRange the range the vehicle should still be able to drive
     */
    public void setFuelRange(@Nullable Integer fuelRange) {
        this.fuelRange = fuelRange;
    }

    /**
     * Returns true if the reserve amount is reached.
     *
     * @return isOnReserve true if the fuel reserve is reached (possibly null)
     */
    @Nullable
    public Boolean isOnReserve() {
        return isOnReserve;
    }

    /**
     * Sets whether the reserve amount is reached.
     *
     * @param isOnReserve sets whether the reserve amount is reached
     */
    public void setOnReserve(@Nullable Boolean isOnReserve) {
        this.isOnReserve = isOnReserve;
    }

    /**
     * Compares the same three fields that hashCode uses; a field added to one method must be added
     * to the other too.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof VehicleFuelInfo)) {
            return false;
        }

        final VehicleFuelInfo computedObject = (VehicleFuelInfo) obj;

        // propertyCheck treats two nulls as equal and a single null as unequal. Any
        // NullPointerException raised while comparing is reported as not equal.
        try {
            return (propertyCheck(this.getFuelRange(), computedObject.getFuelRange())
                    && propertyCheck(this.getFuelReserve(), computedObject.getFuelReserve())
                    && propertyCheck(this.isOnReserve(), computedObject.isOnReserve())
            );
        } catch (NullPointerException npe) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

        // null properties are left out of the hash
        if (this.getFuelRange() != null) {
            hashCodeBuilder.append(this.getFuelRange());
        }

        if (this.getFuelReserve() != null) {
            hashCodeBuilder.append(this.getFuelReserve());
        }

        if (this.isOnReserve() != null) {
            hashCodeBuilder.append(this.isOnReserve());
        }

        return hashCodeBuilder.toHashCode();
    }
}
