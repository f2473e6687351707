package de.torvatec.connected.lib.journey_management;

import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.journey_management.models.Destination;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowLooper;

/** The backend stand-in on the app's port with one account signed in to the started app, as the trips tests use it. */
public final class SignedInBackend {
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
    public final BackendStub backend;
    public String access;
    public String usid;

    public SignedInBackend() throws Exception {
        // A bound view's click listener takes no click until a runnable on the main looper lets it again; the host
        // drops that runnable when an earlier test in this sandbox ended right after a click, so it is let here.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        BackendStub started = null;
        // The port the app's base URLs name; another build on this host may hold it for a while.
        for (int i = 0; started == null; i++) {
            try {
                started = BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (java.net.BindException e) {
                if (i == 600) throw e;
                Thread.sleep(200);
            }
        }
        backend = started;
        login();
        BaseApplication.INSTANCE.getUserProfile().setUsid(usid);
        BaseApplication.INSTANCE.getUserProfile().setAccessToken(access);
    }

    public void stop() {
        backend.stop();
    }

    public static Destination office() {
        return new Destination("office", "Office", "Main St 1", 48.1, 11.5, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        fail("not met within 10 s");
    }

    /** The answer of the backend to a signed-in GET of path. */
    public JsonElement get(String path) {
        try (Response response = call("GET", path, access, null)) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public Response call(String method, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.url() + path).method(method, body);
        if (token != null) request.header("Authorization", token.startsWith("Basic ") ? token : "Bearer " + token);
        return client.newCall(request.build()).execute();
    }

    private JsonElement json(Response response) throws IOException {
        return JsonParser.parseString(response.body().string());
    }

    /** An account on the backend, signed in through GCDM and the gateway's external login. */
    private void login() throws IOException {
        String account = "{\"salutation\":{\"firstName\":\"Ada\",\"lastName\":\"Lee\"},\"userAccount\":{\"mail\":\"ada@example.org\",\"password\":\"secret123\"}}";
        call("POST", "gcdm/public/bmw/en-HK/customers", null, RequestBody.create(MediaType.parse("application/json"), account)).close();
        FormBody form = new FormBody.Builder().add("grant_type", "password").add("username", "ada@example.org").add("password", "secret123").build();
        String gcdmToken = json(call("POST", "gcdm/oauth/token", "Basic YXBwOnNlY3JldA==", form)).getAsJsonObject().get("access_token").getAsString();
        String login = "api/Account/ExternalLogin?provider=GCDM&client_id=self&redirect_uri=http://app.local/&response_type=token";
        String state = call("GET", login, null, null).header("Location").replaceAll(".*state=([^&]+).*", "$1");
        String cookie = call("GET", "oauth_callback.html?token=" + gcdmToken + "&refresh=r&state=" + state + "&scope=s", null, null)
                .header("Set-Cookie").split(";")[0];
        String fragment = client.newCall(new Request.Builder().url(backend.url() + login).header("Cookie", cookie).build()).execute()
                .header("Location").split("#")[1];
        access = fragment.replaceAll(".*access_token=([^&]+).*", "$1");
        usid = json(call("POST", "api/Account/RegisterExternal", access, RequestBody.create(null, new byte[0]))).getAsJsonObject().get("usid").getAsString();
    }
}
