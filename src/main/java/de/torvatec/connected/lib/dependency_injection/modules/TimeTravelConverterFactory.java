package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.timeformat.DurationFormatter;

/**
 * Despite the name, the product is a DurationFormatter from AppModule.createDurationFormatter.
 * Every b() call fetches the Context again and calls AppModule anew.
 */
public final class TimeTravelConverterFactory implements d.a.b_2 {
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class. A null contextProvider is then stored, and it
   * fails only later as a NullPointerException in provideTimeTravelConverter.
   */
  private static final boolean assertionsDisabled;

  private final javax.a.a_2<Context> contextProvider;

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
  public Object b() {
    boolean[] $jacocoInit = $jacocoInit();
    DurationFormatter durationFormatter = provideTimeTravelConverter();
    $jacocoInit[10] = true;
    return durationFormatter;
  }

  /**
   * With assertions on, a null contextProvider throws AssertionError before the field is assigned.
   */
  public TimeTravelConverterFactory(javax.a.a_2<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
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
   * The Context is fetched on every invocation rather than kept, so each call sees whatever the
   * provider returns at that moment.
   */
  public DurationFormatter provideTimeTravelConverter() {
    boolean[] $jacocoInit = $jacocoInit();
    javax.a.a_2<Context> contextProvider = this.contextProvider;
    $jacocoInit[5] = true;
    Context context = contextProvider.b();
    DurationFormatter durationFormatter = AppModule.createDurationFormatter(context);
    $jacocoInit[6] = true;
    DurationFormatter durationFormatter2 = d.a.d_2.a(durationFormatter, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return durationFormatter2;
  }

  /**
   * Returns a new factory on every call.
   */
  public static d.a.b_2<DurationFormatter> create(javax.a.a_2<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TimeTravelConverterFactory timeTravelConverterFactory = new TimeTravelConverterFactory(contextProvider);
    $jacocoInit[8] = true;
    return timeTravelConverterFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TimeTravelConverterFactory.$jacocoData;
    if ($jacocoData == null) {
      // The array is sized 14; the highest probe index written in this class is 13.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4469311989663764194L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTimeTravelConverterFactory", 14);
      TimeTravelConverterFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
