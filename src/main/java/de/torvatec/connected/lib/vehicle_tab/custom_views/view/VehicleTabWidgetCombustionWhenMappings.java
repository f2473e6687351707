/*
 * Builds a lookup table from DoorLockState ordinals to case numbers for a switch over lock states.
 * LOCKED maps to 1 and UNLOCKED to 2, and any other state keeps the default 0. The array is sized
 * by DoorLockState.values().length, so every ordinal is a valid index, and it is filled once in
 * the static initializer.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;

import org.jacoco.agent.rt.internal.Offline;

public final class VehicleTabWidgetCombustionWhenMappings {
    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$cararea$status$lock$LockState;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $SwitchMap$de$bmw$connected$lib$cararea$status$lock$LockState = new int[DoorLockState.values().length];
        $SwitchMap$de$bmw$connected$lib$cararea$status$lock$LockState[DoorLockState.LOCKED.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$cararea$status$lock$LockState[DoorLockState.UNLOCKED.ordinal()] = 2;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(376984108462668581L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$WhenMappings", 1);
        $jacocoData = zArr;
        return zArr;
    }
}
