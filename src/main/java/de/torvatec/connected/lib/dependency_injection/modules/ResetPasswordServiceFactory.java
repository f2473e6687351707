/*
 * Builds a ResetPasswordService from six injected providers: the GCDM API client, a scheduler
 * source, an API key string, an account error mapper, a reset-password body factory and Android
 * Resources. The constructor, reached directly or through create, stores the providers. get
 * forwards to provideResetPasswordService, which reads each provider and passes the values to
 * ResetPasswordViewModule.provideResetPasswordRequest. No result is cached, so each get repeats
 * all six reads and the creation call. The factory it yields can serve as the ResetPasswordService
 * provider that ResetPasswordViewModelFactory takes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory;
import de.torvatec.connected.lib.reset_password.services.ResetPasswordService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ResetPasswordServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Decided once in the static block; when true, the constructor skips all six null checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<String> apiKey;
    private final Provider<ResetPasswordBodyFactory> bodyFactory;
    private final Provider<IGcdmApi> gcdmApi;
    private final Provider<AccountErrorMapper> errorMapper;
    private final Provider<Resources> resources;
    private final Provider<SchedulerSource> schedulers;

    static {
        boolean[] probes = ResetPasswordServiceFactory.$jacocoInit();
        if (!ResetPasswordServiceFactory.class.desiredAssertionStatus()) {
            probes[36] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            probes[37] = true;
        }
        probes[38] = true;
    }

    /**
     * Parameters are checked and stored in declaration order, gcdmApi through resources. With
     * assertions enabled, the first null one throws AssertionError and the later ones are never
     * examined; probes 0 to 24 trace this path. With assertions disabled, a null provider is
     * stored and fails only later, when provideResetPasswordService calls get on it.
     */
    public ResetPasswordServiceFactory(Provider<IGcdmApi> gcdmApiProvider, Provider<SchedulerSource> schedulersProvider, Provider<String> apiKeyProvider, Provider<AccountErrorMapper> errorMapperProvider, Provider<ResetPasswordBodyFactory> bodyFactoryProvider, Provider<Resources> resourcesProvider) {
        boolean[] probes = ResetPasswordServiceFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (gcdmApiProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.gcdmApi = gcdmApiProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (schedulersProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.schedulers = schedulersProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (apiKeyProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.apiKey = apiKeyProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (errorMapperProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.errorMapper = errorMapperProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (bodyFactoryProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[19] = true;
            throw assertionError;
        } else {
            probes[18] = true;
        }
        this.bodyFactory = bodyFactoryProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[23] = true;
            throw assertionError;
        } else {
            probes[22] = true;
        }
        this.resources = resourcesProvider;
        probes[24] = true;
    }

    public ResetPasswordService provideResetPasswordService() {
        boolean[] probes = ResetPasswordServiceFactory.$jacocoInit();
        probes[25] = true;
        // The six reads follow the argument order of provideResetPasswordRequest; probe 25 marks
        // entry and 26 to 31 each mark one successful read. For example, if the apiKey read
        // throws, probes 26 and 27 are set but 28 is not.
        IGcdmApi api = this.gcdmApi.get();
        probes[26] = true;
        SchedulerSource schedulerSource = this.schedulers.get();
        probes[27] = true;
        String key = this.apiKey.get();
        probes[28] = true;
        AccountErrorMapper accountErrorMapper = this.errorMapper.get();
        probes[29] = true;
        ResetPasswordBodyFactory resetPasswordBodyFactory = this.bodyFactory.get();
        probes[30] = true;
        Resources res = this.resources.get();
        probes[31] = true;
        ResetPasswordService resetPasswordService = ResetPasswordViewModule.provideResetPasswordRequest(api, schedulerSource, key, accountErrorMapper, resetPasswordBodyFactory, res);
        probes[32] = true;
        // A null from provideResetPasswordRequest surfaces here as a NullPointerException with
        // this message rather than as a null service.
        ResetPasswordService checkedService = Preconditions.checkNotNull(resetPasswordService, "Cannot return null from a non-@Nullable @Provides method");
        probes[33] = true;
        return checkedService;
    }

    /**
     * Creates a new factory on every call, taking parameters in the same order as the constructor.
     */
    public static Factory<ResetPasswordService> create(Provider<IGcdmApi> gcdmApiProvider, Provider<SchedulerSource> schedulersProvider, Provider<String> apiKeyProvider, Provider<AccountErrorMapper> errorMapperProvider, Provider<ResetPasswordBodyFactory> bodyFactoryProvider, Provider<Resources> resourcesProvider) {
        boolean[] probes = ResetPasswordServiceFactory.$jacocoInit();
        ResetPasswordServiceFactory resetPasswordServiceFactory = new ResetPasswordServiceFactory(gcdmApiProvider, schedulersProvider, apiKeyProvider, errorMapperProvider, bodyFactoryProvider, resourcesProvider);
        probes[34] = true;
        return resetPasswordServiceFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = ResetPasswordServiceFactory.$jacocoInit();
        ResetPasswordService resetPasswordService = this.provideResetPasswordService();
        probes[35] = true;
        return resetPasswordService;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 39 probe slots, indices 0 to 38: 0 to 35 for the constructor and methods, 36 to 38 for
        // the static block.
        probes = Offline.getProbes(-1966730803956623228L, "de/torvatec/connected/lib/dependency_injection/modules/ResetPasswordViewModule_ProvidesResetPasswordServiceFactory", 39);
        $jacocoData = probes;
        return probes;
    }
}
