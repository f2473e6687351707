package de.torvatec.connected.lib.telemetry.manager;

import h.f.b.k;
import h.f.b.o;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Copies a boolean straight into the shared parked holder, overwriting any value set before.
 */
final class ParkedFlagListener
  extends k
  implements h.f.a.b_2
{
  private static transient boolean[] $jacocoData = null;
  final o.a_2 parkedRef;
  
  ParkedFlagListener(o.a_2 parkedRef)
  {
    super(1);
    boolean[] probes = $jacocoInit();
    this.parkedRef = parkedRef;
    probes[2] = true;
  }
  
  /**
   * Unboxes without a null check, so a null value throws NullPointerException.
   */
  @Override
  public Object invoke(Object value)
  {
    boolean[] probes = $jacocoInit();
    setParked(((Boolean) value).booleanValue());
    h.o unit = h.o.a;
    probes[0] = true;
    return unit;
  }
  
  public final void setParked(boolean parked)
  {
    boolean[] probes = $jacocoInit();
    parkedRef.a = parked;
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
