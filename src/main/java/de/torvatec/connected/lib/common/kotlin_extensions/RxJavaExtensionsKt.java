package de.torvatec.connected.lib.common.kotlin_extensions;

import com.jakewharton.rxrelay2.Relay;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;

/**
 * Stateless extension helpers for RxJava types. Each method returns a new stream built on the
 * receiver, and null receivers or arguments throw before any operator is applied.
 */
public final class RxJavaExtensionsKt {
	// Coverage probes of this class
	private static transient boolean[] $jacocoData;

	/**
	 * Moves the subscription, and so the work of a cold source, onto the io scheduler. If a
	 * subscribeOn already sits closer to the source, that one decides. Downstream callbacks still
	 * run wherever upstream emits.
	 */
	public static final <T> Observable<T> subscribeObservableOnIo(Observable<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[0] = true;
		Observable<T> subscribeOn = receiver$0.subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "subscribeOn(Schedulers.io())");
		$jacocoData[1] = true;
		return subscribeOn;
	}

	/**
	 * Same rule as for Observable: only where the subscription starts changes, not where results
	 * are delivered.
	 */
	public static final <T> Single<T> subscribeSingleOnIo(Single<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[4] = true;
		Single<T> subscribeOn = receiver$0.subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "subscribeOn(Schedulers.io())");
		$jacocoData[5] = true;
		return subscribeOn;
	}

	/**
	 * The subscription starts on the io scheduler and the result is delivered on the Android main
	 * thread.
	 */
	public static final <T> Single<T> applySingleSchedulers(Single<T> receiver$0) {
		return observeSingleOnMainThread(subscribeSingleOnIo(receiver$0));
	}

	/**
	 * The subscription starts on the io scheduler and the events are delivered on the Android main
	 * thread.
	 */
	public static final <T> Observable<T> applyObservableSchedulers(Observable<T> receiver$0) {
		return observeObservableOnMainThread(subscribeObservableOnIo(receiver$0));
	}

	/**
	 * The subscription starts on the io scheduler and the result is delivered on the Android main
	 * thread.
	 */
	public static final <T> Maybe<T> applySchedulers(Maybe<T> receiver$0) {
		return observeMaybeOnMainThread(subscribeMaybeOnIo(receiver$0));
	}

	public static final <T> Maybe<T> subscribeMaybeOnIo(Maybe<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[6] = true;
		Maybe<T> subscribeOn = receiver$0.subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "subscribeOn(Schedulers.io())");
		$jacocoData[7] = true;
		return subscribeOn;
	}

	public static final Completable subscribeCompletableOnIo(Completable receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[8] = true;
		Completable subscribeOn = receiver$0.subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "subscribeOn(Schedulers.io())");
		$jacocoData[9] = true;
		return subscribeOn;
	}

	/**
	 * observeOn switches threads only for operators and subscribers placed after this call. Work
	 * above it keeps its own thread.
	 */
	public static final <T> Observable<T> observeObservableOnIo(Observable<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[10] = true;
		Observable<T> observeOn = receiver$0.observeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(Schedulers.io())");
		$jacocoData[11] = true;
		return observeOn;
	}

	public static final <T> Single<T> observeSingleOnIo(Single<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[14] = true;
		Single<T> observeOn = receiver$0.observeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(Schedulers.io())");
		$jacocoData[15] = true;
		return observeOn;
	}

	public static final <T> Maybe<T> observeMaybeOnIo(Maybe<T> receiver$0) {
		return receiver$0.observeOn(Schedulers.io());
	}

	public static final Completable observeCompletableOnIo(Completable receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[18] = true;
		Completable observeOn = receiver$0.observeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(Schedulers.io())");
		$jacocoData[19] = true;
		return observeOn;
	}

	/**
	 * Downstream callbacks run on the Android main thread, so they must not block. Events are
	 * posted there asynchronously, even when upstream already emits on the main thread.
	 */
	public static final <T> Observable<T> observeObservableOnMainThread(Observable<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[20] = true;
		Observable<T> observeOn = receiver$0.observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(AndroidSchedulers.mainThread())");
		$jacocoData[21] = true;
		return observeOn;
	}

	public static final <T> Single<T> observeSingleOnMainThread(Single<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[24] = true;
		Single<T> observeOn = receiver$0.observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(AndroidSchedulers.mainThread())");
		$jacocoData[25] = true;
		return observeOn;
	}

	public static final <T> Maybe<T> observeMaybeOnMainThread(Maybe<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[26] = true;
		Maybe<T> observeOn = receiver$0.observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(AndroidSchedulers.mainThread())");
		$jacocoData[27] = true;
		return observeOn;
	}

	public static final Completable observeCompletableOnMainThread(Completable receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[28] = true;
		Completable observeOn = receiver$0.observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observeOn, "observeOn(AndroidSchedulers.mainThread())");
		$jacocoData[29] = true;
		return observeOn;
	}

	/**
	 * Drops only the completion signal: items and errors still pass. The returned stream therefore
	 * never completes normally and stays subscribed until it fails or is disposed.
	 */
	public static final <T> Observable<T> removeOnCompleteEvents(Observable<T> receiver$0) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		$jacocoData[30] = true;
		// materialize must come first so that completion becomes a Notification the filter can
		// see.
		Observable<Notification<T>> materialize = receiver$0.materialize();
		$jacocoData[31] = true;
		Observable<Notification<T>> filter = materialize
				.filter((Predicate<Notification<T>>) RemoveOnCompleteEventsFilter.INSTANCE);
		$jacocoData[32] = true;
		Observable<T> dematerialize = filter.dematerialize();
		Intrinsics.checkExpressionValueIsNotNull(dematerialize, "materialize()\n        .f\u2026\n        .dematerialize()");
		$jacocoData[33] = true;
		return dematerialize;
	}

	// Default arguments: bit 4 sets maxRetries to Integer.MAX_VALUE, bit 8 retries on every error
	public static Single retryWithExponentialBackoff$default(Single single, int initialDelayInMilliseconds, TimeUnit timeUnit, int maxRetries, Function1 retryCondition, int mask, Object obj) {
		boolean[] $jacocoData = $jacocoInit();
		// Bits 1 and 2 are never checked: initialDelay and timeUnit have no default and are always
		// taken as passed.
		if ((mask & 4) == 0) {
			$jacocoData[36] = true;
		} else {
			maxRetries = Integer.MAX_VALUE;
			$jacocoData[37] = true;
		}
		if ((mask & 8) == 0) {
			$jacocoData[38] = true;
		} else {
			$jacocoData[39] = true;
			retryCondition = RetryAllErrors.INSTANCE;
			$jacocoData[40] = true;
		}
		Single retryWithExponentialBackoff = retryWithExponentialBackoff(single, initialDelayInMilliseconds, timeUnit, maxRetries, retryCondition);
		$jacocoData[41] = true;
		return retryWithExponentialBackoff;
	}

	// Retries up to maxRetries times while retryCondition holds, waiting initialDelay^attempt in timeUnit
	public static final <T> Single<T> retryWithExponentialBackoff(Single<T> receiver$0, int initialDelayInMilliseconds, TimeUnit timeUnit, int maxRetries, Function1<? super Throwable, Boolean> retryCondition) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
		Intrinsics.checkParameterIsNotNull(retryCondition, "retryCondition");
		$jacocoData[34] = true;
		// The handler receives the errors and resubscribes each time it emits. For example,
		// initial delay 2 with SECONDS and maxRetries 3 waits 2, 4 and 8 s before retries 1 to 3.
		Single<T> retryWhen = receiver$0.retryWhen(new RetryWithBackoff<>(maxRetries, retryCondition, initialDelayInMilliseconds, timeUnit));
		Intrinsics.checkExpressionValueIsNotNull(retryWhen, "retryWhen { errors ->\n  \u2026        }\n        }\n    }");
		$jacocoData[35] = true;
		return retryWhen;
	}

	/**
	 * Items the mapper turns into null are dropped instead of failing the stream, and non-null
	 * results keep their order. An exception thrown by the mapper ends the stream with onError.
	 */
	public static final <T, S> Observable<S> mapNotNullObservable(Observable<T> receiver$0, Function1<? super T, ? extends S> mapper) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		$jacocoData[42] = true;
		Observable<S> flatMap = receiver$0.flatMap(new Function<T, Observable<S>>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[8] = true;
			}

			public final Observable<S> mapOrEmpty(T t) {
				boolean[] $jacocoData = $jacocoInit();
				S invoke = mapper.invoke(t);
				if (invoke == null) {
					$jacocoData[1] = true;
				} else {
					$jacocoData[2] = true;
					Observable<S> just = Observable.just(invoke);
					if (just != null) {
						$jacocoData[4] = true;
						$jacocoData[7] = true;
						return just;
					}
					$jacocoData[3] = true;
				}
				$jacocoData[5] = true;
				Observable<S> empty = Observable.empty();
				Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
				$jacocoData[6] = true;
				$jacocoData[7] = true;
				return empty;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(-1919104530782952734L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$mapNotNull$1", 9);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public Observable<S> apply(T t) {
				boolean[] $jacocoData = $jacocoInit();
				Observable<S> mapped = mapOrEmpty(t);
				$jacocoData[0] = true;
				return mapped;
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(flatMap, "flatMap { t ->\n        m\u2026 Observable.empty()\n    }");
		$jacocoData[43] = true;
		return flatMap;
	}

	/**
	 * A null mapping turns the success into a Maybe that completes without a value. Errors from
	 * the Single pass through unchanged.
	 */
	public static final <T, S> Maybe<S> mapNotNullSingleToMaybe(Single<T> receiver$0, Function1<? super T, ? extends S> mapper) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		$jacocoData[46] = true;
		Maybe<S> flatMapMaybe = receiver$0.flatMapMaybe(new Function<T, Maybe<S>>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[8] = true;
			}

			public final Maybe<S> mapOrEmpty(T t) {
				boolean[] $jacocoData = $jacocoInit();
				S invoke = mapper.invoke(t);
				if (invoke == null) {
					$jacocoData[1] = true;
				} else {
					$jacocoData[2] = true;
					Maybe<S> just = Maybe.just(invoke);
					if (just != null) {
						$jacocoData[4] = true;
						$jacocoData[7] = true;
						return just;
					}
					$jacocoData[3] = true;
				}
				$jacocoData[5] = true;
				Maybe<S> empty = Maybe.empty();
				Intrinsics.checkExpressionValueIsNotNull(empty, "Maybe.empty()");
				$jacocoData[6] = true;
				$jacocoData[7] = true;
				return empty;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(8208689020025483203L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$mapNotNull$3", 9);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public Maybe<S> apply(T t) {
				boolean[] $jacocoData = $jacocoInit();
				Maybe<S> mapped = mapOrEmpty(t);
				$jacocoData[0] = true;
				return mapped;
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(flatMapMaybe, "flatMapMaybe { t ->\n    \u2026 } ?: Maybe.empty()\n    }");
		$jacocoData[47] = true;
		return flatMapMaybe;
	}

	/**
	 * Same null-to-empty rule for a Maybe. An already empty source stays empty and never calls the
	 * mapper.
	 */
	public static final <T, S> Maybe<S> mapNotNullMaybe(Maybe<T> receiver$0, Function1<? super T, ? extends S> mapper) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		$jacocoData[48] = true;
		Maybe<S> flatMap = receiver$0.flatMap(new Function<T, Maybe<S>>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[8] = true;
			}

			public final Maybe<S> mapOrEmpty(T t) {
				boolean[] $jacocoData = $jacocoInit();
				S invoke = mapper.invoke(t);
				if (invoke == null) {
					$jacocoData[1] = true;
				} else {
					$jacocoData[2] = true;
					Maybe<S> just = Maybe.just(invoke);
					if (just != null) {
						$jacocoData[4] = true;
						$jacocoData[7] = true;
						return just;
					}
					$jacocoData[3] = true;
				}
				$jacocoData[5] = true;
				Maybe<S> empty = Maybe.empty();
				Intrinsics.checkExpressionValueIsNotNull(empty, "Maybe.empty()");
				$jacocoData[6] = true;
				$jacocoData[7] = true;
				return empty;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(-6974941829365113767L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$mapNotNull$4", 9);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public Maybe<S> apply(T t) {
				boolean[] $jacocoData = $jacocoInit();
				Maybe<S> mapped = mapOrEmpty(t);
				$jacocoData[0] = true;
				return mapped;
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(flatMap, "flatMap { t ->\n        m\u2026 } ?: Maybe.empty()\n    }");
		$jacocoData[49] = true;
		return flatMap;
	}

	/**
	 * Pushes INIT_LOADING on subscribe, before upstream starts, then exactly one of
	 * LOADING_COMPLETED or LOADING_COMPLETED_WITH_ERROR on the terminal event. Disposal before a
	 * result pushes neither. Each accept runs on the thread where its event occurs.
	 */
	public static final <T> Single<T> handleLoadingDialog(Single<T> receiver$0, Relay<LoadingState> loadingDialogRelay) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(loadingDialogRelay, "loadingDialogRelay");
		$jacocoData[52] = true;
		Single<T> doOnSubscribe = receiver$0.doOnSubscribe(new Consumer<Disposable>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[2] = true;
			}

			public final void showLoading(Disposable disposable) {
				boolean[] $jacocoData = $jacocoInit();
				loadingDialogRelay.accept(LoadingState.INIT_LOADING);
				$jacocoData[1] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(-8438544498960602659L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$handleLoadingDialog$1", 3);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public void accept(Disposable disposable) {
				boolean[] $jacocoData = $jacocoInit();
				showLoading(disposable);
				$jacocoData[0] = true;
			}
		});
		$jacocoData[53] = true;
		Single<T> doOnSuccess = doOnSubscribe.doOnSuccess(new Consumer<T>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[1] = true;
			}

			@Override
			public final void accept(T t) {
				boolean[] $jacocoData = $jacocoInit();
				loadingDialogRelay.accept(LoadingState.LOADING_COMPLETED);
				$jacocoData[0] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(-5513693123007525508L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$handleLoadingDialog$2", 2);
				$jacocoData = probes;
				return probes;
			}
		});
		$jacocoData[54] = true;
		Single<T> doOnError = doOnSuccess.doOnError(new Consumer<Throwable>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[2] = true;
			}

			public final void completeWithError(Throwable error) {
				boolean[] $jacocoData = $jacocoInit();
				loadingDialogRelay.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR);
				$jacocoData[1] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(3276557631035384940L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$handleLoadingDialog$3", 3);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public void accept(Throwable s) {
				boolean[] $jacocoData = $jacocoInit();
				completeWithError(s);
				$jacocoData[0] = true;
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(doOnError, "doOnSubscribe { loadingD\u2026G_COMPLETED_WITH_ERROR) }");
		$jacocoData[55] = true;
		return doOnError;
	}

	/**
	 * Errors are logged at debug level with errorMessage as the message, then replaced by a
	 * successful empty string. Subscribers never see onError.
	 */
	public static final Single<String> handleErrorForString(Single<String> receiver$0, String errorMessage, Logger logger) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
		Intrinsics.checkParameterIsNotNull(logger, "logger");
		$jacocoData[56] = true;
		Single<String> doOnError = receiver$0.doOnError(new Consumer<Throwable>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[3] = true;
			}

			public final void logError(Throwable error) {
				boolean[] $jacocoData = $jacocoInit();
				Intrinsics.checkParameterIsNotNull(error, "error");
				$jacocoData[1] = true;
				logger.debug(errorMessage, error);
				$jacocoData[2] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(747824279349654820L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$handleErrorForString$1", 4);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public void accept(Throwable s) {
				boolean[] $jacocoData = $jacocoInit();
				logError(s);
				$jacocoData[0] = true;
			}
		});
		$jacocoData[57] = true;
		// The logging hook has to sit before onErrorReturnItem, because after it no error would
		// reach the hook.
		Single<String> onErrorReturnItem = doOnError.onErrorReturnItem("");
		Intrinsics.checkExpressionValueIsNotNull(onErrorReturnItem, "doOnError { error: Throw\u2026  }.onErrorReturnItem(\"\")");
		$jacocoData[58] = true;
		return onErrorReturnItem;
	}

	/**
	 * The error goes to consumer, and the stream then completes empty, so subscribers see
	 * onComplete instead of onError. If consumer throws, that exception is signalled downstream
	 * instead.
	 */
	public static final <T> Observable<T> handleError(Observable<T> receiver$0, Consumer<Throwable> consumer) {
		boolean[] $jacocoData = $jacocoInit();
		Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
		Intrinsics.checkParameterIsNotNull(consumer, "consumer");
		$jacocoData[59] = true;
		Observable<T> onErrorResumeNext = receiver$0.onErrorResumeNext(new Function<Throwable, Observable<T>>() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[4] = true;
			}

			public final Observable<T> resumeWithEmpty(Throwable error) throws Exception {
				boolean[] $jacocoData = $jacocoInit();
				Intrinsics.checkParameterIsNotNull(error, "error");
				$jacocoData[1] = true;
				consumer.accept(error);
				$jacocoData[2] = true;
				Observable<T> empty = Observable.empty();
				$jacocoData[3] = true;
				return empty;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				probes = Offline.getProbes(-5221647160990102303L,
						"de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt$handleError$1", 5);
				$jacocoData = probes;
				return probes;
			}

			@Override
			public Observable<T> apply(Throwable error) throws Exception {
				boolean[] $jacocoData = $jacocoInit();
				Observable<T> resumeWithEmpty = resumeWithEmpty(error);
				$jacocoData[0] = true;
				return resumeWithEmpty;
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(onErrorResumeNext, "onErrorResumeNext { erro\u2026 Observable.empty()\n    }");
		$jacocoData[60] = true;
		return onErrorResumeNext;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		probes = Offline.getProbes(7077687400326739847L, "de/torvatec/connected/lib/common/kotlin_extensions/RxJavaExtensionsKt", 61);
		$jacocoData = probes;
		return probes;
	}
}
