/*
 * Wraps stopping a CarLabel's waiting animation as a deferred Kotlin Function0. invoke runs
 * stopAnimation, which calls stopWaitingAnimation only when the label is non-null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class StopWaitingAnimationAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarLabel label;

	/**
	 * A null label skips the call and raises no error. This mirrors StartWaitingAnimationAction.
	 */
	public final void stopAnimation() {
		boolean[] $jacocoInit = $jacocoData();
		CarLabel label = this.label;
		if (label != null) {
			label.stopWaitingAnimation();
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) gives the Lambda an arity of zero for Function0.
	 */
	StopWaitingAnimationAction(CarLabel label) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.label = label;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		stopAnimation();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Loads the JaCoCo probe array once and keeps it in the static field.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(3772814717998439354L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarLabelExtensionsKt$waitingAnimationStop$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
