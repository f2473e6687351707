/*
 * Bridges CarList selection events to a Kotlin Function2. The listener holds the
 * ItemSelectedAction that created it and passes each selection's list and index to that action's
 * handler.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class ItemSelectedListener implements CarList.OnItemSelectedListener {
	private static transient boolean[] $jacocoData;
	final ItemSelectedAction action;

	@Override
	public final void onItemSelected(CarList list, int index) {
		boolean[] $jacocoInit = $jacocoData();
		// Throws if list is null, so the handler only ever sees a non-null list. The index is
		// boxed with Integer.valueOf for Function2's object parameters.
		Intrinsics.checkExpressionValueIsNotNull(list, "list");
		this.action.handler.invoke(list, Integer.valueOf(index));
		$jacocoInit[0] = true;
	}

	ItemSelectedListener(ItemSelectedAction itemSelectedAction) {
		boolean[] $jacocoInit = $jacocoData();
		this.action = itemSelectedAction;
		$jacocoInit[1] = true;
	}

	/**
	 * Fetches the JaCoCo probe array once and caches it for later calls.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(6344801204399246407L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt$onItemSelected$1$1", 2);
			$jacocoData = probes;
		}
		return probes;
	}
}
