/*
 * Binds one LearnedDestination, given at construction, to view models. Each createViewModel call
 * builds a new TypicalArrivalTimesViewModel from that destination plus the formatter and Resources
 * passed in, and returns it as a LearnedDestinationItem.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationItem;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.TypicalArrivalTimesViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

public final class TypicalArrivalTimesViewModule {
  private static transient boolean[] coverageProbes;

  private final LearnedDestination learnedDestination;

  /**
   * The destination is not checked for null here; a null is stored and passed on to every view
   * model built.
   */
  public TypicalArrivalTimesViewModule(LearnedDestination learnedDestination) {
    boolean[] probes = initProbes();
    probes[2] = true;
    this.learnedDestination = learnedDestination;
    probes[3] = true;
  }

  /**
   * Nothing is cached, so two calls with the same arguments yield two distinct view models.
   */
  public final LearnedDestinationItem createViewModel(IDateFormatter dateFormatter, Resources resources) {
    boolean[] probes = initProbes();
    probes[0] = true;
    TypicalArrivalTimesViewModel typicalArrivalTimesViewModel = new TypicalArrivalTimesViewModel(learnedDestination, dateFormatter, resources);
    probes[1] = true;
    return typicalArrivalTimesViewModel;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(6872732089402106521L, "de/torvatec/connected/lib/dependency_injection/modules/TypicalArrivalTimesViewModule", 4);
    coverageProbes = probes;
    return probes;
  }
}
