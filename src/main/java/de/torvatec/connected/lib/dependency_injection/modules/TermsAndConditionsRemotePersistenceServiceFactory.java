/*
 * Wires six injected Providers into one TermsAndConditionsPersistence through AppModule. The
 * providers yield an EventsSource, a ConfigurationManagerContract, a StringDateFormatter, a
 * RemoteTermsAndConditionsStore, a SchedulerSource and an EulaStorage. The constructor, which
 * create() simply calls, stores them and asserts each is non-null only when assertions are enabled
 * for the class. get() forwards to provideTermsAndConditionsRemotePersistenceService(), which
 * resolves the inputs and rejects a null result. Each branch taken marks one slot in a lazily
 * loaded coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.eula.services.RemoteTermsAndConditionsStore;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence;

/**
 * Supplies the TermsAndConditionsPersistence made by AppModule.provideTermsAndConditionsPersistence
 * from six injected sources. Nothing is cached here, so each get() call fetches all six inputs
 * again.
 */
public final class TermsAndConditionsRemotePersistenceServiceFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class. The constructor then accepts null providers
   * without complaint.
   */
  private static final boolean assertionsDisabled;

  /**
   * Yields the EventsSource, passed first to AppModule.
   */
  private final javax.inject.Provider<EventsSource> settingsProvider;

  /**
   * Yields the ConfigurationManagerContract, passed second.
   */
  private final javax.inject.Provider<ConfigurationManagerContract> configurationManagerProvider;

  /**
   * Yields the StringDateFormatter, passed third.
   */
  private final javax.inject.Provider<StringDateFormatter> userProvider;

  /**
   * Yields the RemoteTermsAndConditionsStore, passed fourth.
   * TermsAndConditionsRemoteStorageServiceFactory in this package produces that same type.
   */
  private final javax.inject.Provider<RemoteTermsAndConditionsStore> eulaProvider;

  /**
   * Yields the SchedulerSource, passed fifth.
   */
  private final javax.inject.Provider<SchedulerSource> preferencesProvider;

  /**
   * Yields the EulaStorage, passed sixth and last.
   */
  private final javax.inject.Provider<EulaStorage> eulaConfigProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // Reads the class's assertion status once at load, and the constructor branches on it. For
    // example, running with -ea makes the flag false and switches the checks on.
    if (!TermsAndConditionsRemotePersistenceServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[37] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[38] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[39] = true;
  }

  /**
   * get() returns Object because the class implements the raw dagger.internal.Factory. Callers of
   * create() see it as the typed Factory<TermsAndConditionsPersistence>.
   */
  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsPersistence termsAndConditionsPersistence = provideTermsAndConditionsRemotePersistenceService();
    $jacocoInit[36] = true;
    return termsAndConditionsPersistence;
  }

  public TermsAndConditionsRemotePersistenceServiceFactory(javax.inject.Provider<EventsSource> settingsProvider, javax.inject.Provider<ConfigurationManagerContract> configurationManagerProvider, javax.inject.Provider<StringDateFormatter> userProvider, javax.inject.Provider<RemoteTermsAndConditionsStore> eulaProvider, javax.inject.Provider<SchedulerSource> preferencesProvider, javax.inject.Provider<EulaStorage> eulaConfigProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Each of the six checks stores its provider only after its assertion passes. With assertions
    // on, a null in a later argument throws after the earlier fields were already set, and the
    // object under construction is never returned.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (settingsProvider == null) {
      // The error has no message. Only the probe index marked just before it (3, 7, 11, 15, 19 or
      // 23) tells the six failures apart in coverage data.
      AssertionError localAssertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw localAssertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (configurationManagerProvider == null) {
      AssertionError localAssertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw localAssertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.configurationManagerProvider = configurationManagerProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (userProvider == null) {
      AssertionError localAssertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw localAssertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.userProvider = userProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (eulaProvider == null) {
      AssertionError localAssertionError3 = new AssertionError();
      $jacocoInit[15] = true;
      throw localAssertionError3;
    } else {
      $jacocoInit[14] = true;
    }
    this.eulaProvider = eulaProvider;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (preferencesProvider == null) {
      AssertionError localAssertionError4 = new AssertionError();
      $jacocoInit[19] = true;
      throw localAssertionError4;
    } else {
      $jacocoInit[18] = true;
    }
    this.preferencesProvider = preferencesProvider;
    $jacocoInit[20] = true;
    if (assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (eulaConfigProvider == null) {
      AssertionError localAssertionError5 = new AssertionError();
      $jacocoInit[23] = true;
      throw localAssertionError5;
    } else {
      $jacocoInit[22] = true;
    }
    this.eulaConfigProvider = eulaConfigProvider;
    $jacocoInit[24] = true;
  }

  /**
   * Each provider's get() runs exactly once per invocation, in field order. Any side effects of
   * those calls therefore happen in that order, and again on every invocation.
   */
  public TermsAndConditionsPersistence provideTermsAndConditionsRemotePersistenceService() {
    boolean[] $jacocoInit = $jacocoInit();
    javax.inject.Provider<EventsSource> settingsProvider = this.settingsProvider;
    $jacocoInit[25] = true;
    // If any provider's get() throws, the remaining providers are skipped and AppModule is not
    // called.
    EventsSource settings = settingsProvider.get();
    javax.inject.Provider<ConfigurationManagerContract> configurationManagerProvider = this.configurationManagerProvider;
    $jacocoInit[26] = true;
    ConfigurationManagerContract configurationManager = configurationManagerProvider.get();
    javax.inject.Provider<StringDateFormatter> userProvider = this.userProvider;
    $jacocoInit[27] = true;
    StringDateFormatter user = userProvider.get();
    javax.inject.Provider<RemoteTermsAndConditionsStore> eulaProvider = this.eulaProvider;
    $jacocoInit[28] = true;
    RemoteTermsAndConditionsStore eula = eulaProvider.get();
    javax.inject.Provider<SchedulerSource> preferencesProvider = this.preferencesProvider;
    $jacocoInit[29] = true;
    SchedulerSource preferences = preferencesProvider.get();
    javax.inject.Provider<EulaStorage> eulaConfigProvider = this.eulaConfigProvider;
    $jacocoInit[30] = true;
    EulaStorage eulaConfig = eulaConfigProvider.get();
    $jacocoInit[31] = true;
    // Arguments are positional and must stay in step with the parameter order of
    // AppModule.provideTermsAndConditionsPersistence.
    TermsAndConditionsPersistence termsAndConditionsPersistence = AppModule.provideTermsAndConditionsPersistence(settings, configurationManager, user, eula, preferences, eulaConfig);
    $jacocoInit[32] = true;
    // A null from AppModule becomes a NullPointerException with this message. A null from one of
    // the six providers is not checked here and goes straight to AppModule.
    TermsAndConditionsPersistence termsAndConditionsPersistence2 = dagger.internal.Preconditions.checkNotNull(termsAndConditionsPersistence, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[33] = true;
    return termsAndConditionsPersistence2;
  }

  /**
   * Same as calling the constructor. Each call yields a fresh factory, since every instance holds
   * its own six providers.
   */
  public static dagger.internal.Factory<TermsAndConditionsPersistence> create(javax.inject.Provider<EventsSource> settingsProvider, javax.inject.Provider<ConfigurationManagerContract> configurationManagerProvider, javax.inject.Provider<StringDateFormatter> userProvider, javax.inject.Provider<RemoteTermsAndConditionsStore> eulaProvider, javax.inject.Provider<SchedulerSource> preferencesProvider, javax.inject.Provider<EulaStorage> eulaConfigProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsRemotePersistenceServiceFactory termsAndConditionsRemotePersistenceServiceFactory = new TermsAndConditionsRemotePersistenceServiceFactory(settingsProvider, configurationManagerProvider, userProvider, eulaProvider, preferencesProvider, eulaConfigProvider);
    $jacocoInit[34] = true;
    return termsAndConditionsRemotePersistenceServiceFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TermsAndConditionsRemotePersistenceServiceFactory.$jacocoData;
    // The count 40 covers probe indices 0 to 39. The static block uses the last three, 37 to 39.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1374270527797050275L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTermsAndConditionsRemotePersistenceServiceFactory", 40);
      TermsAndConditionsRemotePersistenceServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
