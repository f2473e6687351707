/*
 * Creates the learned-destinations service for Dagger. create stores a LegalViewModule plus
 * providers for the user profile and the map gateway API. Each get() fetches the profile, then the
 * gateway, and passes both to LegalViewModule.provideLearnedDestinationsService. That method
 * returns a new LearnedDestinationsNetworkService. Dagger's Preconditions rejects a null result,
 * and a static probe array records coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class LearnedDestinationsServiceProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    private final Provider<IMapGatewayApi> mapGatewayApiProvider;
    /**
     * The module is held directly, so one LegalViewModule instance builds every service this
     * factory returns.
     */
    private final LegalViewModule module;
    private final Provider<UserProfile> userProfileProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The constructor's null assertions run only when assertions are enabled, since this flag
        // is the inverse of desiredAssertionStatus.
        if (!LearnedDestinationsServiceProvider.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            $jacocoInit[19] = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    /**
     * The two providers have different generic types, so passing them in the wrong order fails to
     * compile rather than mixing up dependencies.
     */
    public LearnedDestinationsServiceProvider(LegalViewModule module, Provider<UserProfile> userProfileProvider, Provider<IMapGatewayApi> mapGatewayApiProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Without assertions, nulls are stored here and surface as a NullPointerException on the
        // first get(). With assertions, an AssertionError is thrown before later fields are set.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (userProfileProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.userProfileProvider = userProfileProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (mapGatewayApiProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.mapGatewayApiProvider = mapGatewayApiProvider;
        $jacocoInit[12] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates without caching, so repeated get() calls each yield a new network service.
        LearnedDestinationsService provideLearnedDestinationsService = provideLearnedDestinationsService();
        $jacocoInit[18] = true;
        return provideLearnedDestinationsService;
    }

    public LearnedDestinationsService provideLearnedDestinationsService() {
        boolean[] $jacocoInit = $jacocoInit();
        LegalViewModule legalViewModule = this.module;
        $jacocoInit[13] = true;
        // The profile is fetched before the gateway, matching the module method's argument order.
        // An exception from either provider stops construction.
        UserProfile userProfile = this.userProfileProvider.get();
        IMapGatewayApi iMapGatewayApi = this.mapGatewayApiProvider.get();
        $jacocoInit[14] = true;
        // The module runs Kotlin null checks on both arguments before constructing the service.
        LearnedDestinationsService provideLearnedDestinationsService = legalViewModule.provideLearnedDestinationsService(userProfile, iMapGatewayApi);
        $jacocoInit[15] = true;
        // The shown module method never returns null, so this check matters only if that method
        // changes.
        LearnedDestinationsService checkNotNull = Preconditions.checkNotNull(provideLearnedDestinationsService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return checkNotNull;
    }

    /**
     * Stores the arguments and resolves none of them.
     */
    public static Factory<LearnedDestinationsService> create(LegalViewModule module, Provider<UserProfile> userProfileProvider, Provider<IMapGatewayApi> mapGatewayApiProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        LearnedDestinationsServiceProvider learnedDestinationsServiceProvider = new LearnedDestinationsServiceProvider(module, userProfileProvider, mapGatewayApiProvider);
        $jacocoInit[17] = true;
        return learnedDestinationsServiceProvider;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Indices 0 through 21 are written in this class, so the length must be at least 22.
        boolean[] newProbes = Offline.getProbes(428289750448000030L, "de/torvatec/connected/lib/dependency_injection/modules/LegalViewModule_ProvidesLearnedDestinationsServiceFactory", 22);
        $jacocoData = newProbes;
        return newProbes;
    }
}
