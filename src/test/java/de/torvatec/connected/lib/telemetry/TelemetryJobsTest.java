/*
 * These tests run the app against a local backend and create an account before each test, then
 * check which telemetry events the gateway records for it. runTelemetryService acts as the system:
 * it takes the intents the app started for the telemetry service and passes each one to a single
 * created service instance. It repeats this, idling the main looper, until the backend counts
 * enough events or 100 rounds have passed. The tests cover a location sent on login and not sent
 * again while unchanged, dispatched locations sent one at a time, an empty last-location store,
 * and the JSON shape of a new event.
 */
package de.torvatec.connected.lib.telemetry;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent;
import de.torvatec.connected.lib.telemetry.services.TelemetryIntentService;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Phone telemetry as the app dispatches it: queued by the telemetry service and sent to the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class TelemetryJobsTest {
    private BackendStub backend;
    private AppComponent component;

    @Before
    public void createAccount() throws Exception {
        // The backend must be running before createAccount, because its completable is awaited
        // against it; stopBackend shuts it down after every test.
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        // blockingAwait makes sure the account exists before any test calls logIn, which only logs
        // in and never creates the account.
        accounts.createAccount("MR", "Ada", "Lee", "ada@example.org", "secret123").blockingAwait();
    }

    private void logIn() throws Exception {
        LoggedInUser.logInAgain("ada@example.org", "secret123");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private int eventsSent() {
        int count = 0;
        // This counts events, not envelopes: each recorded envelope holds an "events" array, so
        // envelopes holding 2 and 1 events give 3.
        for (JsonObject envelope : backend.state().account("ada@example.org").telemetry()) count += envelope.getAsJsonArray("events").size();
        return count;
    }

    /** Runs the telemetry service for each intent the app started, as the system would, until the gateway got the events. */
    private void runTelemetryService(int events, Runnable meanwhile) throws InterruptedException {
        // One service instance is created once and receives every start command, the way a running
        // service receives further starts.
        ServiceController<TelemetryIntentService> service = Robolectric.buildService(TelemetryIntentService.class).create();
        // startId goes up by one for each delivered intent, so each startCommand gets its own id,
        // starting at 1.
        int startId = 0;
        // The loop stops as soon as the gateway holds at least the requested number of events, or
        // after 100 rounds. It returns without failing either way, so the caller's assertion
        // decides the outcome.
        for (int i = 0; i < 100 && eventsSent() < events; i++) {
            // meanwhile runs first in each round, so that simulated locations can start the
            // service again before the started intents are drained.
            meanwhile.run();
            // Every pending started intent is drained each round; intents for other services are
            // taken off the queue and dropped.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (TelemetryIntentService.class.getName().equals(started.getComponent().getClassName())) {
                    service.withIntent(started).startCommand(0, ++startId);
                }
            }
            // Idling runs callbacks posted to the main thread, and the sleep gives background work
            // time to reach the backend before events are counted again.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static Location phoneAt(String provider) {
        Location phone = new Location(provider);
        phone.setLatitude(22.2783);
        phone.setLongitude(114.1747);
        // The fix carries the current time, so it counts as a new reading when the app receives
        // it.
        phone.setTime(System.currentTimeMillis());
        return phone;
    }

    @Test
    public void phoneLocationIsSentOnLoginAndNotAgainWhileUnchanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows location when the app asks; the app then reads its permissions again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionsApi permissions = provided(component, "permissionServiceProvider");
        permissions.refreshPermissions();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location gps = phoneAt(LocationManager.GPS_PROVIDER);
        Location network = phoneAt(LocationManager.NETWORK_PROVIDER);
        // Both providers are enabled, so fixes simulated on either provider are delivered to
        // listeners.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        logIn();
        // The phone reports its position while the app runs.
        runTelemetryService(1, () -> {
            shadowOf(locations).simulateLocation(gps);
            shadowOf(locations).simulateLocation(network);
        });
        assertTrue("no phone telemetry reached the gateway", eventsSent() >= 1);
        String sent = backend.state().account("ada@example.org").telemetry().toString();
        // The whole payload is the failure message, so a failed match shows what was actually
        // sent.
        assertTrue(sent, sent.contains("22.2783") && sent.contains("114.1747"));

        // Logged in again where it was: the unchanged position is not sent again.
        int sentBefore = eventsSent();
        logIn();
        // This waits for one event more than before. Because no new event should come, the loop
        // normally runs all 100 rounds, and the assertion below then checks that the count did not
        // change.
        runTelemetryService(sentBefore + 1, () -> shadowOf(locations).simulateLocation(gps));
        assertEquals(sentBefore, eventsSent());
    }

    @Test
    public void dispatchedPhoneLocationsAreQueuedAndSent() throws Exception {
        logIn();
        TelemetryApiService dispatcher = provided(component, "telemetryEventDispatcherProvider");
        for (int i = 1; i <= 3; i++) {
            // i / 1000.0 gives latitudes of 22.281, 22.282 and 22.283, so the first and last
            // dispatch can each be found in the payload.
            dispatcher.dispatchLocation(new LatLng(22.28 + i / 1000.0, 114.15));
            // Waiting for i events after the i-th dispatch means each location reaches the gateway
            // before the next one is queued.
            runTelemetryService(i, () -> { });
        }
        assertEquals(3, eventsSent());
        String sent = backend.state().account("ada@example.org").telemetry().toString();
        assertTrue(sent, sent.contains("22.281") && sent.contains("22.283"));
    }

    @Test
    public void noPhoneLocationIsKnownBeforeOneWasStored() throws Exception {
        LastPhoneLocationStore lastLocation = provided(component, "lastPhoneTelemetryEventStorageProvider");
        // On a fresh account with nothing stored, the store returns null rather than a default
        // location.
        assertNull(lastLocation.getLastLocation());
    }

    @Test
    public void aNewEventHoldsItsDefaultDataUnderTheValueKeys() {
        String event = new Gson().toJson(new TelemetryEvent.TelemetryEventBuilder(1L, 22.28, 114.15).build());
        // Serialising with a plain Gson shows the builder's defaults: the sequence id 0 as a
        // string under i64V, and the app name under stringV.
        assertTrue(event, event.contains("\"Seq_ID\":{\"i64V\":\"0\"}") && event.contains("\"App_Name\":{\"stringV\":\"Connected\"}"));
    }
}
