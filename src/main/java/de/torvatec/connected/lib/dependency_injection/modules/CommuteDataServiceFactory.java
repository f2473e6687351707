/*
 * Assembles a CommuteRepository for Dagger from seven providers: the motorist API, a
 * TripDataRequest.Builder, a CommuteData.Builder, the UserProfile, a LocationProvider, an
 * AvailabilityProvider and a Clock. The constructor stores each provider, null-checking it only
 * when assertions are enabled. Every get() reads all seven in a fixed order before passing them to
 * the static CommuteDataModule.provideCommuteDataSource, whose result must not be null. The
 * field-to-type mapping is: clockProvider holds the AvailabilityProvider, loggerProvider the
 * Clock, settingsProvider the LocationProvider and tripStoreProvider the CommuteData.Builder.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commute_data.CommuteData.Builder;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;

public final class CommuteDataServiceFactory implements Factory {
    /**
     * True when assertions are off for this class. In that case the constructor stores even null
     * providers, and a null provider then fails only when get() calls it.
     */
    private static final boolean $assertionsDisabled;
    private static transient boolean[] $jacocoData = null;
    private final Provider<AvailabilityProvider> clockProvider;
    private final Provider<Clock> loggerProvider;
    private final Provider<IMotoristApi> motoristApiProvider;
    private final Provider<UserProfile> profileProvider;
    private final Provider<TripDataRequest.Builder> requestFactoryProvider;
    private final Provider<LocationProvider> settingsProvider;
    /**
     * The imported Builder is CommuteData.Builder, distinct from the TripDataRequest.Builder held
     * by requestFactoryProvider.
     */
    private final Provider<Builder> tripStoreProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Dagger calls this untyped get(), which simply delegates to the typed
        // provideCommuteDataService.
        CommuteRepository provideCommuteDataService = provideCommuteDataService();
        $jacocoInit[40] = true;
        return provideCommuteDataService;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // Computed once at class initialisation; desiredAssertionStatus being false makes the flag
        // true.
        if (!CommuteDataServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[41] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[42] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[43] = true;
    }

    /**
     * The parameter named clock receives the AvailabilityProvider and the one named logger
     * receives the Clock. create() forwards its arguments in this exact order, and because those
     * two have different generic types, swapping them would not compile.
     */
    public CommuteDataServiceFactory(Provider<IMotoristApi> motoristApi, Provider<TripDataRequest.Builder> tripDataRequestFactory, Provider<Builder> tripStore, Provider<UserProfile> userProfileHelper, Provider<LocationProvider> settings, Provider<AvailabilityProvider> clock, Provider<Clock> logger) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Seven identical check-then-assign blocks follow. With assertions enabled, each throws
        // AssertionError on a null argument, aborting construction before the later fields are
        // set.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (motoristApi == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.motoristApiProvider = motoristApi;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (tripDataRequestFactory == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.requestFactoryProvider = tripDataRequestFactory;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (tripStore == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.tripStoreProvider = tripStore;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (userProfileHelper == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.profileProvider = userProfileHelper;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (settings == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.settingsProvider = settings;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (clock == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.clockProvider = clock;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (logger == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.loggerProvider = logger;
        $jacocoInit[28] = true;
    }

    public CommuteRepository provideCommuteDataService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        // All seven providers are queried again on every call and nothing is cached, so each get()
        // gathers its inputs from scratch. Any provider side effects happen in the order of these
        // reads.
        IMotoristApi iMotoristApi = this.motoristApiProvider.get();
        $jacocoInit[30] = true;
        TripDataRequest.Builder tripDataRequest = this.requestFactoryProvider.get();
        $jacocoInit[31] = true;
        Builder tripStore = this.tripStoreProvider.get();
        $jacocoInit[32] = true;
        UserProfile userProfile = this.profileProvider.get();
        $jacocoInit[33] = true;
        LocationProvider locationProvider = this.settingsProvider.get();
        $jacocoInit[34] = true;
        AvailabilityProvider availabilityProvider = this.clockProvider.get();
        $jacocoInit[35] = true;
        Clock clock = this.loggerProvider.get();
        $jacocoInit[36] = true;
        // The static module method builds the repository; this factory only gathers its seven
        // inputs.
        CommuteRepository provideCommuteDataSource = CommuteDataModule.provideCommuteDataSource(iMotoristApi, tripDataRequest, tripStore, userProfile, locationProvider, availabilityProvider, clock);
        $jacocoInit[37] = true;
        // A null from the module throws NullPointerException with this message instead of
        // injecting null.
        CommuteRepository commuteRepository = Preconditions.checkNotNull(provideCommuteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return commuteRepository;
    }

    public static Factory<CommuteRepository> create(Provider<IMotoristApi> motoristApi, Provider<TripDataRequest.Builder> tripDataRequestFactory, Provider<Builder> tripStore, Provider<UserProfile> userProfileHelper, Provider<LocationProvider> settings, Provider<AvailabilityProvider> clock, Provider<Clock> logger) {
        boolean[] $jacocoInit = $jacocoInit();
        // The constructor call passes clock before logger, following the constructor's parameter
        // order rather than the field declaration order.
        Factory create = new CommuteDataServiceFactory(motoristApi, tripDataRequestFactory, tripStore, userProfileHelper, settings, clock, logger);
        $jacocoInit[39] = true;
        return create;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-3404248579262247852L, "de/torvatec/connected/lib/dependency_injection/modules/CommuteDataModule_ProvidesCommuteDataServiceFactory", 44);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
