package de.torvatec.connected.lib.navigation_drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.AccountActivationTest;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test set-up shared by the logged-in screens: the backend stand-in on 8090 and a user logged in through the app's own login service. */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    /** The server started last: a test whose clean-up fails before it stops its server leaves it on the port. */
    private static BackendStub running;

    /** The app's base URLs name port 8090; another test run on this machine may hold it for a while. */
    public static BackendStub startBackend() throws Exception {
        if (running != null) {
            running.stop();
        }
        // A tap is ignored until the main looper runs the tap before it to its end; an earlier test's looper is gone.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the car applications' store of an earlier test's app holds that app's closed database
        de.torvatec.connected.lib.a4a.CarConnectsTest.clearStore();
        for (int attempt = 0; ; attempt++) {
            try {
                return running = BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (BindException busy) {
                if (attempt == 600) throw busy;
                Thread.sleep(500);
            }
        }
    }

    /** Creates the account and logs in with it, as the create-account and login screens do. */
    public static void logIn(String email, String password) throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", "Ada", "Lee", email, password).blockingAwait();
        logInAgain(email, password);
    }

    /** Logs an existing account in with the app's login service, as the login screen does. */
    public static void logInAgain(String email, String password) throws Exception {
        LoginService login = provided(AppInjector.get().getAppComponent().getLoginInjector(), "loginServiceProvider");
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login(email, password).blockingGet());
    }

    /** Creates the account, logs in and loads the vehicles; returns the active (first) one. */
    public static ConnectedVehicle2 signIn(String email) throws Exception {
        logIn(email, "secret123");
        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        return first(vehicles.fetchVehicles((items, attempt) -> true)).get(0);
    }

    /** B (8613900139001), with a phone account and a car of his own, signs in by touch on the login screen that a logout opened; returns that screen once it started the next one. */
    public static LoginActivity nextUserSignsIn(BackendStub backend, Intent loginScreen) throws Exception {
        LoggedInUser.<AccountCreationApi>provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider")
                .createAccountByPhoneNumber("MR", "Bo", "Wong", "8613900139001", "Secret123!").blockingAwait();
        AccountActivationTest.activate(backend, "8613900139001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginScreen).setup().get();
        ((EditText) login.findViewById(R.id.login_username_edit_text)).setText("13900139001");
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("Secret123!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        touch(login.findViewById(R.id.login_button));
        assertTrue(idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        return login;
    }

    /** Creates the account on the backend and signs it in through GCDM and the gateway's external login, then hands the app the signed-in user (for tests whose app must not run its own login). */
    public static void signInOnBackend(BackendStub backend, String email, String password) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        String account = "{\"salutation\":{\"firstName\":\"Ada\",\"lastName\":\"Lee\"},\"userAccount\":{\"mail\":\"" + email + "\",\"password\":\"" + password + "\"}}";
        client.newCall(new Request.Builder().url(backend.url() + "gcdm/public/bmw/en-HK/customers")
                .post(RequestBody.create(okhttp3.MediaType.parse("application/json"), account)).build()).execute().close();
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("grant_type", "password").add("username", email).add("password", password).build();
        String gcdmToken = JsonParser.parseString(client.newCall(new Request.Builder().url(backend.url() + "gcdm/oauth/token")
                .header("Authorization", "Basic YXBwOnNlY3JldA==").post(form).build()).execute().body().string()).getAsJsonObject().get("access_token").getAsString();
        String login = "api/Account/ExternalLogin?provider=GCDM&client_id=self&redirect_uri=http://app.local/&response_type=token";
        String state = client.newCall(new Request.Builder().url(backend.url() + login).build()).execute()
                .header("Location").replaceAll(".*state=([^&]+).*", "$1");
        String cookie = client.newCall(new Request.Builder().url(backend.url() + "oauth_callback.html?token=" + gcdmToken + "&refresh=r&state=" + state + "&scope=s").build())
                .execute().header("Set-Cookie").split(";")[0];
        String fragment = client.newCall(new Request.Builder().url(backend.url() + login).header("Cookie", cookie).build()).execute()
                .header("Location").split("#")[1];
        String access = fragment.replaceAll(".*access_token=([^&]+).*", "$1");
        String usid = JsonParser.parseString(client.newCall(new Request.Builder().url(backend.url() + "api/Account/RegisterExternal")
                .header("Authorization", "Bearer " + access).post(RequestBody.create(null, new byte[0])).build()).execute().body().string())
                .getAsJsonObject().get("usid").getAsString();
        de.torvatec.connected.lib.BaseApplication.INSTANCE.getUserProfile().setUsid(usid);
        de.torvatec.connected.lib.BaseApplication.INSTANCE.getUserProfile().setAccessToken(access);
    }

    /** What the component provides under the given field (its bindings are provider fields, as Dagger writes them). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }

    /** Lets the main looper run (its clock too, for animations) until the condition holds, or about 30 seconds pass; returns whether it held. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 600 && !held; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            held = condition.getAsBoolean();
        }
        ShadowLooper.idleMainLooper();
        return held;
    }

    /** The stream's first item; the main looper (this thread) runs what the app hands to it meanwhile. */
    public static <T> T first(Observable<T> stream) throws InterruptedException {
        TestObserver<T> observer = stream.take(1).test();
        for (int i = 0; i < 300 && !observer.isTerminated(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        observer.assertNoErrors().assertValueCount(1);
        return observer.values().get(0);
    }

    /** Runs the main looper for two seconds, while the app's background calls answer. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Taps the view as the user does; the main looper then runs what the tap posted. */
    public static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app on the device that handles the intent. */
    public static void install(Intent intent, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        app.isDefault = true;
        Shadows.shadowOf(de.torvatec.connected.lib.BaseApplication.INSTANCE.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** A finger's tap at the view's centre, sent to its window as the screen sends it; the main looper then runs what the tap posted. */
    public static void touch(View view) {
        // the window lays itself out again (a test may have laid a part of it out by hand)
        view.requestLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone's screen: 1080 x 1920 px at density 3. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    /** Lays the list out on a phone-sized screen, as the screen would draw it. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list;
    }

    /** Lays the screen's content out on a 1080 x 1920 phone screen at its density, 1920 x 1080 where it is turned sideways (the test runs with {@code @Config(qualifiers = PHONE)}). */
    public static void laidOutOnAPhone(Activity screen) {
        assertEquals("the screen's density", 3f, screen.getResources().getDisplayMetrics().density, 0f);
        boolean sideways = screen.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        int width = sideways ? 1920 : 1080, height = sideways ? 1080 : 1920;
        View content = screen.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, width, height);
    }

    /** The view's rectangle on the screen's content. */
    public static Rect onScreen(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) view.getRootView().findViewById(android.R.id.content)).offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** The height of the tallest plain view (a bare View) in the view's tree, 0 where there is none. */
    public static int tallestPlainView(View view) {
        int tallest = view.getClass() == View.class ? view.getHeight() : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) tallest = Math.max(tallest, tallestPlainView(((ViewGroup) view).getChildAt(i)));
        return tallest;
    }

    /** Shows the fragment in a plain support activity with the app's theme, as the navigation drawer shows its pages. */
    public static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The backend's answer to a call of the path (under its root), made with the logged-in user's token. */
    public static Response call(BackendStub backend, String method, String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(backend.url() + path).method(method, body)
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken()).build();
        return new OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute();
    }

    /** What the backend answers to a GET of the path, read with the logged-in user's token. */
    public static JsonElement get(BackendStub backend, String path) {
        try (Response response = call(backend, "GET", path, null)) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A place to drive to, as the trips tests create their trips with. */
    public static Destination office() {
        return new Destination("office", "Office", "Main St 1", 48.1, 11.5, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
    }
}
