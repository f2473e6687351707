/*
 * Fills the dependency fields of the application class by calling get() on one javax.inject
 * Provider per field and storing the result. The static create method passes 23 providers to the
 * constructor, which stores them in the fields named after them and, only when assertions are
 * enabled, rejects nulls. Later, injectMembers (reached directly or through the untyped bridge
 * overload) assigns all 23 target fields in one fixed order. The static inject methods do the same
 * for a single field with a provider the caller supplies. Every method also sets flags in one
 * shared static boolean array of coverage probes, which $jacocoInit creates on first use.
 */
package de.torvatec.connected.lib.a4a;

import com.jakewharton.rxrelay2.Relay;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOPopupRouteHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.legacy.autonav.IAutoNavDetector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.health.ThreadMonitor;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.subjects.Subject;

/**
 * Implements the raw Dagger MembersInjector type rather than MembersInjector<T>. That is why a
 * separate injectMembers(Object) overload is needed to satisfy the interface, and why create must
 * cast its result to the typed interface.
 */
public final class BMWOneHMICarApplication_MembersInjector implements MembersInjector {
    /**
     * Coverage probe flags shared by every method and instance of this class; it stays null until
     * the first $jacocoInit call fills it, and each method afterwards sets its own fixed indices
     * to true.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Computed once in the static initializer; when true the constructor skips every null check,
     * so a null provider is stored silently and only fails later with a NullPointerException when
     * injectMembers calls get() on it.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The declaration order of these provider fields differs from the constructor parameter order;
     * the constructor and injectMembers match them by name, so reordering these declarations
     * changes nothing.
     */
    private final Provider<Relay<Boolean>> a4aConnectedProvider;
    private final Provider<EventSender> analyticsSenderProvider;
    private final Provider<IA4AHelper> a4aHelperProvider;
    private final Provider<IA4AVehicleListenerService> a4aVehicleListenerServiceProvider;
    /**
     * Whatever the provider returns at injection time becomes the instance's disposables field;
     * each injectMembers call asks the provider again rather than reusing an earlier value.
     */
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<IAutoNavDetector> autoNavDetectorProvider;
    private final Provider<IBCOPopupRouteHelper> bcoRouteHelperProvider;
    private final Provider<TelemetryManager> a4ATelemetryManagerProvider;
    private final Provider<CarCloudHelper> carCloudHelperProvider;
    private final Provider<ICdsNavigationService> cdsNavigationServiceProvider;
    private final Provider<IJsAppCommunicatorService> jsAppCommunicatorServiceProvider;
    private final Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider;
    private final Provider<ICdsDataHub> cdsDataHubProvider;
    /**
     * Supplies a ThreadMonitor, stored in the target's healthMonitor field.
     */
    private final Provider<ThreadMonitor> healthMonitorProvider;
    private final Provider<ICdsFuelService> cdsFuelServiceProvider;
    private final Provider<SchedulerSource> schedulerProvider;
    /**
     * Supplies BenderFlags, stored in the target's debugStorage field.
     */
    private final Provider<BenderFlags> debugStorageProvider;
    /**
     * Supplies a RemoteServiceChecker, stored in the target's vehicleCapabilityUtils field.
     */
    private final Provider<RemoteServiceChecker> vehicleCapabilityUtilsProvider;
    private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;
    private final Provider<ICdsMetaService> cdsMetaServiceProvider;
    /**
     * Uses an RxJava 1 Subject (rx.subjects), while the Relay and CompositeDisposable fields come
     * from the RxJava 2 line, so both reactive libraries must be on the classpath for this class
     * to load.
     */
    private final Provider<Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> forcedUpgradeProvider;
    private final Provider<IWidgetManagerCollection> rendererCollectionProvider;
    private final Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider;
    
    static {
        // Fetching the probe array first ensures it exists before indices 143 to 145 are written,
        // since this initializer runs before any other method of the class.
        final boolean[] $jacocoInit = $jacocoInit();
        // The assertion status is read a single time at class initialization, so changing it for
        // this class afterwards has no effect on the constructor checks.
        if (!BMWOneHMICarApplication_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[143] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[144] = true;
        }
        $jacocoInit[145] = true;
    }
    
