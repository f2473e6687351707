/*
 * Shows the smart-access overview as three lists: vehicles, user slots with a pending invitation,
 * and user slots without one. It is driven by two RxJava streams. viewModel.getRecords() delivers
 * overview routes that fill the lists or start other activities, and permissionHandler.getEvents()
 * delivers phone-state routes that toggle the permission banner and the NFC snackbar. onCreate
 * injects the dependencies. onViewCreated then wires the banner, subscribes to both streams and
 * builds the toolbar, NFC snackbar and adapters, and onDestroyView tears these down in reverse.
 * Views are looked up through a per-view cache that must be cleared whenever the view hierarchy is
 * destroyed.
 */
package de.torvatec.connected.lib.smartaccess.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;
import de.torvatec.connected.lib.smartaccess.adapter.SlotStateCallback;
import de.torvatec.connected.lib.smartaccess.adapter.SmartAccessVehiclesAdapter;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.adapter.UserSlotAdapter;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.ActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.DeviceNotCompatibleRoute;
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute;
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithPendingInvitation;
import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithoutPendingInvitation;
import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessVehicles;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewDataLoadingErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.UserSlotDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link android.support.v4.app.Fragment} that contains the overview of the smart access emvironment.
 */
public final class SmartAccessOverviewFragment extends NavigationDrawerFragment
        implements AllowPermissionListener, SmartAccessVehiclesAdapter.OnVehicleClickListener,
        UserSlotAdapter.OnUserSlotClickedListener, SlotStateCallback {

    /**
     * Only holder of the factory; its constructor is private, so this field is the only Companion
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Source of the overview routes through getRecords(), receiver of vehicle and slot clicks, and
     * the data source handed to all three adapters.
     */
    @Inject public SmartAccessDataSource viewModel;

    /**
     * Holds both route subscriptions and is also passed to every adapter, so anything the adapters
     * add to it ends together with the fragment's own subscriptions in onDestroyView.
     */
    @Inject public CompositeDisposable disposables;

    @Inject public StringProvider smartAccessStringProvider;

    @Inject public IDateFormatter settings;

    /**
     * Supplies the phone-state routes, stores the permission request code via getLevel/setLevel,
     * and builds the intent started from the NFC snackbar action.
     */
    @Inject public SmartAccessNavigator permissionHandler;

    /**
     * Exposes the {@link SmartAccessNavigator} injected in this fragment.
     * @return the {@link SmartAccessNavigator} injected in this fragment.
     * */
    public final SmartAccessNavigator getPermissionHandler() {
        // Used by the NFC snackbar's action runnable to reach the injected navigator.
        return permissionHandler;
    }

    /**
     * Both are UserSlotAdapter instances but are fed by different routes: slots with a pending
     * invitation and slots without one.
     */
    private UserSlotAdapter pendingInvitationsAdapter, digitalKeysSharedWithMeAdapter;
    private SmartAccessVehiclesAdapter myDigitalKeysAdapter;

    /**
     * Built once per view in setupToolbar and kept, so every later NfcBannerVisibilityRoute shows
     * or dismisses this same instance.
     */
    private Snackbar nfcSnackbar;
    /**
     * Reference to the most recent error snackbar; it stays null until showSnackbar runs with a
     * view present, which is why onDestroyView checks it.
     */
    private Snackbar errorSnackbar;

    private final Logger logger = LoggerFactory.getLogger("app");

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated reads any injected field; the component
        // created here is released in onDestroy.
        AppInjector.get()
                .createSmartAccessViewComponent()
                .inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_smartaccess_overview, container, false);
    }

    /**
     * Order matters: the banner listener needs the inflated view, and the routes are subscribed
     * before setupToolbar builds the NFC snackbar and adapters that those routes later use.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RequestPermissionBanner) findCachedView(R.id.smart_access_overview_phone_state_permission_banner))
                .setOnAllowPermissionClickedListener(this);
        subscribeToRoutes();
        setupToolbar();
    }

    @Override public void onDestroyView() {
        // Dismissed without a null check because setupToolbar always creates it during
        // onViewCreated, before any view teardown.
        nfcSnackbar.dismiss();
        if (errorSnackbar != null) {
            errorSnackbar.dismiss();
        }
        // clear() disposes every subscription but keeps the container usable, so the next
        // onViewCreated can add new ones to the same injected instance.
        disposables.clear();
        super.onDestroyView();
        // Runs after the view is gone so findCachedView does not hand back views from the
        // destroyed hierarchy once a new view is created.
        clearViewCache();
    }

    @Override public void onDestroy() {
        // Pairs with createSmartAccessViewComponent in onCreate, so each fragment instance creates
        // and releases exactly one component.
        AppInjector.get().releaseSmartAccessViewComponent();
        super.onDestroy();
    }

    // PermissionHandler.

    @Override public void onPermissionAllowed() {
        // The navigator's current level is used as the request code. For example, if getLevel()
        // returns 3, the request goes out with code 3, and onRequestPermissionsResult then stores
        // 3 back through setLevel; the grant results themselves are not examined here.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        requestPermissions(permissions, permissionHandler.getLevel());
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHandler.setLevel(requestCode);
    }

    @Override public Toolbar getToolbar() {
        // Can return null when no view exists, because findCachedView returns null in that case.
        return (Toolbar) findCachedView(R.id.smart_access_overview_toolbar);
    }

    @Override public void onVehicleClicked(SmartAccessVehicle smartAccessVehicle) {
        // The tapped vehicle is only forwarded to the data source; this method starts no
        // navigation itself.
        viewModel.addListener(smartAccessVehicle);
    }

    @Override public void onUserSlotClicked(UserSlot userSlot) {
        // Same as for vehicles: the tapped slot goes to the data source and nothing else happens
        // here.
        viewModel.addStateListener(userSlot);
    }

    @Override public void onResult(boolean allowed, Long timeToEndValidity) {
        Context context = getContext();
        // Called by the adapters registered as expiration-info listeners. When the fragment has no
        // context, the intent is null and null is passed to startActivity.
        Intent i = context != null ? ServicePackageExpiredActivityKt.createServicePackageExpiredIntent(context, allowed, timeToEndValidity) : null;
        startActivity(i);
    }

    private void setupToolbar() {
        // The snackbar is created first so it exists before the recycler views are set up and
        // before any NFC route is handled.
        nfcSnackbar = createNfcSnackbar();

        TextView toolbarTitleTextView = (TextView) findCachedView(R.id.toolbar_title_text_view);
        toolbarTitleTextView.setText(
                getString(R.string.smart_access_digital_key));

        setupRecyclerViews();
    }

    /**
     * All three adapters share the same data source, disposable container and string provider; the
     * fragment registers itself as both the click listener and the expiration-info listener on
     * each.
     */
    private void setupRecyclerViews() {
        pendingInvitationsAdapter = new UserSlotAdapter(viewModel,
                disposables,
                smartAccessStringProvider);
        myDigitalKeysAdapter = new SmartAccessVehiclesAdapter(viewModel,
                disposables,
                smartAccessStringProvider);
        digitalKeysSharedWithMeAdapter = new UserSlotAdapter(viewModel,
                disposables,
                smartAccessStringProvider);

        pendingInvitationsAdapter.setOnUserSlotClickedListener(this);
        pendingInvitationsAdapter.setOnGetMoreExpirationInfoClickedListener(this);
        myDigitalKeysAdapter.setVehicleClickListener(this);
        myDigitalKeysAdapter.setExpirationInfoListener(this);
        digitalKeysSharedWithMeAdapter.setOnUserSlotClickedListener(this);
        digitalKeysSharedWithMeAdapter.setOnGetMoreExpirationInfoClickedListener(this);

        // Each list section has its own RecyclerView; the lookups go through the view cache, so
        // the view must already exist.
        RecyclerView pendingInvitationsRecyclerView =
                (RecyclerView) findCachedView(R.id.smart_access_overview_user_slots_with_pending_invitations_recycler_view);
        pendingInvitationsRecyclerView.setAdapter(pendingInvitationsAdapter);

        RecyclerView myDigitalKeysRecyclerView =
                (RecyclerView) findCachedView(R.id.smart_access_overview_my_digital_keys_recycler_view);
        myDigitalKeysRecyclerView.setAdapter(myDigitalKeysAdapter);

        RecyclerView digitalKeysSharedWithMeRecyclerView =
                (RecyclerView) findCachedView(R.id.smart_access_overview_digital_keys_shared_with_me_recycler_view);
        digitalKeysSharedWithMeRecyclerView.setAdapter(digitalKeysSharedWithMeAdapter);
    }

    private void subscribeToRoutes() {
        // Both subscriptions go into the composite so that onDestroyView's clear() ends them.
        disposables.addAll(bindToNextRoute(), bindToNextPhoneStateRoute());
    }

    private Disposable bindToNextPhoneStateRoute() {
        // Phone-state routes come from the navigator, not from the data source that feeds the
        // lists.
        Observable<SmartAccessPhoneStateRoute> phoneStateRoute = permissionHandler.getEvents();
        Consumer<SmartAccessPhoneStateRoute> phoneStateConsumer = new Consumer<SmartAccessPhoneStateRoute>() {
            @Override public void accept(SmartAccessPhoneStateRoute route) throws Exception {
                handlePhoneStateRoute(route);
            }

            public final void handlePhoneStateRoute(SmartAccessPhoneStateRoute route) {
                // Dispatches on the route's runtime type; a route matching none of the three
                // branches is ignored.
                if (route instanceof PermissionBannerVisibilityRoute) {
                    View view = findCachedView(R.id.smart_access_overview_phone_state_permission_banner);

                    boolean isBannerShouldBeVisible =
                            ((PermissionBannerVisibilityRoute) route).isPermissionBannerVisible();
                    // The banner's visibility follows the flag carried by each route, so a later
                    // route can hide it again.
                    AndroidViewExtensionsKt.setVisible(view, isBannerShouldBeVisible);
                } else if (route instanceof NfcBannerVisibilityRoute) {
                    // The boxed flag and both actions are passed to the extension, which picks one
                    // of them based on the flag.
                    Boolean isBannerShouldBeVisible =
                            ((NfcBannerVisibilityRoute) route).isNfcBannerVisible();
                    // Kotlin lambdas returning Unit are built as Function0 objects; invoke must
                    // return Unit.INSTANCE.
                    Function0<Unit> showAction = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            show();
                            return Unit.INSTANCE;
                        }

                        public final void show() {
                            nfcSnackbar.show();
                        }
                    };
                    Function0<Unit> dismissAction = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }

                        public final void dismiss() {
                            nfcSnackbar.dismiss();
                        }
                    };

                    BooleanExtensionsKt.invokeIfTrueElseFalse(isBannerShouldBeVisible,
                            showAction,
                            dismissAction);
                } else if (route instanceof SmartAccessPhoneStateErrorRoute) {
                    // Error routes on this stream are only logged at debug level; the UI does not
                    // change.
                    logger.debug("Error happened while trying to get information from PermissionHandler",
                            ((SmartAccessPhoneStateErrorRoute)route).getError());
                }
            }
        };

        Consumer<Throwable> phoneStateErrorConsumer = new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                handlePhoneStateError(throwable);
            }

            public final void handlePhoneStateError(Throwable throwable) {
                // Under RxJava's contract, an onError ends the stream, so no further phone-state
                // routes arrive for this view after this point.
                logger.error("An error occurred while subscribing to nextPhoneStateRoute.", throwable);
            }
        };

        return phoneStateRoute.subscribe(phoneStateConsumer, phoneStateErrorConsumer);
    }

    private Disposable bindToNextRoute() {
        // Overview routes from the data source drive both list content and navigation.
        Observable<SmartAccessOverviewRoute> nextRoute = viewModel.getRecords();

        Consumer<SmartAccessOverviewRoute> routeConsumer = new Consumer<SmartAccessOverviewRoute>() {
            @Override public void accept(SmartAccessOverviewRoute route) throws Exception {
                handleRoute(route);
            }

            public final void handleRoute(SmartAccessOverviewRoute route) {
                // One branch per route type. List routes update a section; screen routes build an
                // intent only when a context exists and otherwise pass null to startActivity.
                if (route instanceof ActivationScreenRoute) {
                    launchSharingActivity((ActivationScreenRoute) route);
                } else if (route instanceof DeviceNotCompatibleRoute) {
                    Context context = getContext();
                    Intent i = context != null ? DeviceNotCompatibleActivityKt.createDeviceNotCompatibleIntent(context) : null;
                    startActivity(i);
                } else if (route instanceof ShowSmartAccessVehicles) {
                    // Each of the three list routes also hides the progress bar, so the first list
                    // to arrive ends the loading state.
                    updateMyDigitalKeys(((ShowSmartAccessVehicles) route).getVehicles());
                } else if (route instanceof ShowSlaveSlotsWithPendingInvitation) {
                    updatePendingInvitations(((ShowSlaveSlotsWithPendingInvitation) route).getSlaveSlots());
                } else if (route instanceof ShowSlaveSlotsWithoutPendingInvitation) {
                    updateSharedWithMeKeys(((ShowSlaveSlotsWithoutPendingInvitation) route).getSlaveSlots());
                } else if (route instanceof SmartAccessOverviewErrorRoute) {
                    // Only logged; unlike the data-loading error below, it shows nothing to the
                    // user.
                    logger.debug("Some error happened",
                            ((SmartAccessOverviewErrorRoute) route).getError());
                } else if (route instanceof SmartAccessOverviewDataLoadingErrorRoute) {
                    // The user sees a snackbar with the loading-error text, and the cause is
                    // logged at debug level.
                    showSnackbar(getString(R.string.smart_access_data_loading_error));
                    logger.debug("Could not load UserSlots.",
                            ((SmartAccessOverviewDataLoadingErrorRoute) route).getError());
                } else if (route instanceof SmartAccessVehicleDetailsScreenRoute) {
                    Context context = getContext();
                    // The vehicle details screen is keyed by the route's VIN.
                    Intent i = context != null ? SmartAccessDetailsActivityKt.createDetailsIntent(context,
                            ((SmartAccessVehicleDetailsScreenRoute) route).getVin()) : null;
                    startActivity(i);
                } else if (route instanceof UserSlotDetailsScreenRoute) {
                    Context context = getContext();
                    // The slot details screen is keyed by the route's user slot id.
                    Intent i = context != null ? SmartAccessDetailsActivityKt.createDetailsIntentForSlot(context,
                            ((UserSlotDetailsScreenRoute) route).getUserSlotId()) : null;
                    startActivity(i);
                }
            }
        };

        Consumer<Throwable> routeErrorConsumer = new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                handleRouteError(throwable);
            }

            public final void handleRouteError(Throwable throwable) {
                // A stream error is logged and shown as a generic snackbar; under RxJava's
                // contract, no more routes arrive on this subscription afterwards.
                logger.error("An error occurred while getting the next route.", throwable);
                showSnackbar(getString(R.string.smart_access_error));
            }
        };

        return nextRoute
                .subscribe(routeConsumer, routeErrorConsumer);
    }

    private void launchSharingActivity(ActivationScreenRoute route) {
        UserSlot.UserSlotType userSlotType = route.getUserSlotType();
        // MASTER and SLAVE choose different intent factories but pass the same data request
        // identifier; any other slot type starts nothing.
        switch (userSlotType) {
            case MASTER:
                Context context = getContext();
                Intent masterIntent = context != null
                        ? SmartAccessActivationActivityKt.newMasterIntent(context,
                        route.getDataRequestIdentifier()) : null;
                startActivity(masterIntent);
                break;
            case SLAVE:
                Context context2 = getContext();
                Intent slaveIntent = context2 != null
                        ? SmartAccessActivationActivityKt.newSlaveIntent(context2,
                        route.getDataRequestIdentifier()) : null;
                startActivity(slaveIntent);
                break;
        }
    }

    /**
     * Hides the progress bar even for an empty list. An empty list neither shows the section nor
     * touches the adapter, so if an earlier route showed two vehicles, a later empty route leaves
     * those two on screen.
     */
    private void updateMyDigitalKeys(List<SmartAccessVehicle> keyGroups) {
        hideProgressBar();
        if (!keyGroups.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.smart_access_overview_my_digital_keys_layout);
            linearLayout.setVisibility(View.VISIBLE);

            myDigitalKeysAdapter.setVehicles(keyGroups);
        }
    }

    /**
     * Same rule as updateMyDigitalKeys: empty input only hides the progress bar and leaves the
     * section and adapter unchanged.
     */
    private void updatePendingInvitations(List<UserSlot> pendingInvitations) {
        hideProgressBar();
        if (!(pendingInvitations.isEmpty())) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.smart_access_overview_user_slots_with_pending_invitations_layout);
            linearLayout.setVisibility(View.VISIBLE);

            pendingInvitationsAdapter.setUserSlots(pendingInvitations);
        }
    }

    /**
     * Same rule for slots without a pending invitation: nothing changes on empty input except the
     * progress bar.
     */
    private void updateSharedWithMeKeys(List<UserSlot> keyUserSlots) {
        hideProgressBar();
        if (!(keyUserSlots.isEmpty())) {
            // Reveals the shared-with-me section layout.
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.smart_access_overview_digital_keys_shared_with_me_layout);
            linearLayout.setVisibility(View.VISIBLE);

            digitalKeysSharedWithMeAdapter.setUserSlots(keyUserSlots);
        }
    }

    /**
     * Built with LENGTH_INDEFINITE, so once shown it stays until an NfcBannerVisibilityRoute or
     * onDestroyView dismisses it.
     */
    private Snackbar createNfcSnackbar() {
        View rootView = findCachedView(R.id.smart_access_overview_layout);
        String nfcDisabledMessage = getString(R.string.smart_access_nfc_disabled_snackbar);
        String enableButtonText = getString(R.string.smart_access_nfc_enable_snackbar);

        return SnackbarBuilderHelper.showWithAction(rootView,
                nfcDisabledMessage,
                enableButtonText, new Runnable() {
                    @Override public final void run() {
                        // The action button starts whatever intent the navigator creates at the
                        // moment of the tap.
                        startActivity(getPermissionHandler().createIntent());
                    }
                }, Snackbar.LENGTH_INDEFINITE);
    }

    private void hideProgressBar() {
        // Uses GONE rather than INVISIBLE, so the progress bar also stops taking up layout space.
        View progressBar = findCachedView(R.id.smart_access_overview_progressbar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Without a view nothing is shown and errorSnackbar keeps its previous value; otherwise the
     * field is replaced by the new snackbar, whose null case is guarded before show().
     */
    private void showSnackbar(String message) {
        View view = getView();
        if (view != null) {
            errorSnackbar = SnackbarBuilderHelper.showError(view, message, Snackbar.LENGTH_LONG);
            if (errorSnackbar != null) {
                errorSnackbar.show();
            }
        }
    }

    /**
     * Maps Integer view ids to views for the current view hierarchy; it is created lazily on first
     * lookup.
     */
    private HashMap viewCache;

    /**
     * A cache hit is returned directly. On a miss with no root view, null is returned and nothing
     * is cached. Otherwise the findViewById result is stored, so the second call for the same id
     * skips the search. A stored null reads as a miss, so it is searched again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so the next view's lookups repopulate the same instance.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Static factory holder whose only operation creates a new fragment with no arguments.
     */
    public static final class Companion {

        private Companion() {
        }

        public final SmartAccessOverviewFragment createFragment() {
            return new SmartAccessOverviewFragment();
        }


    }

    /**
     * Delegates to the Companion factory, so both entry points produce the same argument-free
     * instance.
     */
    public static final SmartAccessOverviewFragment newInstance() {
        return Companion.createFragment();
    }

}
