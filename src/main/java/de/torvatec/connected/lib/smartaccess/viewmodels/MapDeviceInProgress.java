/*
 * Maps the Unit emitted after a service package deletion completes into a route showing
 * DEVICE_PREPARATION_IN_PROGRESS; the master activation view model applies it through its shared
 * INSTANCE.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;
import de.torvatec.connected.lib.smartaccess.routes.ShowActivationStatusRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class MapDeviceInProgress implements Function<Unit, SmartAccessActivationRoute> {
    public static final MapDeviceInProgress INSTANCE;

    @Override
    public SmartAccessActivationRoute apply(Unit it) {
        return toInProgressState(it);
    }

    /**
     * Declared with the broader SmartAccessActivationRoute return type so the result fits the
     * activation route stream; the Unit argument carries no data.
     */
    public final SmartAccessActivationRoute toInProgressState(Unit it) {
        return new ShowActivationStatusRoute(SmartAccessStatus.DEVICE_PREPARATION_IN_PROGRESS);
    }

    static {
        INSTANCE = new MapDeviceInProgress();
    }

}
