/*
 * Serves as an abstract base with no state of its own. Its no-argument constructor is private, so
 * TypicalArrivalTimes, the subclass shown here, reaches it through the public marker constructor
 * and passes null.
 */
package de.torvatec.connected.lib.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jacoco.agent.rt.internal.Offline;

public abstract class LearnedDestinationsRoute {
  private static transient boolean[] $jacocoData;

  private LearnedDestinationsRoute() {
    boolean[] arrby = LearnedDestinationsRoute.$jacocoInit();
    arrby[0] = true;
  }

  public LearnedDestinationsRoute(DefaultConstructorMarker marker) {
    this();
    boolean[] arrby = LearnedDestinationsRoute.$jacocoInit();
    arrby[1] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] arrbl = $jacocoData;
    if (arrbl != null) {
      return arrbl;
    }
    // Fetches the probe array from JaCoCo's offline runtime once and caches it in the static
    // field. Each constructor then marks its own slot.
    arrbl = Offline.getProbes(-8035582739920004370L, "de/torvatec/connected/lib/routes/LearnedDestinationsRoute", 2);
    $jacocoData = arrbl;
    return arrbl;
  }
}
