/*
 * Static helpers that each turn one CarLabel change into an action object and pass it to
 * RawA4AExtensionsKt.execute, instead of calling the label directly. The receiver label is not
 * checked here. Each action skips its work when the label is null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class CarLabelExtensionsKt {
	private static transient boolean[] $jacocoData;

	/**
	 * Captures the label and the int text value in a SetLabelTextAction. The label's setText is
	 * called only when execute runs that action.
	 */
	public static final void setLabelText(CarLabel $receiver, int text) {
		boolean[] probes = $jacocoData();
		RawA4AExtensionsKt.execute(new SetLabelTextAction($receiver, text));
		probes[0] = true;
	}

	/**
	 * args is checked for null before the action is built, so a null array throws here and nothing
	 * is passed to execute. The int text and the args are stored unchanged.
	 */
	public static final void setLabelTextFormat(CarLabel $receiver, int text, Object... args) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(args, "args");
		$jacocoInit[3] = true;
		RawA4AExtensionsKt.execute(new SetLabelTextFormatAction($receiver, text, args));
		$jacocoInit[4] = true;
	}

	/**
	 * Only queues the call through execute. StartWaitingAnimationAction calls
	 * startWaitingAnimation when run, if the label is not null.
	 */
	public static final void startWaitingAnimation(CarLabel $receiver) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new StartWaitingAnimationAction($receiver));
		$jacocoInit[5] = true;
	}

	public static final void stopWaitingAnimation(CarLabel $receiver) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new StopWaitingAnimationAction($receiver));
		$jacocoInit[6] = true;
	}

	/**
	 * Gets the shared probe array from the JaCoCo offline runtime on first use and caches it in
	 * the static field.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(6756659831056677273L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarLabelExtensionsKt", 7);
			$jacocoData = probes;
		}
		return probes;
	}
}
