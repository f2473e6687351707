/*
 * Opens the navigation drawer on its legal item after logging in against the stub backend, then
 * drives the legal list's rows, the analytics switch and the screens that follow. row() finds a
 * laid-out list row by its title text, and open() taps it and returns the class of the activity it
 * started, read from the drawer's shadow. Several tests poll with idleUntil for a side effect: a
 * dialog, a started activity, telemetry events, or a change in the backend's state and the user
 * profile. The deletion tests confirm the dialog's positive button, then check the stub's account
 * store and the profile's usid.
 */
package de.torvatec.connected.lib.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.microsoft.applicationinsights.library.TelemetryClient;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.legal.views.LearnedDestinationsActivity;
import de.torvatec.connected.lib.legal.views.TypicalArrivalTimesActivity;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.views.AcceptEulaActivity;
import de.torvatec.connected.lib.eula.views.EulaWebViewPostLoginActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The legal section of the drawer: its list opens the legal screens, its analytics switch decides whether usage is sent, learned destinations show their typical arrival times, and "delete all data" deletes the user's data on the server and logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LegalHubTest {

    /**
     * Used both to log in and to look the account up in the stub's state after deletion.
     */
    private static final String EMAIL = "legal@example.hk";

    private BackendStub backend;
    private NavigationDrawerActivity drawer;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn(EMAIL, "Secret123!");
        // The intent selects the legal drawer item, so the legal list is what the drawer shows
        // first.
        drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.legal_drawer_item)).setup().get();
        // Waits until a legal row's text view exists, which means the list has been laid out and
        // row() can find its rows.
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.legal_option_text_view) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listOpensTheLegalScreens() throws Exception {
        assertEquals(AcceptEulaActivity.class.getName(), open(R.string.legal_privacy_and_terms));
        // Imprint and licence information open the same web-view activity.
        assertEquals(EulaWebViewPostLoginActivity.class.getName(), open(R.string.legal_imprint));
        assertEquals(EulaWebViewPostLoginActivity.class.getName(), open(R.string.legal_license_information));
        assertEquals(MarketingContentNotificationActivity.class.getName(), open(R.string.marketing_content_notification));
    }

    @Test
    public void analyticsSwitchDecidesWhetherUsageIsSent() throws Exception {
        SwitchCompat analytics = drawer.findViewById(R.id.data_analytics_switch);
        // Analytics starts switched on for a fresh login.
        assertTrue(analytics.isChecked());
        // Baseline event count; the checks below compare against it.
        int sent = TelemetryClient.getInstance().getTrackedEvents().size();

        analytics.performClick();
        // A condition that never holds makes idleUntil use its full wait, giving any event time to
        // be sent before the count is checked.
        LoggedInUser.idleUntil(() -> false);
        assertEquals(sent, TelemetryClient.getInstance().getTrackedEvents().size());

        analytics.performClick();
        LoggedInUser.idleUntil(() -> TelemetryClient.getInstance().getTrackedEvents().size() > sent);
        // Switching back on is expected to send exactly one event.
        assertEquals(sent + 1, TelemetryClient.getInstance().getTrackedEvents().size());
    }

    @Test
    public void deleteAllPersonalDataDeletesTheAccountAndLogsOut() throws Exception {
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        row(R.string.legal_delete_all_application_data).performClick();
        // The tap shows a confirmation dialog first; nothing is deleted until its positive button
        // is pressed.
        LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls until the server has dropped the account and the local profile's usid is empty,
        // which marks the logout.
        LoggedInUser.idleUntil(() -> backend.state().account(EMAIL) == null && profile.getUsid().isEmpty());
        assertNull(backend.state().account(EMAIL));
        assertTrue(profile.getUsid().isEmpty());
    }

    /** A deletion that fails (the server is out of reach) shows its error and leaves the user logged in. */
    @Test
    public void failedDeletionKeepsTheUserLoggedIn() throws Exception {
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        // Stopping the stub before the tap makes the delete request fail.
        backend.stop();
        row(R.string.legal_delete_all_application_data).performClick();
        LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        java.util.ArrayList<View> error = new java.util.ArrayList<>();
        assertTrue(LoggedInUser.idleUntil(() -> {
            // findViewsWithText adds matches to the list, so it becomes non-empty once the error
            // text is visible anywhere in the drawer's window.
            drawer.getWindow().getDecorView().findViewsWithText(error, drawer.getString(R.string.something_went_wrong_please_try_again), View.FIND_VIEWS_WITH_TEXT);
            return !error.isEmpty();
        }));
        LoggedInUser.settle();
        // The user is still logged in: the profile keeps its usid.
        assertFalse(profile.getUsid().isEmpty());
    }

    @Test
    public void learnedDestinationShowsItsTypicalArrivalTimes() throws Exception {
        // A destination the user drives to on a Monday morning, saved as the app saves trips.
        JourneyCoordinator journeys = BaseApplication.INSTANCE.getJourneyUpdateCoordinator();
        journeys.createDestination("Office", "Queen's Road 1", new LatLng(22.28, 114.16),
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER);
        // The same id format as the coordinator builds: name, address, latitude and longitude
        // joined by underscores.
        String id = "Office_Queen's Road 1_22.28_114.16";
        Destination office = new Destination(id, "Office", "Queen's Road 1", 22.28, 114.16,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        // Calendar.set below zeroes the seconds but leaves the milliseconds from getInstance.
        Calendar monday = Calendar.getInstance();
        monday.set(2026, Calendar.DECEMBER, 14, 9, 30, 0);
        // This trip time is what the arrival-times screen is expected to show, as 9:30 on the
        // Monday row.
        journeys.createTripOn(office, Trip.Creator.USER, monday.getTime());

        IMapGatewayApi maps = LoggedInUser.provided(AppInjector.get().getAppComponent(), "mapGatewayApiProviderProvider");
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        // Waits until the backend reports typical arrival times for the user, so the screens below
        // have data when they load. blockingGet sends a request on every poll.
        LoggedInUser.idleUntil(() -> !maps.getTypicalArrivalTimes(profile.getUsid()).blockingGet().isEmpty());

        // The tap only records the started intent, so the learned-destinations screen is then
        // built separately.
        assertEquals(LearnedDestinationsActivity.class.getName(), open(R.string.legal_learned_destinations));
        LearnedDestinationsActivity learned = Robolectric.buildActivity(LearnedDestinationsActivity.class).setup().get();
        RecyclerView places = learned.findViewById(R.id.learned_destinations_recycler_view);
        LoggedInUser.idleUntil(() -> places.getChildCount() > 0);
        View place = places.getChildAt(0);
        assertEquals("Office", ((TextView) place.findViewById(R.id.learned_destination_name_text_view)).getText().toString());

        place.performClick();
        // Waits until the destination row's click has started the next screen.
        LoggedInUser.idleUntil(() -> shadowOf(learned).peekNextStartedActivity() != null);
        Intent times = shadowOf(learned).getNextStartedActivity();
        assertEquals(TypicalArrivalTimesActivity.class.getName(), times.getComponent().getClassName());
        // Built from the recorded intent, so it receives whatever the tapped row passed along.
        TypicalArrivalTimesActivity arrivals = Robolectric.buildActivity(TypicalArrivalTimesActivity.class, times).setup().get();
        RecyclerView days = arrivals.findViewById(R.id.typical_arrival_times_recycler_view);
        LoggedInUser.idleUntil(() -> days.getChildCount() > 0);
        String at = ((TextView) days.getChildAt(0).findViewById(R.id.arrival_times_text_view)).getText().toString();
        // Only requires 9:30 somewhere in the text, leaving the rest of its formatting open.
        assertTrue(at, at.contains("9:30"));
        assertEquals(arrivals.getString(R.string.monday), ((TextView) days.getChildAt(0).findViewById(R.id.arrival_day_text_view)).getText().toString());
    }

    /** On a phone Imprint's action bar shows Up; the user's tap on it closes the screen. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void imprintsUpClosesIt() throws Exception {
        ((android.support.v4.widget.DrawerLayout) drawer.findViewById(R.id.drawer_layout)).closeDrawer(android.support.v4.view.GravityCompat.START, false);
        // touch goes through the login helper rather than performClick.
        LoggedInUser.touch(row(R.string.legal_imprint));
        assertTrue("Imprint opens", LoggedInUser.idleUntil(() -> shadowOf(drawer).peekNextStartedActivity() != null));
        EulaWebViewPostLoginActivity imprint = Robolectric.buildActivity(EulaWebViewPostLoginActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
        java.util.ArrayList<View> up = new java.util.ArrayList<>();
        // Finds the Up button by its standard content description inside the action bar.
        imprint.findViewById(R.id.action_bar).findViewsWithText(up, imprint.getString(R.string.abc_action_bar_up_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match, and it must actually be shown.
        assertTrue("Up shows", up.size() == 1 && up.get(0).isShown());
        LoggedInUser.touch(up.get(0));
        // isFinishing is true once finish() has been called on the screen.
        assertTrue(imprint.isFinishing());
    }

    /**
     * Searches only the rows currently laid out as children of the list. A row outside that set is
     * not found and ends in an AssertionError naming the title.
     */
    private View row(int title) {
        RecyclerView list = drawer.findViewById(R.id.legal_recycler_view);
        String wanted = drawer.getString(title);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.legal_option_text_view);
            if (text != null && wanted.equals(text.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("No legal row " + wanted);
    }

    /** Taps the row and answers the class of the screen it starts. */
    private String open(int title) throws Exception {
        row(title).performClick();
        LoggedInUser.idleUntil(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, so the next open() sees only its
        // own.
        return shadowOf(drawer).getNextStartedActivity().getComponent().getClassName();
    }
}
