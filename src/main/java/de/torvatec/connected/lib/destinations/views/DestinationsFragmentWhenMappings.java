/*
 * Builds a lookup table that turns each SearchRoute constant's ordinal into a fixed case number
 * from 1 to 6, so a switch over these numbers does not depend on the enum's declaration order.
 */
package de.torvatec.connected.lib.destinations.views;

import de.torvatec.connected.lib.routes.SearchRoute;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationsFragmentWhenMappings {
	private static transient boolean[] $jacocoData = null;
	
	public static final int[] $SwitchMap$de$bmw$connected$lib$search$SearchRoute;
	
	static {
		boolean[] $jacocoData = $jacocoInit();
		// Sized to every SearchRoute constant; any constant not assigned below keeps 0, which
		// matches none of the case numbers 1 to 6.
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute = new int[SearchRoute.values().length];
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.NEARBY_SEARCH_ROUTE.ordinal()] = 1;
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.CONTACTS_SEARCH_ROUTE.ordinal()] = 2;
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.CHARGING_STATIONS_SEARCH_ROUTE.ordinal()] = 3;
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.FUEL_SEARCH_ROUTE.ordinal()] = 4;
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.DEALERS_SEARCH_ROUTE.ordinal()] = 5;
		$SwitchMap$de$bmw$connected$lib$search$SearchRoute[SearchRoute.PARKING_SEARCH_ROUTE.ordinal()] = 6;
		// The table is filled once in the static initializer, so a single probe records that it
		// ran.
		$jacocoData[0] = true;
	}

	// Lazily fetches the coverage probes for this class.
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = DestinationsFragmentWhenMappings.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(-2988027809563111051L,
				"de/torvatec/connected/lib/destinations/views/DestinationsFragment$WhenMappings", 1);
			DestinationsFragmentWhenMappings.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
