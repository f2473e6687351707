/*
 * Provides the telemetry objects. Each method checks its parameters for null with Kotlin's
 * Intrinsics, constructs a new concrete object and returns it typed as its interface or base type.
 * The outputs feed one another. The EventSerializerContract and TelemetryQueueApi are inputs to
 * provideTelemetryService. The SequenceIdManager goes into provideTelemetryEventSerializer. The
 * LastPhoneLocationStore goes into provideTelemetryEventsCollector, and the TelemetryApiService
 * from provideTelemetryDispatcher goes into both provideTelemetryEventsCollector and
 * provideTelemetryEventPublisher. Apart from the static probe array the module keeps no state, so
 * each call builds a fresh object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.geolocation.provider.LatLngSource;
import de.torvatec.connected.lib.telemetry.EventSerializer;
import de.torvatec.connected.lib.telemetry.EventSerializerContract;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager2;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManagerImpl;
import de.torvatec.connected.lib.telemetry.models.SequenceIdManager;
import de.torvatec.connected.lib.telemetry.models.SequenceIdManager2;
import de.torvatec.connected.lib.telemetry.models.factory.EventFactory;
import de.torvatec.connected.lib.telemetry.models.factory.TelemetryEventFactory;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import de.torvatec.connected.lib.telemetry.services.TelemetryEventDispatcher;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryEventWriter;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueue;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueueApi;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueueProcessor;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStorage;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore;
import de.torvatec.connected.lib.auth.model.UserProfile;

public final class TelemetryModule
{
  private static transient boolean[] probes = null;
  
  public TelemetryModule()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The constructor marks slot 18, the last of the 19 slots; the provider methods use the pairs
    // 0–1 through 16–17.
    arrayOfBoolean[18] = true;
  }
  
  public final EventSerializerContract provideTelemetryEventSource(Context context)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Fails fast with an exception naming "context" if a null slipped through from a caller that
    // skips Kotlin's own null checks.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    arrayOfBoolean[0] = true;
    // Both strings are resolved from the given Context's resources and passed positionally to
    // EventSerializer, so swapping the two resource ids changes which constructor argument each
    // one fills.
    EventSerializer localEventSerializer = new EventSerializer(context.getString(R.string.i64V), context.getString(R.string.stringV));
    arrayOfBoolean[1] = true;
    return localEventSerializer;
  }
  
  public final SequenceIdManager provideSequenceIdManager(PreferenceStore sharedPrefs)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sharedPrefs, "sharedPrefs");
    arrayOfBoolean[2] = true;
    // A SequenceIdManager2 is returned as a SequenceIdManager;
    // provideLastPhoneTelemetryEventStorage also takes a PreferenceStore, and whether both use the
    // same one depends on the binding that supplies it.
    SequenceIdManager2 localSequenceIdManager2 = new SequenceIdManager2(sharedPrefs);
    arrayOfBoolean[3] = true;
    return localSequenceIdManager2;
  }
  
  public final TelemetryQueueApi provideTelemetryQueue(DateProvider dateFactory, com.google.gson.Gson gson)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dateFactory, "dateFactory");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(gson, "gson");
    arrayOfBoolean[4] = true;
    // The queue receives the DateProvider and the Gson instance it is given rather than creating
    // its own.
    TelemetryQueue localTelemetryQueue = new TelemetryQueue(dateFactory, gson);
    arrayOfBoolean[5] = true;
    return localTelemetryQueue;
  }
  
  public final TelemetryEventWriter provideTelemetryService(IMapGatewayApi gatewayApi, EventSerializerContract eventSerializer, TelemetryQueueApi telemetryQueue)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eventSerializer, "eventSerializer");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(telemetryQueue, "telemetryQueue");
    arrayOfBoolean[6] = true;
    // The processor combines the gateway, the serializer and the queue built by the methods above,
    // so it can only be created after those are available.
    TelemetryQueueProcessor localTelemetryQueueProcessor = new TelemetryQueueProcessor(gatewayApi, eventSerializer, telemetryQueue);
    arrayOfBoolean[7] = true;
    return localTelemetryQueueProcessor;
  }
  
  public final EventFactory provideTelemetryEventSerializer(UserProfile userProfile, SequenceIdManager sequenceIdManager, Clock clock, Context context)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sequenceIdManager, "sequenceIdManager");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(clock, "clock");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    arrayOfBoolean[8] = true;
    // The same Context is passed straight through, and the SequenceIdManager comes from
    // provideSequenceIdManager when that binding is used.
    TelemetryEventFactory localTelemetryEventFactory = new TelemetryEventFactory(userProfile, sequenceIdManager, clock, context);
    arrayOfBoolean[9] = true;
    return localTelemetryEventFactory;
  }
  
  public final LastPhoneLocationStore provideLastPhoneTelemetryEventStorage(PreferenceStore sharedPrefs)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sharedPrefs, "sharedPrefs");
    arrayOfBoolean[10] = true;
    // The concrete LastPhoneLocationStorage is returned as the LastPhoneLocationStore interface
    // that provideTelemetryEventsCollector accepts.
    LastPhoneLocationStorage localLastPhoneLocationStorage = new LastPhoneLocationStorage(sharedPrefs);
    arrayOfBoolean[11] = true;
    return localLastPhoneLocationStorage;
  }
  
  public final TelemetryApiService provideTelemetryDispatcher(Context context)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    arrayOfBoolean[12] = true;
    // The Context is the only input, and a new dispatcher is built on every call.
    TelemetryEventDispatcher localTelemetryEventDispatcher = new TelemetryEventDispatcher(context);
    arrayOfBoolean[13] = true;
    return localTelemetryEventDispatcher;
  }
  
  public final TelemetryManager2 provideTelemetryEventsCollector(EventsSource eventsProvider, LatLngSource locationProvider, LastPhoneLocationStore lastPhoneTelemetryEventStorage, TelemetryApiService telemetryDispatcher)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(locationProvider, "locationProvider");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(lastPhoneTelemetryEventStorage, "lastPhoneTelemetryEventStorage");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(telemetryDispatcher, "telemetryDispatcher");
    arrayOfBoolean[14] = true;
    // The constructor order differs from this method's parameter order: the dispatcher goes second
    // and the location provider third, so a change to either signature has to keep this mapping.
    TelemetryManager2 localTelemetryManager2 = new TelemetryManager2(eventsProvider, telemetryDispatcher, locationProvider, lastPhoneTelemetryEventStorage);
    arrayOfBoolean[15] = true;
    return localTelemetryManager2;
  }
  
  public final TelemetryManager provideTelemetryEventPublisher(UserProfile userProfile, TelemetryApiService telemetryDispatcher, io.reactivex.disposables.CompositeDisposable disposables)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(telemetryDispatcher, "telemetryDispatcher");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposables, "disposables");
    arrayOfBoolean[16] = true;
    // The CompositeDisposable is taken from the caller, so the lifetime of whatever the manager
    // adds to it is controlled outside this module.
    TelemetryManagerImpl localTelemetryManagerImpl = new TelemetryManagerImpl(userProfile, telemetryDispatcher, disposables);
    arrayOfBoolean[17] = true;
    return localTelemetryManagerImpl;
  }
  
  // Fetches the coverage probe array for this class once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = probes;
    if (arrayOfBoolean == null)
    {
      // 19 slots cover indexes 0 to 18, one pair per provider method plus slot 18 for the
      // constructor.
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(3021659046633861252L, "de/torvatec/connected/lib/dependency_injection/modules/TelemetryModule", 19);
      probes = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
