/*
 * Runs the remote API's dependency graph against a BackendStub that each test starts on a free
 * local port and stops afterwards. The login helper creates an account, gets a password token,
 * follows the gateway's external-login redirects and registers, which yields a bearer token. An
 * interceptor then adds that token to every remote API request. The test runs a remote command
 * until it reports executed, then checks the stub's stored vehicle state and its forced-upgrade
 * answer.
 */
package de.torvatec.backendstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.torvatec.remote.di.component.RemoteComponent;
import com.torvatec.remote.di.module.NetworkModule;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The vehicle remote API's remote command against the backend stand-in. */
public class BackendStubTest {
    private static final MediaType JSON = MediaType.parse("application/json");
    /**
     * Redirects are not followed, so the tests can read the Location headers that carry the state
     * and the tokens.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
    private BackendStub backend;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the stub take any free port. Paths are appended to url() exactly as written,
        // with no leading slash.
        backend = BackendStub.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Response call(String method, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.url() + path).method(method, body);
        // A token that already starts with Basic is sent as given, any other token is sent as a
        // bearer token, and null sends no header.
        if (token != null) request.header("Authorization", token.startsWith("Basic ") ? token : "Bearer " + token);
        return client.newCall(request.build()).execute();
    }

    private JsonObject json(Response response) throws IOException {
        return JsonParser.parseString(response.body().string()).getAsJsonObject();
    }

    /** Creates an account, logs in through GCDM and the gateway's external login, and returns {access, refresh, usid}. */
    private String[] login() throws IOException {
        String account = "{\"salutation\":{\"firstName\":\"Ada\",\"lastName\":\"Lee\"},\"userAccount\":{\"mail\":\"ada@example.org\",\"password\":\"secret123\"}}";
        assertEquals(201, call("POST", "gcdm/public/bmw/en-HK/customers", null, RequestBody.create(JSON, account)).code());
        Response taken = call("POST", "gcdm/public/bmw/en-HK/customers", null, RequestBody.create(JSON, account));
        // A duplicate account is told apart by this header, which carries the exception name.
        assertEquals("ValidationAppException", taken.header("X-c2b-Exception"));

        FormBody wrong = new FormBody.Builder().add("grant_type", "password").add("username", "ada@example.org").add("password", "nope1234").build();
        assertEquals("AuthenticationFailedAppException", call("POST", "gcdm/oauth/token", "Basic YXBwOnNlY3JldA==", wrong).header("X-c2b-Exception"));
        FormBody right = new FormBody.Builder().add("grant_type", "password").add("username", "ada@example.org").add("password", "secret123").build();
        String gcdmToken = json(call("POST", "gcdm/oauth/token", "Basic YXBwOnNlY3JldA==", right)).get("access_token").getAsString();
        assertEquals("ACTIVATED", json(call("GET", "gcdm/protected/bmw/en-HK/customers/userAccount", gcdmToken, null)).get("status").getAsString());

        String login = "api/Account/ExternalLogin?provider=GCDM&client_id=self&redirect_uri=http://app.local/&response_type=token";
        // The regex lifts the state from the redirect's query. The callback must return that same
        // state, and its Set-Cookie is what the second external-login call sends back.
        String state = call("GET", login, null, null).header("Location").replaceAll(".*state=([^&]+).*", "$1");
        Response callback = call("GET", "oauth_callback.html?token=" + gcdmToken + "&refresh=r&state=" + state + "&scope=s", null, null);
        String cookie = callback.header("Set-Cookie").split(";")[0];
        // With the cookie, the same URL answers 302 with the tokens in the fragment after the #,
        // as a response_type=token redirect does.
        Response tokens = client.newCall(new Request.Builder().url(backend.url() + login).header("Cookie", cookie).build()).execute();
        assertEquals(302, tokens.code());
        String fragment = tokens.header("Location").split("#")[1];
        String access = fragment.replaceAll(".*access_token=([^&]+).*", "$1");
        String refresh = fragment.replaceAll(".*refresh_token=([^&]+).*", "$1");
        String usid = json(call("POST", "api/Account/RegisterExternal", access, RequestBody.create(null, new byte[0]))).get("usid").getAsString();
        return new String[]{access, refresh, usid};
    }

    @Test
    public void remoteCommandThroughTheRemoteApiMovesOnToExecuted() throws IOException {
        String[] session = login();
        // Adds the login's access token to every request the remote API makes.
        Interceptor bearer = chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + session[0]).build());
        RemoteApi api = RemoteComponent.builder()
                .setNetworkModule(new NetworkModule(backend.url(), Collections.singletonList(bearer), null)).build()
                .getVehicleRepository();
        String vin = api.getVehicleList(BrandCode.BMW).blockingGet().get(0).getVin();

        // toList collects every status seen. The predicate stops at EXECUTED or once attempt
        // passes 5, so the last status is the one the stream stopped on.
        List<ExecutionStatus> statuses = api.executeWithRetry(vin, ServiceType.DOOR_UNLOCK, null, null, null, null, 0,
                (status, attempt) -> status.getStatus() == ExecutionState.EXECUTED || attempt > 5).toList().blockingGet();

        assertEquals(ExecutionState.EXECUTED, statuses.get(statuses.size() - 1).getStatus());
        // The stub's own state shows that the unlock reached the vehicle, not just that the status
        // stream ended.
        assertFalse(backend.state().account("ada@example.org").vehicles.get(vin).isLocked());
        assertEquals(vin, api.getVehicleStatus(vin, null, null).blockingGet().getVin());
        // A direct call with an empty form is refused with 400.
        assertEquals(400, call("POST", "webapi/v1/user/vehicles/" + vin + "/executeService", session[0], new FormBody.Builder().build()).code());

        // From here on, the status call answers 403 with upgradeUrl in its body.
        backend.setForcedUpgradeUrl("http://127.0.0.1/upgrade");
        Response forced = call("GET", "webapi/v1/user/vehicles/" + vin + "/status", session[0], null);
        assertEquals(403, forced.code());
        assertTrue(forced.body().string().contains("upgradeUrl"));
    }
}
