/*
 * Produces the FollowMeApi used for sharing a trip by taking an IFollowMeApi and an
 * HttpHeaderProvider from two providers and passing them to
 * TripsModule.provideFollowMeShareService. get delegates to provideFollowMeApiNetworkService,
 * which resolves both providers afresh each time and refuses a null result. Probe writes for
 * coverage are interleaved with the logic but never alter it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.follow_me.IFollowMeApi;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeApi;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;

public final class FollowMeApiNetworkServiceFactory implements dagger.internal.Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * Inverse of desiredAssertionStatus, taken at class load. When true, the constructor stores
     * the providers without checking them for null.
     */
    private static final boolean assertionsDisabled;

    private final javax.inject.Provider<IFollowMeApi> followMeApiProvider;

    /**
     * Supplies the HttpHeaderProvider passed as the second argument to
     * TripsModule.provideFollowMeShareService.
     */
    private final javax.inject.Provider<HttpHeaderProvider> dependencyProvider;

    static {
        boolean[] $jacocoInit = FollowMeApiNetworkServiceFactory.$jacocoInit();
        boolean disabled;
        if (!FollowMeApiNetworkServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[16] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[17] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = FollowMeApiNetworkServiceFactory.$jacocoInit();
        FollowMeApi result = provideFollowMeApiNetworkService();
        $jacocoInit[14] = true;
        return result;
    }

    /**
     * With assertions enabled, a null argument throws AssertionError and leaves the field
     * unassigned. With them disabled, a null provider is only detected when
     * provideFollowMeApiNetworkService calls get on it.
     */
    public FollowMeApiNetworkServiceFactory(javax.inject.Provider<IFollowMeApi> provider, javax.inject.Provider<HttpHeaderProvider> provider2) {
        boolean[] $jacocoInit = FollowMeApiNetworkServiceFactory.$jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.followMeApiProvider = provider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.dependencyProvider = provider2;
        $jacocoInit[8] = true;
    }

    /**
     * The API provider is resolved before the header provider, and both results go unchanged into
     * the module call.
     */
    public FollowMeApi provideFollowMeApiNetworkService() {
        boolean[] $jacocoInit = FollowMeApiNetworkServiceFactory.$jacocoInit();
        javax.inject.Provider<IFollowMeApi> provider = this.followMeApiProvider;
        $jacocoInit[9] = true;
        IFollowMeApi iFollowMeApi = provider.get();
        HttpHeaderProvider httpHeaderProvider = this.dependencyProvider.get();
        $jacocoInit[10] = true;
        FollowMeApi provideFollowMeShareService = TripsModule.provideFollowMeShareService(iFollowMeApi, httpHeaderProvider);
        $jacocoInit[11] = true;
        // A null from TripsModule.provideFollowMeShareService is reported as a
        // NullPointerException with this message.
        FollowMeApi result = dagger.internal.Preconditions.checkNotNull(provideFollowMeShareService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return result;
    }

    /**
     * Creates a new factory around the two providers on every call.
     */
    public static dagger.internal.Factory<FollowMeApi> create(javax.inject.Provider<IFollowMeApi> provider, javax.inject.Provider<HttpHeaderProvider> provider2) {
        boolean[] $jacocoInit = FollowMeApiNetworkServiceFactory.$jacocoInit();
        FollowMeApiNetworkServiceFactory followMeApiNetworkServiceFactory = new FollowMeApiNetworkServiceFactory(provider, provider2);
        $jacocoInit[13] = true;
        return followMeApiNetworkServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // 18 probes cover the indices 0 to 17 that this class writes.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(664148880981310408L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesFollowMeApiNetworkServiceFactory", 18);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
