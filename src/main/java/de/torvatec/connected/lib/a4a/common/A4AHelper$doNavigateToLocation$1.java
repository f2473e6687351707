/*
 * Carries one navigation request as a Runnable whose package-visible fields let the nested attempt
 * class read the coordinates, name, application and, through the helper, its logger, retry handler
 * and retry timing.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Holds one navigation request. Each run makes a single attempt through safeWrap using
 * these final fields.
 */
final class A4AHelper$doNavigateToLocation$1
  implements Runnable
{
  private static transient boolean[] $jacocoData = null;
  final A4AHelper helper;
  /**
   * May be null or empty, in which case the nested attempt navigates by coordinates only.
   */
  final String locationName;
  final CarApplication carApplication;
  final double latitude;
  final double longitude;

  A4AHelper$doNavigateToLocation$1(A4AHelper helper, String locationName, CarApplication carApplication, double latitude, double longitude)
  {
    boolean[] probes = $jacocoInit();
    this.helper = helper;
    this.locationName = locationName;
    this.carApplication = carApplication;
    this.latitude = latitude;
    this.longitude = longitude;
    probes[1] = true;
  }
  
  @Override
  public final void run()
  {
    boolean[] probes = $jacocoInit();
    // A new attempt object is made on every run, so a runnable run twice makes two independent
    // attempts over the same values.
    helper.safeWrap(new A4AHelper$doNavigateToLocation$1$1(this));
    probes[0] = true;
  }

  // Offline coverage instrumentation: lazily fetches this class's probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(1744185415051366147L, "de/torvatec/connected/lib/a4a/common/A4AHelper$doNavigateToLocation$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
