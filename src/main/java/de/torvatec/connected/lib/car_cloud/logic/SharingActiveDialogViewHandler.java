/*
 * Decides, before a new destination or walking route is started, whether active trip sharing must
 * first be confirmed away. Each public overload wraps its follow-up step in a Function0 and hands
 * it to the private checkForSharingAndShowDialog, which subscribes to the navigator's observeState
 * Single. A SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG result routes the step through showDialog,
 * so it runs only on the positive button, while NONE runs it at once. The dialog factory, screen
 * router and external router arrive as public fields through member injection in the constructor,
 * and every subscription goes into the caller's CompositeDisposable.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.app.AlertDialog;
import android.content.Context;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.OnMapNotInstalledListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.DialogType;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of drawing a dialog if sharing is currently active.
 */
public final class SharingActiveDialogViewHandler {

    /**
     * Used to resolve the dialog's strings and to build the AlertDialog.
     */
    private final Context context;

    private final Logger logger;

    /**
     * Supplies the sharing state that picks the dialog type, and receives the destination once the
     * check passes.
     */
    private final CarCloudNavigator tripSharingActiveDialogProvider;

    // Set by SharingActiveDialogViewHandler_MembersInjector.
    public AlertDialogFactory alertDialogInformationFactory;

    /**
     * Public and non-final so the members injector can assign it; onPositiveResult throws if it is
     * still null when read.
     */
    public ActiveTripRouter activeTripScreenRouter;

    /**
     * Read only through getExternalRouter, which throws an uninitialized-property exception while
     * this is null.
     */
    public ExternalRouterApi externalRouter;

    /**
     * Owned by the caller; this class only adds subscriptions to it and never disposes them, so
     * pending callbacks end when the owner clears it.
     */
    private final CompositeDisposable disposables;

    public SharingActiveDialogViewHandler(Context context,
            CarCloudNavigator tripSharingActiveDialogProvider,
            CompositeDisposable disposables) {
        // Null arguments fail here at construction rather than later inside a subscription
        // callback.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(tripSharingActiveDialogProvider, "tripSharingActiveDialogProvider");
        Intrinsics.checkParameterIsNotNull(disposables, "disposables");
        this.context = context;
        this.tripSharingActiveDialogProvider = tripSharingActiveDialogProvider;
        this.disposables = disposables;
        logger = LoggerFactory.getLogger("app");
        // Injection runs last in the constructor, so the injected fields are set before any public
        // method can be called.
        AppInjector.get().getAppComponent().inject(this);
    }

    /**
     * This method checks if there is currently a sharing active. If that is the case, a dialog is
     * shown to the user, to cancel the sharing first.
     */
    public void checkForSharingAndShowDialog() {
        // The cast selects the Destination overload over the LatLng ones, so setDestination later
        // receives null.
        checkForSharingAndShowDialog((Destination) null);
    }

