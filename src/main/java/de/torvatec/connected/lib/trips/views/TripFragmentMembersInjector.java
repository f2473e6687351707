/*
 * Members injector for TripFragment: it keeps seven providers and null-checks six of them at
 * construction when assertions are on. On each injection it calls every provider's get() and
 * writes the result into the fragment's public fields. The shared helper from
 * JourneyDetailsFragmentMembersInjector receives the bus provider first, and then the fragment's
 * own fields are set.
 */
package de.torvatec.connected.lib.trips.views;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragmentMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills TripFragment's injectable fields from seven providers. Each provider's target is fixed by
 * injectFields; for example, contactsRepository supplies alertDialogInformationFactory.
 */
public final class TripFragmentMembersInjector implements MembersInjector<TripFragment> {
    /**
     * True when assertions are disabled for this class; it then short-circuits every constructor
     * null check, so providers are stored unchecked.
     */
    private static final boolean $assertionsOff;
    private final Provider<CompositeDisposable> bus;
    private final Provider<AlertDialogFactory> contactsRepository;
    private final Provider<EventSender> dealerRepository;
    private final Provider<QuickSearchMenuHost> destinationsRepository;
    private final Provider<ExternalRouterApi> searchRepository;
    private final Provider<TripViewModel> tripsRepository;
    private final Provider<DestinationFactory2> destinationFactory;

    static {
        boolean z = true;
        if (TripFragmentMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        }
        $assertionsOff = z;
    }

    @Override
    public void injectMembers(TripFragment instance) {
        injectFields(instance);
    }

    public TripFragmentMembersInjector(Provider<CompositeDisposable> bus, Provider<TripViewModel> tripsRepository, Provider<QuickSearchMenuHost> destinationsRepository, Provider<EventSender> dealerRepository, Provider<ExternalRouterApi> searchRepository, Provider<AlertDialogFactory> contactsRepository, Provider<DestinationFactory2> destinationFactory) {
        // Stored before and outside the check chain, so a null destinationFactory is accepted even
        // with assertions on and fails only when injectFields calls get() on it.
        this.destinationFactory = destinationFactory;
        // Checks run in parameter order; the first null provider throws AssertionError and
        // construction stops there.
        if ($assertionsOff || bus != null) {
            this.bus = bus;
            if ($assertionsOff || tripsRepository != null) {
                this.tripsRepository = tripsRepository;
                if ($assertionsOff || destinationsRepository != null) {
                    this.destinationsRepository = destinationsRepository;
                    if ($assertionsOff || dealerRepository != null) {
                        this.dealerRepository = dealerRepository;
                        if ($assertionsOff || searchRepository != null) {
                            this.searchRepository = searchRepository;
                            if ($assertionsOff || contactsRepository != null) {
                                this.contactsRepository = contactsRepository;
                                return;
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * The sixth parameter, result, is the AlertDialogFactory provider and ends up in
     * contactsRepository; all arguments pass through in the constructor's order.
     */
    public static MembersInjector<TripFragment> create(Provider<CompositeDisposable> bus, Provider<TripViewModel> tripsRepository, Provider<QuickSearchMenuHost> destinationsRepository, Provider<EventSender> dealerRepository, Provider<ExternalRouterApi> searchRepository, Provider<AlertDialogFactory> result, Provider<DestinationFactory2> destinationFactory) {
        return new TripFragmentMembersInjector(bus, tripsRepository, destinationsRepository, dealerRepository, searchRepository, result, destinationFactory);
    }

    public void injectFields(TripFragment tripFragment) {
        // A null fragment touches no provider and throws NullPointerException at the end.
        if (tripFragment != null) {
            // bus is handed to the shared helper and then read again for disposables; whether both
            // reads yield one CompositeDisposable depends on how that provider is scoped.
            JourneyDetailsFragmentMembersInjector.injectDisposables(tripFragment, this.bus);
            tripFragment.viewModel = this.tripsRepository.get();
            tripFragment.disposables = this.bus.get();
            tripFragment.quickSearchViewModel = this.destinationsRepository.get();
            tripFragment.analyticsSender = this.dealerRepository.get();
            tripFragment.externalRouter = this.searchRepository.get();
            tripFragment.alertDialogInformationFactory = this.contactsRepository.get();
            tripFragment.destinationFactory = this.destinationFactory.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
