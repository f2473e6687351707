/*
 * Drives the remote-services tab for one vehicle: each action button's enabled and visible state
 * follows a Boolean RxJava stream from the injected RemoteServiceStatus, and each
 * RemoteServiceMessage from that object becomes a snackbar, dialog, layout toggle or activity
 * launch in handleServiceState. Some clicks call remoteServices directly, while others first open
 * a RemoteConfirmationDialog, whose result returns through onConfirm, onUnlockConfirmed or
 * onTimeSelected and is passed back to remoteServices. The lifecycle order matters: injection
 * happens in onCreate, view binding and init in onCreateView, and subscriptions are added in
 * onStart and cleared in onStop. The component is released in onDestroy. All snackbar helpers
 * share one snackbar field and draw nothing unless a view exists and userVisible is true.
 */
package de.torvatec.connected.lib.remote_services.view;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.common.widgets.time_picker.TimePickerFragment;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilder;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.remote360.view.Remote360Activity;
import de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivityKt;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceAction;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceErrorViewState;
import de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivity;
import de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;
import de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderActivity;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabRemoteServiceButtonLong;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabRemoteServiceButtonShort;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that holds Actions like
 * {@link R.id#vehicle_tab_button_locate},
 * {@link R.id#vehicle_tab_button_unlock}
 * {@link R.id#vehicle_tab_button_lock}.
 */
public class RemoteServicesFragment extends Fragment
        implements TimePickerFragment.TimeSelectedListener, RemoteConfirmationDialog.ConfirmListener, RemoteUnlockWithPinConfirmationDialog.UnlockConfirmListener {

    /**
     * A single logger fetched by a fixed name rather than by class; every stream error handler
     * below reports through it.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * Fragment-manager tag used for every plain confirmation dialog shown by
     * showConfirmationDialog.
     */
    private static final String EXTRA_REMOTE_CONFIRM_DIALOG_TAG = "extraRemoteConfirmationDialogTag";
    /**
     * Fragment-manager tag for the unlock dialog that asks for authentication, kept apart from the
     * plain confirmation tag.
     */
    private static final String EXTRA_REMOTE_CONFIRM_WITH_AUTHENTICATION_DIALOG_TAG = "extraRemoteConfirmationWithAuthenticationDialogTag";

    /**
     * Argument key written by newInstance and read back in onCreateView into isClimateControl.
     */
    private static final String EXTRA_KEY_IS_CLIMATE_CONTROL_FRAGMENT = "isClimateControl";
    /**
     * Request code handed to the climate time picker, both as its callback code and as the
     * target-fragment request code; onTimeSelected acts only on this value.
     */
    private static final int CLIMATE_TIME_QUEST = 110;

    /**
     * Chooses climate versus ventilation wording for the button title and progress text, is
     * forwarded to each confirmation dialog and to setAuthenticationRequired. It stays false when
     * the fragment has no arguments.
     */
    private boolean isClimateControl;


    /**
     * These views are filled by ButterKnife.bind in onCreateView, so they are null before that
     * call and must not be touched from onCreate.
     */
    @BindView(R.id.vehicle_tab_button_locate)
    VehicleTabRemoteServiceButtonLong locateVehicleButton;
    @BindView(R.id.vehicle_tab_button_lock)
    VehicleTabRemoteServiceButtonShort lockButton;
    @BindView(R.id.vehicle_tab_button_unlock)
    VehicleTabRemoteServiceButtonShort unlockButton;
    @BindView(R.id.vehicle_tab_button_horn)
    VehicleTabRemoteServiceButtonShort hornButton;
    @BindView(R.id.vehicle_tab_button_headlight)
    VehicleTabRemoteServiceButtonShort headlightButton;
    /**
     * Left button of the second row, used for climate or ventilation; its title is set in
     * updateClimateButtonTitle and its style in onStart from the legacy-vehicle flag.
     */
    @BindView(R.id.vehicle_tab_button_second_row_left)
    VehicleTabRemoteServiceButtonLong activateClimateButton;
    @BindView(R.id.vehicle_tab_button_second_row_right)
    VehicleTabRemoteServiceButtonLong editChargingTimerButton;
    @BindView(R.id.vehicle_tab_button_third_row_left)
    VehicleTabRemoteServiceButtonLong vehicleAuthorizationButton;
    @BindView(R.id.vehicle_tab_button_third_row_right)
    VehicleTabRemoteServiceButtonLong remote360Button;
    @BindView(R.id.vehicle_tab_button_fourth_row_left)
    VehicleTabRemoteServiceButtonLong editClimateTimerButton;

    /**
     * Disabled and made unclickable while activation is in progress, and enabled again only when
     * an activation error message arrives.
     */
    @BindView(R.id.activate_remote_services_button)
    Button activateRemoteServicesButton;


    /**
     * Container for the action buttons; hidden when remote services are reported as not activated
     * and shown again on UNLOCK_SCREEN.
     */
    @BindView(R.id.remote_services_sub_tabs_root)
    LinearLayout remoteParentLayout;

    /**
     * Shown in place of remoteParentLayout when remote services are not activated, and hidden on
     * UNLOCK_SCREEN.
     */
    @BindView(R.id.remote_services_activate_remote_services_layout)
    RelativeLayout remoteServicesNotActivatedLayout;

    /**
     * Hidden when remote services are reported as unsupported; only UNLOCK_SCREEN makes it visible
     * again.
     */
    @BindView(R.id.remote_services_top_buttons)
    LinearLayout remoteServicesTopButtons;

    @BindView(R.id.how_to_update_vehicle)
    TextView howToUpdateText;

    @BindView(R.id.last_updated_time)
    TextView lastUpdatedTimeText;

    /**
     * Never assigned in this class; it must be set before onCreateView calls init, and the only
     * step before that is the inject call in onCreate.
     */
    public RemoteServiceStatus remoteServices;
    /**
     * Holds every subscription made in onStart. onStop calls clear rather than dispose, so the
     * same container can take new subscriptions when the fragment starts again.
     */
    public CompositeDisposable disposables;

    /**
     * The snackbar most recently shown by any helper; each show call replaces it, and
     * dismissSnackbar and clearSnackbar act only on this latest one.
     */
    @Nullable
    private Snackbar snackbar;

    /**
     * Starts false, so no snackbar is drawn until setUserVisibleHint reports this fragment as
     * visible to the user.
     */
    private boolean userVisible = false;

    public RemoteServicesFragment() {
    }


    /**
     * Stores the climate flag in the arguments bundle rather than in a field, so the value can be
     * read back in onCreateView after the fragment is recreated.
     */
    public static RemoteServicesFragment newInstance(boolean isClimateControl) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_KEY_IS_CLIMATE_CONTROL_FRAGMENT, isClimateControl);
        RemoteServicesFragment fragment = new RemoteServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which calls remoteServices.init.
        AppInjector.get().createRemoteViewComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote_services, container, false);
        // Binding must come before anything below that reads the bound views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without an arguments bundle, for example when the public constructor is used directly,
        // isClimateControl keeps its default of false.
        if (bundle != null) {
            isClimateControl = bundle.getBoolean(EXTRA_KEY_IS_CLIMATE_CONTROL_FRAGMENT);
        }
        // Runs each time the view is created, so init is repeated when the view is rebuilt after
        // onDestroyView.
        remoteServices.init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // remoteServices is resumed before the streams are subscribed, and it is paused in onStop
        // before they are cleared, so the two calls mirror each other.
        remoteServices.onResume();
        subscribeAll();
        subscribeRouteNotifications();
        // Passes the legacy-vehicle flag to the climate button so it can adjust its appearance.
        activateClimateButton.setClimateButton(remoteServices.isLegacyVehicle());

        // Vehicles for which isLscVehicle is true get an empty hint; all others get the text about
        // connecting over USB.
        howToUpdateText.setText(remoteServices.isLscVehicle() ? "" : getString(R.string.vehicle_status_connect_usb));

        // Replays the vehicle's current message so that a state stored while the fragment was
        // stopped still shapes the screen. When there is none, any leftover snackbar is cleared.
        RemoteServiceMessage vehicle = remoteServices.getVehicle();
        if (vehicle != null) {
            handleServiceState(vehicle);
        } else if (snackbar != null) {
            clearSnackbar();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the authentication requirement always matches this fragment's
        // climate flag.
        remoteServices.setAuthenticationRequired(isClimateControl);
        updateClimateButtonTitle();
    }

    private void updateClimateButtonTitle() {
        // The title reads climate control when isClimateControl is true and ventilation control
        // otherwise.
        activateClimateButton.setActionSection(isClimateControl ? getString(R.string.remote_service_climate_control)
                : getString(R.string.remote_service_ventilation_control));
    }

    @Override
    public void onStop() {
        remoteServices.onPause();
        // clear disposes every subscription added in onStart, which stops UI updates while stopped
        // and keeps the views from being touched after that.
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The snackbar is anchored to this fragment's view, so it is dismissed before the view
        // goes away.
        clearSnackbar();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the component that onCreate created, so the next fragment instance gets a new
        // one.
        AppInjector.get().releaseRemoteViewComponent();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cached because the show helpers check it before drawing a snackbar.
        userVisible = isVisibleToUser;
    }

    /**
     * Builds a stream consumer for one view. When the view is a Button, it tints the start
     * compound drawable with the enabled or disabled colour; it then calls setEnabled on any view.
     * For example, false gives the disabled tint plus setEnabled(false). Views that are not
     * Buttons only get the enabled flag.
     */
    @NonNull
    private Consumer<Boolean> createEnabledConsumer(final View targetView) {

        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                applyEnabled(enabled);
            }

            public void applyEnabled(Boolean enabled) {
                if (targetView instanceof Button) {
                    // Index 0 of getCompoundDrawablesRelative is the start drawable; it is null
                    // when the button has none, and the tint step is then skipped.
                    Drawable drawable = ((Button) targetView).getCompoundDrawablesRelative()[0];
                    if (drawable != null) {
                        // mutate gives this button its own drawable state, so the tint does not
                        // spread to other views that load the same drawable resource.
                        drawable = drawable.mutate();

                        //when enabled, button should be rendered with enabled color, otherwise, use disabled color.
                        int colorDrawable = enabled ? ResourcesCompat.getColor(getResources(), R.color.remoteDrawableEnabledTint, null) : ResourcesCompat.getColor(getResources(), R.color.remoteDrawableDisabledTint, null);
                        DrawableCompat.setTint(drawable, colorDrawable);
                    }

                }
                // Runs for every view type and whether or not a drawable was found.
                targetView.setEnabled(enabled);
            }
        };
    }

    /**
     * Builds a consumer that maps true to VISIBLE and false to GONE, so a hidden button gives up
     * its space in the layout.
     */
    @NonNull
    private Consumer<Boolean> createVisibilityConsumer(final View targetView) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean visible) throws Exception {
                applyVisibility(visible);
            }

            public void applyVisibility(Boolean visible) {
                targetView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void onTimeSelected(long timeEpoch, int requestCode) {
        switch (requestCode) {
            case CLIMATE_TIME_QUEST:
                remoteServices.setClimateTimer(timeEpoch);
                break;
        }
    }

    @Override
    public void onConfirm(RemoteServiceAction action) {
        switch (action) {
            case CLIMATE_CONTROL:
                remoteServices.startClimateNow();
                break;
            case DEACTIVATE_CLIMATE_TIMER:
                remoteServices.applyDefaultClimateTimer();
                break;
            case LOCK:
                remoteServices.lockDoors();
                break;
            case HEADLIGHTS:
                remoteServices.flashLights();
                break;
            case HORN:
                remoteServices.blowHorn();
                break;
            case UNLOCK:
                remoteServices.unlockDoors();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnlockConfirmed() {
        // Called by the authentication dialog after the user confirms; it leads to requestUnlock,
        // not unlockDoors.
        remoteServices.requestUnlock();
    }

    @OnClick(R.id.vehicle_tab_button_locate)
    public void onClickLocateVehicleButton() {
        // The finder is not opened here. The activity starts only when a VEHICLE_FINDER message
        // reaches handleServiceState.
        remoteServices.openVehicleFinder();
    }

    @OnClick(R.id.vehicle_tab_button_lock)
    public void onClickLockButton() {
        // The lock command is sent only after the dialog comes back through onConfirm with LOCK.
        showConfirmationDialog(RemoteServiceAction.LOCK, getString(R.string.remote_service_lock_confirmation_description));
    }

    @OnClick(R.id.vehicle_tab_button_horn)
    public void onClickHornButton() {
        showConfirmationDialog(RemoteServiceAction.HORN, getString(R.string.remote_service_horn_confirmation_description));
    }

    @OnClick(R.id.vehicle_tab_button_unlock)
    public void onClickUnlockButton() {
        // Calls requestRefresh and opens no dialog itself. The unlock dialogs appear only when
        // their DISPLAY_REMOTE_UNLOCK messages reach handleServiceState.
        remoteServices.requestRefresh();
    }

    @OnClick(R.id.vehicle_tab_button_headlight)
    public void onClickHeadlightButton() {
        showConfirmationDialog(RemoteServiceAction.HEADLIGHTS, getString(R.string.remote_service_headlight_confirmation_description));
    }

    @OnClick(R.id.vehicle_tab_button_second_row_left)
    public void onClickClimateControlButton() {
        // The description can be an empty string when the climate function is unknown; see
        // getClimateFunctionDescription.
        showConfirmationDialog(RemoteServiceAction.CLIMATE_CONTROL, getClimateFunctionDescription());
    }

    @OnClick(R.id.vehicle_tab_button_second_row_right)
    public void onClickEditChargingTimer() {
        // Charging timers open only after a DISPLAY_CHARGING_TIMER_MANAGEMENT message is routed
        // back to handleServiceState.
        remoteServices.openChargingTimerManagement();
    }

    @OnClick(R.id.vehicle_tab_button_third_row_left)
    public void onClickVehicleAuthorization() {
        // The authorization web page opens only after a DISPLAY_VEHICLE_AUTHORIZATION message
        // reaches handleServiceState.
        remoteServices.openVehicleAuthorization();
    }

    @OnClick(R.id.vehicle_tab_button_fourth_row_left)
    public void onClickEditClimateTimer() {
        // The time picker appears only after a DISPLAY_CLIMATE_TIMER message reaches
        // handleServiceState.
        remoteServices.openClimateTimer();
    }

    @OnClick(R.id.vehicle_tab_button_third_row_right)
    public void onClickRemote3DViewButton() {
        // The 360 view opens on REMOTE_VIEW_3D_SCREEN. REMOTE_VIEW_3D_SCREEN_PHONE_NOT_COMPATIBLE
        // shows a snackbar instead.
        remoteServices.openRemote360();
    }

    @OnClick(R.id.activate_remote_services_button)
    public void onClickActivateRemoteServices() {
        // Progress, success and error messages that follow this request switch the activation
        // button's enabled state and the screen layout.
        remoteServices.requestRemoteServiceActivation();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.remote_history_layout)
    public void onClickRemoteHistory() {
        // Unlike the other entries, the history screen is started directly, without going through
        // remoteServices.
        startActivity(RemoteHistoryActivityKt.createIntent(getContext()));
    }

    /**
     * Subscribes to all remote service state streams shown by this fragment.
     */
    @SuppressWarnings("Duplicates")
    private void subscribeAll() {
        // Each stream is given its own error handler that only logs. A failing stream therefore
        // stops updating its button but does not crash the fragment, and the other buttons keep
        // working.
        subscribeLockStatus();
        subscribeHornStatus();
        subscribeHeadlightStatus();
        subscribeClimateStatus();
        subscribeRemote360Status();
        subscribeChargingStatus();
        subscribeVehicleAuthorizationStatus();
        subscribeRemoteExecutionEvents();
        subscribeLocationEvents();
        subscribeSupportEvents();
    }

    private void subscribeLockStatus() {
        // The lock button's enabled state follows observeDoorsLocked, and its visibility follows
        // observeLockingAvailable.
        disposables.add(remoteServices.observeDoorsLocked().subscribe(createEnabledConsumer(lockButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if door lock is activated", throwable);
            }
        }));

        disposables.add(remoteServices.observeLockingAvailable().subscribe(createVisibilityConsumer(lockButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if door lock is supported", throwable);
            }
        }));

        // The unlock button's enabled state is driven by observeWindowsAvailable, and its
        // visibility below by observeSeatsAvailable.
        disposables.add(remoteServices.observeWindowsAvailable().subscribe(createEnabledConsumer(unlockButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if door unlock is activated", throwable);
            }
        }));

        disposables.add(remoteServices.observeSeatsAvailable().subscribe(createVisibilityConsumer(unlockButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if door unlock is supported", throwable);
            }
        }));
    }

    private void subscribeHornStatus() {
        // The horn button's enabled state follows observeAlarmAvailable, and its visibility
        // follows observeHornAvailable.
        disposables.add(remoteServices.observeAlarmAvailable().subscribe(createEnabledConsumer(hornButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if horn blow is activated", throwable);
            }
        }));
        disposables.add(remoteServices.observeHornAvailable().subscribe(createVisibilityConsumer(hornButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if horn blow is supported", throwable);
            }
        }));
    }

    private void subscribeHeadlightStatus() {
        // The headlight button's enabled state follows observeValetEnabled, and its visibility
        // follows observeLightsAvailable.
        disposables.add(remoteServices.observeValetEnabled().subscribe(createEnabledConsumer(headlightButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if headlight flash is activated", throwable);
            }
        }));
        disposables.add(remoteServices.observeLightsAvailable().subscribe(createVisibilityConsumer(headlightButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if headlight flash is supported", throwable);
            }
        }));
    }

    private void subscribeClimateStatus() {
        // The climate button's enabled state follows observePreconditioningAvailable, and its
        // visibility follows observeClimateAvailable; the two subscriptions after these do the
        // same for the climate timer button.
        disposables.add(remoteServices.observePreconditioningAvailable().subscribe(createEnabledConsumer(activateClimateButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if climate now is activated", throwable);
            }
        }));
        disposables.add(remoteServices.observeClimateAvailable().subscribe(createVisibilityConsumer(activateClimateButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if climate now is supported", throwable);
            }
        }));
        // The climate timer button's enabled state follows observeScheduled, and its visibility
        // follows observeTimerAvailable.
        disposables.add(remoteServices.observeScheduled().subscribe(createEnabledConsumer(editClimateTimerButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if climate control is activated (edit)", throwable);
            }
        }));
        disposables.add(remoteServices.observeTimerAvailable().subscribe(createVisibilityConsumer(editClimateTimerButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if climate control is supported", throwable);
            }
        }));
    }

    private void subscribeRemote360Status() {
        // The 360 button's enabled state follows observeDepartureAvailable, and its visibility
        // follows observeLscEnabled.
        disposables.add(remoteServices.observeDepartureAvailable().subscribe(createEnabledConsumer(remote360Button), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if remote 360 is activated", throwable);
            }
        }));
        disposables.add(remoteServices.observeLscEnabled().subscribe(createVisibilityConsumer(remote360Button), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to get if remote 360 supported", throwable);
            }
        }));
    }

    private void subscribeChargingStatus() {
        // The charging timer button's enabled state follows observeChargingAvailable, and its
        // visibility follows observeChargingSettingsAvailable.
        disposables.add(remoteServices.observeChargingAvailable().subscribe(createEnabledConsumer(editChargingTimerButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable get if charging control is activated", throwable);
            }
        }));

        disposables.add(remoteServices.observeChargingSettingsAvailable().subscribe(createVisibilityConsumer(editChargingTimerButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable get if charging control is supported", throwable);
            }
        }));
    }

    private void subscribeVehicleAuthorizationStatus() {

        // Only visibility is bound for the authorization button; its enabled state is never
        // changed here.
        disposables.add(remoteServices.observeAuthorizationEnabled().subscribe(createVisibilityConsumer(vehicleAuthorizationButton), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable get if vehicle authorizationButton is supported", throwable);
            }
        }));

    }

    private void subscribeRemoteExecutionEvents() {
        // The emitted value is ignored; every completion shows the same success text for the long
        // duration.
        disposables.add(remoteServices.observeServiceCompleted().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object value) {
                showSuccessSnackbar(getString(R.string.remote_service_remote_execution_success), Snackbar.LENGTH_LONG);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Unable to display snackbar", throwable);
            }
        }));

        // Errors stay on screen until they are dismissed or replaced. A retry action is added only
        // when the error state allows it.
        disposables.add(remoteServices.observeServiceErrors().subscribe(new Consumer<RemoteServiceErrorViewState>() {
            @Override
            public void accept(RemoteServiceErrorViewState errorViewState) {
                showSnackbarWithAction(errorViewState.getErrorMessage(), Snackbar.LENGTH_INDEFINITE, errorViewState.isRetryEnabled());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Unable to display snackbar", throwable);
            }
        }));

        // Opens a full-screen error details page built from the emitted message and drawable id.
        disposables.add(remoteServices.observeServiceErrorRequests().subscribe(new Consumer<RemoteServiceErrorViewState>() {
            @Override
            public void accept(RemoteServiceErrorViewState commandResultViewState) {
                showErrorDetails(commandResultViewState.getErrorMessage(), commandResultViewState.getDrawableId());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Unable to show remote service details", throwable);
            }
        }));
    }

    private void subscribeLocationEvents() {
        disposables.add(remoteServices.observeVehicleAddress().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Starts an animated transition before the text changes, so the resize of the
                // locate button is animated.
                TransitionManager.beginDelayedTransition(locateVehicleButton);
                locateVehicleButton.setInfoSection(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logger.error("Unable to get vehicle last known location", throwable);
            }
        }));

        disposables.add(remoteServices.observeLastUpdated().subscribe(new Consumer<String>() {
            @Override
            public void accept(String lastUpdated) {
                // A null value is shown as the double-dash placeholder instead of empty text.
                lastUpdatedTimeText.setText(lastUpdated == null ? getString(R.string.double_dash) : lastUpdated);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // After an error the stream ends, so the placeholder stays until the next onStart
                // subscribes again.
                lastUpdatedTimeText.setText(getResources().getString(R.string.double_dash));
                logger.warn("Unable to set vehicle last updated", throwable);
            }
        }));
    }

    private void subscribeSupportEvents() {
        // Only false acts here. True does nothing, so the top buttons reappear only through an
        // UNLOCK_SCREEN message.
        disposables.add(remoteServices.observeRemoteEnabled().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean supported) throws Exception {
                if (!supported) {
                    handleServiceState(RemoteServiceMessage.REMOTE_SERVICES_NOT_SUPPORTED);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logger.warn("Unable to get if remote services are supported", throwable);
            }
        }));

        disposables.add(remoteServices.observeNetworkEnabled().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean activated) throws Exception {
                // True routes through UNLOCK_SCREEN, which also shows the top buttons; false
                // switches to the not-activated layout.
                if (activated) {
                    handleServiceState(RemoteServiceMessage.UNLOCK_SCREEN);
                } else {
                    handleServiceState(RemoteServiceMessage.LOCK_SCREEN_REMOTE_SERVICES_NOT_ACTIVATED);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                logger.warn("Unable to get if remote services are activated", throwable);
            }
        }));
    }

    private void subscribeRouteNotifications() {
        // Every routed message goes through the same handleServiceState switch as the replayed
        // vehicle state in onStart.
        disposables.add(remoteServices.observeRoutes().subscribe(new Consumer<RemoteServiceMessage>() {
            @Override
            public void accept(RemoteServiceMessage message) {
                handleServiceState(message);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Unable to notify user about new route", throwable);
            }
        }));
    }

    private void showClimateTimePicker() {
        // The minimum offset in minutes comes from resources. For example, a value of 15 makes the
        // picker start at the current time plus 900000 ms.
        int minOffset = getResources().getInteger(R.integer.CLIMATE_TIMER_REQUIRED_OFFSET_IN_MIN);
        TimePickerFragment diag = TimePickerFragment.newInstance(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minOffset),
                this, CLIMATE_TIME_QUEST);
        // The picker gets this fragment both as its listener and as its target, with the same
        // request code that onTimeSelected checks.
        diag.setTargetFragment(this, CLIMATE_TIME_QUEST);
        diag.show(getFragmentManager(), "climateTimePicker");
    }

    private void openChargingTimers() {
        // Started from the host activity rather than through this fragment's startActivity.
        getActivity().startActivity(ChargingTimersActivity.createIntent(getActivity()));
    }

    /**
     * Does nothing without a view or while the fragment is not visible to the user. Every message
     * shown here is given the error style.
     */
    private void showSnackbar(@NonNull String message, int duration) {
        if (getView() == null || !userVisible) {
            return;
        }
        final SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getView(), message);
        snackbarBuilder.setDuration(duration);
        snackbarBuilder.setErrorStyle();
        snackbar = snackbarBuilder.getSnackbar();
        snackbar.show();
    }

    /**
     * Leaves the snackbar alone when there is none or it is not showing; unlike clearSnackbar, it
     * checks this itself.
     */
    private void dismissSnackbar() {
        if (snackbar == null) {
            return;
        }
        if (!snackbar.isShown()) {
            return;
        }
        snackbar.dismiss();
    }

    /**
     * Central dispatcher that maps each message to one UI reaction; messages not listed reach the
     * default branch and are ignored. Several cases touch bound views, so it needs a created view.
     */
    private void handleServiceState(RemoteServiceMessage notification) {
        switch (notification) {
            case HIDE_ALL_USER_NOTIFICATIONS:
                dismissSnackbar();
                break;
            case DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING:
                showParallelExecutionError();
                break;
            case DISPLAY_CLIMATE_TIMER_OFFSET_MISSMATCH:
                showStartTimeTooEarlyError();
                break;
            case DISPLAY_CLIMATE_TIMER:
                showClimateTimePicker();
                break;
            case DISPLAY_CHARGING_PROFILE_LOADING_ERROR:
                showSnackbarWithAction(getString(R.string.remote_service_charging_profile_loading_error), Snackbar.LENGTH_LONG, false);
                break;
            case DISPLAY_CHARGING_PROFILE_UPDATE_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_calling_charging_profile), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_CHARGING_TIMER_MANAGEMENT:
                openChargingTimers();
                break;
            case DISPLAY_NO_NETWORK_CONNECTIVITY:
                showSnackbarWithAction(getString(R.string.remote_service_no_internet_connection_please_check_network_settings), Snackbar.LENGTH_LONG, false);
                break;
            case DISPLAY_REMOTE_LOCK_CALL_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_calling_lock), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_UNLOCK_CALL_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_calling_unlock), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_HORN_CALL_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_calling_horn), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_ACTIVATE_CLIMATE_CALL_IN_PROGRESS:
                // Picks climate or ventilation progress text from the same flag that sets the
                // button title.
                int remote_service_calling_climate = isClimateControl ? R.string.remote_service_calling_activate_climate : R.string.remote_service_calling_activate_ventilation;
                showProgressSnackbar(getString(remote_service_calling_climate), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_HEADLIGHT_CALL_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_calling_headlight), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_CLIMATE_TIMER_CALL_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.remote_service_updating_climate_timer), Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_REMOTE_SERVICES_ACTIVATION_SUCCESS:
                showSuccessSnackbar(getString(R.string.activate_remote_services_activated), Snackbar.LENGTH_LONG);
                // Shows the success snackbar and then reuses the UNLOCK_SCREEN case to reveal the
                // action layout.
                handleServiceState(RemoteServiceMessage.UNLOCK_SCREEN);
                break;
            case DISPLAY_REMOTE_SERVICES_ACTIVATION_ERROR:
                showSnackbarWithAction(getString(R.string.activate_remote_services_error), Snackbar.LENGTH_LONG, false);
                // Re-enables the activation button that the in-progress case disabled, so the user
                // can try again.
                activateRemoteServicesButton.setEnabled(true);
                activateRemoteServicesButton.setClickable(true);
                break;
            case DISPLAY_REMOTE_SERVICES_ACTIVATION_IN_PROGRESS:
                showProgressSnackbar(getString(R.string.activate_remote_services_activating), Snackbar.LENGTH_INDEFINITE);
                // Blocks further taps while an activation request is running.
                activateRemoteServicesButton.setEnabled(false);
                activateRemoteServicesButton.setClickable(false);
                break;
            case DISPLAY_REMOTE_UNLOCK_CONFIRMATION_DIALOG:
                showConfirmationDialog(RemoteServiceAction.UNLOCK, getString(R.string.remote_service_unlock_confirmation_description));
                break;
            case DISPLAY_REMOTE_UNLOCK_WITH_AUTHENTICATION_DIALOG:
                showAuthenticationDialog();
                break;
            case DOOR_UNLOCK_SECRET_KNOWLEDGE_ANSWER_INVALID:
                showSnackbar(getString(R.string.remote_service_secret_door_unlock_error_wrong_answer_label), Snackbar.LENGTH_LONG);
                break;
            case DOOR_UNLOCK_SECRET_KNOWLEDGE_LOCKED:
                showSnackbar(getString(R.string.remote_service_secret_door_unlock_error_account_blocked_label), Snackbar.LENGTH_LONG);
                break;
            case REMOTE_VIEW_3D_SCREEN:
                openRemote360();
                break;
            case REMOTE_VIEW_3D_SCREEN_PHONE_NOT_COMPATIBLE:
                showSnackbar(getString(R.string.remote_service_error_remote_360_phone_not_compatible), Snackbar.LENGTH_LONG);
                break;
            case DISPLAY_REMOTE360_ERROR:
                showSnackbar(getString(R.string.remote_service_error_remote360), Snackbar.LENGTH_LONG);
                break;
            case LOCK_SCREEN_REMOTE_SERVICES_NOT_ACTIVATED:
                // Animates the swap between the action layout and the not-activated layout.
                TransitionManager.beginDelayedTransition(remoteParentLayout);
                remoteParentLayout.setVisibility(View.GONE);
                remoteServicesNotActivatedLayout.setVisibility(View.VISIBLE);
                break;
            case REMOTE_SERVICES_NOT_SUPPORTED:
                // Hides only the top buttons; the rest of the layout keeps its current visibility.
                remoteServicesTopButtons.setVisibility(View.GONE);
                break;
            case UNLOCK_SCREEN:
                remoteServicesTopButtons.setVisibility(View.VISIBLE);
                remoteParentLayout.setVisibility(View.VISIBLE);
                remoteServicesNotActivatedLayout.setVisibility(View.GONE);
                break;
            case VEHICLE_FINDER:
                startActivity(VehicleFinderActivity.createIntent(getContext()));
                break;
            case DISPLAY_VEHICLE_AUTHORIZATION:
                // The page address is built by joining two string resources, the gateway base and
                // the authorization path.
                startActivity(WebViewActivity.createIntent(getContext(),
                        getString(R.string.GATEWAY_API_BASE_URL)
                                + getString(R.string.VEHICLE_AUTHORIZATION_URL),
                        getString(R.string.vehicle_authorization_title)));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the error details screen with a fixed page title plus the given message and drawable
     * id.
     */
    private void showErrorDetails(String remoteErrorMessage, Integer drawableId) {
        String pageTitle = getString(R.string.remote_service_error_details_page_title_error);
        startActivity(RemoteServiceErrorDetailsIntents.createIntent(getContext(), remoteErrorMessage, pageTitle, drawableId));
    }

    private void openRemote360() {
        startActivity(Remote360Activity.createIntent(getContext()));
    }

    private void showParallelExecutionError() {
        // The dialog cannot be cancelled, so only the OK button closes it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.remote_service_cannot_be_executed_in_parallel_title)
                .setMessage(R.string.remote_service_cannot_be_executed_in_parallel_details)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false);

        dialogBuilder.create().show();
    }

    private void showStartTimeTooEarlyError() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        // Uses the same title as the parallel-execution dialog, with a message about the start
        // time.
        dialogBuilder.setTitle(R.string.remote_service_cannot_be_executed_in_parallel_title)
                .setMessage(getString(R.string.remote_service_start_time_too_early))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false);

        dialogBuilder.create().show();
    }

    /**
     * Chooses the climate description from the value of getRemoteErrorInfo; null, or any function
     * not listed, gives an empty string.
     */
    private String getClimateFunctionDescription() {
        String description = "";
        VehicleData.ClimateFunction climateFunction = remoteServices.getRemoteErrorInfo();
        if (climateFunction != null) {
            switch (climateFunction) {
                case VENTILATION:
                    description = getString(R.string.remote_service_start_ventilation_function_description);
                    break;
                case PARK_HEATING:
                    description = getString(R.string.remote_service_start_heating_function_description);
                    break;
                case AIRCONDITIONING:
                    description = getString(R.string.remote_service_start_air_conditioning_function_description);
                    break;
                default:
                    break;
            }
        }
        return description;
    }

    /**
     * When retry is disabled, both the action label and the action are null. When enabled, tapping
     * the action calls showLastRemoteServiceError, which can route back here as an error details
     * request.
     */
    private void showSnackbarWithAction(@NonNull String message, int duration, final boolean retryEnabled) {
        if (getView() == null || !userVisible) {
            return;
        }
        String text = retryEnabled ? getString(R.string.remote_service_error_action_title) : null;
        Runnable retryAction = retryEnabled ? new Runnable() {
            @Override
            public void run() {
                remoteServices.showLastRemoteServiceError();
            }
        } : null;

        snackbar = SnackbarBuilderHelper.showErrorWithAction(
                getView(),
                message,
                text,
                retryAction,
                duration);

        snackbar.show();
    }

    /**
     * Same guard as the other helpers; the progress snackbar replaces whatever snackbar was stored
     * before.
     */
    private void showProgressSnackbar(@NonNull String message, int duration) {
        if (getView() == null || !userVisible) {
            return;
        }
        snackbar = SnackbarBuilderHelper.show(getView(), message, duration);
        snackbar.show();
    }

    /**
     * Same guard as the other helpers; the success snackbar replaces the stored one.
     */
    private void showSuccessSnackbar(@NonNull String message, int duration) {
        if (getView() == null || !userVisible) {
            return;
        }
        snackbar = SnackbarBuilderHelper.showSuccess(getView(), message, duration);
        snackbar.show();
    }

    /**
     * Delegates to the helper with the stored field, which may still be null if nothing was ever
     * shown.
     */
    private void clearSnackbar() {
        SnackbarBuilderHelper.dismiss(snackbar);
    }

    /**
     * Passes this fragment as the listener, so the confirmed action comes back through onConfirm
     * with the same action value.
     */
    private void showConfirmationDialog(RemoteServiceAction action, String predefinedHeader) {
        RemoteConfirmationDialog call = RemoteConfirmationDialog.newInstance(action, predefinedHeader, isClimateControl, this);
        call.show(getFragmentManager(), EXTRA_REMOTE_CONFIRM_DIALOG_TAG);
    }

    private void showAuthenticationDialog() {
        // This fragment receives onUnlockConfirmed when the PIN or fingerprint is confirmed.
        RemoteUnlockWithPinConfirmationDialog call = RemoteUnlockWithPinConfirmationDialog.newInstance(this);
        // Uses its own tag, separate from the plain confirmation dialog.
        call.show(getFragmentManager(), EXTRA_REMOTE_CONFIRM_WITH_AUTHENTICATION_DIALOG_TAG);
    }
}
