/*
 * Wraps adding a list of rows to a CarListAdapter as a deferred Kotlin Function0. The constructor
 * stores the adapter and the list. invoke runs addRows, which passes the whole list to addItems
 * and then calls notifyItemsChanged once. A null adapter skips both calls.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

import java.util.List;

final class AddRowsAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarListAdapter adapter;
	final List rows;

	/**
	 * There is one notify for the whole batch rather than one per row. The add runs before the
	 * notify, and each step checks the adapter for null on its own.
	 */
	public final void addRows() {
		boolean[] $jacocoInit = $jacocoData();
		CarListAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.addItems(this.rows);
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
	 * The list is kept by reference, not copied, so later changes to it before invoke runs are
	 * seen by addItems. The public entry point rejects a null list before this constructor is
	 * reached.
	 */
	AddRowsAction(CarListAdapter adapter, List rows) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.adapter = adapter;
		this.rows = rows;
		$jacocoInit[6] = true;
	}

	/**
	 * Returns Unit.INSTANCE to satisfy Function0's Object result after the rows have been added.
	 */
	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		addRows();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Loads the probe array from the JaCoCo offline runtime once and caches it in the static field
	 * for later calls.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-5363626854321373226L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListAdapterExtensionsKt$addRows$1", 7);
			$jacocoData = probes;
		}
		return probes;
	}
}
