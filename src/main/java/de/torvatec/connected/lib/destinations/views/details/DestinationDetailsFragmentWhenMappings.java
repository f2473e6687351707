/*
 * Builds, once during class initialization, a lookup table from DestinationAction ordinals to the
 * case numbers 1 to 5, so that a switch can branch on fixed constants.
 */
package de.torvatec.connected.lib.destinations.views.details;

import de.torvatec.connected.lib.routes.DestinationAction;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Maps the ordinals of {@link DestinationAction} to the case numbers used by the details fragment.
 */
public final class DestinationDetailsFragmentWhenMappings {
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$routes$DestinationAction;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Sized to cover every DestinationAction constant; any constant not listed below keeps 0,
        // which matches no numbered case.
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction = new int[DestinationAction.values().length];
        // These writes are not wrapped in NoSuchFieldError handlers, so a constant missing at run
        // time makes class initialization fail.
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction[DestinationAction.NOTIFY_USER_SENT_TO_CAR_IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction[DestinationAction.NOTIFY_USER_SENT_TO_CAR_COMPLETED.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction[DestinationAction.NOTIFY_USER_SENT_TO_CAR_FAILED.ordinal()] = 3;
        // Example: if EDIT_DESTINATION had ordinal 3, slot 3 would hold 4, and a switch on that
        // action would take case 4.
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction[DestinationAction.EDIT_DESTINATION.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$routes$DestinationAction[DestinationAction.DELETE_DESTINATION.ordinal()] = 5;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3989639646556969785L, "de/torvatec/connected/lib/destinations/views/details/DestinationDetailsFragment$WhenMappings", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
