package de.torvatec.connected.lib.eula.view_models;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.routes.LegalScreen;
import de.torvatec.connected.lib.settings.models.SettingsItem;

/**
 * Screen state is driven only through getConsentChanges; getConsentChecked and getAcceptEnabled
 * follow it, and getScreenRequests and getAcceptedEvents report the outcome of clicks. In
 * AcceptEulaViewModel, consent changes affect state only between init and deinit, so call init
 * before wiring the checkbox and deinit when the screen is gone.
 */
public interface AcceptEulaViewModelContract extends ComponentLifecycle {

    /**
     * @return A {@link BehaviorRelay} which should be subscribed to in order to find out whether the consent check
     * is checked or not
     */
    BehaviorRelay<Boolean> getConsentChecked();

    /**
     * @return A {@link BehaviorRelay} which should be subscribed to in order to find out whether the accept button must
     * be enabled or not
     */
    BehaviorRelay<Boolean> getAcceptEnabled();

    /**
     * @return The {@link PublishRelay} which accepts calls each time the state of the consent checkbox changes.
     */
    PublishRelay<Boolean> getConsentChanges();

    /**
     * When this method is called, the {@link AcceptEulaViewModelContract} persists the acceptance of the
     * Terms and Conditions where required and emits an accepted event.
     */
    void onAcceptClicked();

    /**
     * @return The {@link PublishRelay} which emits each time the Terms and Conditions were accepted.
     */
    PublishRelay<MapReadyEvent> getAcceptedEvents();

    /**
     * @return The {@link PublishRelay} which should be subscribed to in order to obtain updates each time the view
     * model requested the startup of a new screen.
     */
    PublishRelay<LegalScreen> getScreenRequests();

    /**
     * When this method is called, the {@link AcceptEulaViewModelContract} requests the
     * screen for displaying the clicked item.
     *
     * @param item The item that was clicked
     */
    void onSettingsItemClick(SettingsItem item);
}
