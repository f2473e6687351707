/*
 * Holds the two intent extra keys that createIntent and DestinationDetailsActivity share, and
 * builds the intent that launches that activity. The activity reads the keys through the getters,
 * so changing a key string here changes both the writer and the reader.
 */
package de.torvatec.connected.lib.destinations.views.details;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.journey_management.models.Destination;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcels;

public final class DestinationDetailsActivityKt {
	private static transient boolean[] $jacocoData;
	/**
	 * Key for the wrapped Destination, which the activity unwraps with Parcels.unwrap.
	 */
	private static String selectedDestinationExtra;
	/**
	 * Key for the boolean flag; the activity reads it with a default of false when it is absent.
	 */
	private static String selectedDestinationIsContactDetailsExtra;

	static {
		// Assigned once during class initialization, before any getter or createIntent can run.
		boolean[] $jacocoInit = $jacocoInit();
		selectedDestinationExtra = "extraSelectedDestination";
		selectedDestinationIsContactDetailsExtra = "extraSelectedDestinationIsContactDetails";
		$jacocoInit[4] = true;
	}

	/**
	 * The destination is wrapped with Parcels and unwrapped by the activity under the same key.
	 * isContactDetails marks a contact-details destination, and when it is true the activity closes on address-book
	 * changes.
	 */
	public static final Intent createIntent(Context context, Destination destination, boolean isContactDetails) {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
		// The intent names its component explicitly, so it only ever starts
		// DestinationDetailsActivity.
		Intent intent = new Intent(context, DestinationDetailsActivity.class);
		$jacocoInit[1] = true;
		intent.putExtra(selectedDestinationExtra, Parcels.wrap(destination));
		$jacocoInit[2] = true;
		intent.putExtra(selectedDestinationIsContactDetailsExtra, isContactDetails);
		$jacocoInit[3] = true;
		return intent;
	}

	public static final String getSelectedDestinationExtra() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = selectedDestinationExtra;
		$jacocoInit[5] = true;
		return str;
	}

	public static final String getSelectedDestinationIsContactDetailsExtra() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = selectedDestinationIsContactDetailsExtra;
		$jacocoInit[6] = true;
		return str;
	}

	private static boolean[] $jacocoInit() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			zArr = Offline.getProbes(6421191120991608862L, "de/torvatec/connected/lib/destinations/views/details/DestinationDetailsActivityKt", 7);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
