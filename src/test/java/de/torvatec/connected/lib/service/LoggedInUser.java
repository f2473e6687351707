package de.torvatec.connected.lib.service;

import android.os.Looper;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.Shadows;

/** For the dealer-service tests: the backend stand-in on the app's port and a user logged in through the started app. */
public final class LoggedInUser {
    private LoggedInUser() {
    }

    /** The app's base URLs name port 8090; another test run on this machine may hold it a while. */
    public static BackendStub startBackend() throws Exception {
        // A tap is ignored until the main looper runs the tap before it to its end; an earlier test's looper is gone.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        for (int attempt = 0; ; attempt++) {
            try {
                return BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (BindException busy) {
                if (attempt == 300) throw busy;
                Thread.sleep(500);
            }
        }
    }

    /** Creates the account and logs in with the app's own login service, as the login screen does. */
    public static void login(String email) throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", "Ada", "Lee", email, "secret123").blockingAwait();
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        if (login.login(email, "secret123").blockingGet() != LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM) {
            throw new AssertionError("login failed");
        }
    }

    /** What the component provides under the given field (its bindings are provider fields, as Dagger writes them). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }

    /** The stream's first item; the main looper (this thread) runs what the app hands to it meanwhile. */
    public static <T> T first(io.reactivex.Observable<T> stream) throws InterruptedException {
        io.reactivex.observers.TestObserver<T> observer = stream.take(1).test();
        for (int i = 0; i < 300 && !observer.isTerminated(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        observer.assertNoErrors().assertValueCount(1);
        return observer.values().get(0);
    }

    /** Lays the list out on a phone-sized screen, as the screen would draw it. */
    public static android.support.v7.widget.RecyclerView laidOut(android.support.v7.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list;
    }

    /** Taps the view as the user does; the main looper then runs what the tap posted. */
    public static void tap(android.view.View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for two seconds, while the app's background calls answer. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (at most 15 s); the app's background calls answer meanwhile. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
