/*
 * Builds TripViewModel objects for Dagger by pairing a TripDetailsViewModule with fifteen
 * javax.inject providers, one for each parameter of the module's createTripDetailsViewModel
 * method. The constructor, usually reached through the static create method, stores the module and
 * the providers once. Each later get() goes through provideTripViewModel, which pulls a value from
 * every provider, hands all fifteen to the module, and rejects a null result. Nothing is cached
 * here, so whether callers share a view model depends on the providers and the module, not on this
 * class. Almost every step also marks a JaCoCo coverage probe in a shared per-class boolean array,
 * which has no effect on the returned value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class TripDetailsViewModule_ProvidesTripViewModelFactory implements Factory {
    /**
     * Set once in the static initializer to the opposite of the class's desired assertion status;
     * while it is true, the constructor skips all of its null checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Shared JaCoCo probe array, filled on first use by $jacocoInit and then reused by every
     * method of this class.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Supplies the CarCloudStatusSource, which is the seventh argument to
     * createTripDetailsViewModel; the field name does not follow the type, so match fields to
     * arguments by their type.
     */
    private final Provider<CarCloudStatusSource> firstMileHelperProvider;
    private final Provider<CarCloudHelper> carCloudHelperProvider;
    /**
     * Supplies the DateProvider, which is the eleventh argument to the module call.
     */
    private final Provider<DateProvider> connectivityMonitorProvider;
    private final Provider<EventSender> analyticsSenderProvider;
    /**
     * Supplies the EventBus<Object>, which is the last argument to the module call.
     */
    private final Provider<EventBus<Object>> genericRepositoryProvider;
    private final Provider<IDateFormatter> dateFormatterProvider;
    private final Provider<FollowMeService2> followMeServiceProvider;
    private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;
    private final Provider<DestinationService> vehicleDestinationServiceProvider;
    /**
     * Module whose createTripDetailsViewModel does the actual construction; this factory only
     * gathers that method's arguments and checks its result.
     */
    private final TripDetailsViewModule module;
    private final Provider<LatestAppointmentProvider> serviceAppointmentServiceProvider;
    private final Provider<PreferredDealerServiceApi> preferredDealerServiceProvider;
    private final Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;
    private final Provider<VehicleStatusProvider> vehicleStatusServiceProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        TripViewModel tripViewModel = provideTripViewModel();
        $jacocoInit[84] = true;
        return tripViewModel;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus is true when assertions are enabled for this class, for example
        // with -ea, and then the checks in the constructor run.
        if (TripDetailsViewModule_ProvidesTripViewModelFactory.class.desiredAssertionStatus()) {
            $assertionsDisabled = false;
            // The two branches mark different probe slots, so coverage data shows which assertion
            // mode the class was loaded under.
            $jacocoInit[86] = true;
        } else {
            $assertionsDisabled = true;
            $jacocoInit[85] = true;
        }
        $jacocoInit[87] = true;
    }

    /**
     * Stores the module and the fifteen providers. With assertions enabled, each argument is
     * checked in parameter order, and the first null one throws an AssertionError, so no factory
     * is returned. With assertions disabled, nulls are stored as given and only fail later, when
     * provideTripViewModel dereferences them. Example: with assertions on, a null
     * resourcesProvider throws after the module and the seven providers before it have been
     * assigned, and before any later provider is looked at.
     */
    public TripDetailsViewModule_ProvidesTripViewModelFactory(TripDetailsViewModule module, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider, Provider<DestinationService> vehicleDestinationServiceProvider, Provider<EventSender> analyticsSenderProvider, Provider<IDateFormatter> dateFormatterProvider, Provider<CarCloudHelper> carCloudHelperProvider, Provider<CarCloudStatusSource> firstMileHelperProvider, Provider<Resources> resourcesProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<VehicleStatusProvider> vehicleStatusServiceProvider, Provider<DateProvider> connectivityMonitorProvider, Provider<LatestAppointmentProvider> serviceAppointmentServiceProvider, Provider<FollowMeService2> followMeServiceProvider, Provider<PreferredDealerServiceApi> preferredDealerServiceProvider, Provider<EventBus<Object>> genericRepositoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // This check-then-assign pattern repeats for every argument; when assertions are disabled,
        // only the probe is marked and the null test is skipped entirely.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        // Each field is assigned right after its own check, so assignment follows the parameter
        // order rather than the order in which the fields are declared.
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (journeyRepositoryProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        }
        this.journeyRepositoryProvider = journeyRepositoryProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (journeyUpdateCoordinatorProvider == null) {
                AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
            $jacocoInit[10] = true;
        }
        this.journeyUpdateCoordinatorProvider = journeyUpdateCoordinatorProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (vehicleDestinationServiceProvider == null) {
                AssertionError assertionError4 = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError4;
            }
            $jacocoInit[14] = true;
        }
        this.vehicleDestinationServiceProvider = vehicleDestinationServiceProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (analyticsSenderProvider == null) {
                AssertionError assertionError5 = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError5;
            }
            $jacocoInit[18] = true;
        }
        this.analyticsSenderProvider = analyticsSenderProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else {
            if (dateFormatterProvider == null) {
                AssertionError assertionError6 = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError6;
            }
            $jacocoInit[22] = true;
        }
        this.dateFormatterProvider = dateFormatterProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else {
            if (carCloudHelperProvider == null) {
                AssertionError assertionError7 = new AssertionError();
                $jacocoInit[27] = true;
                throw assertionError7;
            }
            $jacocoInit[26] = true;
        }
        this.carCloudHelperProvider = carCloudHelperProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else {
            if (firstMileHelperProvider == null) {
                AssertionError assertionError8 = new AssertionError();
                $jacocoInit[31] = true;
                throw assertionError8;
            }
            $jacocoInit[30] = true;
        }
        this.firstMileHelperProvider = firstMileHelperProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError assertionError9 = new AssertionError();
                $jacocoInit[35] = true;
                throw assertionError9;
            }
            $jacocoInit[34] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else {
            if (vehicleListServiceProvider == null) {
                AssertionError assertionError10 = new AssertionError();
                $jacocoInit[39] = true;
                throw assertionError10;
            }
            $jacocoInit[38] = true;
        }
        this.vehicleListServiceProvider = vehicleListServiceProvider;
        $jacocoInit[40] = true;
        if ($assertionsDisabled) {
            $jacocoInit[41] = true;
        } else {
            if (vehicleStatusServiceProvider == null) {
                AssertionError assertionError11 = new AssertionError();
                $jacocoInit[43] = true;
                throw assertionError11;
            }
            $jacocoInit[42] = true;
        }
        this.vehicleStatusServiceProvider = vehicleStatusServiceProvider;
        $jacocoInit[44] = true;
        if ($assertionsDisabled) {
            $jacocoInit[45] = true;
        } else {
            if (connectivityMonitorProvider == null) {
                AssertionError assertionError12 = new AssertionError();
                $jacocoInit[47] = true;
                throw assertionError12;
            }
            $jacocoInit[46] = true;
        }
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        $jacocoInit[48] = true;
        if ($assertionsDisabled) {
            $jacocoInit[49] = true;
        } else {
            if (serviceAppointmentServiceProvider == null) {
                AssertionError assertionError13 = new AssertionError();
                $jacocoInit[51] = true;
                throw assertionError13;
            }
            $jacocoInit[50] = true;
        }
        this.serviceAppointmentServiceProvider = serviceAppointmentServiceProvider;
        $jacocoInit[52] = true;
        if ($assertionsDisabled) {
            $jacocoInit[53] = true;
        } else {
            if (followMeServiceProvider == null) {
                AssertionError assertionError14 = new AssertionError();
                $jacocoInit[55] = true;
                throw assertionError14;
            }
            $jacocoInit[54] = true;
        }
        this.followMeServiceProvider = followMeServiceProvider;
        $jacocoInit[56] = true;
        if ($assertionsDisabled) {
            $jacocoInit[57] = true;
        } else {
            if (preferredDealerServiceProvider == null) {
                AssertionError assertionError15 = new AssertionError();
                $jacocoInit[59] = true;
                throw assertionError15;
            }
            $jacocoInit[58] = true;
        }
        this.preferredDealerServiceProvider = preferredDealerServiceProvider;
        $jacocoInit[60] = true;
        if ($assertionsDisabled) {
            $jacocoInit[61] = true;
        } else {
            if (genericRepositoryProvider == null) {
                AssertionError assertionError16 = new AssertionError();
                $jacocoInit[63] = true;
                throw assertionError16;
            }
            $jacocoInit[62] = true;
        }
        this.genericRepositoryProvider = genericRepositoryProvider;
        $jacocoInit[64] = true;
    }

    /**
     * Fetches one value from each provider in exactly the order of createTripDetailsViewModel's
     * parameters, then lets the module build the view model. If any provider throws, the sequence
     * stops there, and the values already fetched from earlier providers are simply dropped. A
     * null result from the module is turned into a NullPointerException by
     * Preconditions.checkNotNull.
     */
    public TripViewModel provideTripViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        // The module is read into a local because it is the receiver of the final create call once
        // all arguments are ready.
        TripDetailsViewModule tripDetailsViewModule = this.module;
        $jacocoInit[65] = true;
        // Provider.get is invoked on every build, so a scoped provider may return a shared
        // instance while an unscoped one may create a new one each time.
        JourneyRepositoryContract journeyRepositoryContract = (JourneyRepositoryContract) this.journeyRepositoryProvider.get();
        $jacocoInit[66] = true;
        JourneyCoordinator journeyCoordinator = (JourneyCoordinator) this.journeyUpdateCoordinatorProvider.get();
        $jacocoInit[67] = true;
        DestinationService destinationService = (DestinationService) this.vehicleDestinationServiceProvider.get();
        $jacocoInit[68] = true;
        EventSender eventSender = (EventSender) this.analyticsSenderProvider.get();
        $jacocoInit[69] = true;
        IDateFormatter iDateFormatter = (IDateFormatter) this.dateFormatterProvider.get();
        $jacocoInit[70] = true;
        CarCloudHelper carCloudHelper = (CarCloudHelper) this.carCloudHelperProvider.get();
        $jacocoInit[71] = true;
        CarCloudStatusSource carCloudStatusSource = (CarCloudStatusSource) this.firstMileHelperProvider.get();
        $jacocoInit[72] = true;
        Resources resources = (Resources) this.resourcesProvider.get();
        $jacocoInit[73] = true;
        VehicleRepository vehicleRepository = (VehicleRepository) this.vehicleListServiceProvider.get();
        $jacocoInit[74] = true;
        VehicleStatusProvider vehicleStatusProvider = (VehicleStatusProvider) this.vehicleStatusServiceProvider.get();
        $jacocoInit[75] = true;
        DateProvider dateProvider = (DateProvider) this.connectivityMonitorProvider.get();
        $jacocoInit[76] = true;
        LatestAppointmentProvider latestAppointmentProvider = (LatestAppointmentProvider) this.serviceAppointmentServiceProvider.get();
        $jacocoInit[77] = true;
        FollowMeService2 followMeService2 = (FollowMeService2) this.followMeServiceProvider.get();
        $jacocoInit[78] = true;
        PreferredDealerServiceApi preferredDealerServiceApi = (PreferredDealerServiceApi) this.preferredDealerServiceProvider.get();
        $jacocoInit[79] = true;
        // No cast is needed here because the provider's generic type already matches the
        // parameter.
        EventBus<Object> eventBus = this.genericRepositoryProvider.get();
        $jacocoInit[80] = true;
        // The arguments are positional: journey repository, coordinator, destination service,
        // analytics sender, date formatter, car cloud helper, status source, resources, vehicle
        // repository, status provider, date provider, appointment provider, follow-me service,
        // dealer service, event bus.
        TripViewModel createTripDetailsViewModel = tripDetailsViewModule.createTripDetailsViewModel(journeyRepositoryContract, journeyCoordinator, destinationService, eventSender, iDateFormatter, carCloudHelper, carCloudStatusSource, resources, vehicleRepository, vehicleStatusProvider, dateProvider, latestAppointmentProvider, followMeService2, preferredDealerServiceApi, eventBus);
        $jacocoInit[81] = true;
        // Throws a NullPointerException with this message if the module returned null; a non-null
        // view model is returned unchanged.
        TripViewModel tripViewModel = (TripViewModel) Preconditions.checkNotNull(createTripDetailsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[82] = true;
        return tripViewModel;
    }

    /**
     * Static entry point that forwards all sixteen arguments unchanged to the constructor, so the
     * same assertion-dependent null checks apply.
     */
    public static Factory<TripViewModel> create(TripDetailsViewModule module, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider, Provider<DestinationService> vehicleDestinationServiceProvider, Provider<EventSender> analyticsSenderProvider, Provider<IDateFormatter> dateFormatterProvider, Provider<CarCloudHelper> carCloudHelperProvider, Provider<CarCloudStatusSource> firstMileHelperProvider, Provider<Resources> resourcesProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<VehicleStatusProvider> vehicleStatusServiceProvider, Provider<DateProvider> connectivityMonitorProvider, Provider<LatestAppointmentProvider> serviceAppointmentServiceProvider, Provider<FollowMeService2> followMeServiceProvider, Provider<PreferredDealerServiceApi> preferredDealerServiceProvider, Provider<EventBus<Object>> genericRepositoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        TripDetailsViewModule_ProvidesTripViewModelFactory tripDetailsViewModule_ProvidesTripViewModelFactory = new TripDetailsViewModule_ProvidesTripViewModelFactory(module, journeyRepositoryProvider, journeyUpdateCoordinatorProvider, vehicleDestinationServiceProvider, analyticsSenderProvider, dateFormatterProvider, carCloudHelperProvider, firstMileHelperProvider, resourcesProvider, vehicleListServiceProvider, vehicleStatusServiceProvider, connectivityMonitorProvider, serviceAppointmentServiceProvider, followMeServiceProvider, preferredDealerServiceProvider, genericRepositoryProvider);
        $jacocoInit[83] = true;
        return tripDetailsViewModule_ProvidesTripViewModelFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        // After the first call, the cached array is returned without asking the coverage runtime
        // again.
        if (data != null) {
            probes = data;
        } else {
            // Asks the JaCoCo offline runtime for this class's probe array, keyed by the class id
            // and the internal class name, and caches it for all later calls.
            probes = Offline.getProbes(-4559696781892001759L, "de/torvatec/connected/lib/dependency_injection/modules/TripDetailsViewModule_ProvidesTripViewModelFactory", 88);
            $jacocoData = probes;
        }
        return probes;
    }
}
