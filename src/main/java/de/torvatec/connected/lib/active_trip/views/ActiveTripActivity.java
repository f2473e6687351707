/*
 * Runs the screen for a trip in progress: a map with the vehicle's position, action buttons, a
 * live-sharing widget and a walking-directions panel. onCreate inflates the layout, wires the
 * clicks, starts loading the map and reads the Trip from the launch intent. If a Trip is present,
 * it injects the collaborators and subscribes to the presenter's Rx streams. Each stream's values
 * are drawn into views, or turned into screen changes by handleRouteState and the
 * walking-directions switch. All subscriptions share one CompositeDisposable that onDestroy
 * disposes, and the MapView gets every lifecycle callback forwarded to it.
 */
package de.torvatec.connected.lib.active_trip.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CallSuper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripMapPresenter;
import de.torvatec.connected.lib.active_trip.views.widgets.NumberedMapMarkerWidget;
import de.torvatec.connected.lib.active_trip.views.widgets.ShareLiveTripWidget;
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.share_live_trip.views.ShareTripActivityKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity that renders an ActiveTripMapPresenter's streams and forwards user clicks back to it,
 * and also receives the map-ready callback from its own MapView.
 */
public final class ActiveTripActivity extends LoggedInActivity implements OnVelmeToReadyCallback {

    /**
     * Named "app" logger; each Rx error consumer in this class writes to it, so a failed stream
     * shows up only in the log.
     */
    private final Logger logger;
    /**
     * View cache for _$_findCachedViewById, keyed by the view id; it stays null until the first
     * lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Returns the injected presenter and throws UninitializedPropertyAccessException naming
     * "viewModel" if injection has not run, e.g. after a launch without a Trip extra. Click
     * listeners call it at click time, not at bind time.
     */
    public final ActiveTripMapPresenter getViewModel() {
        // Each method begins by fetching the class probe array; the zArr[k] = true writes only
        // record which branch ran and never change control flow or results.
        boolean[] zArr = $jacocoInit();
        ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
        if (activeTripMapPresenter != null) {
            zArr[8] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            zArr[9] = true;
        }
        zArr[10] = true;
        return activeTripMapPresenter;
    }

    /**
     * Static accessor for the intent key under which the wrapped Trip is stored;
     * Companion.readTripExtraKey goes through it, so createIntent and onCreate always use the same
     * key.
     */
    public static final String getTripExtraKey() {
        boolean[] zArr = $jacocoInit();
        String tripExtraKey = ActiveTripActivity.tripExtraKey;
        zArr[244] = true;
        return tripExtraKey;
    }

    /**
     * Static accessor for the boolean extra that asks the screen to open the stop-sharing
     * confirmation on a fresh start.
     */
    public static final String getInitiallyShowStopSharingConfirmationExtraKey() {
        boolean[] zArr = $jacocoInit();
        String extraKey = initiallyShowStopSharingConfirmationExtraKey;
        zArr[245] = true;
        return extraKey;
    }

