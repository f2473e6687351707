package com.sysalio.connected.core.car;

/**
 * Holds the last known value of a CDS property, along with an
 * associated property-type and refresh-interval.
 */
public class CdsProperty {

    /**
     * Type of property.
     */
    public final int type;

    /**
     * Last retrieved value.
     */
    public String lastKnownValue;

    /**
     * Update interval in milliseconds for this CDS property.
     */
    public int interval;

    /**
     * Initializes the CDSProperty with the given valueType and updateInterval.
     *
     * @param typeValue The CDS Value type code.
     * @param updateInterval The update interval in milliseconds.
     */
    public CdsProperty(int typeValue, int updateInterval) {
        type = typeValue;
        interval = updateInterval;
    }

}
