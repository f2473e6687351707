/*
 * Stateless RxJava function that ignores its kotlin Unit input and always returns the shared
 * MapReadyEvent, reused through the INSTANCE singleton.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import kotlin.Unit;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class StartMapper<T, R>
  implements Function<T, R>
{
  public static final StartMapper INSTANCE = new StartMapper();
  
  @Override
  public Object apply(Object value)
  {
    // An input that is not a Unit fails this cast with ClassCastException.
    return map((Unit) value);
  }
  
  public final MapReadyEvent map(Unit ignored)
  {
    Intrinsics.checkParameterIsNotNull(ignored, "<anonymous parameter 0>");
    return MapReadyEvent.INSTANCE;
  }
}
