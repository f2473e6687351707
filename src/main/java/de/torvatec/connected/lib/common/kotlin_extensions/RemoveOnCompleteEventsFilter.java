package de.torvatec.connected.lib.common.kotlin_extensions;

import io.reactivex.Notification;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless predicate shared through INSTANCE. It keeps onNext and onError notifications and
 * rejects only onComplete.
 */
final class RemoveOnCompleteEventsFilter<T> implements Predicate<Notification<T>> {

	private static transient boolean[] $jacocoData;

	public static final RemoveOnCompleteEventsFilter INSTANCE;

	static {
		boolean[] $jacocoInit = $jacocoInit();
		INSTANCE = new RemoveOnCompleteEventsFilter();
		$jacocoInit[6] = true;
	}

	/**
	 * A null notification throws. The result is false only for onComplete, so errors still
	 * terminate the filtered stream.
	 */
	public final boolean isNotOnComplete(Notification<T> notification) {
		boolean[] $jacocoInit = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(notification, "notification");
		$jacocoInit[1] = true;
		boolean notComplete;
		if (!notification.isOnComplete()) {
			$jacocoInit[2] = true;
			notComplete = true;
		} else {
			notComplete = false;
			$jacocoInit[3] = true;
		}
		$jacocoInit[4] = true;
		return notComplete;
	}

	RemoveOnCompleteEventsFilter() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[5] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(8867121685516089935L,
				"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$removeOnCompleteEvents$1", 7);
		$jacocoData = probes;
		return probes;
	}

	@Override
	public boolean test(Notification<T> notification) {
		boolean[] $jacocoData = $jacocoInit();
		boolean test = isNotOnComplete(notification);
		$jacocoData[0] = true;
		return test;
	}
}
