package de.torvatec.connected.lib.settings.services.marketing;

import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;

import rx.f_2;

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
    f_2<Void> fetchStatus();

    /**
     * Updates the MarketingContent status on the server.
     *
     * @param body Specifies the new status.
     * @return Observable, which emits a boolean value, whether the update was successful or not.
     */
    f_2<Boolean> updateStatus(MarketingContentBody body);
}
