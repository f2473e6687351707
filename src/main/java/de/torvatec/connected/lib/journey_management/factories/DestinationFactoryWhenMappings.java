/*
 * Builds, at class load, a lookup table from Destination.DestinationTag ordinals to small case
 * numbers, used when switching on a tag. NONE maps to 1, HOME to 2 and WORK to 3.
 */
package de.torvatec.connected.lib.journey_management.factories;

import de.torvatec.connected.lib.journey_management.models.Destination;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationFactoryWhenMappings {
    private static transient boolean[] $jacocoData;

    public static final int[] $SwitchMap$de$bmw$connected$lib$places$models$SavedPlace$PlaceType;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The table is sized from values() and filled through ordinal(), so it follows the enum's
        // current order. Any tag not listed keeps 0. Example: if HOME had ordinal 4, entry 4 would
        // hold 2.
        $SwitchMap$de$bmw$connected$lib$places$models$SavedPlace$PlaceType = new int[Destination.DestinationTag.values().length];
        $SwitchMap$de$bmw$connected$lib$places$models$SavedPlace$PlaceType[Destination.DestinationTag.NONE.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$places$models$SavedPlace$PlaceType[Destination.DestinationTag.HOME.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$places$models$SavedPlace$PlaceType[Destination.DestinationTag.WORK.ordinal()] = 3;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4908283784329016231L,
                    "de/torvatec/connected/lib/journey_management/factories/DestinationFactory$WhenMappings", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
