package de.torvatec.connected.lib.settings.models;

import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;

/**
 * The MarketingContentRequestFactory provides methods to generate MarketingContentRequest objects.
 */
public interface MarketingContentRequestFactory {

    /**
     * Method to generate a new MarketingContentBody object.
     *
     * @param mediaDistributionStatus The status, which has to be use on the server.
     * @return The new MarketingContentBody object with the status code.
     */
    MarketingContentBody createRequest(int mediaDistributionStatus);
}
