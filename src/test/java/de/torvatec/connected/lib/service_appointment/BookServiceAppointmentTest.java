/*
 * Books a service appointment through the schedule form for a trip to a dealer, at the phone
 * qualifier. scheduleFormToADealer looks up the first Hong Kong dealer, creates a trip to it and
 * opens the form once each of its rows is laid out. pickMileage answers the mileage picker with a
 * result. bookTomorrowAtTen lays out the calendar, taps tomorrow and the second arrival slot,
 * fills name and phone and touches Book. The first test reads the booking back through the
 * latest-appointment service; the second removes the account's cars, picks a model in the model
 * picker and checks the stub's stored appointment.
 */
package de.torvatec.connected.lib.service_appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceActivity;
import de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity;
import de.torvatec.connected.lib.service_appointment.views.SelectMileageActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** From a trip to a dealer the user books a service: mileage, day, arrival time, name and phone, then Book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class BookServiceAppointmentTest {
    /**
     * Stub server for the current test; tearDown stops it.
     */
    private BackendStub backend;
    /** The dealer the form's trip goes to. */
    private PointOfInterest dealer;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The calendar's cell for the day (the calendar's day views are package-private). */
    private static View day(View view, CalendarDay wanted) throws Exception {
        // Cells are matched by simple class name, and each cell's date is read by reflection;
        // setAccessible lets the call through although the class is not public.
        if (view.getClass().getSimpleName().equals("DayView")) {
            java.lang.reflect.Method date = view.getClass().getMethod("getDate");
            date.setAccessible(true);
            if (wanted.equals(date.invoke(view))) return view;
        }
        // Depth-first search: returns the first cell in child order whose date equals the wanted
        // day, or null if there is none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = day(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The schedule form of a trip to the first dealer in Hong Kong; on a 1080×1920 phone screen each row, down to the book button, has room. */
    private ScheduleServiceActivity scheduleFormToADealer() throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        PreferredDealerServiceApi dealers = LoggedInUser.provided(component, "preferredDealerServiceProvider");
        // The first dealer the search returns; an empty result throws here. It is kept in the
        // field so the tests can later ask for the latest appointment by this dealer's id.
        dealer = LoggedInUser.first(dealers.searchDealersByCity("Hong Kong").toObservable()).get(0);
        JourneyCoordinator journeys = LoggedInUser.provided(component, "journeyUpdateCoordinatorProvider");
        Trip trip = journeys.createTripOn(dealer.toDestination(), Trip.Creator.USER, null);

        Activity context = Robolectric.buildActivity(Activity.class).get();
        ScheduleServiceActivity form = Robolectric.buildActivity(ScheduleServiceActivity.class,
                ScheduleServiceActivity.createIntent(context, trip)).setup().get();
        LoggedInUser.settle();
        int[] rows = {R.id.my_bmw_model_container, R.id.select_mileage_container, R.id.user_name_edit_text,
                R.id.phone_number_edit_text, R.id.make_service_appointment_button};
        // The wait ends once every listed row, down to the Book button, has been measured and laid
        // out.
        assertTrue(LoggedInUser.idleUntil(() -> Arrays.stream(rows).allMatch(row -> form.findViewById(row).getHeight() > 0)));
        return form;
    }

    /** The mileage row's picker answers with the mileage; the services due at it are then shown. */
    private static void pickMileage(ScheduleServiceActivity form, String mileage) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(form);
        LoggedInUser.tap(form.findViewById(R.id.select_mileage_container));
        // The picker is started for a result; the test does not run it but answers in its place.
        Intent pickMileage = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectMileageActivity.class.getName(), pickMileage.getComponent().getClassName());
        // receiveResult delivers the mileage under the selectedMileage extra to the form's result
        // handling.
        shadow.receiveResult(pickMileage, Activity.RESULT_OK, new Intent().putExtra("selectedMileage", mileage));
        TextView compulsory = form.findViewById(R.id.compulsory_services);
        // The compulsory services text stays empty until the services due at that mileage are
        // shown.
        assertTrue(LoggedInUser.idleUntil(() -> compulsory.getText().length() > 0));
    }

    /** Picks tomorrow and the 10:00 slot, fills name and phone and touches Book; returns tomorrow. */
    private static Calendar bookTomorrowAtTen(ScheduleServiceActivity form) throws Exception {
        View calendar = form.findViewById(R.id.calendar_view);
        // The calendar is measured 1080 px wide and at most 1200 px tall and laid out in that box,
        // so its day cells exist and have bounds before one is searched for and tapped.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        calendar.layout(0, 0, 1080, 1200);
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over the month and year, so on the last day of a month tomorrow is
        // the 1st of the next; assertNotNull fails if no cell for that date is in the calendar's
        // view tree.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        View day = day(calendar, CalendarDay.from(tomorrow));
        assertNotNull(day);
        LoggedInUser.tap(day);

        RecyclerView times = LoggedInUser.laidOut(form.findViewById(R.id.arrival_time_list));
        // Position 1 is the second arrival slot, which this helper and the check for "10:" take to
        // be the 10:00 slot.
        LoggedInUser.tap(times.findViewHolderForAdapterPosition(1).itemView);
        ((EditText) form.findViewById(R.id.user_name_edit_text)).setText("Ada Lee");
        ((EditText) form.findViewById(R.id.phone_number_edit_text)).setText("13812345678");

        View book = form.findViewById(R.id.make_service_appointment_button);
        // Book is only expected to enable once the form is complete, so the test waits for that
        // before touching it.
        assertTrue(LoggedInUser.idleUntil(book::isEnabled));
        LoggedInUser.touch(book);
        return tomorrow;
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void bookedAppointmentReachesTheDealer() throws Exception {
        ScheduleServiceActivity form = scheduleFormToADealer();
        // The picker's first choice: a service is due at each mileage it offers.
        pickMileage(form, "10000");
        // The optional services' header and each row end in a 1 dp line.
        RecyclerView services = LoggedInUser.laidOut(form.findViewById(R.id.optional_service_list));
        for (int row = 0; row < 2; row++) {
            // Rows 0 and 1 are the header and the first optional service; 3 px is how 1 dp lays
            // out at the phone qualifier's density.
            assertEquals(3, services.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.line_bottom).getHeight());
        }
        Calendar tomorrow = bookTomorrowAtTen(form);

        LatestAppointmentProvider latest = LoggedInUser.provided(AppInjector.get().getAppComponent(), "latestAppointmentServiceProviderProvider");
        // fetchLatestAppointment returns an RxJava 1 observable, converted so LoggedInUser.first
        // can take its first item; getData holds the booking.
        Appointment booked = LoggedInUser.first(RxJavaInterop.toV2Observable(latest.fetchLatestAppointment(dealer.getId()))).getData();
        assertNotNull(booked);
        assertEquals(1, booked.getAppointmentStatus());
        assertEquals(10000, booked.getMileage());
        // %02d pads the day of month, so a 5th is matched as "05".
        assertTrue(booked.getArrivalTime().contains(String.format("%02d", tomorrow.get(Calendar.DAY_OF_MONTH))));
        assertTrue(booked.getArrivalTime().contains("10:"));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void userWithoutACarBooksThePickedModel() throws Exception {
        // The account has no car when the user signs in.
        backend.removeVehicles("ada@example.org");
        // The stub drops the account's vehicles and the user signs in again, so the app loads an
        // account without a car.
        LoggedInUser.logInAgain("ada@example.org", "secret123");
        ScheduleServiceActivity form = scheduleFormToADealer();
        View modelRow = form.findViewById(R.id.my_bmw_model_container);
        // With no car the model row must be enabled, so that the user can pick a model.
        assertTrue(modelRow.isEnabled());
        LoggedInUser.touch(modelRow);
        // The touch starts the model picker for a result; the test builds that picker itself from
        // the same intent.
        Intent pickModel = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        SelectCarModelActivity picker = Robolectric.buildActivity(SelectCarModelActivity.class, pickModel).setup().get();
        RecyclerView series = picker.findViewById(R.id.car_model_list);
        // The first list holds series; touching one puts a new list view in place of the old one,
        // detected by the view's identity changing.
        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.laidOut(series).getAdapter().getItemCount() > 0));
        LoggedInUser.touch(series.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(LoggedInUser.idleUntil(() -> picker.findViewById(R.id.car_model_list) != series));
        RecyclerView models = LoggedInUser.laidOut(picker.findViewById(R.id.car_model_list));
        LoggedInUser.touch(models.findViewHolderForAdapterPosition(0).itemView);
        // Choosing a model finishes the picker; its result code and data are then handed to the
        // form as if the picker had returned.
        assertTrue(LoggedInUser.idleUntil(picker::isFinishing));
        Shadows.shadowOf(form).receiveResult(pickModel, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        pickMileage(form, "20000");
        bookTomorrowAtTen(form);

        // Without a car, the booking ends in an alert dialog with the sent message.
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alert_dialog_message);
        assertEquals(form.getString(R.string.service_appointment_sent_message), message.getText().toString());
        // The test reads the stub's stored appointments for the account directly: one booking with
        // the first model of the first series and mileage 20000.
        List<JsonObject> booked = backend.state().account("ada@example.org").appointments();
        assertEquals(1, booked.size());
        assertEquals("i3 120Ah", booked.get(0).get("model").getAsString());
        assertEquals(20000, booked.get(0).get("mileage").getAsInt());
        // Without a car the app asks for the latest appointment with no vin, and gets this booking.
        LatestAppointmentProvider latest = LoggedInUser.provided(AppInjector.get().getAppComponent(), "latestAppointmentServiceProviderProvider");
        assertEquals(20000, LoggedInUser.first(RxJavaInterop.toV2Observable(latest.fetchLatestAppointment(dealer.getId()))).getData().getMileage());
    }
}
