/*
 * Contract for the startup screen: lifecycle from ComponentLifecycle, a callback for each screen
 * result, and streams for navigation intents and started-trip handling.
 */
package de.torvatec.connected.lib.startup.view_models;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.routes.StartupIntent;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface StartupViewModelApi extends ComponentLifecycle {
    void onFeedbackSkipped();

    void onUpgradeCheckDone();

    void onPlayStorePromptDone();

    void onPlayStorePromptAccepted();

    void onEulaResult(boolean showEula);

    void onConditionsUpdated(String[] conditions);

    void onExit();

    Observable<StartupIntent> getNextIntent();

    Completable getStartedTripStatus();

    void onTripIdSelected(String tripId);

    void onResume();
}
