package de.torvatec.connected.lib.dependency_injection.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueueApi;
import javax.inject.Provider;

/**
 * This class is automatically generated. Do not edit this!
 */
public final class TelemetryQueueFactory implements Factory<TelemetryQueueApi> {

  private static final boolean assertionsOff;

  private final TelemetryModule telemetryModule;

  private final Provider<DateProvider> connectivityProvider;

  private final Provider<Gson> gsonProvider;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] _jacocoInit = TelemetryQueueFactory.$jacocoInit();
    if (!TelemetryQueueFactory.class.desiredAssertionStatus()) {
      assertionsOff = true;
      _jacocoInit[18] = true;
    } else {
      assertionsOff = false;
      _jacocoInit[19] = true;
    }
    _jacocoInit[20] = true;
  }

  public TelemetryQueueFactory(
      TelemetryModule telemetryModule,
      Provider<DateProvider> connectivityProvider,
      Provider<Gson> gsonProvider) {
    boolean[] _jacocoInit = TelemetryQueueFactory.$jacocoInit();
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
      if (connectivityProvider != null) {
        _jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[7] = true;
        throw assertionError;
      }
    }
    this.connectivityProvider = connectivityProvider;
    _jacocoInit[8] = true;
    if (assertionsOff) {
      _jacocoInit[9] = true;
    } else {
      if (gsonProvider != null) {
        _jacocoInit[10] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[11] = true;
        throw assertionError;
      }
    }
    this.gsonProvider = gsonProvider;
    _jacocoInit[12] = true;
  }

  @Override
  public TelemetryQueueApi get() {
    boolean[] _jacocoInit = TelemetryQueueFactory.$jacocoInit();
    TelemetryQueueApi telemetryQueue = provideTelemetryQueue();
    _jacocoInit[17] = true;
    return telemetryQueue;
  }

  public static Factory<TelemetryQueueApi> create(TelemetryModule telemetryModule, Provider<DateProvider> connectivityProvider, Provider<Gson> gsonProvider) {
    boolean[] _jacocoInit = TelemetryQueueFactory.$jacocoInit();
    TelemetryQueueFactory factory = new TelemetryQueueFactory(telemetryModule, connectivityProvider, gsonProvider);
    _jacocoInit[16] = true;
    return factory;
  }

  public TelemetryQueueApi provideTelemetryQueue() {
    boolean[] _jacocoInit = TelemetryQueueFactory.$jacocoInit();
    _jacocoInit[13] = true;
    TelemetryQueueApi telemetryQueueApi = telemetryModule.provideTelemetryQueue(connectivityProvider.get(), gsonProvider.get());
    _jacocoInit[14] = true;
    TelemetryQueueApi checkNotNull = Preconditions.checkNotNull(telemetryQueueApi, "Cannot return null from a non-@Nullable @Provides method");
    _jacocoInit[15] = true;
    return checkNotNull;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData2 = TelemetryQueueFactory.$jacocoData;
    if ($jacocoData2 != null) {
      return $jacocoData2;
    }
    $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(5655662258347392844L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesTelemetryQueueFactory", 21);
    TelemetryQueueFactory.$jacocoData = $jacocoData2;
    return $jacocoData2;
  }
}
