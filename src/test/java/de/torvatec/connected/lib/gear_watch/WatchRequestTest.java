/*
 * A watch peer agent connects to the freshly created watch-app provider service, sends a fuel
 * status request as UTF-8 JSON, and waits up to five seconds for the reply. No user is logged in,
 * so the provider must echo the request type and report the operation as not authenticated.
 */
package de.torvatec.connected.lib.gear_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.android.sdk.accessory.SAPeerAgent;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.gear_watch.providers.GearAppServiceProvider;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A watch that connects to the app's watch-app provider and sends a request gets the app's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class WatchRequestTest {

    @Test
    public void fuelStatusRequestOfALoggedOutUserIsAnsweredNotAuthenticated() throws Exception {
        GearAppServiceProvider provider = Robolectric.buildService(GearAppServiceProvider.class).create().get();
        SAPeerAgent watch = new SAPeerAgent();
        // The peer must be connected before send, or the provider has no channel to answer on.
        watch.requestServiceConnection(provider);

        watch.send(1988, "{\"request_type\":\"FUEL_STATUS\"}".getBytes(StandardCharsets.UTF_8));

        // Null means nothing arrived within the timeout, which the next assertion turns into a
        // clear failure.
        byte[] answer = watch.receive(5, TimeUnit.SECONDS);
        assertNotNull("the provider sent no answer", answer);
        JsonObject response = new JsonParser().parse(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
        // The response type echoes the request type.
        assertEquals("FUEL_STATUS", response.get("response_type").getAsString());
        assertEquals("NOT_AUTHENTICATED", response.get("operation_result").getAsString());
    }
}
