/*
 * Extension-style helpers that move subscription of a Completable or Single onto RxJava's io
 * scheduler, so blocking work upstream, such as the secure element calls, runs off the caller's
 * thread. Each checks its receiver for null and returns the rescheduled stream.
 */
package com.torvatec.b.rx;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class RxSchedulersKt {
   public static final Completable subscribeOnIo(Completable $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Completable completable = $receiver.subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "subscribeOn(Schedulers.io())");
      return completable;
   }

   public static final <T extends Object> Single<T> subscribeOnIo(Single<T> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Single<T> single = $receiver.subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(single, "subscribeOn(Schedulers.io())");
      return single;
   }
}
