/*
 * A Send-TAN route that carries a slaveName string. Construction rejects null, and equals,
 * hashCode and toString rely only on that name, so instances behave as values.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Update Slave Name route
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class UpdateSlaveNameRoute extends SmartAccessSendTanRoute
{
    private final String slaveName;

    public UpdateSlaveNameRoute(String slaveName)
    {
        super();

        // Kotlin's parameter check throws before assignment if slaveName is null, so the final
        // field always holds a name.
        Intrinsics.checkParameterIsNotNull(slaveName, "slaveName");
        this.slaveName = slaveName;
    }

    public String getSlaveName()
    {
        return slaveName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof UpdateSlaveNameRoute))
        {
            return false;
        }
        UpdateSlaveNameRoute other = (UpdateSlaveNameRoute) o;
        // String content equality, so two routes built with the same slaveName text compare equal.
        return Intrinsics.areEqual((Object) slaveName, (Object) other.slaveName);
    }

    @Override
    public int hashCode()
    {
        // The String hash of the name, matching equals; a name "A" hashes to 65.
        return slaveName != null ? slaveName.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "UpdateSlaveNameRoute(slaveName=" + slaveName + ")";
    }
}
