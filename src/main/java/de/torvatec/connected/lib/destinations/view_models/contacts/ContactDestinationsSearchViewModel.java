/*
 * Drives a contact-based destination search: once the contacts permission is granted, it loads the
 * device contacts through the search service, filters them as the user types, and turns a chosen
 * contact into a Destination by geocoding its alternate name. State reaches the screen through
 * relays: one carries the visible contact list, a subject carries loading progress, a replaying
 * relay carries screen actions such as permission requests or empty-result messages, and two
 * further relays carry resolved destinations. init must run first, because contacts load only
 * after the permission stream reports a grant; deinit disposes every subscription added to the
 * shared CompositeDisposable. Service calls are subscribed on the io scheduler and their results
 * are observed on the main thread.
 */
package de.torvatec.connected.lib.destinations.view_models.contacts;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.ReplayRelay;
import com.velmeto.api.services.QueryIOException;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;
import de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService;
import de.torvatec.connected.lib.exceptions.NoExactMatchForLocationNameException;
import de.torvatec.connected.lib.exceptions.address_finder.NoGeocodingResultsException;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.ContactSearchStatus;
import de.torvatec.connected.lib.routes.DialogType;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactDestinationsSearchViewModel implements DestinationListHost {

    private static final Logger log = LoggerFactory.getLogger("app");
    /**
     * Queries shorter than this skip the search service and show the full list.
     */
    private final int minQueryLength;

    /**
     * Injected and shared by all subscriptions here; once deinit disposes it, RxJava disposes
     * anything added later straight away.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private GeoCoder2 geocoder;
    private DestinationFactory2 destinationFactory;
    private JourneyCoordinator tripStarter;
    private EventSender tracker;
    private DestinationSearchService contactRepository;
    private FollowMeService2 liveTripRepository;

    private PermissionsApi permissionManager;
    private SchedulerSource schedulerProvider;

    /**
     * A PublishRelay only reaches subscribers present at emission time; showDestinationDetails
     * fills it and observeCurrentDestination exposes it.
     */
    private PublishRelay<Destination> selectedDestinationRelay = PublishRelay.create();
    /**
     * As a BehaviorSubject, it hands each new subscriber the most recent loading state.
     */
    private io.reactivex.subjects.BehaviorSubject<LoadingState> loadingStateRelay = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Replays every status emitted since creation to each new subscriber, not only the latest one.
     */
    private ReplayRelay<ContactSearchStatus> actionRelay = ReplayRelay.create();
    /**
     * Receives a contact whose address produced NoGeocodingResultsException.
     */
    private BehaviorRelay<ContactSearchItem> contactSelectionRelay = BehaviorRelay.create();
    /**
     * Holds the latest term passed to setSearchTerm and is exposed by observeErrors.
     */
    private BehaviorRelay<String> searchQueryRelay = BehaviorRelay.create();
    /**
     * Fed by selectDestination with destinations that have a non-empty id.
     */
    private BehaviorRelay<Destination> destinationRelay = BehaviorRelay.create();

    /**
     * The last query applied; while empty, loadContacts takes the load-all path instead of
     * searching.
     */
    private String searchQuery = "";
    /**
     * The running search, disposed whenever a newer query or a short query replaces it.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * The full contact list from the latest load, used as the base for every fresh search.
     */
    private List<ContactSearchItem> contacts = new ArrayList<>();

    /**
     * Matches of the latest search; an empty list means either no matches or no search since the
     * last reset.
     */
    private List<ContactSearchItem> filteredContacts = new ArrayList<>();
    private BehaviorRelay<List<ContactSearchItem>> contactsRelay = BehaviorRelay.create();

    /**
     * Guards loadContacts against starting a second load while one is running.
     */
    private boolean contactsLoading = false;
    /**
     * Mirrors the last permission emission; loadContacts does nothing while it is false.
     */
    private boolean hasContactsPermission = false;


    /**
     * Dependency injection constructor for {@link ContactDestinationsSearchViewModel}.
     */
    public ContactDestinationsSearchViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable, GeoCoder2 geoCoder2,
                                              DestinationFactory2 tripDestinationFactory,
                                              SchedulerSource schedulerSource,
                                              JourneyCoordinator jManager,
                                              DestinationSearchService repository,
                                              EventSender analyticsTracker,
                                              PermissionsApi permissionsApi,
                                              int minQueryLength,
                                              FollowMeService2 liveTripRepository) {

        geocoder = geoCoder2;
        destinationFactory = tripDestinationFactory;
        disposables = compositeDisposable;
        schedulerProvider = schedulerSource;
        tripStarter = jManager;
        contactRepository = repository;
        tracker = analyticsTracker;
        permissionManager = permissionsApi;
        this.minQueryLength = minQueryLength;
        this.liveTripRepository = liveTripRepository;
    }

    @Override
    public void init() {
        // The permission subscription triggers the first contact load once access is granted.
        subscribePermission();
    }

    @Override
    public void deinit() {
        // Disposes the permission subscription, pending loads, searches and geocoding calls
        // together.
        disposables.dispose();
    }

    @Override
    public Observable<Destination> observeSelectedDestination() {
        return destinationRelay;
    }

    @Override
    public Observable<List<ContactSearchItem>> observeRecentDestinations() {
        // Each emitted list is sorted in place, so the list object held in contacts or
        // filteredContacts is reordered as well.
        return contactsRelay
            .map(new Function<List<ContactSearchItem>, List<ContactSearchItem>>() {
                @Override public List<ContactSearchItem> apply(List<ContactSearchItem> contacts) throws Exception {
                    Collections.sort(contacts);
                    return contacts;
                }
            })
            .observeOn(schedulerProvider.mainThread2());
    }


    @Override
    public void setDestinationName(String destinationName) {
        // Below minQueryLength the filter is dropped and the full list is shown unsearched. The
        // short query is still stored, so the next query is compared with it.
        if (destinationName.length() < minQueryLength) {
            // Cancels a pending search so its late result cannot replace the full list shown
            // below.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            filteredContacts.clear();
            contactsRelay.accept(contacts);
            this.searchQuery=destinationName;
        } else if (destinationName.equals(searchQuery)) {
            // Nothing to do
        } else {
            // A fresh list is handed to the service, so the search works on a snapshot rather than
            // on the fields this class keeps changing.
            List<ContactSearchItem> contactsCopy = new ArrayList<>();
            // A query that does not extend the previous one can match contacts the previous one
            // excluded, so it searches the full list again. A query that extends it searches within
            // the previous matches while there are some, and falls back to the full list when there
            // are none. For example, "ann" after "an" searches the "an" matches, while "an" after
            // "ann" searches all contacts.
            if (!destinationName.startsWith(this.searchQuery)) {
                contactsCopy.addAll(contacts);
            } else if (!filteredContacts.isEmpty()) {
                contactsCopy.addAll(filteredContacts);
            } else {
                contactsCopy.addAll(contacts);
            }
            // Cleared before the search so a failed or cancelled search leaves no stale matches to
            // narrow the next query.
            filteredContacts.clear();
            searchQuery = destinationName;
            // Disposing the previous search keeps a slower, older query from overwriting the
            // results of this newer one.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // The observer also adds its disposable to the shared composite, so deinit cancels the
            // search too.
            contactRepository.searchContacts(searchQuery, contactsCopy)
                    .subscribeOn(schedulerProvider.io2())
                    .observeOn(schedulerProvider.mainThread2())
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            searchDisposable = disposable;
                        }
                    })
                    .subscribe(createSearchObserver());
        }
    }


    @Override
    public void reload() {
        // Has no effect while a load is running or without contacts permission.
        loadContacts();
    }


    @Override
    public void selectDestination(final ContactSearchItem item) {
        tracker.sendEvent(AnalyticsEvent.CONTACT_SEARCH_RESULT_SELECTED, new Pair<>(AnalyticsKey2.LABEL, item.getAddressLabel()));
        // The geocoded destination is dropped without a message when it is null or has an empty
        // id.
        disposables.add(resolveContactAddress(item)
                .subscribe(new Consumer<Destination>() {
                               @Override
                               public void accept(Destination destination) throws Exception {
                                   // Check whether there's a valid destination object
                                   // or absolutely necessary informations present
                                   if (destination == null) {
                                       return;
                                   }
                                   if (!StringExtensionsKt.isNotEmpty(destination.getId())) {
                                       return;
                                   }
                                   destinationRelay.accept(destination);
                               }
                           }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable error) throws Exception {
                                  log.error("Unable to start Trip!", error.getMessage());
                                  // Passes the tapped item so an invalid-address failure can
                                  // surface that contact.
                                  handleGeocodingError(error, item);
                              }
                          }
                ));
    }

    /**
     * Same resolution as selectDestination, but the result goes to selectedDestinationRelay for
     * the details view.
     */
    @Override
    public void showDestinationDetails(final ContactSearchItem item) {
        tracker.sendEvent(AnalyticsEvent.CONTACT_SEARCH_RESULT_SELECTED, new Pair<>(AnalyticsKey2.LABEL, item.getAddressLabel()));
        disposables.add(resolveContactAddress(item).subscribe(new Consumer<Destination>() {
            @Override
            public void accept(Destination destination) throws Exception {
                if (destination == null) {
                    return;
                }
                if (!StringExtensionsKt.isNotEmpty(destination.getId())) {
                    return;
                }
                selectedDestinationRelay.accept(destination);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                log.error("Unable to show location details!", error.getMessage());
                handleGeocodingError(error, item);
            }
        }));
    }

    @Override
    public Observable<Destination> observeCurrentDestination() {
        return selectedDestinationRelay;
    }

    @Override
    public Observable<LoadingState> observeTiles() {
        return loadingStateRelay;
    }

    @Override
    public Observable<ContactSearchStatus> observeResults() {
        return actionRelay;
    }

    @Override
    public Observable<ContactSearchItem> observeSelectedItem() {
        return contactSelectionRelay;
    }

    /**
     * Emits the search terms passed to setSearchTerm.
     */
    @Override
    public Observable<String> observeErrors() {
        return searchQueryRelay;
    }

    @Override
    public void startLoading() {
        // Any change in permission reaches this class through the subscription made in init.
        permissionManager.refreshPermissions();
    }

    @Override
    public void stopLoading() {
        permissionManager.refreshPermissions();
        // A permission request is asked for both when the stream holds no value yet and when it
        // holds false.
        if (!permissionManager.contactsPermission().hasValue()) {
            actionRelay.accept(ContactSearchStatus.REQUEST_READ_CONTACTS_PERMISSIONS);
        } else if (!permissionManager.contactsPermission().getValue()) {
            actionRelay.accept(ContactSearchStatus.REQUEST_READ_CONTACTS_PERMISSIONS);
        }
    }

    @Override
    public void setSearchTerm(@NonNull String searchTerm) {
        searchQueryRelay.accept(searchTerm);
    }

    /**
     * Loads all contacts and, when a query is stored, applies it to them before delivering.
     */
    private void loadContacts() {
        if (contactsLoading) {
            return;
        }
        if (!hasContactsPermission) {
            return;
        }
        contactsLoading = true;
        loadingStateRelay.onNext(LoadingState.INIT_LOADING);
        Single<List<ContactSearchItem>> listSingle = contactRepository.getContacts()
                .flatMap(new Function<List<ContactSearchItem>, Single<List<ContactSearchItem>>>() {
                            @Override
                            public Single<List<ContactSearchItem>> apply(List<ContactSearchItem> contactSearchItems) throws Exception {
                                // Replaces the full list before searching, so later narrowing and
                                // analytics use the new contacts.
                                contacts = contactSearchItems;
                                Single<List<ContactSearchItem>> results;
                                // Reapplies a stored query to the fresh list; for example,
                                // reloading while "an" is entered delivers only the "an" matches,
                                // unless the list is empty.
                                if (StringExtensionsKt.isNotEmpty(searchQuery) && !contacts.isEmpty()) {
                                    results = contactRepository.searchContacts(searchQuery, contacts);
                                } else {
                                    results =  Single.just(contacts);
                                }
                                return results;
                            }
                        }
                );
        // Resets the loading guard after success, error or disposal, so reload can run again.
        listSingle = listSingle.doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                contactsLoading = false;
            }
        })
                .subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2());
        // With a stored query, results are treated as matches and go to the search observer;
        // otherwise they replace the full list.
        if (StringExtensionsKt.isNullOrEmpty(searchQuery)) {
            listSingle.subscribe(createLoadAllObserver());
        } else {
            listSingle.subscribe(createSearchObserver());
        }
    }

    /**
     * Shared by typed searches and by loads that reapply a stored query.
     */
    private SingleObserver<List<ContactSearchItem>> createSearchObserver() {
        return new SingleObserver<List<ContactSearchItem>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<ContactSearchItem> contactSearchItems) {
                handleSearchResults(contactSearchItems);
            }

            @Override
            public void onError(Throwable error) {
                log.error("Contacts loading went into an error.", error);
                actionRelay.accept(ContactSearchStatus.SHOW_CONTACTS_LOADING_COMPLETED_WITH_ERROR_MESSAGE);
                loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
            }

            private void handleSearchResults(List<ContactSearchItem> contacts) {
                loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED);
                // The result becomes the base for narrowing the next, longer query.
                filteredContacts = contacts;
                contactsRelay.accept(filteredContacts);

                // Compares the matches with the full list, not with the previous matches.
                trackFilteredResults(ContactDestinationsSearchViewModel.this.contacts, filteredContacts);

                // With no contacts at all, the query is cleared so the next load takes the
                // load-all path and reports the empty list.
                if (ContactDestinationsSearchViewModel.this.contacts.isEmpty()) {
                    searchQuery = "";
                    actionRelay.accept(ContactSearchStatus.SHOW_NO_CONTACTS_AVAILABLE_ERROR);
                } else if (filteredContacts.isEmpty()) {
                    actionRelay.accept(ContactSearchStatus.SHOW_NO_SEARCH_RESULTS_AVAILABLE);
                }
            }
        };
    }

    /**
     * Counts distinct contact ids in the full list; DIFF is the number of matches minus that
     * count. For example, 3 matches against 5 entries from 2 contacts sends 3, 2 and 1; a single
     * match against those 2 contacts gives -1.
     */
    private void trackFilteredResults(List<ContactSearchItem> contacts, List<ContactSearchItem> filteredContacts) {
        HashSet<String> neededAmountOfContacts = new HashSet<>();
        int foundContacts = filteredContacts.size();
        for (ContactSearchItem contact : contacts) {
            neededAmountOfContacts.add(contact.getContactId());
        }
        tracker.sendEvent(AnalyticsEvent.CONTACT_SEARCH_RESULTS_AFTER_FILTERING,
                Arrays.asList(
                        new Pair<>(AnalyticsKey2.SEARCH_RESULTS, String.valueOf(foundContacts)),
                        new Pair<>(AnalyticsKey2.INDIVIDUAL_CONTACTS, String.valueOf(neededAmountOfContacts.size())),
                        new Pair<>(AnalyticsKey2.DIFF, String.valueOf(foundContacts-neededAmountOfContacts.size()))));
    }

    /**
     * Used by loads made while no query is stored.
     */
    private SingleObserver<List<ContactSearchItem>> createLoadAllObserver() {
        return new SingleObserver<List<ContactSearchItem>>() {
            @Override public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<ContactSearchItem> contactSearchItems) {
                handleLoadAllResults(contactSearchItems);
            }

            @Override
            public void onError(Throwable error) {
                log.error("Contacts loading went into an error.", error);
                actionRelay.accept(ContactSearchStatus.SHOW_CONTACTS_LOADING_COMPLETED_WITH_ERROR_MESSAGE);
                loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
            }

            private void handleLoadAllResults(List<ContactSearchItem> contacts) {
                loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED);
                ContactDestinationsSearchViewModel.this.contacts = contacts;
                // An empty list only triggers the no-contacts message and is not pushed to
                // contactsRelay, so observers keep the previously emitted list.
                if (ContactDestinationsSearchViewModel.this.contacts.isEmpty()) {
                    actionRelay.accept(ContactSearchStatus.SHOW_NO_CONTACTS_AVAILABLE_ERROR);
                } else {
                    contactsRelay.accept(ContactDestinationsSearchViewModel.this.contacts);
                }
            }
        };
    }

    private Single<Destination> resolveContactAddress(final ContactSearchItem contact) {
        // Emitted when this method is called, before anything subscribes to the returned Single.
        loadingStateRelay.onNext(LoadingState.INIT_LOADING);
        // Geocodes the contact's alternate name and builds the destination from that contact and
        // the resolved address.
        return geocoder.geocodeFallback(contact.getAlternateName())
                .subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2())
                .flatMap(new Function<Address, Single<Destination>>() {
                    @Override
                    public Single<Destination> apply(Address address) throws Exception {
                        if (address == null) {
                            // A missing address is turned into an error, so the subscriber's error
                            // handler reports it.
                            return Single.error(new Throwable("Address could not be resolved for location name: " + contact.getAlternateName()));
                        } else {
                            Destination result = destinationFactory.createFromSearchResult(contact, address);
                            return Single.just(result);
                        }
                    }
                })
                .doOnEvent(new io.reactivex.functions.BiConsumer<Destination, Throwable>() {
                    @Override
                    public void accept(Destination destination, Throwable throwable) throws Exception {
                        if (destination != null) {
                            loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED);
                        } else {
                            loadingStateRelay.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                        }
                    }
                });
    }

    /**
     * Maps a geocoding failure to a log entry, an analytics event and, for most cases, a screen
     * action.
     */
    private void handleGeocodingError(Throwable error, @Nullable ContactSearchItem contact) {
        if (error instanceof NoExactMatchForLocationNameException) {
            // Only logged: no action or analytics event is sent for this case.
            log.warn("No match found for location string", error);
        } else if (error instanceof NoGeocodingResultsException) {
            log.warn("The contacts address is invalid", error);
            // Both callers in this class pass the tapped item, so this emits whenever the address
            // is invalid.
            if (contact != null) {
                contactSelectionRelay.accept(contact);
            }
        } else if (error instanceof QueryIOException) {
            // QueryIOException is treated as missing network and reported with its own message.
            tracker.sendEvent(AnalyticsEvent.CONTACT_SEARCH_ADDRESS_NOT_RESOLVED, new Pair<>(AnalyticsKey2.ERROR, "noNetwork"));
            log.warn("Failed to resolved address due to no network availability.", error);
            actionRelay.accept(ContactSearchStatus.SHOW_NO_NETWORK_AVAILABLE_MESSAGE);
        } else {
            // Every other failure is reported as a contact whose address could not be resolved.
            tracker.sendEvent(AnalyticsEvent.CONTACT_SEARCH_ADDRESS_NOT_RESOLVED, new Pair<>(AnalyticsKey2.ERROR, "invalidContact"));
            log.warn("Failed to resolve address string", error);
            actionRelay.accept(ContactSearchStatus.SHOW_ADDRESS_GEOCODING_COMPLETED_WITH_ERROR_MESSAGE);
        }
    }

    private void trackGoNowClicked(){
        // Sent by setDestination on every call, including when no destination is given.
        tracker.sendEvent(AnalyticsEvent.DESTINATION_CARD_GO_NOW_CLICKED, new Pair<>(AnalyticsKey2.SECTION_TYPE, "Contact"));
    }

    private void subscribePermission() {
        disposables.add(permissionManager.contactsPermission().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Only the change from not granted to granted loads contacts, so repeated grants
                // after a refresh do not reload the list.
                if (granted && !hasContactsPermission) {
                    hasContactsPermission = true;
                    actionRelay.accept(ContactSearchStatus.SHOW_CONTACTS_LIST);
                    loadContacts();
                }
                // Each denial, repeated or not, sends the no-access view again.
                if (!granted) {
                    hasContactsPermission = false;
                    actionRelay.accept(ContactSearchStatus.SHOW_NO_ACCESS_TO_CONTACTS_VIEW);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                log.error("Unable to get read contacts permission", throwable);
            }
        }));
    }

    @Override
    public Single<DialogType> observeState() {
        // Nothing is subscribed here; the caller decides when to ask. Available follow-me means
        // the user must confirm ending the shared trip first.
        return liveTripRepository.isFollowMeAvailable()
                .map(new Function<Boolean, DialogType>() {
                    @Override
                    public DialogType apply(Boolean confirm) throws Exception {
                        return confirm ? DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG : DialogType.NONE;
                    }
                });
    }

    @Override
    public void setDestination(@Nullable Destination destination) {
        trackGoNowClicked();
        // A null destination still counts as a click in analytics but starts no trip.
        if (destination != null) {
            // Trips started here are marked as created by the user.
            tripStarter.createTrip(destination, Trip.Creator.USER);
        }
    }
}
