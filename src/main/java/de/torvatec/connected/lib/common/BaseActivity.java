/*
 * Injects this activity's dependencies, then drives shared UI from presenter streams. A
 * secure-flag stream is held for the activity's whole life. Route and loading streams are
 * subscribed on each resume and cleared on each pause. Route events show or dismiss a safety
 * dialog or a forced upgrade dialog, or send the user to login. Loading events drive a logout
 * progress dialog that ends on the login screen or on an error message. The safety dialog takes
 * priority, because the upgrade dialog is not shown while the safety dialog is added.
 */
package de.torvatec.connected.lib.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import javax.inject.Inject;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.A4ASafetyDialogFragment;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.forced_upgrade.ForcedUpgradeFragment;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.routes.Route2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    private static final Logger userProfileLog = LoggerFactory.getLogger("userprofile");
    private static final Logger consoleLog = LoggerFactory.getLogger("console");

    @Inject
    BaseActivityState presenter;

    @Inject
    Observable<Boolean> secureFlag;

    @Inject
    CompositeSubscription subscriptions;

    private LoadingDialog loadingDialog;
    private ForcedUpgradeFragment forcedUpgradeDialog;
    private A4ASafetyDialogFragment safetyDialog;

    /**
     * Holds the secure-flag subscription apart from subscriptions, because that composite is
     * cleared on every pause while this one must live until onDestroy.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before subscribeToSecureFlag and presenter.init, since both read
        // injected fields that are null until then.
        AppInjector.get().getAppComponent().inject(this);
        subscribeToSecureFlag();
        safetyDialog = A4ASafetyDialogFragment.newInstance();
        loadingDialog = LoadingDialog.newInstance(getString(R.string.profile_logout), false);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Paired with subscriptions.clear() in onPause, so route and loading events reach the UI
        // only while the activity is resumed, with fresh subscriptions each time.
        subscribeToRouteAndLoadingEvents();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onPause() {
        // Dialogs shown by route and loading events are taken down before those subscriptions are
        // cleared, so none stays up with nothing left to update it.
        loadingDialog.onPause();
        dismissSafetyScreen();
        dismissForcedUpgrade();
        presenter.onPause();
        subscriptions.clear();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.deinit();
        // Set in onCreate, so this is non-null here; unsubscribing stops secure-flag updates.
        subscription.unsubscribe();
        super.onDestroy();
    }

    private void subscribeToRouteAndLoadingEvents() {

        // distinctUntilChanged drops a route equal to the one before it, so two SHOW_SAFETY_SCREEN
        // events in a row call handleRoute once. Because this subscription is rebuilt on every
        // resume, the first route after a resume always passes.
        subscriptions.add(presenter.getRouteEvents()
                .distinctUntilChanged()
                .subscribe(new Action1<Route2>() {
                    @Override
                    public void call(Route2 route) {
                        handleRoute(route);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends the route stream, so the safety screen is dismissed rather
                        // than left up with no later route to dismiss it.
                        consoleLog.debug("Dismissing A4A Safety Screen due to error", throwable);
                        dismissSafetyScreen();
                    }
                } ));

        subscriptions.add(presenter.getLoadingStateEvents().subscribe(new Action1<LoadingState>() {
            @Override public void call(LoadingState loadingState) {
                switch (loadingState){
                    case INIT_LOADING:
                        consoleLog.warn("Started showing loading dialog for logout");
                        userProfileLog.warn("Started showing loading dialog for logout");
                        loadingDialog.show(getSupportFragmentManager(), "LogoutLoadingDialog");
                        break;
                    case LOADING_COMPLETED:
                        consoleLog.warn("Logout completed. Dismissing dialog. Taking user to Login Activity");
                        userProfileLog.warn("Logout completed. Dismissing dialog. Taking user to Login Activity");
                        loadingDialog.dismiss();
                        // This activity is not finished here, unlike the LOGIN_SCREEN route.
                        startActivity(LoginActivity.createIntent(getApplicationContext()));
                        break;
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        consoleLog.error("Logout failed. Showing error dialog");
                        userProfileLog.error("Logout failed. Showing error dialog");
                        // On failure the dialog stays open and shows a retry message instead of
                        // being dismissed.
                        loadingDialog.showError(getString(R.string.something_went_wrong_please_try_again));
                        break;
                    default:
                        // No implementation for other loading state results
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                consoleLog.error("Unable to display loading dialog", throwable);
                userProfileLog.error("Unable to display loading dialog", throwable);
            }
        }));


    }

    private void showSafetyScreen() {
        if (!safetyDialog.isAdded()) {
            safetyDialog.show(getSupportFragmentManager(), "Safety");
        }

    }

    private void dismissSafetyScreen() {
        if (safetyDialog.isAdded()) {
            safetyDialog.dismiss();
        }
    }

    private void showForcedUpgrade() {
        // While the safety dialog is added, an upgrade request is dropped, not queued.
        if (!safetyDialog.isAdded()) {

            // Built once with the upgrade version read at that moment; later calls reuse it.
            if (forcedUpgradeDialog == null) {
                forcedUpgradeDialog = ForcedUpgradeFragment.newInstance(presenter.getUpgradeVersion());
            }

            if (!forcedUpgradeDialog.isAdded()) {
                forcedUpgradeDialog.show(getSupportFragmentManager(), "ForcedUpgrade");
            }

        }
    }

    private void dismissForcedUpgrade() {
        if (forcedUpgradeDialog != null && forcedUpgradeDialog.isAdded()) {
            forcedUpgradeDialog.dismiss();
        }
    }

    private void handleRoute(Route2 route) {
        switch (route) {
            case SHOW_SAFETY_SCREEN:
                showSafetyScreen();
                break;

            case DISMISS_SAFETY_SCREEN:
                dismissSafetyScreen();
                break;

            case SHOW_FORCED_UPGRADE_POP_UP:
                showForcedUpgrade();
                break;

            case LOGIN_SCREEN:
                userProfileLog.debug("handleRoute--LOGIN_SCREEN. Go to LoginActivity");
                // When this activity is already a LoginActivity, nothing happens, so it does not
                // relaunch and finish itself.
                if (!(this instanceof LoginActivity)) {
                    startActivity(LoginActivity.createIntent(BaseActivity.this));
                    finish();
                }
                break;

            default:

        }
    }

    private void subscribeToSecureFlag() {
        // Errors are only logged; the window keeps whatever flag was last applied.
        subscription = secureFlag.subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean secureFlag) {
                setSecureFlag(secureFlag);
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                consoleLog.error("Unable to get secured flag", throwable);
            }
        });
    }

    private void setSecureFlag(boolean secure) {
        if (secure) {
            // Passing FLAG_SECURE as both value and mask turns it on, which keeps the window's
            // content out of screenshots and non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
