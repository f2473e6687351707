/*
 * An overview route that wraps a Throwable from a failed data load. The constructor rejects a null
 * error, and equality, hash and text all come from that one exception.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Smart Access error routes
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class SmartAccessOverviewDataLoadingErrorRoute extends SmartAccessOverviewRoute
{
    private final Throwable error;

    public SmartAccessOverviewDataLoadingErrorRoute(Throwable error)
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
        if (!(o instanceof  SmartAccessOverviewDataLoadingErrorRoute))
        {
            return false;
        }
        SmartAccessOverviewDataLoadingErrorRoute other = (SmartAccessOverviewDataLoadingErrorRoute) o;
        // Throwable keeps Object's identity equals, so two routes match only when they hold the
        // very same exception instance, not merely one with the same message.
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
        return "SmartAccessOverviewDataLoadingErrorRoute(error=" + error + ")";
    }
}
