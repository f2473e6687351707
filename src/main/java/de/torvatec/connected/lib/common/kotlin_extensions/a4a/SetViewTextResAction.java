/*
 * Wraps setting a CarView's text from an int value as a deferred Kotlin Function0. invoke calls
 * view.setText with the stored int, and only when the view is non-null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class SetViewTextResAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarView view;
	final int textRes;

	/**
	 * The int is passed on unfiltered, unlike the String form, which goes through stripSymbols and
	 * dashIfEmpty.
	 */
	public final void setText() {
		boolean[] $jacocoInit = $jacocoData();
		CarView view = this.view;
		if (view != null) {
			view.setText(this.textRes);
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) gives the Lambda an arity of zero for Function0.
	 */
	SetViewTextResAction(CarView view, int textRes) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.view = view;
		this.textRes = textRes;
		$jacocoInit[4] = true;
	}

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
			probes = Offline.getProbes(6818886347236129828L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarViewExtensionsKt$text$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
