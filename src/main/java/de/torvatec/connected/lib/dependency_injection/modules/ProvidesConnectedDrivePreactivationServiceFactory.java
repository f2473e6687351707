/*
 * Dagger factory that builds a ConnectedDrivePreactivationService by calling
 * WebModule.createRequestHandler with an IGatewayApi, a UserProfile and a SchedulerSource, each
 * taken from its own provider. The constructor, usually reached through the static create method,
 * stores the module and the three providers. Each later get() reads every provider again and calls
 * the module again, so this class caches nothing between calls. A null result from the module
 * becomes an exception instead of being returned. Every method also marks JaCoCo coverage probes
 * in one static array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.enrollment.ConnectedDrivePreactivationService;
import de.torvatec.connected.lib.auth.model.UserProfile;

public final class ProvidesConnectedDrivePreactivationServiceFactory
        implements Factory<ConnectedDrivePreactivationService> {
    /**
     * Static probe array shared by every instance; getProbes fills it on first use, and the static
     * initializer below already makes that first call.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * True when this class runs with assertions off; the constructor's null checks are then
     * skipped entirely.
     */
    private static final boolean $assertionsDisabled;
    private final WebModule webModule;
    private final Provider<IGatewayApi> gatewayApi;
    private final Provider<UserProfile> connectedDriveSession;
    private final Provider<SchedulerSource> commonConfig;

    static {
        // Fetching the probes during class initialization means the array exists before any
        // constructor or method runs.
        boolean[] probes = ProvidesConnectedDrivePreactivationServiceFactory
                .getProbes();
        boolean z;
        // desiredAssertionStatus reflects the -ea/-da switches when the class initializes, so this
        // flag stays fixed for the life of the class.
        if (!ProvidesConnectedDrivePreactivationServiceFactory.class
                .desiredAssertionStatus()) {
            probes[23] = true;
            z = true;
        } else {
            z = false;
            probes[24] = true;
        }
        $assertionsDisabled = z;
        probes[25] = true;
    }

    @Override
    public ConnectedDrivePreactivationService get() {
        boolean[] probes = ProvidesConnectedDrivePreactivationServiceFactory
                .getProbes();
        // All the work is delegated, so each get() call repeats every provider lookup and the
        // module call.
        ConnectedDrivePreactivationService preactivationService = provideConnectedDrivePreactivationService();
        probes[22] = true;
        return preactivationService;
    }

    public ProvidesConnectedDrivePreactivationServiceFactory(
            WebModule module,
            Provider<IGatewayApi> gatewayApi,
            Provider<UserProfile> connectedDriveSession,
            Provider<SchedulerSource> commonConfig) {
        boolean[] probes = ProvidesConnectedDrivePreactivationServiceFactory
                .getProbes();
        probes[0] = true;
        // With assertions disabled, a null module is stored as is and only fails later, as a
        // NullPointerException, when provideConnectedDrivePreactivationService dereferences it.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.webModule = module;
        probes[4] = true;
        // Each argument follows the same pattern: it is checked first and only then assigned, so
        // the first null argument stops construction.
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (gatewayApi == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.gatewayApi = gatewayApi;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (connectedDriveSession == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.connectedDriveSession = connectedDriveSession;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (commonConfig == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.commonConfig = commonConfig;
        probes[16] = true;
    }

    public ConnectedDrivePreactivationService provideConnectedDrivePreactivationService() {
        boolean[] probes = ProvidesConnectedDrivePreactivationServiceFactory
                .getProbes();
        // The providers are read in the same order as createRequestHandler's parameters: gateway
        // API, user profile, then scheduler source.
        WebModule webModule = this.webModule;
        Provider<IGatewayApi> gatewayApiProvider = this.gatewayApi;
        probes[17] = true;
        // Each provider is asked exactly once per call; whether it hands back a shared or a new
        // object is up to that provider.
        IGatewayApi gatewayApi = gatewayApiProvider.get();
        UserProfile connectedDriveSession = this.connectedDriveSession.get();
        SchedulerSource commonConfig = this.commonConfig.get();
        probes[18] = true;
        // The three resolved values are passed positionally, as IGatewayApi, UserProfile,
        // SchedulerSource.
        ConnectedDrivePreactivationService preactivationService = webModule
                .createRequestHandler(gatewayApi, connectedDriveSession,
                        commonConfig);
        probes[19] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null, so callers of get() never receive null.
        ConnectedDrivePreactivationService checkedPreactivationService = Preconditions
                .checkNotNull(preactivationService,
                        "Cannot return null from a non-@Nullable @Provides method");
        probes[20] = true;
        return checkedPreactivationService;
    }

    /**
     * Static entry point that is equivalent to the constructor, including its null checks; it
     * returns the instance typed as the Factory interface.
     */
    public static Factory<ConnectedDrivePreactivationService> create(WebModule module,
            Provider<IGatewayApi> gatewayApi,
            Provider<UserProfile> connectedDriveSession,
            Provider<SchedulerSource> commonConfig) {
        boolean[] probes = ProvidesConnectedDrivePreactivationServiceFactory
                .getProbes();
        ProvidesConnectedDrivePreactivationServiceFactory providesConnectedDrivePreactivationServiceFactory = new ProvidesConnectedDrivePreactivationServiceFactory(
                module, gatewayApi, connectedDriveSession, commonConfig);
        probes[21] = true;
        return providesConnectedDrivePreactivationServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] getProbes() {
        // The agent is asked for 26 slots, which matches the indices 0 through 25 marked in this
        // class; any new probe index must stay below that count.
        boolean[] probes = $jacocoData;
        // The agent is contacted only while the cached array is still null; every later call
        // returns the stored array.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline
                    .getProbes(-5880320035397125925L,
                            "de/torvatec/connected/lib/dependency_injection/modules/WebModule_ProvidesConnectedDrivePreactivationServiceFactory",
                            26);
            $jacocoData = probes;
        }
        return probes;
    }
}
