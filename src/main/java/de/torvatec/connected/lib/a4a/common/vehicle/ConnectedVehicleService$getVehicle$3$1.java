/*
 * Decides which errors count as retryable when getVehicle in ConnectedVehicleService retries its
 * VIN read with exponential backoff.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeoutException;

final class ConnectedVehicleService$getVehicle$3$1
        extends Lambda<Boolean>
        implements Function1<Throwable, Boolean> {
    public static final ConnectedVehicleService$getVehicle$3$1 INSTANCE;

    public final Boolean invoke(Throwable error) {
        // Returns true only for a TimeoutException or one of its subclasses; any other error, or
        // null, yields false.
        return error instanceof TimeoutException;
    }

    static {
        ConnectedVehicleService$getVehicle$3$1 instance = new ConnectedVehicleService$getVehicle$3$1();
        INSTANCE = instance;
    }

    ConnectedVehicleService$getVehicle$3$1()
    {
        super(1);
    }
}
