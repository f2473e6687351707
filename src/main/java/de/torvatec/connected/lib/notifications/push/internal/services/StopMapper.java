/*
 * Stateless RxJava function, the same as StartMapper, that drops its Unit input and always yields
 * the shared MapReadyEvent instance.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import kotlin.Unit;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class StopMapper<T, R>
  implements Function<T, R>
{
  public static final StopMapper INSTANCE = new StopMapper();
  
  @Override
  public Object apply(Object value)
  {
    // The cast means only Unit-emitting streams may use this mapper.
    return map((Unit) value);
  }
  
  public final MapReadyEvent map(Unit ignored)
  {
    Intrinsics.checkParameterIsNotNull(ignored, "<anonymous parameter 0>");
    return MapReadyEvent.INSTANCE;
  }
}
