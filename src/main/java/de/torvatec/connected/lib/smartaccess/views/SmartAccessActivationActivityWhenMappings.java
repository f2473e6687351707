/*
 * Builds a lookup table from UserSlotType ordinal to a small case number, so a switch on a slot
 * type can branch on int values: MASTER maps to 1 and SLAVE to 2. The table is filled once, in the
 * static initializer.
 */
package de.torvatec.connected.lib.smartaccess.views;

import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;

// Maps UserSlotType constants to the case indices used by SmartAccessActivationActivity.
public final class SmartAccessActivationActivityWhenMappings {
    private static transient boolean[] $jacocoData = null;
    /**
     * Sized to the number of UserSlotType constants. Example: indexing with SLAVE.ordinal()
     * returns 2. Any constant other than MASTER and SLAVE keeps the default 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$de$bmw$connected$lib$smartaccess$model$UserSlot$UserSlotType;

    static {
        boolean[] zArr = $jacocoInit();
        $SwitchMap$de$bmw$connected$lib$smartaccess$model$UserSlot$UserSlotType = new int[UserSlotType.values().length];
        $SwitchMap$de$bmw$connected$lib$smartaccess$model$UserSlot$UserSlotType[UserSlotType.MASTER.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$smartaccess$model$UserSlot$UserSlotType[UserSlotType.SLAVE.ordinal()] = 2;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests a single probe, marked once when the table is built.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(4509669364796817599L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessActivationActivity$WhenMappings", 1);
        $jacocoData = probes;
        return probes;
    }
}
