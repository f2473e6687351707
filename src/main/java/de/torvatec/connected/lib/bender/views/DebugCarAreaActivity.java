/*
 * Runs a debug screen with one switch and one button wired to an injected DebugSettingsController,
 * and opens the remote-history screen when the controller's route stream emits REMOTE_HISTORY.
 * onCreate injects the fields, inflates the layout, seeds the switch from isEnabled, attaches
 * listeners, then subscribes to observeState. Every step after injection reads viewModel, which
 * only inject assigns. The subscription is kept in disposables, which onDestroy clears before it
 * releases the view component.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.navigation.RouteStatus;
import de.torvatec.connected.lib.bender.viewmodels.DebugSettingsController;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivityKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DebugCarAreaActivity extends AppDebugActivity {
    /**
     * Coverage flags shared by all instances and fetched lazily by $jacocoInit; each zArr[n] =
     * true records that a point in the code was reached.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Public so the injector can assign it; it stays null until inject runs in onCreate.
     */
    public DebugSettingsController viewModel;
    public CompositeDisposable disposables;
    private final Logger logger;
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(savedInstanceState);
        zArr[8] = true;
        // Must come before any read of viewModel or disposables, since inject is what assigns
        // them.
        AppInjector.get().createBenderViewComponent().inject(this);
        zArr[9] = true;
        setContentView(R.layout.activity_debug_car_area);
        zArr[10] = true;
        // The switch is set before its listener exists, so this first setChecked does not call
        // setEnabled.
        bindSwitchState();
        zArr[11] = true;
        setListeners();
        zArr[12] = true;
        subscribeToViewModel();
        zArr[13] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] zArr = $jacocoInit();
        // Disposes the observeState subscription so no route callback starts a screen from a
        // destroyed activity; clear leaves the composite usable.
        this.disposables.clear();
        AppInjector.get().releaseBenderViewComponent();
        zArr[14] = true;
        super.onDestroy();
        zArr[15] = true;
    }

    private final void subscribeToViewModel() {
        boolean[] zArr = $jacocoInit();
        // A null field here means injection did not happen, so Kotlin's uninitialized-property
        // exception is thrown with the field name instead of a bare NullPointerException.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            zArr[16] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            zArr[17] = true;
        }
        DebugSettingsController debugSettingsController = this.viewModel;
        if (debugSettingsController != null) {
            zArr[18] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[19] = true;
        }
        Observable<RouteStatus> routes = debugSettingsController.observeState();
        Consumer<RouteStatus> onRoute = route -> {
            // Checked first because a Java switch on a null enum throws; null and every value
            // other than REMOTE_HISTORY are only logged.
            if (route == null) {
                logger.debug("Invalid route");
            } else {
                switch (route) {
                    case REMOTE_HISTORY:
                        openRemoteHistory();
                        break;
                    default:
                        logger.debug("Invalid route");
                        break;
                }
            }
        };
        zArr[20] = true;
        // In RxJava an error ends the stream, so once this is logged no more routes reach this
        // screen.
        Consumer<Throwable> onError = throwable -> logger.debug("Error in Bender Route", throwable);
        zArr[21] = true;
        // Made once per onCreate and held in the composite so that onDestroy can dispose it.
        compositeDisposable.add(routes.subscribe(onRoute, onError));
        zArr[22] = true;
    }

    private final void openRemoteHistory() {
        boolean[] zArr = $jacocoInit();
        startActivity(RemoteHistoryActivityKt.createIntent(this));
        zArr[23] = true;
    }

    private final void setListeners() {
        // The remote_history_activity button only calls reset. The remote-history screen is opened
        // by the subscription when observeState emits REMOTE_HISTORY, not by this click.
        boolean[] zArr = $jacocoInit();
        ((SwitchCompat) findCachedView(R.id.a4a_debug_vehicle_menu_switch)).setOnCheckedChangeListener(
                (button, isChecked) -> getViewModel().setEnabled(isChecked));
        zArr[24] = true;
        ((Button) findCachedView(R.id.remote_history_activity)).setOnClickListener(
                view -> getViewModel().reset());
        zArr[25] = true;
    }

    private final void bindSwitchState() {
        boolean[] zArr = $jacocoInit();
        SwitchCompat switchCompat = (SwitchCompat) findCachedView(R.id.a4a_debug_vehicle_menu_switch);
        // Fails with the view name if the layout lacks this id, rather than later on setChecked.
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "a4a_debug_vehicle_menu_switch");
        DebugSettingsController debugSettingsController = this.viewModel;
        if (debugSettingsController != null) {
            zArr[26] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[27] = true;
        }
        switchCompat.setChecked(debugSettingsController.isEnabled());
        zArr[28] = true;
    }

    public final DebugSettingsController getViewModel() {
        boolean[] zArr = $jacocoInit();
        DebugSettingsController debugSettingsController = this.viewModel;
        if (debugSettingsController != null) {
            zArr[0] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[1] = true;
        }
        zArr[2] = true;
        return debugSettingsController;
    }

    public DebugCarAreaActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[29] = true;
        zArr[30] = true;
        Logger logger2 = LoggerFactory.getLogger("console");
        Intrinsics.checkExpressionValueIsNotNull(logger2, "LoggerFactory.getLogger(LogConfig.CONSOLE_LOGGER)");
        this.logger = logger2;
        zArr[31] = true;
    }

    private static boolean[] $jacocoInit() {
        // Returns the cached array when set; otherwise asks the coverage runtime once and stores
        // the result for later calls.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-8836437470065774608L, "de/torvatec/connected/lib/bender/views/DebugCarAreaActivity", 42);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public View findCachedView(int i) {
        // Example: the first call for the switch id misses, so findViewById runs and the view is
        // stored, and setListeners then gets it from the map. A null result is stored too but
        // reads back as a miss, so an absent id is looked up on every call.
        boolean[] zArr = $jacocoInit();
        if (this.viewCache != null) {
            zArr[34] = true;
        } else {
            this.viewCache = new HashMap();
            zArr[35] = true;
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById != null) {
            zArr[36] = true;
        } else {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            zArr[37] = true;
        }
        zArr[38] = true;
        return findViewById;
    }
}
