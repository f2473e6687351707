/*
 * Builds the PreferredDealerServiceApi for the dependency graph from eight injected providers. The
 * constructor only checks and stores the providers, and nothing is resolved until get(), which
 * delegates to providePreferredDealerService(). That method calls get() on each provider in field
 * order and passes the eight values by position to AppModule.providePreferredDealerServiceApi. A
 * null result is rejected with a NullPointerException from Preconditions.checkNotNull. create() is
 * a static shortcut to the same constructor, so both paths apply the same null checks.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

public final class PreferredDealerServiceFactory implements Factory<PreferredDealerServiceApi>
{
    private static transient boolean[] $jacocoData;

    /**
     * Set once in the static block from desiredAssertionStatus(); when true, all eight constructor
     * null checks are skipped.
     */
    private static final boolean $assertionsDisabled;


    /**
     * Each provider field is final and assigned once in the constructor, and the field order
     * matches the order in which providePreferredDealerService resolves them.
     */
    private final javax.inject.Provider<IMapGatewayApi> mapGatewayApi;

    private final javax.inject.Provider<IGatewayApi> gatewayApi;

    private final javax.inject.Provider<VehicleRepository> vehicle;

    /**
     * Typed as a plain String; its value is passed unchanged as the fourth argument to
     * AppModule.providePreferredDealerServiceApi.
     */
    private final javax.inject.Provider<String> text;

    private final javax.inject.Provider<UserProfile> userProfileSource;

    private final javax.inject.Provider<PointOfInterestFactory> poiSource;

    private final javax.inject.Provider<Resources> resources;

    /**
     * Supplies the SetPreferDealerBody.Factory that is passed as the last argument of the
     * AppModule call.
     */
    private final javax.inject.Provider<SetPreferDealerBody.Factory> dealerSource;

    static {
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean bool;
        // The test is inverted: when desiredAssertionStatus() is false, assertions are off, so
        // $assertionsDisabled becomes true.
        if (!PreferredDealerServiceFactory.class.desiredAssertionStatus()) {
            arrayOfBoolean[46] = true;
            bool = true;
        } else {
            bool = false;
            arrayOfBoolean[47] = true;
        }
        $assertionsDisabled = bool;
        arrayOfBoolean[48] = true;
    }

    /**
     * Each call builds the service again through providePreferredDealerService(); this factory
     * keeps no instance, so any sharing depends on how the graph wraps it.
     */
    @Override public PreferredDealerServiceApi get() {
        boolean[] arrayOfBoolean = $jacocoInit();
        PreferredDealerServiceApi preferredDealerServiceApi = providePreferredDealerService();
        arrayOfBoolean[45] = true;
        return preferredDealerServiceApi;
    }

    /**
     * Stores the eight providers without calling get() on any of them, so building the factory
     * creates none of its dependencies.
     */
    public PreferredDealerServiceFactory(
            javax.inject.Provider<IMapGatewayApi> paramProvider, javax.inject.Provider<IGatewayApi> paramProvider2, javax.inject.Provider<VehicleRepository> paramProvider3, javax.inject.Provider<String> paramProvider4, javax.inject.Provider<UserProfile> paramProvider5, javax.inject.Provider<PointOfInterestFactory> paramProvider6, javax.inject.Provider<Resources> paramProvider7, javax.inject.Provider<SetPreferDealerBody.Factory> paramProvider8) {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        // The providers are checked and stored in parameter order. With assertions on, the first
        // null one stops construction with an AssertionError. With assertions off, a null is kept
        // and fails only when providePreferredDealerServiceApi() calls get() on it.
        if (($assertionsDisabled)) {
            arrayOfBoolean[1] = true;
        } else if (paramProvider == null) {
            arrayOfBoolean[3] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[2] = true;
        }
        this.mapGatewayApi = paramProvider;
        arrayOfBoolean[4] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[5] = true;
        } else if (paramProvider2 == null) {
            arrayOfBoolean[7] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[6] = true;
        }
        this.gatewayApi = paramProvider2;
        arrayOfBoolean[8] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[9] = true;
        } else if (paramProvider3 == null) {
            arrayOfBoolean[11] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[10] = true;
        }
        this.vehicle = paramProvider3;
        arrayOfBoolean[12] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[13] = true;
        } else if (paramProvider4 == null) {
            arrayOfBoolean[15] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[14] = true;
        }
        this.text = paramProvider4;
        arrayOfBoolean[16] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[17] = true;
        } else if (paramProvider5 == null) {
            arrayOfBoolean[19] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[18] = true;
        }
        this.userProfileSource = paramProvider5;
        arrayOfBoolean[20] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[21] = true;
        } else if (paramProvider6 == null) {
            arrayOfBoolean[23] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[22] = true;
        }
        this.poiSource = paramProvider6;
        arrayOfBoolean[24] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[25] = true;
        } else if (paramProvider7 == null) {
            arrayOfBoolean[27] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[26] = true;
        }
        this.resources = paramProvider7;
        arrayOfBoolean[28] = true;
        if (($assertionsDisabled)) {
            arrayOfBoolean[29] = true;
        } else if (paramProvider8 == null) {
            arrayOfBoolean[31] = true;
            throw new AssertionError();
        } else {
            arrayOfBoolean[30] = true;
        }
        // This stores the last provider; all eight fields are now set, and with assertions enabled
        // each one has passed its null check.
        this.dealerSource = paramProvider8;
        arrayOfBoolean[32] = true;
    }

    /**
     * The order of resolution is fixed: map gateway, gateway, vehicle repository, String, user
     * profile, point-of-interest factory, Resources, then the dealer body factory. If any
     * provider's get() throws, the later providers are not consulted and no service is built.
     */
    public PreferredDealerServiceApi providePreferredDealerService() {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[33] = true;
        IMapGatewayApi iMapGatewayApi = mapGatewayApi.get();
        arrayOfBoolean[34] = true;
        IGatewayApi iGatewayApi = gatewayApi.get();
        arrayOfBoolean[35] = true;
        VehicleRepository vehicleRepository = vehicle.get();
        arrayOfBoolean[36] = true;
        // The String is resolved like any other dependency; if its binding yields null, the null
        // is passed on unchecked, since only the returned service is null-checked.
        String string = text.get();
        arrayOfBoolean[37] = true;
        UserProfile userProfile = userProfileSource.get();
        arrayOfBoolean[38] = true;
        PointOfInterestFactory pointOfInterestFactory = poiSource.get();
        arrayOfBoolean[39] = true;
        Resources resources = this.resources.get();
        arrayOfBoolean[40] = true;
        SetPreferDealerBody.Factory factory = dealerSource.get();
        arrayOfBoolean[41] = true;
        // These arguments are positional and must follow the parameter order of
        // AppModule.providePreferredDealerServiceApi. The String is the fourth argument and the
        // SetPreferDealerBody factory is the last.
        PreferredDealerServiceApi preferredDealerServiceApi = AppModule.providePreferredDealerServiceApi(iMapGatewayApi, iGatewayApi, vehicleRepository, string, userProfile, pointOfInterestFactory, resources, factory);
        arrayOfBoolean[42] = true;
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module method returns null, so a caller of get() receives either a non-null service or
        // an exception.
        PreferredDealerServiceApi preferredDealerServiceApi1 = Preconditions.checkNotNull(preferredDealerServiceApi, "Cannot return null from a non-@Nullable @Provides method");
        arrayOfBoolean[43] = true;
        return preferredDealerServiceApi1;
    }

    /**
     * Returns a fresh factory on each call, unlike the argument-free factories that share one
     * instance; the argument order here must match the constructor's.
     */
    public static Factory<PreferredDealerServiceApi> create(
            javax.inject.Provider<IMapGatewayApi> paramProvider, javax.inject.Provider<IGatewayApi> paramProvider2, javax.inject.Provider<VehicleRepository> paramProvider3, javax.inject.Provider<String> paramProvider4, javax.inject.Provider<UserProfile> paramProvider5, javax.inject.Provider<PointOfInterestFactory> paramProvider6, javax.inject.Provider<Resources> paramProvider7, javax.inject.Provider<SetPreferDealerBody.Factory> paramProvider8) {
        boolean[] arrayOfBoolean = $jacocoInit();
        // The constructor's assertion checks run here, so with assertions enabled a null provider
        // passed to create() surfaces as an AssertionError at this point.
        PreferredDealerServiceFactory preferredDealerServiceFactory = new PreferredDealerServiceFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8);
        arrayOfBoolean[44] = true;
        return preferredDealerServiceFactory;
    }

    // Coverage probes for this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(1361069297983317361L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesPreferredDealerServiceFactory", 49);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
