/*
 * Builds three lookup tables once, when the class is initialized. Each table turns an enum
 * constant's ordinal into a small case number starting at 1, for switches over climate functions,
 * remote service messages and remote service types. Each entry is written in its own try block, so
 * a constant that cannot be resolved at run time throws NoSuchFieldError only for that entry and
 * the rest of the table still fills. A boolean flag array from the JaCoCo offline agent is fetched
 * through getProbes and marked along the way, recording which stores completed and which fell into
 * a catch.
 */
package de.torvatec.connected.lib.remote_services.view;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import de.torvatec.connected.lib.remote_services.model.RemoteServiceType;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;
import org.jacoco.agent.rt.internal.Offline;

/* Ordinal lookup tables for the enum switches in RemoteServicesFragment. */
class RemoteServicesFragment$33 {

    /* Coverage probe flags, loaded lazily. */
    private static transient boolean[] probeData = null;
    /**
     * Indexed by the ordinal of a VehicleData.ClimateFunction constant. It holds 1 for
     * VENTILATION, 2 for PARK_HEATING and 3 for AIRCONDITIONING. Any other constant reads 0, the
     * default of a new int array, which none of the assigned entries use.
     */
    static final int[] $SwitchMap$com$bmw$remote$remoteCommunication$climate$ClimateState$Mode;
    /**
     * Indexed by the ordinal of a RemoteServiceMessage constant. It holds 1 through 31 in the
     * order the entries are written below, and 0 for any constant not listed.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$ui$ViewEvent;
    /**
     * Indexed by the ordinal of a RemoteServiceType constant. It holds 1 through 9, from LOCK to
     * REMOTE_360, and 0 for any constant not listed.
     */
    static final int[] $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType;

