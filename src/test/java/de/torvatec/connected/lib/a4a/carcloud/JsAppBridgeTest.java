/*
 * Logs in against the backend stub, connects a simulated head unit and reads back, from the
 * car-data log the head unit keeps, what the phone wrote to the JS app. The log is filtered to the
 * JS app's two keys, each entry's JSON after the key is parsed down to its carcloud object, and
 * the messages holding omcAuthenticationInfo are the tokens. The test first checks the
 * registration entry, the hello and the first token. It then writes a refresh request on
 * api.carcloud and waits for a second token message.
 */
package de.torvatec.connected.lib.a4a.carcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.util.ArrayList;
import java.util.List;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The car-cloud JS app in the car: it gets registered, greeted and the user's token, and a new token when it asks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class JsAppBridgeTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub backend;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        backend.stop();
    }

    @Test
    public void theJsAppGetsTheUsersTokenAfterRegisterAndHelloAndANewOneWhenItAsks() throws Exception {
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        UserProfile user = BaseApplication.INSTANCE.getUserProfile();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, A4A);

        // Waiting for exactly one token makes the size check below exact: the registration, the
        // hello and the token give three entries, and a fourth at this point fails the test.
        CarConnectsTest.waitFor(() -> tokens().size() == 1);
        List<String> sent = jsAppData();
        assertEquals("cds.apiRegistry {\"apiRegistry\":{\"property\":\"carcloud\"}}", sent.get(0));
        assertEquals("connectedapp", message(sent.get(1)).getAsJsonObject("hello").get("clientType").getAsString());
        assertEquals(3, sent.size());
        JsonObject token = tokens().get(0);
        assertEquals(user.getAccessToken(), token.get("token").getAsString());
        assertEquals(user.getUsid(), token.get("userId").getAsString());

        // the JS app asks for a fresh token
        car.setCarData("api.carcloud", "{\"carcloud\":{\"refreshOmcTokenRequest\":{}}}");

        // Nobody logs in again, so the answer holds the same token and user id; a different _msgId
        // shows it is a new message and not the first one read twice.
        CarConnectsTest.waitFor(() -> tokens().size() == 2);
        JsonObject answer = tokens().get(1);
        assertEquals(user.getAccessToken(), answer.get("token").getAsString());
        assertEquals(user.getUsid(), answer.get("userId").getAsString());
        assertNotEquals(token.get("_msgId"), answer.get("_msgId"));
    }

    /** What the phone set on the JS app's channels (117 and 118), in order. */
    private List<String> jsAppData() {
        List<String> sent = new ArrayList<>();
        // The loop walks a copy of the log, not the live list.
        for (String entry : new ArrayList<>(car.carDataLog)) {
            // Entries read "key json", so the trailing space matches the whole key; for example
            // "api.carcloudX ..." is left out.
            if (entry.startsWith("cds.apiRegistry ") || entry.startsWith("api.carcloud ")) {
                sent.add(entry);
            }
        }
        return sent;
    }

    /** The token messages the phone sent to the JS app. */
    private List<JsonObject> tokens() {
        List<JsonObject> tokens = new ArrayList<>();
        for (String entry : jsAppData()) {
            JsonObject message = message(entry);
            // The registration entry has no carcloud member, so message returns null for it and
            // the null check skips it.
            if (message != null && message.has("omcAuthenticationInfo")) {
                tokens.add(message.getAsJsonObject("omcAuthenticationInfo"));
            }
        }
        return tokens;
    }

    private static JsonObject message(String entry) {
        // The JSON starts after the first space; if an entry had no space, indexOf gives -1, the
        // +1 makes it 0 and the whole entry is parsed.
        JsonObject json = JsonParser.parseString(entry.substring(entry.indexOf(' ') + 1)).getAsJsonObject();
        return json.getAsJsonObject("carcloud");
    }
}
