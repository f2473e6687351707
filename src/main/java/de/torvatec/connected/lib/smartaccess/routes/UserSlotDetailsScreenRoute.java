/*
 * An overview route that points at the detail screen of one user slot, keyed by a non-null
 * userSlotId string. Equality, hashing and text use only that id, so two routes built for the same
 * id are equal and hash alike.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the smart access slot detail screen route
 */
@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class UserSlotDetailsScreenRoute extends SmartAccessOverviewRoute
{
    private final String userSlotId;

    public UserSlotDetailsScreenRoute(String userSlotId)
    {
        super();

        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        this.userSlotId = userSlotId;
    }

    public String getUserSlotId()
    {
        return userSlotId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof UserSlotDetailsScreenRoute))
        {
            return false;
        }
        UserSlotDetailsScreenRoute other = (UserSlotDetailsScreenRoute) o;
        // Compares the ids by string content rather than by reference.
        return Intrinsics.areEqual((Object) userSlotId, (Object) other.userSlotId);
    }

    @Override
    public int hashCode()
    {
        // The String hash of the id, consistent with equals; an id of "7" hashes to 55.
        return userSlotId != null ? userSlotId.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "UserSlotDetailsScreenRoute(userSlotId=" + userSlotId + ")";
    }
}
