/*
 * An overview route that carries a Throwable. Its equality, hash and text all come from that
 * single error, which the constructor requires to be non-null.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Smart Access error routes
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class SmartAccessOverviewErrorRoute extends SmartAccessOverviewRoute
{
    private final Throwable error;

    public SmartAccessOverviewErrorRoute(Throwable error)
    {
        super();

        // Kotlin's parameter check throws on null before the field is assigned, so a route is
        // never built without an error.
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
        if (!(o instanceof SmartAccessOverviewErrorRoute))
        {
            return false;
        }
        SmartAccessOverviewErrorRoute other = (SmartAccessOverviewErrorRoute) o;
        // A null-safe comparison; since Throwable does not override equals, this is an identity
        // check on the exception.
        return Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode()
    {
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "SmartAccessOverviewErrorRoute(error=" + error + ")";
    }
}
