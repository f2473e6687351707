/*
 * Builds an AuthService by resolving twelve injected providers and handing their values to the
 * static AppModule.provideAuthService, then rejecting a null result. The constructor stores each
 * provider and, only when assertions are enabled for this class, throws AssertionError at the
 * first null one in parameter order; create() is a thin wrapper over it. Nothing is cached: each
 * get() resolves all twelve providers again and calls provideAuthService once more. Probe indices
 * run as one sequence through constructor, provide method, create, get and static initializer, and
 * the count given in getProbes must cover them all.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.Relay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Factory for AuthService that takes twelve providers and passes their values, in order, to
 * AppModule.provideAuthService. Wiring goes by position and type, not by field name:
 * settingsStoreProvider carries an EventSender, and storageManagerProvider carries a
 * PreactivationService.
 */
public final class AuthenticationServiceProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    private final Provider<IGcdmApi> gcdmApiProvider;

    private final Provider<IMigrationGcdmApi> migrationGcdmApiProvider;

    private final Provider<IGatewayApi> gatewayApiProvider;

    private final Provider<IPublicGatewayApi> publicGatewayApiProvider;

    /**
     * Yields the TokenSource passed as the fifth argument to provideAuthService.
     */
    private final Provider<TokenSource> authTokenStoreProvider;

    /**
     * Yields the UserProfile passed as the sixth argument.
     */
    private final Provider<UserProfile> sessionStoreProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<PreactivationService> storageManagerProvider;

    private final Provider<EventSender> settingsStoreProvider;

    /**
     * Both String providers are told apart only by their position in the constructor and in
     * create; passing them in the wrong order compiles and runs with the values swapped.
     */
    private final Provider<String> baseUrlProvider;

    /**
     * Holds a provider of the relay, not the relay itself; the relay is fetched on each build.
     */
    private final Provider<Relay<RemoteEventSource>> remoteEventSourceProvider;

    private final Provider<String> clientIdProvider;

    /**
     * Set once by the static initializer; when true, the constructor skips all twelve null checks.
     */
    private static final boolean ajc$assertionsDisabled;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        Object res = this.provideAuthenticationService();
        // Returns Object because the class implements the raw Factory type; each call runs the
        // full build in provideAuthenticationService.
        probeArray[66] = true;
        return res;
    }

    public AuthenticationServiceProvider(
            Provider<IGcdmApi> gcdmApiProvider,
            Provider<IMigrationGcdmApi> migrationGcdmApiProvider,
            Provider<IGatewayApi> gatewayApiProvider,
            Provider<IPublicGatewayApi> publicGatewayApiProvider,
            Provider<TokenSource> authTokenStoreProvider,
            Provider<UserProfile> sessionStoreProvider,
            Provider<Resources> resourcesProvider,
            Provider<PreactivationService> storageManagerProvider,
            Provider<EventSender> settingsStoreProvider,
            Provider<String> baseUrlProvider,
            Provider<Relay<RemoteEventSource>> remoteEventSourceProvider,
            Provider<String> clientIdProvider
    )
    {
        boolean[] probeArray = getProbes();
        // Each provider takes four probe slots, 4k+1 to 4k+4 for the k-th parameter counted from
        // 0: assertions off, check passed, check failed, field assigned. For clientIdProvider, k =
        // 11, giving 45 to 48.
        probeArray[0] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[1] = true;
        }
        else
        {
            // Checks run in parameter order, so with assertions on the first null argument aborts
            // construction with a message-less AssertionError, and no factory is created.
            if (gcdmApiProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[3] = true;
                throw error;
            }
            probeArray[2] = true;
        }
        this.gcdmApiProvider = gcdmApiProvider;
        probeArray[4] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[5] = true;
        }
        else
        {
            if (migrationGcdmApiProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[7] = true;
                throw error;
            }
            probeArray[6] = true;
        }
        this.migrationGcdmApiProvider = migrationGcdmApiProvider;
        probeArray[8] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[9] = true;
        }
        else
        {
            if (gatewayApiProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[11] = true;
                throw error;
            }
            probeArray[10] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        probeArray[12] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[13] = true;
        }
        else
        {
            if (publicGatewayApiProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[15] = true;
                throw error;
            }
            probeArray[14] = true;
        }
        this.publicGatewayApiProvider = publicGatewayApiProvider;
        probeArray[16] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[17] = true;
        }
        else
        {
            if (authTokenStoreProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[19] = true;
                throw error;
            }
            probeArray[18] = true;
        }
        this.authTokenStoreProvider = authTokenStoreProvider;
        probeArray[20] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[21] = true;
        }
        else
        {
            if (sessionStoreProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[23] = true;
                throw error;
            }
            probeArray[22] = true;
        }
        this.sessionStoreProvider = sessionStoreProvider;
        probeArray[24] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[25] = true;
        }
        else
        {
            if (resourcesProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[27] = true;
                throw error;
            }
            probeArray[26] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probeArray[28] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[29] = true;
        }
        else
        {
            if (storageManagerProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[31] = true;
                throw error;
            }
            probeArray[30] = true;
        }
        this.storageManagerProvider = storageManagerProvider;
        probeArray[32] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[33] = true;
        }
        else
        {
            if (settingsStoreProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[35] = true;
                throw error;
            }
            probeArray[34] = true;
        }
        this.settingsStoreProvider = settingsStoreProvider;
        probeArray[36] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[37] = true;
        }
        else
        {
            // With assertions off a null here is stored as is; the failure then appears as a
            // NullPointerException when provideAuthenticationService calls get() on it.
            if (baseUrlProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[39] = true;
                throw error;
            }
            probeArray[38] = true;
        }
        this.baseUrlProvider = baseUrlProvider;
        probeArray[40] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[41] = true;
        }
        else
        {
            if (remoteEventSourceProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[43] = true;
                throw error;
            }
            probeArray[42] = true;
        }
        this.remoteEventSourceProvider = remoteEventSourceProvider;
        probeArray[44] = true;
        if (ajc$assertionsDisabled)
        {
            probeArray[45] = true;
        }
        else
        {
            if (clientIdProvider == null)
            {
                AssertionError error = new AssertionError();
                probeArray[47] = true;
                throw error;
            }
            probeArray[46] = true;
        }
        this.clientIdProvider = clientIdProvider;
        probeArray[48] = true;
    }

    public final AuthService provideAuthenticationService()
    {
        boolean[] probeArray = getProbes();
        probeArray[49] = true;
        // Providers are resolved one at a time in argument order; if one throws, the earlier ones
        // have already been called and no AuthService is built.
        IGcdmApi iGcdmApi = this.gcdmApiProvider.get();
        probeArray[50] = true;
        IMigrationGcdmApi iMigrationGcdmApi = this.migrationGcdmApiProvider.get();
        probeArray[51] = true;
        IGatewayApi iGatewayApi = this.gatewayApiProvider.get();
        probeArray[52] = true;
        IPublicGatewayApi iPublicGatewayApi = this.publicGatewayApiProvider.get();
        probeArray[53] = true;
        TokenSource tokenSource = this.authTokenStoreProvider.get();
        probeArray[54] = true;
        UserProfile userProfile = this.sessionStoreProvider.get();
        probeArray[55] = true;
        Resources resources = this.resourcesProvider.get();
        probeArray[56] = true;
        PreactivationService preactivationService = this.storageManagerProvider.get();
        probeArray[57] = true;
        EventSender eventSender = this.settingsStoreProvider.get();
        probeArray[58] = true;
        String remoteBaseUrl = this.baseUrlProvider.get();
        probeArray[59] = true;
        // The remote event source arrives wrapped in Relay and is passed on without being unwrapped.
        Relay<RemoteEventSource> remoteEventSource =
                this.remoteEventSourceProvider.get();
        probeArray[60] = true;
        String clientId = this.clientIdProvider.get();
        probeArray[61] = true;
        // The argument order here must match the parameter list of provideAuthService.
        // The two String values, remoteBaseUrl and clientId, can be swapped without any compile
        // error.
        AuthService service = AppModule.provideAuthService(
                iGcdmApi, iMigrationGcdmApi, iGatewayApi, iPublicGatewayApi,
                tokenSource, userProfile, resources, preactivationService,
                eventSender, remoteBaseUrl, remoteEventSource, clientId
        );
        probeArray[62] = true;
        // A null service from AppModule becomes a NullPointerException with this message rather
        // than reaching the injector.
        AuthService ret = Preconditions.checkNotNull(
                service,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        probeArray[63] = true;
        return ret;
    }

    public static Factory<AuthService> create(
            Provider<IGcdmApi> gcdmApiProvider,
            Provider<IMigrationGcdmApi> migrationGcdmApiProvider,
            Provider<IGatewayApi> gatewayApiProvider,
            Provider<IPublicGatewayApi> publicGatewayApiProvider,
            Provider<TokenSource> authTokenStoreProvider,
            Provider<UserProfile> sessionStoreProvider,
            Provider<Resources> resourcesProvider,
            Provider<PreactivationService> storageManagerProvider,
            Provider<EventSender> settingsStoreProvider,
            Provider<String> baseUrlProvider,
            Provider<Relay<RemoteEventSource>> remoteEventSourceProvider,
            Provider<String> clientIdProvider
    )
    {
        boolean[] probeArray = getProbes();
        // Arguments pass through in constructor order; each create() call returns a new factory
        // and adds no caching.
        Factory<AuthService> ret = new AuthenticationServiceProvider(gcdmApiProvider,
                migrationGcdmApiProvider, gatewayApiProvider,
                publicGatewayApiProvider, authTokenStoreProvider, sessionStoreProvider, resourcesProvider,
                storageManagerProvider, settingsStoreProvider, baseUrlProvider, remoteEventSourceProvider, clientIdProvider
        );
        probeArray[64] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        // The assertion status is read once here and kept in ajc$assertionsDisabled for every
        // later constructor call.
        if (!AuthenticationServiceProvider.class.desiredAssertionStatus())
        {
            probeArray[67] = true;
            ajc$assertionsDisabled = true;
        }
        else
        {
            probeArray[68] = true;
            ajc$assertionsDisabled = false;
        }
        probeArray[69] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // Seventy slots cover indices 0 to 69; the static initializer writes 69, the highest
            // index.
            booleanArray = Offline.getProbes(
                    8577274784457950993L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAuthenticationServiceFactory",
                    70
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
