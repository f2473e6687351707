/*
 * Supplies GdprSyncService instances to the dependency graph from seven providers. Each get() goes
 * through provideGdprService, which takes one value from every provider in a fixed order and
 * passes them to ConfigurationModule.provideGatewayRepository. The result is checked for null
 * before it is returned. The constructor's null checks run only when assertions are enabled, which
 * the static initializer decides once.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class GdprServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Each field's Provider type, not its name, tells what it supplies: configurationProvider
     * yields the UserProfile, settingsProvider the LocaleProvider, and localeProvider the
     * AppBrand.
     */
    private final Provider<IGatewayApi> gatewayApi;
    private final Provider<UserProfile> configurationProvider;
    private final Provider<LocaleProvider> settingsProvider;
    private final Provider<GdprStorage> gdprRepositoryProvider;
    /**
     * Both String providers have the same type, so only their position in the constructor and in
     * provideGdprService keeps the base URL apart from the path.
     */
    private final Provider<String> gdprBaseUrlProvider;
    private final Provider<String> gdprPathProvider;
    private final Provider<AppBrand> localeProvider;

    /**
     * Returns Object because Factory is implemented raw; callers must cast to GdprSyncService.
     * Each call builds a new result through provideGdprService.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        GdprSyncService gdprSyncService = this.provideGdprService();
        $jacocoInit[41] = true;
        return gdprSyncService;
    }

    /**
     * Parameters are stored by position: localeProvider goes into settingsProvider and
     * localeOverrideProvider into localeProvider; the other five keep their names.
     */
    public GdprServiceFactory(Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> configurationProvider, Provider<LocaleProvider> localeProvider, Provider<GdprStorage> gdprRepositoryProvider, Provider<String> gdprBaseUrlProvider, Provider<String> gdprPathProvider, Provider<AppBrand> localeOverrideProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, each null provider throws AssertionError before its field is
        // assigned; with them disabled, the null is stored and fails only when provideGdprService
        // calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (gatewayApiProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[3] = true;
                throw error;
            }
            $jacocoInit[2] = true;
        }
        this.gatewayApi = gatewayApiProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (configurationProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[7] = true;
                throw error;
            }
            $jacocoInit[6] = true;
        }
        this.configurationProvider = configurationProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (localeProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[11] = true;
                throw error;
            }
            $jacocoInit[10] = true;
        }
        this.settingsProvider = localeProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (gdprRepositoryProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[15] = true;
                throw error;
            }
            $jacocoInit[14] = true;
        }
        this.gdprRepositoryProvider = gdprRepositoryProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (gdprBaseUrlProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[19] = true;
                throw error;
            }
            $jacocoInit[18] = true;
        }
        this.gdprBaseUrlProvider = gdprBaseUrlProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else {
            if (gdprPathProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[23] = true;
                throw error;
            }
            $jacocoInit[22] = true;
        }
        this.gdprPathProvider = gdprPathProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else {
            if (localeOverrideProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[27] = true;
                throw error;
            }
            $jacocoInit[26] = true;
        }
        this.localeProvider = localeOverrideProvider;
        $jacocoInit[28] = true;
    }

    /**
     * Calls get once on each of the seven providers, in field order, so every GdprSyncService is
     * built from values freshly requested from them.
     */
    public GdprSyncService provideGdprService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        IGatewayApi iGatewayApi = this.gatewayApi.get();
        $jacocoInit[30] = true;
        UserProfile userProfile = this.configurationProvider.get();
        $jacocoInit[31] = true;
        LocaleProvider localeProvider = this.settingsProvider.get();
        $jacocoInit[32] = true;
        GdprStorage gdprStorage = this.gdprRepositoryProvider.get();
        $jacocoInit[33] = true;
        // str is the base URL and str2 the path; swapping them would still compile because both
        // are String.
        String str = this.gdprBaseUrlProvider.get();
        $jacocoInit[34] = true;
        String str2 = this.gdprPathProvider.get();
        $jacocoInit[35] = true;
        AppBrand appBrand = this.localeProvider.get();
        $jacocoInit[36] = true;
        // The argument order must match the module method's parameters: gateway API, UserProfile,
        // LocaleProvider, GdprStorage, base URL, path, AppBrand.
        GdprSyncService provideGatewayRepository = ConfigurationModule.provideGatewayRepository(iGatewayApi, userProfile, localeProvider, gdprStorage, str, str2, appBrand);
        $jacocoInit[37] = true;
        // A null from the module method throws a NullPointerException with this message, so
        // callers never receive null.
        GdprSyncService gdprSyncService = Preconditions.checkNotNull(provideGatewayRepository, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return gdprSyncService;
    }

    /**
     * Creates a new factory on every call and caches nothing; the providers pass through in
     * constructor order.
     */
    public static Factory<GdprSyncService> create(Provider<IGatewayApi> gatewayApiProvider, Provider<UserProfile> configurationProvider, Provider<LocaleProvider> localeProvider, Provider<GdprStorage> gdprRepositoryProvider, Provider<String> gdprBaseUrlProvider, Provider<String> gdprPathProvider, Provider<AppBrand> localeOverrideProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        GdprServiceFactory gdprServiceFactory = new GdprServiceFactory(gatewayApiProvider, configurationProvider, localeProvider, gdprRepositoryProvider, gdprBaseUrlProvider, gdprPathProvider, localeOverrideProvider);
        $jacocoInit[39] = true;
        return gdprServiceFactory;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The count 45 must exceed every probe index used in this class; the highest written
            // is 44, in the static block.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-1654128001866049678L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesGdprServiceFactory",
                    45);
            $jacocoData = zArr;
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // $assertionsDisabled becomes the negation of desiredAssertionStatus, so the seven
        // constructor checks run only when assertions are enabled for this class.
        if (!GdprServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[42] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[43] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[44] = true;
    }
}
