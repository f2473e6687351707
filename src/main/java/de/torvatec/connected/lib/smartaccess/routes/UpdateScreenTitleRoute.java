/*
 * An invitation route that carries a vehicleModel string. The constructor requires it to be
 * non-null, and only it feeds equals, hashCode and toString, so two routes with the same model
 * text are equal and hash alike.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing the Update Screen Title route
 */

@SuppressWarnings({"squid:UnusedPrivateMethod", "CollectionWithoutInitialCapacity"})
public final class UpdateScreenTitleRoute extends SmartAccessInvitationRoute {

    private final String vehicleModel;

    public UpdateScreenTitleRoute(String vehicleModel) {
        super();

        Intrinsics.checkParameterIsNotNull(vehicleModel, "vehicleModel");
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof  UpdateScreenTitleRoute)) {
            return false;
        } else {
            UpdateScreenTitleRoute other = (UpdateScreenTitleRoute)o;
            // A null-safe content comparison of the two model strings, so equal text means equal
            // routes even when the String objects differ.
            return Intrinsics.areEqual((Object)this.vehicleModel, (Object)other.vehicleModel);
        }
    }

    @Override
    public int hashCode() {
        // Uses the String hash so that it agrees with the content-based equals above.
        return this.vehicleModel != null?this.vehicleModel.hashCode():0;
    }

    @Override
    public String toString() {
        return "UpdateScreenTitleRoute(vehicleModel=" + this.vehicleModel + ")";
    }
}
