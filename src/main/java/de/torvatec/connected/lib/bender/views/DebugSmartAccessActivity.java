/*
 * A debug screen for the smart access feature. Its buttons and switch call actions on the injected
 * view model. Two RxJava streams drive what the screen shows. Routes from the view model become
 * text values, snackbars, a switch state or a new screen. Phone-state events from the navigator
 * toggle the phone-state permission banner, the polling buttons and an NFC snackbar. Both
 * subscriptions live in one CompositeDisposable that is opened in onCreate and disposed in
 * onDestroy. The navigator's level is sent out as the permission request code and stored back from
 * the result.
 */
package de.torvatec.connected.lib.bender.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.AppletDeinstallationStartedRoute;
import de.torvatec.connected.lib.bender.viewmodels.AppletInstallationCheckRoute;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessActions;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessErrorRoute;
import de.torvatec.connected.lib.bender.viewmodels.PollingRoute;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessRoute;
import de.torvatec.connected.lib.bender.viewmodels.DeviceEligibilityRoute;
import de.torvatec.connected.lib.bender.viewmodels.SecureElementInitializationStartedRoute;
import de.torvatec.connected.lib.bender.viewmodels.ShowTestViewRoute;
import de.torvatec.connected.lib.bender.viewmodels.SmartAccessEnabledRoute;
import de.torvatec.connected.lib.bender.viewmodels.UpdatedVehicleDataPackagesRoute;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;
import de.torvatec.connected.lib.secureelement.SecureElementInitStarted;
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute;
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.smartaccess.views.DeviceNotCompatibleActivityKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements AllowPermissionListener so the permission banner can hand its allow click back to
 * this activity, which then starts the system permission request.
 */
public final class DebugSmartAccessActivity extends AppDebugActivity implements AllowPermissionListener {

    /**
     * Filled by the bender view component in onCreate and kept non-private so field injection can
     * reach it. It takes every button action, and getRoutes gives the stream handled by showRoute.
     */
    @Inject
    public DebugSmartAccessActions viewModel;

    /**
     * Gives the phone-state event stream and the current permission level, and builds the intent
     * that the NFC snackbar action starts.
     */
    @Inject public SmartAccessNavigator permissionHandler;

    /**
     * Owns both stream subscriptions, so disposing it in onDestroy ends all route and event
     * callbacks together.
     */
    @Inject public CompositeDisposable disposables;

    /**
     * Maps a view id, boxed as Integer, to the found View. It is created on first use in
     * findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * Uses the logger named "app". The subscription error handlers reach it through
     * access$getLogger$p.
     */
    private final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Holds the NFC snackbar, which is built by NfcSnackbarInitializer the first time
     * getNfcSnackbar is called and reused after that.
     */
    private final Lazy nfcSnackbar$delegate = LazyKt.lazy(new NfcSnackbarInitializer());

    /**
     * Every caller goes through this, so the first call, wherever it comes from, builds the
     * snackbar.
     */
    private final Snackbar getNfcSnackbar() {
        Lazy lazy = this.nfcSnackbar$delegate;
        return (Snackbar) lazy.getValue();
    }

    /**
     * Public so the anonymous click and switch listeners in bindClicks can reach the injected view
     * model.
     */
    public final DebugSmartAccessActions getViewModel() {
        return this.viewModel;
    }

    /**
     * Used by EnableNfcRunnable to build the intent that opens the NFC settings.
     */
    public final SmartAccessNavigator getPermissionHandler() {
        return this.permissionHandler;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Calls the base AppDebugActivity setup first, before anything on this screen is touched.
        super.onCreate(bundle);
        // Injection has to run before subscribeToStreams and bindClicks, because they read
        // viewModel, permissionHandler and disposables.
        AppInjector.get().createBenderViewComponent().inject(this);
        // The layout must be set before any findCachedViewById call. A lookup before it finds
        // nothing, and the views later read by the listeners and route handlers would not exist.
        setContentView(R.layout.activity_debug_smart_access);
        ((RequestPermissionBanner) findCachedViewById(R.id.smart_access_debug_phone_state_permission_banner)).setOnAllowPermissionClickedListener(this);
        // Subscribes before the listeners are bound, so routes caused by the first clicks already
        // have a consumer.
        subscribeToStreams();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops route and event callbacks from reaching views or the snackbar
        // while the activity is being torn down.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.dispose();
        // If no NFC route has built the snackbar yet, this call builds it before dismissing it.
        getNfcSnackbar().dismiss();
        // Matches the createBenderViewComponent call in onCreate, so the component lives only as
        // long as this activity.
        AppInjector.get().releaseBenderViewComponent();
        super.onDestroy();
    }