    static {
        // The flags are fetched before anything else because every later step writes into them.
        // The array requested has 90 entries, which covers indices 0 through 89 used below.
        boolean[] probes = getProbes();
        // Sized from values() of the enum as loaded at run time, so every ordinal that enum can
        // return is a valid index here.
        $SwitchMap$com$bmw$remote$remoteCommunication$climate$ClimateState$Mode = new int[VehicleData.ClimateFunction.values().length];
        try {
            // Marks entry into the first try of this table. Only the first try of each table has a
            // leading mark like this, at indices 0, 7 and 70.
            probes[0] = true;
            // The case number is fixed while the slot comes from the ordinal. For example, if
            // VENTILATION had ordinal 2, slot 2 would hold 1, so a lookup for VENTILATION yields
            // case 1.
            $SwitchMap$com$bmw$remote$remoteCommunication$climate$ClimateState$Mode[VehicleData.ClimateFunction.VENTILATION.ordinal()] = 1;
            // Reached only when the store above completed without throwing.
            probes[1] = true;
        } catch (NoSuchFieldError e) {
            // NoSuchFieldError means the constant could not be resolved at run time. Catching it
            // keeps the remaining entries going, and this slot stays 0.
            probes[2] = true;
        }
        try {
            $SwitchMap$com$bmw$remote$remoteCommunication$climate$ClimateState$Mode[VehicleData.ClimateFunction.PARK_HEATING.ordinal()] = 2;
            probes[3] = true;
        } catch (NoSuchFieldError e) {
            probes[4] = true;
        }
        try {
            $SwitchMap$com$bmw$remote$remoteCommunication$climate$ClimateState$Mode[VehicleData.ClimateFunction.AIRCONDITIONING.ordinal()] = 3;
            probes[5] = true;
        } catch (NoSuchFieldError e) {
            probes[6] = true;
        }

        // Second table, filled with the same per-entry try pattern. The case numbers follow the
        // position of each entry in this list, not the enum's own ordinals.
        $SwitchMap$de$bmw$connected$lib$ui$ViewEvent = new int[RemoteServiceMessage.values().length];
        try {
            // Leading mark for the second table, matching the one at index 0.
            probes[7] = true;
            // If HIDE_ALL_USER_NOTIFICATIONS had ordinal 4, slot 4 would get 1. A constant
            // declared earlier in the enum could still receive a higher case number.
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.HIDE_ALL_USER_NOTIFICATIONS.ordinal()] = 1;
            probes[8] = true;
        } catch (NoSuchFieldError e) {
            probes[9] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING.ordinal()] = 2;
            probes[10] = true;
        } catch (NoSuchFieldError e) {
            probes[11] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_CLIMATE_TIMER_OFFSET_MISSMATCH.ordinal()] = 3;
            probes[12] = true;
        } catch (NoSuchFieldError e) {
            probes[13] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_CLIMATE_TIMER.ordinal()] = 4;
            probes[14] = true;
        } catch (NoSuchFieldError e) {
            probes[15] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_CHARGING_PROFILE_LOADING_ERROR.ordinal()] = 5;
            probes[16] = true;
        } catch (NoSuchFieldError e) {
            probes[17] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_CHARGING_PROFILE_UPDATE_IN_PROGRESS.ordinal()] = 6;
            probes[18] = true;
        } catch (NoSuchFieldError e) {
            probes[19] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_CHARGING_TIMER_MANAGEMENT.ordinal()] = 7;
            probes[20] = true;
        } catch (NoSuchFieldError e) {
            probes[21] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY.ordinal()] = 8;
            probes[22] = true;
        } catch (NoSuchFieldError e) {
            probes[23] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_LOCK_CALL_IN_PROGRESS.ordinal()] = 9;
            probes[24] = true;
        } catch (NoSuchFieldError e) {
            probes[25] = true;
        }
        try {
            // Each success flag and catch flag take consecutive indices. Here the success flag is
            // 26 and the catch flag is 27, so exactly one of each pair is set per entry.
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_CALL_IN_PROGRESS.ordinal()] = 10;
            probes[26] = true;
        } catch (NoSuchFieldError e) {
            probes[27] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_HORN_CALL_IN_PROGRESS.ordinal()] = 11;
            probes[28] = true;
        } catch (NoSuchFieldError e) {
            probes[29] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_ACTIVATE_CLIMATE_CALL_IN_PROGRESS.ordinal()] = 12;
            probes[30] = true;
        } catch (NoSuchFieldError e) {
            probes[31] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_HEADLIGHT_CALL_IN_PROGRESS.ordinal()] = 13;
            probes[32] = true;
        } catch (NoSuchFieldError e) {
            probes[33] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_CLIMATE_TIMER_CALL_IN_PROGRESS.ordinal()] = 14;
            probes[34] = true;
        } catch (NoSuchFieldError e) {
            probes[35] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_SUCCESS.ordinal()] = 15;
            probes[36] = true;
        } catch (NoSuchFieldError e) {
            probes[37] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_ERROR.ordinal()] = 16;
            probes[38] = true;
        } catch (NoSuchFieldError e) {
            probes[39] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_IN_PROGRESS.ordinal()] = 17;
            probes[40] = true;
        } catch (NoSuchFieldError e) {
            probes[41] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_CONFIRMATION_DIALOG.ordinal()] = 18;
            probes[42] = true;
        } catch (NoSuchFieldError e) {
            probes[43] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_WITH_AUTHENTICATION_DIALOG.ordinal()] = 19;
            probes[44] = true;
        } catch (NoSuchFieldError e) {
            probes[45] = true;
        }
        try {
            // A missing constant here only leaves its own slot at 0; entries 21 through 31 below
            // are still assigned.
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DOOR_UNLOCK_SECRET_KNOWLEDGE_ANSWER_INVALID.ordinal()] = 20;
            probes[46] = true;
        } catch (NoSuchFieldError e) {
            probes[47] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DOOR_UNLOCK_SECRET_KNOWLEDGE_LOCKED.ordinal()] = 21;
            probes[48] = true;
        } catch (NoSuchFieldError e) {
            probes[49] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.REMOTE_VIEW_3D_SCREEN.ordinal()] = 22;
            probes[50] = true;
        } catch (NoSuchFieldError e) {
            probes[51] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.REMOTE_VIEW_3D_SCREEN_PHONE_NOT_COMPATIBLE.ordinal()] = 23;
            probes[52] = true;
        } catch (NoSuchFieldError e) {
            probes[53] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE360_ERROR.ordinal()] = 24;
            probes[54] = true;
        } catch (NoSuchFieldError e) {
            probes[55] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.LOCK_SCREEN_REMOTE_SERVICES_NOT_ACTIVATED.ordinal()] = 25;
            probes[56] = true;
        } catch (NoSuchFieldError e) {
            probes[57] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.REMOTE_SERVICES_NOT_SUPPORTED.ordinal()] = 26;
            probes[58] = true;
        } catch (NoSuchFieldError e) {
            probes[59] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.UNLOCK_SCREEN.ordinal()] = 27;
            probes[60] = true;
        } catch (NoSuchFieldError e) {
            probes[61] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.VEHICLE_FINDER.ordinal()] = 28;
            probes[62] = true;
        } catch (NoSuchFieldError e) {
            probes[63] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_VEHICLE_AUTHORIZATION.ordinal()] = 29;
            probes[64] = true;
        } catch (NoSuchFieldError e) {
            probes[65] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.DISPLAY_REMOTE360_CALL_IN_PROGRESS.ordinal()] = 30;
            probes[66] = true;
        } catch (NoSuchFieldError e) {
            probes[67] = true;
        }
        try {
            // Last entry of the second table, so flags 68 and 69 close its range of indices 7
            // through 69.
            $SwitchMap$de$bmw$connected$lib$ui$ViewEvent[RemoteServiceMessage.REMOTE_VIEW_3D_SCREEN_OK.ordinal()] = 31;
            probes[68] = true;
        } catch (NoSuchFieldError e) {
            probes[69] = true;
        }

        // Third table, sized from RemoteServiceType.values() in the same way as the first two.
        $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType = new int[RemoteServiceType.values().length];
        try {
            // Leading mark for the third table, matching the ones at indices 0 and 7.
            probes[70] = true;
            // If LOCK had ordinal 5, slot 5 would hold 1. The switch case number stays the same no
            // matter where LOCK sits in its enum.
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.LOCK.ordinal()] = 1;
            probes[71] = true;
        } catch (NoSuchFieldError e) {
            probes[72] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.UNLOCK.ordinal()] = 2;
            probes[73] = true;
        } catch (NoSuchFieldError e) {
            probes[74] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.HEADLIGHTS.ordinal()] = 3;
            probes[75] = true;
        } catch (NoSuchFieldError e) {
            probes[76] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.HORN.ordinal()] = 4;
            probes[77] = true;
        } catch (NoSuchFieldError e) {
            probes[78] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.CLIMATE_CONTROL.ordinal()] = 5;
            probes[79] = true;
        } catch (NoSuchFieldError e) {
            probes[80] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.DEACTIVATE_CLIMATE_TIMER.ordinal()] = 6;
            probes[81] = true;
        } catch (NoSuchFieldError e) {
            probes[82] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.CHARGING_TIMER.ordinal()] = 7;
            probes[83] = true;
        } catch (NoSuchFieldError e) {
            probes[84] = true;
        }
        try {
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.CLIMATE_TIMER.ordinal()] = 8;
            probes[85] = true;
        } catch (NoSuchFieldError e) {
            probes[86] = true;
        }
        try {
            // Last entry of all. Its flags 87 and 88 end the per-entry pairs, which run to 43
            // entries across the three tables.
            $SwitchMap$de$bmw$connected$lib$remote_services$model$RemoteServiceType[RemoteServiceType.REMOTE_360.ordinal()] = 9;
            probes[87] = true;
        } catch (NoSuchFieldError e) {
            probes[88] = true;
        }
        // Set once every try block has finished, whether by a store or by a catch. It records that
        // the initializer ran to its end.
        probes[89] = true;
    }

    /**
     * Returns the flag array shared by every mark in this class. It is requested from
     * Offline.getProbes with a fixed id, a class name string and a count of 90, then cached for
     * later calls.
     */
    private static boolean[] getProbes() {
        boolean[] probes = probeData;
        // A null field means the array has not been fetched yet.
        if (probes == null) {
            // The count of 90 matches the highest index, 89, plus one. A smaller array would make
            // one of the marks above throw ArrayIndexOutOfBoundsException, which the
            // NoSuchFieldError catches do not handle.
            probes = Offline.getProbes(5823084393385063160L,
                    "de/torvatec/connected/lib/remote_services/view/RemoteServicesFragment$39", 90);
            // Caching the array in the static field lets later calls skip the agent lookup and
            // return the same array.
            probeData = probes;
        }
        return probes;
    }
}
