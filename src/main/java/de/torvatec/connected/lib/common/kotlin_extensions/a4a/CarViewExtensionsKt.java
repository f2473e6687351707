/*
 * Static CarView helpers that wrap each text change in an action and pass it to
 * RawA4AExtensionsKt.execute. The int form sets the value directly. The String form is filtered
 * through stripSymbols and dashIfEmpty when the action runs.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarView;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class CarViewExtensionsKt {
	private static transient boolean[] $jacocoData;

	public static final void setViewText(CarView $receiver, int textRes) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new SetViewTextResAction($receiver, textRes));
		$jacocoInit[0] = true;
	}

	/**
	 * text is checked for null before the action is built. Any filtering happens later in
	 * SetViewTextStringAction, not here.
	 */
	public static final void setViewTextString(CarView $receiver, String text) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(text, "text");
		$jacocoInit[1] = true;
		RawA4AExtensionsKt.execute(new SetViewTextStringAction($receiver, text));
		$jacocoInit[2] = true;
	}

	/**
	 * Caches the JaCoCo probe array in the static field after the first call.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(8591518830628241993L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarViewExtensionsKt", 3);
			$jacocoData = probes;
		}
		return probes;
	}
}
