/*
 * Shows a list of contact suggestions on the car head unit and opens the notify-others screen for
 * the contact the user picks. onCreate runs its steps in a fixed order because each needs what the
 * step before it set: it injects dependencies, looks up the list widget, attaches a new adapter,
 * registers the click handler, and finally subscribes to the injected filtered contact observable.
 * Each emitted list replaces the adapter contents on the car thread. A click reads the contact
 * back from the list's adapter and passes its phone number to the next activity in a Bundle.
 * onDestroy unsubscribes the shared CompositeSubscription so that no further lists reach the
 * adapter.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarList;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.gen.CarR;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.common.A4AMessagesForMeetingsConstants;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.adapters.ContactCollectionCarAdapter;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Car Activity to handle the views on the head unit display of the car.
 */

public class A4ACustomSuggestionsCarActivity extends CarActivity {

  private static transient boolean[] $jacocoData;
  /**
   * Logger used for warnings from the subscription error handler and the click handler.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

  static {
    $jacocoInit()[20] = true;
  }

  /**
   * Used as the replacement for each EMPTY_WITH_SPACING occurrence in a selected contact's phone
   * number.
   */
  private static final String EMPTY = "";
  private static final String EMPTY_WITH_SPACING = " ";

  /**
   * Created in onCreate and refilled on the car thread by each contact emission.
   */
  private ContactCollectionCarAdapter contactCollectionCarAdapter;

  /**
   * These fields are package-visible rather than private so the generated MembersInjector can
   * assign them directly. They stay null until injection runs in onCreate.
   */
  IA4AHelper a4aHelper;

  Observable<List<Contact>> filteredContactListObservable;
  /**
   * Holds the contact subscription and is unsubscribed in onDestroy. Under RxJava, any
   * subscription added after that point is unsubscribed immediately.
   */
  CompositeSubscription subscription;

  /**
   * Set by findCarWidgets. The adapter setup, the click listener and the item lookup all use this
   * widget.
   */
  private CarList contactList;

  public A4ACustomSuggestionsCarActivity() {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

  @Override
  public int getStateId() {
    boolean[] probes = $jacocoInit();
    probes[1] = true;
    return CarR.layout.ContactSuggestionActivity;
  }

  @Override
  public void onCreate() {
    boolean[] probes = $jacocoInit();
    super.onCreate();
    probes[2] = true;
    // Injection must come first: createContactCollectionCarAdapter and setListeners call
    // a4aHelper, and subscribeToContacts reads the observable and the subscription, all of which
    // are null before this call.
    AppInjector.get().getAppComponent().inject(this);
    probes[3] = true;
    // The widget lookup comes before the adapter and listener setup, because both pass contactList
    // to a4aHelper.
    findCarWidgets();
    probes[4] = true;
    createContactCollectionCarAdapter();
    probes[5] = true;
    setListeners();
    probes[6] = true;
    // Subscribing last ensures the adapter exists before the first list can arrive, since the
    // callback uses it without a null check.
    subscribeToContacts();
    probes[7] = true;
  }

  @Override
  public void onDestroy() {
    boolean[] probes = $jacocoInit();
    // Unsubscribing before super.onDestroy stops any further emission from refilling the adapter
    // of a destroyed activity.
    subscription.unsubscribe();
    probes[8] = true;
    super.onDestroy();
    probes[9] = true;
  }

  @CarThread
  private void createContactCollectionCarAdapter() {
    boolean[] probes = $jacocoInit();
    contactCollectionCarAdapter = new ContactCollectionCarAdapter();
    probes[10] = true;
    a4aHelper.setAdapter(contactList, contactCollectionCarAdapter);
    probes[11] = true;
  }

  @ThreadSafe
  private void subscribeToContacts() {
    boolean[] probes = $jacocoInit();
    CompositeSubscription compositeSubscription = this.subscription;
    Observable<List<Contact>> observable = filteredContactListObservable;
    Action1<List<Contact>> onContacts = new Action1<List<Contact>>() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void call(final List<Contact> contactList) {
        boolean[] probes = $jacocoInit();
        // Refill the adapter on the car thread
        CarActivityExtensionsKt.execOnCarThread(A4ACustomSuggestionsCarActivity.this, new Function0<Unit>() {
          private static transient boolean[] $jacocoData;

          {
            $jacocoInit()[0] = true;
          }

          @Override
          public Unit invoke() {
            boolean[] probes = $jacocoInit();
            // Clearing first makes each emission replace the shown contacts rather than append to
            // them. An empty list therefore leaves the table empty.
            contactCollectionCarAdapter.clear();
            probes[1] = true;
            contactCollectionCarAdapter.addItems(contactList);
            probes[2] = true;
            contactCollectionCarAdapter.notifyItemsChanged();
            probes[3] = true;
            // Function0<Unit> requires a return value, and null is returned in place of Unit.
            return null;
          }

          private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
              probes = Offline.getProbes(-1878096018536990657L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity$1$1", 5);
              $jacocoData = probes;
            }
            return probes;
          }
        });
        probes[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-1874746023963088497L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity$1", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    Action1<Throwable> onError = new Action1<Throwable>() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void call(Throwable throwable) {
        boolean[] probes = $jacocoInit();
        // The handler only logs. Under the Rx contract no further lists follow an error, so the
        // table keeps whatever it last showed.
        LOGGER.warn("Failure to get the view models", throwable);
        probes[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(1014271644487578667L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity$2", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    probes[12] = true;
    // The returned Subscription is added to the composite so that onDestroy can cancel it.
    Subscription subscribe = observable.subscribe(onContacts, onError);
    probes[13] = true;
    compositeSubscription.add(subscribe);
    probes[14] = true;
  }

  @CarThread
  private void setListeners() {
    boolean[] probes = $jacocoInit();
    // The handler looks up the contact in the list's own adapter at the tapped index, rather than
    // keeping a separate copy of the list.
    a4aHelper.setOnItemClickListener(contactList, new CarList.OnItemClickListener() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void onItemClick(CarList carList, int i) {
        boolean[] probes = $jacocoInit();
        try {
          // The cast assumes the adapter holds Contact items, which holds because
          // ContactCollectionCarAdapter is filled only from List<Contact> emissions.
          Contact contact = (Contact) contactList.getAdapter().getItem(i);
          probes[1] = true;
          Bundle bundle = new Bundle();
          probes[2] = true;
          // Every EMPTY_WITH_SPACING in the number is replaced by EMPTY before the number is
          // stored under the recipient phone number key.
          bundle.putString(A4AMessagesForMeetingsConstants.MESSAGE_RECIPIENT_PHONE_NUMBER,
              contact.getPhoneNumber().replace(EMPTY_WITH_SPACING, EMPTY));
          probes[3] = true;
          // Opens the notify-others car activity with the bundle as its arguments.
          startCarActivity(A4ANotifyOthersCarActivity.class, bundle);
          probes[4] = true;
        } catch (IndexOutOfBoundsException e) {
          probes[5] = true;
          LOGGER.warn("Unable to select contact. Was OOB.", e);
          probes[6] = true;
        }
        probes[7] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-2498853869191543389L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity$3", 8);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    probes[15] = true;
  }

  @CarThread
  public void findCarWidgets() {
    boolean[] probes = $jacocoInit();
    // The cast requires the widget under the suggestions table id to be a CarList, which every
    // other method relies on.
    contactList = (CarList) findWidgetById(CarR.id.contactSuggestionsTable);
    probes[16] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(2535687441809224711L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id5/A4ACustomSuggestionsCarActivity", 21);
      $jacocoData = probes;
    }
    return probes;
  }
}
