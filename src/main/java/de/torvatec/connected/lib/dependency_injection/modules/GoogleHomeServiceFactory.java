/*
 * Produces the GoogleHomeRepository for dependency injection by calling the
 * provideGoogleHomeGateway instance method on a held GoogleHomeModule. Besides the module, it
 * keeps three providers: one for an IMotoristApi, one for a UserProfile and one for a
 * ToggleBodyRequest.Factory, which ToggleBodyRequestFactory can supply. Each get fetches all three
 * from their providers, hands them to the module's gateway method, and rejects a null result. Null
 * constructor arguments are caught only when Java assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest;
import de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeRepository;
import de.torvatec.connected.lib.auth.model.UserProfile;

public final class GoogleHomeServiceFactory implements Factory<GoogleHomeRepository> {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed in the static block from desiredAssertionStatus; when true, the constructor skips
     * every null check.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Held as a plain object rather than a provider, because provideGoogleHomeGateway is called on
     * this instance rather than statically.
     */
    private final GoogleHomeModule module;
    private final Provider<IMotoristApi> motoristApiProvider;
    /**
     * Supplies the UserProfile passed as the second argument to provideGoogleHomeGateway.
     */
    private final Provider<UserProfile> sessionProvider;
    private final Provider<ToggleBodyRequest.Factory> requestBodyProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!GoogleHomeServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[25] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[26] = true;
        }
        $jacocoInit[27] = true;
    }

    /**
     * Checks and assigns the four arguments in order. With assertions enabled, the first null
     * throws an AssertionError before any later field is set. With assertions disabled, a null
     * module or provider is kept and fails only when provideGoogleHomeService dereferences it.
     */
    public GoogleHomeServiceFactory(GoogleHomeModule module, Provider<IMotoristApi> motoristApiProvider, Provider<UserProfile> sessionProvider, Provider<ToggleBodyRequest.Factory> requestBodyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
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
        } else if (motoristApiProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.motoristApiProvider = motoristApiProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (sessionProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.sessionProvider = sessionProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (requestBodyProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.requestBodyProvider = requestBodyProvider;
        $jacocoInit[16] = true;
    }

    @Override
    public GoogleHomeRepository get() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeRepository provideGoogleHomeService = provideGoogleHomeService();
        $jacocoInit[24] = true;
        return provideGoogleHomeService;
    }

    /**
     * No result is held between calls, so whether repeated gets share a repository depends on
     * provideGoogleHomeGateway. On each call the providers are read in the order API, profile,
     * request factory.
     */
    public GoogleHomeRepository provideGoogleHomeService() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeModule googleHomeModule = this.module;
        $jacocoInit[17] = true;
        IMotoristApi iMotoristApi = this.motoristApiProvider.get();
        $jacocoInit[18] = true;
        UserProfile userProfile = this.sessionProvider.get();
        $jacocoInit[19] = true;
        ToggleBodyRequest.Factory factory = this.requestBodyProvider.get();
        $jacocoInit[20] = true;
        GoogleHomeRepository provideGoogleHomeGateway = googleHomeModule.provideGoogleHomeGateway(iMotoristApi, userProfile, factory);
        $jacocoInit[21] = true;
        // Throws a NullPointerException with this message when the module returns null, so callers
        // of get never receive null.
        GoogleHomeRepository checkedRepository = Preconditions.checkNotNull(provideGoogleHomeGateway, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[22] = true;
        return checkedRepository;
    }

    /**
     * Returns a new factory on every call; separate factories share only the module and providers
     * passed in.
     */
    public static Factory<GoogleHomeRepository> create(GoogleHomeModule module, Provider<IMotoristApi> motoristApiProvider, Provider<UserProfile> sessionProvider, Provider<ToggleBodyRequest.Factory> requestBodyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeServiceFactory googleHomeServiceFactory = new GoogleHomeServiceFactory(module, motoristApiProvider, sessionProvider, requestBodyProvider);
        $jacocoInit[23] = true;
        return googleHomeServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9172136794315368052L,
                    "de/torvatec/connected/lib/dependency_injection/modules/GoogleHomeModule_ProvidesGoogleHomeServiceFactory",
                    28);
            $jacocoData = probes;
        }
        return probes;
    }
}
