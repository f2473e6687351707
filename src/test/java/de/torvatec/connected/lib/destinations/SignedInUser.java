package de.torvatec.connected.lib.destinations;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** For the destination, POI and trip tests: the backend stand-in on 8090 and a user signed in through the started app. */
public final class SignedInUser {

    private SignedInUser() {
    }

    /** The app's base URLs name port 8090; another test run on this machine may hold it a while. */
    public static BackendStub startBackend() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (BindException busy) {
                if (attempt == 300) throw busy;
                Thread.sleep(500);
            }
        }
    }

    /** Creates the account, logs in with the app's login service and loads the vehicles; returns the active (first) one. */
    public static ConnectedVehicle2 signIn(String mail) throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", "Ada", "Lee", mail, "secret123").blockingAwait();
        login(mail);
        VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
        TestObserver<List<ConnectedVehicle2>> loaded = vehicles.fetchVehicles((items, attempt) -> true).firstOrError().test();
        idleUntil(() -> loaded.isTerminated());
        loaded.assertNoErrors();
        return loaded.values().get(0).get(0);
    }

    /** Logs the account in with the app's login service, as the login screen does. */
    public static void login(String mail) throws Exception {
        LoginService login = provided(AppInjector.get().getAppComponent().getLoginInjector(), "loginServiceProvider");
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login(mail, "secret123").blockingGet());
    }

    /** What the component provides under the given field, as Dagger names its provider fields. */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }

    /** Idles the main looper until the condition holds (at most 20 s); returns whether it held. */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /** Shows the fragment in a plain support activity with the app's theme, as the navigation drawer shows its pages. */
    public static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The last place the backend's stand-in put into the vehicle's inbox (its sendpoi data), or null. */
    public static String lastPoi(BackendStub backend, String vin) throws Exception {
        Field vehicles = backend.state().getClass().getDeclaredField("vehicles");
        vehicles.setAccessible(true);
        Object vehicle = ((java.util.Map<?, ?>) vehicles.get(backend.state())).get(vin);
        Field lastPoi = vehicle.getClass().getDeclaredField("lastPoi");
        lastPoi.setAccessible(true);
        return (String) lastPoi.get(vehicle);
    }

    /** What the backend answers to a GET of the path (under its root), read with the signed-in user's token. */
    public static JsonElement get(BackendStub backend, String path) throws Exception {
        Request request = new Request.Builder().url(backend.url() + path)
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }
}
