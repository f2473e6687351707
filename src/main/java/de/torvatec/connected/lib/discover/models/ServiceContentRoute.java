/*
 * Immutable value object that bundles a DiscoverItem with a route string and a path string. All
 * three are set once in the constructor and exposed only through getters.
 */
package de.torvatec.connected.lib.discover.models;

import de.torvatec.connected.lib.discover.DiscoverItem;

import org.jacoco.agent.rt.internal.Offline;

public class ServiceContentRoute
{
	private static transient boolean[] $jacocoData;
	private DiscoverItem discoverItem;
	private String route;
	private String path;

	/**
	 * Arguments are stored without checks, so null or empty values pass through to the getters
	 * unchanged.
	 */
	public ServiceContentRoute(DiscoverItem discoverItem, String route, String path)
	{
		boolean[] probes = $jacocoInit();
		this.discoverItem = discoverItem;
		this.route = route;
		this.path = path;
		probes[0] = true;
	}

	public DiscoverItem getDiscoverItem()
	{
		boolean[] probes = $jacocoInit();
		DiscoverItem discoverItem = this.discoverItem;
		probes[1] = true;
		return discoverItem;
	}

	public String getRoute()
	{
		boolean[] probes = $jacocoInit();
		String route = this.route;
		probes[2] = true;
		return route;
	}

	public String getPath()
	{
		boolean[] probes = $jacocoInit();
		String path = this.path;
		probes[3] = true;
		return path;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(2677893620055527285L, "de/torvatec/connected/lib/discover/models/ServiceContentRoute", 4);
			$jacocoData = probes;
		}
		return probes;
	}
}
