/*
 * Holds five nullable navigation values toward a destination: air distance, direction, distance,
 * remaining time and route handle. Unlike VehicleMetaInfo, it has no defaults and public setters
 * for every value. equals compares all five values with the inherited propertyCheck helper, and
 * hashCode appends the same five values to a HashCodeBuilder.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.Nullable;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Entity VehicleNavigationToDestinationInfo from CDS.
 */
public class VehicleNavigationToDestinationInfo extends VehicleInfo {
    /**
     * Boxed types let each value be absent (null), and all five stay mutable through the public
     * setters.
     */
    private Double airDistance;
    private Integer direction;
    private Double distance;
    private Integer remainingTime;
    private Integer routeHandle;

    /**
     * Assigns the fields directly, so every argument is stored as given, including null.
     */
    public VehicleNavigationToDestinationInfo(@Nullable Double airDistance, @Nullable Integer direction, @Nullable Double distance, @Nullable Integer remainingTime, @Nullable Integer routeHandle) {
        this.airDistance = airDistance;
        this.direction = direction;
        this.distance = distance;
        this.remainingTime = remainingTime;
        this.routeHandle = routeHandle;
    }

    //Getters and setters
    @Nullable
    public Double getAirDistance() {
        return airDistance;
    }

    public void setAirDistance(@Nullable Double airDistance) {
        this.airDistance = airDistance;
    }

    @Nullable
    public Integer getDirection() {
        return direction;
    }

    public void setDirection(@Nullable Integer direction) {
        this.direction = direction;
    }

    @Nullable
    public Double getDistance() {
        return distance;
    }

    public void setDistance(@Nullable Double distance) {
        this.distance = distance;
    }

    @Nullable
    public Integer getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(@Nullable Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Nullable
    public Integer getRouteHandle() {
        return routeHandle;
    }

    public void setRouteHandle(@Nullable Integer routeHandle) {
        this.routeHandle = routeHandle;
    }

    //Equals and hashCode >>>

    @Override
    public boolean equals(Object obj) {

        // Any non-null instance of this class or of a subclass goes on to the value-by-value
        // comparison.
        if (obj == null || !(obj instanceof VehicleNavigationToDestinationInfo))
            return false;

        VehicleNavigationToDestinationInfo vvi = (VehicleNavigationToDestinationInfo) obj;
        try {

            // Each value is compared with propertyCheck, in the same order as the constructor's
            // parameters.
            boolean isAirDistanceEqual = propertyCheck(getAirDistance(), vvi.getAirDistance());
            boolean isDirectionEqual = propertyCheck(getDirection(), vvi.getDirection());
            boolean isDistanceEqual = propertyCheck(getDistance(), vvi.getDistance());
            boolean isRemainingTimeEqual = propertyCheck(getRemainingTime(), vvi.getRemainingTime());
            boolean isRouteHandleEqual = propertyCheck(getRouteHandle(), vvi.getRouteHandle());

            // The objects are equal only when all five values match.
            return isAirDistanceEqual
                    && isDirectionEqual
                    && isDistanceEqual
                    && isRemainingTimeEqual
                    && isRouteHandleEqual;

        } catch (NullPointerException ex) {
            //Nothing to do if any of the properties are null
        }
        // Reached only when a NullPointerException was thrown during the comparisons, which makes
        // the objects unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // All five values are appended even when null. HashCodeBuilder accepts null objects, so
        // changing any value, or setting it to null, can change the hash.
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(getAirDistance())
                .append(getDirection())
                .append(getDistance())
                .append(getRemainingTime())
                .append(getRouteHandle());

        return builder.toHashCode();
    }
}
