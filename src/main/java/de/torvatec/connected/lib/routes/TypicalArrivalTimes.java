/*
 * Wraps one LearnedDestination as an immutable value of the route base type. Equality, hashing and
 * the text form all come from that single field. The constructor rejects null through Kotlin's
 * parameter check, and the getter returns the stored reference as is. A JaCoCo probe array records
 * which branches of each method ran.
 */
package de.torvatec.connected.lib.routes;

import de.torvatec.connected.lib.legal.models.LearnedDestination;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class TypicalArrivalTimes extends LearnedDestinationsRoute {
  private static transient boolean[] $jacocoData;

  public TypicalArrivalTimes(LearnedDestination learnedDestination) {
    super(null);

    boolean[] $jacocoInit = $jacocoInit();
    // Throws, naming the parameter, when null is passed, so the field below is only ever assigned
    // a non-null value.
    Intrinsics.checkParameterIsNotNull(learnedDestination, "learnedDestination");
    $jacocoInit[1] = true;
    this.learnedDestination = learnedDestination;
    $jacocoInit[2] = true;
  }

  /**
   * Returns the value of the property <code>learnedDestination</code>.
   */
  public final LearnedDestination getLearnedDestination() {
    boolean[] $jacocoInit = $jacocoInit();
    LearnedDestination learnedDestination = this.learnedDestination;
    $jacocoInit[0] = true;
    return learnedDestination;
  }

  private final LearnedDestination learnedDestination;

  @java.lang.Override
  public String toString() {
    boolean[] $jacocoInit = $jacocoInit();
    // Example: a destination whose toString is D gives TypicalArrivalTimes(learnedDestination=D).
    String str = "TypicalArrivalTimes(learnedDestination=" + this.learnedDestination + ")";
    $jacocoInit[8] = true;
    return str;
  }

  @java.lang.Override
  public int hashCode() {
    int hashCode;
    boolean[] $jacocoInit = $jacocoInit();
    LearnedDestination learnedDestination = this.learnedDestination;
    // A null field hashes to 0, which keeps hashCode consistent with equals, where two null fields
    // compare equal.
    if (learnedDestination != null) {
      hashCode = learnedDestination.hashCode();
      $jacocoInit[9] = true;
    } else {
      hashCode = 0;
      $jacocoInit[10] = true;
    }
    $jacocoInit[11] = true;
    return hashCode;
  }

  @java.lang.Override
  public boolean equals(Object o) {
    boolean[] $jacocoInit = $jacocoInit();
    // The same reference is equal at once. Otherwise the other object must be a
    // TypicalArrivalTimes whose destination matches by Intrinsics.areEqual, which treats two nulls
    // as equal and otherwise calls equals.
    if (this != o) {
      if (!(o instanceof TypicalArrivalTimes)) {
        $jacocoInit[13] = true;
        $jacocoInit[17] = true;
        return false;
      }
      TypicalArrivalTimes typicalArrivalTimes = (TypicalArrivalTimes) o;
      if (!Intrinsics.areEqual(this.learnedDestination, typicalArrivalTimes.learnedDestination)) {
        $jacocoInit[14] = true;
        $jacocoInit[17] = true;
        return false;
      }
      $jacocoInit[15] = true;
    } else {
      $jacocoInit[12] = true;
    }
    $jacocoInit[16] = true;
    return true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Slots 0 to 17 are shared by the getter, constructor, toString, hashCode and equals.
      probes = Offline.getProbes(-1464012319766073338L, "de/torvatec/connected/lib/routes/TypicalArrivalTimes", 18);
      $jacocoData = probes;
    }
    return probes;
  }
}
