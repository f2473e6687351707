/*
 * Dagger factory that yields a Remote360StatusViewModel by calling
 * Remote360TransmissionViewModule.createTransmissionViewModel with values drawn from eight
 * providers. The constructor, reached directly or through the static create(), stores the module
 * and the providers. With Java assertions enabled, each is null-checked just before it is stored,
 * and a null throws AssertionError. Every get() runs createTransmissionActivityViewModel, which
 * queries each provider once, in constructor order, passes the results to the module and rejects a
 * null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360StatusViewModel;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;

import org.slf4j.Logger;

/**
 * Raw Factory, so get() is declared to return Object; create() returns the same object typed as
 * Factory<Remote360StatusViewModel>.
 */
public final class Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are off for this class, which turns every constructor check into a
     * plain store.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Module whose createTransmissionViewModel does the construction. It is supplied by the caller
     * rather than created here.
     */
    private final Remote360TransmissionViewModule module;

    /**
     * Supplies the RemoteServiceClient, the first argument of the module call.
     */
    private final Provider<RemoteServiceClient> remoteServicesProvider;

    private final Provider<VehicleRepository> vehicleProvider;

    /**
     * Supplies the AvailabilityProvider, the third argument of the module call.
     */
    private final Provider<AvailabilityProvider> vehicleInfoProvider;

    /**
     * Supplies the CompositeDisposable, which the module passes straight into
     * TransmissionViewModel as its fourth argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> networkProvider;

    private final Provider<VehicleStatusProvider> vehicleStatusProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<SchedulerSource> contextProvider;

    /**
     * Supplies the EventSender, the last argument of the module call.
     */
    private final Provider<EventSender> dataProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus() is true when assertions were requested for this class; the flag
        // then becomes false and all nine checks run.
        if (!Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[50] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[51] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[52] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360StatusViewModel remote360StatusViewModel = createTransmissionActivityViewModel();
        $jacocoInit[49] = true;
        return remote360StatusViewModel;
    }

    /**
     * Stores nine arguments in order. With assertions on, a null at any position stops
     * construction there with AssertionError. Probe slots come four per argument in the pattern
     * checks skipped, check passed, thrown, stored: the module uses 1 to 4 and dataProvider uses
     * 33 to 36.
     */
    public Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory(Remote360TransmissionViewModule module, Provider<RemoteServiceClient> remoteServicesProvider, Provider<VehicleRepository> vehicleProvider, Provider<AvailabilityProvider> vehicleInfoProvider, Provider<io.reactivex.disposables.CompositeDisposable> networkProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<Logger> loggerProvider, Provider<SchedulerSource> contextProvider, Provider<EventSender> dataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsDisabled) {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (remoteServicesProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.remoteServicesProvider = remoteServicesProvider;
        $jacocoInit[8] = true;
        if (!$assertionsDisabled) {
            if (vehicleProvider == null) {
                AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[9] = true;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[12] = true;
        if (!$assertionsDisabled) {
            if (vehicleInfoProvider == null) {
                AssertionError assertionError4 = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError4;
            }
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[13] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        $jacocoInit[16] = true;
        if (!$assertionsDisabled) {
            if (networkProvider == null) {
                AssertionError assertionError5 = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError5;
            }
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[17] = true;
        }
        this.networkProvider = networkProvider;
        $jacocoInit[20] = true;
        if (!$assertionsDisabled) {
            if (vehicleStatusProvider == null) {
                AssertionError assertionError6 = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError6;
            }
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[21] = true;
        }
        this.vehicleStatusProvider = vehicleStatusProvider;
        $jacocoInit[24] = true;
        if (!$assertionsDisabled) {
            if (loggerProvider == null) {
                AssertionError assertionError7 = new AssertionError();
                $jacocoInit[27] = true;
                throw assertionError7;
            }
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[25] = true;
        }
        this.loggerProvider = loggerProvider;
        $jacocoInit[28] = true;
        if (!$assertionsDisabled) {
            if (contextProvider == null) {
                AssertionError assertionError8 = new AssertionError();
                $jacocoInit[31] = true;
                throw assertionError8;
            }
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[29] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[32] = true;
        if (!$assertionsDisabled) {
            if (dataProvider == null) {
                AssertionError assertionError9 = new AssertionError();
                $jacocoInit[35] = true;
                throw assertionError9;
            }
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[33] = true;
        }
        this.dataProvider = dataProvider;
        $jacocoInit[36] = true;
    }

    /**
     * Reads the module field first, then queries each provider in constructor order. The module
     * method takes the values in that same order, so remoteServiceClient goes first and
     * eventSender last, and a change to either order must be matched in the other.
     */
    public Remote360StatusViewModel createTransmissionActivityViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360TransmissionViewModule remote360TransmissionViewModule = this.module;
        $jacocoInit[37] = true;
        RemoteServiceClient remoteServiceClient = this.remoteServicesProvider.get();
        $jacocoInit[38] = true;
        VehicleRepository vehicleRepository = this.vehicleProvider.get();
        $jacocoInit[39] = true;
        AvailabilityProvider availabilityProvider = this.vehicleInfoProvider.get();
        $jacocoInit[40] = true;
        // This CompositeDisposable fills the fourth slot of the module call, between the
        // AvailabilityProvider and the VehicleStatusProvider.
        io.reactivex.disposables.CompositeDisposable networkConnectivity = this.networkProvider.get();
        $jacocoInit[41] = true;
        VehicleStatusProvider vehicleStatusProvider = this.vehicleStatusProvider.get();
        $jacocoInit[42] = true;
        Logger logger = this.loggerProvider.get();
        $jacocoInit[43] = true;
        SchedulerSource schedulerSource = this.contextProvider.get();
        $jacocoInit[44] = true;
        EventSender eventSender = this.dataProvider.get();
        $jacocoInit[45] = true;
        Remote360StatusViewModel createTransmissionViewModel = remote360TransmissionViewModule.createTransmissionViewModel(remoteServiceClient, vehicleRepository, availabilityProvider, networkConnectivity, vehicleStatusProvider, logger, schedulerSource, eventSender);
        $jacocoInit[46] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module returned null.
        Remote360StatusViewModel checkNotNull = Preconditions.checkNotNull(createTransmissionViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[47] = true;
        return checkNotNull;
    }

    /**
     * Only wraps the constructor; each call builds a new factory with the same null checks.
     */
    public static Factory<Remote360StatusViewModel> create(Remote360TransmissionViewModule module, Provider<RemoteServiceClient> remoteServicesProvider, Provider<VehicleRepository> vehicleProvider, Provider<AvailabilityProvider> vehicleInfoProvider, Provider<io.reactivex.disposables.CompositeDisposable> networkProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<Logger> loggerProvider, Provider<SchedulerSource> contextProvider, Provider<EventSender> dataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory = new Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory(module, remoteServicesProvider, vehicleProvider, vehicleInfoProvider, networkProvider, vehicleStatusProvider, loggerProvider, contextProvider, dataProvider);
        $jacocoInit[48] = true;
        return remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 53 probes cover indices 0 to 52; the static block sets the last three.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(7875530373103924418L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360TransmissionViewModule_ProvidesRemote360TransmissionActivityViewModelFactory", 53);
        Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory.$jacocoData = zArr;
        return zArr;
    }
}
