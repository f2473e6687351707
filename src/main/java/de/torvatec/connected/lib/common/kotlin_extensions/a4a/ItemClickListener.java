/*
 * Bridges CarList click events to a Kotlin Function2. The listener holds the ItemClickAction that
 * created it and passes each click's list and index to that action's handler.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class ItemClickListener implements CarList.OnItemClickListener {
	private static transient boolean[] $jacocoData;
	final ItemClickAction action;

	@Override
	public final void onItemClick(CarList list, int index) {
		boolean[] $jacocoInit = $jacocoData();
		// Throws if list is null, so the handler is never called with a null list. The index is
		// boxed with Integer.valueOf to fit Function2's object parameters.
		Intrinsics.checkExpressionValueIsNotNull(list, "list");
		this.action.handler.invoke(list, Integer.valueOf(index));
		$jacocoInit[0] = true;
	}

	ItemClickListener(ItemClickAction itemClickAction) {
		boolean[] $jacocoInit = $jacocoData();
		this.action = itemClickAction;
		$jacocoInit[1] = true;
	}

	/**
	 * Fetches and caches this class's JaCoCo probe array once.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-7205798035769036033L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt$onItemClick$1$1", 2);
			$jacocoData = probes;
		}
		return probes;
	}
}
