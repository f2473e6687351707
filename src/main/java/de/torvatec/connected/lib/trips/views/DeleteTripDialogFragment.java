/*
 * Shows a confirm dialog for deleting one trip and, on OK, runs the injected delete action. The
 * trip and a finish-activity flag travel in the fragment arguments built by newInstance. onCreate
 * unwraps the trip and uses it to build and inject a trip details component, which supplies
 * viewModel, and onDestroy releases that component. The OK handler calls delete() and then, if the
 * flag was true, finishes the host activity, while Cancel only dismisses.
 */
package de.torvatec.connected.lib.trips.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripActions;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.parceler.Parcels;

public final class DeleteTripDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Argument keys shared by newInstance, which writes them, and by onCreate and the OK handler,
     * which read them back, so a key must stay the same on both sides.
     */
    private static String extraTripKey = "extraTrip";
    private static String extraShouldDismissActivityOnDeleteKey = "extraShouldDismissActivityOnDelete";
    /**
     * Set by the members injector during onCreate and read only through getViewModel.
     */
    public DeleteTripActions viewModel;
    // Cache of looked-up views, emptied when the view is destroyed
    private HashMap viewCache;

    /**
     * Returns the injected action, or throws UninitializedPropertyAccessException while the field
     * is still null.
     */
    public final DeleteTripActions getViewModel() {
        DeleteTripActions deleteTripActions = this.viewModel;
        if (deleteTripActions != null) {
            return deleteTripActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return deleteTripActions;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments leave parcelable null, and that null is still passed to unwrap; only a
        // null trip result stops creation below.
        Parcelable parcelable = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            parcelable = arguments.getParcelable(Companion.getExtraTripKey());
        }
        Trip trip = (Trip) Parcels.unwrap(parcelable);
        // Injection needs the trip, so it runs here, before the OK handler in onCreateDialog can
        // call getViewModel; a null trip throws IllegalArgumentException instead of building a
        // dialog that has no action to run.
        if (trip != null) {
            AppInjector.get().createTripDetailsViewComponent(trip).inject(this);
            return;
        }
        throw new IllegalArgumentException("Cannot open the dialog if trip is null".toString());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(getString(R.string.activity_screen_delete_trip));
        dialogBuilder.setMessage(getString(R.string.activity_screen_are_you_sure_you_want_to_delete_this_trip));
        // Order matters: delete runs before any finish, so the action is triggered even when the
        // host activity closes. Example: newInstance(trip, true) deletes and then finishes the
        // activity; with false, or with no arguments, the activity stays open.
        dialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                getViewModel().delete();
                boolean shouldDismissActivity = false;
                Bundle arguments = getArguments();
                if (arguments != null) {
                    shouldDismissActivity = arguments.getBoolean(Companion.getExtraShouldDismissKey(), false);
                }
                if (shouldDismissActivity) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        // Cancel reuses the shared listener, which only dismisses.
        dialogBuilder.setNegativeButton(getString(R.string.cancel), CancelClickListener.INSTANCE);
        AlertDialog alertDialog = dialogBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "dialogBuilder.create()");
        return alertDialog;
    }

    @Override
    public void onDestroy() {
        // Releases the component that onCreate created, so each onCreate and onDestroy pair
        // creates and releases one.
        AppInjector.get().releaseTripDetailsViewComponent();
        super.onDestroy();
    }

    /**
     * Tolerates a null cache, so calling it before any view was cached does nothing.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Factory plus key accessors; its private getters read the same static key fields as the
     * public static getters below.
     */
    public static final class Companion {
        private Companion() {
        }

        private final String getExtraTripKey() {
            return DeleteTripDialogFragment.getExtraTripKey();
        }

        private final String getExtraShouldDismissKey() {
            return DeleteTripDialogFragment.getExtraShouldDismissActivityOnDeleteKey();
        }

        /**
         * Wraps the trip with Parcels so onCreate can unwrap it, and stores the flag under the key
         * the OK handler reads; a null trip is rejected here, before any fragment is built.
         */
        public final DeleteTripDialogFragment newInstance(Trip trip, boolean shouldDismissActivityOnDelete) {
            Intrinsics.checkParameterIsNotNull(trip, "trip");
            Bundle args = new Bundle();
            args.putParcelable(getExtraTripKey(), Parcels.wrap(trip));
            args.putBoolean(getExtraShouldDismissKey(), shouldDismissActivityOnDelete);
            DeleteTripDialogFragment fragment = new DeleteTripDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public DeleteTripDialogFragment() {

    }

    /**
     * Static entry point that behaves exactly like Companion.newInstance.
     */
    public static DeleteTripDialogFragment newInstance(Trip trip, boolean shouldDismissActivityOnDelete) {
        return Companion.newInstance(trip, shouldDismissActivityOnDelete);
    }

    public static final String getExtraTripKey() {
        return extraTripKey;
    }

    public static final String getExtraShouldDismissActivityOnDeleteKey() {
        return extraShouldDismissActivityOnDeleteKey;
    }
}
