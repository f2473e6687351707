/*
 * Builds a TemperatureConversion from a Context, a LocaleProvider and a PreferenceStore, each
 * taken from its own injected Provider. create() and the constructor store the three providers,
 * and check them for null only when assertions are on. get() forwards to
 * provideTemperatureConverter(), which pulls the inputs, hands them to AppModule and rejects a
 * null result. Each branch marks a slot in a coverage probe array that is loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

/**
 * Supplies the TemperatureConversion made by AppModule.provideTemperatureConversion. It keeps no
 * instance, so every get() call goes back to AppModule with freshly fetched inputs.
 */
public final class TemperatureConverterFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when this class runs without assertions. In that case the constructor skips all three
   * null checks.
   */
  private static final boolean assertionsDisabled;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Yields the LocaleProvider, the second argument to AppModule. Like the other two fields, it is
   * set once and read on every provide call.
   */
  private final javax.inject.Provider<LocaleProvider> appConfigProvider;

  /**
   * Yields the PreferenceStore, the third and last argument to AppModule.
   */
  private final javax.inject.Provider<PreferenceStore> dataProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus() reports whether assertions are enabled for this class, for example
    // under -ea. The flag stores the opposite.
    if (!TemperatureConverterFactory.class.desiredAssertionStatus()) {
      $jacocoInit[20] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[21] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[22] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TemperatureConversion temperatureConversion = provideTemperatureConverter();
    $jacocoInit[19] = true;
    return temperatureConversion;
  }

  public TemperatureConverterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleProvider> appConfigProvider, javax.inject.Provider<PreferenceStore> dataProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // With assertions disabled, a null provider is stored as is. The fault then shows up later, as
    // a NullPointerException when provideTemperatureConverter() calls get() on it.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (contextProvider == null) {
      // The error carries no message, so the stack trace is the only way to tell which of the
      // three providers was null.
      AssertionError localAssertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw localAssertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (appConfigProvider == null) {
      AssertionError localAssertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw localAssertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.appConfigProvider = appConfigProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (dataProvider == null) {
      AssertionError localAssertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw localAssertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.dataProvider = dataProvider;
    $jacocoInit[12] = true;
  }

  /**
   * Calls get() once on each provider per invocation, in the order context, locale, preferences, and
   * passes the results by position. What Preconditions.checkNotNull returns for the AppModule result is what
   * callers get.
   */
  public TemperatureConversion provideTemperatureConverter() {
    boolean[] $jacocoInit = $jacocoInit();
    javax.inject.Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[13] = true;
    // An exception from any provider's get() propagates to the caller. The later providers are
    // then not queried and AppModule is not called.
    Context context = contextProvider.get();
    javax.inject.Provider<LocaleProvider> localAppConfigProvider = this.appConfigProvider;
    LocaleProvider localAppConfig = localAppConfigProvider.get();
    javax.inject.Provider<PreferenceStore> localDataProvider = this.dataProvider;
    PreferenceStore localData = localDataProvider.get();
    $jacocoInit[14] = true;
    // The three inputs are not null-checked before this call. Only AppModule's result is checked.
    TemperatureConversion temperatureConversion = AppModule.provideTemperatureConversion(context, localAppConfig, localData);
    $jacocoInit[15] = true;
    TemperatureConversion temperatureConversion2 = dagger.internal.Preconditions.checkNotNull(temperatureConversion, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[16] = true;
    return temperatureConversion2;
  }

  /**
   * Builds a new factory on each call, because each one holds its own three providers. The
   * constructor's assertion-only null checks apply here too.
   */
  public static dagger.internal.Factory<TemperatureConversion> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleProvider> appConfigProvider, javax.inject.Provider<PreferenceStore> dataProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TemperatureConverterFactory temperatureConverterFactory = new TemperatureConverterFactory(contextProvider, appConfigProvider, dataProvider);
    $jacocoInit[17] = true;
    return temperatureConverterFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TemperatureConverterFactory.$jacocoData;
    // The count 23 covers probe indices 0 to 22, the highest being the last step of the static
    // block.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(9165579981942313852L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTemperatureConverterFactory", 23);
      TemperatureConverterFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
