/*
 * Car screen for searching contacts by typed text and picking one as a recipient. onCreate injects
 * dependencies, finds the input widget, attaches listeners and initialises the view model; onStart
 * subscribes to the filtered contact stream and resumes the view model; onStop and onDestroy undo
 * these in reverse. Each key, delete or clear-all edits currentContactQuery, which is sent to the
 * view model for filtering and echoed back into the input. Each filtered list that arrives is
 * moved onto the car thread and shown as suggestions. Choosing a suggestion notifies the view
 * model and opens A4ANotifyOthersCarActivity with the contact's phone number.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarInput;
import com.sysalio.connected.ui.widget.CarListAdapter;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.common.A4AMessagesForMeetingsConstants;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.adapters.ContactCollectionCarAdapter;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.di.AppInjector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class A4AContactSearchCarActivity extends CarActivity {
    private static final Logger LOGGER;
    private static transient boolean[] $jacocoData;
    /**
     * Not assigned anywhere in this class, and neither are subscription, a4aHelper and
     * filteredContactListObservable. They have to be filled by the inject call in onCreate before
     * findCarWidgets, setListeners and onStart use them.
     */
    IA4AContactSearchViewModel viewModel;
    CompositeSubscription subscription;
    IA4AHelper a4aHelper;
    /**
     * Null until findCarWidgets runs in onCreate.
     */
    private CarInput contactSearchInput;
    /**
     * One adapter lives for the whole activity. It is emptied and refilled on every list emission
     * rather than replaced.
     */
    private CarListAdapter<Contact> contactListSuggestionAdapter;
    /**
     * Text the user has typed so far, built one key at a time. It starts empty and is only ever
     * reassigned to non-null strings.
     */
    private String currentContactQuery;
    Observable<List<Contact>> filteredContactListObservable;

    static {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // Named logger shared by every instance and by the anonymous listeners below.
        LOGGER = LoggerFactory.getLogger("a4a");
        probes[31] = true;
    }

    public A4AContactSearchCarActivity() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        probes[0] = true;
        this.contactListSuggestionAdapter = new ContactCollectionCarAdapter();
        // Starts empty so that the first key press appends to "" rather than to "null".
        this.currentContactQuery = "";
        probes[1] = true;
    }

    @Override
    public int getStateId() {
        A4AContactSearchCarActivity.$jacocoInit()[2] = true;
        // Fixed state id reported to the car framework for this screen.
        return 12;
    }

    @Override
    public void onCreate() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        super.onCreate();
        probes[3] = true;
        // Injection must come first, because the next three steps use a4aHelper and viewModel.
        AppInjector.get().getAppComponent().inject(this);
        probes[4] = true;
        // Widgets are looked up before listeners are attached, since setListeners registers them
        // on contactSearchInput; swapping the order would pass null.
        this.findCarWidgets();
        probes[5] = true;
        this.setListeners();
        probes[6] = true;
        this.viewModel.init();
        probes[7] = true;
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        super.onStart(savedInstanceState);
        probes[8] = true;
        // Each start adds a fresh subscription; onStop's clear removes it, so repeated start/stop
        // cycles do not stack subscribers.
        this.subscribeToContactList();
        probes[9] = true;
        this.viewModel.onResume();
        probes[10] = true;
    }

    @Override
    public void onStop() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // clear() cancels the current subscriptions but leaves the composite usable for the next
        // onStart.
        this.subscription.clear();
        probes[11] = true;
        this.viewModel.onPause();
        probes[12] = true;
        super.onStop();
        probes[13] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // unsubscribe() ends the composite for good; in RxJava 1, anything added to it afterwards
        // is cancelled at once.
        this.subscription.unsubscribe();
        probes[14] = true;
        this.viewModel.deinit();
        probes[15] = true;
        super.onDestroy();
        probes[16] = true;
    }

    @ThreadSafe
    private void subscribeToContactList() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // The fields are copied into locals so that the anonymous callbacks below can capture
        // them.
        CompositeSubscription subscription = this.subscription;
        Observable<List<Contact>> filteredContactListObservable = this.filteredContactListObservable;
        A4AContactSearchCarActivity a4AContactSearchCarActivity = this;
        // Each emitted list is handed to execOnCarThread, so the adapter and input widget are
        // changed inside that function and not on the emitting thread.
        Action1<List<Contact>> onNext = new Action1<List<Contact>>(){
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void call(final List<Contact> contacts) {
                boolean[] probes = $jacocoInit();
                CarActivityExtensionsKt.execOnCarThread(a4AContactSearchCarActivity, new Function0<Unit>(){
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();
                        probes[0] = true;
                    }

                    @Override
                    public Unit invoke() {
                        boolean[] probes = $jacocoInit();
                        // Clearing first makes the suggestions show only the latest result.
                        // Without it, lists would pile up; an empty list leaves no suggestions.
                        a4AContactSearchCarActivity.contactListSuggestionAdapter.clear();
                        probes[1] = true;
                        a4AContactSearchCarActivity.contactListSuggestionAdapter.addItems(contacts);
                        probes[2] = true;
                        // The adapter is set on the input again after every refill so the widget
                        // shows the new contents.
                        a4AContactSearchCarActivity.contactSearchInput.setInputSuggestions(a4AContactSearchCarActivity.contactListSuggestionAdapter);
                        probes[3] = true;
                        // The Function0 result is unused, so null stands in for Unit.
                        return null;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] probes;
                        boolean[] cached = $jacocoData;
                        if (cached != null) return cached;
                        $jacocoData = probes = Offline.getProbes(-4455346018174279788L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity$1$1", 5);
                        return probes;
                    }
                });
                probes[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cached = $jacocoData;
                if (cached != null) return cached;
                $jacocoData = probes = Offline.getProbes(8802035182226704767L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity$1", 3);
                return probes;
            }
        };
        // Errors are only logged. In RxJava a subscriber receives nothing after onError, so
        // suggestions stop updating until the next onStart subscribes again.
        Action1<Throwable> onError = new Action1<Throwable>(){
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void call(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                LOGGER.warn("Failure to get the view models", throwable);
                probes[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cached = $jacocoData;
                if (cached != null) return cached;
                $jacocoData = probes = Offline.getProbes(-4100598101935153043L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity$2", 3);
                return probes;
            }
        };
        probes[17] = true;
        // The subscription goes into the composite so that onStop and onDestroy can cancel it.
        Subscription contactListSubscription = filteredContactListObservable.subscribe(onNext, onError);
        probes[18] = true;
        subscription.add(contactListSubscription);
        probes[19] = true;
    }

    @CarThread
    private void setListeners() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // The three callbacks keep currentContactQuery in step with the input, and each change
        // that alters the query goes through setNewContactSearchInput.
        this.a4aHelper.setOnInputKeyListener(this.contactSearchInput, new CarInput.OnInputKeyListener(){
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onInputKey(CarInput carInput, String key) {
                boolean[] probes = $jacocoInit();
                // Example: query "an" plus key "n" becomes "ann", which is then refiltered and
                // echoed.
                A4AContactSearchCarActivity.this.currentContactQuery = A4AContactSearchCarActivity.this.currentContactQuery + key;
                probes[1] = true;
                A4AContactSearchCarActivity.this.setNewContactSearchInput(carInput);
                probes[2] = true;
            }

            @Override
            public void onInputDelete(CarInput carInput) {
                boolean[] probes = $jacocoInit();
                // The last character is dropped only when the query passes isNotEmpty, so "ann"
                // becomes "an". On an empty query, substring(0, -1) would throw, and this guard
                // also skips refiltering.
                if (StringExtensionsKt.isNotEmpty(A4AContactSearchCarActivity.this.currentContactQuery)) {
                    probes[4] = true;
                    A4AContactSearchCarActivity.this.currentContactQuery = A4AContactSearchCarActivity.this.currentContactQuery.substring(0, A4AContactSearchCarActivity.this.currentContactQuery.length() - 1);
                    probes[5] = true;
                    A4AContactSearchCarActivity.this.setNewContactSearchInput(carInput);
                    probes[6] = true;
                } else {
                    probes[3] = true;
                }
                probes[7] = true;
            }

            @Override
            public void onInputDeleteAll(CarInput carInput) {
                boolean[] probes = $jacocoInit();
                // Unlike a single delete, clear-all refilters even when the query was already
                // empty.
                A4AContactSearchCarActivity.this.currentContactQuery = "";
                probes[8] = true;
                A4AContactSearchCarActivity.this.setNewContactSearchInput(carInput);
                probes[9] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cached = $jacocoData;
                if (cached != null) return cached;
                $jacocoData = probes = Offline.getProbes(2034052278880561565L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity$3", 10);
                return probes;
            }
        });
        probes[20] = true;
        this.a4aHelper.setOnInputSuggestionListener(this.contactSearchInput, new CarInput.OnInputSuggestionListener(){
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            // index is a position in contactListSuggestionAdapter. The view model is told first,
            // then the contact is read from the adapter at the same index.
            @Override
            public void onInputSuggestion(CarInput carInput, int index) {
                boolean[] probes = $jacocoInit();
                // Only IllegalStateException is caught and logged here; any other exception from
                // these steps propagates to the caller.
                try {
                    LOGGER.debug("setOnInputSuggestionListener called with index " + index);
                    probes[1] = true;
                    A4AContactSearchCarActivity.this.viewModel.contactSelected(index);
                    probes[2] = true;
                    Contact contact = A4AContactSearchCarActivity.this.contactListSuggestionAdapter.getItem(index);
                    probes[3] = true;
                    Bundle bundle = new Bundle();
                    probes[4] = true;
                    // Only the phone number is passed to the next activity, under the
                    // MESSAGE_RECIPIENT_PHONE_NUMBER key.
                    bundle.putString(A4AMessagesForMeetingsConstants.MESSAGE_RECIPIENT_PHONE_NUMBER, contact.getPhoneNumber());
                    probes[5] = true;
                    A4AContactSearchCarActivity.this.startCarActivity(A4ANotifyOthersCarActivity.class, bundle);
                    probes[6] = true;
                }
                catch (IllegalStateException e) {
                    probes[7] = true;
                    LOGGER.warn("Unable to handle input suggestion", e);
                    probes[8] = true;
                }
                probes[9] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cached = $jacocoData;
                if (cached != null) return cached;
                $jacocoData = probes = Offline.getProbes(-5012953131756848409L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity$4", 10);
                return probes;
            }
        });
        probes[21] = true;
    }

    @CarThread
    private void setNewContactSearchInput(@NonNull CarInput carInput) {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // The view model filters with the current query before the same text is written back into
        // the input widget.
        this.viewModel.filterContactList(this.currentContactQuery);
        probes[22] = true;
        this.a4aHelper.postMessage(carInput, this.currentContactQuery);
        probes[23] = true;
    }

    @CarThread
    public void findCarWidgets() {
        boolean[] probes = A4AContactSearchCarActivity.$jacocoInit();
        // The widget is looked up by a fixed id; if that widget is not a CarInput, the cast throws
        // ClassCastException.
        this.contactSearchInput = (CarInput) this.findWidgetById(59);
        probes[24] = true;
    }

    /**
     * Lazily loads and caches this class's coverage probe array; the anonymous classes above each
     * keep their own array in the same way.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        $jacocoData = probes = Offline.getProbes(2901966810576937408L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/id4pp/A4AContactSearchCarActivity", 32);
        return probes;
    }

}
