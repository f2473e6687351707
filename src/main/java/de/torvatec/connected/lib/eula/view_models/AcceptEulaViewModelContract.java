package de.torvatec.connected.lib.eula.view_models;

import com.b.b.a_2;
import com.b.b.c_2;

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
     * @return A {@link a_2} which should be subscribed to in order to find out whether the consent check
     * is checked or not
     */
    a_2<Boolean> getConsentChecked();

    /**
     * @return A {@link a_2} which should be subscribed to in order to find out whether the accept button must
     * be enabled or not
     */
    a_2<Boolean> getAcceptEnabled();

    /**
     * @return The {@link c_2} which accepts calls each time the state of the consent checkbox changes.
     */
    c_2<Boolean> getConsentChanges();

    /**
     * When this method is called, the {@link AcceptEulaViewModelContract} persists the acceptance of the
     * Terms and Conditions where required and emits an accepted event.
     */
    void onAcceptClicked();

    /**
     * @return The {@link c_2} which emits each time the Terms and Conditions were accepted.
     */
    c_2<MapReadyEvent> getAcceptedEvents();

    /**
     * @return The {@link c_2} which should be subscribed to in order to obtain updates each time the view
     * model requested the startup of a new screen.
     */
    c_2<LegalScreen> getScreenRequests();

    /**
     * When this method is called, the {@link AcceptEulaViewModelContract} requests the
     * screen for displaying the clicked item.
     *
     * @param item The item that was clicked
     */
    void onSettingsItemClick(SettingsItem item);
}
