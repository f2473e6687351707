/*
 * Builds four static int tables, filled once when the class is initialized, that turn an enum
 * constant's ordinal into a small case number: one each for FindMateType, Route, PictureSource and
 * FindMateTagSettingsFragment.ConfigurationMode. A lookup reads table[value.ordinal()]; a slot
 * that no entry assigns stays 0, which none of the listed case numbers uses. Each step also sets a
 * flag in one shared boolean probe array, fetched once through initProbes before anything else, so
 * the flags record which assignments and which catch blocks actually ran.
 */
package de.torvatec.connected.lib.find_mate.view;

import de.torvatec.connected.lib.find_mate.api.PictureSource;
import de.torvatec.connected.lib.find_mate.api.FindMateType;
import de.torvatec.connected.lib.routes.Route;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Enum ordinal lookup tables used by switch statements in
 * {@link FindMateTagSettingsFragment}, instrumented with coverage probes.
 */
class FindMateTagSettingsFragment$18 {
    /**
     * Null until initProbes first runs; afterwards it holds 41 flags, and the static initializer
     * writes every index from 0 through 40.
     */
    private static transient boolean[] probes = null;
    /**
     * Indexed by FindMateType ordinal and holds 1 to 6 for the six listed constants, 0 for any
     * other ordinal.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType;
    /**
     * Indexed by Route ordinal, whatever its name says; it holds 1 to 7 for the listed constants,
     * 0 otherwise.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$ui$ViewCommand;
    /**
     * Indexed by PictureSource ordinal: SELECT_FROM_GALLERY gives 1, TAKE_PICTURE 2, USE_OLD_PHOTO
     * 3, any other constant 0.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$PictureSource;
    /**
     * Indexed by ConfigurationMode ordinal: ADD_NEW_TAG_CONFIGURATION gives 1,
     * SETTINGS_CONFIGURATION 2, any other constant 0.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$view$FindMateTagSettingsFragment$ConfigurationMode;

    static {
        // The array must exist before the first probes[i] write below, and it is requested with 41
        // slots, enough for the highest index used, 40.
        boolean[] probes = initProbes();

        // The size comes from values().length at run time, so every ordinal of the loaded FindMateType
        // has a slot, including constants not listed here.
        $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType = new int[FindMateType.values().length];
        // Set only once the TagType table has been allocated; an exception from values() would
        // leave it false.
        probes[0] = true;
        // A NoSuchFieldError means the loaded FindMateType lacks this constant. Catching it leaves that
        // slot at 0 and lets the remaining entries still be filled. Within each pair of probes,
        // the first marks success and the second marks the catch.
        try {
            // Case numbers follow the listing order here, not the ordinals: BACKPACK maps to 1 and
            // WALLET to 6. Reordering FindMateType therefore leaves these numbers unchanged.
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.BACKPACK.ordinal()] = 1;
            probes[1] = true;
        } catch (NoSuchFieldError ignored) {
            probes[2] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.BRIEFCASE.ordinal()] = 2;
            probes[3] = true;
        } catch (NoSuchFieldError ignored) {
            probes[4] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.CUSTOM.ordinal()] = 3;
            probes[5] = true;
        } catch (NoSuchFieldError ignored) {
            probes[6] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.HANDBAG.ordinal()] = 4;
            probes[7] = true;
        } catch (NoSuchFieldError ignored) {
            probes[8] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.KEY.ordinal()] = 5;
            probes[9] = true;
        } catch (NoSuchFieldError ignored) {
            probes[10] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$TagType[FindMateType.WALLET.ordinal()] = 6;
            probes[11] = true;
        } catch (NoSuchFieldError ignored) {
            probes[12] = true;
        }

        // This table follows the same scheme. The seven Route constants get case numbers 1
        // through 7.
        $SwitchMap$de$bmw$connected$lib$ui$ViewCommand = new int[Route.values().length];
        // Probes 13 to 27 belong to this table: 13 for the allocation, then one success and catch
        // pair for each of the seven constants.
        probes[13] = true;
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.CHECK_INITIAL_NOTIFICATION_PERMISSION.ordinal()] = 1;
            probes[14] = true;
        } catch (NoSuchFieldError ignored) {
            probes[15] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.CHECK_NOTIFICATION_PERMISSION.ordinal()] = 2;
            probes[16] = true;
        } catch (NoSuchFieldError ignored) {
            probes[17] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.DISPLAY_PROMPT_FOR_UNSAVED_CHANGES.ordinal()] = 3;
            probes[18] = true;
        } catch (NoSuchFieldError ignored) {
            probes[19] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.FINISH.ordinal()] = 4;
            probes[20] = true;
        } catch (NoSuchFieldError ignored) {
            probes[21] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.SHOW_PICTURE_PICKER.ordinal()] = 5;
            probes[22] = true;
        } catch (NoSuchFieldError ignored) {
            probes[23] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.SHOW_PICTURE_PICKER_WITH_USE_PHOTO_WIDGET.ordinal()] = 6;
            probes[24] = true;
        } catch (NoSuchFieldError ignored) {
            probes[25] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewCommand[Route.START_GALLERY_APP.ordinal()] = 7;
            probes[26] = true;
        } catch (NoSuchFieldError ignored) {
            probes[27] = true;
        }

        // Same scheme for PictureSource: a table sized to the loaded enum, then three guarded
        // entries whose probes run from 29 to 34 in success and catch pairs.
        $SwitchMap$de$bmw$connected$lib$find_mate$model$PictureSource = new int[PictureSource.values().length];
        probes[28] = true;
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$PictureSource[PictureSource.SELECT_FROM_GALLERY.ordinal()] = 1;
            probes[29] = true;
        } catch (NoSuchFieldError ignored) {
            probes[30] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$PictureSource[PictureSource.TAKE_PICTURE.ordinal()] = 2;
            probes[31] = true;
        } catch (NoSuchFieldError ignored) {
            probes[32] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$model$PictureSource[PictureSource.USE_OLD_PHOTO.ordinal()] = 3;
            probes[33] = true;
        } catch (NoSuchFieldError ignored) {
            probes[34] = true;
        }

        // ConfigurationMode is nested in FindMateTagSettingsFragment; its two constants get 1 and
        // 2, tracked by probes 36 to 39.
        $SwitchMap$de$bmw$connected$lib$find_mate$view$FindMateTagSettingsFragment$ConfigurationMode =
                new int[FindMateTagSettingsFragment.ConfigurationMode.values().length];
        probes[35] = true;
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$view$FindMateTagSettingsFragment$ConfigurationMode[FindMateTagSettingsFragment.ConfigurationMode.ADD_NEW_TAG_CONFIGURATION.ordinal()] = 1;
            probes[36] = true;
        } catch (NoSuchFieldError ignored) {
            probes[37] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$find_mate$view$FindMateTagSettingsFragment$ConfigurationMode[FindMateTagSettingsFragment.ConfigurationMode.SETTINGS_CONFIGURATION.ordinal()] = 2;
            probes[38] = true;
        } catch (NoSuchFieldError ignored) {
            probes[39] = true;
        }
        // Reached only when the whole initializer completes; any exception other than
        // NoSuchFieldError escapes before this line and makes class initialization fail, so this
        // probe stays false.
        probes[40] = true;
    }

    // Lazily fetches the coverage probe array for this class from the coverage runtime.
    private static boolean[] initProbes() {
        boolean[] probes = FindMateTagSettingsFragment$18.probes;
        // Only the first call asks the coverage runtime for the array; storing it in the static
        // field makes later calls return that same array.
        if (probes == null) {
            // The id, class path and probe count are passed exactly as written; the count of 41
            // equals the highest probe index, 40, plus one.
            probes = Offline.getProbes(-7737487423428666731L,
                    "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment$25", 41);
            FindMateTagSettingsFragment$18.probes = probes;
        }
        return probes;
    }
}
