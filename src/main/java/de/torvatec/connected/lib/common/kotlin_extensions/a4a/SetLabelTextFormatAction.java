/*
 * Wraps setting a CarLabel's text from an int value plus format arguments as a deferred Kotlin
 * Function0. invoke runs setTextFormat, which passes a copy of the stored arguments to the label.
 * A null label skips the call.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

import java.util.Arrays;

final class SetLabelTextFormatAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarLabel label;
	final int text;
	final Object[] args;

	public final void setTextFormat() {
		boolean[] $jacocoInit = $jacocoData();
		CarLabel label = this.label;
		if (label != null) {
			int text = this.text;
			Object[] args = this.args;
			// Arrays.copyOf with the full length passes setText a new array holding the same
			// elements, so the label does not receive the stored args array itself. args is
			// non-null because setLabelTextFormat checked it.
			label.setText(text, Arrays.copyOf(args, args.length));
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * args is stored by reference. Changes to that array before invoke runs show up in the copy
	 * made at that point.
	 */
	SetLabelTextFormatAction(CarLabel label, int text, Object[] args) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.label = label;
		this.text = text;
		this.args = args;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		setTextFormat();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Fetches this class's JaCoCo probe array once and caches it.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-6837603650130563367L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarLabelExtensionsKt$text$3", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
