/*
 * Provides the SLF4J logger named "remote360" to the dependency graph. get() calls
 * Remote360Module.createRemote360Logger through provideLoggerRemote360 and fails fast on a null
 * result. The factory has no fields, so the single INSTANCE returned by create() is shared by all
 * callers.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.slf4j.Logger;

public final class LoggerRemote360Factory implements Factory<Logger> {
  private static transient boolean[] $jacocoData = null;

  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.LoggerRemote360Factory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7018529168203352922L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesLoggerRemote360Factory", 6);
      de.torvatec.connected.lib.dependency_injection.modules.LoggerRemote360Factory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  private static final LoggerRemote360Factory INSTANCE;

  @Override
  public Logger get() {
    boolean[] $jacocoInit = $jacocoInit();
    Logger provider = provideLoggerRemote360();
    $jacocoInit[4] = true;
    return provider;
  }

  public LoggerRemote360Factory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * Looks the logger up by name on each call and stores nothing, and checkNotNull throws a
   * NullPointerException with the Dagger message if the lookup gives null.
   */
  public Logger provideLoggerRemote360() {
    boolean[] $jacocoInit = $jacocoInit();
    Logger logger = Remote360Module.createRemote360Logger();
    $jacocoInit[1] = true;
    Logger logger2 = Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return logger2;
  }

  /**
   * Static accessor for the shared INSTANCE, which never builds a new factory.
   */
  public static Factory<Logger> create() {
    boolean[] $jacocoInit = $jacocoInit();
    LoggerRemote360Factory loggerRemote360Factory = INSTANCE;
    $jacocoInit[3] = true;
    return loggerRemote360Factory;
  }

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new LoggerRemote360Factory();
    $jacocoInit[5] = true;
  }
}
