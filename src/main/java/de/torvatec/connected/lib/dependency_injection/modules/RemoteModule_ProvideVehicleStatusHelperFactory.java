/*
 * Supplies a VehicleStatusChecker to injection by calling the static
 * RemoteModule.createCarAreaModel on each get(), through one shared, stateless factory instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;

/**
 * {@link RemoteModule}
 */
public final class RemoteModule_ProvideVehicleStatusHelperFactory implements Factory<VehicleStatusChecker> {
    /**
     * No fields, so one instance serves every caller; each get() still goes back to the module.
     */
    private static final RemoteModule_ProvideVehicleStatusHelperFactory INSTANCE = new RemoteModule_ProvideVehicleStatusHelperFactory();

    @Override
    public VehicleStatusChecker get() {
        return createVehicleStatusHelper();
    }

    public VehicleStatusChecker createVehicleStatusHelper() {
        // Rejects a null result from the module with a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                RemoteModule.createCarAreaModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VehicleStatusChecker> getFactory() {
        // Always the same instance, created when the class is initialised.
        return INSTANCE;
    }
}
