/*
 * Rx mapping function that turns a Boolean visibility flag into a new ShowLoadingIndicatorRoute,
 * with true meaning the indicator is shown. It is used raw through INSTANCE, so its type
 * parameters are not checked.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowLoadingIndicatorRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class LoadingIndicatorVisibilityMapper<T, R> implements Function<T, R> {
  public static final LoadingIndicatorVisibilityMapper INSTANCE = new LoadingIndicatorVisibilityMapper();

  @Override
  public Object apply(Object value) {
    // A non-Boolean value fails this cast, and a null Boolean fails the check below before it
    // could be unboxed.
    return toLoadingIndicatorRoute((Boolean) value);
  }

  public final ShowLoadingIndicatorRoute toLoadingIndicatorRoute(Boolean isVisible) {
    Intrinsics.checkParameterIsNotNull(isVisible, "isVisible");
    return new ShowLoadingIndicatorRoute(
        isVisible.booleanValue());
  }
}
