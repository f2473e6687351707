/*
 * Base for screens of a signed-in user: on each resume it subscribes to the view model's
 * login-redirect and push-message streams, then asks the view model to check the login state, and
 * on pause it drops both subscriptions. A login-redirect event sends the user to LoginActivity and
 * closes the screen. A push message either opens one of two account dialogs or is turned into an
 * Intent by the router and started. A static lifecycle listener hears the reenter, resume, pause
 * and stop of every instance, and a static weak reference to the last resumed screen lets
 * showSafetyScreen hide its content from outside.
 */
package de.torvatec.connected.lib.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.pin.keyboard.ActivityLifecycleListener;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import de.torvatec.connected.lib.xinge.models.WebViewMultipleAccountAuthorizeTransferObject;
import de.torvatec.connected.lib.xinge.models.WebViewMultipleAccountUnauthorizedTransferObject;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base activity for screens shown to a logged-in user.
 */

public abstract class LoggedInActivity extends BaseActivity {

    /**
     * Supplies the redirect and push streams and the login check; all five injected fields stay
     * null until onCreate calls inject, so nothing may use them before that.
     */
    @Inject BaseActivityActions viewModel;
    /**
     * Holds this screen's two Rx subscriptions: emptied in onPause and refilled on each onResume.
     * It hides the BaseActivity field of the same name, which the injector sets separately.
     */
    @Inject rx.subscriptions.CompositeSubscription subscriptions;
    @Inject ActivityRouter notificationIntentFactory;
    @Inject AlertDialogFactory dialogFactory;
    /**
     * Consulted before any push message is acted on; while a PIN is required, messages are left
     * untouched.
     */
    @Inject PinManager accountManager;
    /**
     * Static, so one listener serves every LoggedInActivity instance in the process; while it is
     * null no callbacks are made.
     */
    private static ActivityLifecycleListener lifecycleListener;
    /** The logged-in screen last resumed; the safety screen is shown over it. */
    private static java.lang.ref.WeakReference<LoggedInActivity> currentActivity = new java.lang.ref.WeakReference<>(null);
    private static final Logger LOG = LoggerFactory.getLogger("app");

    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // All @Inject fields are filled here, after super.onCreate has returned, so nothing run
        // from the superclass's onCreate can use them.
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        if (lifecycleListener != null) {
            lifecycleListener.onActivityReentered(this);
        }
        super.onActivityReenter(resultCode, data);
    }

    @Override
    protected void onResume() {
        if (lifecycleListener != null) {
            lifecycleListener.onActivityResumed(this);
        }
        super.onResume();
        // Kept weak so a destroyed screen can still be garbage-collected; showSafetyScreen then
        // finds null and does nothing.
        currentActivity = new java.lang.ref.WeakReference<>(this);
        // Must come before the login check below: in LoggedInActivityViewModelImpl the redirect
        // relay is a PublishRelay that does not replay, so an event emitted before subscribing
        // would be lost.
        subscribeToLoginRedirectAndPushEvents();

        // In LoggedInActivityViewModelImpl this emits a redirect event only when no user is logged
        // in; for a logged-in user nothing happens.
        viewModel.logout();
    }

    @Override
    protected void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onActivityPaused(this);
        }
        // clear() ends both subscriptions but leaves the container usable, so the next onResume
        // can add fresh ones; the push relay keeps its latest message, so one that arrives while
        // paused is delivered on the next resume.
        subscriptions.clear();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (lifecycleListener != null) {
            lifecycleListener.onActivityStopped(this);
        }
        super.onStop();
    }

    /**
     * There is a single slot shared by all instances; any earlier listener is replaced.
     */
    public static void setLifecycleListener(ActivityLifecycleListener listener) {
        if (lifecycleListener != null) {
            lifecycleListener = null;
        }
        lifecycleListener = listener;
    }

    /**
     * From here on, lifecycle callbacks go nowhere until a new listener is set.
     */
    public static void clearLifecycleListener() {
        lifecycleListener = null;
    }

    /**
     * Hides the content of the logged-in screen last resumed (as the lock listener does when a
     * screen stops), so nothing of it shows after the PIN entry was cancelled.
     */
    public static void showSafetyScreen() {
        // Null if no screen has resumed yet or the last one has been collected.
        LoggedInActivity activity = currentActivity.get();
        if (activity != null) {
            // Only the content view is hidden, not the window; because this touches views, it must
            // run on the main thread.
            activity.findViewById(android.R.id.content).setVisibility(android.view.View.INVISIBLE);
        }
    }

    /**
     * Both subscriptions go into subscriptions and end together in onPause. In
     * LoggedInActivityViewModelImpl push events are moved to the main thread, while redirect
     * events arrive on the thread that called logout, here onResume's main thread.
     */
    private void subscribeToLoginRedirectAndPushEvents() {
        subscriptions.add(

                viewModel.getDialogEvents().subscribe(new rx.functions.Action1() {
                                                  @Override
                                                  public void call(Object event) {
                                                      // The cast assumes the stream carries only
                                                      // MapReadyEvent; the event's content itself is not
                                                      // used.
                                                      MapReadyEvent loginRedirectEvent = (MapReadyEvent) event;
                                                      goToLogin(loginRedirectEvent);
                                                  }

                                                  public void goToLogin(MapReadyEvent loginRedirectEvent) {
                                                      // finish() after starting login takes this screen
                                                      // off the back stack, so Back from login does not
                                                      // return to it.
                                                      startActivity(LoginActivity.createIntent(LoggedInActivity.this));
                                                      finish();
                                                  }
                                              },
                        new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {
                                ignoreError((Throwable) throwable);

                            }

                            public void ignoreError(Throwable throwable) {
                                // An error ends the redirect subscription; it is logged, and no
                                // redirect can happen until the next onResume subscribes again.
                                LOG.error("Unable to go to log in screen", throwable);
                            }
                        }
                ));

        subscriptions.add(

                viewModel.getPushEvents()
                        .subscribe(new rx.functions.Action1() {
                               @Override
                               public void call(Object entity) {
                                   MessageTransferObject messageObject = (MessageTransferObject) entity;
                                   handleMessage(messageObject);
                               }

                               public void handleMessage(MessageTransferObject messageObject) {
                                   // Null is what dismiss() publishes to empty the relay, so it
                                   // means there is nothing to handle.
                                   if (messageObject == null) {
                                       return;
                                   }

                                   // Returning without dismiss leaves the message as the relay's
                                   // latest value, so it is replayed when a later resume
                                   // subscribes again.
                                   if (accountManager.isPinRequired()) {
                                       return;
                                   }
                                   if (messageObject instanceof WebViewMultipleAccountAuthorizeTransferObject) {
                                       // The user name is passed into the dialog text as the vin
                                       // argument.
                                       String vin = ((WebViewMultipleAccountAuthorizeTransferObject) messageObject).getUserName();
                                       // Dismiss first so the message is not replayed to the next
                                       // subscriber once the dialog has been shown.
                                       viewModel.dismiss();
                                       showMultipleAccountAuthorizeDialog(vin);
                                       return;
                                   }
                                   if (messageObject instanceof WebViewMultipleAccountUnauthorizedTransferObject) {
                                       viewModel.dismiss();
                                       showMultipleAccountUnauthorizedDialog(((WebViewMultipleAccountUnauthorizedTransferObject) messageObject).getVin());
                                       return;
                                   }
                                   // Any other message type is mapped by the router to a target
                                   // Intent, built with the application context rather than this
                                   // activity.
                                   Intent intent = notificationIntentFactory.createIntent(getApplicationContext(),
                                           messageObject);
                                   // With no route, the message is not dismissed, unlike the
                                   // dialog cases, so it may be replayed on the next subscribe.
                                   if (intent == null) {
                                       return;
                                   }
                                   viewModel.dismiss();
                                   startActivity(intent);
                               }
                           },
                        new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {
                                ignoreError((Throwable) throwable);

                            }

                            // Errors from the push stream are dropped without logging; the
                            // subscription stays ended until the next onResume.
                            public void ignoreError(Throwable throwable) {

                            }
                        }
                ));
    }

    /**
     * Inserts vin into the dialog text; a positive click opens a WebViewActivity at the gateway
     * base URL joined with the invitation path, with the authorization_invitation string as its
     * third argument, and a negative click does nothing.
     */
    private void showMultipleAccountAuthorizeDialog(String vin) {
        AlertDialogInformation alertDialogInformation =
                dialogFactory.create(
                        getString(R.string.multiple_account_authorize_dialog_title),
                        getString(R.string.multiple_account_authorize_dialog_content, vin),
                        getString(R.string.multiple_account_authorize_dialog_content, vin),
                        null,
                        getString(R.string.multiple_account_authorize_dialog_positive_button),
                        null,
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                startActivity(WebViewActivity.createIntent(LoggedInActivity.this, getString(R.string.GATEWAY_API_BASE_URL)
                                        + getString(R.string.AUTHORIZATION_INVITATION_URL), getString(R.string.authorization_invitation)));
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }
                );

        AlertDialog alertDialog = AlertDialogUtils.createAlertDialog(this, alertDialogInformation);
        alertDialog.show();
    }

    /**
     * A positive click passes vin to viewModel.showMessage; in LoggedInActivityViewModelImpl that
     * fetches new access and refresh tokens for it, stores them and posts a vehicle data refresh
     * event.
     */
    private void showMultipleAccountUnauthorizedDialog(final String vin) {
        AlertDialogInformation alertDialogInformation =
                dialogFactory.create(
                        getString(R.string.multiple_account_unauthorized_dialog_title),
                        getString(R.string.multiple_account_unauthorized_dialog_content),
                        getString(R.string.multiple_account_unauthorized_dialog_content),
                        null,
                        getString(R.string.multiple_account_unauthorized_dialog_positive_button),
                        null,
                        null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                viewModel.showMessage(vin);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }
                );

        // The dialog is built and shown at once, and no reference to it is kept.
        AlertDialog alertDialog = AlertDialogUtils.createAlertDialog(this, alertDialogInformation);
        alertDialog.show();
    }
}
