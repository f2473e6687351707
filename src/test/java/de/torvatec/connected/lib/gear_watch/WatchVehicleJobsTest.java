/*
 * Each test runs against a backend stub started before it and stopped after it, and a watch peer
 * is connected to a freshly created agent service. send wraps a type and a raw JSON payload into a
 * request. receive polls the peer while idling the main looper, because the agents answer through
 * posted work. The first test checks that two agents reject a logged-out user. The second logs in,
 * reads the synced active car, asks for its fuel and sends it a destination.
 */
package de.torvatec.connected.lib.gear_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.gear_watch.providers.GearAppServiceProvider;
import de.torvatec.connected.lib.gear_watch.providers.GearWatchFaceServiceProvider;
import de.torvatec.connected.lib.gear_watch.providers.GearWidgetServiceProvider;
import de.torvatec.connected.lib.injection.AppComponent;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A watch connected to the app's agents: state sync on login, fuel and send destination. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class WatchVehicleJobsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static SAPeerAgent connect(SAAgent provider) {
        SAPeerAgent watch = new SAPeerAgent();
        watch.requestServiceConnection(provider);
        return watch;
    }

    /** The next message of the given type the watch gets; the main looper runs meanwhile. */
    private static JsonObject receive(SAPeerAgent watch, String type) throws InterruptedException {
        // 300 polls of 50 ms each, about 15 s plus looper time, before the test gives up.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            byte[] data = watch.receive(50, TimeUnit.MILLISECONDS);
            if (data == null) continue;
            JsonObject message = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            // Messages of other types, such as sync pushes, are skipped rather than failing the
            // wait.
            if (type.equals(message.get("response_type").getAsString())) return message;
        }
        throw new AssertionError("the watch got no " + type);
    }

    private static void send(SAPeerAgent watch, String type, String payload) throws Exception {
        // The payload is inserted without quoting, so it must already be JSON text.
        watch.send(1988, ("{\"request_type\":\"" + type + "\",\"payload\":" + payload + "}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void widgetAndWatchFaceAgentsAnswerALoggedOutUser() throws Exception {
        // Each agent class gets its own service instance and its own watch connection.
        for (Class<? extends SAAgent> agent : java.util.Arrays.asList(GearWidgetServiceProvider.class, GearWatchFaceServiceProvider.class)) {
            SAPeerAgent watch = connect(Robolectric.buildService(agent).create().get());
            send(watch, "FUEL_STATUS", "{}");
            assertEquals(agent.getSimpleName(), "NOT_AUTHENTICATED", receive(watch, "FUEL_STATUS").get("operation_result").getAsString());
        }
    }

    @Test
    public void loginSyncsTheActiveCarAndTheWatchGetsItsFuelAndSendsADestination() throws Exception {
        // The watch connects before the login, so the INITIAL_SETUP it waits for comes from that
        // login's sync.
        SAPeerAgent watch = connect(Robolectric.buildService(GearAppServiceProvider.class).create().get());
        AppComponent component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The vin the stub assigned first to the logged-in account; the sync must report it as the
        // active vehicle.
        String vin = backend.state().account("ada@example.org").vins().get(0);

        JsonObject state = receive(watch, "INITIAL_SETUP");
        assertEquals(vin, state.getAsJsonObject("payload").getAsJsonObject("active_vehicle").get("id").getAsString());

        // Deliberately left unclosed: car + "}" gives {"active_vehicle":{"id":"<vin>"}}, and
        // further fields can be appended before the closing brace.
        String car = "{\"active_vehicle\":{\"id\":\"" + vin + "\"}";
        send(watch, "FUEL_STATUS_REFRESH", car + "}");
        JsonObject fuel = receive(watch, "FUEL_STATUS_REFRESH");
        assertEquals("SUCCESS", fuel.get("operation_result").getAsString());
        // A successful refresh carries a timestamp in its fuel status payload.
        assertNotNull(fuel.getAsJsonObject("payload").getAsJsonObject("fuel_status").get("updated_at"));

        // Appends the trip to the car object and then closes it, giving one payload with both
        // active_vehicle and upcoming_trip.
        send(watch, "SEND_TO_VEHICLE", car + ",\"upcoming_trip\":{\"id\":\"t1\",\"name\":\"Peak Tower\",\"address\":\"128 Peak Rd\",\"latitude\":22.2711,\"longitude\":114.1498}}");
        assertEquals("SUCCESS", receive(watch, "SEND_TO_VEHICLE").get("operation_result").getAsString());
    }
}