    @Override
    public void onPermissionAllowed() {
        // The current level doubles as the request code, so it comes back unchanged in
        // onRequestPermissionsResult.
        SmartAccessNavigator smartAccessNavigator = this.permissionHandler;
        requestPhoneStatePermission(smartAccessNavigator.getLevel());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class still gets the result before the level is stored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SmartAccessNavigator smartAccessNavigator = this.permissionHandler;
        // Stores the request code back as the level, whatever grantResults holds. For example,
        // getLevel returning 2 sends request code 2, and setLevel(2) runs here.
        smartAccessNavigator.setLevel(requestCode);
    }

    private final void subscribeToStreams() {
        CompositeDisposable compositeDisposable = this.disposables;
        // Both subscriptions start at once and are added to the shared container for disposal in
        // onDestroy.
        compositeDisposable.addAll(subscribeToSecureFlag(), subscribeToPhoneStateRoutes());
    }

    /**
     * Subscribes to the navigator's phone-state events and routes each one to the banner views or
     * the NFC snackbar. Other event types are ignored.
     */
    private final Disposable subscribeToPhoneStateRoutes() {
        SmartAccessNavigator smartAccessNavigator = this.permissionHandler;
        Observable<SmartAccessPhoneStateRoute> nextPhoneState = smartAccessNavigator.getEvents();
        Consumer<SmartAccessPhoneStateRoute> phoneStateRouteConsumer = new Consumer<SmartAccessPhoneStateRoute>() {
            @Override
            public void accept(SmartAccessPhoneStateRoute phoneStateRoute) {
                // The permission flag decides whether the banner shows or the polling buttons
                // show, as traced in updatePermissionViews.
                if (phoneStateRoute instanceof PermissionBannerVisibilityRoute) {
                    access$updatePermissionViews(DebugSmartAccessActivity.this, ((PermissionBannerVisibilityRoute) phoneStateRoute).isPermissionBannerVisible());
                } else if (phoneStateRoute instanceof NfcBannerVisibilityRoute) {
                    // Show or dismiss the NFC snackbar depending on the route's flag.
                    BooleanExtensionsKt.invokeIfTrueElseFalse(((NfcBannerVisibilityRoute) phoneStateRoute).isNfcBannerVisible(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            access$getNfcSnackbar$p(DebugSmartAccessActivity.this).show();
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            access$getNfcSnackbar$p(DebugSmartAccessActivity.this).dismiss();
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        };
        // Per RxJava, an error ends this subscription, so after the logged error no further
        // phone-state events reach the screen.
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Logger activityLogger = access$getLogger$p(DebugSmartAccessActivity.this);
                activityLogger.debug("Error in subscription to nextPhoneStateRoute", error);
            }
        };
        // The returned Disposable is handed to subscribeToStreams, which adds it to the shared
        // container.
        Disposable subscribe = nextPhoneState.subscribe(phoneStateRouteConsumer, errorConsumer);
        return subscribe;
    }

    private final Disposable subscribeToSecureFlag() {
        DebugSmartAccessActions debugSmartAccessActions = this.viewModel;
        // The view model's route stream. Each emitted route is sent to showRoute.
        Observable<DebugSmartAccessRoute> nextRoute = debugSmartAccessActions.getRoutes();
        Consumer<DebugSmartAccessRoute> routeConsumer = new Consumer<DebugSmartAccessRoute>() {
            public final void accept(DebugSmartAccessRoute debugSmartAccessRoute) {
                DebugSmartAccessActivity debugSmartAccessActivity = DebugSmartAccessActivity.this;
                debugSmartAccessActivity.showRoute(debugSmartAccessRoute);
            }
        };
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // As with the phone-state stream, an error ends the route subscription after it is
                // logged here.
                access$getLogger$p(DebugSmartAccessActivity.this).debug("Error in subscription to nextRoute", error);
            }
        };
        // The subscription is added to disposables by subscribeToStreams.
        Disposable subscribe = nextRoute.subscribe(routeConsumer, errorConsumer);
        return subscribe;
    }