    /**
     * Setting the destination is deferred until the sharing check passes; if the user cancels the
     * dialog, setDestination is not called.
     */
    public void checkForSharingAndShowDialog(final Destination destination) {
        checkForSharingAndShowDialog(new Function0<Unit>() {
            public final void proceed() {
                SharingActiveDialogViewHandler.this.proceedWithDestination(destination);
            }

            @Override
            public Unit invoke() {
                proceed();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Delegates with a null Destination, so a confirmed result stores null before waiting for the
     * screen to open.
     */
    public void checkForSharingAndShowDialog(LatLng walkingDestination,
            OnMapNotInstalledListener mapNotInstalledListener) {
        checkForSharingAndShowDialog(walkingDestination, mapNotInstalledListener, null);
    }

    public void checkForSharingAndShowDialog(final LatLng walkingDestination,
            final OnMapNotInstalledListener mapNotInstalledListener, final Destination destination) {
        // Unlike the destination-only overloads, both location arguments must be non-null, and
        // this is checked before any subscription is made.
        Intrinsics.checkParameterIsNotNull(walkingDestination, "walkingDestination");
        Intrinsics.checkParameterIsNotNull(mapNotInstalledListener, "mapNotInstalledListener");
        Function0<Unit> positiveResultAction = new Function0<Unit>() {
            public final void onPositiveResultInvoke() {
                SharingActiveDialogViewHandler.this.onPositiveResult(destination, walkingDestination, mapNotInstalledListener);
            }

            @Override
            public Unit invoke() {
                onPositiveResultInvoke();
                return Unit.INSTANCE;
            }
        };
        checkForSharingAndShowDialog(positiveResultAction);
    }

    /**
     * A null DialogType, or any value other than the two handled cases, drops the action silently,
     * so neither the dialog nor the action happens.
     */
    private final void checkForSharingAndShowDialog(final Function0<Unit> action) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single<DialogType> observeState = this.tripSharingActiveDialogProvider.observeState();
        Consumer<DialogType> dialogTypeConsumer = new Consumer<DialogType>() {
            @Override
            public void accept(DialogType dialogType) {
                handleDialogType(dialogType);
            }

            public final void handleDialogType(DialogType dialogType) {
                if (dialogType != null) {
                    // Example: with sharing active the state yields
                    // SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG and the action waits for Confirm;
                    // with NONE it runs immediately without a dialog.
                    switch (dialogType) {
                        case SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG:
                            SharingActiveDialogViewHandler.this.showDialog(action);
                            break;
                        case NONE:
                            action.invoke();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error);
            }

            // On error the action is never run; only a fixed message is logged.
            public final void handleError(Throwable error) {
                SharingActiveDialogViewHandler.this.logger.error("Could not determine if the current trip is a FollowMe Live Trip or not and was not able to show a dialog");
            }
        };
        // Adding to the shared container lets the owner cancel a state query that is still
        // pending.
        compositeDisposable.add(observeState.subscribe(dialogTypeConsumer, errorConsumer));
    }

    private final void proceedWithDestination(Destination destination) {
        this.tripSharingActiveDialogProvider.setDestination(destination);
    }

    private final void onPositiveResult(Destination destination, final LatLng walkingDestination,
            final OnMapNotInstalledListener mapNotInstalledListener) {
        // The destination is stored before subscribing, so it is set even if the screen is never
        // opened.
        this.tripSharingActiveDialogProvider.setDestination(destination);
        CompositeDisposable compositeDisposable = this.disposables;
        ActiveTripRouter screenRouter = this.activeTripScreenRouter;
        if (screenRouter == null) {
            // Fails loudly if injection has not supplied the router.
            Intrinsics.throwUninitializedPropertyAccessException("activeTripScreenRouter");
        }
        // Starts the walking route once the active trip screen has been opened.
        compositeDisposable.add(screenRouter.getScreenOpenedEvents().take(1).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // Because of take(1), only the first screen-opened event reaches here, so the
                // walking route starts once per confirmation; getExternalRouter throws if the
                // router was never injected.
                SharingActiveDialogViewHandler.this.getExternalRouter().startWalkingRoute(walkingDestination, mapNotInstalledListener);
            }
        }));
    }

    private final void showDialog(final Function0<Unit> action) {
        AlertDialogFactory alertDialogFactory = this.alertDialogInformationFactory;
        if (alertDialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialogInformationFactory");
        }
        // All four labels are read from resources each time the dialog is shown, using this
        // context.
        String title = this.context.getString(R.string.followme_stop_confirmation_dialog_title_when_ending_current_trip);
        String message = this.context.getString(R.string.followme_stop_confirmation_dialog_text_when_ending_current_trip);
        String confirmLabel = this.context.getString(R.string.confirm);
        String cancelLabel = this.context.getString(R.string.cancel);
        AlertDialogCallback dialogCallback = new AlertDialogCallback() {
            @Override
            public void onPositiveClick() {
                if (action != null) {
                    action.invoke();
                }
            }

            @Override
            public void onNegativeClick() {
                // Cancel only logs; the action is dropped and nothing is changed here.
                SharingActiveDialogViewHandler.this.logger.debug("User did not want to start a new trip while the old one had live sharing enabled");
            }
        };
        AlertDialog.Builder createAlertDialogBuilder = AlertDialogUtils.createAlertDialogBuilder(this.context, alertDialogFactory.create(title, message, confirmLabel, cancelLabel, null, dialogCallback));
        // show() builds and displays the dialog in one step; no reference to the dialog is kept.
        createAlertDialogBuilder.show();
    }

    /**
     * Used by the subscription callback; throws instead of returning null if injection has not
     * happened.
     */
    public final ExternalRouterApi getExternalRouter() {
        ExternalRouterApi externalRouterApi = this.externalRouter;
        if (externalRouterApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("externalRouter");
        }
        return externalRouterApi;
    }
}
