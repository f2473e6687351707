/*
 * Wraps replacing one row of a CarListAdapter as a deferred Kotlin Function0. The constructor
 * captures the index, the adapter and the row. invoke runs updateRow, which calls updateItem only
 * on a non-null adapter.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class UpdateRowAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final int index;
	final CarListAdapter adapter;
	final Object row;

	/**
	 * Unlike AddRowAction and AddRowsAction, this action calls no notifyItemsChanged afterwards;
	 * only updateItem runs. The index goes through unchecked.
	 */
	public final void updateRow() {
		boolean[] $jacocoInit = $jacocoData();
		CarListAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.updateItem(this.index, this.row);
			$jacocoInit[1] = true;
		} else {
			$jacocoInit[2] = true;
		}
		$jacocoInit[3] = true;
	}

	/**
	 * The argument order is index, adapter, row, which is how CarListAdapterExtensionsKt.updateRow
	 * calls it.
	 */
	UpdateRowAction(int index, CarListAdapter adapter, Object row) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.index = index;
		this.adapter = adapter;
		this.row = row;
		$jacocoInit[4] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		updateRow();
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
			probes = Offline.getProbes(-3311602738217865021L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListAdapterExtensionsKt$update$1", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
