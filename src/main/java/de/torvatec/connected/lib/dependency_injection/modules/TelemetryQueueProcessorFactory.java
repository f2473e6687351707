package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.telemetry.EventSerializerContract;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryEventWriter;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueueApi;
import javax.inject.Provider;

/**
 * This class is automatically generated. Do not edit this!
 */
public final class TelemetryQueueProcessorFactory implements Factory<TelemetryEventWriter> {

  private static final boolean assertionsOff;

  private final TelemetryModule telemetryModule;

  private final Provider<IMapGatewayApi> mapGatewayApiProvider;

  private final Provider<EventSerializerContract> telemetryEventSinkProvider;

  private final Provider<TelemetryQueueApi> queueProvider;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] _jacocoInit = TelemetryQueueProcessorFactory.$jacocoInit();
    if (!TelemetryQueueProcessorFactory.class.desiredAssertionStatus()) {
      assertionsOff = true;
      _jacocoInit[23] = true;
    } else {
      assertionsOff = false;
      _jacocoInit[24] = true;
    }
    _jacocoInit[25] = true;
  }

  public TelemetryQueueProcessorFactory(
      TelemetryModule telemetryModule,
      Provider<IMapGatewayApi> mapGatewayApiProvider,
      Provider<EventSerializerContract> telemetryEventSinkProvider,
      Provider<TelemetryQueueApi> queueProvider) {
    boolean[] _jacocoInit = TelemetryQueueProcessorFactory.$jacocoInit();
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
      if (mapGatewayApiProvider != null) {
        _jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[7] = true;
        throw assertionError;
      }
    }
    this.mapGatewayApiProvider = mapGatewayApiProvider;
    _jacocoInit[8] = true;
    if (assertionsOff) {
      _jacocoInit[9] = true;
    } else {
      if (telemetryEventSinkProvider != null) {
        _jacocoInit[10] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[11] = true;
        throw assertionError;
      }
    }
    this.telemetryEventSinkProvider = telemetryEventSinkProvider;
    _jacocoInit[12] = true;
    if (assertionsOff) {
      _jacocoInit[13] = true;
    } else {
      if (queueProvider != null) {
        _jacocoInit[14] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[15] = true;
        throw assertionError;
      }
    }
    this.queueProvider = queueProvider;
    _jacocoInit[16] = true;
  }

  @Override
  public TelemetryEventWriter get() {
    boolean[] _jacocoInit = TelemetryQueueProcessorFactory.$jacocoInit();
    TelemetryEventWriter telemetryQueueProcessor = provideTelemetryQueueProcessor();
    _jacocoInit[22] = true;
    return telemetryQueueProcessor;
  }

  public static Factory<TelemetryEventWriter> create(TelemetryModule telemetryModule, Provider<IMapGatewayApi> mapGatewayApiProvider, Provider<EventSerializerContract> telemetryEventSinkProvider, Provider<TelemetryQueueApi> queueProvider) {
    boolean[] _jacocoInit = TelemetryQueueProcessorFactory.$jacocoInit();
    TelemetryQueueProcessorFactory factory = new TelemetryQueueProcessorFactory(telemetryModule, mapGatewayApiProvider, telemetryEventSinkProvider, queueProvider);
    _jacocoInit[21] = true;
    return factory;
  }

  public TelemetryEventWriter provideTelemetryQueueProcessor() {
    boolean[] _jacocoInit = TelemetryQueueProcessorFactory.$jacocoInit();
    _jacocoInit[17] = true;
    IMapGatewayApi mapGatewayApi = mapGatewayApiProvider.get();
    EventSerializerContract eventSerializer = telemetryEventSinkProvider.get();
    TelemetryQueueApi queue = queueProvider.get();
    _jacocoInit[18] = true;
    TelemetryEventWriter telemetryEventWriter = telemetryModule.provideTelemetryService(mapGatewayApi, eventSerializer, queue);
    _jacocoInit[19] = true;
    TelemetryEventWriter checkNotNull = Preconditions.checkNotNull(telemetryEventWriter, "Cannot return null from a non-@Nullable @Provides method");
    _jacocoInit[20] = true;
    return checkNotNull;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData2 = TelemetryQueueProcessorFactory.$jacocoData;
    if ($jacocoData2 != null) {
      return $jacocoData2;
    }
    $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(5944517330712565951L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule_ProvidesTelemetryQueueProcessorFactory", 26);
    TelemetryQueueProcessorFactory.$jacocoData = $jacocoData2;
    return $jacocoData2;
  }
}
