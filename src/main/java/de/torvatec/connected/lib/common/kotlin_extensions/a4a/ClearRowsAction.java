/*
 * Wraps clearing a CarListAdapter as a deferred Kotlin Function0. invoke runs clearRows, which
 * empties the adapter and sends one notify only when the adapter is non-null and not empty.
 * Otherwise it changes nothing.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class ClearRowsAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarListAdapter adapter;

	public final void clearRows() {
		boolean[] $jacocoInit = $jacocoData();
		// A null adapter skips both the emptiness test and the clear, so invoke does not fail on
		// it.
		CarListAdapter adapter = this.adapter;
		if (adapter != null) {
			$jacocoInit[1] = true;
			// Only clear and notify when there is something to remove
			if (adapter.isEmpty()) {
				$jacocoInit[2] = true;
			} else {
				$jacocoInit[3] = true;
				// The clear comes before the notify, so notifyItemsChanged is called after the
				// items are removed.
				adapter.clear();
				$jacocoInit[4] = true;
				adapter.notifyItemsChanged();
				$jacocoInit[5] = true;
			}
			$jacocoInit[6] = true;
		} else {
			$jacocoInit[7] = true;
		}
		$jacocoInit[8] = true;
	}

	/**
	 * super(0) sets the Lambda arity to zero for Function0. The adapter is stored as given, even
	 * if null.
	 */
	ClearRowsAction(CarListAdapter adapter) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.adapter = adapter;
		$jacocoInit[9] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		clearRows();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Caches the probe array from the JaCoCo offline runtime in the static field after the first
	 * call.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(4060426111254938605L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListAdapterExtensionsKt$doClear$1", 10);
			$jacocoData = probes;
		}
		return probes;
	}
}
