/*
 * Shows a confirmation dialog for deleting one saved destination. newInstance wraps the
 * Destination with Parceler into the argument Bundle. onCreate unwraps it, builds a destination
 * details component for it through AppInjector and has that component inject viewModel.
 * onCreateDialog then builds an AlertDialog whose message names the destination; its OK button
 * deletes through viewModel and finishes the activity, and its Cancel button only dismisses.
 * onDestroy releases the details component.
 */
package de.torvatec.connected.lib.destinations.views.delete;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationHost;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;

public final class DeleteDestinationDialogFragment extends DialogFragment {
	/**
	 * Bundle key shared by newInstance, which writes the destination, and onCreate, which reads
	 * it; both get it through getDestinationArgKey, so they use the same key.
	 */
	private static String destinationArgKey = "argsDestination";
	
	private static transient boolean[] $jacocoData = null;
	
	public static final DeleteFragmentCompanion Companion;
	
	/**
	 * Public so the members injector can assign it directly; it stays null until onCreate runs the
	 * injection.
	 */
	public DeleteDestinationHost viewModel;
	
	private HashMap _$_findViewCache;
	
	static {
		boolean[] $jacocoData = $jacocoInit();
		Companion = new DeleteFragmentCompanion(
			null);
		$jacocoData[24] = true;
	}
	
	public static final String getDestinationArgKey() {
		boolean[] $jacocoData = $jacocoInit();
		String str = destinationArgKey;
		$jacocoData[25] = true;
		return str;
	}
	
	/**
	 * Before injection this throws Kotlin's UninitializedPropertyAccessException naming viewModel
	 * instead of returning null.
	 */
	public final DeleteDestinationHost getViewModel() {
		boolean[] $jacocoData = $jacocoInit();
		DeleteDestinationHost deleteDestinationHost = 
			this.viewModel;
		if (deleteDestinationHost != null) {
			$jacocoData[0] = true;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException(
				"viewModel");
			$jacocoData[1] = true;
		}
		$jacocoData[2] = true;
		return deleteDestinationHost;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		boolean[] $jacocoData = $jacocoInit();
		super.onCreate(
			savedInstanceState);
		$jacocoData[4] = true;
		DeleteDestinationDialogFragment deleteDestinationDialogFragment = this;
		DeleteFragmentCompanion deleteFragmentCompanion = 
			Companion;
		// Arguments are null when the fragment was built without newInstance; parcelable then
		// stays null and the check below rejects it.
		Bundle arguments = getArguments();
		Parcelable parcelable = null;
		if (arguments != null) {
			parcelable = arguments.getParcelable(DeleteFragmentCompanion.argumentKeyOf(
				deleteFragmentCompanion));
			$jacocoData[5] = true;
		} else {
			$jacocoData[6] = true;
		}
			
		Destination destination = (Destination) Parcels.unwrap(parcelable);
		// Without a destination no details component can be built, so creation fails here with
		// IllegalArgumentException instead of later inside the dialog.
		if (destination == null) {
			$jacocoData[7] = true;
			IllegalArgumentException error = new IllegalArgumentException(
				"Cannot open details if destination is null".toString());
			 $jacocoData[8] = true;
			throw error;
			 
		} 
		$jacocoData[9] = true;
		// The component is created for this destination and injects this fragment's viewModel;
		// onDestroy releases it, so creation and release must stay paired.
		AppInjector.get().createDestinationDetailsViewComponent(
				destination).inject(
			deleteDestinationDialogFragment);
		 $jacocoData[10] = true;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		boolean[] $jacocoData = $jacocoInit();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		$jacocoData[11] = true;
		builder.setTitle(getString(R.string.location_details_delete_location));
		$jacocoData[12] = true;
		// The message reads viewModel, so this relies on onCreate having injected it first;
		// otherwise getDeleteWarningMessage throws.
		builder.setMessage(getDeleteWarningMessage());
		$jacocoData[13] = true;
		// The OK listener keeps a reference to this fragment so it can reach viewModel and the
		// hosting activity when clicked.
		builder.setPositiveButton(
			getString(R.string.ok), 
			new ConfirmDeleteClickListener(this));
		$jacocoData[14] = true;
		builder.setNegativeButton(
			getString(R.string.cancel), 
			DismissClickListener.INSTANCE);
		$jacocoData[15] = true;
		AlertDialog alertDialog = builder.create();
		// Throws if create returned null, naming the expression in the message.
		Intrinsics.checkExpressionValueIsNotNull(
			alertDialog, 
			"dialogBuilder.create()");
		Dialog dialog = (Dialog) alertDialog;
		$jacocoData[16] = true;
		return dialog;
		 
	}
	
	@Override
	public void onDestroy() {
		boolean[] $jacocoData = $jacocoInit();
		// Releases the component created in onCreate before the superclass teardown runs.
		AppInjector.get().releaseDestinationDetailsViewComponent();
		$jacocoData[17] = true;
		super.onDestroy();
		$jacocoData[18] = true;
	}
	