    /**
     * Checks the route against each type in turn and the first match wins. Snackbars attach to the
     * smart_access_section layout, and a route of any other type does nothing.
     */
    private final void showRoute(DebugSmartAccessRoute debugSmartAccessRoute) {
        if (debugSmartAccessRoute instanceof AppletDeinstallationStartedRoute) {
            // The error and vehicle-data-package branches below use LENGTH_LONG.
            Snackbar make = Snackbar.make((LinearLayout) findCachedViewById(R.id.smart_access_section), getString(R.string.smart_access_start_deinstallation), Snackbar.LENGTH_SHORT);
            make.show();
        } else if (debugSmartAccessRoute instanceof SecureElementInitializationStartedRoute) {
            // The status is shown by its enum constant name in a short snackbar.
            handleRoute(((SecureElementInitializationStartedRoute) debugSmartAccessRoute).getStatus());
        } else if (debugSmartAccessRoute instanceof AppletInstallationCheckRoute) {
            // Shows the installed flag as the text "true" or "false".
            TextView textView = (TextView) findCachedViewById(R.id.smart_access_installation_status);
            textView.setText(String.valueOf(((AppletInstallationCheckRoute) debugSmartAccessRoute).isInstalled()));
        } else if (debugSmartAccessRoute instanceof DeviceEligibilityRoute) {
            // Shows the eligibility flag as "true" or "false", in the same way as the installation
            // status.
            TextView textView2 = (TextView) findCachedViewById(R.id.smart_access_check_eligibility_value);
            textView2.setText(String.valueOf(((DeviceEligibilityRoute) debugSmartAccessRoute).isEligible()));
        } else if (debugSmartAccessRoute instanceof DebugSmartAccessErrorRoute) {
            Snackbar.make((LinearLayout) findCachedViewById(R.id.smart_access_section), ((DebugSmartAccessErrorRoute) debugSmartAccessRoute).getErrorMsg(), Snackbar.LENGTH_LONG).show();
        } else if (debugSmartAccessRoute instanceof UpdatedVehicleDataPackagesRoute) {
            Snackbar make2 = Snackbar.make((LinearLayout) findCachedViewById(R.id.smart_access_section), getString(R.string.debug_smart_access_fetch_vehicle_data_packages_success), Snackbar.LENGTH_LONG);
            make2.show();
        } else if (debugSmartAccessRoute instanceof PollingRoute) {
            Snackbar.make((LinearLayout) findCachedViewById(R.id.smart_access_section), ((PollingRoute) debugSmartAccessRoute).getMessage(), Snackbar.LENGTH_SHORT).show();
        } else if (debugSmartAccessRoute instanceof ShowTestViewRoute) {
            // The intent for the device-not-compatible screen is built with the base context and
            // started from this activity.
            Context baseContext = getBaseContext();
            startActivity(DeviceNotCompatibleActivityKt.createDeviceNotCompatibleIntent(baseContext));
        } else if (debugSmartAccessRoute instanceof SmartAccessEnabledRoute) {
            // Moves the feature switch to the state reported by the route. See
            // setFeatureSwitchChecked for how this feeds back into the view model.
            setFeatureSwitchChecked(((SmartAccessEnabledRoute) debugSmartAccessRoute).isEnabled());
        }
    }

