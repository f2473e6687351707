/*
 * Static CarList helpers that wrap handler registration, content-preview updates and adapter
 * assignment in action objects and pass each to RawA4AExtensionsKt.execute. Handler functions are
 * checked for null here and later wrapped in listener objects that call them with the list and the
 * index. Each action skips its work when the CarList receiver is null.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class CarListExtensionsKt {
	private static transient boolean[] $jacocoData;

	/**
	 * func is checked for null first. The ItemClickAction later wraps it in an ItemClickListener,
	 * which calls func with the list and the clicked index.
	 */
	public static final void setItemClickHandler(CarList $receiver, Function2<? super CarList, ? super Integer, Unit> func) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(func, "func");
		$jacocoInit[0] = true;
		RawA4AExtensionsKt.execute(new ItemClickAction($receiver, func));
		$jacocoInit[1] = true;
	}

	/**
	 * Works like setItemClickHandler, but the action installs an ItemSelectedListener through
	 * setOnItemSelectedListener.
	 */
	public static final void setItemSelectedHandler(CarList $receiver, Function2<? super CarList, ? super Integer, Unit> func) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(func, "func");
		$jacocoInit[2] = true;
		RawA4AExtensionsKt.execute(new ItemSelectedAction($receiver, func));
		$jacocoInit[3] = true;
	}

	// Applies the default value (null) for contentPreview when its bit is set in the mask
	public static void setContentPreview$default(CarList carList, String contentPreview, int count, int mask, Object marker) {
		boolean[] $jacocoInit = $jacocoData();
		if ((mask & 1) == 0) {
			$jacocoInit[10] = true;
		} else {
			$jacocoInit[11] = true;
			contentPreview = null;
			$jacocoInit[12] = true;
		}
		// Example: with mask 1 and contentPreview "abc", this call becomes
		// setContentPreview(carList, null, count), and SetContentPreviewAction later turns that
		// null into "". Mask 0 keeps "abc". Other mask bits and marker are ignored.
		setContentPreview(carList, contentPreview, count);
		$jacocoInit[13] = true;
	}

	/**
	 * contentPreview may be null here, and count is passed unchecked. The null is replaced only
	 * later, inside the action.
	 */
	public static final void setContentPreview(CarList $receiver, String contentPreview, int count) {
		boolean[] $jacocoInit = $jacocoData();
		RawA4AExtensionsKt.execute(new SetContentPreviewAction($receiver, contentPreview, count));
		$jacocoInit[9] = true;
	}

	/**
	 * The adapter argument must not be null, but the CarList receiver may be. The action calls
	 * setAdapter only on a non-null list.
	 */
	public static final <T> void setAdapter(CarList $receiver, CarListAdapter<T> carListAdapter) {
		boolean[] $jacocoInit = $jacocoData();
		Intrinsics.checkParameterIsNotNull(carListAdapter, "carListAdapter");
		$jacocoInit[14] = true;
		RawA4AExtensionsKt.execute(new SetAdapterAction($receiver, carListAdapter));
		$jacocoInit[15] = true;
	}

	/**
	 * Caches the probe array returned by the JaCoCo offline runtime in the static field after the
	 * first call.
	 */
	private static boolean[] $jacocoData() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-209784168696924861L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarListExtensionsKt", 16);
			$jacocoData = probes;
		}
		return probes;
	}
}
