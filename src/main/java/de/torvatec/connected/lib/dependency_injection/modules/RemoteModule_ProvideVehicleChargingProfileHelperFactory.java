/*
 * Supplies a ChargingProfileHelper to injection by calling the static
 * RemoteModule.createCarAreaHelper on each get(), through one shared, stateless factory instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper;

/**
 * {@link RemoteModule}
 */
public final class RemoteModule_ProvideVehicleChargingProfileHelperFactory implements Factory<ChargingProfileHelper> {
    /**
     * A single instance is enough because the factory holds no fields; the helper itself is still
     * created anew on each get().
     */
    private static final RemoteModule_ProvideVehicleChargingProfileHelperFactory INSTANCE = new RemoteModule_ProvideVehicleChargingProfileHelperFactory();

    @Override
    public ChargingProfileHelper get() {
        return createChargingProfileHelper();
    }

    public ChargingProfileHelper createChargingProfileHelper() {
        // Throws a NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                RemoteModule.createCarAreaHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChargingProfileHelper> getFactory() {
        // Returns the shared instance; no new factory object is ever created here.
        return INSTANCE;
    }
}
