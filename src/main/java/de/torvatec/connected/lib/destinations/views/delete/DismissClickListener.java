/*
 * Cancel-button listener for the delete dialog: it dismisses whichever dialog reports the click
 * and ignores which button was pressed. It holds no state, so the single INSTANCE can be reused
 * across dialogs.
 */
package de.torvatec.connected.lib.destinations.views.delete;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal.Offline;

final class DismissClickListener implements DialogInterface.OnClickListener {
	private static transient boolean[] $jacocoData = null;
	
	/**
	 * Created once in the static initializer and passed to setNegativeButton by the delete dialog
	 * fragment.
	 */
	public static final DismissClickListener INSTANCE;
	
	static {
		boolean[] $jacocoData = $jacocoInit();
		INSTANCE = new DismissClickListener();
		$jacocoData[2] = true;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		boolean[] $jacocoData = $jacocoInit();
		// Dismissing only closes the dialog; no delete and no activity finish happen on this path.
		dialog.dismiss();
		 $jacocoData[0] = true;
	}

    // Lazily fetches the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DismissClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-3708747043627855214L,
                    "de/torvatec/connected/lib/destinations/views/delete/DeleteDestinationDialogFragment$onCreateDialog$2",
                    3);
            DismissClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    DismissClickListener() {
        boolean[] $jacocoData = $jacocoInit();
         $jacocoData[1] = true;
    }
}
