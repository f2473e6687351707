/*
 * Holds two lookup tables, indexed by UserSlotType ordinal, that SmartAccessDataViewModule
 * switches on when it picks details and activation view models. Both tables are filled once, when
 * the class loads.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;

/**
 * Maps each UserSlotType to its case in the switches of SmartAccessDataViewModule
 * (1 = SLAVE, 2 = MASTER, 0 = no case).
 */
public final class SmartAccessUserSlotMappings {

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SmartAccessUserSlotMappings.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-5481408744687656077L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule$WhenMappings", 1);
            SmartAccessUserSlotMappings.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
    public static final int[] DETAILS_SWITCH_MAP;
    public static final int[] ACTIVATION_SWITCH_MAP;

    static {
        boolean[] $jacocoData = $jacocoInit();
        // Sized by the enum's current number of constants, so every ordinal is a valid index.
        // Entries not assigned below keep Java's default of 0 and lead to the module's default
        // branch.
        DETAILS_SWITCH_MAP = new int[UserSlotType.values().length];
        DETAILS_SWITCH_MAP[UserSlotType.SLAVE.ordinal()] = 1;
        DETAILS_SWITCH_MAP[UserSlotType.MASTER.ordinal()] = 2;
        // The activation table is filled independently of the details table, so changing one
        // mapping does not affect the other.
        ACTIVATION_SWITCH_MAP = new int[UserSlotType.values().length];
        ACTIVATION_SWITCH_MAP[UserSlotType.SLAVE.ordinal()] = 1;
        ACTIVATION_SWITCH_MAP[UserSlotType.MASTER.ordinal()] = 2;
        $jacocoData[0] = true;
    }
}
