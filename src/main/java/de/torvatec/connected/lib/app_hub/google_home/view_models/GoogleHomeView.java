package de.torvatec.connected.lib.app_hub.google_home.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.GoogleHomeRoute;

import io.reactivex.Observable;

public interface GoogleHomeView {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Each emits a navigation event: Google Home's Play Store page, or the Google Home app.
     */
    void openGoogleHomeOnPlayStore();

    void openGoogleHomeApp();

    Observable<GoogleHomeRoute> getNavigationEvents();

    Observable<LoadingState> getWidgetEvents();

    Observable<Boolean> getToggleEvents();
}
