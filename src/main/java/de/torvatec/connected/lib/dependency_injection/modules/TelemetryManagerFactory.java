package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.geolocation.provider.LatLngSource;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager2;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore;
import javax.inject.Provider;

/**
 * This class is automatically generated. Do not edit this!
 */
public final class TelemetryManagerFactory implements Factory<TelemetryManager2> {

  private static final boolean assertionsOff;

  private final TelemetryModule telemetryModule;

  private final Provider<EventsSource> commonConfigProvider;

  private final Provider<LatLngSource> userSessionProvider;

  private final Provider<LastPhoneLocationStore> telemetryStoreProvider;

  private final Provider<TelemetryApiService> telemetryServiceProvider;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] _jacocoInit = TelemetryManagerFactory.$jacocoInit();
    if (!TelemetryManagerFactory.class.desiredAssertionStatus()) {
      assertionsOff = true;
      _jacocoInit[30] = true;
    } else {
      assertionsOff = false;
      _jacocoInit[31] = true;
    }
    _jacocoInit[32] = true;
  }

  public TelemetryManagerFactory(
      TelemetryModule telemetryModule,
      Provider<EventsSource> commonConfigProvider,
      Provider<LatLngSource> userSessionProvider,
      Provider<LastPhoneLocationStore> telemetryStoreProvider,
      Provider<TelemetryApiService> telemetryServiceProvider) {
    boolean[] _jacocoInit = TelemetryManagerFactory.$jacocoInit();
    _jacocoInit[0] = true;
    if (assertionsOff) {
      _jacocoInit[1] = true;
    } else {
      if (telemetryModule != null) {
        _jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[3] = true;
        throw assertionError;
      }
    }
    this.telemetryModule = telemetryModule;
    _jacocoInit[4] = true;
    if (assertionsOff) {
      _jacocoInit[5] = true;
    } else {
      if (commonConfigProvider != null) {
        _jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[7] = true;
        throw assertionError;
      }
    }
    this.commonConfigProvider = commonConfigProvider;
    _jacocoInit[8] = true;
    if (assertionsOff) {
      _jacocoInit[9] = true;
    } else {
      if (userSessionProvider != null) {
        _jacocoInit[10] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[11] = true;
        throw assertionError;
      }
    }
    this.userSessionProvider = userSessionProvider;
    _jacocoInit[12] = true;
    if (assertionsOff) {
      _jacocoInit[13] = true;
    } else {
      if (telemetryStoreProvider != null) {
        _jacocoInit[14] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[15] = true;
        throw assertionError;
      }
    }
    this.telemetryStoreProvider = telemetryStoreProvider;
    _jacocoInit[16] = true;
    if (assertionsOff) {
      _jacocoInit[17] = true;
    } else {
      if (telemetryServiceProvider != null) {
        _jacocoInit[18] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[19] = true;
        throw assertionError;
      }
    }
    this.telemetryServiceProvider = telemetryServiceProvider;
    _jacocoInit[20] = true;
  }

  @Override
  public TelemetryManager2 get() {
    boolean[] _jacocoInit = TelemetryManagerFactory.$jacocoInit();
    TelemetryManager2 telemetryManager = provideTelemetryManager();
    _jacocoInit[29] = true;
    return telemetryManager;
  }

  public static Factory<TelemetryManager2> create(TelemetryModule telemetryModule, Provider<EventsSource> commonConfigProvider, Provider<LatLngSource> userSessionProvider, Provider<LastPhoneLocationStore> telemetryStoreProvider, Provider<TelemetryApiService> telemetryServiceProvider) {
    boolean[] _jacocoInit = TelemetryManagerFactory.$jacocoInit();
    TelemetryManagerFactory factory = new TelemetryManagerFactory(telemetryModule, commonConfigProvider, userSessionProvider, telemetryStoreProvider, telemetryServiceProvider);
    _jacocoInit[28] = true;
    return factory;
  }

  public TelemetryManager2 provideTelemetryManager() {
    boolean[] _jacocoInit = TelemetryManagerFactory.$jacocoInit();
    _jacocoInit[21] = true;
    EventsSource eventsSource = commonConfigProvider.get();
    _jacocoInit[22] = true;
    LatLngSource latLngSource = userSessionProvider.get();
    _jacocoInit[23] = true;
    LastPhoneLocationStore lastPhoneLocationStore = telemetryStoreProvider.get();
    _jacocoInit[24] = true;
    TelemetryApiService telemetryApiService = telemetryServiceProvider.get();
    _jacocoInit[25] = true;
    TelemetryManager2 telemetryManager = telemetryModule.provideTelemetryEventsCollector(eventsSource, latLngSource, lastPhoneLocationStore, telemetryApiService);
    _jacocoInit[26] = true;
    TelemetryManager2 checkNotNull = Preconditions.checkNotNull(telemetryManager, "Cannot return null from a non-@Nullable @Provides method");
    _jacocoInit[27] = true;
    return checkNotNull;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData2 = TelemetryManagerFactory.$jacocoData;
    if ($jacocoData2 != null) {
      return $jacocoData2;
    }
    $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(7208275325644240782L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesTelemetryManagerFactory", 33);
    TelemetryManagerFactory.$jacocoData = $jacocoData2;
    return $jacocoData2;
  }
}
