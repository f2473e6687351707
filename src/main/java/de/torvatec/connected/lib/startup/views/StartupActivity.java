/*
 * Runs the start-up flow as a screen that only reacts to its view model. The view model emits one
 * step at a time, and showNext turns each step into one of four things: a fragment, a sub-activity
 * started for a result, a dialog, or a hand-over that starts the next activity and finishes this
 * one. Answers come back through onActivityResult, the configuration and upgrade callbacks, and
 * the store dialog's buttons. Each answer is reported to the view model, which then emits the next
 * step. onCreate injects the fields before it subscribes, and onDestroy tears the subscriptions
 * and the start-up component down again.
 */
package de.torvatec.connected.lib.startup.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprNavigator;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_upgrade.AppUpgradeNavigator;
import de.torvatec.connected.lib.app_upgrade.views.AppUpgradeFragment;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.configuration_manager.ConfigurationCallback;
import de.torvatec.connected.lib.configuration_manager.views.ConfigurationLoadingFragment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.views.AcceptEulaActivity;
import de.torvatec.connected.lib.feedback.views.FeedbackActivityKt;
import de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity;
import de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.routes.StartupIntent;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.startup.view_models.StartupViewModelApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The launcher: follows the start-up steps that its view model emits (upgrade check, feedback and
 * store prompts, configuration, terms, tutorial, login, permissions) until it hands over to the
 * drawer.
 */
public class StartupActivity extends BaseActivity implements ConfigurationCallback, AppUpgradeNavigator {

    /**
     * Key under which createStartupIntent stores the trip id; onCreate reads it back from the
     * launching intent.
     */
    public static final String EXTRA_TRIP_ID = "extraTripId";

    /**
     * Request codes that tell the three sub-activity results apart in onActivityResult, so each
     * must differ from the other two.
     */
    private static final int REQUEST_FEEDBACK = 1;
    private static final int REQUEST_EULA = 2;
    private static final int REQUEST_GDPR = 3;

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Filled by the inject call in onCreate and null before it, so no lifecycle method may use
     * them earlier.
     */
    StartupViewModelApi viewModel;
    CompositeDisposable disposable;
    HockeyAppLifecycle crashManagerListener;
    ExternalRouterApi externalRouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the subscriptions below, because they read viewModel and disposable,
        // which this call fills.
        AppInjector.get().createStartupComponent().inject(this);

        // observeOn moves each step to the main thread, because showNext commits fragments, starts
        // activities and shows a dialog. None of these may happen off that thread.
        disposable.add(viewModel.getNextIntent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StartupIntent>() {
                    @Override
                    public void accept(StartupIntent startupIntent) {
                        showNext(startupIntent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.error("Unable to follow the start-up steps", throwable);
                    }
                }));
        // This subscription only logs, so it is not moved to the main thread. It still lives in
        // the same composite and ends with it in onDestroy.
        disposable.add(viewModel.getStartedTripStatus().subscribe(new Action() {
            @Override
            public void run() {
                logger.debug("Started trip updated");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to update the started trip", throwable);
            }
        }));

