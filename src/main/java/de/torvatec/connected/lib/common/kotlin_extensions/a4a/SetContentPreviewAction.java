/*
 * Wraps updating a CarList's content preview as a deferred Kotlin Function0. The constructor
 * captures the list, the preview text and the count. invoke runs updateContentPreview, which swaps
 * a null preview for an empty string before calling the list. A null list skips the call.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class SetContentPreviewAction extends Lambda implements Function0 {
	private static transient boolean[] $jacocoData;
	final CarList carList;
	final String contentPreview;
	final int count;

	/**
	 * count is passed through unchanged, with no range check.
	 */
	public final void updateContentPreview() {
		boolean[] $jacocoInit = $jacocoData();
		CarList carList = this.carList;
		if (carList != null) {
			String contentPreview = this.contentPreview;
			// A null preview becomes "" before the call, so the list never gets null from here.
			// For example, (null, 3) is passed on as ("", 3), while ("abc", 3) is passed
			// unchanged.
			if (contentPreview != null) {
				$jacocoInit[1] = true;
			} else {
				contentPreview = "";
				$jacocoInit[2] = true;
			}
			carList.updateContentPreview(contentPreview, this.count);
			$jacocoInit[3] = true;
		} else {
			$jacocoInit[4] = true;
		}
		$jacocoInit[5] = true;
	}

	/**
	 * contentPreview may be null. That is the case the $default helper produces, and it is
	 * resolved only when the action runs.
	 */
	SetContentPreviewAction(CarList carList, String contentPreview, int count) {
		super(0);
		boolean[] $jacocoInit = $jacocoData();
		this.carList = carList;
		this.contentPreview = contentPreview;
		this.count = count;
		$jacocoInit[6] = true;
	}

	@Override
	public Object invoke() {
		boolean[] $jacocoInit = $jacocoData();
		updateContentPreview();
		Unit unit = Unit.INSTANCE;
		$jacocoInit[0] = true;
		return unit;
	}

	/**
	 * Loads the JaCoCo probe array once and keeps it in the static field.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-4624442494719405235L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt$contentPreview$1", 7);
			$jacocoData = probes;
		}
		return probes;
	}
}
