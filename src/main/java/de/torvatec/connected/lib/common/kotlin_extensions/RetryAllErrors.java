package de.torvatec.connected.lib.common.kotlin_extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Retry condition used when the caller passes none: every Throwable is retried. It is stateless
 * and shared as INSTANCE.
 */
final class RetryAllErrors extends Lambda implements Function1 {

	private static transient boolean[] $jacocoData;

	public static final RetryAllErrors INSTANCE;

	static {
		boolean[] $jacocoInit = $jacocoInit();
		INSTANCE = new RetryAllErrors();
		$jacocoInit[3] = true;
	}

	public final boolean acceptAnyError(Throwable it) {
		boolean[] $jacocoInit = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(it, "it");
		$jacocoInit[1] = true;
		return true;
	}

	RetryAllErrors() {
		// Arity 1 matches Function1. invoke casts its argument to Throwable, so any other type
		// throws ClassCastException.
		super(1);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[2] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(7476919911753376374L,
				"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$retryWithExponentialBackoff$1", 4);
		$jacocoData = probes;
		return probes;
	}

	@Override
	public Object invoke(Object error) {
		boolean[] $jacocoData = $jacocoInit();
		Boolean accepted = Boolean.valueOf(acceptAnyError((Throwable) error));
		$jacocoData[0] = true;
		return accepted;
	}
}
