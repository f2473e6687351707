/*
 * Supplies four int lookup tables, indexed by enum ordinal, for the enum switches in
 * VehicleTabWidgetPhevAndBev. They map DriveTrain, DoorLockState, ChargingIconState and
 * ChargingState constants to case numbers starting at 1. Any constant not listed keeps the array
 * default 0, which falls to the switch's default branch. All tables are filled once in the static
 * initializer, which then marks its single coverage probe.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.cararea.custom_views.states.ChargingState;
import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingIconState;

import org.jacoco.agent.rt.internal.Offline;

/** Ordinal lookup tables for the enum switches of VehicleTabWidgetPhevAndBev. */
public final class VehicleTabWidgetPhevAndBevWhenMappings {
    private static transient boolean[] $jacocoData;
    /**
     * Drive-train cases: for example, PHEV.ordinal() reads 2 and BEV_REX reads 1, while any other
     * drive train reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        boolean[] probes = $jacocoInit();
        // Sizing by values().length makes every ordinal a valid index, so unlisted constants read
        // 0 instead of throwing.
        $EnumSwitchMapping$0 = new int[VehicleData.DriveTrain.values().length];
        $EnumSwitchMapping$0[VehicleData.DriveTrain.BEV_REX.ordinal()] = 1;
        $EnumSwitchMapping$0[VehicleData.DriveTrain.PHEV.ordinal()] = 2;
        // LOCKED reads 1 and UNLOCKED reads 2; any other lock state reads 0.
        $EnumSwitchMapping$1 = new int[DoorLockState.values().length];
        $EnumSwitchMapping$1[DoorLockState.LOCKED.ordinal()] = 1;
        $EnumSwitchMapping$1[DoorLockState.UNLOCKED.ordinal()] = 2;
        // Six icon states map to 1 through 6. Any ChargingIconState added later reads 0 until it is
        // listed here.
        $EnumSwitchMapping$2 = new int[ChargingIconState.values().length];
        $EnumSwitchMapping$2[ChargingIconState.ICON_WHITE_NO_ANIMATION.ordinal()] = 1;
        $EnumSwitchMapping$2[ChargingIconState.ICON_BLUE_NO_ANIMATION.ordinal()] = 2;
        $EnumSwitchMapping$2[ChargingIconState.ICON_GREEN_NO_ANIMATION.ordinal()] = 3;
        $EnumSwitchMapping$2[ChargingIconState.ICON_RED_FLASHING.ordinal()] = 4;
        $EnumSwitchMapping$2[ChargingIconState.ICON_BLUE_PULSING.ordinal()] = 5;
        $EnumSwitchMapping$2[ChargingIconState.NO_ICON.ordinal()] = 6;
        // Six charging states map to 1 through 6 in the listed order; for example, ERROR reads 5.
        $EnumSwitchMapping$3 = new int[ChargingState.values().length];
        $EnumSwitchMapping$3[ChargingState.CHARGING.ordinal()] = 1;
        $EnumSwitchMapping$3[ChargingState.FULLY_CHARGED_AT.ordinal()] = 2;
        $EnumSwitchMapping$3[ChargingState.FINISHED_FULLY_CHARGED.ordinal()] = 3;
        $EnumSwitchMapping$3[ChargingState.WAITING_FOR_CHARGING.ordinal()] = 4;
        $EnumSwitchMapping$3[ChargingState.ERROR.ordinal()] = 5;
        $EnumSwitchMapping$3[ChargingState.FINISHED_NOT_FULL.ordinal()] = 6;
        // Marked only after all four tables are filled. If an enum lookup above throws, class
        // initialization fails and the probe stays unset.
        probes[0] = true;
    }

    /**
     * Same lazy probe lookup as the other classes, but with a single slot.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = VehicleTabWidgetPhevAndBevWhenMappings.$jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-5995641071794639179L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$WhenMappings", 1);
        VehicleTabWidgetPhevAndBevWhenMappings.$jacocoData = newProbes;
        return newProbes;
    }
}
