/*
 * Supplies an EulaContentProvider to the injector by reading an IPublicGatewayApi, a
 * SchedulerSource and two Strings from Providers and passing them to
 * ConfigurationModule.provideEulaRepository. The constructor keeps the module and the four
 * providers, checking them for null only when assertions are enabled. provideEulaContentService
 * does the lookups and rejects a null result, and get and create forward to it and to the
 * constructor. JaCoCo probes mark each step in a shared, lazily fetched array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.eula.services.EulaContentProvider;
import javax.inject.Provider;

public final class ProvidesEulaContentServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;

    /**
     * Fixed during class initialization; when true, the constructor stores its arguments without
     * null checks.
     */
    private static final boolean assertionsDisabled;

    private final ConfigurationModule module;

    private final Provider<IPublicGatewayApi> gatewayApiProvider;

    /**
     * Despite its name, this field supplies the SchedulerSource, the second argument to
     * provideEulaRepository.
     */
    private final Provider<SchedulerSource> identityProvider;

    /**
     * This field and redirectUriProvider have the same type, so only their position in the
     * constructor and in create tells them apart. Swapping the two arguments would still compile.
     */
    private final Provider<String> clientIdProvider;

    private final Provider<String> redirectUriProvider;

    static {
        // Samples the assertion status once, so toggling it after the class has loaded changes
        // nothing here.
        if (!ProvidesEulaContentServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit()[30] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit()[31] = true;
        }
        $jacocoInit()[32] = true;
    }

    public ProvidesEulaContentServiceFactory(ConfigurationModule module, Provider<IPublicGatewayApi> gatewayApiProvider, Provider<SchedulerSource> identityProvider, Provider<String> clientIdProvider, Provider<String> redirectUriProvider) {
        $jacocoInit()[0] = true;
        // The probe triples run 1/2/3 for module through 17/18/19 for redirectUriProvider, where
        // the third index of each triple is set only when an AssertionError is about to be thrown.
        if (assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit()[3] = true;
            throw assertionError;
        } else {
            $jacocoInit()[2] = true;
        }
        // With assertions off, a null module is stored here and raises a NullPointerException only
        // when provideEulaContentService calls it.
        this.module = module;
        $jacocoInit()[4] = true;
        if (assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else if (gatewayApiProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit()[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit()[6] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        $jacocoInit()[8] = true;
        if (assertionsDisabled) {
            $jacocoInit()[9] = true;
        } else if (identityProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit()[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit()[10] = true;
        }
        this.identityProvider = identityProvider;
        $jacocoInit()[12] = true;
        if (assertionsDisabled) {
            $jacocoInit()[13] = true;
        } else if (clientIdProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit()[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit()[14] = true;
        }
        this.clientIdProvider = clientIdProvider;
        $jacocoInit()[16] = true;
        if (assertionsDisabled) {
            $jacocoInit()[17] = true;
        } else if (redirectUriProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit()[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit()[18] = true;
        }
        this.redirectUriProvider = redirectUriProvider;
        $jacocoInit()[20] = true;
    }

    public EulaContentProvider provideEulaContentService() {
        ConfigurationModule configurationModule = this.module;
        Provider<IPublicGatewayApi> apiProvider = this.gatewayApiProvider;
        $jacocoInit()[21] = true;
        // The providers are read in field order on every call; if one throws, the later providers
        // are not asked.
        IPublicGatewayApi api = apiProvider.get();
        Provider<SchedulerSource> schedulerProvider = this.identityProvider;
        $jacocoInit()[22] = true;
        SchedulerSource scheduler = schedulerProvider.get();
        Provider<String> clientIdSource = this.clientIdProvider;
        $jacocoInit()[23] = true;
        String clientId = clientIdSource.get();
        Provider<String> redirectUriSource = this.redirectUriProvider;
        $jacocoInit()[24] = true;
        // Both Strings are fetched afresh each time, so the repository sees whatever values their
        // providers return at that moment.
        String redirectUri = redirectUriSource.get();
        $jacocoInit()[25] = true;
        // The argument order is clientId, then redirectUri. Because both are Strings, a reversed
        // order here would compile without any error.
        EulaContentProvider eulaRepository = configurationModule.provideEulaRepository(api, scheduler, clientId, redirectUri);
        $jacocoInit()[26] = true;
        // Dagger's checkNotNull turns a null from the module into a NullPointerException with this
        // message.
        EulaContentProvider checkedRepository = Preconditions.checkNotNull(eulaRepository, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[27] = true;
        return checkedRepository;
    }

    /**
     * Static wrapper that passes its five arguments to the constructor, in the same order.
     */
    public static Factory<EulaContentProvider> create(ConfigurationModule module, Provider<IPublicGatewayApi> gatewayApiProvider, Provider<SchedulerSource> identityProvider, Provider<String> clientIdProvider, Provider<String> redirectUriProvider) {
        ProvidesEulaContentServiceFactory providesEulaContentServiceFactory = new ProvidesEulaContentServiceFactory(module, gatewayApiProvider, identityProvider, clientIdProvider, redirectUriProvider);
        $jacocoInit()[28] = true;
        return providesEulaContentServiceFactory;
    }

    @Override
    public Object get() {
        EulaContentProvider provideEulaContentService = provideEulaContentService();
        $jacocoInit()[29] = true;
        return provideEulaContentService;
    }

    // Coverage probes of this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The 33 probes cover indices 0 to 32, and 32 is the last index set by the static
            // block.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3665526148770099716L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesEulaContentServiceFactory",
                    33);
            $jacocoData = probes;
        }
        return probes;
    }
}
