/*
 * Holds two lookup tables that turn enum ordinals into fixed case numbers, so switch statements on
 * CommuteData.TrafficLevel and BCONoTripRoute can branch on stable ints. The static block fills
 * each slot in its own try. A constant absent at run time throws NoSuchFieldError, which is caught
 * and leaves that slot at 0 instead of failing class loading.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCONoTripRoute;
import de.torvatec.connected.lib.commute_data.CommuteData;

import org.jacoco.agent.rt.internal.Offline;

class BCOSingleTripSharedViewModel$27 {
	private static transient boolean[] $jacocoData = null;
	/**
	 * Indexed by TrafficLevel ordinal: HEAVY gives 1, MEDIUM 2, LIGHT 3, and any other constant
	 * reads the default 0. For example, if LIGHT had ordinal 2, slot [2] would hold 3.
	 */
	static final int[] $SwitchMap$de$bmw$connected$lib$commute_data$model$CommuteData$TrafficLevel;
	/**
	 * Indexed by BCONoTripRoute ordinal: WELCOME gives 1, TRIP_FINISHED 2, and all others 0.
	 */
	static final int[] $SwitchMap$de$bmw$connected$lib$a4a$bco$use_cases$view_models$internal$BCONoTripRoute;

	static {
		boolean[] $jacocoInit = $jacocoInit();
		// Sized from values().length so every ordinal is a valid index, including constants that
		// have no case.
		$SwitchMap$de$bmw$connected$lib$commute_data$model$CommuteData$TrafficLevel = new int[CommuteData.TrafficLevel.values().length];
		try {
			$jacocoInit[0] = true;
			$SwitchMap$de$bmw$connected$lib$commute_data$model$CommuteData$TrafficLevel[CommuteData.TrafficLevel.HEAVY.ordinal()] = 1;
			$jacocoInit[1] = true;
		} catch (NoSuchFieldError e) {
			$jacocoInit[2] = true;
		}
		try {
			$SwitchMap$de$bmw$connected$lib$commute_data$model$CommuteData$TrafficLevel[CommuteData.TrafficLevel.MEDIUM.ordinal()] = 2;
			$jacocoInit[3] = true;
		} catch (NoSuchFieldError e) {
			$jacocoInit[4] = true;
		}
		try {
			$SwitchMap$de$bmw$connected$lib$commute_data$model$CommuteData$TrafficLevel[CommuteData.TrafficLevel.LIGHT.ordinal()] = 3;
			$jacocoInit[5] = true;
		} catch (NoSuchFieldError e) {
			$jacocoInit[6] = true;
		}
		$SwitchMap$de$bmw$connected$lib$a4a$bco$use_cases$view_models$internal$BCONoTripRoute = new int[BCONoTripRoute.values().length];
		try {
			$jacocoInit[7] = true;
			$SwitchMap$de$bmw$connected$lib$a4a$bco$use_cases$view_models$internal$BCONoTripRoute[BCONoTripRoute.WELCOME.ordinal()] = 1;
			$jacocoInit[8] = true;
		} catch (NoSuchFieldError e) {
			$jacocoInit[9] = true;
		}
		try {
			$SwitchMap$de$bmw$connected$lib$a4a$bco$use_cases$view_models$internal$BCONoTripRoute[BCONoTripRoute.TRIP_FINISHED.ordinal()] = 2;
			$jacocoInit[10] = true;
		} catch (NoSuchFieldError e) {
			$jacocoInit[11] = true;
		}
		$jacocoInit[12] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(7740832790130252535L, "de/torvatec/connected/lib/a4a/bco/use_cases/view_models/BCOSingleTripSharedViewModel$27", 13);
			$jacocoData = probes;
		}
		return probes;
	}
}
