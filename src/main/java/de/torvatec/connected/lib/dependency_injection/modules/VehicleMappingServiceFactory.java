/*
 * Builds the VehicleMappingApi that dependency injection asks for. It gathers five dependencies,
 * namely gateway API, request factory creator, user profile, scheduler source and app brand, and
 * hands them to VehicleMappingModule.provideVehicleMappingService. The constructor stores each
 * provider in turn and checks it for null only when assertions are on. get delegates to
 * createVehicleMappingService, which pulls one instance from each provider per call, in field
 * order. The result is checked for null, so get returns a service or throws.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactoryCreator;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import javax.inject.Provider;

public final class VehicleMappingServiceFactory implements Factory<VehicleMappingApi> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set in the static block. True means assertions are off for this class, and the constructor's
     * five null checks are skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<IGatewayApi> gatewayApi;
    private final Provider<VehicleMappingRequestFactoryCreator> vehicleMappingRequestFactoryCreator;
    private final Provider<UserProfile> userProfile;
    private final Provider<SchedulerSource> schedulers;
    private final Provider<AppBrand> appBrand;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean1 = $jacocoData;
        if (arrayOfBoolean1 == null) {
            arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(8357311447859609493L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMappingModule_ProvidesVehicleMappingServiceFactory", 34);
            $jacocoData = arrayOfBoolean1;
        }
        return arrayOfBoolean1;
    }

    static {
        // The probe array is loaded before the assertion test so that the branch taken can be
        // recorded in slot 31 or 32.
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean z;
        if (!VehicleMappingServiceFactory.class.desiredAssertionStatus()) {
            arrayOfBoolean[31] = true;
            z = true;
        } else {
            z = false;
            arrayOfBoolean[32] = true;
        }
        $assertionsDisabled = z;
        arrayOfBoolean[33] = true;
    }

    @Override
    public VehicleMappingApi get() {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleMappingApi vehicleMappingService = createVehicleMappingService();
        arrayOfBoolean[30] = true;
        return vehicleMappingService;
    }

    public VehicleMappingServiceFactory(Provider<IGatewayApi> gatewayApi, Provider<VehicleMappingRequestFactoryCreator> vehicleMappingRequestFactoryCreator, Provider<UserProfile> userProfile, Provider<SchedulerSource> schedulers, Provider<AppBrand> appBrand) {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        // Read once into a local and reused for all five checks. Being static final, it cannot
        // change after the class is initialised.
        boolean z = $assertionsDisabled;
        if (z) {
            arrayOfBoolean[1] = true;
        } else if (gatewayApi != null) {
            arrayOfBoolean[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            arrayOfBoolean[3] = true;
            throw assertionError;
        }
        this.gatewayApi = gatewayApi;
        arrayOfBoolean[4] = true;
        if (z) {
            arrayOfBoolean[5] = true;
        } else if (vehicleMappingRequestFactoryCreator != null) {
            arrayOfBoolean[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            arrayOfBoolean[7] = true;
            throw assertionError2;
        }
        this.vehicleMappingRequestFactoryCreator = vehicleMappingRequestFactoryCreator;
        arrayOfBoolean[8] = true;
        if (z) {
            arrayOfBoolean[9] = true;
        } else if (userProfile != null) {
            arrayOfBoolean[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            arrayOfBoolean[11] = true;
            throw assertionError3;
        }
        this.userProfile = userProfile;
        arrayOfBoolean[12] = true;
        if (z) {
            arrayOfBoolean[13] = true;
        } else if (schedulers != null) {
            arrayOfBoolean[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            arrayOfBoolean[15] = true;
            throw assertionError4;
        }
        this.schedulers = schedulers;
        arrayOfBoolean[16] = true;
        if (z) {
            arrayOfBoolean[17] = true;
        } else if (appBrand != null) {
            arrayOfBoolean[18] = true;
        } else {
            AssertionError assertionError5 = new AssertionError();
            arrayOfBoolean[19] = true;
            throw assertionError5;
        }
        this.appBrand = appBrand;
        arrayOfBoolean[20] = true;
    }

    public VehicleMappingApi createVehicleMappingService() {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[21] = true;
        // Providers are queried in declaration order. An exception from any of them ends the call
        // before the module method runs.
        IGatewayApi iGatewayApi = this.gatewayApi.get();
        arrayOfBoolean[22] = true;
        VehicleMappingRequestFactoryCreator vehicleMappingRequestFactoryCreator = this.vehicleMappingRequestFactoryCreator.get();
        arrayOfBoolean[23] = true;
        UserProfile userProfile = this.userProfile.get();
        arrayOfBoolean[24] = true;
        SchedulerSource schedulerSource = this.schedulers.get();
        arrayOfBoolean[25] = true;
        AppBrand appBrand = this.appBrand.get();
        arrayOfBoolean[26] = true;
        // This class adds no logic to the build. It hands exactly these five instances to the
        // module method, in this order.
        VehicleMappingApi provideVehicleMappingService = VehicleMappingModule.provideVehicleMappingService(iGatewayApi, vehicleMappingRequestFactoryCreator, userProfile, schedulerSource, appBrand);
        arrayOfBoolean[27] = true;
        // A null from the module method becomes an exception with this message, so get never
        // returns null.
        VehicleMappingApi vehicleMappingService = Preconditions.checkNotNull(provideVehicleMappingService, "Cannot return null from a non-@Nullable @Provides method");
        arrayOfBoolean[28] = true;
        return vehicleMappingService;
    }

    /**
     * Forwards the five providers unchanged to the constructor, so the same checks apply.
     */
    public static Factory<VehicleMappingApi> create(Provider<IGatewayApi> gatewayApi, Provider<VehicleMappingRequestFactoryCreator> vehicleMappingRequestFactoryCreator, Provider<UserProfile> userProfile, Provider<SchedulerSource> schedulers, Provider<AppBrand> appBrand) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleMappingServiceFactory vehicleMappingServiceFactory = new VehicleMappingServiceFactory(gatewayApi, vehicleMappingRequestFactoryCreator, userProfile, schedulers, appBrand);
        arrayOfBoolean[29] = true;
        return vehicleMappingServiceFactory;
    }
}
