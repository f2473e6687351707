/*
 * Serves the execution history for one vin as a stream of Result values that merges stored items
 * with items fetched from the service. observeHistory concatenates storageStream, which emits at
 * most one Result built from the stored map of vin to items, with networkStream. networkStream
 * runs a fetch for each value in refreshTrigger: it converts each ExecutionHistoryItem through
 * toModel, drops incomplete ones, wraps the list, saves it to storage and turns any error into a
 * Result with networkError set. The relay is shared by every observer, so refresh() restarts
 * fetching for each vin currently observed. Each class keeps its own lazily loaded coverage flag
 * array.
 */
package de.torvatec.connected.lib.remote_history.repository;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistoryItem;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryItem;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryStorage;
import de.torvatec.connected.lib.remote_history.services.RemoteHistoryService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteHistoryRepository implements RemoteHistoryRepositoryApi
{
  // Coverage probes of the instrumented build
  private static transient boolean[] probes = null;
  /**
   * Backing store that is read by storageStream and getEvent and written by SaveHistory through
   * getStorage.
   */
  private final de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository storage;
  /**
   * Remote source of history items, reached by NetworkStream through getService.
   */
  private final RemoteHistoryService service;
  /**
   * Seeded with Unit.INSTANCE at construction. Each value pushed by refresh() starts a new NetworkStream
   * fetch for every observed VIN.
   */
  private final com.jakewharton.rxrelay2.BehaviorRelay<Unit> refreshTrigger;
  
  /**
   * The relay is created holding a value and replays its latest value, so each new network
   * subscription fetches once at once, without waiting for refresh().
   */
  public RemoteHistoryRepository(de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository storage, RemoteHistoryService service)
  {
    boolean[] hits = probes();
    Intrinsics.checkParameterIsNotNull(storage, "storage");
    Intrinsics.checkParameterIsNotNull(service, "service");
    hits[28] = true;
    this.storage = storage;
    this.service = service;
    hits[29] = true;
    this.refreshTrigger = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Unit.INSTANCE);
    hits[30] = true;
  }
  
  /**
   * Static bridge that lets MapToModels call the private instance toModel.
   */
  public static final RemoteHistoryItem toModel(RemoteHistoryRepository repository, ExecutionHistoryItem item)
  {
    boolean[] hits = probes();
    RemoteHistoryItem entry = repository.toModel(item);
    hits[31] = true;
    return entry;
  }
  
  /**
   * Used by SaveHistory to persist each successful fetch.
   */
  public final de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository getStorage()
  {
    boolean[] hits = probes();
    de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository storage = this.storage;
    hits[26] = true;
    return storage;
  }
  
  /**
   * Used by NetworkStream to call getHistoryForVin.
   */
  public final RemoteHistoryService getService()
  {
    boolean[] hits = probes();
    RemoteHistoryService service = this.service;
    hits[27] = true;
    return service;
  }
  
  @Override
  public void refresh()
  {
    boolean[] hits = probes();
    // Every active networkStream subscription receives this value; its switchMap disposes any
    // fetch still running for that subscription and starts a new one.
    this.refreshTrigger.accept(Unit.INSTANCE);
    hits[0] = true;
  }
  
  @Override
  public Observable<Result> observeHistory(String vin)
  {
    boolean[] hits = probes();
    Intrinsics.checkParameterIsNotNull(vin, "vin");
    hits[1] = true;
    // concat subscribes to the network part only after the storage part completes, so stored
    // items, if any, always arrive before the first fetched Result. If the storage Single never
    // finishes, no fetch starts.
    Observable<Result> stream = Observable.concat(storageStream(vin), networkStream(vin));
    Intrinsics.checkExpressionValueIsNotNull(stream, "Observable.concat(storag\u2026vin), networkStream(vin))");
    hits[2] = true;
    return stream;
  }
  
  @Override
  public Single<RemoteHistoryItem> getEvent(String eventId)
  {
    boolean[] hits = probes();
    Intrinsics.checkParameterIsNotNull(eventId, "eventId");
    hits[3] = true;
    // Looks only in storage and never calls the service, so it sees only items already saved.
    Single<RemoteHistoryItem> event = this.storage.getHistoryItemById(eventId);
    hits[4] = true;
    return event;
  }
  
  private final Observable<Result> networkStream(String vin)
  {
    boolean[] hits = probes();
    // A new NetworkStream is created for each call and holds this vin; each relay value maps to
    // one fetch Single, and a newer value replaces the older Single.
    Observable<Result> stream = this.refreshTrigger.switchMapSingleDelayError(new NetworkStream(this, vin));
    hits[12] = true;
    return stream;
  }
  
  private final Observable<Result> storageStream(String vin)
  {
    boolean[] hits = probes();
    // Loads the full stored history for all vins; this vin's list is picked out below.
    Single allHistory = this.storage.getAllHistory();
    hits[13] = true;
    // LookupByVin returns the list stored under this vin, or null when the map has no such key.
    io.reactivex.Maybe items = RxJavaExtensionsKt.mapNotNullSingleToMaybe(allHistory, new LookupByVin(vin));
    hits[14] = true;
    // Stored items are wrapped with networkError false.
    io.reactivex.Maybe results = items.map(WrapStoredItems.INSTANCE);
    hits[15] = true;
    Observable stream = results.toObservable();
    hits[16] = true;
    return stream;
  }
  
  /**
   * Returns null unless eventId, initiatedAt and status are all non-null; the service type is
   * passed on without a check. Example: an item with eventId and initiatedAt set but a null status
   * takes the last branch and yields null, which MapToModels then skips.
   */
  private final RemoteHistoryItem toModel(ExecutionHistoryItem item)
  {
    boolean[] hits = probes();
    String eventId = item.getEventId();
    hits[17] = true;
    String initiatedAt = item.getInitiatedAt();
    hits[18] = true;
    ExecutionState status = item.getStatus();
    RemoteHistoryItem entry;
    if (eventId == null)
    {
      hits[19] = true;
      entry = null;
      hits[24] = true;
    }
    else if (initiatedAt == null)
    {
      hits[20] = true;
      entry = null;
      hits[24] = true;
    }
    else if (status != null)
    {
      hits[22] = true;
      entry = new RemoteHistoryItem(eventId, initiatedAt, item.getServiceType(), status);
      hits[23] = true;
    }
    else
    {
      hits[21] = true;
      entry = null;
      hits[24] = true;
    }
    hits[25] = true;
    return entry;
  }
  
  private static boolean[] probes()
  {
    boolean[] hits = RemoteHistoryRepository.probes;
    // Loaded once and cached in the static field; the array size 32 covers flag indices 0 to 31
    // used in this class.
    if (hits == null)
    {
      hits = Offline.getProbes(-5501714617133400561L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository", 32);
      RemoteHistoryRepository.probes = hits;
    }
    return hits;
  }
  
  /**
   * Value emitted to observers: the history items plus whether this emission came from a failed
   * fetch. Error results carry an empty list, so callers keep any earlier items themselves.
   */
  public static final class Result
  {
    private static transient boolean[] probes = null;
    private final List<RemoteHistoryItem> items;
    private final boolean networkError;
    
    public Result(List<RemoteHistoryItem> items, boolean networkError)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(items, "items");
      hits[2] = true;
      this.items = items;
      this.networkError = networkError;
      hits[3] = true;
    }
    
    // Bit 1 of defaultsMask takes the default items, bit 2 the default networkError
    public Result(List<RemoteHistoryItem> items, boolean networkError, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      // The mask is applied before delegating. Mask 2, from the wrap functions, keeps items and
      // forces networkError false. Mask 1, from ErrorToResult, swaps the null items for an empty
      // list and keeps true. Mask 3 gives an empty list and false.
      this((defaultsMask & 1) != 0 ? CollectionsKt.<RemoteHistoryItem>emptyList() : items, (defaultsMask & 2) != 0 ? false : networkError);
      boolean[] hits = probes();
      if ((defaultsMask & 1) == 0)
      {
        hits[4] = true;
      }
      else
      {
        hits[5] = true;
        hits[6] = true;
      }
      if ((defaultsMask & 2) == 0)
      {
        hits[7] = true;
      }
      else
      {
        hits[8] = true;
        hits[9] = true;
      }
      hits[10] = true;
    }
    
    public Result()
    {
      // Mask 3 takes both defaults, so a no-argument Result has an empty list and networkError
      // false.
      this(null, false, 3, null);
      boolean[] hits = probes();
      hits[11] = true;
    }
    
    public final List<RemoteHistoryItem> getItems()
    {
      boolean[] hits = probes();
      List<RemoteHistoryItem> items = this.items;
      hits[0] = true;
      return items;
    }
    
    public final boolean getNetworkError()
    {
      boolean[] hits = probes();
      boolean networkError = this.networkError;
      hits[1] = true;
      return networkError;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = Result.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(8293212674041118972L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$Result", 35);
        Result.probes = hits;
      }
      return hits;
    }
    
    @Override
    public String toString()
    {
      boolean[] hits = probes();
      String str = "Result(items=" + this.items + ", networkError=" + this.networkError + ")";
      hits[20] = true;
      return str;
    }
    
    /**
     * Combines the two fields as itemsHash * 31 + (networkError ? 1 : 0). Example: an items hash
     * of 5 with networkError true gives 5 * 31 + 1 = 156.
     */
    @Override
    public int hashCode()
    {
      boolean[] hits = probes();
      List<RemoteHistoryItem> items = this.items;
      int itemsHash;
      if (items != null)
      {
        itemsHash = items.hashCode();
        hits[21] = true;
      }
      else
      {
        itemsHash = 0;
        hits[22] = true;
      }
      int hash = itemsHash * 31;
      int errorHash = this.networkError ? 1 : 0;
      if (errorHash == 0)
      {
        hits[23] = true;
      }
      else
      {
        hits[24] = true;
        errorHash = 1;
      }
      int result = errorHash + hash;
      hits[25] = true;
      return result;
    }
    
    /**
     * Two Results are equal when their item lists are equal and their flags match. The same
     * instance returns true at once.
     */
    @Override
    public boolean equals(Object other)
    {
      boolean[] hits = probes();
      if (this != other)
      {
        if (!(other instanceof Result))
        {
          hits[27] = true;
          hits[34] = true;
          return false;
        }
        Result result = (Result) other;
        // Intrinsics.areEqual compares null-safely before calling equals on the list.
        if (!Intrinsics.areEqual(this.items, result.items))
        {
          hits[28] = true;
          hits[34] = true;
          return false;
        }
        boolean sameError;
        if (this.networkError == result.networkError)
        {
          hits[29] = true;
          sameError = true;
        }
        else
        {
          hits[30] = true;
          sameError = false;
        }
        if (!sameError)
        {
          hits[31] = true;
          hits[34] = true;
          return false;
        }
        hits[32] = true;
      }
      else
      {
        hits[26] = true;
      }
      hits[33] = true;
      return true;
    }
  }
  
  /**
   * One instance for each observeHistory call. It binds the repository and vin for the fetch chain
   * built on each relay value.
   */
  static final class NetworkStream
    implements Function<Unit, Single<Result>>
  {
    private static transient boolean[] probes = null;
    final RemoteHistoryRepository repository;
    final String vin;
    
    NetworkStream(RemoteHistoryRepository repository, String vin)
    {
      boolean[] hits = probes();
      this.repository = repository;
      this.vin = vin;
      hits[7] = true;
    }
    
    @Override
    public Single<Result> apply(Unit it)
    {
      boolean[] hits = probes();
      Single<Result> stream = buildNetworkStream(it);
      hits[0] = true;
      return stream;
    }
    
    /**
     * Builds the chain in this order: fetch from the service, convert to models, wrap as a Result,
     * save to storage, then recover from errors. The save runs before the Result reaches
     * observers. Because recovery comes last, an exception from saveHistory also becomes a
     * networkError Result.
     */
    public final Single<Result> buildNetworkStream(Unit it)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(it, "it");
      hits[1] = true;
      Single<List<ExecutionHistoryItem>> history = this.repository.getService().getHistoryForVin(this.vin);
      hits[2] = true;
      Single<List<RemoteHistoryItem>> models = history.map(new MapToModels(this));
      hits[3] = true;
      Single<Result> results = models.map(WrapNetworkItems.INSTANCE);
      hits[4] = true;
      Single<Result> saved = results.doOnSuccess(new SaveHistory(this));
      hits[5] = true;
      // The Single never errors, so the relay subscription stays alive and a later refresh() can
      // retry after a failed fetch.
      Single<Result> stream = saved.onErrorReturn(ErrorToResult.INSTANCE);
      hits[6] = true;
      return stream;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = NetworkStream.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(-7820460500151313906L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$networkStream$1", 8);
        NetworkStream.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Converts one fetched list. It holds the NetworkStream only to reach its repository.
   */
  static final class MapToModels
    implements Function<List<ExecutionHistoryItem>, List<RemoteHistoryItem>>
  {
    private static transient boolean[] probes = null;
    final NetworkStream networkStream;
    
    MapToModels(NetworkStream networkStream)
    {
      boolean[] hits = probes();
      this.networkStream = networkStream;
      hits[10] = true;
    }
    
    @Override
    public List<RemoteHistoryItem> apply(List<ExecutionHistoryItem> historyList)
    {
      boolean[] hits = probes();
      List<RemoteHistoryItem> models = mapToModels(historyList);
      hits[0] = true;
      return models;
    }
    
    // Items missing an id, a start time or a status are skipped
    public final List<RemoteHistoryItem> mapToModels(List<ExecutionHistoryItem> historyList)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(historyList, "historyList");
      hits[1] = true;
      // Results are collected in the service's order; an empty input gives an empty list.
      List<RemoteHistoryItem> models = new ArrayList<>();
      hits[2] = true;
      Iterator<ExecutionHistoryItem> iterator = historyList.iterator();
      hits[3] = true;
      while (iterator.hasNext())
      {
        ExecutionHistoryItem item = iterator.next();
        hits[4] = true;
        // Goes through the static bridge because toModel is private to the outer class.
        RemoteHistoryItem entry = RemoteHistoryRepository.toModel(this.networkStream.repository, item);
        if (entry != null)
        {
          hits[5] = true;
          models.add(entry);
          hits[6] = true;
        }
        else
        {
          hits[7] = true;
        }
        hits[8] = true;
      }
      hits[9] = true;
      return models;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = MapToModels.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(4940853906419977109L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$networkStream$1$1", 11);
        MapToModels.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Stateless, so one shared INSTANCE serves all fetches.
   */
  static final class WrapNetworkItems
    implements Function<List<RemoteHistoryItem>, Result>
  {
    private static transient boolean[] probes = null;
    public static final WrapNetworkItems INSTANCE;
    
    static
    {
      boolean[] hits = probes();
      INSTANCE = new WrapNetworkItems();
      hits[4] = true;
    }
    
    WrapNetworkItems()
    {
      boolean[] hits = probes();
      hits[3] = true;
    }
    
    @Override
    public Result apply(List<RemoteHistoryItem> remoteHistoryList)
    {
      boolean[] hits = probes();
      Result result = wrapItems(remoteHistoryList);
      hits[0] = true;
      return result;
    }
    
    public final Result wrapItems(List<RemoteHistoryItem> remoteHistoryList)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(remoteHistoryList, "remoteHistoryList");
      hits[1] = true;
      // Mask 2 keeps the list and sets networkError false, so a successful fetch is marked as such
      // even when it is empty.
      Result result = new Result(remoteHistoryList, false, 2, null);
      hits[2] = true;
      return result;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = WrapNetworkItems.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(3064458339247330020L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$networkStream$1$2", 5);
        WrapNetworkItems.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Side effect that persists each successful fetch.
   */
  static final class SaveHistory
    implements Consumer<Result>
  {
    private static transient boolean[] probes = null;
    final NetworkStream networkStream;
    
    SaveHistory(NetworkStream networkStream)
    {
      boolean[] hits = probes();
      this.networkStream = networkStream;
      hits[2] = true;
    }
    
    @Override
    public void accept(Result result)
    {
      boolean[] hits = probes();
      saveResult(result);
      hits[0] = true;
    }
    
    public final void saveResult(Result result)
    {
      boolean[] hits = probes();
      // Stores the fetched items together with the vin they were fetched for; an empty list is
      // passed on as well.
      this.networkStream.repository.getStorage().saveHistory(result.getItems(), this.networkStream.vin);
      hits[1] = true;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = SaveHistory.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(-6273406748803177319L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$networkStream$1$3", 3);
        SaveHistory.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Stateless error fallback shared through INSTANCE.
   */
  static final class ErrorToResult
    implements Function<Throwable, Result>
  {
    private static transient boolean[] probes = null;
    public static final ErrorToResult INSTANCE;
    
    static
    {
      boolean[] hits = probes();
      INSTANCE = new ErrorToResult();
      hits[4] = true;
    }
    
    ErrorToResult()
    {
      boolean[] hits = probes();
      hits[3] = true;
    }
    
    @Override
    public Result apply(Throwable it)
    {
      boolean[] hits = probes();
      Result result = errorToResult(it);
      hits[0] = true;
      return result;
    }
    
    public final Result errorToResult(Throwable it)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(it, "it");
      hits[1] = true;
      // The throwable is dropped. Mask 1 replaces the null items with an empty list, so observers
      // get an empty Result with networkError true.
      Result result = new Result(null, true, 1, null);
      hits[2] = true;
      return result;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = ErrorToResult.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(-5442229260851370845L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$networkStream$1$4", 5);
        ErrorToResult.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Kotlin function of one argument that picks one vin's entry from the stored map.
   */
  static final class LookupByVin
    extends kotlin.jvm.internal.Lambda<List<RemoteHistoryItem>>
    implements kotlin.jvm.functions.Function1<Map<String, ? extends List<RemoteHistoryItem>>, List<RemoteHistoryItem>>
  {
    private static transient boolean[] probes = null;
    final String vin;
    
    LookupByVin(String vin)
    {
      // The value passed to Lambda is this function's arity of one.
      super(1);
      boolean[] hits = probes();
      this.vin = vin;
      hits[3] = true;
    }
    
    @Override
    public List<RemoteHistoryItem> invoke(Map<String, ? extends List<RemoteHistoryItem>> it)
    {
      boolean[] hits = probes();
      List<RemoteHistoryItem> items = lookup(it);
      hits[0] = true;
      return items;
    }
    
    public final List<RemoteHistoryItem> lookup(Map<String, ? extends List<RemoteHistoryItem>> it)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(it, "it");
      hits[1] = true;
      // Map.get gives null when the vin has no stored entry.
      List<RemoteHistoryItem> items = it.get(this.vin);
      hits[2] = true;
      return items;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = LookupByVin.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(8219909122874217293L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$storageStream$1", 4);
        LookupByVin.probes = hits;
      }
      return hits;
    }
  }
  
  /**
   * Stateless wrapper for stored items, shared through INSTANCE.
   */
  static final class WrapStoredItems
    implements Function<List<RemoteHistoryItem>, Result>
  {
    private static transient boolean[] probes = null;
    public static final WrapStoredItems INSTANCE;
    
    static
    {
      boolean[] hits = probes();
      INSTANCE = new WrapStoredItems();
      hits[4] = true;
    }
    
    WrapStoredItems()
    {
      boolean[] hits = probes();
      hits[3] = true;
    }
    
    @Override
    public Result apply(List<RemoteHistoryItem> itemList)
    {
      boolean[] hits = probes();
      Result result = wrapItems(itemList);
      hits[0] = true;
      return result;
    }
    
    public final Result wrapItems(List<RemoteHistoryItem> itemList)
    {
      boolean[] hits = probes();
      Intrinsics.checkParameterIsNotNull(itemList, "itemList");
      hits[1] = true;
      // Mask 2 keeps the stored list and sets networkError false, since no fetch took part.
      Result result = new Result(itemList, false, 2, null);
      hits[2] = true;
      return result;
    }
    
    private static boolean[] probes()
    {
      boolean[] hits = WrapStoredItems.probes;
      if (hits == null)
      {
        hits = Offline.getProbes(6139393669985361912L, "de/torvatec/connected/lib/remote_history/repository/RemoteHistoryRepository$storageStream$2", 5);
        WrapStoredItems.probes = hits;
      }
      return hits;
    }
  }
}
