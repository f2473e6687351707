package de.torvatec.connected.lib.telemetry.manager;

import com.sysalio.connected.car.data.DrivingGear;

import h.f.b.j_2;
import h.f.b.k;
import h.f.b.o;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Writes the parked flag into the holder it was given, so whoever holds the same reference sees
 * each update.
 */
final class ParkingGearListener
  extends k
  implements h.f.a.b_2
{
  private static transient boolean[] $jacocoData = null;
  final o.a_2 parkedRef;
  
  ParkingGearListener(o.a_2 parkedRef)
  {
    super(1);
    boolean[] probes = $jacocoInit();
    this.parkedRef = parkedRef;
    probes[3] = true;
  }
  
  @Override
  public Object invoke(Object value)
  {
    boolean[] probes = $jacocoInit();
    updateParked((DrivingGear) value);
    h.o unit = h.o.a;
    probes[0] = true;
    return unit;
  }
  
  /**
   * The flag becomes the result of comparing the gear with DrivingGear.P. Each call overwrites the
   * previous value.
   */
  public final void updateParked(DrivingGear gear)
  {
    boolean[] probes = $jacocoInit();
    j_2.b(gear, "it");
    probes[1] = true;
    parkedRef.a = j_2.a(gear, DrivingGear.P);
    probes[2] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(4652517003858482951L, "de/torvatec/connected/lib/telemetry/manager/A4ATelemetryManager$isParked$1", 4);
      $jacocoData = probes;
    }
    return probes;
  }
}
