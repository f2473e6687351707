package de.torvatec.connected.lib.common.kotlin_extensions;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import org.jacoco.agent.rt.internal.Offline;
import org.reactivestreams.Publisher;

/**
 * The retryWhen handler. Its fields hold the caller's arguments, and RetryDelayMapper reads them
 * through this instance.
 */
final class RetryWithBackoff<T, R> implements Function<Flowable<Throwable>, Flowable<Long>> {
	private static transient boolean[] $jacocoData;

	final TimeUnit $timeUnit;
	final Function1 $retryCondition;
	final int $maxRetries;
	final int $initialDelayInMilliseconds;

	// Pairs each error with its attempt number (1..maxRetries) and maps it to a delay or a final error
	public final Flowable<Long> retryWithDelays(Flowable<Throwable> errors) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(errors, "errors");
		$jacocoData[1] = true;
		// Starting at 1 makes the first retry wait initialDelay^1 and keeps the range end at
		// Integer.MAX_VALUE when maxRetries has that value. A count of 0 means no retries, and a
		// negative count throws. The index after the range pairs the error of the last retry.
		Publisher range = Flowable.range(1, $maxRetries).concatWith(Flowable.just($maxRetries + 1));
		ErrorIndexZipper errorIndexZipper = ErrorIndexZipper.INSTANCE;
		$jacocoData[2] = true;
		Flowable zipWith = errors.zipWith(range, errorIndexZipper);
		$jacocoData[3] = true;
		// A new error arrives only after the previous resubscription fails, so at most one timer
		// is pending at a time.
		Flowable flatMap = zipWith.flatMap(new RetryDelayMapper(this));
		$jacocoData[4] = true;
		return flatMap;
	}

	RetryWithBackoff(int maxRetries, Function1 retryCondition, int initialDelayInMilliseconds, TimeUnit timeUnit) {
		this.$maxRetries = maxRetries;
		this.$retryCondition = retryCondition;
		this.$initialDelayInMilliseconds = initialDelayInMilliseconds;
		this.$timeUnit = timeUnit;
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[5] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(5784507245503840622L,
				"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$retryWithExponentialBackoff$2", 6);
		$jacocoData = probes;
		return probes;
	}

	@Override
	public Flowable<Long> apply(Flowable<Throwable> errors) {
		boolean[] $jacocoData = $jacocoInit();
		Flowable<Long> retryWithDelays = retryWithDelays(errors);
		$jacocoData[0] = true;
		return retryWithDelays;
	}
}
