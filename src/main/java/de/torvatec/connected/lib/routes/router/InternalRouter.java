/*
 * Maps exactly one internal uri to an in-app intent. When the given string equals the fuel search
 * uri from string resources, it returns the points-of-interest intent for the fuel type. Any other
 * string ends in UnableToHandleIntentException.
 */
package de.torvatec.connected.lib.routes.router;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class InternalRouter implements InternalRouterApi {
	private static transient boolean[] $jacocoData;
	private final Context context;

	public InternalRouter(Context context) {
		boolean[] $jacocoInit = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(context, "context");
		$jacocoInit[3] = true;
		this.context = context;
		$jacocoInit[4] = true;
	}

	/**
	 * Returns an internal routing intent
	 *
	 * @param intentUri the url to route; only the fuel search uri is handled
	 * @return intent for points of interests
	 */
	@Override
	public Intent fuelSearchIntent(String intentUri) {
		boolean[] $jacocoInit = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(intentUri, "url");
		$jacocoInit[0] = true;
		// The match is exact string equality, so a uri that differs in case or carries extra query
		// parameters is rejected.
		if (Intrinsics.areEqual(intentUri, context.getString(R.string.FUEL_SEARCH_URI))) {
			Intent createIntent = PointOfInterestIntentKt.createIntent(context, PointOfInterestType.FUEL);
			$jacocoInit[2] = true;
			return createIntent;
		}
		UnableToHandleIntentException unableToHandleIntentException = new UnableToHandleIntentException();
		$jacocoInit[1] = true;
		// sneakyThrow never returns normally. Wrapping its call in throw only lets the method end
		// without a return value.
		throw sneakyThrow(unableToHandleIntentException);
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(8411241415580846039L, "de/torvatec/connected/lib/routes/router/InternalRouter", 5);
			$jacocoData = probes;
		}
		return probes;
	}

	// Throws the checked exception without declaring it on the method.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original exception object
		// reaches the caller unchanged.
		throw (T) thrown;
	}
}
