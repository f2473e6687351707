/*
 * Error-recovery function that replaces any Throwable with a route showing
 * DEVICE_PREPARATION_FAILED, so the master activation device stream emits a failure state instead
 * of ending with an error.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;
import de.torvatec.connected.lib.smartaccess.routes.ShowActivationStatusRoute;

import io.reactivex.functions.Function;

final class MapDeviceFailed implements Function<Throwable, ShowActivationStatusRoute> {
    public static final MapDeviceFailed INSTANCE;

    @Override
    public ShowActivationStatusRoute apply(Throwable it) {
        return toFailedState(it);
    }

    /**
     * The throwable is ignored, so every error, whatever its type, maps to the same status.
     */
    public final ShowActivationStatusRoute toFailedState(Throwable it) {
        return new ShowActivationStatusRoute(SmartAccessStatus.DEVICE_PREPARATION_FAILED);
    }

    static {
        INSTANCE = new MapDeviceFailed();
    }

}
