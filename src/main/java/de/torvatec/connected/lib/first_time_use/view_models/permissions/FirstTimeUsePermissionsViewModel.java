package de.torvatec.connected.lib.first_time_use.view_models.permissions;

import android.content.pm.PackageManager;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.events.AnalyticsKey;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.NavigationTarget;

import f.a.d.f_2;

import h.o;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drives the permission step. A continue click emits the permissions to request. When the view
 * reports a selection, the choice is saved, tracked per permission and signalled as completed.
 */
public class FirstTimeUsePermissionsViewModel implements FirstTimeUsePermissionsViewModelContract {

    private static final Logger logger = LoggerFactory.getLogger("app");


    @Override
    public void onContinueClicked() {
        // Routed through the subject so the work runs in the subscription set up in the
        // constructor, where errors are logged.
        continueClicks.onNext(o.a);
    }

    @Override
    public f.a.k.b_2<o> getCompleted() {
        return completed;
    }

    @Override
    public f.a.k.b_2<NavigationTarget> getNavigation() {
        return navigation;
    }

    @Override
    public f.a.k.b_2<String[]> getPermissionsToRequest() {
        return permissionsToRequest;
    }

    @Override
    public void onPermissionsSelected() {
        permissionsManager.refreshPermissions();
        // Set to true whatever the user granted, so isFirstTimeUseNeeded returns false from then
        // on.
        storage.setPermissionsSelected(true);
        trackPermissionResults();
        // Emitted last, so observers of completed see the flag already saved and the analytics
        // already sent.
        completed.onNext(o.a);
    }

    @Override
    public void navigateToDrawer() {
        navigation.onNext(NavigationTarget.NAVIGATION_DRAWER_SCREEN);
    }

    @Override
    public boolean getFirstRun() {
        return firstRun;
    }

    /**
     * Field initializers run before the constructor body, so the subjects exist when
     * subscribeToContinueClicks runs.
     */
    private f.a.k.b_2<String[]> permissionsToRequest = f.a.k.b_2
            .a();
    private f.a.k.b_2<o> continueClicks = f.a.k.b_2
            .a();
    private f.a.k.b_2<o> completed = f.a.k.b_2
            .a();
    private f.a.k.b_2<NavigationTarget> navigation = f.a.k.b_2
            .a();

    private FirstTimeUseStorage storage;
    private PermissionChecker permissionChecker;
    private PermissionsApi permissionsManager;
    private EventSender tracker;
    private f.a.b.b_2 disposables;
    private boolean firstRun;

    public FirstTimeUsePermissionsViewModel(FirstTimeUseStorage storage,
            PermissionChecker permissionChecker, PermissionsApi permissionsManager,
            EventSender tracker, f.a.b.b_2 disposables,
            Boolean firstRun) {
        this.storage = storage;
        this.permissionChecker = permissionChecker;
        this.permissionsManager = permissionsManager;
        this.tracker = tracker;
        this.disposables = disposables;
        // Unboxing here throws a NullPointerException if firstRun is null.
        this.firstRun = firstRun;

        // The subscription is held by the injected disposables, and whoever owns them ends it.
        subscribeToContinueClicks();
    }

    private void subscribeToContinueClicks() {
        disposables.a(continueClicks.subscribe(
                new f_2<o>() {
                    @Override
                    public void accept(o aVoid) {
                        permissionsToRequest.onNext(permissionsManager.getRequiredPermissions());
                    }
                },
                new f_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.error("Unable to handle continue button click", throwable);
                    }
                }
        ));
    }

    /**
     * Sends one event per required permission and nothing if the list is empty.
     */
    private void trackPermissionResults() {
        for (String permission : permissionsManager.getRequiredPermissions()) {
            // Any result other than PERMISSION_GRANTED is counted as denied.
            boolean isPermissionGranted = permissionChecker.checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (isPermissionGranted) {
                tracker.sendEvent(AnalyticsEvent.PERMISSION_ALLOWED, new Pair<>(AnalyticsKey.PERMISSION_TYPE, permission));
            } else {
                tracker.sendEvent(AnalyticsEvent.PERMISSION_DENIED, new Pair<>(AnalyticsKey.PERMISSION_TYPE, permission));
            }
        }
    }
}
