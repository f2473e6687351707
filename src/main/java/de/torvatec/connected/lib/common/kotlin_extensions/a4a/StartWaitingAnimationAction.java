/*
 * Wraps starting a CarLabel's waiting animation as a deferred Kotlin Function0. invoke runs
 * startAnimation, which calls startWaitingAnimation only on a non-null label.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class StartWaitingAnimationAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarLabel label;

	/**
	 * A null label makes this a no-op with no error. StopWaitingAnimationAction is its
	 * counterpart.
	 */
	public final void startAnimation() {
		boolean[] $jacocoInit = $jacocoData();
		CarLabel label = this.label;
		if (label != null) {
			label.startWaitingAnimation();
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) sets the Lambda arity to zero, matching Function0.
	 */
	StartWaitingAnimationAction(CarLabel label) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.label = label;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		startAnimation();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Caches the JaCoCo probe array in the static field after the first call.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(8485384261148134396L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarLabelExtensionsKt$waitingAnimationStart$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
