/*
 * Shows the service package expiration screen for either the master or the slave case, driven by
 * routes that an injected ServicePackageExpiration view model emits. onCreate injects
 * dependencies, inflates the layout and reads the isMaster and daysUntilExpiration extras. It then
 * subscribes to the model's route stream before passing those values to model.update. Each route
 * is dispatched by type: expiration information fills the two expiration texts, a master-view
 * route switches between the master and slave layouts, and the store route reaches a handler. The
 * subscription lives in a CompositeDisposable, which onDestroy disposes before it releases the
 * injected component.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.smartaccess.routes.DisplayExpirationInformationRoute;
import de.torvatec.connected.lib.smartaccess.routes.OpenConnectedStoreRoute;
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpirationRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowMasterViewRoute;
import de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpiration;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity displayed when the SmartAccess service package expired.
 */
public final class ServicePackageExpiredActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Logger named "app", created in the constructor and reached from the error consumer through
     * access$getLogger$p.
     */
    private final Logger logger;
    /**
     * Lazily created map from boxed view id to View, used by findCachedView.
     */
    private HashMap _$_findViewCache;
    /**
     * Must be assigned before onCreate reaches subscribeToNextRoute; if it is still null, the
     * checks below throw an uninitialized-property exception naming it.
     */
    public CompositeDisposable disposables;
    /**
     * Read in onCreate and createRouteSubscription; like disposables, a null value makes those
     * checks throw.
     */
    public ServicePackageExpiration viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[8] = true;
        // Injection runs before anything reads disposables or viewModel; the matching release
        // happens in onDestroy.
        AppInjector.Companion.get().createSmartAccessViewComponent().inject(this);
        probes[9] = true;
        this.setContentView(R.layout.activity_service_package_expired);
        probes[10] = true;
        Intent intent = this.getIntent();
        Boolean isMaster;
        // isMaster is null only when there is no intent, which triggers the exception below; a
        // missing extra instead defaults to false.
        if(intent != null) {
            isMaster = Boolean.valueOf(intent.getBooleanExtra(ServicePackageExpiredActivityKt.getMasterExtraKey(), false));
            probes[11] = true;
        } else {
            probes[12] = true;
            isMaster = null;
        }

        probes[13] = true;
        intent = this.getIntent();
        Long daysUntilExpiration;
        if(intent != null) {
            // An absent extra reads as 0L.
            daysUntilExpiration = Long.valueOf(intent.getLongExtra(ServicePackageExpiredActivityKt.getExpirationExtraKey(), 0L));
            probes[14] = true;
        } else {
            probes[15] = true;
            daysUntilExpiration = null;
        }

        // Opening this screen without an intent is rejected outright rather than guessing master
        // or slave.
        if(isMaster == null) {
            probes[16] = true;
            IllegalArgumentException exception = new IllegalArgumentException("Cannot open service package expiration activity if \'isMaster\' is null".toString());
            probes[17] = true;
            throw exception;
        } else {
            boolean master = isMaster.booleanValue();
            probes[18] = true;
            // The route subscription is registered before update is called, so the consumer is
            // already attached when the model receives the new values.
            this.subscribeToNextRoute();
            probes[19] = true;
            ServicePackageExpiration model = this.viewModel;
            if(model != null) {
                probes[20] = true;
            } else {
                // This call throws, so execution never continues with a null model.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                probes[21] = true;
            }

            long days;
            // Falls back to 0 days when the boxed value is null.
            if(daysUntilExpiration != null) {
                days = daysUntilExpiration.longValue();
                probes[22] = true;
            } else {
                probes[23] = true;
                days = 0L;
            }

            // For example, an intent with isMaster true and 5 days results in update(true, 5).
            model.update(master, days);
            probes[24] = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops route callbacks from touching views; the component is then
        // released and super.onDestroy runs last.
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if(compositeDisposable != null) {
            probes[25] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[26] = true;
        }

        compositeDisposable.dispose();
        probes[27] = true;
        AppInjector.Companion.get().releaseSmartAccessViewComponent();
        probes[28] = true;
        super.onDestroy();
        probes[29] = true;
    }

    private void subscribeToNextRoute() {
        boolean[] probes = $jacocoInit();
        // The subscription goes into the composite so that onDestroy can cancel it.
        CompositeDisposable compositeDisposable = this.disposables;
        if(compositeDisposable != null) {
            probes[30] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[31] = true;
        }

        compositeDisposable.add(this.createRouteSubscription());
        probes[32] = true;
    }

    /**
     * Builds a subscription to the model's routes, with one consumer that handles routes and
     * another that logs errors.
     */
    private Disposable createRouteSubscription() {
        boolean[] probes = $jacocoInit();
        ServicePackageExpiration model = this.viewModel;
        if(model != null) {
            probes[33] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[34] = true;
        }

        Observable routes = model.getRoutes();
        Consumer routeConsumer = (new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] initProbes = $jacocoInit();
                initProbes[7] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if(data == null) {
                    data = $jacocoData = Offline.getProbes(50312276165276551L, "de/torvatec/connected/lib/smartaccess/views/ServicePackageExpiredActivity$subscribeToNextRoute$1", 8);
                }

                return data;
            }

            @Override
            public void accept(Object value) {
                boolean[] acceptProbes = $jacocoInit();
                // Each emitted value is cast to ServicePackageExpirationRoute before dispatch.
                this.handleRoute((ServicePackageExpirationRoute)value);
                acceptProbes[0] = true;
            }

            public final void handleRoute(ServicePackageExpirationRoute route) {
                boolean[] routeProbes = $jacocoInit();
                routeProbes[1] = true;
                // The store route is matched by equality with its single INSTANCE, while the
                // data-carrying routes are matched by type; any other route falls through without
                // effect.
                if(Intrinsics.areEqual(route, OpenConnectedStoreRoute.INSTANCE)) {
                    ServicePackageExpiredActivity.access$handleFinish(ServicePackageExpiredActivity.this);
                    routeProbes[2] = true;
                } else if(route instanceof DisplayExpirationInformationRoute) {
                    ServicePackageExpiredActivity.access$applyExpiration(ServicePackageExpiredActivity.this, ((DisplayExpirationInformationRoute)route).getDaysUntilExpiration());
                    routeProbes[3] = true;
                } else if(route instanceof ShowMasterViewRoute) {
                    ServicePackageExpiredActivity.access$applyMasterVisibility(ServicePackageExpiredActivity.this, ((ShowMasterViewRoute)route).getShowMaster());
                    routeProbes[5] = true;
                } else {
                    routeProbes[4] = true;
                }

                routeProbes[6] = true;
            }
        });
        probes[35] = true;
        Consumer errorConsumer = (new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] initProbes = $jacocoInit();
                initProbes[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if(data == null) {
                    data = $jacocoData = Offline.getProbes(2298532296951854008L, "de/torvatec/connected/lib/smartaccess/views/ServicePackageExpiredActivity$subscribeToNextRoute$2", 3);
                }

                return data;
            }

            @Override
            public void accept(Object value) {
                boolean[] acceptProbes = $jacocoInit();
                // Stream errors are only logged as warnings, with the throwable attached, not
                // shown to the user.
                this.logError((Throwable)value);
                acceptProbes[0] = true;
            }

            public final void logError(Throwable error) {
                boolean[] errorProbes = $jacocoInit();
                ServicePackageExpiredActivity.access$getLogger$p(ServicePackageExpiredActivity.this).warn("Error while listening to updates from the viewModel", error);
                errorProbes[1] = true;
            }
        });
        probes[36] = true;
        // Subscribes with both consumers; under RxJava's contract, an error ends the stream, so no
        // routes arrive after errorConsumer has run.
        Disposable subscription = routes.subscribe(routeConsumer, errorConsumer);
        probes[37] = true;
        return subscription;
    }

    /**
     * Shows the master layout exactly when showAsMaster is true and gives the slave layout the
     * opposite flag, so one of the two is visible; for example, true leaves the master layout
     * visible and the slave layout hidden.
     */
    private void setSecureFlag(boolean showAsMaster) {
        boolean[] probes = $jacocoInit();
        LinearLayout masterView = (LinearLayout)this.findCachedView(R.id.service_package_expired_master_view);
        Intrinsics.checkExpressionValueIsNotNull(masterView, "service_package_expired_master_view");
        AndroidViewExtensionsKt.setVisible((View)masterView, showAsMaster);
        probes[38] = true;
        LinearLayout slaveLayout = (LinearLayout)this.findCachedView(R.id.service_package_expired_slave_view);
        Intrinsics.checkExpressionValueIsNotNull(slaveLayout, "service_package_expired_slave_view");
        LinearLayout slaveView = slaveLayout;
        boolean showSlave;
        if(!showAsMaster) {
            probes[39] = true;
            showSlave = true;
        } else {
            showSlave = false;
            probes[40] = true;
        }

        AndroidViewExtensionsKt.setVisible((View)slaveView, showSlave);
        probes[41] = true;
    }

    /**
     * Only a positive day count writes text: for example, 3 formats both the master and the slave
     * string with 3, while 0 or less leaves both text views unchanged.
     */
    private void showExpirationText(long daysUntilExpiration) {
        boolean[] probes = $jacocoInit();
        if(daysUntilExpiration > 0L) {
            probes[43] = true;
            TextView textView = (TextView)this.findCachedView(R.id.smart_access_expiration_information_master);
            Intrinsics.checkExpressionValueIsNotNull(textView, "smart_access_expiration_information_master");
            int stringId = R.string.smart_access_service_package_expires_soon;
            Object[] formatArgs = new Object[]{Long.valueOf(daysUntilExpiration)};
            textView.setText(this.getString(stringId, formatArgs));
            probes[44] = true;
            textView = (TextView)this.findCachedView(R.id.smart_access_expiration_information_slave);
            Intrinsics.checkExpressionValueIsNotNull(textView, "smart_access_expiration_information_slave");
            stringId = R.string.smart_access_service_package_expires_soon_slave;
            formatArgs = new Object[]{Long.valueOf(daysUntilExpiration)};
            textView.setText(this.getString(stringId, formatArgs));
            probes[45] = true;
        } else {
            probes[42] = true;
        }

        probes[46] = true;
    }

    // No action is taken for this route.
    private void onFinishRequested() {
        $jacocoInit()[47] = true;
    }

    /**
     * The static accessors below let the anonymous consumers reach this activity's private methods
     * and logger.
     */
    public static final void access$handleFinish(ServicePackageExpiredActivity activity) {
        boolean[] probes = $jacocoInit();
        activity.onFinishRequested();
        probes[51] = true;
    }

    /**
     * Forwards the day count from a DisplayExpirationInformationRoute to showExpirationText.
     */
    public static final void access$applyExpiration(ServicePackageExpiredActivity activity, long daysUntilExpiration) {
        boolean[] probes = $jacocoInit();
        activity.showExpirationText(daysUntilExpiration);
        probes[52] = true;
    }

    /**
     * Forwards the flag from a ShowMasterViewRoute to setSecureFlag.
     */
    public static final void access$applyMasterVisibility(ServicePackageExpiredActivity activity, boolean showAsMaster) {
        boolean[] probes = $jacocoInit();
        activity.setSecureFlag(showAsMaster);
        probes[53] = true;
    }

    public static final Logger access$getLogger$p(ServicePackageExpiredActivity activity) {
        boolean[] probes = $jacocoInit();
        Logger activityLogger = activity.logger;
        probes[54] = true;
        return activityLogger;
    }

    /**
     * Same lookup as in the other activities: findViewById runs once per id, unless its result was
     * null.
     */
    public View findCachedView(int viewId) {
        boolean[] probes = $jacocoInit();
        if(this._$_findViewCache != null) {
            probes[55] = true;
        } else {
            this._$_findViewCache = new HashMap();
            probes[56] = true;
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view != null) {
            probes[57] = true;
        } else {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
            probes[58] = true;
        }

        probes[59] = true;
        return view;
    }

    /**
     * This class's probe array has 63 slots and is fetched once, on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if(data == null) {
            data = $jacocoData = Offline.getProbes(-8496906531422505445L, "de/torvatec/connected/lib/smartaccess/views/ServicePackageExpiredActivity", 63);
        }

        return data;
    }

    /**
     * The only work in the constructor is creating the logger.
     */
    public ServicePackageExpiredActivity() {
        boolean[] probes = $jacocoInit();
        probes[48] = true;
        probes[49] = true;
        this.logger = LoggerFactory.getLogger("app");
        probes[50] = true;
    }
}
