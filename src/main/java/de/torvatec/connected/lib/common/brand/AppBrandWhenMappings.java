/*
 * Builds a static table that maps each AppBrand ordinal to a small case number, for use in
 * switches over the brand.
 */
package de.torvatec.connected.lib.common.brand;

import org.jacoco.agent.rt.internal.Offline;

public final class AppBrandWhenMappings {
    // coverage probes
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$common$utils$brand$AppBrand;

    static {
        boolean[] probes = $jacocoInit();
        // The table is sized to every constant, so any ordinal is a valid index. Constants not
        // assigned below keep 0, while the two listed ones get 1 and 2.
        $SwitchMap$de$bmw$connected$lib$common$utils$brand$AppBrand = new int[AppBrand.values().length];
        $SwitchMap$de$bmw$connected$lib$common$utils$brand$AppBrand[AppBrand.BMW.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$common$utils$brand$AppBrand[AppBrand.MINI.ordinal()] = 2;
        probes[0] = true;
    }

    private static boolean[] $jacocoInit(){
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = $jacocoData = Offline.getProbes(1989619907407860778L, "de/torvatec/connected/lib/common/utils/brand/AppBrand$WhenMappings", 1);
        }
        return probes;
    }
}
