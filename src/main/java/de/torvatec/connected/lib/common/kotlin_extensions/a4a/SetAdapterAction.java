/*
 * Wraps assigning an adapter to a CarList as a deferred Kotlin Function0. The constructor captures
 * the list and the adapter, and invoke runs setAdapter. The assignment happens only when the list
 * is non-null. The adapter itself is not checked here, since setAdapter in CarListExtensionsKt has
 * already rejected null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class SetAdapterAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarList carList;
	final CarListAdapter carListAdapter;

	/**
	 * The adapter is passed as stored. Only the list is null-checked, so a null list leaves
	 * nothing assigned and raises no error.
	 */
	public final void setAdapter() {
		boolean[] $jacocoInit = $jacocoData();
		CarList carList = this.carList;
		if (carList != null) {
			carList.setAdapter(this.carListAdapter);
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * super(0) gives the Lambda an arity of zero for Function0. Both references are stored as
	 * given.
	 */
	SetAdapterAction(CarList carList, CarListAdapter carListAdapter) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.carList = carList;
		this.carListAdapter = carListAdapter;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		setAdapter();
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
			probes = Offline.getProbes(8985235595468673418L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt$adapter$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
