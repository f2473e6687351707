/*
 * Static CarListAdapter helpers that wrap each row change in an action and pass it to
 * RawA4AExtensionsKt.execute. Adding one row or a list of rows is followed by notifyItemsChanged.
 * Updating a row calls only updateItem. Clearing does nothing when the adapter is already empty. A
 * null adapter is allowed and makes each action a no-op.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

import java.util.List;

public final class CarListAdapterExtensionsKt {
	private static transient boolean[] $jacocoData;

	/**
	 * The row may be null; it is passed through to addItem unchanged when the action runs.
	 */
	public static final <T> void addRow(CarListAdapter<T> $receiver, T row) {
		boolean[] probes = $jacocoData();
		RawA4AExtensionsKt.execute(new AddRowAction($receiver, row));
		probes[0] = true;
	}

	/**
	 * rows is checked for null before the action is created, so a null list throws here and
	 * nothing reaches execute.
	 */
	public static final <T> void addRows(CarListAdapter<T> $receiver, List<? extends T> rows) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(rows, "rows");
		$jacocoInit[1] = true;
		RawA4AExtensionsKt.execute(new AddRowsAction($receiver, rows));
		$jacocoInit[2] = true;
	}

	/**
	 * UpdateRowAction takes the index first, then the adapter and the row. The index is not
	 * range-checked here; it goes straight to updateItem.
	 */
	public static final <T> void updateRow(CarListAdapter<T> $receiver, int index, T row) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new UpdateRowAction(index, $receiver, row));
		$jacocoInit[3] = true;
	}

	/**
	 * The action clears only a non-empty adapter. An empty or null adapter leaves the list
	 * untouched and sends no notify.
	 */
	public static final <T> void clearRows(CarListAdapter<T> $receiver) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new ClearRowsAction($receiver));
		$jacocoInit[4] = true;
	}

	/**
	 * Loads the probe array from the JaCoCo offline runtime once and keeps it in the static field.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-4875351297816770910L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListAdapterExtensionsKt", 5);
			$jacocoData = probes;
		}
		return probes;
	}
}
