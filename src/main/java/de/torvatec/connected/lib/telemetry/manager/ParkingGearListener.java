/*
 * Acts as a one-argument Kotlin function that sets a caller-supplied Ref.BooleanRef to whether the
 * received DrivingGear equals DrivingGear.P. invoke casts the argument, hands it to updateParked
 * and returns Unit.
 */
package de.torvatec.connected.lib.telemetry.manager;

import com.sysalio.connected.car.data.DrivingGear;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jacoco.agent.rt.internal.Offline;

final class ParkingGearListener
  extends Lambda
  implements kotlin.jvm.functions.Function1
{
  private static transient boolean[] $jacocoData = null;
  final Ref.BooleanRef parkedRef;
  
  ParkingGearListener(Ref.BooleanRef parkedRef)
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
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    probes[0] = true;
    return unit;
  }
  
  public final void updateParked(DrivingGear gear)
  {
    boolean[] probes = $jacocoInit();
    // A null gear throws here rather than being read as not parked.
    Intrinsics.checkParameterIsNotNull(gear, "it");
    probes[1] = true;
    // areEqual compares with equals. P yields true and every other gear writes false, so moving
    // out of P clears an earlier true.
    parkedRef.element = Intrinsics.areEqual(gear, DrivingGear.P);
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
