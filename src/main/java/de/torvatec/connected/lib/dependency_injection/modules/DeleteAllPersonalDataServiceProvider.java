/*
 * Creates the delete-all-personal-data use case for Dagger. create stores a LegalViewModule
 * instance plus gateway-API and user-profile providers. Each get() fetches the gateway, then the
 * profile, and passes both to LegalViewModule.provideDeleteAllPersonalDataService. That method
 * returns a new DeleteAllPersonalDataService, and Dagger's Preconditions then checks the result
 * for null. A static probe array records coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataUseCase;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DeleteAllPersonalDataServiceProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    private final Provider<IGatewayApi> gatewayApiProvider;
    /**
     * The module is held directly rather than through a Provider, so the same LegalViewModule
     * instance serves every get().
     */
    private final LegalViewModule module;
    private final Provider<UserProfile> userProfileProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The assertion flag is the inverse of desiredAssertionStatus, so the null checks below
        // apply only when assertions are enabled.
        if (!DeleteAllPersonalDataServiceProvider.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            $jacocoInit[19] = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    public DeleteAllPersonalDataServiceProvider(LegalViewModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Without assertions, a null module or provider is accepted here and fails on the first
        // get() with a NullPointerException. With assertions, an AssertionError is thrown at
        // construction.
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
        } else if (gatewayApiProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (userProfileProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.userProfileProvider = userProfileProvider;
        $jacocoInit[12] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Same path as provideDeleteAllPersonalDataService, with no caching: every call builds a
        // new use case.
        DeleteAllPersonalDataUseCase provideDeleteAllPersonalDataService = provideDeleteAllPersonalDataService();
        $jacocoInit[18] = true;
        return provideDeleteAllPersonalDataService;
    }

    public DeleteAllPersonalDataUseCase provideDeleteAllPersonalDataService() {
        boolean[] $jacocoInit = $jacocoInit();
        LegalViewModule legalViewModule = this.module;
        $jacocoInit[13] = true;
        // The gateway is fetched before the user profile. If either provider throws, no service is
        // created.
        IGatewayApi iGatewayApi = this.gatewayApiProvider.get();
        UserProfile userProfile = this.userProfileProvider.get();
        $jacocoInit[14] = true;
        // Kotlin parameter checks inside the module reject a null gateway or profile before the
        // service is constructed.
        DeleteAllPersonalDataUseCase provideDeleteAllPersonalDataService = legalViewModule.provideDeleteAllPersonalDataService(iGatewayApi, userProfile);
        $jacocoInit[15] = true;
        // The shown module method returns a freshly constructed object, so this check fires only
        // if that method changes to return null.
        DeleteAllPersonalDataUseCase checkNotNull = Preconditions.checkNotNull(provideDeleteAllPersonalDataService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return checkNotNull;
    }

    /**
     * Wires in the module and providers without calling any of them.
     */
    public static Factory<DeleteAllPersonalDataUseCase> create(LegalViewModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DeleteAllPersonalDataServiceProvider deleteAllPersonalDataServiceProvider = new DeleteAllPersonalDataServiceProvider(module, gatewayApiProvider, userProfileProvider);
        $jacocoInit[17] = true;
        return deleteAllPersonalDataServiceProvider;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Indices 0 through 21 are written in this class, so the length passed here must be at
        // least 22.
        boolean[] newProbes = Offline.getProbes(4306137305360424771L, "de/torvatec/connected/lib/dependency_injection/modules/LegalViewModule_ProvidesDeleteAllPersonalDataServiceFactory", 22);
        $jacocoData = newProbes;
        return newProbes;
    }
}
