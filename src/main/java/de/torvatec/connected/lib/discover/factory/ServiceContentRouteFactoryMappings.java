/*
 * Builds two switch lookup tables during class initialization: one maps DiscoverItem ordinals to
 * case numbers 1 to 3, and the other maps RouteType ordinals to 1 and 2.
 * ServiceContentRouteFactory.open indexes both tables, so each number here must match a case
 * there. Every write is guarded, so a constant missing at run time leaves its slot at 0 instead of
 * failing class initialization.
 */
package de.torvatec.connected.lib.discover.factory;

import de.torvatec.connected.lib.discover.DiscoverItem;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Maps enum ordinals to the case numbers used by {@link ServiceContentRouteFactory}.
 */
class ServiceContentRouteFactoryMappings {
    private static transient boolean[] $jacocoData = null;
    static final int[] $SwitchMap$de$bmw$connected$lib$discover$DiscoverItem;
    static final int[] $SwitchMap$de$bmw$connected$lib$discover$factory$RouteType;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Sized to cover all DiscoverItem constants; any unlisted constant stays 0 and reaches the
        // default branch in open.
        $SwitchMap$de$bmw$connected$lib$discover$DiscoverItem = new int[DiscoverItem.values().length];
        try {
            $jacocoInit[0] = true;
            $SwitchMap$de$bmw$connected$lib$discover$DiscoverItem[DiscoverItem.EXTERNAL.ordinal()] = 1;
            $jacocoInit[1] = true;
        } catch (NoSuchFieldError e) {
            $jacocoInit[2] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$discover$DiscoverItem[DiscoverItem.INTERNAL.ordinal()] = 2;
            $jacocoInit[3] = true;
        } catch (NoSuchFieldError e) {
            $jacocoInit[4] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$discover$DiscoverItem[DiscoverItem.NATIVE.ordinal()] = 3;
            $jacocoInit[5] = true;
        } catch (NoSuchFieldError e) {
            $jacocoInit[6] = true;
        }
        // RouteType.EMPTY is never written, so it keeps 0 and the native branch in open ignores
        // it.
        $SwitchMap$de$bmw$connected$lib$discover$factory$RouteType = new int[RouteType.values().length];
        try {
            $jacocoInit[7] = true;
            $SwitchMap$de$bmw$connected$lib$discover$factory$RouteType[RouteType.ROADSIDE_ASSISTANCE.ordinal()] = 1;
            $jacocoInit[8] = true;
        } catch (NoSuchFieldError e) {
            $jacocoInit[9] = true;
        }
        try {
            // Example: if NEARBY_DEALER_SEARCH had ordinal 2, slot 2 would hold 2, and open would
            // start the dealer points-of-interest screen.
            $SwitchMap$de$bmw$connected$lib$discover$factory$RouteType[RouteType.NEARBY_DEALER_SEARCH.ordinal()] = 2;
            $jacocoInit[10] = true;
        } catch (NoSuchFieldError e) {
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4565436887192096911L, "de/torvatec/connected/lib/discover/factory/ServiceContentRouteFactory$2", 13);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
