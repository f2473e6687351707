/*
 * Backs the profile screen. Most user actions push a ProfileDestination onto a navigation relay
 * that the view reads through observeNavigation. Logout confirmation instead goes into a relay
 * supplied by the caller. Several actions also record an analytics event. Preferred-dealer reads
 * and removal are delegated to the dealer service. The password-reset and feature flags are fixed
 * at construction and only select destinations or report visibility.
 */
package de.torvatec.connected.lib.profile.presenter;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.routes.ProfileDestination;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Observable;

public class ProfileViewModel implements ProfileActions {
    /**
     * A PublishRelay keeps no history: a destination accepted while nobody is subscribed is lost.
     * The view must therefore subscribe before it triggers actions.
     */
    private PublishRelay<ProfileDestination> navigationRelay;
    private UserProfile accountInfo;
    private String connectedDriveUrl;
    /**
     * This relay comes from outside and is shared with whoever handles logout. This class only
     * ever pushes values into it.
     */
    private Relay<LoginRequest> logoutRelay;
    private EventSender analytics;
    private boolean passwordResetFlow;
    private boolean connectedPortalShown;
    private boolean preferredDealerEnabled;
    private PreferredDealerServiceApi preferredDealerSource;
    private VehicleRepository selectedVehicle;

    /**
     * Constructor for Profile View Model, initializes values & sets default behaviour subjects
     * @param userProfile the user profile object containing info relating to the current user
     * @param logoutRelay logout relay
     * @param analytics event sender
     * @param passwordResetFlow is in resetPassword flow
     * @param showConnectedPortal whether the profile shows the ConnectedDrive portal section
     * @param connectedDriveUrl the address of the ConnectedDrive website
     */
    public ProfileViewModel(UserProfile userProfile,
                            Relay<LoginRequest> logoutRelay,
                            PreferredDealerServiceApi preferredDealerSource,
                            EventSender analytics,
                            boolean passwordResetFlow,
                            boolean showConnectedPortal,
                            String connectedDriveUrl,
                            VehicleRepository selectedVehicle,
                            boolean preferredDealerEnabled) {
        super();
        // Each instance gets its own navigation relay, while every other field comes from the
        // constructor arguments.
        navigationRelay = PublishRelay.create();
        this.accountInfo = userProfile;
        this.preferredDealerSource = preferredDealerSource;
        this.logoutRelay = logoutRelay;
        this.analytics = analytics;
        this.passwordResetFlow = passwordResetFlow;
        this.connectedPortalShown = showConnectedPortal;
        this.connectedDriveUrl = connectedDriveUrl;
        this.selectedVehicle = selectedVehicle;
        this.preferredDealerEnabled = preferredDealerEnabled;
    }

    @Override
    public String getUserName() {
        // Only the first name is returned; a null profile would fail here with a
        // NullPointerException.
        return accountInfo.getFirstName();
    }

    @Override
    public void openConnectedDriveWebsite() {
        navigationRelay.accept(ProfileDestination.CONNECTED_DRIVE_WEBSITE);
    }

    @Override
    public void showLogoutDialog() {
        // Navigation is emitted first; the analytics event is sent after the relay's subscribers
        // have run.
        navigationRelay.accept(ProfileDestination.SHOW_LOGOUT_DIALOG);
        analytics.sendEvent(AnalyticsEvent.LOGOUT_BUTTON_TAPPED_FROM_PROFILE_SETTINGS);
    }

    @Override
    public void confirmLogout() {
        // No navigation is emitted here; the logout itself is left to whoever subscribes to
        // logoutRelay.
        logoutRelay.accept(LoginRequest.USER_SELECTED_LOGOUT);
        analytics.sendEvent(AnalyticsEvent.LOGOUT_DIALOG_FROM_PROFILE_SETTINGS_APPROVED);
    }

    @Override
    public void cancelLogout() {
        // Cancelling only records the event; the dialog is not told to close through the
        // navigation relay.
        analytics.sendEvent(AnalyticsEvent.LOGOUT_DIALOG_FROM_PROFILE_SETTINGS_CANCELLED);
    }

    @Override
    public void showChangePinDialog() {
        navigationRelay.accept(ProfileDestination.SHOW_CHANGE_PIN_DIALOG);
    }

    @Override
    public void openChangePinScreen() {
        navigationRelay.accept(ProfileDestination.CHANGE_PIN_SCREEN);
        analytics.sendEvent(AnalyticsEvent.CHANGE_PIN_SCREEN_OPENED);
    }

    @Override
    public void openResetPassword() {
        // Example: with passwordResetFlow true the user lands on RESET_PASSWORD_FORM_SCREEN, with
        // false on FORGOT_PASSWORD_SCREEN. The same analytics event is sent in both cases.
        if (passwordResetFlow) {
            navigationRelay.accept(ProfileDestination.RESET_PASSWORD_FORM_SCREEN);
        } else {
            navigationRelay.accept(ProfileDestination.FORGOT_PASSWORD_SCREEN);
        }
        analytics.sendEvent(AnalyticsEvent.RESET_PASSWORD_SCREEN_OPENED_FROM_PROFILE_SETTINGS);
    }

    @Override
    public void openPreferredDealer() {
        // The active vehicle is checked at call time, not at construction. With none selected, a
        // dialog is shown instead of opening the dealer screen.
        if (selectedVehicle.getActiveVehicle() == null){
            navigationRelay.accept(ProfileDestination.SHOW_NO_VEHICLE_DIALOG);
        }
        else {
            navigationRelay.accept(ProfileDestination.SET_PREFERRED_DEALER);
        }
    }

    @Override
    public Observable<Boolean> removePreferredDealer() {
        // Returns the service's observable unchanged, so the caller's subscription decides when
        // and where the removal runs.
        return preferredDealerSource.removePreferredDealer();
    }

    @Override
    public Observable<PreferredDealerResponse> observePreferredDealer() {
        return preferredDealerSource.getPreferredDealer();
    }


    @Override
    public boolean isConnectedPortalShown() {
        return connectedPortalShown;
    }

    @Override
    public String getConnectedDriveUrl() {
        return connectedDriveUrl;
    }

    @Override
    public Observable<ProfileDestination> observeNavigation() {
        // The relay is handed out typed as an Observable, so callers see only the subscribe side.
        return navigationRelay;
    }

    @Override
    public boolean isPreferredDealerEnabled() {
        return preferredDealerEnabled;
    }
}
