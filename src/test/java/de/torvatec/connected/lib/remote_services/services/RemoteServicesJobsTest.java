/*
 * Drives the app's remote-command and vehicle-status services against a local backend. A
 * RemoteNotificationActionIntentService instance serves mainly as the object the app component
 * injects those services into. The backend starts once per class, before the application. Before
 * each test a new account signs in through the backend's gateway and hosted-login redirects, and
 * its access token goes into UserTokenStorage, so the injected services call as that user. Each
 * stream is drained by await, which pumps the main looper while it polls. The last test instead
 * posts failure notifications, runs the intent service on the saved Retry intent and checks the
 * backend's execution history.
 */
package de.torvatec.connected.lib.remote_services.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.vehicle.LockState;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Remote commands as the app's component builds them, against the backend stand-in on 8090. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RemoteServicesJobsTest {

    /**
     * Redirects are not followed, so a 302 reaches call() with its Location and Set-Cookie headers
     * intact; login() reads the OAuth state, the session cookie and the token from those headers.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
    private static BackendStub backend;
    /**
     * Created anew in every setUp and used mainly as the holder of the injected fields
     * (vehicleRepository, vehicleStatusProvider, remoteCommandService, notificationCoordinator).
     */
    private RemoteNotificationActionIntentService injected;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the Application: its start already calls the backend.
        backend = LoggedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Shared by every test in the class, so it is stopped only once, after the last one.
        backend.stop();
    }

    @Before
    public void setUp() throws IOException {
        // The token must be stored before injection, so that the services built next call the
        // backend as the freshly created account.
        new UserTokenStorage().setAccessToken(login());
        injected = new RemoteNotificationActionIntentService();
        AppInjector.get().getAppComponent().inject(injected);
    }

    /**
     * Returns the body for a normal reply, but for a 302 it returns "Location\nSet-Cookie". With
     * auth null no Authorization header is sent. The response is closed by try-with-resources.
     */
    private String call(String method, String path, String auth, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.url() + path).method(method, body);
        if (auth != null) request.header("Authorization", auth);
        try (Response response = client.newCall(request.build()).execute()) {
            return response.code() == 302 ? response.header("Location") + "\n" + response.header("Set-Cookie") : response.body().string();
        }
    }

    /** A new account logged in through the gateway: its access token, as the login leaves it in the app. */
    private String login() throws IOException {
        String account = "{\"salutation\":{\"firstName\":\"Ada\",\"lastName\":\"Lee\"},\"userAccount\":{\"mail\":\"ada@example.org\",\"password\":\"secret123\"}}";
        // The creation reply is ignored; only the token request that follows shows whether the
        // account exists.
        call("POST", "gcdm/public/bmw/en-HK/customers", null, RequestBody.create(MediaType.parse("application/json"), account));
        FormBody form = new FormBody.Builder().add("grant_type", "password").add("username", "ada@example.org").add("password", "secret123").build();
        // The form is sent with a Basic client header, and access_token is read from the JSON
        // reply.
        String gcdmToken = JsonParser.parseString(call("POST", "gcdm/oauth/token", "Basic YXBwOnNlY3JldA==", form)).getAsJsonObject().get("access_token").getAsString();
        String login = "api/Account/ExternalLogin?provider=GCDM&client_id=self&redirect_uri=http://app.local/&response_type=token";
        // The first GET redirects; the regex keeps the state parameter's value up to the next '&'
        // or newline, so "…state=s1&x=1\nc" yields "s1".
        String state = call("GET", login, null, null).replaceAll("(?s).*state=([^&\n]+).*", "$1");
        // Index 1 after the newline split is the Set-Cookie header, and the part before the first
        // ';' is its name=value pair, so "sid=a1; Path=/" becomes "sid=a1".
        String cookie = call("GET", "oauth_callback.html?token=" + gcdmToken + "&refresh=r&state=" + state + "&scope=s", null, null).split("\n")[1].split(";")[0];
        Request tokens = new Request.Builder().url(backend.url() + login).header("Cookie", cookie).build();
        try (Response response = client.newCall(tokens).execute()) {
            // The cookie-bearing retry redirects with the tokens in the fragment; a Location
            // ending in "#access_token=t1&expires_in=60" yields "t1".
            return response.header("Location").split("#")[1].replaceAll(".*access_token=([^&]+).*", "$1");
        }
    }

    /** The stream's last item; the main looper (this thread) runs what the app hands to it meanwhile. */
    private static <T> T await(Observable<T> stream) throws InterruptedException {
        TestObserver<T> observer = stream.test();
        // Loops while there is no value yet or the stream has not ended, so it stops only on a
        // value together with termination, or after 300 rounds of 100 ms (about 30 s).
        for (int i = 0; i < 300 && observer.valueCount() == 0 | !observer.isTerminated(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // A stream that timed out without completing, or that failed, fails here rather than
        // returning a stale value.
        observer.assertNoErrors().assertComplete();
        // For a stream that emits several statuses this is the final one; a completed stream with
        // no values makes get(-1) throw.
        return observer.values().get(observer.valueCount() - 1);
    }

    @Test
    public void unlockAndLockRunUntilExecutedAndChangeTheCar() throws Exception {
        // The predicate accepts the first list on any attempt, and firstOrError turns the fetch
        // into its first emitted list.
        List<ConnectedVehicle2> vehicles = await(injected.vehicleRepository.fetchVehicles((list, attempt) -> true).firstOrError().toObservable());
        String vin = vehicles.get(0).getVin();
        // The car starts SECURED, which gives the two commands below a known state to change.
        assertEquals(LockState.SECURED, await(injected.vehicleStatusProvider.loadStatus(vin, true).toObservable()).getLockState());

        // Each command's stream is awaited to its final status, and a fresh status load then reads
        // the lock state the backend reports.
        ExecutionStatus unlocked = await(injected.remoteCommandService.lockDoors(vin));
        assertEquals(ExecutionState.EXECUTED, unlocked.getStatus());
        assertEquals(LockState.UNLOCKED, await(injected.vehicleStatusProvider.loadStatus(vin, true).toObservable()).getLockState());

        ExecutionStatus locked = await(injected.remoteCommandService.getRemoteStatus(vin));
        assertEquals(ExecutionState.EXECUTED, locked.getStatus());
        assertEquals(LockState.SECURED, await(injected.vehicleStatusProvider.loadStatus(vin, true).toObservable()).getLockState());
    }

    @Test
    public void climateNowRunsUntilExecuted() throws Exception {
        String vin = await(injected.vehicleRepository.fetchVehicles((list, attempt) -> true).firstOrError().toObservable()).get(0).getVin();
        // AIRCONDITIONING is the climate function; the resulting status reports it as service type
        // CLIMATE_NOW.
        ExecutionStatus climate = await(injected.remoteCommandService.executeRemoteCommand(vin, VehicleData.ClimateFunction.AIRCONDITIONING));
        assertEquals(ServiceType.CLIMATE_NOW, climate.getServiceType());
        assertEquals(ExecutionState.EXECUTED, climate.getStatus());
    }

    @Test
    public void retryFromTheLightFlashNotificationFlashesTheLightsAgain() throws Exception {
        // Signed in as the app's login leaves a user: the loaded vehicles' first one is the active one, which a retry addresses.
        String vin = LoggedInUser.signIn("retry@example.org").getVin();
        // A light flash and then a horn were not executed: each shows its notification with a Retry action.
        injected.notificationCoordinator.showNotification(new RemoteNotificationData(ServiceType.LIGHT_FLASH, ExecutionState.NOT_EXECUTED));
        // A second failed command is posted so the test also shows that Retry is read from the
        // light flash's own notification, not just any notification.
        injected.notificationCoordinator.showNotification(new RemoteNotificationData(ServiceType.HORN_BLOW, ExecutionState.NOT_EXECUTED));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The light flash's notification id, used to pick its notification out of the two.
        int lights = NotificationType.REMOTE_SERVICES_LIGHT_FLASH.getValue();
        // Both notifications must be posted before one of their actions can be read.
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(manager).getAllNotifications().size() == 2));
        // The driver taps Retry on the light flash's notification.
        Intent retry = Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(lights).actions[0].actionIntent).getSavedIntent();
        // Runs the service's intent handling synchronously on this thread with the saved Retry
        // intent.
        Robolectric.buildIntentService(RemoteNotificationActionIntentService.class, retry).create().handleIntent();

        // Polls the backend's execution history until the vehicle shows an executed LIGHT_FLASH;
        // assertTrue fails if idleUntil gives up.
        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/serviceExecutionHistory").toString().contains("{\"serviceType\":\"LIGHT_FLASH\",\"status\":\"EXECUTED\"")));
    }
}
