/*
 * Rx mapping function that wraps each Throwable in a new
 * SmartAccessActivationDataLoadingErrorRoute. It is used raw through INSTANCE, so its type
 * parameters are not checked and the input must be a Throwable.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationDataLoadingErrorRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DataLoadingErrorMapper<T, R> implements Function<T, R> {
  public static final DataLoadingErrorMapper INSTANCE = new DataLoadingErrorMapper();

  @Override
  public Object apply(Object value) {
    // A non-Throwable value fails this cast with ClassCastException, and a null one fails the
    // check below.
    return toDataLoadingError((Throwable) value);
  }

  public final SmartAccessActivationDataLoadingErrorRoute toDataLoadingError(Throwable throwable) {
    Intrinsics.checkParameterIsNotNull(throwable, "it");
    return new SmartAccessActivationDataLoadingErrorRoute(
        throwable);
  }
}
