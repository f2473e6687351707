package de.torvatec.connected.lib.telemetry.manager;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.geolocation.provider.LatLngSource;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;
import de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the phone location each time it differs from the last stored one. It is driven by app
 * events.
 */
public final class TelemetryManager2
{
  private static transient boolean[] $jacocoData = null;
  private final EventsSource eventsProvider;
  private final LastPhoneLocationStore lastPhoneTelemetryEventStorage;
  private final Logger logger;
  private final LatLngSource locationProvider;
  private final TelemetryApiService telemetryEventDispatcher;
  
  public TelemetryManager2(EventsSource eventsProvider, TelemetryApiService telemetryEventDispatcher, LatLngSource locationProvider, LastPhoneLocationStore lastPhoneTelemetryEventStorage)
  {
    boolean[] probes = $jacocoInit();
    probes[10] = true;
    this.eventsProvider = eventsProvider;
    this.telemetryEventDispatcher = telemetryEventDispatcher;
    this.locationProvider = locationProvider;
    this.lastPhoneTelemetryEventStorage = lastPhoneTelemetryEventStorage;
    probes[11] = true;
    // All output goes to the logger named "app", not to one named after this class.
    this.logger = LoggerFactory.getLogger("app");
    probes[12] = true;
  }
  
  /**
   * Static bridges that let the nested callbacks below reach this instance's private members.
   */
  public static final LatLngSource access$getLocationProvider$p(TelemetryManager2 manager)
  {
    boolean[] probes = $jacocoInit();
    LatLngSource provider = manager.locationProvider;
    probes[13] = true;
    return provider;
  }
  
  public static final boolean access$hasLocationChanged(TelemetryManager2 manager, LatLng latLng)
  {
    boolean[] probes = $jacocoInit();
    boolean changed = manager.hasLocationChanged(latLng);
    probes[14] = true;
    return changed;
  }
  
  public static final Logger access$getLogger$p(TelemetryManager2 manager)
  {
    boolean[] probes = $jacocoInit();
    Logger managerLogger = manager.logger;
    probes[16] = true;
    return managerLogger;
  }
  
  public static final void access$storeAndDispatchLocation(TelemetryManager2 manager, LatLng latLng)
  {
    boolean[] probes = $jacocoInit();
    manager.storeAndDispatchLocation(latLng);
    probes[15] = true;
  }
  
  /**
   * Compares against the persisted last location, not an in-memory copy, so the previous value
   * carries over between instances sharing the same store.
   */
  private final boolean hasLocationChanged(LatLng latLng)
  {
    boolean[] probes = $jacocoInit();
    boolean changed = !Intrinsics.areEqual(lastPhoneTelemetryEventStorage.getLastLocation(), latLng);
    probes[7] = true;
    return changed;
  }
  
  // On every app event, fetch the phone location and dispatch it if it differs from the last one stored.
  private final void scheduleLocationUpdates()
  {
    boolean[] probes = $jacocoInit();
    Observable<Unit> appEvents = eventsProvider.appEvents();
    probes[1] = true;
    Observable locations = appEvents.flatMap((Function) new Function()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
      }
      
      @Override
      public Object apply(Object value)
      {
        boolean[] probes = $jacocoInit();
        Observable locationUpdates = toLocationUpdates((Unit) value);
        probes[0] = true;
        return locationUpdates;
      }
      
      public final Observable toLocationUpdates(Unit unit)
      {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(unit, "<anonymous parameter 0>");
        probes[1] = true;
        Observable<LatLng> locationUpdates = TelemetryManager2.access$getLocationProvider$p(TelemetryManager2.this).getLatLngStream();
        probes[2] = true;
        return locationUpdates;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-6378533994104809761L,
              "de/torvatec/connected/lib/telemetry/manager/TelemetryManager$scheduleLocationUpdates$1", 4);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    probes[2] = true;
    // Keeps only locations that differ from the stored one. Repeats of the same point are never
    // sent twice in a row.
    Observable changedLocations = locations.filter((Predicate) new Predicate()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
      }
      
      @Override
      public boolean test(Object value)
      {
        boolean[] probes = $jacocoInit();
        boolean isNew = isNewLocation((LatLng) value);
        probes[0] = true;
        return isNew;
      }
      
      public final boolean isNewLocation(LatLng latLng)
      {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        probes[1] = true;
        boolean isNew = TelemetryManager2.access$hasLocationChanged(TelemetryManager2.this, latLng);
        probes[2] = true;
        return isNew;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(1831592349285217620L,
              "de/torvatec/connected/lib/telemetry/manager/TelemetryManager$scheduleLocationUpdates$2", 4);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    probes[3] = true;
    // Runs for each new location. Storing happens before sending.
    Consumer<LatLng> locationConsumer = (Consumer) new Consumer()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
      }
      
      @Override
      public void accept(Object value)
      {
        boolean[] probes = $jacocoInit();
        onLocation((LatLng) value);
        probes[0] = true;
      }
      
      public final void onLocation(LatLng latLng)
      {
        boolean[] probes = $jacocoInit();
        TelemetryManager2 manager = TelemetryManager2.this;
        Intrinsics.checkExpressionValueIsNotNull(latLng, "latLng");
        TelemetryManager2.access$storeAndDispatchLocation(manager, latLng);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-6514485102826904740L,
              "de/torvatec/connected/lib/telemetry/manager/TelemetryManager$scheduleLocationUpdates$3", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    probes[4] = true;
    // Failures are logged with the throwable and are not rethrown.
    Consumer<Throwable> errorConsumer = (Consumer) new Consumer()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
      }
      
      @Override
      public void accept(Object value)
      {
        boolean[] probes = $jacocoInit();
        onError((Throwable) value);
        probes[0] = true;
      }
      
      public final void onError(Throwable error)
      {
        boolean[] probes = $jacocoInit();
        TelemetryManager2.access$getLogger$p(TelemetryManager2.this).error("Unable to schedule location update", error);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-404517489917317531L,
              "de/torvatec/connected/lib/telemetry/manager/TelemetryManager$scheduleLocationUpdates$4", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    probes[5] = true;
    // The returned handle is not kept, so nothing in this class ends the subscription.
    changedLocations.subscribe(locationConsumer, errorConsumer);
    probes[6] = true;
  }
  
  /**
   * Storing first means the change check already sees this location, even if sendLocation then
   * throws.
   */
  private final void storeAndDispatchLocation(LatLng latLng)
  {
    boolean[] probes = $jacocoInit();
    lastPhoneTelemetryEventStorage.setLastLocation(latLng);
    probes[8] = true;
    telemetryEventDispatcher.dispatchLocation(latLng);
    probes[9] = true;
  }
  
  /**
   * Each call subscribes again, so calling it twice delivers every location twice.
   */
  public final void start()
  {
    boolean[] probes = $jacocoInit();
    scheduleLocationUpdates();
    probes[0] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(7862829433951769410L, "de/torvatec/connected/lib/telemetry/manager/TelemetryManager", 17);
      $jacocoData = probes;
    }
    return probes;
  }
}
