/*
 * Backs the detail screen of one partner app. setPartnerApp must be called first, because every
 * getter except getTitle and getStateChanges throws a RuntimeException while no app is set. Each
 * open action asks the ExternalRouterApi for an Intent for the app's package name and pushes the
 * resulting action into a relay that getStateChanges exposes. If the router throws
 * UnableToHandleIntentException, an action carrying a localized error message is pushed instead.
 * Opening the app or its store page also sends an analytics event with the app's name and install
 * status.
 */
package de.torvatec.connected.lib.app_hub.view_models;

import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.app_hub.models.A4AAppDetailAction;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

/**
 * Provides the details of a partner app listed in the Hub and the actions
 * to open it, its store page or its permission settings.
 */
public class A4APartnerAppDetailsViewModel implements AppHubPartnerApi {

    /**
     * Every action built by openPlayStore, openApp and openPermissions is pushed here and exposed
     * as is by getStateChanges.
     */
    private PublishRelay<A4AAppDetailAction> detailsSubject = PublishRelay.create();
    private EventSender tracker;
    private ExternalRouterApi appLauncher;
    private Resources resources;
    /**
     * Null until setPartnerApp is called. Each later call replaces it, so the getters and the open
     * actions always read the most recently set app.
     */
    private A4APartnerApp partnerApp;
    /**
     * Chooses the title: the compatible-apps string when true, otherwise the plain hub string.
     */
    private boolean showCompatibleTitle;

    public A4APartnerAppDetailsViewModel(EventSender tracker,
                                         ExternalRouterApi appLauncher,
                                         Resources resources,
                                         boolean showCompatibleTitle) {
        this.tracker = tracker;
        this.appLauncher = appLauncher;
        this.resources = resources;
        this.showCompatibleTitle = showCompatibleTitle;
    }

    @Override
    public void setPartnerApp(@NonNull A4APartnerApp partnerApp) {
        this.partnerApp = partnerApp;
    }

    @NonNull
    @Override
    public String getTitle() {
        if (showCompatibleTitle) {
            return resources.getString(R.string.app_hub_compatible_apps);
        } else {
            return resources.getString(R.string.hub);
        }
    }

    @NonNull
    @Override
    public Observable<A4AAppDetailAction> getStateChanges() {
        // Returned without a scheduler switch, so actions arrive on the thread that called the
        // open method. A PublishRelay delivers only to observers subscribed at that moment, so
        // earlier actions are not replayed.
        return detailsSubject;
    }

    @NonNull
    @Override
    public String getAppName() {
        if (partnerApp != null) {
            return partnerApp.getName();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    @NonNull
    @Override
    public String getOverview() {
        if (partnerApp != null) {
            return partnerApp.getOverview();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    @NonNull
    @Override
    public List<String> getBannerImageUrls() {
        if (partnerApp != null) {
            return partnerApp.getBannerImageUrls();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    @NonNull
    @Override
    public Boolean isNewAddition() {
        if (partnerApp != null) {
            return partnerApp.isNewAddition();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    @NonNull
    @Override
    public Boolean isInstalledOnDevice() {
        if (partnerApp != null) {
            return partnerApp.isInstalledOnDevice();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    @NonNull
    @Override
    public Boolean isStoragePermissionNeeded() {
        if (partnerApp != null) {
            // Needed only for an installed app that lacks the grant. For example, an installed app
            // without the grant gives true, and an app that is not installed gives false whatever
            // its grant state.
            return partnerApp.isInstalledOnDevice() && !partnerApp.isStoragePermissionGranted();
        } else {
            throwIfNoModel();
            return null;
        }
    }

    /**
     * The event is tracked before the store action is emitted. openPermissions sends no event.
     */
    @Override
    public void openPlayStore() {
        trackAction();
        detailsSubject.accept(buildPlayStoreModel());
    }

    @Override
    public void openApp() {
        trackAction();
        detailsSubject.accept(buildPartnerAppModel());
    }

    @Override
    public void openPermissions() {
        detailsSubject.accept(buildPermissionsModel());
    }

    /**
     * On UnableToHandleIntentException the action carries the localized store error text through
     * forUrl. Subscribers get an action in either case, and the exception never leaves this
     * method.
     */
    private A4AAppDetailAction buildPlayStoreModel() {
        try {
            Intent intent = appLauncher.storeDetailsIntent(partnerApp.getPackageName());
            return A4AAppDetailAction.forIntent(intent);
        } catch (UnableToHandleIntentException e) {
            return A4AAppDetailAction.forUrl(
                    resources.getString(R.string.unable_to_open_play_store_error_message));
        }
    }

    /**
     * Same fallback as the store action, but with the launch Intent and the partner-app error
     * text.
     */
    private A4AAppDetailAction buildPartnerAppModel() {
        try {
            Intent intent = appLauncher.launchPackageIntent(partnerApp.getPackageName());
            return A4AAppDetailAction.forIntent(intent);
        } catch (UnableToHandleIntentException e) {
            return A4AAppDetailAction.forUrl(
                    resources.getString(R.string.unable_to_open_partner_app_error_message));
        }
    }

    /**
     * Same fallback again, with the app settings Intent and the permissions error text.
     */
    private A4AAppDetailAction buildPermissionsModel() {
        try {
            Intent intent = appLauncher.packageSettingsIntent(partnerApp.getPackageName());
            return A4AAppDetailAction.forIntent(intent);
        } catch (UnableToHandleIntentException e) {
            return A4AAppDetailAction.forUrl(
                    resources.getString(R.string.unable_to_access_permissions_error_message));
        }
    }

    /**
     * Declared void but never returns normally, which is why each getter still needs its own
     * return null after the call.
     */
    private void throwIfNoModel() {
        throw new RuntimeException("Model must be set before trying to access its properties");
    }

    /**
     * Sends the app's name and its status as the value Installed or NotInstalled. It reads
     * partnerApp, so the app must be set before openApp or openPlayStore is called.
     */
    private void trackAction() {
        tracker.sendEvent(AnalyticsEvent.APP_HUB_PARTNER_APP_OR_PLAY_STORE_OPENED, Arrays.asList(
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.APP_LIST_ITEM, partnerApp.getName()),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.STATUS, partnerApp.isInstalledOnDevice() ? "Installed" : "NotInstalled")
        ));
    }
}
