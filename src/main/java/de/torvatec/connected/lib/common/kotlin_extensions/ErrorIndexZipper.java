package de.torvatec.connected.lib.common.kotlin_extensions;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Zips the nth error with the nth attempt number, so the first failure is paired with 1. The
 * error after the last retry gets maxRetries + 1, which RetryDelayMapper passes on.
 */
final class ErrorIndexZipper<T1, T2, R> implements BiFunction<Throwable, Integer, Pair<? extends Throwable, ? extends Integer>> {

	private static transient boolean[] $jacocoData;

	public static final ErrorIndexZipper INSTANCE;

	static {
		boolean[] $jacocoInit = $jacocoInit();
		INSTANCE = new ErrorIndexZipper();
		$jacocoInit[4] = true;
	}

	public final Pair<Throwable, Integer> pairWithIndex(Throwable error, int index) {
		boolean[] $jacocoInit = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(error, "error");
		$jacocoInit[1] = true;
		Pair<Throwable, Integer> pair = TuplesKt.to(error, Integer.valueOf(index));
		$jacocoInit[2] = true;
		return pair;
	}

	ErrorIndexZipper() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[3] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(-4860442553713614954L,
				"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$retryWithExponentialBackoff$2$1", 5);
		$jacocoData = probes;
		return probes;
	}

	@Override
	public Pair<? extends Throwable, ? extends Integer> apply(Throwable error, Integer index) {
		boolean[] $jacocoData = $jacocoInit();
		// index is unboxed here, so a null index would throw before a Pair is built.
		Pair<Throwable, Integer> pair = pairWithIndex(error, index.intValue());
		$jacocoData[0] = true;
		return pair;
	}
}
