/*
 * Serves as an RxJava Predicate that lets through only vehicle status values whose coordinates are
 * present, so a stream filtered with it drops statuses without a position. One shared INSTANCE is
 * created in the static initializer, and test casts each element to A4AVehicleStatus and hands it
 * to hasCoordinates.
 */
package de.torvatec.connected.lib.telemetry.manager;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class CoordinatesAvailableFilter<T>
  implements Predicate
{
  private static transient boolean[] $jacocoData = null;
  public static final CoordinatesAvailableFilter INSTANCE;
  
  static
  {
    boolean[] probes = $jacocoInit();
    INSTANCE = new CoordinatesAvailableFilter();
    probes[4] = true;
  }
  
  CoordinatesAvailableFilter()
  {
    boolean[] probes = $jacocoInit();
    probes[3] = true;
  }
  
  public final boolean hasCoordinates(A4AVehicleStatus status)
  {
    boolean[] probes = $jacocoInit();
    // A null status throws IllegalArgumentException here, so a null element fails the stream
    // instead of being filtered out.
    Intrinsics.checkParameterIsNotNull(status, "status");
    probes[1] = true;
    boolean hasCoordinates = GenericExtensionsKt.isNotNull(status.coordinates());
    probes[2] = true;
    return hasCoordinates;
  }
  
  @Override
  public boolean test(Object value)
  {
    boolean[] probes = $jacocoInit();
    // Any element that is not an A4AVehicleStatus fails this cast with ClassCastException.
    boolean hasCoordinates = hasCoordinates((A4AVehicleStatus) value);
    probes[0] = true;
    return hasCoordinates;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-682952068132430780L,
          "de/torvatec/connected/lib/telemetry/manager/A4ATelemetryManager$getFilteredCdsStreamOnSampleInterval$2",
          5);
      $jacocoData = probes;
    }
    return probes;
  }
}