    /**
     * Static bridges like this one let the anonymous listeners below reach private methods of the
     * activity; each one only delegates with the same arguments.
     */
    public static final void access$onFirstMileSelected(ActiveTripActivity activeTripActivity) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.setupFirstMileView();
        zArr[239] = true;
    }

    public static final void access$onLastMileSelected(ActiveTripActivity activeTripActivity) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.setupLastMileView();
        zArr[240] = true;
    }

    public static final void access$onShowWalkingDirections(ActiveTripActivity activeTripActivity) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.showWalkingDirectionsButton();
        zArr[242] = true;
    }

    public static final void access$onWalkingToVehicleHidden(ActiveTripActivity activeTripActivity) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.hideWalkingDirections();
        zArr[241] = true;
    }

    public static final void access$startNavigationApp(ActiveTripActivity activeTripActivity, LatLng latLng) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.startNavigationApp(latLng);
        zArr[236] = true;
    }

    /**
     * Two-argument launcher; it passes mask 4 to createIntent$default, so the stop-sharing flag
     * becomes false.
     */
    public static final Intent createIntent(Context context, Trip trip) {
        boolean[] zArr = $jacocoInit();
        Intent createIntent$default = Companion.createIntent$default(Companion, context, trip, false, 4, null);
        zArr[255] = true;
        return createIntent$default;
    }

    /**
     * Filled in by the injector in onCreate, and only when a Trip arrived; shareEta and
     * startNavigationApp throw UninitializedPropertyAccessException if it is still null.
     */
    public ExternalRouterApi externalRouter;
    /**
     * Set once by subscribeToFirstMileDataUpdates and never cleared; while non-null it keeps that
     * method from subscribing a second time. lastMileSubscription does the same for the last-mile
     * stream.
     */
    private Disposable firstMileSubscription;
    private Disposable lastMileSubscription;
    /**
     * Injected presenter that is the source of every stream and the target of every click on this
     * screen.
     */
    public ActiveTripMapPresenter viewModel;
    /**
     * Injected factory that builds the content of the stop-sharing confirmation dialog.
     */
    public AlertDialogFactory alertDialogInformationFactory;
    /**
     * Single holder of the intent factory; Java callers use the static createIntent methods, which
     * delegate to it.
     */
    public static final Companion Companion;
    /**
     * Extra keys are held in static fields so the writer (Companion.createIntent) and the reader
     * (onCreate) share one value.
     */
    private static String tripExtraKey;
    private static String initiallyShowStopSharingConfirmationExtraKey;
    /**
     * Injected container for every subscription this activity makes, the first- and last-mile
     * duration streams included, so one dispose in onDestroy ends them all.
     */
    public CompositeDisposable disposables;

    static {
        tripExtraKey = "extraTrip";
        initiallyShowStopSharingConfirmationExtraKey = "extraInitiallyShowStopSharingConfirmation";
        $jacocoData = null;
        boolean[] $jacocoInit = $jacocoInit();
        // The Companion is created once, when the class is loaded, before any intent can be built.
        Companion = new Companion(null);
        tripExtraKey = "extraTrip";
        initiallyShowStopSharingConfirmationExtraKey = "extraInitiallyShowStopSharingConfirmation";
        $jacocoInit[235] = true;
    }

    /**
     * Only the logger is created here; views, map and injected fields are set up later in
     * onCreate.
     */
    public ActiveTripActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[232] = true;
        $jacocoInit[233] = true;
        this.logger = LoggerFactory.getLogger("app");
        $jacocoInit[234] = true;
    }

    /**
     * Bridge that lets the anonymous error consumers reach the private logger.
     */
    public static final Logger access$getLogger$p(ActiveTripActivity activeTripActivity) {
        boolean[] zArr = $jacocoInit();
        Logger logger2 = activeTripActivity.logger;
        zArr[237] = true;
        return logger2;
    }

    public static final void access$handleRouteState(ActiveTripActivity activeTripActivity, ActiveTripScreenRoute activeTripScreenRoute) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.handleRouteState(activeTripScreenRoute);
        zArr[238] = true;
    }

    public static final void access$showSnackbarMessage(ActiveTripActivity activeTripActivity, String message) {
        boolean[] zArr = $jacocoInit();
        activeTripActivity.showSnackbarMessage(message);
        zArr[243] = true;
    }

    /**
     * Static entry point for callers that choose the stop-sharing flag themselves; it delegates to
     * the Companion.
     */
    public static final Intent createIntent(Context context, Trip trip, boolean showStopSharingConfirmation) {
        boolean[] zArr = $jacocoInit();
        Intent createIntent = Companion.createIntent(context, trip, showStopSharingConfirmation);
        zArr[254] = true;
        return createIntent;
    }

    /**
     * Looks a view up once and then serves it from the map. A lookup that returns null is stored
     * as null, and the next call finds null in the map and runs findViewById again, so a view
     * added later can still be found. Lookups must come after setContentView, or every id returns
     * null.
     */
    public View _$_findCachedViewById(int i) {
        boolean[] zArr = $jacocoInit();
        if (this._$_findViewCache != null) {
            zArr[246] = true;
        } else {
            this._$_findViewCache = new HashMap();
            zArr[247] = true;
        }
        // The int id is boxed to an Integer key, so equal ids map to the same cached entry.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            zArr[248] = true;
        } else {
            // Cache miss: resolve the view against the inflated layout and remember the result,
            // null included.
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
            zArr[249] = true;
        }
        zArr[250] = true;
        return view;
    }

    /**
     * Builds launch intents for the screen; the only state it reads is the two static extra keys
     * of the outer class.
     */
    public static final class Companion {
        private static transient boolean[] $jacocoData = null;

        private Companion() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[12] = true;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[15] = true;
        }

        /**
         * Bridges so onCreate, which is outside the Companion, can call its private key readers.
         */
        public static final String access$readTripExtraKey(Companion companion) {
            boolean[] $jacocoInit = $jacocoInit();
            String tripExtraKey = companion.readTripExtraKey();
            $jacocoInit[13] = true;
            return tripExtraKey;
        }

        public static final String access$readInitiallyShowStopSharingConfirmationExtraKey(Companion companion) {
            boolean[] $jacocoInit = $jacocoInit();
            String extraKey = companion.readInitiallyShowStopSharingConfirmationExtraKey();
            $jacocoInit[14] = true;
            return extraKey;
        }

        private final String readTripExtraKey() {
            boolean[] $jacocoInit = $jacocoInit();
            String tripExtraKey = ActiveTripActivity.getTripExtraKey();
            $jacocoInit[0] = true;
            return tripExtraKey;
        }

        private final String readInitiallyShowStopSharingConfirmationExtraKey() {
            boolean[] $jacocoInit = $jacocoInit();
            String extraKey = ActiveTripActivity.getInitiallyShowStopSharingConfirmationExtraKey();
            $jacocoInit[1] = true;
            return extraKey;
        }

        /**
         * Bit 4 of the mask i means the caller left out the third argument. Example:
         * createIntent(context, trip) passes i = 4, so 4 & 4 != 0 and showStopSharingConfirmation
         * is forced to false; with i = 0 the passed flag is kept. The obj argument is ignored.
         */
        public static Intent createIntent$default(Companion companion, Context context, Trip trip, boolean showStopSharingConfirmation, int i, Object obj) {
            boolean[] $jacocoInit = $jacocoInit();
            if ((i & 4) == 0) {
                $jacocoInit[7] = true;
            } else {
                $jacocoInit[8] = true;
                showStopSharingConfirmation = false;
                $jacocoInit[9] = true;
            }
            Intent createIntent = companion.createIntent(context, trip, showStopSharingConfirmation);
            $jacocoInit[10] = true;
            return createIntent;
        }

        /**
         * Builds the launch intent. The Trip is wrapped with Parcels so it travels as a Parcelable.
         */
        public final Intent createIntent(Context context, Trip trip, boolean showStopSharingConfirmation) {
            boolean[] $jacocoInit = $jacocoInit();
            // Both arguments are required; a null fails at once with an exception naming the
            // parameter, before any intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(trip, "trip");
            $jacocoInit[2] = true;
            Intent intent = new Intent(context, ActiveTripActivity.class);
            $jacocoInit[3] = true;
            intent.putExtra(readTripExtraKey(), Parcels.wrap(trip));
            $jacocoInit[4] = true;
            // Stored even when false, so onCreate always finds an explicit value under this key.
            intent.putExtra(readInitiallyShowStopSharingConfirmationExtraKey(), showStopSharingConfirmation);
            $jacocoInit[5] = true;
            // NEW_TASK lets a non-activity context start the screen; CLEAR_TOP brings an existing
            // instance forward and removes the activities above it in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            $jacocoInit[6] = true;
            return intent;
        }

        /**
         * The Companion keeps a separate probe array of 16 flags, fetched lazily on first use and
         * then reused.
         */
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(6229240170905437864L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$Companion", 16);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Setup order matters: the layout must exist before clicks are bound or the map is looked up,
     * and the Trip must be read before injection. Without a Trip the method returns after the map
     * setup, leaving every injected field null.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        boolean showStopSharingConfirmation = false;
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(bundle);
        $jacocoInit[16] = true;
        // Inflates the layout that every _$_findCachedViewById call below relies on.
        setContentView(R.layout.activity_active_trip);
        $jacocoInit[17] = true;
        bindClicks();
        $jacocoInit[18] = true;
        // The saved state is handed to the MapView so it can restore its own state after a
        // recreation.
        initMap(bundle);
        $jacocoInit[19] = true;
        Intent intent = getIntent();
        Parcelable parcelableExtra;
        // With no intent the extra is null, and unwrapping it yields a null Trip, which skips all
        // setup below.
        if (intent != null) {
            parcelableExtra = intent.getParcelableExtra(Companion.access$readTripExtraKey(Companion));
            $jacocoInit[20] = true;
        } else {
            parcelableExtra = null;
            $jacocoInit[21] = true;
        }
        // Reverses the Parcels.wrap done in Companion.createIntent; the cast holds because that is
        // the only type stored under the key.
        Trip trip = (Trip) Parcels.unwrap(parcelableExtra);
        $jacocoInit[22] = true;
        // A non-null bundle means the activity is being recreated, for example after a rotation,
        // so the confirmation flag stays false and the dialog is not requested again. Only a fresh
        // launch reads the flag from the intent, defaulting to false.
        if (bundle != null) {
            $jacocoInit[23] = true;
            $jacocoInit[25] = true;
        } else if (getIntent() != null) {
            showStopSharingConfirmation = getIntent().getBooleanExtra(Companion.access$readInitiallyShowStopSharingConfirmationExtraKey(Companion), false);
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[24] = true;
            $jacocoInit[25] = true;
        }
        // Everything below depends on the Trip; without it no injection, subscription or dialog
        // takes place.
        if (trip != null) {
            $jacocoInit[27] = true;
            // Builds a Trip-scoped component and injects it into this activity, setting viewModel,
            // disposables, externalRouter and alertDialogInformationFactory.
            AppInjector.get().createTripViewComponent(trip).inject(this);
            $jacocoInit[28] = true;
            // Must run after inject, because it reads disposables and viewModel at once.
            bindViewsToViewModel();
            // The dialog itself is not opened here; the presenter is asked, and it is expected to
            // answer through the routes stream that bindViewsToViewModel has just subscribed to.
            if (!showStopSharingConfirmation) {
                $jacocoInit[29] = true;
            } else {
                $jacocoInit[30] = true;
                ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
                if (activeTripMapPresenter != null) {
                    $jacocoInit[31] = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    $jacocoInit[32] = true;
                }
                activeTripMapPresenter.showStopSharingConfirmation();
                $jacocoInit[33] = true;
            }
            // Subscribed after the other streams; each walking-directions type then switches the
            // panel between its three layouts.
            bindToWalkingDirectionsTypeUpdates();
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    /**
     * The slide transition is set before super.onResume, then the MapView is resumed, since the
     * map view only follows the lifecycle callbacks forwarded to it.
     */
    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        $jacocoInit[37] = true;
        super.onResume();
        $jacocoInit[38] = true;
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).onResume();
        $jacocoInit[39] = true;
    }

    /**
     * The MapView is paused before the activity's own pause handling runs.
     */
    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).onPause();
        $jacocoInit[40] = true;
        super.onPause();
        $jacocoInit[41] = true;
    }

    /**
     * Passes low-memory notices on to the map so it can release its caches.
     */
    @Override
    @CallSuper
    public void onLowMemory() {
        boolean[] $jacocoInit = $jacocoInit();
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).onLowMemory();
        $jacocoInit[42] = true;
        super.onLowMemory();
        $jacocoInit[43] = true;
    }

    /**
     * Teardown order: subscriptions first, so no stream can touch views or the presenter
     * afterwards; then the presenter; then the map; then super.
     */
    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // Disposing the composite ends every subscription made here at once, including the first-
        // and last-mile duration streams added later.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[44] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[45] = true;
        }
        compositeDisposable.dispose();
        $jacocoInit[46] = true;
        ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
        if (activeTripMapPresenter != null) {
            $jacocoInit[47] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[48] = true;
        }
        // Lets the presenter release its own resources once nothing here listens to it any more.
        activeTripMapPresenter.onDestroy();
        $jacocoInit[49] = true;
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).onDestroy();
        $jacocoInit[50] = true;
        super.onDestroy();
        $jacocoInit[51] = true;
    }

    /**
     * Called when the map has loaded. The vehicle location is wrapped in a one-element list, so
     * addMarkers takes its single-marker branch and centers the camera on it.
     */
    @Override
    public void onMapReady(VelmeTo velmeTo) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(velmeTo, "map");
        $jacocoInit[52] = true;
        ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
        if (activeTripMapPresenter != null) {
            $jacocoInit[53] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[54] = true;
        }
        // Reads viewModel, so this relies on onCreate having injected it before the map finished
        // loading.
        addMarkers(velmeTo, CollectionsKt.listOf(activeTripMapPresenter.getVehicleLocation()));
        $jacocoInit[55] = true;
        UiSettings uiSettings = velmeTo.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings, "map.uiSettings");
        // Hides the map toolbar and the my-location button, leaving only this screen's own
        // controls.
        uiSettings.setMapToolbarEnabled(false);
        $jacocoInit[56] = true;
        UiSettings uiSettings2 = velmeTo.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings2, "map.uiSettings");
        uiSettings2.setMyLocationButtonEnabled(false);
        $jacocoInit[57] = true;
    }

    /**
     * Instead of just finishing, back navigates up to the parent activity in the same task.
     */
    @Override
    public void onBackPressed() {
        boolean[] $jacocoInit = $jacocoInit();
        NavUtils.navigateUpFromSameTask(this);
        $jacocoInit[58] = true;
    }

    /**
     * Wires the six clickable views. Five of them only notify the presenter, and any effect comes
     * back through its streams; the trip bar navigates up instead.
     */
    private final void bindClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        ((ShareLiveTripWidget) _$_findCachedViewById(R.id.share_live_trip_widget)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // The presenter is fetched when the click happens, so a click on a screen opened
                // without a Trip throws from getViewModel.
                ActiveTripActivity.this.getViewModel().onShareLiveTripClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-1933025485610685995L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$1", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[59] = true;
        ((Button) _$_findCachedViewById(R.id.send_to_car_inbox_button)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only reports the click; progress, success and error snackbars come back later as
                // routes.
                ActiveTripActivity.this.getViewModel().onSendToCarInboxClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(7524053984548989389L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$2", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[60] = true;
        ((Button) _$_findCachedViewById(R.id.end_active_trip_button)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.this.getViewModel().onEndActiveTripClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-1753877280215924814L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$3", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[61] = true;
        ((Button) _$_findCachedViewById(R.id.share_arrival_time_button)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.this.getViewModel().onShareArrivalTimeClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-5836589631914737946L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$4", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[62] = true;
        ((Button) _$_findCachedViewById(R.id.show_walking_directions_button)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.this.getViewModel().onShowWalkingDirectionsClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-1256553872658828019L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$5", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[63] = true;
        ((ActiveTripBar) _$_findCachedViewById(R.id.active_trip_bar)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // Tapping the active trip bar behaves like the back button: it navigates up to the
                // parent screen.
                NavUtils.navigateUpFromSameTask(ActiveTripActivity.this);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-1110369105460597763L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindClicks$6", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[64] = true;
    }

    /**
     * MapView.onCreate must run with the saved state before the async map request; the request
     * then calls back onMapReady on this activity.
     */
    private final void initMap(Bundle bundle) {
        boolean[] $jacocoInit = $jacocoInit();
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).onCreate(bundle);
        $jacocoInit[65] = true;
        ((MapView) _$_findCachedViewById(R.id.active_trip_map_view)).getVelmeToAsync(this);
        $jacocoInit[66] = true;
    }

    /**
     * Subscribes to four presenter streams and applies three one-time settings. Every subscription
     * goes into disposables; each error consumer only logs, and an Rx stream that errors ends, so
     * that part of the UI stops updating.
     */
    private final void bindViewsToViewModel() {
        // Default for the send-to-car button; changed to GONE only if the presenter reports it
        // hidden.
        int sendToCarInboxVisibility = View.VISIBLE;
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[67] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[68] = true;
        }
        ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
        if (activeTripMapPresenter != null) {
            $jacocoInit[69] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[70] = true;
        }
        // Each emitted coordinate starts an external walking route to that point.
        Observable<LatLng> navigationStartUpdates = activeTripMapPresenter.navigationStartUpdates();
        Consumer<LatLng> startNavigationConsumer = new Consumer<LatLng>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(LatLng latLng) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity activeTripActivity = ActiveTripActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(latLng, "coordinates");
                ActiveTripActivity.access$startNavigationApp(activeTripActivity, latLng);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(9011041598535346403L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$1", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[71] = true;
        Consumer<Throwable> startNavigationErrorConsumer = new Consumer<Throwable>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Errors are logged only; nothing is shown to the user.
                ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("unexpected error on start navigation update", throwable);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(5426784180125006491L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$2", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[72] = true;
        // The subscription is tracked so onDestroy can dispose it.
        compositeDisposable.add(navigationStartUpdates.subscribe(startNavigationConsumer, startNavigationErrorConsumer));
        $jacocoInit[73] = true;
        CompositeDisposable compositeDisposable2 = this.disposables;
        if (compositeDisposable2 != null) {
            $jacocoInit[74] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[75] = true;
        }
        ActiveTripMapPresenter activeTripMapPresenter2 = this.viewModel;
        if (activeTripMapPresenter2 != null) {
            $jacocoInit[76] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[77] = true;
        }
        // Each route value is one screen-level command; handleRouteState decides what it does.
        compositeDisposable2.add(activeTripMapPresenter2.routes().subscribe(new Consumer<ActiveTripScreenRoute>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(ActiveTripScreenRoute route) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity activeTripActivity = ActiveTripActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(route, "route");
                ActiveTripActivity.access$handleRouteState(activeTripActivity, route);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-8501595311445929969L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$3", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        }, new Consumer<Throwable>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("unexpected error on next intent update", throwable);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-5573209148374240262L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$4", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        }));
        $jacocoInit[78] = true;
        CompositeDisposable compositeDisposable3 = this.disposables;
        if (compositeDisposable3 != null) {
            $jacocoInit[79] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[80] = true;
        }
        ActiveTripMapPresenter activeTripMapPresenter3 = this.viewModel;
        if (activeTripMapPresenter3 != null) {
            $jacocoInit[81] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[82] = true;
        }
        // Boolean stream that drives both the waiting-for-USB text and the end-trip button: true
        // shows both, false sets both GONE so they leave the layout.
        Observable<Boolean> waitingForUsbConnectionVisibility = activeTripMapPresenter3.waitingForUsbConnectionVisibility();
        Consumer<Boolean> waitingForUsbConnectionConsumer = new Consumer<Boolean>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[7] = true;
            }

            @Override
            public void accept(Boolean visible) {
                int buttonVisibility = View.VISIBLE;
                boolean[] $jacocoInit = $jacocoInit();
                TextView textView = (TextView) ActiveTripActivity.this._$_findCachedViewById(R.id.waiting_for_usb_connection_text_view);
                Intrinsics.checkExpressionValueIsNotNull(textView, "waiting_for_usb_connection_text_view");
                Intrinsics.checkExpressionValueIsNotNull(visible, "visible");
                int textVisibility;
                // The end-trip button is shown only while the USB wait text is shown.
                if (visible) {
                    $jacocoInit[1] = true;
                    textVisibility = View.VISIBLE;
                } else {
                    $jacocoInit[2] = true;
                    textVisibility = View.GONE;
                }
                textView.setVisibility(textVisibility);
                $jacocoInit[3] = true;
                Button button = (Button) ActiveTripActivity.this._$_findCachedViewById(R.id.end_active_trip_button);
                Intrinsics.checkExpressionValueIsNotNull(button, "end_active_trip_button");
                if (visible) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    buttonVisibility = View.GONE;
                }
                button.setVisibility(buttonVisibility);
                $jacocoInit[6] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-8691172971039545420L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$5", 8);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[83] = true;
        Consumer<Throwable> waitingForUsbConnectionErrorConsumer = new Consumer<Throwable>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("unexpected error on USB connection visibility update", throwable);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(7650917056483273045L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$6", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[84] = true;
        compositeDisposable3.add(waitingForUsbConnectionVisibility.subscribe(waitingForUsbConnectionConsumer, waitingForUsbConnectionErrorConsumer));
        $jacocoInit[85] = true;
        CompositeDisposable compositeDisposable4 = this.disposables;
        if (compositeDisposable4 != null) {
            $jacocoInit[86] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[87] = true;
        }
        ActiveTripMapPresenter activeTripMapPresenter4 = this.viewModel;
        if (activeTripMapPresenter4 != null) {
            $jacocoInit[88] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[89] = true;
        }
        // Mirrors the live-sharing state into the widget; its visibility is set separately below.
        Observable<Boolean> liveSharingActive = activeTripMapPresenter4.liveSharingActive();
        Consumer<Boolean> liveSharingActiveConsumer = new Consumer<Boolean>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Boolean isActive) {
                boolean[] $jacocoInit = $jacocoInit();
                ShareLiveTripWidget shareLiveTripWidget = (ShareLiveTripWidget) ActiveTripActivity.this._$_findCachedViewById(R.id.share_live_trip_widget);
                Intrinsics.checkExpressionValueIsNotNull(isActive, "isActive");
                // The Boolean is checked non-null first, then passed on as a primitive.
                shareLiveTripWidget.setIsActive(isActive);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-6168181847319073956L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$7", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[90] = true;
        Consumer<Throwable> liveSharingActiveErrorConsumer = new Consumer<Throwable>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("unexpected error on live sharing active update", throwable);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-3539713640189202515L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindViewsToViewModel$8", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[91] = true;
        compositeDisposable4.add(liveSharingActive.subscribe(liveSharingActiveConsumer, liveSharingActiveErrorConsumer));
        $jacocoInit[92] = true;
        // The next three settings are read once from the presenter; later changes in it do not
        // reach these views, since they are not streams.
        ShareLiveTripWidget shareLiveTripWidget = (ShareLiveTripWidget) _$_findCachedViewById(R.id.share_live_trip_widget);
        Intrinsics.checkExpressionValueIsNotNull(shareLiveTripWidget, "share_live_trip_widget");
        ActiveTripMapPresenter activeTripMapPresenter5 = this.viewModel;
        if (activeTripMapPresenter5 != null) {
            $jacocoInit[93] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[94] = true;
        }
        int shareWidgetVisibility;
        // Example: a false result makes the widget GONE, so it takes no space in the layout.
        if (activeTripMapPresenter5.isShareLiveTripVisible()) {
            $jacocoInit[95] = true;
            shareWidgetVisibility = View.VISIBLE;
        } else {
            $jacocoInit[96] = true;
            shareWidgetVisibility = View.GONE;
        }
        shareLiveTripWidget.setVisibility(shareWidgetVisibility);
        $jacocoInit[97] = true;
        Button button = (Button) _$_findCachedViewById(R.id.send_to_car_inbox_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "send_to_car_inbox_button");
        ActiveTripMapPresenter activeTripMapPresenter6 = this.viewModel;
        if (activeTripMapPresenter6 != null) {
            $jacocoInit[98] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[99] = true;
        }
        // Enabled state and visibility of the send-to-car button are two separate presenter flags.
        button.setEnabled(activeTripMapPresenter6.isSendToCarInboxEnabled());
        $jacocoInit[100] = true;
        Button button2 = (Button) _$_findCachedViewById(R.id.send_to_car_inbox_button);
        Intrinsics.checkExpressionValueIsNotNull(button2, "send_to_car_inbox_button");
        ActiveTripMapPresenter activeTripMapPresenter7 = this.viewModel;
        if (activeTripMapPresenter7 != null) {
            $jacocoInit[101] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[102] = true;
        }
        // sendToCarInboxVisibility starts as VISIBLE, so only a false result changes it, to GONE.
        if (activeTripMapPresenter7.isSendToCarInboxVisible()) {
            $jacocoInit[103] = true;
        } else {
            $jacocoInit[104] = true;
            sendToCarInboxVisibility = View.GONE;
        }
        button2.setVisibility(sendToCarInboxVisibility);
        $jacocoInit[105] = true;
    }

    /**
     * Subscribes the walking-directions panel to the presenter's type stream; the subscription is
     * added to disposables like the others.
     */
    private final void bindToWalkingDirectionsTypeUpdates() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[106] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[107] = true;
        }
        ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
        if (activeTripMapPresenter != null) {
            $jacocoInit[108] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[109] = true;
        }
        Observable<WalkingDirectionsType> walkingDirectionsTypeUpdates = activeTripMapPresenter.walkingDirectionsTypeUpdates();
        Consumer<WalkingDirectionsType> walkingDirectionsTypeConsumer = new Consumer<WalkingDirectionsType>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[10] = true;
            }

            @Override
            public void accept(WalkingDirectionsType walkingDirectionsType) {
                boolean[] $jacocoInit = $jacocoInit();
                // A null type does nothing and leaves the panel as it is.
                if (walkingDirectionsType != null) {
                    $jacocoInit[1] = true;
                    // FIRST_MILE and LAST_MILE open the panel for their leg, NONE hides
                    // everything, and DESTINATION shows only the show-walking-directions button.
                    switch (walkingDirectionsType) {
                        case FIRST_MILE:
                            ActiveTripActivity.access$onFirstMileSelected(ActiveTripActivity.this);
                            $jacocoInit[3] = true;
                            break;
                        case LAST_MILE:
                            ActiveTripActivity.access$onLastMileSelected(ActiveTripActivity.this);
                            $jacocoInit[4] = true;
                            break;
                        case NONE:
                            ActiveTripActivity.access$onWalkingToVehicleHidden(ActiveTripActivity.this);
                            $jacocoInit[5] = true;
                            break;
                        case DESTINATION:
                            ActiveTripActivity.access$onShowWalkingDirections(ActiveTripActivity.this);
                            $jacocoInit[6] = true;
                            break;
                        // Any other value is ignored and the views are left unchanged.
                        default:
                            $jacocoInit[2] = true;
                            break;
                    }
                    $jacocoInit[7] = true;
                } else {
                    $jacocoInit[8] = true;
                }
                $jacocoInit[9] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(1887121645002662685L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindToWalkingDirectionsTypeUpdates$1", 11);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[110] = true;
        Consumer<Throwable> walkingDirectionsTypeErrorConsumer = new Consumer<Throwable>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("unexpected error on trying to get walkingDirectionType", throwable);
                $jacocoInit[1] = true;
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(3878881301633473986L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$bindToWalkingDirectionsTypeUpdates$2", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[111] = true;
        // Error consumer logs only; after an error the panel no longer follows type changes.
        compositeDisposable.add(walkingDirectionsTypeUpdates.subscribe(walkingDirectionsTypeConsumer, walkingDirectionsTypeErrorConsumer));
        $jacocoInit[112] = true;
    }

    /**
     * Dispatches one route value by its subtype; the checks run in order and at most one branch
     * runs. A subtype not listed here does nothing.
     */
    private final void handleRouteState(ActiveTripScreenRoute activeTripScreenRoute) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[113] = true;
        // Finish closes this screen without navigating up, unlike the back button.
        if (activeTripScreenRoute instanceof ActiveTripScreenRoute.Finish) {
            finish();
            $jacocoInit[114] = true;
        } else if (activeTripScreenRoute instanceof ActiveTripScreenRoute.SharedLiveTripScreen) {
            // Opens the live-sharing screen for the Trip that the route carries, which need not be
            // the one in the launch intent.
            startActivity(ShareTripActivityKt.createIntent(this, ((ActiveTripScreenRoute.SharedLiveTripScreen) activeTripScreenRoute).getTrip()));
            $jacocoInit[115] = true;
        } else if (activeTripScreenRoute instanceof ActiveTripScreenRoute.ShareEta) {
            // The ETA text comes ready-made in the route; this screen only hands it to a share
            // intent.
            shareEta(((ActiveTripScreenRoute.ShareEta) activeTripScreenRoute).getMessage());
            $jacocoInit[116] = true;
        } else if (activeTripScreenRoute instanceof ActiveTripScreenRoute.ShowSendToCarError) {
            showSendingToCarInboxFailedSnackbar();
            $jacocoInit[117] = true;
        } else if (activeTripScreenRoute instanceof ActiveTripScreenRoute.ShowSendToCarInProgress) {
            showSendingToCarInboxSnackbar();
            $jacocoInit[118] = true;
        } else if (activeTripScreenRoute instanceof ActiveTripScreenRoute.ShowSendToCarSuccess) {
            showSentToCarInboxSnackbar();
            $jacocoInit[119] = true;
        } else if (!(activeTripScreenRoute instanceof ActiveTripScreenRoute.ShowStopSharingTripConfirmationDialog)) {
            $jacocoInit[120] = true;
        } else {
            displayStopLiveSharingConfirmationDialog();
            $jacocoInit[121] = true;
        }
        $jacocoInit[122] = true;
    }

    /**
     * Shares the ETA text through an external app, using the arrival-time string as the share
     * title.
     */
    private final void shareEta(String etaMessage) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            $jacocoInit[123] = true;
            ExternalRouterApi externalRouterApi = this.externalRouter;
            if (externalRouterApi != null) {
                $jacocoInit[124] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("externalRouter");
                $jacocoInit[125] = true;
            }
            // If externalRouter was never injected this throws
            // UninitializedPropertyAccessException, which the catch below does not handle.
            startActivity(externalRouterApi.shareTextIntent(getString(R.string.location_details_share_arrival_time), etaMessage));
        } catch (UnableToHandleIntentException e) {
            // When the router cannot build the share intent, no activity starts and an error
            // snackbar is shown instead.
            $jacocoInit[127] = true;
            showShareNotAvailableError();
            $jacocoInit[128] = true;
            $jacocoInit[129] = true;
            return;
        }
        $jacocoInit[126] = true;
        $jacocoInit[129] = true;
    }

    /**
     * Neutral long snackbar on the trip layout while sending to the car inbox is in progress; the
     * Snackbar returned by the helper is then shown.
     */
    private final void showSendingToCarInboxSnackbar() {
        boolean[] $jacocoInit = $jacocoInit();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.active_trip_layout);
        $jacocoInit[130] = true;
        String string = getString(R.string.current_trip_connected_drive_message_sending_to_car_inbox);
        $jacocoInit[131] = true;
        Snackbar snackbar = SnackbarBuilderHelper.show(linearLayout, string, Snackbar.LENGTH_LONG);
        $jacocoInit[132] = true;
        snackbar.show();
        $jacocoInit[133] = true;
    }

    /**
     * Same layout and duration, but styled as success by the helper.
     */
    private final void showSentToCarInboxSnackbar() {
        boolean[] $jacocoInit = $jacocoInit();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.active_trip_layout);
        $jacocoInit[134] = true;
        String string = getString(R.string.current_trip_connected_drive_message_sent_to_inbox);
        $jacocoInit[135] = true;
        Snackbar snackbar = SnackbarBuilderHelper.showSuccess(linearLayout, string, Snackbar.LENGTH_LONG);
        $jacocoInit[136] = true;
        snackbar.show();
        $jacocoInit[137] = true;
    }

    /**
     * Failure variant, styled as an error.
     */
    private final void showSendingToCarInboxFailedSnackbar() {
        boolean[] $jacocoInit = $jacocoInit();
        String string = getString(R.string.current_trip_connected_drive_message_sending_to_car_inbox_failed);
        $jacocoInit[138] = true;
        SnackbarBuilderHelper.showError((LinearLayout) _$_findCachedViewById(R.id.active_trip_layout), string, Snackbar.LENGTH_LONG).show();
        $jacocoInit[139] = true;
    }

    /**
     * Asks the external router to start a walking route to the coordinate; if no map app is
     * installed, its listener receives a message that is shown here.
     */
    private final void startNavigationApp(LatLng latLng) {
        boolean[] $jacocoInit = $jacocoInit();
        ExternalRouterApi externalRouterApi = this.externalRouter;
        if (externalRouterApi != null) {
            $jacocoInit[140] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("externalRouter");
            $jacocoInit[141] = true;
        }
        externalRouterApi.startWalkingRoute(latLng, new OnMapNotInstalledListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onMapNotInstalled(String errorMessage) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity activeTripActivity = ActiveTripActivity.this;
                // The router's message is shown as is, in an error-styled snackbar.
                Intrinsics.checkExpressionValueIsNotNull(errorMessage, "errorMessage");
                ActiveTripActivity.access$showSnackbarMessage(activeTripActivity, errorMessage);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-6850081533524971175L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$startNavigationApp$1", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[142] = true;
    }

    /**
     * Shown when no app can take the share intent from shareEta.
     */
    private final void showShareNotAvailableError() {
        boolean[] $jacocoInit = $jacocoInit();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.active_trip_layout);
        $jacocoInit[143] = true;
        String string = getString(R.string.share_message_not_available_error_message);
        $jacocoInit[144] = true;
        Snackbar snackbar = SnackbarBuilderHelper.showError(linearLayout, string, Snackbar.LENGTH_LONG);
        $jacocoInit[145] = true;
        snackbar.show();
        $jacocoInit[146] = true;
    }

    /**
     * Error snackbar with caller-supplied text; it is used for the router's map-not-installed
     * message.
     */
    private final void showSnackbarMessage(String message) {
        boolean[] $jacocoInit = $jacocoInit();
        SnackbarBuilderHelper.showError((LinearLayout) _$_findCachedViewById(R.id.active_trip_layout), message, Snackbar.LENGTH_LONG).show();
        $jacocoInit[147] = true;
    }

    /**
     * Places markers and moves the camera. A single point gets the standard marker icon and the
     * camera is centered on it; any other count, zero included, gets numbered markers and a camera
     * fitted to all of them.
     */
    private final void addMarkers(VelmeTo velmeTo, List<LatLng> list) {
        int i = 0;
        boolean[] $jacocoInit = $jacocoInit();
        ArrayList<MarkerOptions> arrayList = new ArrayList<>();
        $jacocoInit[148] = true;
        // onMapReady always passes one location, so this is the branch used on this screen.
        if (list.size() == 1) {
            $jacocoInit[149] = true;
            MarkerOptions markerOptions = new MarkerOptions();
            $jacocoInit[150] = true;
            MarkerOptions position = markerOptions.position(list.get(0));
            $jacocoInit[151] = true;
            // The anchor (u, v) comes from float dimension resources and sets which point of the
            // icon sits on the coordinate.
            MarkerOptions anchor = position.anchor(ResourcesUtils.readFloatResource(this, R.dimen.map_marker_anchor_u), ResourcesUtils.readFloatResource(this, R.dimen.map_marker_anchor_v));
            $jacocoInit[152] = true;
            MarkerOptions icon = anchor.icon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorUtils.loadBitmap(this, R.drawable.ic_map_marker)));
            $jacocoInit[153] = true;
            velmeTo.addMarker(icon);
            $jacocoInit[154] = true;
            // newLatLng only moves the center; the zoom level stays as it was.
            velmeTo.moveCamera(CameraUpdateFactory.newLatLng(list.get(0)));
            $jacocoInit[155] = true;
        } else {
            // With an empty list the loop does not run, no marker is added, and zoomToMarkers gets
            // an empty list.
            int size = list.size();
            $jacocoInit[156] = true;
            for (; i < size; i++) {
                $jacocoInit[157] = true;
                NumberedMapMarkerWidget numberedMapMarkerWidget = new NumberedMapMarkerWidget(this);
                $jacocoInit[158] = true;
                // Each marker gets its 1-based position and the total. Example: three points give
                // calls (1, 3), (2, 3) and (3, 3); the widget is drawn to a bitmap for the icon.
                numberedMapMarkerWidget.updateMarker(i + 1, list.size());
                $jacocoInit[159] = true;
                MarkerOptions markerOptions2 = new MarkerOptions();
                $jacocoInit[160] = true;
                MarkerOptions position2 = markerOptions2.position(list.get(i));
                $jacocoInit[161] = true;
                MarkerOptions anchor2 = position2.anchor(ResourcesUtils.readFloatResource(this, R.dimen.map_marker_anchor_u), ResourcesUtils.readFloatResource(this, R.dimen.map_marker_anchor_v));
                $jacocoInit[162] = true;
                MarkerOptions icon2 = anchor2.icon(BitmapDescriptorFactory.fromBitmap(numberedMapMarkerWidget.toBitmap()));
                $jacocoInit[163] = true;
                arrayList.add(icon2);
                $jacocoInit[164] = true;
                velmeTo.addMarker(icon2);
                $jacocoInit[165] = true;
            }
            // Called with the options just collected, so the bounds cover exactly the markers that
            // were added.
            zoomToMarkers(velmeTo, arrayList);
            $jacocoInit[166] = true;
        }
        $jacocoInit[167] = true;
    }

    /**
     * Starts the first-mile duration stream at most once per activity, writing each value into the
     * shared duration text view.
     */
    private final void subscribeToFirstMileDataUpdates() {
        boolean[] $jacocoInit = $jacocoInit();
        // A repeated FIRST_MILE emission hits this guard and adds no second subscription, because
        // the field is never reset.
        if (this.firstMileSubscription != null) {
            $jacocoInit[168] = true;
        } else {
            $jacocoInit[169] = true;
            ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
            if (activeTripMapPresenter != null) {
                $jacocoInit[170] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                $jacocoInit[171] = true;
            }
            // Requests durations for the first-mile leg only; the last-mile method uses the same
            // code with LAST_MILE.
            Observable<String> durationUpdates = activeTripMapPresenter.walkingDirectionsDuration(WalkingDirectionsType.FIRST_MILE);
            $jacocoInit[172] = true;
            Consumer<String> durationConsumer = new Consumer<String>() {
                private transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[2] = true;
                }

                @Override
                public void accept(String duration) {
                    boolean[] $jacocoInit = $jacocoInit();
                    TextView textView = (TextView) ActiveTripActivity.this._$_findCachedViewById(R.id.walking_directions_duration);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "walking_directions_duration");
                    // The last-mile subscription writes to the same text view, so if both streams
                    // are running, the latest value from either one is shown.
                    textView.setText(duration);
                    $jacocoInit[1] = true;
                    $jacocoInit[0] = true;
                }

                private boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(-5904134961765423785L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$subscribeToFirstMileDataUpdates$1", 3);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            };
            $jacocoInit[173] = true;
            Consumer<Throwable> durationErrorConsumer = new Consumer<Throwable>() {
                private transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[2] = true;
                }

                @Override
                public void accept(Throwable throwable) {
                    boolean[] $jacocoInit = $jacocoInit();
                    ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("Could not set duration text", throwable);
                    $jacocoInit[1] = true;
                    $jacocoInit[0] = true;
                }

                private boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(4918350332343108866L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$subscribeToFirstMileDataUpdates$2", 3);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            };
            $jacocoInit[174] = true;
            // The subscription is kept in the field for the guard above and added to disposables
            // so onDestroy ends it too.
            this.firstMileSubscription = durationUpdates.subscribe(durationConsumer, durationErrorConsumer);
            Disposable disposable = this.firstMileSubscription;
            // subscribe returns a Disposable, so this null check always passes in practice.
            if (disposable != null) {
                $jacocoInit[175] = true;
                CompositeDisposable compositeDisposable = this.disposables;
                if (compositeDisposable != null) {
                    $jacocoInit[176] = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("disposables");
                    $jacocoInit[177] = true;
                }
                compositeDisposable.add(disposable);
                $jacocoInit[178] = true;
            } else {
                $jacocoInit[179] = true;
            }
            $jacocoInit[180] = true;
        }
    }

    /**
     * Last-mile twin of subscribeToFirstMileDataUpdates, with its own guard field, so each stream
     * is subscribed at most once.
     */
    private final void subscribeToLastMileDataUpdates() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.lastMileSubscription != null) {
            $jacocoInit[181] = true;
        } else {
            $jacocoInit[182] = true;
            ActiveTripMapPresenter activeTripMapPresenter = this.viewModel;
            if (activeTripMapPresenter != null) {
                $jacocoInit[183] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                $jacocoInit[184] = true;
            }
            // Same duration stream as the first mile, but for the LAST_MILE leg.
            Observable<String> durationUpdates = activeTripMapPresenter.walkingDirectionsDuration(WalkingDirectionsType.LAST_MILE);
            $jacocoInit[185] = true;
            Consumer<String> durationConsumer = new Consumer<String>() {
                private transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[2] = true;
                }

                @Override
                public void accept(String duration) {
                    boolean[] $jacocoInit = $jacocoInit();
                    TextView textView = (TextView) ActiveTripActivity.this._$_findCachedViewById(R.id.walking_directions_duration);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "walking_directions_duration");
                    textView.setText(duration);
                    $jacocoInit[1] = true;
                    $jacocoInit[0] = true;
                }

                private boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(-7822439434502101262L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$subscribeToLastMileDataUpdates$1", 3);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            };
            $jacocoInit[186] = true;
            Consumer<Throwable> durationErrorConsumer = new Consumer<Throwable>() {
                private transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[2] = true;
                }

                @Override
                public void accept(Throwable throwable) {
                    boolean[] $jacocoInit = $jacocoInit();
                    ActiveTripActivity.access$getLogger$p(ActiveTripActivity.this).error("Could not set duration text", throwable);
                    $jacocoInit[1] = true;
                    $jacocoInit[0] = true;
                }

                private boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr == null) {
                        zArr = Offline.getProbes(-3703862891886861762L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$subscribeToLastMileDataUpdates$2", 3);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            };
            $jacocoInit[187] = true;
            this.lastMileSubscription = durationUpdates.subscribe(durationConsumer, durationErrorConsumer);
            Disposable disposable = this.lastMileSubscription;
            if (disposable != null) {
                $jacocoInit[188] = true;
                CompositeDisposable compositeDisposable = this.disposables;
                if (compositeDisposable != null) {
                    $jacocoInit[189] = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("disposables");
                    $jacocoInit[190] = true;
                }
                compositeDisposable.add(disposable);
                $jacocoInit[191] = true;
            } else {
                $jacocoInit[192] = true;
            }
            $jacocoInit[193] = true;
        }
    }

    /**
     * Fits the camera to every marker position, using a box the full screen width wide and half
     * the screen height tall, inset by a padding resource.
     */
    private final void zoomToMarkers(VelmeTo velmeTo, List<MarkerOptions> list) {
        boolean[] $jacocoInit = $jacocoInit();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        $jacocoInit[194] = true;
        $jacocoInit[195] = true;
        // Each marker position widens the bounds so that it lies inside.
        for (MarkerOptions markerOptions : list) {
            $jacocoInit[196] = true;
            builder.include(markerOptions.getPosition());
            $jacocoInit[197] = true;
        }
        LatLngBounds build = builder.build();
        $jacocoInit[198] = true;
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        $jacocoInit[199] = true;
        Resources resources2 = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        // Integer division halves the height. Example: a 1080 x 1920 pixel display gives a 1080 x
        // 960 box for the bounds.
        int halfScreenHeight = resources2.getDisplayMetrics().heightPixels / 2;
        $jacocoInit[200] = true;
        // The padding resource is converted to pixels and cut to an int, so fractions are dropped;
        // 24.7 px becomes 24.
        int dimension = (int) getResources().getDimension(R.dimen.extra_large_padding);
        $jacocoInit[201] = true;
        // Moves without animation, so the map is at the fitted position right away.
        velmeTo.moveCamera(CameraUpdateFactory.newLatLngBounds(build, screenWidth, halfScreenHeight, dimension));
        $jacocoInit[202] = true;
    }

    /**
     * Opens the confirm/cancel dialog for stopping live sharing. The factory builds the content
     * from four strings, a null fifth argument and the callback; AlertDialogUtils turns it into a
     * builder that is shown straight away.
     */
    private final void displayStopLiveSharingConfirmationDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        Context context = this;
        AlertDialogFactory alertDialogFactory = this.alertDialogInformationFactory;
        if (alertDialogFactory != null) {
            $jacocoInit[203] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialogInformationFactory");
            $jacocoInit[204] = true;
        }
        String title = getString(R.string.followme_stop_confirmation_dialog_title_when_ending_current_trip);
        $jacocoInit[205] = true;
        String message = getString(R.string.followme_stop_confirmation_dialog_text_when_ending_current_trip);
        $jacocoInit[206] = true;
        String confirmText = getString(R.string.confirm);
        $jacocoInit[207] = true;
        String cancelText = getString(R.string.cancel);
        $jacocoInit[208] = true;
        // Only the positive button has an effect: it tells the presenter that stopping was
        // confirmed.
        AlertDialogCallback alertDialogListener = new AlertDialogCallback() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void onPositiveClick() {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripActivity.this.getViewModel().onStopLiveSharingConfirmed();
                $jacocoInit[0] = true;
            }

            // Cancel only closes the dialog; the presenter is not told.
            @Override
            public void onNegativeClick() {
                $jacocoInit()[1] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-5028538288794403487L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$displayStopLiveSharingConfirmationDialog$1", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        };
        $jacocoInit[209] = true;
        // Reads the injected factory, so this requires the injection done in onCreate.
        AlertDialog.Builder createAlertDialogBuilder = AlertDialogUtils.createAlertDialogBuilder(context, alertDialogFactory.create(title, message, confirmText, cancelText, null, alertDialogListener));
        $jacocoInit[210] = true;
        createAlertDialogBuilder.show();
        $jacocoInit[211] = true;
    }

    /**
     * Switches the panel to first-mile mode: duration stream, walk-to-vehicle label, FAB action,
     * then the panel is made visible.
     */
    private final void setupFirstMileView() {
        boolean[] $jacocoInit = $jacocoInit();
        // Safe to call again on each FIRST_MILE value because the subscribe method guards itself.
        subscribeToFirstMileDataUpdates();
        $jacocoInit[212] = true;
        TextView textView = (TextView) _$_findCachedViewById(R.id.walking_directions_type_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "walking_directions_type_text");
        textView.setText(getString(R.string.car_cloud_walk_to_vehicle));
        $jacocoInit[213] = true;
        ((FloatingActionButton) _$_findCachedViewById(R.id.walking_directions_fab)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // In first-mile mode the FAB asks the presenter to walk to the vehicle; setting
                // the listener replaces any listener set by setupLastMileView.
                ActiveTripActivity.this.getViewModel().onWalkToVehicleClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(7789200446627891625L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$setupFirstMileView$1", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[214] = true;
        showWalkingDirectionsPanel();
        $jacocoInit[215] = true;
    }

    /**
     * Last-mile mode: same steps as first mile, but with the destination label and a different FAB
     * action.
     */
    private final void setupLastMileView() {
        boolean[] $jacocoInit = $jacocoInit();
        subscribeToLastMileDataUpdates();
        $jacocoInit[216] = true;
        TextView textView = (TextView) _$_findCachedViewById(R.id.walking_directions_type_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "walking_directions_type_text");
        textView.setText(getString(R.string.car_cloud_walk_to_destination));
        $jacocoInit[217] = true;
        ((FloatingActionButton) _$_findCachedViewById(R.id.walking_directions_fab)).setOnClickListener(new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // In last-mile mode the FAB triggers the same presenter call as the
                // show-walking-directions button.
                ActiveTripActivity.this.getViewModel().onShowWalkingDirectionsClicked();
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-9030750174629275357L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity$setupLastMileView$1", 2);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[218] = true;
        showWalkingDirectionsPanel();
        $jacocoInit[219] = true;
    }

    /**
     * DESTINATION layout: only the show-walking-directions button is visible, while the FAB, the
     * panel and the separator are GONE.
     */
    private final void showWalkingDirectionsButton() {
        boolean[] $jacocoInit = $jacocoInit();
        Button button = (Button) _$_findCachedViewById(R.id.show_walking_directions_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "show_walking_directions_button");
        button.setVisibility(View.VISIBLE);
        $jacocoInit[220] = true;
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(R.id.walking_directions_fab);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "walking_directions_fab");
        floatingActionButton.setVisibility(View.GONE);
        $jacocoInit[221] = true;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.walking_directions_main_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "walking_directions_main_layout");
        linearLayout.setVisibility(View.GONE);
        $jacocoInit[222] = true;
        View separator = _$_findCachedViewById(R.id.walking_directions_separator);
        Intrinsics.checkExpressionValueIsNotNull(separator, "walking_directions_separator");
        separator.setVisibility(View.GONE);
        $jacocoInit[223] = true;
    }

    /**
     * NONE layout: all four walking-direction views are GONE.
     */
    private final void hideWalkingDirections() {
        boolean[] $jacocoInit = $jacocoInit();
        Button button = (Button) _$_findCachedViewById(R.id.show_walking_directions_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "show_walking_directions_button");
        button.setVisibility(View.GONE);
        $jacocoInit[224] = true;
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(R.id.walking_directions_fab);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "walking_directions_fab");
        floatingActionButton.setVisibility(View.GONE);
        $jacocoInit[225] = true;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.walking_directions_main_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "walking_directions_main_layout");
        linearLayout.setVisibility(View.GONE);
        $jacocoInit[226] = true;
        View separator = _$_findCachedViewById(R.id.walking_directions_separator);
        Intrinsics.checkExpressionValueIsNotNull(separator, "walking_directions_separator");
        separator.setVisibility(View.GONE);
        $jacocoInit[227] = true;
    }

    /**
     * Panel layout, the reverse of showWalkingDirectionsButton: the button is GONE, while the FAB,
     * the panel and the separator are visible.
     */
    private final void showWalkingDirectionsPanel() {
        boolean[] $jacocoInit = $jacocoInit();
        Button button = (Button) _$_findCachedViewById(R.id.show_walking_directions_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "show_walking_directions_button");
        button.setVisibility(View.GONE);
        $jacocoInit[228] = true;
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(R.id.walking_directions_fab);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "walking_directions_fab");
        floatingActionButton.setVisibility(View.VISIBLE);
        $jacocoInit[229] = true;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.walking_directions_main_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "walking_directions_main_layout");
        linearLayout.setVisibility(View.VISIBLE);
        $jacocoInit[230] = true;
        View separator = _$_findCachedViewById(R.id.walking_directions_separator);
        Intrinsics.checkExpressionValueIsNotNull(separator, "walking_directions_separator");
        separator.setVisibility(View.VISIBLE);
        $jacocoInit[231] = true;
    }

    /**
     * Shared probe array for the outer class; it stays null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The array holds 256 flags, which covers every index from 0 to 255 written in this
            // class.
            zArr = Offline.getProbes(5690949671760143437L, "de/torvatec/connected/lib/active_trip/views/ActiveTripActivity", 256);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
