package de.torvatec.connected.lib.common.kotlin_extensions;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Decides for each failed attempt. A matching error yields a timer whose single emission triggers
 * resubscription. Any other error, or one past maxRetries, ends the retries and is passed on.
 */
final class RetryDelayMapper<T, R> implements Function<Pair<? extends Throwable, Integer>, Flowable<Long>> {
	private static transient boolean[] $jacocoData;

	final RetryWithBackoff retryWithBackoff;

	public final Flowable<Long> delayFor(Pair<? extends Throwable, Integer> pair) {
		Flowable<Long> flowable;
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
		Throwable first = pair.getFirst();
		int intValue = pair.getSecond().intValue();
		$jacocoData[1] = true;
		if (intValue <= this.retryWithBackoff.$maxRetries && ((Boolean) this.retryWithBackoff.$retryCondition.invoke(first)).booleanValue()) {
			$jacocoData[2] = true;
			// Delay is initialDelay raised to the attempt number, in timeUnit: 3 gives 3, 9, 27.
			// An initial delay of 1 always waits 1, and 0 does not wait. Results beyond long
			// range, such as 1000^7, are cast to Long.MAX_VALUE.
			long pow = (long) Math.pow((double) this.retryWithBackoff.$initialDelayInMilliseconds, (double) intValue);
			TimeUnit timeUnit = this.retryWithBackoff.$timeUnit;
			$jacocoData[3] = true;
			flowable = Flowable.timer(pow, timeUnit);
			$jacocoData[4] = true;
		} else {
			// Erroring here ends the handler stream, so retryWhen stops resubscribing and forwards
			// this error.
			flowable = Flowable.error(first);
			$jacocoData[5] = true;
		}
		$jacocoData[6] = true;
		return flowable;
	}

	RetryDelayMapper(RetryWithBackoff retryWithBackoff) {
		this.retryWithBackoff = retryWithBackoff;
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[7] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(328084762910717173L,
				"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$retryWithExponentialBackoff$2$2", 8);
		$jacocoData = probes;
		return probes;
	}

	@Override
	public Flowable<Long> apply(Pair<? extends Throwable, Integer> pair) {
		boolean[] $jacocoData = $jacocoInit();
		Flowable<Long> delayFor = delayFor(pair);
		$jacocoData[0] = true;
		return delayFor;
	}
}
