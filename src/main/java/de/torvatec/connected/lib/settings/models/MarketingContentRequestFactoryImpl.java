/*
 * Builds the request body for the marketing content switch by wrapping the given status integer in
 * a new MarketingContentBody.
 */
package de.torvatec.connected.lib.settings.models;

import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;

/**
 * Implements the default implementation of MarketingContentRequestFactory.
 */
public class MarketingContentRequestFactoryImpl implements MarketingContentRequestFactory {

    @Override
    public MarketingContentBody createRequest(int mediaDistributionStatus) {
        return new MarketingContentBody(mediaDistributionStatus);
    }
}
