/*
 * Supplies the date format pattern String from ApiServiceFactories.getDateFormatPattern and throws
 * instead of returning null. create() returns the single instance built in the static block. get()
 * asks for the pattern anew on each call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesDateFormatFactory implements Factory {
  /**
   * Created once during class initialization. The constructor it runs calls getProbes, which works
   * at that point because the probe array is fetched lazily on first use.
   */
  private static final ProvidesDateFormatFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesDateFormatFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    String dateFormat = provideDateFormat();
    $jacocoInit[4] = true;
    return dateFormat;
  }

  public ProvidesDateFormatFactory() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  public String provideDateFormat() {
    boolean[] $jacocoInit = getProbes();
    String dateFormat = ApiServiceFactories.getDateFormatPattern();
    $jacocoInit[1] = true;
    // A null pattern makes checkNotNull throw NullPointerException with this message.
    String checkedDateFormat = Preconditions.checkNotNull(dateFormat, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkedDateFormat;
  }

  public static Factory<String> create() {
    boolean[] $jacocoInit = getProbes();
    ProvidesDateFormatFactory providesDateFormatFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesDateFormatFactory;
  }

   /**
    * This field has no initializer, so the value getProbes stores during the static block is kept.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // Six probes cover indices 0 to 5, the only ones set in this class.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5113151527906353944L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesDateFormatFactory", 6);
      $jacocoData = probes;
      return probes;
   }
}
