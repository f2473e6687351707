package de.torvatec.connected.lib.settings.services.marketing;

import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;

import rx.Observable;

/**
 * Defines the MarketingContent API.
 */
public interface MarketingContentSwitch {

    /**
     * Fetches the MarketingContent status from server and updates the
     * {@link de.torvatec.connected.lib.auth.model.UserProfile}.
     *
     * @return Observable, which emits a Void object.
     */
    Observable<Void> fetchStatus();

    /**
     * Updates the MarketingContent status on the server.
     *
     * @param body Specifies the new status.
     * @return Observable, which emits a boolean value, whether the update was successful or not.
     */
    Observable<Boolean> updateStatus(MarketingContentBody body);
}