	/**
	 * Formats the warning string resource with one argument, the destination name from viewModel;
	 * for a destination named Home, Home is passed as the string's first format argument.
	 */
	private final String getDeleteWarningMessage() {
		boolean[] $jacocoData = $jacocoInit();
		int i = R.string.location_details_warn_existing_activity_on_location_delete;
		Object[] objArr = new Object[1];
		DeleteDestinationHost deleteDestinationHost = 
			this.viewModel;
		if (deleteDestinationHost != null) {
			$jacocoData[19] = true;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException(
				"viewModel");
			$jacocoData[20] = true;
		}
		objArr[0] = deleteDestinationHost.getDestinationName();
		String string = getString(
			i, 
			objArr);
		 $jacocoData[21] = true;
		return string;
		 
	}
	
	/**
	 * Android recreates fragments through a public no-argument constructor, which is why the
	 * destination travels in the argument Bundle rather than as a constructor parameter.
	 */
	public DeleteDestinationDialogFragment() {
		boolean[] $jacocoData = $jacocoInit();
		$jacocoData[22] = true;
		$jacocoData[23] = true;
	}

    // Lazily fetches the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DeleteDestinationDialogFragment.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-2113026466948612985L,
                    "de/torvatec/connected/lib/destinations/views/delete/DeleteDestinationDialogFragment", 37);
            DeleteDestinationDialogFragment.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    /**
     * Empties the view cache if one exists; a null cache is left untouched.
     */
    public void _$_clearFindViewByIdCache() {
        boolean[] $jacocoData = $jacocoInit();
        if (_$_findViewCache == null) {
            $jacocoData[32] = true;
        } else {
            _$_findViewCache.clear();
            $jacocoData[33] = true;
        }
         $jacocoData[34] = true;
    }

    @Override
    public void onDestroyView() {
        boolean[] $jacocoData = $jacocoInit();
        super.onDestroyView();

        // Runs after the superclass has torn down the view and drops any cached view references.
        _$_clearFindViewByIdCache();
         $jacocoData[35] = true;
    }

    // Deletes the destination and closes the hosting activity.
    private static final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
        private static transient boolean[] $jacocoData = null;

        private final DeleteDestinationDialogFragment fragment;

        ConfirmDeleteClickListener(DeleteDestinationDialogFragment fragment) {
            boolean[] $jacocoData = $jacocoInit();
            this.fragment = fragment;
            $jacocoData[4] = true;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            boolean[] $jacocoData = $jacocoInit();
            // Deletion comes first; if the fragment has no activity at click time, the destination
            // is still deleted but nothing is finished.
            fragment.getViewModel().deleteDestination();
            $jacocoData[0] = true;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
                $jacocoData[1] = true;
            } else {
                $jacocoData[2] = true;
            }
            $jacocoData[3] = true;
        }

        // Lazily fetches the coverage probes for this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ConfirmDeleteClickListener.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-8444872064844256708L,
                        "de/torvatec/connected/lib/destinations/views/delete/DeleteDestinationDialogFragment$onCreateDialog$1",
                        5);
                ConfirmDeleteClickListener.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    /**
     * Static shortcut so Java callers need not go through Companion.
     */
    public static DeleteDestinationDialogFragment newInstance(Destination destination) {
        return Companion.newInstance(destination);
    }

    public static final class DeleteFragmentCompanion {
        private static transient boolean[] $jacocoData = null;

        private DeleteFragmentCompanion() {
            boolean[] $jacocoData = $jacocoInit();
             $jacocoData[6] = true;
        }

        /**
         * Public constructor taking an unused marker; the static initializer passes null, and it
         * only delegates to the private constructor.
         */
        public DeleteFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
            boolean[] $jacocoData = $jacocoInit();
             $jacocoData[8] = true;
        }

        /**
         * Static bridge that lets the outer class read the private argument key through a
         * Companion instance.
         */
        public static final String argumentKeyOf(DeleteFragmentCompanion deleteFragmentCompanion) {
            boolean[] $jacocoData = $jacocoInit();
            String argumentKey = deleteFragmentCompanion.getArgumentKey();
             $jacocoData[7] = true;
            return argumentKey;
        }

        private final String getArgumentKey() {
            boolean[] $jacocoData = $jacocoInit();
            String destinationArgKey = DeleteDestinationDialogFragment.getDestinationArgKey();
             $jacocoData[0] = true;
            return destinationArgKey;
        }

        public final DeleteDestinationDialogFragment newInstance(Destination destination) {
            boolean[] $jacocoData = $jacocoInit();
            // Throws at once for a null destination, before any Bundle or fragment is created.
            Intrinsics.checkParameterIsNotNull(destination, "destination");
             $jacocoData[1] = true;
            Bundle bundle = new Bundle();
             $jacocoData[2] = true;
            // Parcels.wrap makes the Destination Parcelable so it fits in the Bundle; onCreate
            // reverses this with Parcels.unwrap under the same key.
            bundle.putParcelable(getArgumentKey(), Parcels.wrap(destination));
             $jacocoData[3] = true;
            DeleteDestinationDialogFragment deleteDestinationDialogFragment = new DeleteDestinationDialogFragment();
             $jacocoData[4] = true;
            deleteDestinationDialogFragment.setArguments(bundle);
             $jacocoData[5] = true;
            return deleteDestinationDialogFragment;
        }

        // Lazily fetches the coverage probes for this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = DeleteFragmentCompanion.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-3251847621105638104L,
                        "de/torvatec/connected/lib/destinations/views/delete/DeleteDestinationDialogFragment$Companion", 9);
                DeleteFragmentCompanion.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }
}
