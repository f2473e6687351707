/*
 * Builds the profile screen's ProfileViewModel from injected collaborators plus four values read
 * from Android resources. Those values are two booleans for the password-reset route and the
 * connected portal, a URL string, and a preferred-dealer switch. The single static method is
 * called by ProfileViewModule_ProvidesProfileViewModelFactory, which supplies all six arguments.
 * The class holds no state besides its coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.profile.presenter.ProfileActions;
import de.torvatec.connected.lib.profile.presenter.ProfileViewModel;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Module which provides means for a ProfileViewModel.
 */
public class ProfileViewModule {

    private static transient boolean[] $jacocoData = null;

    /**
     * Returns a new ProfileViewModel on every call, typed as ProfileActions. The resources
     * argument is dereferenced before anything is constructed, so a null one throws
     * NullPointerException and no view model is built.
     */
    public static ProfileActions createProfileViewModel(
            UserProfile userProfile,
            com.jakewharton.rxrelay2.Relay<LoginRequest> profile,
            PreferredDealerServiceApi clippingManager,
            EventSender eventSender,
            Resources resources,
            VehicleRepository vehicleList) {
        $jacocoInit()[1] = true;
        boolean shouldRouteToResetPasswordFormScreen =
                resources.getBoolean(R.bool.SHOULD_ROUTE_TO_RESET_PASSWORD_FORM_SCREEN);
        $jacocoInit()[2] = true;
        boolean showProfileConnectedPortal =
                resources.getBoolean(R.bool.SHOW_PROFILE_CONNECTED_PORTAL);
        $jacocoInit()[3] = true;
        String connectedDriveUrl =
                resources.getString(R.string.CONNECTED_DRIVE_URL);
        $jacocoInit()[4] = true;
        boolean shouldShowPreferredDealer =
                resources.getBoolean(R.bool.SHOULD_SHOW_PREFERRED_DEALER);
        // The four resource values are placed between the injected objects in the order the
        // constructor expects. Both booleans and the URL come after eventSender, and vehicleList
        // comes before the preferred-dealer flag.
        ProfileViewModel profileViewModel = new ProfileViewModel(userProfile, profile,
                clippingManager, eventSender, shouldRouteToResetPasswordFormScreen, showProfileConnectedPortal,
                connectedDriveUrl, vehicleList, shouldShowPreferredDealer);
        $jacocoInit()[5] = true;
        return profileViewModel;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-8255091859116336723L,
                "de/torvatec/connected/lib/dependency_injection/modules/ProfileViewModule",
                6);
        $jacocoData = newProbes;
        return newProbes;
    }
}
