/*
 * Turns calendar attendees into a list of (display name, phone number) pairs by searching contacts
 * by each attendee's email. setupLists is the entry point. It publishes an empty list at once for
 * null or empty input. Otherwise it checks the contacts permission and either signals
 * noContactPermission or runs the lookup on the IO scheduler. The finished list is pushed through
 * listUpdate.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * ViewModel view state handling for {@link IBCOCallParticipantsViewModel}.
 */

public class BCOCallParticipantsViewModel extends BCOViewModel implements IBCOCallParticipantsViewModel {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * A PublishRelay does not replay, so observers must subscribe to listUpdate() before
     * setupLists runs or they miss the result.
     */
    private PublishRelay<List<Pair<String, String>>> listUpdate;

    /**
     * Emits one event each time a lookup is skipped because the contacts permission is missing.
     */
    private PublishRelay<MapReadyEvent> noPermissions;

    private ContactProvider contactService;

    private SchedulerSource schedulerProvider;

    private PermissionsApi permissionsService;

    public BCOCallParticipantsViewModel(ContactProvider pContactService, PermissionsApi pPermissionsService, SchedulerSource pSchedulerProvider) {
        listUpdate = PublishRelay.create();
        noPermissions = PublishRelay.create();
        contactService = pContactService;
        schedulerProvider = pSchedulerProvider;
        permissionsService = pPermissionsService;
    }

    @Override
    public void setupLists(@Nullable List<CalendarEventAttendee> pAttendees) {
        // An empty list is still published, so observers always get a list for a null or empty
        // input.
        if (pAttendees == null || pAttendees.isEmpty()) {
            listUpdate.call(new ArrayList<>());
        } else {
            getParticipantsToCallFromQuery(pAttendees);
        }
    }

    private void getParticipantsToCallFromQuery(@NonNull List<CalendarEventAttendee> pAttendees) {
        // Local to this call and filled from inside the stream callbacks. It is published only on
        // completion, so each setupLists call gets its own list.
        final List<Pair<String, String>> namePhoneNumberPair = new ArrayList<>();
        // Permissions are refreshed before being read, so the check below sees the current grant.
        permissionsService.refreshPermissions();
        // The permission counts as missing both when it has no value yet and when it is false.
        if (!permissionsService.contactsPermission().hasValue() || !permissionsService.contactsPermission().getValue()) {
            LOGGER.warn("Permission to read phone contacts was not granted.");
            noPermissions.call(MapReadyEvent.INSTANCE);
        } else {
            // subscribeOn moves the contact searches, and the relay emissions in doOnError and
            // doOnCompleted, onto the IO scheduler. Observers therefore receive the list on that
            // thread unless they switch threads themselves.
            Observable<MapReadyEvent> observable = Observable.from(pAttendees)
                                                                          .subscribeOn(schedulerProvider.io())
                                                                          .filter(new Func1<CalendarEventAttendee, Boolean>() {
                                                                              @Override
                                                                              public Boolean call(CalendarEventAttendee pCalendarEventAttendee) {
                                                                                  // Attendees with a null or empty email are dropped,
                                                                                  // because the search below is keyed on the email.
                                                                                  return !StringExtensionsKt.isNullOrEmpty(pCalendarEventAttendee.getEmail());
                                                                              }
                                                                          })
                                                                          .map(new Func1<CalendarEventAttendee, List<Contact>>() {
                                                                              @Override
                                                                              public List<Contact> call(CalendarEventAttendee pCalendarEventAttendee) {
                                                                                  LOGGER.warn("Looking for contact with email address " + pCalendarEventAttendee.getEmail());
                                                                                  // One search per attendee, and each search may
                                                                                  // return several contacts.
                                                                                  return contactService.searchContacts(pCalendarEventAttendee.getEmail());
                                                                              }
                                                                          })
                                                                          .map(new Func1<List<Contact>, MapReadyEvent>() {
                                                                              @Override
                                                                              public MapReadyEvent call(List<Contact> pContacts) {
                                                                                  // The name is preferred, with the email as fallback,
                                                                                  // and contacts with neither are skipped. For
                                                                                  // example, contacts "Ann"/phone1 and a nameless one
                                                                                  // with email x/phone2 give ("Ann", phone1) and (x,
                                                                                  // phone2).
                                                                                  for (Contact contact : pContacts) {
                                                                                      if (!StringExtensionsKt.isNullOrEmpty(contact.getName())) {
                                                                                          LOGGER.warn("Found: " + contact.getName());
                                                                                          namePhoneNumberPair.add(new Pair<>(contact.getName(), contact.getPhoneNumber()));
                                                                                      } else if (!StringExtensionsKt.isNullOrEmpty(contact.getEmail())) {
                                                                                          LOGGER.warn("Did not found contact with name");
                                                                                          namePhoneNumberPair.add(new Pair<>(contact.getEmail(), contact.getPhoneNumber()));
                                                                                      }
                                                                                  }
                                                                                  // The event is only a marker; the real output
                                                                                  // accumulates in namePhoneNumberPair.
                                                                                  return MapReadyEvent.INSTANCE;
                                                                              }
                                                                          })
                                                                          .doOnError(new Action1<Throwable>() {
                                                                              @Override
                                                                              public void call(Throwable throwable) {
                                                                                  // On any failure an empty list is published, and
                                                                                  // pairs already collected are discarded.
                                                                                  listUpdate.call(new ArrayList<>());
                                                                                  LOGGER.warn("Unable to get all phone numbers from the participants", throwable);
                                                                              }
                                                                          })
                                                                          .doOnCompleted(new Action0() {
                                                                              @Override
                                                                              public void call() {
                                                                                  // Runs only after every attendee has been processed
                                                                                  // without error, so the list is published once and
                                                                                  // complete.
                                                                                  listUpdate.call(namePhoneNumberPair);
                                                                              }
                                                                          });
            // Subscribing starts the pipeline; it has no effect until this call.
            observable.subscribe(getEmptyObserver());
        }
    }

    @Override
    @NonNull
    public Observable<List<Pair<String, String>>> listUpdate() {
        // Exposed read-only so callers cannot push values into the relay.
        return listUpdate.asObservable();
    }

    @Override
    @NonNull
    public Observable<MapReadyEvent> noContactPermission() {
        return noPermissions.asObservable();
    }
}
