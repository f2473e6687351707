/*
 * A phone-state route that wraps a Throwable. The error must be non-null and drives equals,
 * hashCode and toString, so the route acts as a value around one exception.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Smart Access error routes
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class SmartAccessPhoneStateErrorRoute extends SmartAccessPhoneStateRoute
{
    private final Throwable error;

    public SmartAccessPhoneStateErrorRoute(Throwable error)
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
        if (!(o instanceof SmartAccessPhoneStateErrorRoute))
        {
            return false;
        }
        SmartAccessPhoneStateErrorRoute other = (SmartAccessPhoneStateErrorRoute) o;
        // Routes are equal only when both hold the same exception object, because Throwable
        // inherits identity equality from Object.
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
        // Embeds the exception's own toString, which for a Throwable is its class name and
        // message.
        return "SmartAccessPhoneStateErrorRoute(error=" + error + ")";
    }
}
