package de.torvatec.connected.lib.app_hub.google_home.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.GoogleHomeRoute;

import io.reactivex.Observable;

public interface GoogleHomeView {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Showing and hiding loading are separate calls, so every showLoading needs a matching
     * hideLoading.
     */
    void showLoading();

    void hideLoading();

    Observable<GoogleHomeRoute> getNavigationEvents();

    Observable<LoadingState> getWidgetEvents();

    Observable<Boolean> getToggleEvents();
}
