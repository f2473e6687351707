/*
 * Wraps adding one row to a CarListAdapter as a deferred Kotlin Function0. The constructor
 * captures the adapter and the row. invoke runs addRow, which appends the row and then asks the
 * adapter to refresh. A null adapter turns both steps into no-ops, so invoke does not fail on it.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class AddRowAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarListAdapter adapter;
	final Object row;

	/**
	 * The adapter field is null-checked separately before the add and before the notify. The add
	 * always comes first, so notifyItemsChanged runs after the row has been handed to addItem.
	 */
	public final void addRow() {
		boolean[] $jacocoInit = $jacocoData();
		CarListAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.addItem(this.row);
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		CarListAdapter adapterToNotify = this.adapter;
		if (adapterToNotify != null) {
			adapterToNotify.notifyItemsChanged();
			$jacocoInit[3] = true;
		} else {
			$jacocoInit[4] = true;
		}
		$jacocoInit[5] = true;
	}

	/**
	 * super(0) gives the Kotlin Lambda an arity of zero, which matches Function0. The row is
	 * stored as given, and null is not rejected here.
	 */
	AddRowAction(CarListAdapter adapter, Object row) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.adapter = adapter;
		this.row = row;
		$jacocoInit[6] = true;
	}

	/**
	 * Function0 needs an Object result, so the Unit singleton is returned once the row has been
	 * added.
	 */
	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		addRow();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Fetches this class's probe array from the JaCoCo offline runtime on first use and caches it
	 * in the static field. Every later call returns the same cached array.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-2985186683738450866L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListAdapterExtensionsKt$addRow$1", 7);
			$jacocoData = probes;
		}
		return probes;
	}
}
