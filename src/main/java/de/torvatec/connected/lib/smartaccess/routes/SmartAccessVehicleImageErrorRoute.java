/*
 * A details route that carries a required, non-null Throwable. Equality, hash and text are built
 * only from it, giving value behaviour around a single exception.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Smart Access error routes
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class SmartAccessVehicleImageErrorRoute extends SmartAccessDetailsRoute
{
    private final Throwable error;

    public SmartAccessVehicleImageErrorRoute(Throwable error)
    {
        super();

        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public Throwable getError()
    {
        return error;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SmartAccessVehicleImageErrorRoute))
        {
            return false;
        }
        SmartAccessVehicleImageErrorRoute other = (SmartAccessVehicleImageErrorRoute) o;
        // Because Throwable uses identity equals, this is true only when both routes wrap the same
        // exception instance.
        return Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode()
    {
        // Delegates to the exception's hash, which is the identity hash unless the Throwable
        // subclass overrides it, keeping it consistent with equals.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "SmartAccessVehicleImageErrorRoute(error=" + error + ")";
    }
}
