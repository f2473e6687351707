/*
 * Wraps setting a CarLabel's text from an int value as a deferred Kotlin Function0. invoke runs
 * setText, which calls the label only when it is non-null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class SetLabelTextAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarLabel label;
	final int text;

	/**
	 * Passes the stored int straight to the label's setText with no check. A null label makes this
	 * a no-op.
	 */
	public final void setText() {
		boolean[] $jacocoInit = $jacocoData();
		CarLabel label = this.label;
		if (label != null) {
			label.setText(this.text);
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) sets the Lambda arity to zero, matching Function0.
	 */
	SetLabelTextAction(CarLabel label, int text) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.label = label;
		this.text = text;
		$jacocoInit[4] = true;
	}

	/**
	 * Returns Unit.INSTANCE as Function0's result once the text has been applied.
	 */
	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		setText();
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
			probes = Offline.getProbes(153060870419943771L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarLabelExtensionsKt$text$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
