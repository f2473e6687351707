/*
 * Holds lookup tables that turn the ordinal of a PaymentStatus or LoadingState constant into a
 * fixed case number, so a switch over these enums can branch on plain ints; both tables are filled
 * once, when the class loads.
 */
package de.torvatec.connected.lib.payment.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.payment.models.PaymentStatus;

public final class PaymentFragmentWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized to the whole enum, so any constant not listed maps to 0 and falls to
        // a switch's default branch.
        $EnumSwitchMapping$0 = new int[PaymentStatus.values().length];
        $EnumSwitchMapping$0[PaymentStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentStatus.PAYING.ordinal()] = 2;
        $EnumSwitchMapping$0[PaymentStatus.CANCELED.ordinal()] = 3;
        $EnumSwitchMapping$0[PaymentStatus.FAILURE.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[LoadingState.values().length];
        $EnumSwitchMapping$1[LoadingState.INIT_LOADING.ordinal()] = 1;
        $EnumSwitchMapping$1[LoadingState.LOADING_COMPLETED.ordinal()] = 2;
        $EnumSwitchMapping$1[LoadingState.LOADING_COMPLETED_WITH_ERROR.ordinal()] = 3;
    }
}
