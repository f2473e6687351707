/*
 * Tests the service-appointment flow end to end against a started backend stub. setUp logs a user
 * in, looks up one dealer in each of two cities, books an appointment at the first dealer through
 * the app's own injected services, and keeps the provider that fetches the latest appointment. One
 * test checks that a trip screen offers the latest-appointment button only for the booked dealer
 * and otherwise starts the scheduling form. The other opens the latest-appointment screen
 * directly, confirms a cancellation, and reads the appointment back from the server to see the
 * changed state.
 */
package de.torvatec.connected.lib.service_appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity;
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceActivity;
import de.torvatec.connected.lib.trips.views.TripActivity;
import de.torvatec.connected.lib.trips.views.TripActivityKt;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The trip to a dealer opens the user's latest appointment there; the user cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LatestAppointmentTest {
    /**
     * Started per test in setUp and stopped in tearDown, so each test sees a fresh backend.
     */
    private BackendStub backend;
    private LatestAppointmentProvider latest;
    /**
     * The dealer the booking in setUp is made at.
     */
    private PointOfInterest dealer;
    /** A dealer in Kowloon, where the user has booked nothing. */
    private PointOfInterest otherDealer;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before logIn, which talks to it.
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        AppComponent component = AppInjector.get().getAppComponent();
        // Services are fetched from the app's injection component by provider name, so the test
        // drives the same instances the screens use.
        PreferredDealerServiceApi dealers = LoggedInUser.provided(component, "preferredDealerServiceProvider");
        // get(0) throws when a city search returns no dealers, so the stub must list at least one
        // dealer in each city.
        dealer = LoggedInUser.first(dealers.searchDealersByCity("Hong Kong").toObservable()).get(0);
        otherDealer = LoggedInUser.first(dealers.searchDealersByCity("Kowloon").toObservable()).get(0);
        // A booking at the dealer, as the appointment form sends it.
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        ReserveMaintenanceRequestCreator requests = LoggedInUser.provided(component, "reserveMaintenanceRequestProvider");
        ServiceAppointmentDataSource appointments = LoggedInUser.provided(component, "serviceAppointmentServiceProvider");
        // The booking identifies the car by the value of the active vehicle's licence plate.
        String vin = vehicles.getActiveVehicle().getLicensePlate();
        // The RxJava 1 call is turned into an RxJava 2 observable for LoggedInUser.first, and
        // setUp goes on only after the reservation has answered, so the booking exists before any
        // test asks for it.
        LoggedInUser.first(RxJavaInterop.toV2Observable(appointments.reserveMaintenance(requests.createReservation(
                "+85291234567", "Ada Lee", "i3_120Ah", vin, dealer.getId(), "[]", "2026-12-20T10:00:00", "30000", null))));
        // The provider field is taken last and reused by latestAppointment for each read.
        latest = LoggedInUser.provided(component, "latestAppointmentServiceProviderProvider");
    }

    @After
    public void tearDown() {
        // Stopping the backend here keeps one test's server state out of the next.
        backend.stop();
    }

    private Appointment latestAppointment() throws InterruptedException {
        // Each call asks the provider again for the dealer's latest appointment, so a read after
        // cancelling sees the server's new state; getData unwraps the response to the appointment
        // itself.
        return LoggedInUser.first(RxJavaInterop.toV2Observable(latest.fetchLatestAppointment(dealer.getId()))).getData();
    }

    /** The trip screen of a trip to the dealer, as the app opens it; the latest appointment there has been asked for. */
    private static TripActivity tripScreen(PointOfInterest to) throws Exception {
        JourneyCoordinator journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyUpdateCoordinatorProvider");
        // The trip is created through the coordinator, so the trip screen gets a real trip with
        // the given point of interest as its destination.
        Trip trip = journeys.createTripOn(to.toDestination(), Trip.Creator.USER, null);
        // A throwaway plain Activity serves only as the context for building the trip screen's
        // intent.
        TripActivity screen = Robolectric.buildActivity(TripActivity.class,
                TripActivityKt.createIntent(Robolectric.buildActivity(Activity.class).get(), trip, false)).setup().get();
        LoggedInUser.settle();
        return screen;
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void tripScreenShowsTheLatestAppointmentOnlyAtItsDealer() throws Exception {
        // The dealer without a booking comes first: its button must stay hidden, and the schedule
        // button must start the form instead.
        TripActivity other = tripScreen(otherDealer);
        assertFalse(other.findViewById(R.id.latest_appointment_button).isShown());
        LoggedInUser.touch(other.findViewById(R.id.schedule_service_button));
        assertEquals(ScheduleServiceActivity.class.getName(), Shadows.shadowOf(other).getNextStartedActivity().getComponent().getClassName());

        TripActivity booked = tripScreen(dealer);
        View latestButton = booked.findViewById(R.id.latest_appointment_button);
        // idleUntil polls while the fetch is answered; assertTrue fails the test if the button
        // never shows.
        assertTrue(LoggedInUser.idleUntil(latestButton::isShown));
        LoggedInUser.touch(latestButton);
        Intent opened = Shadows.shadowOf(booked).getNextStartedActivity();
        assertEquals(LatestAppointmentActivity.class.getName(), opened.getComponent().getClassName());
        // The intent the button started is built into a real activity, because the shadow only
        // records the start.
        LatestAppointmentActivity screen = Robolectric.buildActivity(LatestAppointmentActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cancel_service_appointment_button).getVisibility());
    }

    @Test
    public void latestAppointmentShowsItsStatusAndCanBeCancelled() throws Exception {
        // A trip to the booked dealer, which newIntent needs next to the appointment.
        JourneyCoordinator journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyUpdateCoordinatorProvider");
        Trip trip = journeys.createTripOn(dealer.toDestination(), Trip.Creator.USER, null);
        Activity context = Robolectric.buildActivity(Activity.class).get();
        LatestAppointmentActivity screen = Robolectric.buildActivity(LatestAppointmentActivity.class,
                LatestAppointmentActivity.newIntent(context, latestAppointment(), trip)).setup().get();
        // A fresh booking shows the "sent" status text.
        assertEquals(screen.getString(R.string.latest_appointment_status_sent_content),
                ((TextView) screen.findViewById(R.id.latest_appointment_status_text_view)).getText().toString());
        View cancel = screen.findViewById(R.id.cancel_service_appointment_button);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        LoggedInUser.tap(cancel);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling needs the confirmation dialog's positive button; a tap on the cancel button
        // alone only opens the dialog.
        LoggedInUser.tap(confirm.findViewById(R.id.alert_dialog_positive_button));

        // A dialog newer than the confirmation becoming the latest shown is what the test takes as
        // the sign that cancelling has finished.
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm));
        Appointment cancelled = latestAppointment();
        // After cancelling, the server reports status 5 and the appointment can no longer be
        // cancelled.
        assertEquals(5, cancelled.getAppointmentStatus());
        assertFalse(cancelled.isCancelable());
    }
}
