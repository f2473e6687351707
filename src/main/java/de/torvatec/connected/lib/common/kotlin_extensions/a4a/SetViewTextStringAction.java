/*
 * Wraps setting a CarView's text from a String as a deferred Kotlin Function0. invoke runs
 * setText, which filters the stored string through two RawA4AExtensionsKt helpers before handing
 * it to the view. A null view skips the work, including the filtering.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class SetViewTextStringAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarView view;
	final String text;

	/**
	 * The filtering happens each time the action runs, not when the action is built, so the view
	 * gets the filtered value at run time.
	 */
	public final void setText() {
		boolean[] $jacocoInit = $jacocoData();
		CarView view = this.view;
		if (view != null) {
			// The string passes through stripSymbols first and then dashIfEmpty; only the result of
			// both reaches the view.
			view.setText(RawA4AExtensionsKt.dashIfEmpty(RawA4AExtensionsKt.stripSymbols(this.text)));
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * text is stored unfiltered. setViewTextString has already checked it for null.
	 */
	SetViewTextStringAction(CarView view, String text) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.view = view;
		this.text = text;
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
	 * Loads and caches the JaCoCo probe array once.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-7953323613382668731L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarViewExtensionsKt$text$2", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
