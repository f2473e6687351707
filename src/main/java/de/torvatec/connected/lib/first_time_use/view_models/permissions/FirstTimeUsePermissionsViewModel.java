/*
 * Drives the first-time permissions screen through RxJava subjects. A continue click goes into
 * continueClicks, and the subscription made in the constructor answers it by emitting the required
 * permission names on permissionsToRequest for the view to request. When the view reports the
 * dialog is done, onPermissionsSelected refreshes the permissions manager, stores the selected
 * flag, sends one allowed or denied analytics event per required permission and then emits on
 * completed. The subscription is added to the injected CompositeDisposable, so its owner decides
 * when click handling stops.
 */
package de.torvatec.connected.lib.first_time_use.view_models.permissions;

import android.content.pm.PackageManager;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.NavigationTarget;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirstTimeUsePermissionsViewModel implements FirstTimeUsePermissionsViewModelContract {

    private static final Logger logger = LoggerFactory.getLogger("app");


    @Override
    public void onContinueClicked() {
        // The click only becomes a permission request through the constructor's subscription; once
        // the injected disposables are cleared, clicks are silently dropped.
        continueClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Unit> getCompleted() {
        // PublishSubject delivers only to observers subscribed at emission time, so the view must
        // subscribe before onPermissionsSelected runs or it misses completion.
        return completed;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<NavigationTarget> getNavigation() {
        return navigation;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<String[]> getPermissionsToRequest() {
        return permissionsToRequest;
    }

    @Override
    public void onPermissionsSelected() {
        permissionsManager.refreshPermissions();
        // The flag is written before completed fires, so anything reacting to completion already
        // sees permissions as selected.
        storage.setPermissionsSelected(true);
        trackPermissionResults();
        completed.onNext(Unit.INSTANCE);
    }

    @Override
    public void navigateToDrawer() {
        navigation.onNext(NavigationTarget.NAVIGATION_DRAWER_SCREEN);
    }

    @Override
    public boolean getFirstRun() {
        return firstRun;
    }

    private io.reactivex.subjects.PublishSubject<String[]> permissionsToRequest = io.reactivex.subjects.PublishSubject
            .create();
    private io.reactivex.subjects.PublishSubject<Unit> continueClicks = io.reactivex.subjects.PublishSubject
            .create();
    private io.reactivex.subjects.PublishSubject<Unit> completed = io.reactivex.subjects.PublishSubject
            .create();
    private io.reactivex.subjects.PublishSubject<NavigationTarget> navigation = io.reactivex.subjects.PublishSubject
            .create();

    private FirstTimeUseStorage storage;
    private PermissionChecker permissionChecker;
    private PermissionsApi permissionsManager;
    private EventSender tracker;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private boolean firstRun;

    public FirstTimeUsePermissionsViewModel(FirstTimeUseStorage storage,
            PermissionChecker permissionChecker, PermissionsApi permissionsManager,
            EventSender tracker, io.reactivex.disposables.CompositeDisposable disposables,
            Boolean firstRun) {
        this.storage = storage;
        this.permissionChecker = permissionChecker;
        this.permissionsManager = permissionsManager;
        this.tracker = tracker;
        this.disposables = disposables;
        // Unboxed from the Boolean parameter, so passing null throws a NullPointerException here.
        this.firstRun = firstRun;

        // Must run after disposables is assigned, because the subscription is added to it.
        subscribeToContinueClicks();
    }

    private void subscribeToContinueClicks() {
        disposables.add(continueClicks.subscribe(
                new Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) {
                        permissionsToRequest.onNext(permissionsManager.getRequiredPermissions());
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only logged; after an error the subscription ends, so later continue
                        // clicks are no longer turned into permission requests.
                        logger.error("Unable to handle continue button click", throwable);
                    }
                }
        ));
    }

    private void trackPermissionResults() {
        // Sends exactly one event per entry returned by getRequiredPermissions at this moment.
        for (String permission : permissionsManager.getRequiredPermissions()) {
            // Only PERMISSION_GRANTED counts as allowed; any other result, such as
            // PERMISSION_DENIED (-1), is tracked as denied.
            boolean isPermissionGranted = permissionChecker.checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (isPermissionGranted) {
                tracker.sendEvent(AnalyticsEvent.PERMISSION_ALLOWED, new Pair<>(AnalyticsKey2.PERMISSION_TYPE, permission));
            } else {
                tracker.sendEvent(AnalyticsEvent.PERMISSION_DENIED, new Pair<>(AnalyticsKey2.PERMISSION_TYPE, permission));
            }
        }
    }
}
