/*
 * Produces a ChargingStationRepository by pulling a ChargingStationService from its provider and
 * handing it to NetworkModule.createChargingStationRepository. Nothing is cached here: every get()
 * pulls a service and builds a new repository, and RemoteComponent wraps this factory in
 * DoubleCheck to keep one. create is the entry point the component calls.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;
import com.torvatec.remote.remoteCommunication.impl.ChargingStationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargingStationRepositoryFactory implements Factory<ChargingStationRepository> {
    private final NetworkModule module;
    private final Provider<ChargingStationService> chargingStationService;

    public ChargingStationRepositoryFactory(NetworkModule module,
        Provider<ChargingStationService> chargingStationService) {
        // These checks run only when assertions are enabled; otherwise a null argument surfaces on
        // the first get().
        assert module != null;
        this.module = module;
        assert chargingStationService != null;
        this.chargingStationService = chargingStationService;
    }

    @Override
    public ChargingStationRepository get() {
        return provideChargingStationRepository();
    }

    public ChargingStationRepository provideChargingStationRepository() {
        return Preconditions.checkNotNull(
            module.createChargingStationRepository(chargingStationService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link ChargingStationRepository}. */
    public static Factory<ChargingStationRepository> create(NetworkModule module,
        Provider<ChargingStationService> chargingStationService) {
        return new ChargingStationRepositoryFactory(module, chargingStationService);
    }
}
