package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.health.ThreadMonitor;

/**
 * Supplies the ThreadMonitor made by AppModule.provideThreadMonitor. It has no fields, so create()
 * always returns the shared INSTANCE.
 */
public final class ThreadHealthMonitorFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  private static final ThreadHealthMonitorFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ThreadHealthMonitorFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ThreadMonitor threadMonitor = provideThreadHealthMonitor();
    $jacocoInit[4] = true;
    return threadMonitor;
  }

  public ThreadHealthMonitorFactory() {
    $jacocoInit()[0] = true;
  }

  /**
   * Each call goes back to AppModule.provideThreadMonitor. Any sharing of one ThreadMonitor is up
   * to AppModule.
   */
  public ThreadMonitor provideThreadHealthMonitor() {
    boolean[] $jacocoInit = $jacocoInit();
    ThreadMonitor threadMonitor = AppModule.provideThreadMonitor();
    $jacocoInit[1] = true;
    ThreadMonitor threadMonitor2 = dagger.internal.Preconditions.checkNotNull(threadMonitor, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return threadMonitor2;
  }

  /**
   * Returns the shared instance, never a new one.
   */
  public static dagger.internal.Factory<ThreadMonitor> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ThreadHealthMonitorFactory threadHealthMonitorFactory = INSTANCE;
    $jacocoInit[3] = true;
    return threadHealthMonitorFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ThreadHealthMonitorFactory.$jacocoData;
    if ($jacocoData == null) {
      // The array is sized 6; the highest probe index written in this class is 5.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3289262022852249629L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesThreadHealthMonitorFactory", 6);
      ThreadHealthMonitorFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
