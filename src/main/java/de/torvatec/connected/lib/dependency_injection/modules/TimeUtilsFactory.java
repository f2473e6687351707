/*
 * Exposes AppModule.provideTimeUnitLabels as a Dagger Factory of TimeSplitter. get() forwards to
 * provideTimeUtils(), which throws a NullPointerException instead of returning null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.timeformat.TimeSplitter;

/**
 * Supplies the TimeSplitter made by AppModule.provideTimeUnitLabels. It is stateless, so create()
 * shares one INSTANCE.
 */
public final class TimeUtilsFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  private static final TimeUtilsFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new TimeUtilsFactory();
    $jacocoInit[6] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TimeSplitter timeSplitter = provideTimeUtils();
    $jacocoInit[5] = true;
    return timeSplitter;
  }

  public TimeUtilsFactory() {
    $jacocoInit()[0] = true;
  }

  /**
   * The AppModule method called is provideTimeUnitLabels. Each call goes back to it, and any
   * sharing of one TimeSplitter is up to AppModule.
   */
  public TimeSplitter provideTimeUtils() {
    boolean[] $jacocoInit = $jacocoInit();
    TimeSplitter timeSplitter = AppModule.provideTimeUnitLabels();
    $jacocoInit[1] = true;
    TimeSplitter timeSplitter2 = dagger.internal.Preconditions.checkNotNull(timeSplitter, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return timeSplitter2;
  }

  /**
   * The instance needs no inputs, so the same object is returned on every call.
   */
  public static dagger.internal.Factory<TimeSplitter> create() {
    boolean[] $jacocoInit = $jacocoInit();
    TimeUtilsFactory timeUtilsFactory = INSTANCE;
    $jacocoInit[3] = true;
    return timeUtilsFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TimeUtilsFactory.$jacocoData;
    if ($jacocoData == null) {
      // The count 7 covers probe indices up to 6, set at the end of the static block.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5736879940791376732L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTimeUtilsFactory", 7);
      TimeUtilsFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
