/*
 * Builds the request body for a news comment from a product id and message text.
 */
package de.torvatec.connected.lib.discover.models;

import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;

import org.jacoco.agent.rt.internal.Offline;

public class ServiceNewsCommentRequestFactory implements ServiceRequestFactory
{
	private static transient boolean[] $jacocoData;

	public ServiceNewsCommentRequestFactory()
	{
		$jacocoInit()[0] = true;
	}

	/**
	 * Each call returns a new ServiceNewsCommentBody with both arguments passed straight through
	 * without validation, so empty or null values reach the body as given.
	 */
	@Override
	public ServiceNewsCommentBody create(String productId, String message)
	{
		boolean[] probes = $jacocoInit();
		ServiceNewsCommentBody body = new ServiceNewsCommentBody(productId, message);
		probes[1] = true;
		return body;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(-7860465155603009307L, "de/torvatec/connected/lib/discover/models/ServiceNewsCommentRequestFactory", 2);
			$jacocoData = probes;
		}
		return probes;
	}
}
