package de.torvatec.connected.lib.active_trip.services.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A live trip shared and unshared through the follow-me service the app hands the end-trip service, and a trip ended from its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ShareLiveTripTest {
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
    private BackendStub backend;
    private String access;
    private String usid;

    @Before
    public void setUp() throws IOException, InterruptedException {
        // The port the app's base URLs name; another build on this host may hold it for a while.
        for (int i = 0; backend == null; i++) {
            try {
                backend = BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (java.net.BindException e) {
                if (i == 600) throw e;
                Thread.sleep(200);
            }
        }
        login();
        // The signed-in user as the login stores it.
        BaseApplication app = BaseApplication.INSTANCE;
        app.getUserProfile().setUsid(usid);
        app.getUserProfile().setAccessToken(access);
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void sharedTripGetsAWebLinkUntilSharingIsStopped() throws IOException {
        EndActiveTripService service = new EndActiveTripService();
        AppInjector.get().getAppComponent().inject(service);
        FollowMeService2 followMe = service.shareLiveTripManager;
        Destination office = new Destination("office", "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(office, Trip.Creator.USER);

        FollowMeStatus shared = followMe.startFollowMeTrip(trip).blockingGet();
        assertEquals(FollowMeStatus.FollowMeState.ACTIVE, shared.getState());
        assertTrue(shared.getFollowMeResult().getSharedTripWebTrackingUrl().startsWith(backend.url() + "followme/"));
        assertEquals(200, call("GET", "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + trip.getId(), access, null).code());

        assertEquals(FollowMeStatus.FollowMeState.NOT_ACTIVE, followMe.requestFollowMeStop().blockingGet().getState());
        assertEquals(404, call("GET", "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + trip.getId(), access, null).code());
    }

    @Test
    public void endingATripThatIsNotSharedDeletesItFromTheBackend() throws Exception {
        Destination office = new Destination("office", "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(office, Trip.Creator.USER);
        await(() -> tripIsOnBackend(trip));

        // The notification's "end trip" action starts the service with the trip.
        EndActiveTripService service = Robolectric.buildService(EndActiveTripService.class,
                EndActiveTripService.createStartIntent(BaseApplication.INSTANCE, trip)).create().startCommand(0, 1).get();

        await(() -> !tripIsOnBackend(trip));
        await(() -> Shadows.shadowOf(service).isStoppedBySelf());
    }

    private boolean tripIsOnBackend(Trip trip) {
        try (Response response = call("GET", "api/gateway/context/v2/motorist/" + usid + "/trips", access, null)) {
            return json(response).getAsJsonArray("trips").toString().contains(trip.getId());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private Response call(String method, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.url() + path).method(method, body);
        if (token != null) request.header("Authorization", token.startsWith("Basic ") ? token : "Bearer " + token);
        return client.newCall(request.build()).execute();
    }

    private JsonObject json(Response response) throws IOException {
        return JsonParser.parseString(response.body().string()).getAsJsonObject();
    }

    /** An account on the backend, signed in through GCDM and the gateway's external login. */
    private void login() throws IOException {
        String account = "{\"salutation\":{\"firstName\":\"Ada\",\"lastName\":\"Lee\"},\"userAccount\":{\"mail\":\"ada@example.org\",\"password\":\"secret123\"}}";
        call("POST", "gcdm/public/bmw/en-HK/customers", null, RequestBody.create(MediaType.parse("application/json"), account)).close();
        FormBody form = new FormBody.Builder().add("grant_type", "password").add("username", "ada@example.org").add("password", "secret123").build();
        String gcdmToken = json(call("POST", "gcdm/oauth/token", "Basic YXBwOnNlY3JldA==", form)).get("access_token").getAsString();
        String login = "api/Account/ExternalLogin?provider=GCDM&client_id=self&redirect_uri=http://app.local/&response_type=token";
        String state = call("GET", login, null, null).header("Location").replaceAll(".*state=([^&]+).*", "$1");
        String cookie = call("GET", "oauth_callback.html?token=" + gcdmToken + "&refresh=r&state=" + state + "&scope=s", null, null)
                .header("Set-Cookie").split(";")[0];
        String fragment = client.newCall(new Request.Builder().url(backend.url() + login).header("Cookie", cookie).build()).execute()
                .header("Location").split("#")[1];
        access = fragment.replaceAll(".*access_token=([^&]+).*", "$1");
        usid = json(call("POST", "api/Account/RegisterExternal", access, RequestBody.create(null, new byte[0]))).get("usid").getAsString();
    }
}
