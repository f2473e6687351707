/*
 * Attaches a click handler to a CarList when run as a Function0. attachItemClickListener passes a
 * new ItemClickListener that holds this action. On each click, that listener reads handler back
 * from the action and calls it. A null carList makes the action a no-op.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class ItemClickAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	/**
	 * ItemClickListener reads this field through its action reference on each click. The
	 * constructor stores the Function2 without checking it; the null check happens in
	 * setItemClickHandler.
	 */
	final Function2<CarList, Integer, Unit> handler;
	final CarList carList;

	public final void attachItemClickListener() {
		boolean[] $jacocoInit = $jacocoData();
		CarList carList = this.carList;
		if (carList != null) {
			// Each run creates a new listener wrapping this same action, so every listener it
			// installs calls the same handler.
			carList.setOnItemClickListener(new ItemClickListener(this));
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) gives the Lambda an arity of zero, matching Function0.
	 */
	ItemClickAction(CarList carList, Function2 func) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.carList = carList;
		this.handler = func;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		attachItemClickListener();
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
			probes = Offline.getProbes(2602540950355733710L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt$onItemClick$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
