/*
 * Runs a settings screen with an allow switch, a button that opens a partner app and a store image
 * that opens a store page. onCreate sets the layout, injects collaborators and builds one loading
 * dialog. Each onResume subscribes to three view-model streams (navigation routes, switch state
 * and loading state) in the shared CompositeDisposable, then attaches the click and switch
 * listeners. Each onPause clears those subscriptions. User actions go to the view model, which
 * answers on its streams; route events become intents from the external router, started here with
 * an error snackbar on failure.
 */
package de.torvatec.connected.lib.app_hub.google_home.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeView;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.routes.GoogleHomeRoute;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GoogleHomeActivity extends LoggedInActivity {
    /**
     * Coverage probe flags for this class, loaded once by $jacocoInit and indexed by fixed
     * positions; every method marks its probes as it runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Logger named "app", set once in the constructor; the inner error listeners reach it through
     * access$getLogger$p.
     */
    private final Logger logger;
    /**
     * Lazily created map from view id to the view found for it, filled only by
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * viewModel, disposables and externalRouter are public and assigned nowhere in this class.
     * Every read checks for null and throws UninitializedPropertyAccessException naming the field,
     * so all three must be set before the first onResume.
     */
    public GoogleHomeView viewModel;
    public CompositeDisposable disposables;
    public ExternalRouterApi externalRouter;
    /**
     * Built in onCreate and kept for the life of the activity across pauses; the loading stream
     * shows it, turns it into an error or dismisses it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Only the logger is set here; views, injected fields and the dialog do not exist until
     * onCreate.
     */
    public GoogleHomeActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[70] = true;
        $jacocoInit[71] = true;
        this.logger = LoggerFactory.getLogger("app");
        $jacocoInit[72] = true;
    }

    /**
     * Static bridge that lets the inner error listeners read the private logger.
     */
    public static final Logger access$getLogger$p(GoogleHomeActivity $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = $this.logger;
        $jacocoInit[74] = true;
        return logger;
    }

    /**
     * Static bridge that lets the route listener call the private startIntentOrShowSnackbar.
     */
    public static final void access$startIntentOrShowSnackbar(GoogleHomeActivity $this, Intent $receiver, String message) {
        boolean[] $jacocoInit = $jacocoInit();
        $this.startIntentOrShowSnackbar($receiver, message);
        $jacocoInit[73] = true;
    }

    /**
     * Static bridge for the loading listener; if onCreate has not built the dialog yet it throws
     * instead of returning null.
     */
    public static final LoadingDialog access$getLoadingDialog$p(GoogleHomeActivity $this) {
        boolean[] $jacocoInit = $jacocoInit();
        LoadingDialog loadingDialog = $this.loadingDialog;
        if (loadingDialog != null) {
            $jacocoInit[75] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            $jacocoInit[76] = true;
        }
        $jacocoInit[77] = true;
        return loadingDialog;
    }

    /**
     * Returns the view model or throws UninitializedPropertyAccessException if it was never set;
     * the click and switch listeners call this on every event, so they always read the current
     * field.
     */
    public final GoogleHomeView getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[0] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[1] = true;
        }
        $jacocoInit[2] = true;
        return googleHomeView;
    }

    /**
     * Same null check for the router; the route listener calls this each time a route arrives.
     */
    public final ExternalRouterApi getExternalRouter() {
        boolean[] $jacocoInit = $jacocoInit();
        ExternalRouterApi externalRouterApi = this.externalRouter;
        if (externalRouterApi != null) {
            $jacocoInit[8] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("externalRouter");
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
        return externalRouterApi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // The layout is set before injection and before the dialog is built, and all three finish
        // before the first onResume, which needs the views, the injected fields and the dialog.
        super.onCreate(savedInstanceState);
        $jacocoInit[12] = true;
        setContentView(R.layout.activity_google_home);
        $jacocoInit[13] = true;
        // Creates this screen's component and injects the activity; onDestroy releases the same
        // component, so each create is paired with one release.
        AppInjector.get().createGoogleHomeComponent().inject(this);
        $jacocoInit[14] = true;
        // Built once here, so neither onPause nor access$getLoadingDialog$p finds it null after
        // onCreate.
        LoadingDialog loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        Intrinsics.checkExpressionValueIsNotNull(loadingDialog, "LoadingDialog.ne…(R.string.loading), true)");
        this.loadingDialog = loadingDialog;
        $jacocoInit[15] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        // Subscriptions and listeners are attached before super.onResume and rebuilt on every
        // resume, because onPause drops the subscriptions.
        bindStreams();
        $jacocoInit[16] = true;
        super.onResume();
        $jacocoInit[17] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            $jacocoInit[18] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            $jacocoInit[19] = true;
        }
        // The pause is forwarded to the dialog before the subscriptions go; the dialog stays in
        // its field for the next resume.
        loadingDialog.onPause();
        $jacocoInit[20] = true;
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[21] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[22] = true;
        }
        // clear disposes every current subscription but leaves the container usable, so the next
        // onResume can add fresh ones; dispose would instead make every later add be disposed at
        // once.
        compositeDisposable.clear();
        $jacocoInit[23] = true;
        super.onPause();
        $jacocoInit[24] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // Releases the component created in onCreate; nothing here clears the injected fields.
        AppInjector.get().releaseGoogleHomeComponent();
        $jacocoInit[25] = true;
        super.onDestroy();
        $jacocoInit[26] = true;
    }

    /**
     * Adds three fresh subscriptions to the shared container, then attaches listeners and sets
     * button visibility. Because the switch listener comes after the subscriptions, on the first
     * resume a switch state emitted during subscribing reaches the switch before any listener
     * exists and is not sent back to the view model. On later resumes the listener from the
     * previous resume is still attached.
     */
    private final void bindStreams() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[27] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[28] = true;
        }
        // addAll takes the three in any order; clear in onPause disposes them together.
        Disposable[] disposableArr = new Disposable[3];
        disposableArr[0] = bindToNextRoute();
        $jacocoInit[29] = true;
        disposableArr[1] = bindToGoogleHomeAllowSwitchState();
        $jacocoInit[30] = true;
        disposableArr[2] = bindToLoadingState();
        $jacocoInit[31] = true;
        compositeDisposable.addAll(disposableArr);
        $jacocoInit[32] = true;
        setupGoogleHomeButton();
        $jacocoInit[33] = true;
        setupPlayStoreButton();
        $jacocoInit[34] = true;
        setupAllowGoogleHomeSwitch();
        $jacocoInit[35] = true;
    }

    /**
     * Subscribes to the view model's navigation events and turns each route into an intent from
     * the external router. If the value handler throws, RxJava passes the exception to the error
     * handler, which only logs it; the subscription then ends until the next resume rebinds it.
     */
    private final Disposable bindToNextRoute() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[36] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[37] = true;
        }
        Observable<GoogleHomeRoute> nextRoute = googleHomeView.getNavigationEvents();
        $jacocoInit[38] = true;
        Consumer<GoogleHomeRoute> routeConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[11] = true;
            }

            @Override
            public void accept(Object obj) {
                boolean[] $jacocoInit = $jacocoInit();
                openRoute((GoogleHomeRoute) obj);
                $jacocoInit[0] = true;
            }

            // OPEN_GOOGLE_HOME_ON_PLAY_STORE maps to googleHomeAppIntent with the store error
            // text, and OPEN_GOOGLE_HOME_APP maps to googleHomeActionIntent with the partner-app
            // error text. Each matched case returns, so only a null route or another constant
            // falls through to the exception at the end.
            public final void openRoute(GoogleHomeRoute route) {
                Intent intent;
                boolean[] $jacocoInit = $jacocoInit();
                if (route != null) {
                    switch (route) {
                        case OPEN_GOOGLE_HOME_ON_PLAY_STORE:
                            GoogleHomeActivity googleHomeActivity = GoogleHomeActivity.this;
                            try {
                                // The router may throw before an intent exists; the catch shows
                                // the same store message that a failed start would show, so the
                                // user sees one text for both failures.
                                intent = GoogleHomeActivity.this.getExternalRouter().googleHomeAppIntent();
                            } catch (UnableToHandleIntentException e) {
                                // No app takes the intent: the same error snackbar as when starting it fails.
                                SnackbarBuilderHelper.showError((LinearLayout) _$_findCachedViewById(R.id.google_home_linear_layout), getString(R.string.unable_to_open_play_store_error_message), Snackbar.LENGTH_LONG).show();
                                return;
                            }
                            // Throws IllegalStateException if the router returned null; like any
                            // exception here it reaches the logging error handler.
                            Intrinsics.checkExpressionValueIsNotNull(intent, "externalRouter.openGoogleHomeOnPlayStoreIntent");
                            $jacocoInit[3] = true;
                            String errorMessage = GoogleHomeActivity.this.getString(R.string.unable_to_open_play_store_error_message);
                            Intrinsics.checkExpressionValueIsNotNull(errorMessage, "getString(R.string.unabl…play_store_error_message)");
                            $jacocoInit[4] = true;
                            // The bridge starts the intent and shows errorMessage as a snackbar on
                            // the failure it catches.
                            GoogleHomeActivity.access$startIntentOrShowSnackbar(googleHomeActivity, intent, errorMessage);
                            $jacocoInit[5] = true;
                            $jacocoInit[10] = true;
                            return;
                        case OPEN_GOOGLE_HOME_APP:
                            GoogleHomeActivity googleHomeActivity2 = GoogleHomeActivity.this;
                            try {
                                // Same pattern as the store case, with the partner-app message for
                                // both the router failure and the start failure.
                                intent = GoogleHomeActivity.this.getExternalRouter().googleHomeActionIntent();
                            } catch (UnableToHandleIntentException e) {
                                // No app takes the intent: the same error snackbar as when starting it fails.
                                SnackbarBuilderHelper.showError((LinearLayout) _$_findCachedViewById(R.id.google_home_linear_layout), getString(R.string.unable_to_open_partner_app_error_message), Snackbar.LENGTH_LONG).show();
                                return;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(intent, "externalRouter.openGoogleHomeAppIntent");
                            $jacocoInit[6] = true;
                            String errorMessage2 = GoogleHomeActivity.this.getString(R.string.unable_to_open_partner_app_error_message);
                            Intrinsics.checkExpressionValueIsNotNull(errorMessage2, "getString(R.string.unabl…artner_app_error_message)");
                            $jacocoInit[7] = true;
                            GoogleHomeActivity.access$startIntentOrShowSnackbar(googleHomeActivity2, intent, errorMessage2);
                            $jacocoInit[8] = true;
                            $jacocoInit[10] = true;
                            return;
                        default:
                            $jacocoInit[2] = true;
                            break;
                    }
                } else {
                    $jacocoInit[1] = true;
                }
                // Reached only for a null route or a constant without a case above.
                IllegalStateException illegalStateException = new IllegalStateException("Unknown route when attempting to open the Google Home App or the Google Play Store");
                $jacocoInit[9] = true;
                throw illegalStateException;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-2984667552682294635L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToNextRoute$1", 12);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[39] = true;
        // Logs at warn level with the throwable's text only, so no stack trace is written.
        Consumer<Throwable> errorConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object it) {
                boolean[] $jacocoInit = $jacocoInit();
                logError((Throwable) it);
                $jacocoInit[0] = true;
            }

            public final void logError(Throwable it) {
                boolean[] $jacocoInit = $jacocoInit();
                GoogleHomeActivity.access$getLogger$p(GoogleHomeActivity.this).warn("Unable to bind to next route: " + it);
                $jacocoInit[1] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(461205737725835336L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToNextRoute$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[40] = true;
        // The disposable returned here goes into the shared container in bindStreams.
        Disposable subscribe = nextRoute.subscribe(routeConsumer, errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.nextRoute()\n  …d to next route: $it\") })");
        $jacocoInit[41] = true;
        return subscribe;
    }

    /**
     * Copies the view model's toggle stream onto the switch. setChecked notifies the switch
     * listener only when the state really changes. An emission equal to the current state
     * therefore does not call setEnabled, while a different one sends the same value back to the
     * view model.
     */
    private final Disposable bindToGoogleHomeAllowSwitchState() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[42] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[43] = true;
        }
        Observable<Boolean> toggleEvents = googleHomeView.getToggleEvents();
        $jacocoInit[44] = true;
        Consumer<Boolean> switchStateConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object obj) {
                boolean[] $jacocoInit = $jacocoInit();
                applySwitchState((Boolean) obj);
                $jacocoInit[0] = true;
            }

            public final void applySwitchState(Boolean shouldCheck) {
                boolean[] $jacocoInit = $jacocoInit();
                // The switch is looked up through the view cache on every emission; only the first
                // lookup calls findViewById.
                SwitchCompat allow_google_home_switch = (SwitchCompat) GoogleHomeActivity.this._$_findCachedViewById(R.id.allow_google_home_switch);
                Intrinsics.checkExpressionValueIsNotNull(allow_google_home_switch, "allow_google_home_switch");
                Intrinsics.checkExpressionValueIsNotNull(shouldCheck, "shouldCheck");
                allow_google_home_switch.setChecked(shouldCheck);
                $jacocoInit[1] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-183315863467544396L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToGoogleHomeAllowSwitchState$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[45] = true;
        Consumer<Throwable> errorConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object it) {
                boolean[] $jacocoInit = $jacocoInit();
                logError((Throwable) it);
                $jacocoInit[0] = true;
            }

            public final void logError(Throwable it) {
                boolean[] $jacocoInit = $jacocoInit();
                // Unlike the other two bindings, this logs at error level and passes the full
                // throwable.
                GoogleHomeActivity.access$getLogger$p(GoogleHomeActivity.this).error("Unable to determine switch state", it);
                $jacocoInit[1] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4065038494848641044L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToGoogleHomeAllowSwitchState$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[46] = true;
        Disposable subscribe = toggleEvents.subscribe(switchStateConsumer, errorConsumer);
        $jacocoInit[47] = true;
        return subscribe;
    }

    /**
     * Drives the single loading dialog from the view model's widget events; the error handler only
     * logs, and the subscription ends on error until the next resume.
     */
    private final Disposable bindToLoadingState() {
        boolean[] $jacocoInit = $jacocoInit();
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[48] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[49] = true;
        }
        Observable<LoadingState> loadingState = googleHomeView.getWidgetEvents();
        $jacocoInit[50] = true;
        Consumer<LoadingState> loadingStateConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[7] = true;
            }

            @Override
            public void accept(Object obj) {
                boolean[] $jacocoInit = $jacocoInit();
                showLoadingState((LoadingState) obj);
                $jacocoInit[0] = true;
            }

            // INIT_LOADING shows the dialog under the tag LoadingAssistant,
            // LOADING_COMPLETED_WITH_ERROR switches it to the try-again message, and null or any
            // other state dismisses it. For example, INIT_LOADING followed by some other state
            // shows the dialog and then hides it. INIT_LOADING followed by
            // LOADING_COMPLETED_WITH_ERROR leaves it open with the error text.
            public final void showLoadingState(LoadingState loadingStatus) {
                boolean[] $jacocoInit = $jacocoInit();
                if (loadingStatus == null) {
                    $jacocoInit[1] = true;
                    GoogleHomeActivity.access$getLoadingDialog$p(GoogleHomeActivity.this).dismiss();
                    $jacocoInit[5] = true;
                } else {
                    switch (loadingStatus) {
                        case INIT_LOADING:
                            // The fragment manager is fetched at each show, so the current one is
                            // used after a resume.
                            GoogleHomeActivity.access$getLoadingDialog$p(GoogleHomeActivity.this).show(GoogleHomeActivity.this.getSupportFragmentManager(), "LoadingAssistant");
                            $jacocoInit[3] = true;
                            break;
                        case LOADING_COMPLETED_WITH_ERROR:
                            GoogleHomeActivity.access$getLoadingDialog$p(GoogleHomeActivity.this).showError(GoogleHomeActivity.this.getString(R.string.something_went_wrong_please_try_again));
                            $jacocoInit[4] = true;
                            break;
                        default:
                            $jacocoInit[2] = true;
                            GoogleHomeActivity.access$getLoadingDialog$p(GoogleHomeActivity.this).dismiss();
                            $jacocoInit[5] = true;
                            break;
                    }
                }
                $jacocoInit[6] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1683932842810088391L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToLoadingState$1", 8);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[51] = true;
        Consumer<Throwable> errorConsumer = new Consumer() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object it) {
                boolean[] $jacocoInit = $jacocoInit();
                logError((Throwable) it);
                $jacocoInit[0] = true;
            }

            public final void logError(Throwable it) {
                boolean[] $jacocoInit = $jacocoInit();
                GoogleHomeActivity.access$getLogger$p(GoogleHomeActivity.this).warn("Unable to bind to loading state: " + it);
                $jacocoInit[1] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-35644819282834924L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$bindToLoadingState$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[52] = true;
        Disposable subscribe = loadingState.subscribe(loadingStateConsumer, errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.loadingState()…o loading state: $it\") })");
        $jacocoInit[53] = true;
        return subscribe;
    }

    /**
     * A click asks the view model to open the partner app, and the resulting route comes back
     * through bindToNextRoute. Each resume replaces the click listener with a new one.
     */
    private final void setupGoogleHomeButton() {
        boolean[] $jacocoInit = $jacocoInit();
        View.OnClickListener googleHomeClickListener = new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                GoogleHomeActivity.this.getViewModel().openGoogleHomeApp();
                $jacocoInit[0] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(2520521633503406813L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$setupGoogleHomeButton$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        ((Button) _$_findCachedViewById(R.id.open_google_home_button)).setOnClickListener(googleHomeClickListener);
        $jacocoInit[54] = true;
        Button open_google_home_button = (Button) _$_findCachedViewById(R.id.open_google_home_button);
        Intrinsics.checkExpressionValueIsNotNull(open_google_home_button, "open_google_home_button");
        View view = open_google_home_button;
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[55] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[56] = true;
        }
        // isEnabled is read only when this method runs, that is, on each resume. Changing the
        // switch does not re-run it here, so the button's visibility can lag until the next
        // resume.
        AndroidViewExtensionsKt.setVisible(view, googleHomeView.isEnabled());
        $jacocoInit[57] = true;
    }

    /**
     * A click asks the view model for the store route. The visibility flag is the negation of the
     * button's. For example, isEnabled true gives the store image false and the button true, and
     * isEnabled false gives the reverse.
     */
    private final void setupPlayStoreButton() {
        boolean[] $jacocoInit = $jacocoInit();
        View.OnClickListener playStoreClickListener = new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                GoogleHomeActivity.this.getViewModel().openGoogleHomeOnPlayStore();
                $jacocoInit[0] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7999902584317186533L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$setupPlayStoreButton$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        ((ImageView) _$_findCachedViewById(R.id.store_image_view)).setOnClickListener(playStoreClickListener);
        $jacocoInit[58] = true;
        ImageView store_image_view = (ImageView) _$_findCachedViewById(R.id.store_image_view);
        Intrinsics.checkExpressionValueIsNotNull(store_image_view, "store_image_view");
        View view = (View) store_image_view;
        GoogleHomeView googleHomeView = this.viewModel;
        if (googleHomeView != null) {
            $jacocoInit[59] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[60] = true;
        }
        boolean visible;
        if (!googleHomeView.isEnabled()) {
            $jacocoInit[61] = true;
            visible = true;
        } else {
            visible = false;
            $jacocoInit[62] = true;
        }
        AndroidViewExtensionsKt.setVisible(view, visible);
        $jacocoInit[63] = true;
    }

    /**
     * Every checked change goes to setEnabled on the view model, whether it comes from the user or
     * from setChecked in the toggle stream handler. Each resume replaces the listener rather than
     * adding another.
     */
    private final void setupAllowGoogleHomeSwitch() {
        boolean[] $jacocoInit = $jacocoInit();
        ((SwitchCompat) _$_findCachedViewById(R.id.allow_google_home_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onCheckedChanged(CompoundButton view, boolean shouldCheck) {
                boolean[] $jacocoInit = $jacocoInit();
                GoogleHomeActivity.this.getViewModel().setEnabled(shouldCheck);
                $jacocoInit[0] = true;
            }

            // Loads this class's coverage probe array on first use.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5559473826152827520L,
                            "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity$setupAllowGoogleHomeSwitch$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[64] = true;
    }

    /**
     * Starts the given intent. If UnableToHandleIntentException is caught, it shows errorMessage
     * as a long error snackbar and returns.
     */
    private final void startIntentOrShowSnackbar(Intent intent, String errorMessage) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            // Declares the checked exception so that the catch below is accepted.
            if (false) {
                throw (UnableToHandleIntentException) null;
            }
            $jacocoInit[65] = true;
            startActivity(intent);
        } catch (UnableToHandleIntentException e) {
            $jacocoInit[67] = true;
            // The snackbar is anchored to the screen's root linear layout, found through the view
            // cache.
            SnackbarBuilderHelper.showError((LinearLayout) _$_findCachedViewById(R.id.google_home_linear_layout), errorMessage, Snackbar.LENGTH_LONG).show();
            $jacocoInit[68] = true;
            $jacocoInit[69] = true;
            return;
        }
        $jacocoInit[66] = true;
        $jacocoInit[69] = true;
    }

    /**
     * Returns the view for an id and calls findViewById only when the cache has no entry. A null
     * result is stored too, but the next get returns null again, so a missing view is searched for
     * on every call. Keys are boxed ints.
     */
    public View _$_findCachedViewById(int i) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache != null) {
            $jacocoInit[79] = true;
        } else {
            this._$_findViewCache = new HashMap();
            $jacocoInit[80] = true;
        }
        View v = (View) this._$_findViewCache.get(i);
        if (v != null) {
            $jacocoInit[81] = true;
        } else {
            v = findViewById(i);
            this._$_findViewCache.put(i, v);
            $jacocoInit[82] = true;
        }
        $jacocoInit[83] = true;
        return v;
    }

    // Loads this class's coverage probe array on first use.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4877455213553237482L, "de/torvatec/connected/lib/app_hub/google_home/views/GoogleHomeActivity", 87);
            $jacocoData = probes;
        }
        return probes;
    }
}
