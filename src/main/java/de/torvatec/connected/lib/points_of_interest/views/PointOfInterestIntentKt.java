/*
 * Builds an Intent that opens PointOfInterestResultsActivity with a point-of-interest type
 * attached as an extra, and exposes the extra's key so the receiving screen can read it back under
 * the same name.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jacoco.agent.rt.internal.Offline;

public final class PointOfInterestIntentKt {
	private static String extraKey;
	private static transient boolean[] $jacocoData;
	
	/**
	 * Returns the key that createIntent writes under; readers should use it rather than repeating
	 * the literal.
	 */
	public static final String getExtraKey() {
		boolean[] arr$ = $jacocoInit();
		String str = PointOfInterestIntentKt.extraKey;
		arr$[4] = true;
		return str;
	}
	
	public static final Intent createIntent(Context receiver, PointOfInterestType pointOfInterest) {
		boolean[] arr$ = $jacocoInit();
		// If either argument is null, these checks throw before any Intent is created.
		Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(pointOfInterest, "pointOfInterest");
		arr$[0] = true;
		Intent intent = new Intent(receiver, PointOfInterestResultsActivity.class);
		arr$[1] = true;
		// The cast selects the Serializable overload of putExtra, so the type is carried as a
		// serialized value.
		intent.putExtra(
				PointOfInterestIntentKt.extraKey, (Serializable)pointOfInterest);
		arr$[2] = true;
		return intent;
	}
	
	static {
		boolean[] arr$ = $jacocoInit();
		PointOfInterestIntentKt.extraKey = "extraPointOfInterest";
		arr$[3] = true;
	}
	
	/**
	 * Loads the coverage probe array on first use and caches it in the static field.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = PointOfInterestIntentKt.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(8178917006175349923L, "de/torvatec/connected/lib/points_of_interest/views/PointOfInterestResultsActivityKt", 5);
			PointOfInterestIntentKt.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
