/*
 * Caches the device contact list for a searchable contact picker and publishes lists to a relay.
 * init starts loading on a background thread, while onResume subscribes to the provider's contact
 * observable. Each emission replaces the cache, records its size for analytics and republishes it.
 * filterContactList narrows the cache by matching the query against the start of each word in a
 * name. Every published list is capped at 1000 entries. onPause and deinit clear the shared
 * CompositeDisposable, so updates stop until onResume subscribes again.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.contacts.services.ContactProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import kotlin.collections.CollectionsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4AContactSearchViewModel implements IA4AContactSearchViewModel {

    private static final Logger LOGGER = LoggerFactory.getLogger("console");
    private static final int MAX_NUMBER_CONTACTS = 1000;

    private ContactProvider contactService;
    private Observable<List<Contact>> deviceContactsObservable;
    private Relay<List<Contact>, List<Contact>> filteredContactListSubject;
    /**
     * Holds the list object from the last emission by reference, not a copy. On a subscription
     * error it is cleared.
     */
    private List<Contact> contacts;
    private EventSender analyticsSender;
    /**
     * Holds "" whenever the last query was null or empty. Analytics uses it to decide whether a
     * search was active.
     */
    private String currentContactQuery;
    private CompositeDisposable disposables;
    /**
     * Holds the size of the full emitted list before the 1000 cap. It is reported as the contact
     * count.
     */
    private int originalContactsCount;

    public A4AContactSearchViewModel(ContactProvider contactService,
                                     Relay<List<Contact>, List<Contact>> filteredContactListSubject,
                                     EventSender analyticsSender, CompositeDisposable disposables) {
        this.contacts = new ArrayList<>();
        this.currentContactQuery = "";
        this.originalContactsCount = 0;
        this.filteredContactListSubject = filteredContactListSubject;
        this.contactService = contactService;
        this.analyticsSender = analyticsSender;
        // The observable is taken once here. Each onResume subscribes again to this same instance.
        this.deviceContactsObservable = contactService.observeContacts();
        this.disposables = disposables;
    }


    @Override
    public void init() {
        contacts.clear();
        loadDeviceContactsAsync();
    }

    @Override
    public void onResume() {
        subscribeToDeviceContacts();
    }

    @Override
    public void onPause() {
        disposables.clear();
    }

    @Override
    public void deinit() {
        disposables.clear();
    }

    @Override
    public void filterContactList(@Nullable String query) {
        currentContactQuery = StringExtensionsKt.isNullOrEmpty(query) ? "" : query;

        // A null or empty query republishes the whole cached list, still capped, instead of
        // filtering it.
        if (StringExtensionsKt.isNullOrEmpty(query)) {
            notifyContactViewModelSubjectChange(contacts);
        } else {
            final List<Contact> filteredContacts = CollectionsKt.filter(contacts,
                    contact -> doNamesMatch(contact.getName(), currentContactQuery));
            notifyContactViewModelSubjectChange(filteredContacts);
        }
    }

    @Override
    public void contactSelected(int position) {
        // The position is sent to analytics as given and is not checked against any list size.
        sendAnalyticsForContactAtIndex(position);
    }

    private void sendAnalyticsForContactAtIndex(int index) {
        final AnalyticsKey2 contactsRecentsKey = AnalyticsKey2.CONTACTS_RECENTS_COUNT;
        final AnalyticsKey2 contactRecentKey = AnalyticsKey2.RECENT_CONTACT;
        final AnalyticsKey2 contactCountKey = AnalyticsKey2.CONTACTS_COUNT;
        final AnalyticsKey2 contactIndexKey = AnalyticsKey2.CONTACT_INDEX;

        // The recents count and recent flag are always sent as the fixed values "0" and "no".
        analyticsSender.sendEvent(AnalyticsEvent.A4A_NOTIFY_OTHERS_RECENT_CONTACT_SELECTED,
                Arrays.asList(new Pair<>(contactsRecentsKey, "0"),
                        new Pair<>(contactRecentKey, "no"),
                        new Pair<>(contactCountKey, String.valueOf(originalContactsCount)),
                        new Pair<>(contactIndexKey, String.valueOf(index))));

        // The second event is sent only while a query is active, and reports the query length. For
        // example, the query "jo" sends "2".
        if (StringExtensionsKt.isNotEmpty(currentContactQuery)) {
            final AnalyticsKey2 searchCharsKey = AnalyticsKey2.CONTACT_SEARCH_CHARS;
            analyticsSender.sendEvent(AnalyticsEvent.A4A_NOTIFY_OTHERS_SEARCH_CONTACT_SELECTED,
                    new Pair<>(searchCharsKey, String.valueOf(currentContactQuery.length())));
        }
    }

    private void subscribeToDeviceContacts() {
        disposables.add(deviceContactsObservable.subscribe(deviceContacts -> {
                    contacts = deviceContacts;
                    originalContactsCount = contacts.size();
                    notifyContactViewModelSubjectChange(contacts);
                },
                error -> {
                    LOGGER.warn("Failed to get contact list", error);
                    // After an error, subscribers receive an empty list instead of stale contacts.
                    contacts.clear();
                    notifyContactViewModelSubjectChange(contacts);
                }));
    }

    private boolean doNamesMatch(@NonNull String contactName, @NonNull String searchValue) {
        boolean containsValue = false;
        // Matching is case-insensitive and by word prefix. For "Anna Maria Lopez" with query "ma",
        // the tokens ANNA and MARIA are checked, and MARIA starts with MA, so it matches. The
        // query "ria" would not match, because it is not the start of any word.
        searchValue = searchValue.toUpperCase(Locale.getDefault());
        // StringTokenizer with no delimiter argument splits on whitespace only. A hyphenated name
        // therefore stays one token.
        final StringTokenizer st = new StringTokenizer(contactName.toUpperCase(Locale.getDefault()));
        while (st.hasMoreTokens()) {
            final String token = st.nextToken();
            containsValue = token.startsWith(searchValue);
            if (containsValue) {
                break;
            }
        }
        return containsValue;
    }

    private void notifyContactViewModelSubjectChange(@NonNull List<Contact> contacts) {
        List<Contact> limitedContacts = getMaxNumberContacts(contacts);
        filteredContactListSubject.call(limitedContacts);
    }

    @NonNull
    private List<Contact> getMaxNumberContacts(@NonNull List<Contact> contacts) {
        // For a list of 1500 contacts this returns a subList view of the first 1000, not a new
        // list.
        return contacts.size() > MAX_NUMBER_CONTACTS ? contacts.subList(0, MAX_NUMBER_CONTACTS) : contacts;
    }

    private void loadDeviceContactsAsync() {
        // Nothing returned by loadContacts is used here. The cached list changes only through the
        // observable subscription and the error path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loading throws a SecurityException without permission to read the contacts.
                try {
                    contactService.loadContacts();
                } catch (SecurityException ex) {
                    // A missing permission is only logged. No error reaches the relay, and the
                    // cached list keeps its previous content.
                    LOGGER.warn("No permission to read contacts");
                }
            }
        }).start();
    }
}
