package de.torvatec.connected.lib.remote_services;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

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

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** For the tests of the remote area: the backend stand-in on 8090 and a user signed in through the started app's own login. */
public final class SignedInApp {

    private SignedInApp() {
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

    /** Creates an account, logs it in through the app's login service and loads its vehicles: the first one, now the active one. */
    public static ConnectedVehicle2 signIn(String mail) throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", "Ada", "Lee", mail, "secret123").blockingAwait();
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login(mail, "secret123").blockingGet());
        VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
        List<ConnectedVehicle2> list = await(vehicles.fetchVehicles((items, attempt) -> true).firstOrError().toObservable());
        return list.get(0);
    }

    /** The backend's record of the vehicle's remote commands (newest first), read with the signed-in user's token. */
    public static String history(BackendStub backend, String vin) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "webapi/v1/user/vehicles/" + vin + "/serviceExecutionHistory")
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** What the component (or a subcomponent) provides under the given field, as Dagger names its provider fields. */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }

    /** The stream's last item; the main looper (this thread) runs what the app hands to it meanwhile. */
    public static <T> T await(Observable<T> stream) throws InterruptedException {
        TestObserver<T> observer = stream.test();
        for (int i = 0; i < 300 && !observer.isTerminated(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        observer.assertNoErrors().assertComplete();
        return observer.values().get(observer.valueCount() - 1);
    }

    /** Idles the main looper until the condition holds (at most 30 s); returns whether it held. */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /** Shows the fragment in a plain support activity with the app's theme, as a page of the car tab shows it. */
    public static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
