/*
 * Holds, for each DriveTrack ordinal, the case number the statistics fragment switches on: SETTING
 * gives 1 and TRACKING_REVIEW gives 2.
 */
package de.torvatec.connected.lib.obd.views;

import de.torvatec.connected.lib.obd.models.DriveTrack;

/** Case numbers of OBDVehicleStatisticsFragment's switch over {@link DriveTrack}. */
final class OBDVehicleStatisticsFragmentWhenMappings {
    /**
     * The array is sized by values(), so a new constant reads 0 until it is mapped.
     */
    static final int[] $EnumSwitchMapping$0 = new int[DriveTrack.values().length];

    static {
        $EnumSwitchMapping$0[DriveTrack.SETTING.ordinal()] = 1;
        $EnumSwitchMapping$0[DriveTrack.TRACKING_REVIEW.ordinal()] = 2;
    }

    private OBDVehicleStatisticsFragmentWhenMappings() {
    }
}
