package de.torvatec.connected.lib.a4a.cds.models;

/**
 * The VehicleInfo class that provides basic comparison functionality for all the
 * VehicleInfo classes.
 */
abstract class VehicleInfo {

    /**
     * Compares two properties and returns true in case they are equal.
     *
     * @param propertyA property of type Object within this object
     * @param propertyB property of type Object within the other object
     * @return true if both properties are equals
     */
    boolean propertyCheck(Object propertyA, Object propertyB) {

        boolean propertyCheck = false;

        // Two nulls count as equal and a single null as unequal, so equals is only ever called on
        // a non-null value. For example, (null, null) gives true, (5, null) gives false, and (5,
        // 5) gives true.
        if (bothNullCheck(propertyA, propertyB)) {
            propertyCheck = true;
        } else if (bothNotNullCheck(propertyA, propertyB)) {
            // Both values are known to be non-null here, so this call cannot be made on null.
            if (propertyA.equals(propertyB)) {
                propertyCheck = true;
            }
        }

        return propertyCheck;
    }

    /**
     * Compares two properties and returns true in case they are null.
     *
     * @param propertyA property of type Object within this object
     * @param propertyB property of type Object within the other object
     * @return true if both properties are null otherwise false
     */
    boolean bothNullCheck(Object propertyA, Object propertyB) {

        boolean bothNullCheck = false;

        if (propertyA == null) {
            if (propertyB == null) {
                bothNullCheck = true;
            }
        }
        return bothNullCheck;
    }

    /**
     * Compares two properties and returns true in case they are not null.
     *
     * @param propertyA property of type Object within this object
     * @param propertyB property of type Object within the other object
     * @return true if both properties are not null otherwise false
     */
    boolean bothNotNullCheck(Object propertyA, Object propertyB) {

        boolean bothNullCheck = false;

        if (propertyA != null) {
            if (propertyB != null) {
                bothNullCheck = true;
            }
        }
        return bothNullCheck;
    }
}
