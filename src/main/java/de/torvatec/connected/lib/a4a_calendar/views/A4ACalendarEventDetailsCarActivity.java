/*
 * Shows the details of one calendar appointment on a car screen. onCreate injects the view model
 * and helper, finds the widgets and attaches one adapter to each list, in that order. onStart
 * reads the appointment from the Bundle that getBundleForEventDetails builds and hands it to the
 * view model. When that call completes, or fails, setupCarUi fills the name, organizer, dates,
 * location, notes and attendees. The view model's visibility flags decide which sections appear.
 * The subscription is kept in compositeDisposable until onDestroy disposes it.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarCalendarAppointment;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarSeparator;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees.A4ACalendarEventDetailsAttendeesCarAdapter;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.dates.A4ACalendarEventDetailsDatesCarAdapter;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.location.A4ACalendarEventDetailsLocationCarAdapter;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.location.A4ACalendarEventDetailsLocationItem;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.notes.A4ACalendarEventDetailsNotesCarAdapter;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.notes.A4ACalendarEventDetailsNotesItem;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4ACalendarEventDetailsCarActivity extends CarActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");
    /**
     * Key shared by getBundleForEventDetails and onStart, so both must use this constant for the
     * appointment to be found.
     */
    private static final String EXTRA_CAR_CALENDAR_APPOINTMENT = "extraCarCalendarAppointment";

    /**
     * Created once in the constructor and disposed in onDestroy, so a view model callback cannot
     * reach setupCarUi after the screen is destroyed.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Package-private so that the subclass's findWidgets can assign these fields.
     */
    CarLabel eventNameLabel;
    CarLabel eventOrganizerLabel;
    CarList eventDatesList;
    CarList eventLocationList;
    CarSeparator eventAttendeesSeparator;
    CarList eventAttendeesList;
    CarSeparator eventNotesSeparator;
    CarList eventNotesList;

    private CarListAdapter eventDatesAdapter;
    private CarListAdapter eventLocationAdapter;
    private CarListAdapter eventAttendeesAdapter;
    private CarListAdapter eventNotesAdapter;

    /**
     * Package-private so that the generated members injector can assign it.
     */
    IA4ACalendarEventDetailsViewModel viewModel;
    IA4AHelper a4aHelper;

    public A4ACalendarEventDetailsCarActivity() {
        compositeDisposable = new CompositeDisposable();
    }

    static Bundle getBundleForEventDetails(@NonNull CarCalendarAppointment carCalendarAppointment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CAR_CALENDAR_APPOINTMENT, carCalendarAppointment);
        return bundle;
    }

    @Override
    public int getStateId() {
        return 9;
    }

    @Override
    public void onCreate() {
        // Injection must happen before onStart, because onStart calls the view model straight
        // away. findWidgets must run before initAdapters, which calls setAdapter on the list
        // fields it fills. A subclass's findWidgets override is picked up here.
        super.onCreate();
        AppInjector.get().createA4ACalendarComponent().inject(this);
        findWidgets();
        initAdapters();
    }

    @Override
    public void onStart(Bundle data) {
        super.onStart(data);

        // With no data, the error is logged and the widgets stay unfilled.
        if (data == null) {
            LOGGER.error("onStart received with data being null. We cannot setup the screen");
        } else {
            final CarCalendarAppointment carCalendarAppointment = data.getParcelable(EXTRA_CAR_CALENDAR_APPOINTMENT);
            // A bundle without the appointment throws a NullPointerException here rather than
            // leaving the screen blank.
            Objects.requireNonNull(carCalendarAppointment, "Appointment was not provided in the extra");

            compositeDisposable.add(
                    viewModel.setCarCalendarAppointment(carCalendarAppointment).subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            setupCarUi();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Even on failure the screen is still filled from whatever the view
                            // model then returns, so the user is not left with an empty page.
                            LOGGER.error("Failed trying to look up calendar event for appointment " + carCalendarAppointment.getId(), throwable);
                            setupCarUi();
                        }
                    })
            );
        }
    }

    private void setupCarUi() {
        // All widget updates are handed to execOnCarThread as one block, rather than run on
        // whatever thread the subscription signals on.
        CarActivityExtensionsKt.execOnCarThread(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                setupEventName();
                setupOrganizer();
                setupEventDates();
                setupEventLocation();
                setupEventNotes();
                setupEventAttendees();
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The injected component is released before the subscription is disposed, and both happen
        // before the superclass teardown.
        AppInjector.get().releaseA4ACalendarComponent();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    void findWidgets() {
        // Each widget ID must match the layout for state 9. The subclass overrides this method
        // with its own set of IDs.
        eventNameLabel = (CarLabel) findWidgetById(13);
        eventOrganizerLabel = (CarLabel) findWidgetById(17);
        eventDatesList = (CarList) findWidgetById(15);
        eventLocationList = (CarList) findWidgetById(16);
        eventAttendeesSeparator = (CarSeparator) findWidgetById(18);
        eventAttendeesList = (CarList) findWidgetById(19);
        eventNotesSeparator = (CarSeparator) findWidgetById(20);
        eventNotesList = (CarList) findWidgetById(21);
    }

    private void initAdapters() {
        eventDatesAdapter = new A4ACalendarEventDetailsDatesCarAdapter();
        eventDatesList.setAdapter(eventDatesAdapter);

        eventLocationAdapter = new A4ACalendarEventDetailsLocationCarAdapter();
        eventLocationList.setAdapter(eventLocationAdapter);

        eventAttendeesAdapter = new A4ACalendarEventDetailsAttendeesCarAdapter();
        eventAttendeesList.setAdapter(eventAttendeesAdapter);

        eventNotesAdapter = new A4ACalendarEventDetailsNotesCarAdapter();
        eventNotesList.setAdapter(eventNotesAdapter);
    }

    private void setupEventName() {
        eventNameLabel.setText(viewModel.getEventName());
    }

    private void setupOrganizer() {
        // Visibility is always set, but when the organizer is hidden the label keeps its previous
        // text.
        eventOrganizerLabel.setVisible(viewModel.isEventOrganizerVisible());

        if (!viewModel.isEventOrganizerVisible()) {
            return;
        }

        eventOrganizerLabel.setText(viewModel.getEventOrganizer());
    }

    private void setupEventDates() {
        // Clearing before adding means a second setupCarUi call, for example from a later onStart,
        // replaces the rows instead of adding duplicates. Dates have no visibility flag, so this
        // section is always shown.
        eventDatesAdapter.clear();
        eventDatesAdapter.addItems(viewModel.getEventDates());
        eventDatesAdapter.notifyItemsChanged();
    }

    private void setupEventLocation() {
        eventLocationList.setVisible(viewModel.isEventLocationVisible());

        if (!viewModel.isEventLocationVisible()) {
            return;
        }

        String location = viewModel.getEventLocation();
        // The location string is wrapped as the only row of its list.
        A4ACalendarEventDetailsLocationItem locationItem = new A4ACalendarEventDetailsLocationItem(location);

        eventLocationAdapter.clear();
        eventLocationAdapter.addItem(locationItem);
        eventLocationAdapter.notifyItemsChanged();
    }

    private void setupEventNotes() {
        // The separator and the list are toggled together, so a hidden section leaves no stray
        // divider.
        eventNotesSeparator.setVisible(viewModel.isEventNotesVisible());
        eventNotesList.setVisible(viewModel.isEventNotesVisible());

        if (!viewModel.isEventNotesVisible()) {
            return;
        }

        String notes = viewModel.getEventNotes();

        A4ACalendarEventDetailsNotesItem locationItem = new A4ACalendarEventDetailsNotesItem(notes);

        eventNotesAdapter.clear();
        eventNotesAdapter.addItem(locationItem);
        eventNotesAdapter.notifyItemsChanged();
    }

    private void setupEventAttendees() {
        // Same pattern as the notes: the separator and the list share one flag. When attendees are
        // hidden, the adapter keeps its old rows.
        eventAttendeesSeparator.setVisible(viewModel.isEventAttendeesVisible());
        eventAttendeesList.setVisible(viewModel.isEventAttendeesVisible());

        if (!viewModel.isEventAttendeesVisible()) {
            return;
        }

        eventAttendeesAdapter.clear();
        eventAttendeesAdapter.addItems(viewModel.getEventAttendees());
        eventAttendeesAdapter.notifyItemsChanged();
    }

}
