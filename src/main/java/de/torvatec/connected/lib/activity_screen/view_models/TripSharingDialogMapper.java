/*
 * Maps the follow-me availability flag to the dialog that TripItemViewModel.observeState reports:
 * an active share asks for end-sharing confirmation, and anything else shows no dialog.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.routes.DialogType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TripSharingDialogMapper implements Function<Boolean, DialogType> {
    public static final TripSharingDialogMapper INSTANCE;

    @Override
    public DialogType apply(Boolean isTripSharingActive) {
        DialogType dialog = mapToSharingAction(isTripSharingActive);
        return dialog;
    }

    public final DialogType mapToSharingAction(Boolean isTripSharingActive) {
        // A null flag fails here with an exception naming the parameter, before the unboxing
        // below.
        Intrinsics.checkParameterIsNotNull(isTripSharingActive, "isTripSharingActive");
        DialogType dialog;
        if (isTripSharingActive) {
            dialog = DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG;
        } else {
            dialog = DialogType.NONE;
        }
        return dialog;
    }

    static {
        INSTANCE = new TripSharingDialogMapper();
    }

    TripSharingDialogMapper() {
    }
}
