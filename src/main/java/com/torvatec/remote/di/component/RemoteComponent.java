/*
 * Assembles the remote-access object graph once, in initialize, as a chain of providers. An
 * OkHttpClient feeds a Retrofit instance, which feeds one Retrofit service per area (vehicle,
 * mapping, charging station); each service is wrapped by a service object and then by a
 * repository. Only the three repository providers are cached through DoubleCheck, so the first
 * getter call for each repository runs its whole chain and later calls return the same object.
 * Because the client and Retrofit providers are not cached, each repository's first access builds
 * its own OkHttpClient and Retrofit. The Builder demands a NetworkModule and creates the other
 * modules itself.
 */
package com.torvatec.remote.di.component;

import com.torvatec.remote.di.module.ChargingStationModule;
import com.torvatec.remote.di.module.ChargingStationServiceFactory;
import com.torvatec.remote.di.module.MappingModule;
import com.torvatec.remote.di.module.MappingServiceFactory;
import com.torvatec.remote.di.module.RemoteChargingStationServiceFactory;
import com.torvatec.remote.di.module.NetworkModule;
import com.torvatec.remote.di.module.ChargingStationRepositoryFactory;
import com.torvatec.remote.di.module.MappingRepositoryFactory;
import com.torvatec.remote.di.module.RemoteMappingServiceFactory;
import com.torvatec.remote.di.module.VehicleRepositoryFactory;
import com.torvatec.remote.di.module.OkHttpClientFactory;
import com.torvatec.remote.di.module.ConnectionServiceFactory;
import com.torvatec.remote.di.module.RetrofitFactory;
import com.torvatec.remote.di.module.VehicleModule;
import com.torvatec.remote.di.module.VehicleServiceFactory;
import com.torvatec.remote.di.module.RemoteVehicleServiceFactory;
import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;
import com.torvatec.remote.remoteCommunication.apis.chargingstations.IRemoteChargingStationService;
import com.torvatec.remote.remoteCommunication.apis.mapping.IRemoteMappingService;
import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;
import com.torvatec.remote.remoteCommunication.apis.vehicle.IRemoteVehicleService;
import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;
import com.torvatec.remote.remoteCommunication.model.factory.DealerInfoFactory;
import com.torvatec.remote.remoteCommunication.impl.ChargingStationRepository;
import com.torvatec.remote.remoteCommunication.impl.MappingRepository;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Exposes the repositories and the dealer-info factory declared by AppComponent, each read from a
 * provider set up in initialize.
 */
public final class RemoteComponent implements AppComponent {
    /**
     * Provider fields are named after their factories rather than the types they hold; for example
     * vehicleService holds VehicleRemoteRepository and vehicleRepository holds RemoteApi.
     */
    private Provider<OkHttpClient> okHttpClient;
    private Provider<Retrofit> retrofit;
    private Provider<IRemoteVehicleService> vehicleRemoteService;
    private Provider<VehicleRemoteRepository> vehicleService;
    private Provider<RemoteApi> vehicleRepository;
    private Provider<IRemoteMappingService> mappingRemoteService;
    private Provider<MappingService> mappingService;
    private Provider<MappingRepository> mappingRepository;
    private Provider<IRemoteChargingStationService> chargingStationRemoteService;
    private Provider<ChargingStationService> chargingStationService;
    private Provider<ChargingStationRepository> chargingStationRepository;
    private Provider<DealerInfoFactory> connectionService;

    /**
     * Only reached through Builder.build, which has already checked the network module and filled
     * in the default modules.
     */
    private RemoteComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it is handed, because the create calls capture
     * the current field value; moving a line above its dependency would pass null into that
     * factory.
     */
    private void initialize(final Builder builder) {
        this.okHttpClient =
            OkHttpClientFactory.create(
                builder.networkModule);
        this.retrofit =
            RetrofitFactory.create(builder.networkModule, okHttpClient);
        this.vehicleRemoteService =
            RemoteVehicleServiceFactory.create(builder.vehicleModule, retrofit);
        this.vehicleService =
            VehicleServiceFactory.create(builder.vehicleModule, vehicleRemoteService);
        // DoubleCheck builds the repository on the first get() and returns that same instance
        // afterwards, with locking so concurrent first calls still create only one.
        this.vehicleRepository =
            DoubleCheck.provider(VehicleRepositoryFactory.create(builder.networkModule, vehicleService));
        this.mappingRemoteService =
            RemoteMappingServiceFactory.create(builder.mappingModule, retrofit);
        this.mappingService =
            MappingServiceFactory.create(builder.mappingModule, mappingRemoteService);
        this.mappingRepository =
            DoubleCheck.provider(MappingRepositoryFactory.create(builder.networkModule, mappingService));
        this.chargingStationRemoteService =
            RemoteChargingStationServiceFactory.create(builder.chargingStationModule, retrofit);
        this.chargingStationService =
            ChargingStationServiceFactory.create(builder.chargingStationModule, chargingStationRemoteService);
        this.chargingStationRepository =
            DoubleCheck.provider(ChargingStationRepositoryFactory.create(builder.networkModule, chargingStationService));
        // Left uncached: each getConnectionService call asks the network module for a new
        // instance.
        this.connectionService =
            ConnectionServiceFactory.create(builder.networkModule);
    }

    @Override
    public RemoteApi getVehicleRepository() {
        // The first call per repository builds the client, Retrofit and services on the calling
        // thread.
        return vehicleRepository.get();
    }

    @Override
    public MappingRepository getMappingRepository() {
        return mappingRepository.get();
    }

    @Override
    public ChargingStationRepository getChargingStationRepository() {
        return chargingStationRepository.get();
    }

    @Override
    public DealerInfoFactory getConnectionService() { return  connectionService.get(); }

    public static final class Builder {
        private VehicleModule vehicleModule;
        private MappingModule mappingModule;
        private ChargingStationModule chargingStationModule;
        private NetworkModule networkModule;

        private Builder() {

        }

        /**
         * A missing network module fails here with IllegalStateException. The other modules fall
         * back to defaults stored into this builder, so a second build reuses those module objects
         * but gets a new component with its own caches.
         */
        public AppComponent build() {
            if (networkModule == null) {
                throw new IllegalStateException(
                    NetworkModule.class.getCanonicalName() + " must be set");
            }

            if (vehicleModule == null) {
                this.vehicleModule = new VehicleModule();
            }

            if (mappingModule == null) {
                this.mappingModule = new MappingModule();
            }

            if (chargingStationModule == null) {
                this.chargingStationModule = new ChargingStationModule();
            }

            return new RemoteComponent(this);
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            // Null is rejected at once with NullPointerException, whereas never calling this is
            // only caught in build.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
