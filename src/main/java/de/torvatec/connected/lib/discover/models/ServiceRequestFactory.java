/*
 * Builds a news comment request body from a product id and message.
 */
package de.torvatec.connected.lib.discover.models;

import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;

public interface ServiceRequestFactory
{
	ServiceNewsCommentBody create(String productId, String message);
}
