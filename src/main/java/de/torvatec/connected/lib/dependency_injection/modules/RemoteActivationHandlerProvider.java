/*
 * Assembles a RemoteActivator from three injected dependencies: a RemoteCommandService, a
 * VehicleRepository and a RemoteServiceChecker. They are passed to
 * RemoteModule.createCarAreaRepository in that order. The constructor stores the three providers,
 * and get() delegates to createRemoteActivationHandler, which resolves each one anew, calls
 * RemoteModule, and null-checks the result. Nothing is cached, so every get() builds a new
 * RemoteActivator from freshly resolved dependencies.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cararea.helper.RemoteActivator;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class RemoteActivationHandlerProvider implements Factory<RemoteActivator> {
    /**
     * Probe array of length 24, filled on first use by $jacocoInit and shared by all instances.
     */
    private static transient boolean[] $jacocoData;
    /**
     * When true, the constructor skips all three null checks and stores whatever it receives.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<RemoteCommandService> remoteServicesProvider;
    private final Provider<VehicleRepository> vehicleProvider;
    private final Provider<RemoteServiceChecker> configProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!RemoteActivationHandlerProvider.class.desiredAssertionStatus()) {
            probes[21] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[22] = true;
        }
        $assertionsDisabled = disabled;
        probes[23] = true;
    }

    @Override
    public RemoteActivator get() {
        boolean[] probes = $jacocoInit();
        RemoteActivator remoteActivator = createRemoteActivationHandler();
        probes[20] = true;
        return remoteActivator;
    }

    public RemoteActivationHandlerProvider(Provider<RemoteCommandService> remoteServicesProvider, Provider<VehicleRepository> vehicleProvider, Provider<RemoteServiceChecker> configProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // The three checks share one pattern, each at its own probe indices (1–3, 5–7, 9–11). A
        // null argument throws AssertionError only with assertions enabled.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (remoteServicesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.remoteServicesProvider = remoteServicesProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (vehicleProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        // Each field is assigned right after its own check, so an AssertionError on a later
        // argument leaves the object unfinished, and it is never returned to the caller.
        this.vehicleProvider = vehicleProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (configProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.configProvider = configProvider;
        probes[12] = true;
    }

    public RemoteActivator createRemoteActivationHandler() {
        boolean[] probes = $jacocoInit();
        probes[13] = true;
        // The dependencies are resolved in the order service, repository, checker. If one of them
        // throws, the later ones are not resolved.
        RemoteCommandService remoteCommandService = this.remoteServicesProvider.get();
        probes[14] = true;
        VehicleRepository vehicleRepository = this.vehicleProvider.get();
        probes[15] = true;
        RemoteServiceChecker remoteServiceChecker = this.configProvider.get();
        probes[16] = true;
        // The argument order must match createCarAreaRepository's parameters. The three types
        // differ, so a swap would fail to compile.
        RemoteActivator remoteActivator = RemoteModule.createCarAreaRepository(remoteCommandService, vehicleRepository, remoteServiceChecker);
        probes[17] = true;
        // A null RemoteActivator from createCarAreaRepository becomes a NullPointerException with
        // this message.
        RemoteActivator checkedActivator = Preconditions.checkNotNull(remoteActivator, "Cannot return null from a non-@Nullable @Provides method");
        probes[18] = true;
        return checkedActivator;
    }

    /**
     * Returns a new factory on each call, holding the three given providers.
     */
    public static Factory<RemoteActivator> create(Provider<RemoteCommandService> remoteServicesProvider, Provider<VehicleRepository> vehicleProvider, Provider<RemoteServiceChecker> configProvider) {
        boolean[] probes = $jacocoInit();
        RemoteActivationHandlerProvider remoteActivationHandlerProvider = new RemoteActivationHandlerProvider(remoteServicesProvider, vehicleProvider, configProvider);
        probes[19] = true;
        return remoteActivationHandlerProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The third argument, 24, is the probe array length for indices 0 through 23.
            probes = Offline.getProbes(-6638411069759488577L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteActivationHandlerFactory",
                    24);
            $jacocoData = probes;
        }
        return probes;
    }
}
