package de.torvatec.connected.lib.profile.presenter;

import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.routes.ProfileDestination;

import io.reactivex.Observable;

/**
 * What the profile screen asks of its view model: the user's name, the sections to show, and the
 * destinations its buttons lead to.
 */
public interface ProfileActions {

    String getUserName();

    void openConnectedDriveWebsite();

    void showLogoutDialog();

    void confirmLogout();

    void cancelLogout();

    void showChangePinDialog();

    void openChangePinScreen();

    void openResetPassword();

    void openPreferredDealer();

    Observable<Boolean> removePreferredDealer();

    Observable<PreferredDealerResponse> observePreferredDealer();

    boolean isConnectedPortalShown();

    String getConnectedDriveUrl();

    Observable<ProfileDestination> observeNavigation();

    boolean isPreferredDealerEnabled();
}
