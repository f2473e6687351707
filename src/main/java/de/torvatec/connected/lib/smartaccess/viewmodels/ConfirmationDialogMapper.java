/*
 * Rx mapping function that ignores the Unit it receives and always returns the shared
 * ShowConfirmationDialogRoute singleton. It is used raw through INSTANCE, so its type parameters
 * are not checked.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowConfirmationDialogRoute;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmationDialogMapper<T, R> implements Function<T, R> {
  public static final ConfirmationDialogMapper INSTANCE = new ConfirmationDialogMapper();

  @Override
  public Object apply(Object value) {
    // The cast throws ClassCastException for any non-Unit input.
    return toConfirmationDialogRoute((Unit) value);
  }

  public final ShowConfirmationDialogRoute toConfirmationDialogRoute(Unit unit) {
    // Null input throws here before the route is returned.
    Intrinsics.checkParameterIsNotNull(unit, "it");
    return ShowConfirmationDialogRoute.INSTANCE;
  }
}
