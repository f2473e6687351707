/*
 * Supplies DestinationListHost instances to the dependency graph. create() wraps ten providers in
 * a factory. Each get() goes through createDestinationsViewModel, which takes one value from every
 * provider in a fixed order and passes them to
 * ContactDestinationsViewModule.provideContactDestinationsSearchViewModel. The result is checked
 * for null before it is returned. The constructor's null checks run only when assertions are
 * enabled for the class, which the static initializer decides once. Every method records coverage
 * probes in one shared static array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService;
import de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import javax.inject.Provider;

public final class ContactDestinationsSearchViewModelFactory implements Factory {
    /**
     * Shared by every method of the class; it stays null until $jacocoInit first runs and then
     * holds the array fetched for 59 probes.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class. It is set once in the static block and
     * read by each of the ten constructor checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each field's Provider type, not its name, tells what it supplies; for example
     * settingsProvider yields the SchedulerSource and locationProvider yields the EventSender.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> contextProvider;
    private final Provider<GeoCoder2> commonConfigProvider;
    private final Provider<DestinationFactory2> journeyManagerProvider;
    private final Provider<SchedulerSource> settingsProvider;
    private final Provider<JourneyCoordinator> journeyRepositoryProvider;
    private final Provider<DestinationSearchService> destinationsRepositoryProvider;
    private final Provider<EventSender> locationProvider;
    private final Provider<PermissionsApi> permissionsProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<FollowMeService2> shareLiveTripProvider;

    /**
     * Factory is implemented raw, so this returns Object and callers must cast to
     * DestinationListHost; each call builds a new result through createDestinationsViewModel.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        DestinationListHost destinationListHost = this.createDestinationsViewModel();
        $jacocoInit[55] = true;
        return destinationListHost;
    }

    /**
     * Parameters are stored by position, not by name: locationProvider goes into settingsProvider,
     * settingsProvider into journeyRepositoryProvider, permissionsProvider into
     * destinationsRepositoryProvider, journeyRepositoryProvider into locationProvider, and
     * destinationsRepositoryProvider into permissionsProvider; the generic types match at each
     * step.
     */
    public ContactDestinationsSearchViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> contextProvider, Provider<GeoCoder2> commonConfigProvider, Provider<DestinationFactory2> journeyManagerProvider, Provider<SchedulerSource> locationProvider, Provider<JourneyCoordinator> settingsProvider, Provider<DestinationSearchService> permissionsProvider, Provider<EventSender> journeyRepositoryProvider, Provider<PermissionsApi> destinationsRepositoryProvider, Provider<Resources> resourcesProvider, Provider<FollowMeService2> shareLiveTripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null provider throws AssertionError before this field is
        // assigned. With them disabled, the null is stored and only fails with a
        // NullPointerException when createDestinationsViewModel calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (contextProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[3] = true;
                throw error;
            }
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (commonConfigProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[7] = true;
                throw error;
            }
            $jacocoInit[6] = true;
        }
        this.commonConfigProvider = commonConfigProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (journeyManagerProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[11] = true;
                throw error;
            }
            $jacocoInit[10] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (locationProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[15] = true;
                throw error;
            }
            $jacocoInit[14] = true;
        }
        this.settingsProvider = locationProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[19] = true;
                throw error;
            }
            $jacocoInit[18] = true;
        }
        this.journeyRepositoryProvider = settingsProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else {
            if (permissionsProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[23] = true;
                throw error;
            }
            $jacocoInit[22] = true;
        }
        this.destinationsRepositoryProvider = permissionsProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else {
            if (journeyRepositoryProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[27] = true;
                throw error;
            }
            $jacocoInit[26] = true;
        }
        this.locationProvider = journeyRepositoryProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else {
            if (destinationsRepositoryProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[31] = true;
                throw error;
            }
            $jacocoInit[30] = true;
        }
        this.permissionsProvider = destinationsRepositoryProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[35] = true;
                throw error;
            }
            $jacocoInit[34] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else {
            if (shareLiveTripProvider == null) {
                AssertionError error = new AssertionError();
                $jacocoInit[39] = true;
                throw error;
            }
            $jacocoInit[38] = true;
        }
        this.shareLiveTripProvider = shareLiveTripProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Calls get exactly once on each of the ten providers, in field order, so every
     * DestinationListHost is built from values freshly requested from the providers; whether those
     * are new or shared objects is up to each provider.
     */
    public DestinationListHost createDestinationsViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.contextProvider.get();
        $jacocoInit[42] = true;
        GeoCoder2 geoCoder2 = this.commonConfigProvider.get();
        $jacocoInit[43] = true;
        DestinationFactory2 destinationFactory2 = this.journeyManagerProvider.get();
        $jacocoInit[44] = true;
        SchedulerSource schedulerSource = this.settingsProvider.get();
        $jacocoInit[45] = true;
        JourneyCoordinator journeyCoordinator = this.journeyRepositoryProvider.get();
        $jacocoInit[46] = true;
        DestinationSearchService destinationSearchService = this.destinationsRepositoryProvider.get();
        $jacocoInit[47] = true;
        EventSender eventSender = this.locationProvider.get();
        $jacocoInit[48] = true;
        PermissionsApi permissionsApi = this.permissionsProvider.get();
        $jacocoInit[49] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[50] = true;
        FollowMeService2 followMeService2 = this.shareLiveTripProvider.get();
        $jacocoInit[51] = true;
        // The arguments must follow the module method's parameter order: CompositeDisposable,
        // GeoCoder2, DestinationFactory2, SchedulerSource, JourneyCoordinator,
        // DestinationSearchService, EventSender, PermissionsApi, Resources, FollowMeService2.
        DestinationListHost provideContactDestinationsSearchViewModel = ContactDestinationsViewModule.provideContactDestinationsSearchViewModel(compositeDisposable, geoCoder2, destinationFactory2, schedulerSource, journeyCoordinator, destinationSearchService, eventSender, permissionsApi, resources, followMeService2);
        $jacocoInit[52] = true;
        // If the module method returns null, Dagger's checkNotNull throws a NullPointerException
        // with this message, so callers never receive null.
        DestinationListHost destinationListHost = Preconditions.checkNotNull(provideContactDestinationsSearchViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return destinationListHost;
    }

    /**
     * Passes the providers straight through in the constructor's positional order and caches
     * nothing, so each call returns a new factory.
     */
    public static Factory<DestinationListHost> create(Provider<io.reactivex.disposables.CompositeDisposable> contextProvider, Provider<GeoCoder2> commonConfigProvider, Provider<DestinationFactory2> journeyManagerProvider, Provider<SchedulerSource> locationProvider, Provider<JourneyCoordinator> settingsProvider, Provider<DestinationSearchService> permissionsProvider, Provider<EventSender> journeyRepositoryProvider, Provider<PermissionsApi> destinationsRepositoryProvider, Provider<Resources> resourcesProvider, Provider<FollowMeService2> shareLiveTripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ContactDestinationsSearchViewModelFactory contactDestinationsSearchViewModelFactory = new ContactDestinationsSearchViewModelFactory(contextProvider, commonConfigProvider, journeyManagerProvider, locationProvider, settingsProvider, permissionsProvider, journeyRepositoryProvider, destinationsRepositoryProvider, resourcesProvider, shareLiveTripProvider);
        $jacocoInit[54] = true;
        return contactDestinationsSearchViewModelFactory;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The count 59 must exceed every probe index written in this class; the highest one
            // used is 58, in the static block.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(8231977462347054149L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ContactDestinationsViewModule_ProvidesContactDestinationsSearchViewModelFactory",
                    59);
            $jacocoData = zArr;
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus is true when assertions are enabled for this class (for example
        // with -ea). $assertionsDisabled stores its negation, so the constructor checks run only
        // in that case.
        if (!ContactDestinationsSearchViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[57] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[58] = true;
    }
}
