/*
 * Immutable list entry that pairs a ServiceContent with a display title and an order value. All
 * fields are set once in the constructor and are only read through getters.
 */
package de.torvatec.connected.lib.discover.models;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContent;

import org.jacoco.agent.rt.internal.Offline;

public class AllServicesListItem
{
	private static transient boolean[] $jacocoData;
	private int position;
	private int order;
	private String title;
	private ServiceContent service;

	/**
	 * No argument is checked, so a null title or service is stored as given and returned by the
	 * getters.
	 */
	public AllServicesListItem(int position, int order, String title, ServiceContent service)
	{
		boolean[] probes = $jacocoInit();
		this.position = position;
		this.order = order;
		this.title = title;
		this.service = service;
		probes[0] = true;
	}

	/**
	 * The order value is returned as given; no sorting or comparison happens in this class.
	 */
	public int getOrder()
	{
		boolean[] probes = $jacocoInit();
		int order = this.order;
		probes[2] = true;
		return order;
	}

	public String getTitle()
	{
		boolean[] probes = $jacocoInit();
		String title = this.title;
		probes[3] = true;
		return title;
	}

	public ServiceContent getService()
	{
		boolean[] probes = $jacocoInit();
		ServiceContent service = this.service;
		probes[4] = true;
		return service;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(-8978842797643288964L, "de/torvatec/connected/lib/discover/models/AllServicesListItem", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
