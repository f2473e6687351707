/*
 * Supplies an rx.subjects.Subject that both receives and emits ForcedUpgradeResponse values, taken
 * from ApiServiceFactories.createSubject and checked for null. The class keeps no state beyond one
 * shared instance built in the static block, and every create() call returns it. get() forwards to
 * provideForcedUpgradeResponseSubject.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;

public final class ProvidesForcedUpgradeResponseSubjectFactory
    implements Factory {
  /**
   * The only instance handed out by create(). It is set once during class initialization.
   */
  private static final ProvidesForcedUpgradeResponseSubjectFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesForcedUpgradeResponseSubjectFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    // Both type parameters of the Subject are ForcedUpgradeResponse, so values pushed into it
    // reach subscribers with the same type.
    rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> subject = provideForcedUpgradeResponseSubject();
    $jacocoInit[4] = true;
    return subject;
  }

  public ProvidesForcedUpgradeResponseSubjectFactory() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  public rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> provideForcedUpgradeResponseSubject() {
    boolean[] $jacocoInit = getProbes();
    // Each get() asks ApiServiceFactories again. Whether callers share one rx.subjects.Subject depends on
    // that method.
    rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> subject = ApiServiceFactories.createSubject();
    $jacocoInit[1] = true;
    // checkNotNull returns the reference it was given, so reassigning subject keeps the same
    // object. A null throws NullPointerException with this message.
    subject = Preconditions.checkNotNull(subject,
            "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return subject;
  }

  /**
   * The class implements the raw Factory type, so handing it out as a typed Factory relies on
   * get() returning a Subject, which it does through provideForcedUpgradeResponseSubject.
   */
  public static Factory<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> create() {
    boolean[] $jacocoInit = getProbes();
    ProvidesForcedUpgradeResponseSubjectFactory providesForcedUpgradeResponseSubjectFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesForcedUpgradeResponseSubjectFactory;
  }

   /**
    * This field has no initializer, so the probe array fetched during the static block stays set.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 6 sizes the array for probe indices 0 through 5 used in this class.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3460249687423004978L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesForcedUpgradeResponseSubjectFactory", 6);
      $jacocoData = probes;
      return probes;
   }
}
