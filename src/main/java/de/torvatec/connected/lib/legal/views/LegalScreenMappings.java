/*
 * Builds, once at class load, a lookup table from EulaScreen ordinals to small case numbers, so a
 * switch can branch on the looked-up value instead of on the enum constant itself.
 */
package de.torvatec.connected.lib.legal.views;

import de.torvatec.connected.lib.routes.EulaScreen;

/**
 * Maps each EulaScreen ordinal to a case number from 1 to 6 in the order listed here. Unlisted
 * constants stay 0 and reach the default branch.
 */
public final class LegalScreenMappings
{
    private static transient boolean[] $jacocoData = null;
    public static final int[] $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen;

    static
    {
        boolean[] $jacocoInit = $jacocoInit();
        // The array is sized from values() at run time, so every ordinal is a valid index. For
        // example, whatever ordinal IMPRINT_SCREEN has, that slot holds 4, and a switch on the
        // looked-up value takes case 4. Adding or reordering constants keeps the lookups in range.
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen = new int[EulaScreen.values().length];
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.PRIVACY_AND_TERMS_SCREEN.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.LEARNED_DESTINATIONS_SCREEN.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.DELETE_ALL_PERSONAL_DATA_DIALOG.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.IMPRINT_SCREEN.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.LICENSE_INFORMATION_SCREEN.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$navigation$LegalScreen[EulaScreen.MARKETING_CONTENT_NOTIFICATION_SCREEN.ordinal()] = 6;
        $jacocoInit[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = LegalScreenMappings.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(3837584151694223149L, "de/torvatec/connected/lib/legal/views/LegalFragment$WhenMappings", 1);
        LegalScreenMappings.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

}
