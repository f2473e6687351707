/*
 * An overview route that opens the details screen for one vehicle, identified by a vin string. The
 * vin must be non-null, and equals, hashCode and toString depend only on it, so routes for the
 * same vin compare equal.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the smart access vehicle details screen route
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class SmartAccessVehicleDetailsScreenRoute extends SmartAccessOverviewRoute
{
    private final String vin;

    public SmartAccessVehicleDetailsScreenRoute(String vin)
    {
        super();

        Intrinsics.checkParameterIsNotNull(vin, "vin");
        this.vin = vin;
    }

    public String getVin()
    {
        return vin;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SmartAccessVehicleDetailsScreenRoute))
        {
            return false;
        }
        SmartAccessVehicleDetailsScreenRoute other = (SmartAccessVehicleDetailsScreenRoute) o;
        // Compares the vin strings by content, so two separately built routes for the same vin are
        // equal.
        return Intrinsics.areEqual((Object) vin, (Object) other.vin);
    }

    @Override
    public int hashCode()
    {
        // The String hash of the vin, consistent with equals; for example "AB" gives 65*31+66 =
        // 2081.
        return vin != null ? vin.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "SmartAccessVehicleDetailsScreenRoute(vin=" + vin + ")";
    }
}