    /**
     * Connects the switch and each button to one view-model action. Results come back as routes
     * through subscribeToSecureFlag, not as return values.
     */
    private final void bindClicks() {
        ((SwitchCompat) findCachedViewById(R.id.smart_access_feature_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Fires for both user taps and setFeatureSwitchChecked, but only when the checked
                // state actually changes.
                DebugSmartAccessActivity.this.getViewModel().setSmartAccessEnabled(isChecked);
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_check_eligibility)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().checkDeviceEligibility();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_show_test_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().showTestView();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_deinstall_applet)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().deinstallApplet();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_check_installation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().checkAppletInstallation();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_fetch_vehicle_data_packages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().fetchVehicleDataPackages();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_start_polling)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().startPolling();
            }
        });
        ((Button) findCachedViewById(R.id.smart_access_stop_polling)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DebugSmartAccessActivity.this.getViewModel().stopPolling();
            }
        });
    }

    /**
     * Setting the switch to a different state fires the listener from bindClicks, which sends the
     * same value back to setSmartAccessEnabled. Setting it to its current state fires nothing.
     */
    private final void setFeatureSwitchChecked(boolean checked) {
        SwitchCompat switchCompat = (SwitchCompat) findCachedViewById(R.id.smart_access_feature_switch);
        switchCompat.setChecked(checked);
    }

    /**
     * Shows either the permission banner or the polling buttons. With showPermissionBanner true,
     * the banner is visible and both start and stop polling are hidden. With false, the banner is
     * hidden and both buttons are visible.
     */
    private final void updatePermissionViews(boolean showPermissionBanner) {
        boolean stopPollingVisible = true;
        RequestPermissionBanner requestPermissionBanner = (RequestPermissionBanner) findCachedViewById(R.id.smart_access_debug_phone_state_permission_banner);
        AndroidViewExtensionsKt.setVisible((View) requestPermissionBanner, showPermissionBanner);
        Button button = (Button) findCachedViewById(R.id.smart_access_start_polling);
        AndroidViewExtensionsKt.setVisible((View) button, !showPermissionBanner);
        Button button2 = (Button) findCachedViewById(R.id.smart_access_stop_polling);
        if (showPermissionBanner) {
            stopPollingVisible = false;
        }
        AndroidViewExtensionsKt.setVisible((View) button2, stopPollingVisible);
    }

    /**
     * Asks only for READ_PHONE_STATE. The request code comes back in onRequestPermissionsResult.
     */
    private final void requestPhoneStatePermission(int requestCode) {
        ActivityCompat.requestPermissions((Activity) this, new String[]{"android.permission.READ_PHONE_STATE"}, requestCode);
    }

    /**
     * Shows the status's name() text in a short snackbar on the smart access section.
     */
    private final void handleRoute(SecureElementInitStarted secureElementInitStarted) {
        Snackbar.make((LinearLayout) findCachedViewById(R.id.smart_access_section), secureElementInitStarted.name(), Snackbar.LENGTH_SHORT).show();
    }

    // Looks a view up once and keeps it in a cache keyed by its id.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing id yields null, and the null is not reused because the next call sees null and
        // looks the view up again.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * The initializer given to LazyKt.lazy for the NFC snackbar. Its invoke builds the snackbar
     * when it is first needed.
     */
    private final class NfcSnackbarInitializer extends Lambda implements Function0 {

        final class EnableNfcRunnable implements Runnable {
            public final void run() {
                // Opens the screen from the navigator's createIntent when the snackbar action is
                // tapped.
                startActivity(getPermissionHandler().createIntent());
            }
        }

        /**
         * Builds the snackbar on the root debug layout, with the NFC disabled message and an
         * enable action that runs EnableNfcRunnable.
         */
        public final Snackbar createNfcSnackbar() {
            LinearLayout linearLayout = (LinearLayout) DebugSmartAccessActivity.this.findCachedViewById(R.id.debug_smart_access_layout);
            String string = DebugSmartAccessActivity.this.getString(R.string.smart_access_nfc_disabled_snackbar);
            String string2 = DebugSmartAccessActivity.this.getString(R.string.smart_access_nfc_enable_snackbar);
            EnableNfcRunnable enableNfcRunnable = new EnableNfcRunnable();
            // The NFC snackbar stays up until a NfcBannerVisibilityRoute with visible false
            // dismisses it or the activity is destroyed.
            return SnackbarBuilderHelper.showWithAction(linearLayout, string, string2, enableNfcRunnable, Snackbar.LENGTH_INDEFINITE);
        }

        /**
         * The Function0 entry point that Lazy calls once and whose result it keeps.
         */
        public Object invoke() {
            return createNfcSnackbar();
        }

        NfcSnackbarInitializer() {
            // Passes 0 as the Kotlin Lambda arity, matching Function0's no-argument invoke.
            super(0);
        }
    }

    /**
     * Lets the anonymous show and dismiss handlers reach the private lazy snackbar getter.
     */
    public static final /* synthetic */ Snackbar access$getNfcSnackbar$p(DebugSmartAccessActivity debugSmartAccessActivity) {
        return debugSmartAccessActivity.getNfcSnackbar();
    }

    /**
     * A static bridge to the private showRoute.
     */
    public static final /* synthetic */ void access$showRoute(DebugSmartAccessActivity debugSmartAccessActivity, DebugSmartAccessRoute debugSmartAccessRoute) {
        debugSmartAccessActivity.showRoute(debugSmartAccessRoute);
    }

    /**
     * Used by the phone-state consumer to reach the private updatePermissionViews.
     */
    public static final /* synthetic */ void access$updatePermissionViews(DebugSmartAccessActivity debugSmartAccessActivity, boolean showPermissionBanner) {
        debugSmartAccessActivity.updatePermissionViews(showPermissionBanner);
    }

    /**
     * Gives both subscription error handlers access to the private logger field.
     */
    public static final /* synthetic */ Logger access$getLogger$p(DebugSmartAccessActivity debugSmartAccessActivity) {
        return debugSmartAccessActivity.logger;
    }

}