    /**
     * Bridge for the raw interface: the cast throws ClassCastException for any other type, while a
     * null argument passes the cast and is rejected by the typed overload's own null check.
     */
    @Override
    public void injectMembers(final Object arg) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.injectMembers((BMWOneHMICarApplication) arg);
        // Probe 142 is set only if the typed injection returned normally.
        $jacocoInit[142] = true;
    }
    
    // Provider null checks only run when assertions are enabled.
    public BMWOneHMICarApplication_MembersInjector(final Provider<Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> forcedUpgradeProvider, final Provider<Relay<Boolean>> a4aConnectedProvider, final Provider<EventSender> analyticsSenderProvider, final Provider<IAutoNavDetector> autoNavDetectorProvider, final Provider<JourneyRepositoryContract> journeyRepositoryProvider, final Provider<SchedulerSource> schedulerProvider, final Provider<ICdsDataHub> cdsDataHubProvider, final Provider<ICdsNavigationService> cdsNavigationServiceProvider, final Provider<ICdsMetaService> cdsMetaServiceProvider, final Provider<ICdsFuelService> cdsFuelServiceProvider, final Provider<IJsAppCommunicatorService> jsAppCommunicatorServiceProvider, final Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider, final Provider<IBCOPopupRouteHelper> bcoRouteHelperProvider, final Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider, final Provider<RemoteServiceChecker> vehicleCapabilityUtilsProvider, final Provider<IA4AVehicleListenerService> a4aVehicleListenerServiceProvider, final Provider<TelemetryManager> a4ATelemetryManagerProvider, final Provider<CompositeDisposable> disposablesProvider, final Provider<CarCloudHelper> carCloudHelperProvider, final Provider<ThreadMonitor> healthMonitorProvider, final Provider<BenderFlags> debugStorageProvider, final Provider<IA4AHelper> a4aHelperProvider, final Provider<IWidgetManagerCollection> rendererCollectionProvider) {
        // Probe 0 marks constructor entry; each of the 23 parameters then uses four consecutive
        // probes, 4k+1 to 4k+4 for the parameter at zero-based position k.
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // The same check-assign-mark block repeats for each parameter in constructor parameter
        // order; for example schedulerProvider, at position 5, uses probes 21 (checks skipped), 22
        // (check passed), 23 (about to throw) and 24 (assigned).
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // The AssertionError carries no message, so the failing parameter can only be told
            // from the stack line. Checks run in parameter order: if schedulerProvider and
            // cdsDataHubProvider are both null, the error comes from the schedulerProvider check
            // and cdsDataHubProvider is never examined.
            if (forcedUpgradeProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[3] = true;
                throw error;
            }
            $jacocoInit[2] = true;
        }
        // Earlier fields are already assigned when a later check throws, but the partly built
        // object never escapes the failed constructor.
        this.forcedUpgradeProvider = forcedUpgradeProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (a4aConnectedProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[7] = true;
                throw error;
            }
            $jacocoInit[6] = true;
        }
        this.a4aConnectedProvider = a4aConnectedProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (analyticsSenderProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[11] = true;
                throw error;
            }
            $jacocoInit[10] = true;
        }
        this.analyticsSenderProvider = analyticsSenderProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (autoNavDetectorProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[15] = true;
                throw error;
            }
            $jacocoInit[14] = true;
        }
        this.autoNavDetectorProvider = autoNavDetectorProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (journeyRepositoryProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[19] = true;
                throw error;
            }
            $jacocoInit[18] = true;
        }
        this.journeyRepositoryProvider = journeyRepositoryProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else {
            if (schedulerProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[23] = true;
                throw error;
            }
            $jacocoInit[22] = true;
        }
        this.schedulerProvider = schedulerProvider;
        $jacocoInit[24] = true;
        // Same pattern for position 6, using probes 25 to 28.
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else {
            if (cdsDataHubProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[27] = true;
                throw error;
            }
            $jacocoInit[26] = true;
        }
        this.cdsDataHubProvider = cdsDataHubProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else {
            if (cdsNavigationServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[31] = true;
                throw error;
            }
            $jacocoInit[30] = true;
        }
        this.cdsNavigationServiceProvider = cdsNavigationServiceProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else {
            if (cdsMetaServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[35] = true;
                throw error;
            }
            $jacocoInit[34] = true;
        }
        this.cdsMetaServiceProvider = cdsMetaServiceProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else {
            if (cdsFuelServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[39] = true;
                throw error;
            }
            $jacocoInit[38] = true;
        }
        this.cdsFuelServiceProvider = cdsFuelServiceProvider;
        $jacocoInit[40] = true;
        if ($assertionsDisabled) {
            $jacocoInit[41] = true;
        } else {
            if (jsAppCommunicatorServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[43] = true;
                throw error;
            }
            $jacocoInit[42] = true;
        }
        this.jsAppCommunicatorServiceProvider = jsAppCommunicatorServiceProvider;
        $jacocoInit[44] = true;
        if ($assertionsDisabled) {
            $jacocoInit[45] = true;
        } else {
            if (onboardOffboardSyncServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[47] = true;
                throw error;
            }
            $jacocoInit[46] = true;
        }
        this.onboardOffboardSyncServiceProvider = onboardOffboardSyncServiceProvider;
        $jacocoInit[48] = true;
        if ($assertionsDisabled) {
            $jacocoInit[49] = true;
        } else {
            if (bcoRouteHelperProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[51] = true;
                throw error;
            }
            $jacocoInit[50] = true;
        }
        this.bcoRouteHelperProvider = bcoRouteHelperProvider;
        $jacocoInit[52] = true;
        if ($assertionsDisabled) {
            $jacocoInit[53] = true;
        } else {
            if (vehicleUserLocationProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[55] = true;
                throw error;
            }
            $jacocoInit[54] = true;
        }
        this.vehicleUserLocationProvider = vehicleUserLocationProvider;
        $jacocoInit[56] = true;
        if ($assertionsDisabled) {
            $jacocoInit[57] = true;
        } else {
            if (vehicleCapabilityUtilsProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[59] = true;
                throw error;
            }
            $jacocoInit[58] = true;
        }
        this.vehicleCapabilityUtilsProvider = vehicleCapabilityUtilsProvider;
        $jacocoInit[60] = true;
        if ($assertionsDisabled) {
            $jacocoInit[61] = true;
        } else {
            if (a4aVehicleListenerServiceProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[63] = true;
                throw error;
            }
            $jacocoInit[62] = true;
        }
        this.a4aVehicleListenerServiceProvider = a4aVehicleListenerServiceProvider;
        $jacocoInit[64] = true;
        if ($assertionsDisabled) {
            $jacocoInit[65] = true;
        } else {
            if (a4ATelemetryManagerProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[67] = true;
                throw error;
            }
            $jacocoInit[66] = true;
        }
        this.a4ATelemetryManagerProvider = a4ATelemetryManagerProvider;
        $jacocoInit[68] = true;
        if ($assertionsDisabled) {
            $jacocoInit[69] = true;
        } else {
            if (disposablesProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[71] = true;
                throw error;
            }
            $jacocoInit[70] = true;
        }
        this.disposablesProvider = disposablesProvider;
        $jacocoInit[72] = true;
        if ($assertionsDisabled) {
            $jacocoInit[73] = true;
        } else {
            if (carCloudHelperProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[75] = true;
                throw error;
            }
            $jacocoInit[74] = true;
        }
        this.carCloudHelperProvider = carCloudHelperProvider;
        $jacocoInit[76] = true;
        if ($assertionsDisabled) {
            $jacocoInit[77] = true;
        } else {
            if (healthMonitorProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[79] = true;
                throw error;
            }
            $jacocoInit[78] = true;
        }
        this.healthMonitorProvider = healthMonitorProvider;
        $jacocoInit[80] = true;
        if ($assertionsDisabled) {
            $jacocoInit[81] = true;
        } else {
            if (debugStorageProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[83] = true;
                throw error;
            }
            $jacocoInit[82] = true;
        }
        this.debugStorageProvider = debugStorageProvider;
        $jacocoInit[84] = true;
        if ($assertionsDisabled) {
            $jacocoInit[85] = true;
        } else {
            if (a4aHelperProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[87] = true;
                throw error;
            }
            $jacocoInit[86] = true;
        }
        this.a4aHelperProvider = a4aHelperProvider;
        $jacocoInit[88] = true;
        // Last parameter, position 22, using probes 89 to 92; probe 92 is set only after all 23
        // providers have been stored.
        if ($assertionsDisabled) {
            $jacocoInit[89] = true;
        } else {
            if (rendererCollectionProvider == null) {
                final AssertionError error = new AssertionError();
                $jacocoInit[91] = true;
                throw error;
            }
            $jacocoInit[90] = true;
        }
        this.rendererCollectionProvider = rendererCollectionProvider;
        $jacocoInit[92] = true;
    }
    
    /**
     * The arguments are forwarded unchanged and in the same order to the constructor. Every call
     * builds a new injector, and the cast to the typed interface is unchecked because the class
     * implements the raw type.
     */
    public static MembersInjector<BMWOneHMICarApplication> create(final Provider<Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> forcedUpgradeProvider, final Provider<Relay<Boolean>> a4aConnectedProvider, final Provider<EventSender> analyticsSenderProvider, final Provider<IAutoNavDetector> autoNavDetectorProvider, final Provider<JourneyRepositoryContract> journeyRepositoryProvider, final Provider<SchedulerSource> schedulerProvider, final Provider<ICdsDataHub> cdsDataHubProvider, final Provider<ICdsNavigationService> cdsNavigationServiceProvider, final Provider<ICdsMetaService> cdsMetaServiceProvider, final Provider<ICdsFuelService> cdsFuelServiceProvider, final Provider<IJsAppCommunicatorService> jsAppCommunicatorServiceProvider, final Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider, final Provider<IBCOPopupRouteHelper> bcoRouteHelperProvider, final Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider, final Provider<RemoteServiceChecker> vehicleCapabilityUtilsProvider, final Provider<IA4AVehicleListenerService> a4aVehicleListenerServiceProvider, final Provider<TelemetryManager> a4ATelemetryManagerProvider, final Provider<CompositeDisposable> disposablesProvider, final Provider<CarCloudHelper> carCloudHelperProvider, final Provider<ThreadMonitor> healthMonitorProvider, final Provider<BenderFlags> debugStorageProvider, final Provider<IA4AHelper> a4aHelperProvider, final Provider<IWidgetManagerCollection> rendererCollectionProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BMWOneHMICarApplication_MembersInjector bmwOneHMICarApplication_MembersInjector = new BMWOneHMICarApplication_MembersInjector(forcedUpgradeProvider, a4aConnectedProvider, analyticsSenderProvider, autoNavDetectorProvider, journeyRepositoryProvider, schedulerProvider, cdsDataHubProvider, cdsNavigationServiceProvider, cdsMetaServiceProvider, cdsFuelServiceProvider, jsAppCommunicatorServiceProvider, onboardOffboardSyncServiceProvider, bcoRouteHelperProvider, vehicleUserLocationProvider, vehicleCapabilityUtilsProvider, a4aVehicleListenerServiceProvider, a4ATelemetryManagerProvider, disposablesProvider, carCloudHelperProvider, healthMonitorProvider, debugStorageProvider, a4aHelperProvider, rendererCollectionProvider);
        $jacocoInit[93] = true;
        return (MembersInjector<BMWOneHMICarApplication>)bmwOneHMICarApplication_MembersInjector;
    }
    
    /**
     * Reads every provider on each call, so injecting the same instance twice calls get() twice
     * per field and may replace the earlier values, depending on what the providers return.
     */
    public void injectMembers(final BMWOneHMICarApplication instance) {
        final boolean[] $jacocoInit = $jacocoInit();
        // The null check runs before any provider is touched, so a null instance causes no get()
        // calls at all.
        if (instance == null) {
            $jacocoInit[94] = true;
            final NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[95] = true;
            throw exception;
        }
        // Fields are filled in constructor parameter order, not field declaration order. If a
        // get() throws partway, the fields before it keep their new values and those after it keep
        // whatever they held before.
        instance.forcedUpgrade = this.forcedUpgradeProvider.get();
        $jacocoInit[96] = true;
        instance.a4aConnected = this.a4aConnectedProvider.get();
        $jacocoInit[97] = true;
        instance.analyticsSender = this.analyticsSenderProvider.get();
        $jacocoInit[98] = true;
        instance.autoNavDetector = this.autoNavDetectorProvider.get();
        $jacocoInit[99] = true;
        instance.journeyRepository = this.journeyRepositoryProvider.get();
        $jacocoInit[100] = true;
        // The target field schedulerProvider receives the SchedulerSource value itself, not a
        // Provider.
        instance.schedulerProvider = this.schedulerProvider.get();
        $jacocoInit[101] = true;
        instance.cdsDataHub = this.cdsDataHubProvider.get();
        $jacocoInit[102] = true;
        instance.cdsNavigationService = this.cdsNavigationServiceProvider.get();
        $jacocoInit[103] = true;
        instance.cdsMetaService = this.cdsMetaServiceProvider.get();
        $jacocoInit[104] = true;
        instance.cdsFuelService = this.cdsFuelServiceProvider.get();
        $jacocoInit[105] = true;
        instance.jsAppCommunicatorService = this.jsAppCommunicatorServiceProvider.get();
        $jacocoInit[106] = true;
        instance.onboardOffboardSyncService = this.onboardOffboardSyncServiceProvider.get();
        $jacocoInit[107] = true;
        instance.bcoRouteHelper = this.bcoRouteHelperProvider.get();
        $jacocoInit[108] = true;
        // The target's vehicleUserLocationProvider field receives the result of get(), not this
        // Provider.
        instance.vehicleUserLocationProvider = this.vehicleUserLocationProvider.get();
        $jacocoInit[109] = true;
        instance.vehicleCapabilityUtils = this.vehicleCapabilityUtilsProvider.get();
        $jacocoInit[110] = true;
        instance.a4aVehicleListenerService = this.a4aVehicleListenerServiceProvider.get();
        $jacocoInit[111] = true;
        instance.a4ATelemetryManager = this.a4ATelemetryManagerProvider.get();
        $jacocoInit[112] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[113] = true;
        instance.carCloudHelper = this.carCloudHelperProvider.get();
        $jacocoInit[114] = true;
        instance.healthMonitor = this.healthMonitorProvider.get();
        $jacocoInit[115] = true;
        instance.debugStorage = this.debugStorageProvider.get();
        $jacocoInit[116] = true;
        instance.a4aHelper = this.a4aHelperProvider.get();
        $jacocoInit[117] = true;
        // Probe 118 is set only after all 23 assignments have succeeded.
        instance.rendererCollection = this.rendererCollectionProvider.get();
        $jacocoInit[118] = true;
    }
    
    /**
     * Single-field injector, independent of any injector instance. There is no explicit null
     * check: by Java's assignment rules provider.get() is evaluated before the null target is
     * detected, so the provider is still called before a NullPointerException is thrown.
     */
    public static void injectForcedUpgrade(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Probes 119 to 141 each belong to one of these static injectors, in the same order as the
        // assignments in injectMembers.
        bmwOneHMICarApplication.forcedUpgrade = provider.get();
        $jacocoInit[119] = true;
    }
    
    public static void injectA4aConnected(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<Relay<Boolean>> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.a4aConnected = provider.get();
        $jacocoInit[120] = true;
    }
    
    public static void injectAnalyticsSender(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<EventSender> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.analyticsSender = provider.get();
        $jacocoInit[121] = true;
    }
    
    public static void injectAutoNavDetector(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IAutoNavDetector> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.autoNavDetector = provider.get();
        $jacocoInit[122] = true;
    }
    
    public static void injectJourneyRepository(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<JourneyRepositoryContract> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.journeyRepository = provider.get();
        $jacocoInit[123] = true;
    }
    
    /**
     * As in injectMembers, the target field schedulerProvider receives the SchedulerSource value,
     * not the Provider.
     */
    public static void injectSchedulerProvider(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<SchedulerSource> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.schedulerProvider = provider.get();
        $jacocoInit[124] = true;
    }
    
    public static void injectCdsDataHub(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<ICdsDataHub> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.cdsDataHub = provider.get();
        $jacocoInit[125] = true;
    }
    
    public static void injectCdsNavigationService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<ICdsNavigationService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.cdsNavigationService = provider.get();
        $jacocoInit[126] = true;
    }
    
    public static void injectCdsMetaService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<ICdsMetaService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.cdsMetaService = provider.get();
        $jacocoInit[127] = true;
    }
    
    public static void injectCdsFuelService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<ICdsFuelService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.cdsFuelService = provider.get();
        $jacocoInit[128] = true;
    }
    
    public static void injectJsAppCommunicatorService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IJsAppCommunicatorService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.jsAppCommunicatorService = provider.get();
        $jacocoInit[129] = true;
    }
    
    public static void injectOnboardOffboardSyncService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IBCOOnboardOffboardSyncService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.onboardOffboardSyncService = provider.get();
        $jacocoInit[130] = true;
    }
    
    public static void injectBcoRouteHelper(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IBCOPopupRouteHelper> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.bcoRouteHelper = provider.get();
        $jacocoInit[131] = true;
    }
    
    /**
     * The target field vehicleUserLocationProvider receives the value produced by get(), not the
     * Provider.
     */
    public static void injectVehicleUserLocationProvider(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IVehicleUserLocationProvider> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.vehicleUserLocationProvider = provider.get();
        $jacocoInit[132] = true;
    }
    
    /**
     * Stores a RemoteServiceChecker in the target's vehicleCapabilityUtils field.
     */
    public static void injectVehicleCapabilityUtils(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<RemoteServiceChecker> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.vehicleCapabilityUtils = provider.get();
        $jacocoInit[133] = true;
    }
    
    public static void injectA4aVehicleListenerService(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IA4AVehicleListenerService> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.a4aVehicleListenerService = provider.get();
        $jacocoInit[134] = true;
    }
    
    public static void injectA4ATelemetryManager(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<TelemetryManager> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.a4ATelemetryManager = provider.get();
        $jacocoInit[135] = true;
    }
    
    /**
     * Each call asks the provider again, so the field gets whatever CompositeDisposable get()
     * returns at this moment.
     */
    public static void injectDisposables(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<CompositeDisposable> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.disposables = provider.get();
        $jacocoInit[136] = true;
    }
    
    public static void injectCarCloudHelper(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<CarCloudHelper> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.carCloudHelper = provider.get();
        $jacocoInit[137] = true;
    }
    
    public static void injectHealthMonitor(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<ThreadMonitor> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.healthMonitor = provider.get();
        $jacocoInit[138] = true;
    }
    
    public static void injectDebugStorage(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<BenderFlags> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.debugStorage = provider.get();
        $jacocoInit[139] = true;
    }
    
    public static void injectA4aHelper(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IA4AHelper> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.a4aHelper = provider.get();
        $jacocoInit[140] = true;
    }
    
    /**
     * Last of the single-field injectors, using the highest per-method probe, 141; probes 142 to
     * 145 belong to the bridge overload and the static initializer.
     */
    public static void injectRendererCollection(final BMWOneHMICarApplication bmwOneHMICarApplication, final Provider<IWidgetManagerCollection> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        bmwOneHMICarApplication.rendererCollection = provider.get();
        $jacocoInit[141] = true;
    }
    
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        // A local copy of the static field is read and returned, so a caller always gets a
        // non-null array even on the first call.
        boolean[] $jacocoData;
        // On the first call the probe array is requested and cached in the static field, and every
        // later call returns the cached array. The access is not synchronized, so two threads
        // racing on first use may each call getProbes.
        if (($jacocoData = BMWOneHMICarApplication_MembersInjector.$jacocoData) == null) {
            // The requested size of 146 covers indices 0 to 145, the highest of which is set by
            // the static initializer; adding a probe index above 145 would need a larger array.
            $jacocoData = (BMWOneHMICarApplication_MembersInjector.$jacocoData = Offline.getProbes(-6730555049264321815L, "de/torvatec/connected/lib/a4a/BMWOneHMICarApplication_MembersInjector", 146));
        }
        // Every caller writes into this same array, so probe flags from all instances and the
        // static methods accumulate in one place.
        return $jacocoData;
    }
}
