/*
 * Produces a DurationFormatter from a Context through AppModule.provideDurationFormatter. One
 * Provider<Context> is stored at construction and null-checked only when assertions are enabled.
 * provideTimeTravelConverter() reads it, calls AppModule and rejects a null result, and get() just
 * forwards there. Coverage probes fill a lazily loaded array as each path runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.timeformat.DurationFormatter;

/**
 * Despite the name, the product is a DurationFormatter from AppModule.provideDurationFormatter.
 * Every get() call fetches the Context again and calls AppModule anew.
 */
public final class TimeTravelConverterFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when this class runs without assertions. The constructor then stores even a null
   * provider.
   */
  private static final boolean assertionsDisabled;

  private final javax.inject.Provider<Context> contextProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    if (!TimeTravelConverterFactory.class.desiredAssertionStatus()) {
      $jacocoInit[11] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[12] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[13] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    DurationFormatter durationFormatter = provideTimeTravelConverter();
    $jacocoInit[10] = true;
    return durationFormatter;
  }

  public TimeTravelConverterFactory(javax.inject.Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // With assertions off, a null provider is accepted here. It then fails as a
    // NullPointerException at the first provideTimeTravelConverter() call.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (contextProvider == null) {
      AssertionError localAssertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw localAssertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
  }

  /**
   * Two steps can fail. contextProvider.get() may throw, and a null from AppModule becomes a
   * NullPointerException in checkNotNull. The Context itself is not null-checked here.
   */
  public DurationFormatter provideTimeTravelConverter() {
    boolean[] $jacocoInit = $jacocoInit();
    javax.inject.Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[5] = true;
    Context context = contextProvider.get();
    DurationFormatter durationFormatter = AppModule.provideDurationFormatter(context);
    $jacocoInit[6] = true;
    DurationFormatter durationFormatter2 = dagger.internal.Preconditions.checkNotNull(durationFormatter, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return durationFormatter2;
  }

  /**
   * Builds a new factory on each call, because each one holds its own Context provider.
   */
  public static dagger.internal.Factory<DurationFormatter> create(javax.inject.Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TimeTravelConverterFactory timeTravelConverterFactory = new TimeTravelConverterFactory(contextProvider);
    $jacocoInit[8] = true;
    return timeTravelConverterFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TimeTravelConverterFactory.$jacocoData;
    if ($jacocoData == null) {
      // The count 14 covers probe indices 0 to 13, the last three used by the static block.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4469311989663764194L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTimeTravelConverterFactory", 14);
      TimeTravelConverterFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
