/*
 * Lookup tables that turn enum ordinals into dense case numbers 1 to 4, for switch statements over
 * SendToVehicleState and LoadingState. Each array is as long as its enum. A constant that is not
 * listed keeps 0, which matches no case and falls to the default branch. Both tables are filled
 * once, when the class initializes.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.SendToVehicleState;

import org.jacoco.agent.rt.internal.Offline;

public final class PointsOfInterestWhenMappings {
	private static transient boolean[] $jacocoData;
	public static final int[] $EnumSwitchMapping$0;
	public static final int[] $EnumSwitchMapping$1;
	
	static {
		boolean[] arr$ = $jacocoInit();
		// Entries are computed from ordinal() at class initialization. For example, if
		// SEND_TO_VEHICLE_MESSAGES_SUCCESS has ordinal 1, then slot 1 holds 2, and a switch on
		// $EnumSwitchMapping$0[state.ordinal()] takes case 2. Reordering the enum constants
		// therefore does not break the mapping.
		$EnumSwitchMapping$0 = new int[SendToVehicleState.values().length];
		$EnumSwitchMapping$0[SendToVehicleState.SEND_TO_VEHICLE_MESSAGES_IN_PROGRESS.ordinal()] = 1;
		$EnumSwitchMapping$0[SendToVehicleState.SEND_TO_VEHICLE_MESSAGES_SUCCESS.ordinal()] = 2;
		$EnumSwitchMapping$0[SendToVehicleState.SEND_TO_VEHICLE_MESSAGES_FAILED.ordinal()] = 3;
		$EnumSwitchMapping$0[SendToVehicleState.OPEN_PHONE_INTENT_CHOOSER.ordinal()] = 4;
		// Same scheme for LoadingState. The four listed states map to cases 1 to 4 in the order
		// written.
		$EnumSwitchMapping$1 = new int[LoadingState.values().length];
		$EnumSwitchMapping$1[LoadingState.INIT_LOADING.ordinal()] = 1;
		$EnumSwitchMapping$1[LoadingState.LOADING_COMPLETED.ordinal()] = 2;
		$EnumSwitchMapping$1[LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE.ordinal()] = 3;
		$EnumSwitchMapping$1[LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE.ordinal()] = 4;
		arr$[0] = true;
	}
	
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = PointsOfInterestWhenMappings.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(-5243335170172122142L, "de/torvatec/connected/lib/points_of_interest/views/PointsOfInterestFragment$WhenMappings", 1);
			PointsOfInterestWhenMappings.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