        // A trip id is present only when the launching intent carried one. It is handed over
        // before init() so the view model already holds it when the flow starts.
        String tripId = getIntent().getStringExtra(EXTRA_TRIP_ID);
        if (tripId != null) {
            viewModel.onTripIdSelected(tripId);
        }
        viewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The crash listener is registered only while this screen is resumed, and onPause
        // unregisters it again.
        crashManagerListener.register(this);
    }

    @Override
    protected void onPause() {
        crashManagerListener.unregister();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view model is stopped first, then the step subscriptions are cleared so no late step
        // reaches a destroyed activity, and only then is the injected component released.
        viewModel.deinit();
        disposable.clear();
        AppInjector.get().releaseStartupComponent();
        super.onDestroy();
    }

    /**
     * The configuration fragment's answer: whether the terms have to be accepted again.
     */
    @Override
    public void setEulaStatus(boolean showEula) {
        viewModel.onEulaResult(showEula);
    }

    @Override
    public void onContinueWithoutUpgrade() {
        // Called by the upgrade fragment when the user goes on without upgrading; the view model
        // then moves past the upgrade check.
        viewModel.onUpgradeCheckDone();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Every result code counts as skipped here, whether the feedback screen returned OK or
            // was closed with back.
            case REQUEST_FEEDBACK:
                viewModel.onFeedbackSkipped();
                break;
            case REQUEST_EULA:
                // Accepting the terms leads straight into the privacy-consent screen. Any other
                // result, including back (RESULT_CANCELED), exits the application.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(GdprNavigator.createIntent(this), REQUEST_GDPR);
                } else {
                    viewModel.onExit();
                }
                break;
            case REQUEST_GDPR:
                if (resultCode == RESULT_OK) {
                    // The consent answer is read from the returned data and passed on. Only this
                    // call lets the flow continue past the terms.
                    viewModel.onConditionsUpdated(GdprNavigator.getResult(this, data));
                } else {
                    viewModel.onExit();
                }
                break;
            default:
                break;
        }
    }

    private void showNext(StartupIntent startupIntent) {
        logger.debug("Start-up step: " + startupIntent);
        // Steps without a case fall through to default and are ignored, so the flow stalls until
        // the view model emits another step.
        switch (startupIntent) {
            case CHECK_APP_UPGRADE:
                // Fragment steps keep this activity alive and report back through setEulaStatus or
                // onContinueWithoutUpgrade. The four startAndFinish steps end the flow here.
                showFragment(AppUpgradeFragment.Companion.newInstance());
                break;
            case FEEDBACK_SCREEN:
                startActivityForResult(FeedbackActivityKt.createIntent(this), REQUEST_FEEDBACK);
                break;
            case PLAY_STORE_PROMPT:
                showPlayStorePrompt();
                break;
            case CONFIGURATION_LOADING:
                showFragment(ConfigurationLoadingFragment.newInstance());
                break;
            case ACCEPT_EULA_SCREEN:
                startActivityForResult(AcceptEulaActivity.createIntent(this, true), REQUEST_EULA);
                break;
            case FIRST_TIME_USE_TUTORIAL:
                startAndFinish(FirstTimeUseTutorialActivity.newIntent(this));
                break;
            case LOGIN_SCREEN:
                startAndFinish(LoginActivity.createIntent(this));
                break;
            case FIRST_TIME_USE_PERMISSIONS_SCREEN:
                startAndFinish(FirstTimeUsePermissionsActivity.createIntent(this));
                break;
            case NAVIGATION_DRAWER_SCREEN:
                startAndFinish(NavigationDrawerActivity.createDefaultIntent(this));
                break;
            case EXIT_APPLICATION:
                finish();
                break;
            default:
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // The fragment fills the content area and replaces whatever step was shown before.
        // commitAllowingStateLoss avoids an exception when a step arrives after the state was
        // saved, at the cost of losing that fragment on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    private void startAndFinish(Intent intent) {
        // Starting the next screen before finish() keeps the task from being left empty in
        // between.
        startActivity(intent);
        finish();
    }

    private void showPlayStorePrompt() {
        // Not cancelable, so the dialog closes only through one of its two buttons, and the view
        // model always gets either onPlayStorePromptAccepted or onPlayStorePromptDone.
        new AlertDialog.Builder(this)
                .setMessage(R.string.play_store_prompt_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The acceptance is reported before the store opens, so the view model
                        // hears it even if opening the store fails.
                        viewModel.onPlayStorePromptAccepted();
                        openStorePage();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.onPlayStorePromptDone();
                    }
                })
                .show();
    }

    private void openStorePage() {
        try {
            startActivity(externalRouter.viewUrlIntent(
                    Uri.parse("market://details?id=" + getPackageName()).toString()));
        } catch (Exception e) {
            logger.error("Unable to open the store page", e);
        }
    }
}
