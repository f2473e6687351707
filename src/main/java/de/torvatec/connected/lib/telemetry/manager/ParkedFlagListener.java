/*
 * Acts as a one-argument Kotlin function that writes each Boolean it receives into a
 * Ref.BooleanRef passed in by the caller. The caller then reads the parked flag through that same
 * reference. invoke unboxes the argument, hands it to setParked and returns Unit.
 */
package de.torvatec.connected.lib.telemetry.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jacoco.agent.rt.internal.Offline;

final class ParkedFlagListener
  extends Lambda
  implements kotlin.jvm.functions.Function1
{
  private static transient boolean[] $jacocoData = null;
  final Ref.BooleanRef parkedRef;
  
  ParkedFlagListener(Ref.BooleanRef parkedRef)
  {
    super(1);
    boolean[] probes = $jacocoInit();
    this.parkedRef = parkedRef;
    probes[2] = true;
  }
  
  @Override
  public Object invoke(Object value)
  {
    boolean[] probes = $jacocoInit();
    // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
    // ClassCastException.
    setParked(((Boolean) value).booleanValue());
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void setParked(boolean parked)
  {
    boolean[] probes = $jacocoInit();
    // Each call overwrites the previous value without combining them, so the latest value received
    // wins.
    parkedRef.element = parked;
    probes[1] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(7582619439660912793L, "de/torvatec/connected/lib/telemetry/manager/A4ATelemetryManager$isParked$2", 3);
      $jacocoData = probes;
    }
    return probes;
  }
}
