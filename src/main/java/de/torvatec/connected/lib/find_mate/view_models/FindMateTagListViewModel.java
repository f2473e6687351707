/*
 * Backs the tag list screen by turning repository tag lists into FindMateState items, keeping them
 * in the tags field, and publishing them with empty, full and ready flags through RxRelay streams
 * the view subscribes to. init starts subscribeToTags, which replaces the list on each repository
 * emission and patches single items on tag state events; each change runs refreshTags to re-emit
 * the list and the max-count flag. User actions become NotificationType pairs on the notifications
 * relay. Adding a tag first passes bluetooth, location and permission checks and may emit a
 * permission request that onRequestResult resumes. All subscriptions go into the injected
 * CompositeDisposable, which deinit disposes.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagEventType;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.utils.FindMateTagCollectionUtils;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.NotificationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FindMate ViewModel for handling the tag list.
 */
public class FindMateTagListViewModel extends FindMateFacadeBaseViewModel implements FindMateListViewModel {

  /**
   * Probe array shared by all instances, filled on the first $jacocoInit call; each method sets
   * its own entries to true as its branches are reached.
   */
  private static transient boolean[] $jacocoData;
  private static Logger logger;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // One logger named "app" serves this class and every anonymous consumer below, which reach it
    // through the class name.
    logger = LoggerFactory.getLogger("app");
    $jacocoInit[101] = true;
  }

  /**
   * Set once in the constructor; onRequestResult ignores any result that carries a different code.
   */
  private final int REQUEST_CODE;
  /**
   * Injected rather than created, so the same container that deinit disposes may also be held by
   * whoever passed it in.
   */
  private io.reactivex.disposables.CompositeDisposable disposables;
  private FindMateService findMateService;
  private FindMateStateFactory tagMapper;
  private TagRepository repository;
  /**
   * A BehaviorRelay replays its latest pair to each new subscriber, so a view that subscribes
   * again sees the last notification a second time. The String is a tag id, or empty for
   * notifications about no particular tag.
   */
  private com.jakewharton.rxrelay2.BehaviorRelay<Pair<NotificationType, String>> notifications;
  private com.jakewharton.rxrelay2.BehaviorRelay<List<FindMateState>> tagList;
  /**
   * Only handleTags emits here, so nothing is emitted until the repository delivers its first
   * list.
   */
  private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> emptyState;
  /**
   * Emitted by refreshTags on every refresh; it also feeds tagListReady.
   */
  private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> maxTagsReached;
  private io.reactivex.Observable<Boolean> tagListReady;
  /**
   * Fed only from onDeleteTagConfirmed with names that matched the requested tag.
   */
  private com.jakewharton.rxrelay2.BehaviorRelay<String> tagSettingsClicks;
  /**
   * Replaced by a new list on each repository emission and mutated item by item on tag events; the
   * same instance is pushed into tagList.
   */
  private List<FindMateState> tags;
  private BluetoothStatusProvider bluetoothChecker;
  /**
   * Compared with tags.size() in refreshTags; a size equal to or above it counts as full.
   */
  private final int maxTagCount;
  /**
   * Carries only MapReadyEvent.INSTANCE as a signal, so observers react to the emission itself,
   * not to its value.
   */
  private com.jakewharton.rxrelay2.BehaviorRelay<MapReadyEvent> clearErrorSubject;
  private LocationProvider locationChecker;
  private PermissionsApi permissionChecker;
  private ApiLevel locationServicesChecker;
  /**
   * A PublishRelay keeps no value, so a request emitted while nobody subscribes is lost rather
   * than replayed later.
   */
  private com.jakewharton.rxrelay2.PublishRelay<Integer> permissionRequests;
  private EventSender tracker;

  /**
   * Default constructor for FindMateTagListViewModel.
   * @param disposables CompositeDisposable handling subscriptions
   * @param schedulerProvider provides the schedulers for subscribers
   * @param findMateService FindMateService
   * @param tagMapper FindMateStateFactory to map to FindMateState
   * @param repository bluetooth tag repository
   * @param bluetoothChecker BluetoothStatusProvider to check bluetooth status
   * @param maxTagCount int to check if maximum tag count is reached
   * @param locationChecker LocationProvider to check that location is enabled
   * @param permissionChecker PermissionsApi to check the permissions
   * @param locationServicesChecker ApiLevel to know if Marshmallow version or above is being used
   * @param tracker EventSender analytics
   */
  public FindMateTagListViewModel(io.reactivex.disposables.CompositeDisposable disposables, SchedulerSource schedulerProvider,
      FindMateService findMateService, FindMateStateFactory tagMapper,
      TagRepository repository, BluetoothStatusProvider bluetoothChecker, int maxTagCount, LocationProvider locationChecker,
      PermissionsApi permissionChecker, ApiLevel locationServicesChecker, EventSender tracker) {
    // The base class receives the scheduler source and service; this.isReady and
    // this.schedulerProvider used later are not declared here and come from it.
    super(schedulerProvider, findMateService);
    boolean[] $jacocoInit = $jacocoInit();
    // onAddTagClicked and onRequestResult use this code, so a granted permission resumes adding a tag.
    this.REQUEST_CODE = 2002;
    $jacocoInit[0] = true;
    // The relays must exist before tagListReady is built, because combineLatest below takes
    // maxTagsReached as a source.
    this.notifications = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[1] = true;
    this.tagList = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[2] = true;
    this.emptyState = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[3] = true;
    this.maxTagsReached = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[4] = true;
    this.tagSettingsClicks = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[5] = true;
    this.clearErrorSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    $jacocoInit[6] = true;
    this.permissionRequests = com.jakewharton.rxrelay2.PublishRelay.create();
    $jacocoInit[7] = true;
    // Starts empty so getTagCount, getTag and refreshTags work before the repository's first
    // emission.
    this.tags = new ArrayList<>();
    this.disposables = disposables;
    this.findMateService = findMateService;
    this.tagMapper = tagMapper;
    this.repository = repository;
    this.bluetoothChecker = bluetoothChecker;
    this.maxTagCount = maxTagCount;
    this.tracker = tracker;
    $jacocoInit[8] = true;
    // combineLatest emits only after both isReady and maxTagsReached have each emitted once, and
    // maxTagsReached first emits in refreshTags. With maxTagCount 5 and 5 tags the flag is true
    // and the result is false; with 4 tags and a ready view it is true.
    this.tagListReady = io.reactivex.Observable.combineLatest(this.isReady, this.maxTagsReached,
        new io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean>() {
          private static transient boolean[] $jacocoData;

          {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
          }

          @Override
          public Boolean apply(Boolean t1, Boolean t2) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            Boolean combine = combine(t1, t2);
            $jacocoInit[6] = true;
            return combine;
          }

          /* Ready to use only when the view is ready and the maximum tag count is not reached */
          public Boolean combine(Boolean ready, Boolean maxTagsReached) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            boolean usable;
            // For example ready=false gives false whatever the max flag is, while ready=true with
            // maxTagsReached=false is the only pair that gives true.
            if (!ready.booleanValue()) {
              $jacocoInit[1] = true;
              usable = false;
              $jacocoInit[4] = true;
            } else if (!maxTagsReached.booleanValue()) {
              $jacocoInit[3] = true;
              usable = true;
            } else {
              $jacocoInit[2] = true;
              usable = false;
              $jacocoInit[4] = true;
            }
            Boolean valueOf = Boolean.valueOf(usable);
            $jacocoInit[5] = true;
            return valueOf;
          }

          // Fetches the probe array for this anonymous class from the JaCoCo agent once and caches
          // it in $jacocoData for later calls.
          private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
              return data;
            }
            boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(5630871021650785811L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$1", 7);
            $jacocoData = probes;
            return probes;
          }
        });
    this.locationChecker = locationChecker;
    this.permissionChecker = permissionChecker;
    this.locationServicesChecker = locationServicesChecker;
    $jacocoInit[9] = true;
  }

  @Override
  public void init() {
    boolean[] $jacocoInit = $jacocoInit();
    // Subscribing comes first, so the tag streams are live before the bluetooth notification or
    // analytics event goes out.
    subscribeToTags();
    $jacocoInit[10] = true;
    /* Check bluetooth. If bluetooth is disabled, show a message to enable it */
    if (this.bluetoothChecker.isEnabled()) {
      $jacocoInit[11] = true;
    } else {
      $jacocoInit[12] = true;
      this.notifications.accept(new Pair<>(NotificationType.SHOW_BLUETOOTH_DISABLED_NOTIFICATION, ""));
      $jacocoInit[13] = true;
    }
    // The list-shown analytics event is sent on every init call, whatever the bluetooth state.
    EventSender eventSender = this.tracker;
    AnalyticsEvent analyticsEvent = AnalyticsEvent.FINDMATE_TAG_LIST_SHOW;
    eventSender.sendEvent(analyticsEvent);
    $jacocoInit[14] = true;
  }

  @Override
  public void onPause() {
    boolean[] $jacocoInit = $jacocoInit();
    // Emits the clear signal so the view drops any shown error when it leaves the foreground.
    clearError();
    $jacocoInit[15] = true;
  }

  @Override
  public void onResume() {
    boolean[] $jacocoInit = $jacocoInit();
    // Re-emits the cached list and max-count flag, so a resumed view shows the last known state
    // without a new repository emission.
    refreshTags();
    $jacocoInit[16] = true;
  }

  @Override
  public void deinit() {
    boolean[] $jacocoInit = $jacocoInit();
    // After dispose, a CompositeDisposable disposes anything later added to it, so calling init
    // again after deinit would not keep its subscriptions alive.
    this.disposables.dispose();
    $jacocoInit[17] = true;
  }

  private void refreshTags() {
    boolean tagsFull;
    boolean[] $jacocoInit = $jacocoInit();
    // Any shown error is cleared before new list state is pushed.
    clearError();
    $jacocoInit[18] = true;
    // The relay receives the same list instance held in tags, so items changed in place by
    // handleTagEvent reach observers when this runs again.
    this.tagList.accept(this.tags);
    $jacocoInit[19] = true;
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> behaviorRelay = this.maxTagsReached;
    // With maxTagCount 3, a list of 3 or more tags emits true and a list of 2 emits false.
    if (this.tags.size() >= this.maxTagCount) {
      $jacocoInit[20] = true;
      tagsFull = true;
    } else {
      tagsFull = false;
      $jacocoInit[21] = true;
    }
    behaviorRelay.accept(Boolean.valueOf(tagsFull));
    $jacocoInit[22] = true;
  }

  private void clearError() {
    boolean[] $jacocoInit = $jacocoInit();
    // Pushes the shared singleton event; subscribers of observeClearError treat any emission as
    // the signal.
    this.clearErrorSubject.accept(MapReadyEvent.INSTANCE);
    $jacocoInit[23] = true;
  }

  @Override
  public void onAddTagClicked() {
    boolean[] $jacocoInit = $jacocoInit();
    // Checks run in a fixed order: bluetooth, then API level, then location services, then
    // permission. The first failing check decides the outcome, so only one notification or request
    // is emitted per click.
    if (this.bluetoothChecker.isEnabled()) {
      $jacocoInit[24] = true;
      // Below Marshmallow the location and permission checks are skipped and registration starts
      // once bluetooth is on.
      if (this.locationServicesChecker.isAtLeastMarshmallow()) {
        $jacocoInit[25] = true;
        if (this.locationChecker.isEnabled()) {
          $jacocoInit[26] = true;
          // An absent permission value is handled like a denied one: both ask for permission with
          // REQUEST_CODE. Only a present true value starts registration.
          if (!this.permissionChecker.locationPermission().hasValue()) {
            $jacocoInit[27] = true;
            this.permissionRequests.accept(this.REQUEST_CODE);
            $jacocoInit[32] = true;
          } else {
            PermissionsApi permissionsApi = this.permissionChecker;
            $jacocoInit[28] = true;
            // Reached only when hasValue is true, so getValue has a value to unbox here.
            if (permissionsApi.locationPermission().getValue().booleanValue()) {
              $jacocoInit[30] = true;
              startTagRegistration();
              $jacocoInit[31] = true;
            } else {
              $jacocoInit[29] = true;
              this.permissionRequests.accept(this.REQUEST_CODE);
              $jacocoInit[32] = true;
            }
          }
        } else {
          // Location services being off yields a notification, not a permission request, because a
          // permission grant would not turn them on.
          this.notifications.accept(new Pair<>(NotificationType.SHOW_LOCATION_SERVICES_DISABLED_NOTIFICATION, ""));
          $jacocoInit[33] = true;
        }
      } else {
        startTagRegistration();
        $jacocoInit[34] = true;
      }
    } else {
      this.notifications.accept(new Pair<>(NotificationType.SHOW_BLUETOOTH_DISABLED_NOTIFICATION, ""));
      $jacocoInit[35] = true;
    }
    $jacocoInit[36] = true;
  }

  @Override
  public void onDeleteTagConfirmed(String tagName) {
    boolean[] $jacocoInit = $jacocoInit();
    // Any shown error is cleared before the lookup starts.
    clearError();
    $jacocoInit[37] = true;
    io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
    FindMateService findMateService = this.findMateService;
    // Only results from fetchImage whose string equals tagName ignoring case pass, so "Keys"
    // matches "keys" while other results are dropped.
    io.reactivex.Observable<String> matchingTagNames = findMateService.fetchImage(tagName).filter(new io.reactivex.functions.Predicate<String>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public boolean test(String name) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        boolean matchesName = matchesName(name);
        $jacocoInit[2] = true;
        return matchesName;
      }

      public boolean matchesName(String resultName) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the method's tagName parameter captured by the anonymous class, not any field.
        boolean equalsIgnoreCase = tagName.equalsIgnoreCase(resultName);
        $jacocoInit[1] = true;
        return equalsIgnoreCase;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2591322346254164654L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$4", 3);
        $jacocoData = probes;
        return probes;
      }
    });
    io.reactivex.functions.Consumer<String> consumer = new io.reactivex.functions.Consumer<String>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(String t) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        emitTagSettingsClick(t);
        $jacocoInit[2] = true;
      }

      public void emitTagSettingsClick(String tagName) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each matching name is pushed onto the outer instance's relay, so several matches give
        // several emissions.
        FindMateTagListViewModel.this.tagSettingsClicks.accept(tagName);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(841811366817103573L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$2", 3);
        $jacocoData = probes;
        return probes;
      }
    };
    io.reactivex.functions.Consumer<Throwable> errorConsumer = new io.reactivex.functions.Consumer<Throwable>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(Throwable t) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        logError(t);
        $jacocoInit[2] = true;
      }

      public void logError(Throwable e) {
        boolean[] $jacocoInit = $jacocoInit();
        // An error only gets logged; in RxJava an error ends the stream, so no further names are
        // emitted for this request.
        FindMateTagListViewModel.logger.error("Unable to perform find mate tag item settings click", e);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5328279000556352173L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$3", 3);
        $jacocoData = probes;
        return probes;
      }
    };
    $jacocoInit[38] = true;
    // The subscription goes into disposables so deinit can end it if the lookup is still running.
    io.reactivex.disposables.Disposable subscribe = matchingTagNames.subscribe(consumer, errorConsumer);
    $jacocoInit[39] = true;
    compositeDisposable.add(subscribe);
    $jacocoInit[40] = true;
  }

  @Override
  public io.reactivex.Observable<MapReadyEvent> observeClearError() {
    boolean[] $jacocoInit = $jacocoInit();
    // Returned as the relay itself typed as Observable, so callers can subscribe but the declared
    // type offers no accept.
    com.jakewharton.rxrelay2.BehaviorRelay<MapReadyEvent> behaviorRelay = this.clearErrorSubject;
    $jacocoInit[41] = true;
    return behaviorRelay;
  }

  @Override
  public void onTagClicked(FindMateState tag) {
    boolean[] $jacocoInit = $jacocoInit();
    // The tag must be non-null since its id is read at once; the id becomes the second value of
    // the pair.
    this.notifications.accept(new Pair<>(NotificationType.SHOW_TAG_DETAILS, tag.getTagId()));
    $jacocoInit[42] = true;
  }

  @Override
  public void onTagSettingsClicked(FindMateState tag) {
    boolean[] $jacocoInit = $jacocoInit();
    // Same pattern as onTagClicked, with the settings notification type.
    this.notifications.accept(new Pair<>(NotificationType.SHOW_TAG_SETTINGS, tag.getTagId()));
    $jacocoInit[43] = true;
  }

  @Override
  public void onDeleteTagClicked(FindMateState tag) {
    boolean[] $jacocoInit = $jacocoInit();
    // Only asks the view to confirm; the deletion itself waits for onDeleteTagConfirmed with the
    // tag's name.
    this.notifications.accept(new Pair<>(NotificationType.SHOW_DELETE_TAG_ALERT, tag.getTagId()));
    $jacocoInit[44] = true;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeEmptyState() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> behaviorRelay = this.emptyState;
    $jacocoInit[45] = true;
    return behaviorRelay;
  }

  @Override
  public io.reactivex.Observable<Integer> observePermissionRequests() {
    boolean[] $jacocoInit = $jacocoInit();
    // Subscribers receive only requests emitted after they subscribe, since this relay does not
    // replay.
    com.jakewharton.rxrelay2.PublishRelay<Integer> relay = this.permissionRequests;
    $jacocoInit[46] = true;
    return relay;
  }

  @Override
  public int getTagCount() {
    boolean[] $jacocoInit = $jacocoInit();
    // Reads the current in-memory list, so it stays 0 until the repository's first emission.
    int size = this.tags.size();
    $jacocoInit[47] = true;
    return size;
  }

  @Override
  @Nullable
  public FindMateState getTag(int tagIndex) {
    FindMateState findMateState;
    boolean[] $jacocoInit = $jacocoInit();
    try {
      // An index below 0 or at or above the size, such as 3 for a 3-item list, throws
      // IndexOutOfBoundsException, which is caught, logged and turned into null.
      findMateState = this.tags.get(tagIndex);
      $jacocoInit[48] = true;
    } catch (IndexOutOfBoundsException e) {
      $jacocoInit[49] = true;
      logger.warn("Attempted to get a Find Mate Tag with an invalid index: " + tagIndex, e);
      $jacocoInit[50] = true;
      findMateState = null;
    }
    return findMateState;
  }

  @Override
  public io.reactivex.Observable<List<FindMateState>> observeTagList() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay2.BehaviorRelay<List<FindMateState>> behaviorRelay = this.tagList;
    $jacocoInit[51] = true;
    return behaviorRelay;
  }

  @Override
  public io.reactivex.Observable<Pair<NotificationType, String>> observeNotifications() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay2.BehaviorRelay<Pair<NotificationType, String>> behaviorRelay = this.notifications;
    $jacocoInit[52] = true;
    return behaviorRelay;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeReadyToUse() {
    boolean[] $jacocoInit = $jacocoInit();
    // Returns the combined stream built in the constructor, so every subscriber sees the same
    // ready rule.
    io.reactivex.Observable<Boolean> observable = this.tagListReady;
    $jacocoInit[53] = true;
    return observable;
  }

  @Override
  public io.reactivex.Observable<String> observeTagSettingsClicks() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay2.BehaviorRelay<String> behaviorRelay = this.tagSettingsClicks;
    $jacocoInit[54] = true;
    return behaviorRelay;
  }

  @Override
  public void onRequestResult(int requestCode) {
    boolean[] $jacocoInit = $jacocoInit();
    // Permissions are refreshed before the code check, so the cached state is updated even for
    // unrelated requests.
    this.permissionChecker.refreshPermissions();
    // A result with any other code changes nothing beyond that refresh.
    if (requestCode != this.REQUEST_CODE) {
      $jacocoInit[55] = true;
    } else {
      $jacocoInit[56] = true;
      if (!this.permissionChecker.locationPermission().hasValue()) {
        $jacocoInit[57] = true;
      } else {
        PermissionsApi permissionsApi = this.permissionChecker;
        $jacocoInit[58] = true;
        if (!permissionsApi.locationPermission().getValue().booleanValue()) {
          $jacocoInit[59] = true;
        } else {
          $jacocoInit[60] = true;
          // Re-enters the full add flow, so bluetooth and location are checked again before
          // registration starts.
          onAddTagClicked();
          $jacocoInit[61] = true;
        }
      }
    }
    $jacocoInit[62] = true;
  }

  private void subscribeToTags() {
    boolean[] $jacocoInit = $jacocoInit();
    io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
    $jacocoInit[63] = true;
    // Observed on the main-thread scheduler, so handleTags updates tags and the relays on that
    // thread.
    io.reactivex.Observable<List<FindMateTag>> observeOn = this.repository.observeTags().observeOn(this.schedulerProvider.mainThread2());
    io.reactivex.functions.Consumer<List<FindMateTag>> tagsConsumer = new io.reactivex.functions.Consumer<List<FindMateTag>>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(List<FindMateTag> list) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        handleTags(list);
        $jacocoInit[4] = true;
      }

      public void handleTags(List<FindMateTag> tagsResponse) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagListViewModel findMateTagListViewModel = FindMateTagListViewModel.this;
        // The previous list is dropped; items patched by earlier tag events are replaced by fresh
        // mappings.
        findMateTagListViewModel.tags = findMateTagListViewModel.mapToTags(tagsResponse);
        $jacocoInit[1] = true;
        // Emitted before refreshTags, so observers see the empty flag before the new list and
        // max-count flag.
        FindMateTagListViewModel.this.emptyState.accept(Boolean.valueOf(FindMateTagListViewModel.this.tags.isEmpty()));
        $jacocoInit[2] = true;
        FindMateTagListViewModel.this.refreshTags();
        $jacocoInit[3] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(921263828548595143L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$5", 5);
        $jacocoData = probes;
        return probes;
      }
    };
    io.reactivex.functions.Consumer<Throwable> tagsErrorConsumer = new io.reactivex.functions.Consumer<Throwable>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(Throwable obj) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        logError(obj);
        $jacocoInit[2] = true;
      }

      public void logError(Throwable error) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagListViewModel.logger.error("Unable to get bluetooth tag list", error);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(286760760374689427L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$6", 3);
        $jacocoData = probes;
        return probes;
      }
    };
    $jacocoInit[64] = true;
    // Errors are only logged; in RxJava an error ends the stream, so no further list updates
    // arrive after one.
    io.reactivex.disposables.Disposable subscribe = observeOn.subscribe(tagsConsumer, tagsErrorConsumer);
    $jacocoInit[65] = true;
    compositeDisposable.add(subscribe);
    $jacocoInit[66] = true;
    io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposables;
    // A second stream of single-tag events; it patches items in tags rather than replacing the
    // whole list.
    io.reactivex.Observable<Pair<FindMateTag, FindMateTagEventType>> tagEvents = this.repository.observeTagStates();
    $jacocoInit[67] = true;
    io.reactivex.Observable<Pair<FindMateTag, FindMateTagEventType>> observeOn2 = tagEvents.observeOn(this.schedulerProvider.mainThread2());
    io.reactivex.functions.Consumer<Pair<FindMateTag, FindMateTagEventType>> eventConsumer = new io.reactivex.functions.Consumer<Pair<FindMateTag, FindMateTagEventType>>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(Pair<FindMateTag, FindMateTagEventType> pair) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        handleEvent(pair);
        $jacocoInit[2] = true;
      }

      public void handleEvent(Pair<FindMateTag, FindMateTagEventType> tagEvent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The pair's left value is the changed tag and its right value the kind of change.
        FindMateTagListViewModel.this.handleTagEvent(tagEvent.getLeft(), tagEvent.getRight());
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1493817084462780069L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$7", 3);
        $jacocoData = probes;
        return probes;
      }
    };
    io.reactivex.functions.Consumer<Throwable> eventErrorConsumer = new io.reactivex.functions.Consumer<Throwable>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void accept(Throwable obj) throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        logError(obj);
        $jacocoInit[2] = true;
      }

      public void logError(Throwable error) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagListViewModel.logger.error("Unable to get find mate tags", error);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
          return data;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2120310878507393602L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel$8", 3);
        $jacocoData = probes;
        return probes;
      }
    };
    $jacocoInit[68] = true;
    io.reactivex.disposables.Disposable subscribe2 = observeOn2.subscribe(eventConsumer, eventErrorConsumer);
    $jacocoInit[69] = true;
    compositeDisposable2.add(subscribe2);
    $jacocoInit[70] = true;
  }

  private List<FindMateState> mapToTags(List<FindMateTag> fetchedTags) {
    boolean[] $jacocoInit = $jacocoInit();
    // The loop below walks fetchedTags after this call, so the result has whatever order
    // sortByDate leaves the list in.
    FindMateTagCollectionUtils.sortByDate(fetchedTags);
    $jacocoInit[71] = true;
    List<FindMateState> arrayList = new ArrayList<>();
    $jacocoInit[72] = true;
    Iterator<FindMateTag> it = fetchedTags.iterator();
    $jacocoInit[73] = true;
    while (it.hasNext()) {
      FindMateTag fetchedTag = it.next();
      $jacocoInit[74] = true;
      // Each repository tag maps to one new FindMateState, so the result has the same size as the
      // input.
      FindMateState tag = this.tagMapper.createTagItem(fetchedTag);
      arrayList.add(tag);
      $jacocoInit[75] = true;
    }
    $jacocoInit[76] = true;
    return arrayList;
  }

  private void handleTagEvent(FindMateTag incomingTag, FindMateTagEventType eventType) {
    boolean[] $jacocoInit = $jacocoInit();
    // The lookup uses the incoming tag's id, compared with item ids ignoring case.
    FindMateState testedItem = findTagByName(incomingTag.getTagId());
    // Events for tags not in the current list are ignored, for example ones arriving before the
    // first list emission.
    if (testedItem == null) {
      $jacocoInit[77] = true;
    } else {
      // Only the two handled event types change an item and trigger a refresh; any other type is
      // ignored.
      switch (eventType) {
        case CONNECTION_STATE_CHANGED:
          // A connection change only replaces the item's underlying tag object; label, image and
          // highlight stay as they were.
          testedItem.setItem(incomingTag.getItem());
          $jacocoInit[79] = true;
          refreshTags();
          $jacocoInit[80] = true;
          break;
        case TAG_SETTINGS_CHANGED:
          // A settings change updates label, image and highlight from the incoming tag, with
          // highlight following its alarm state.
          testedItem.setLabel(incomingTag.getName());
          $jacocoInit[81] = true;
          testedItem.setImagePath(incomingTag.getImageUrl());
          $jacocoInit[82] = true;
          testedItem.setHighlighted(incomingTag.isAlarmTriggered());
          $jacocoInit[83] = true;
          refreshTags();
          $jacocoInit[84] = true;
          break;
        default:
          $jacocoInit[78] = true;
          break;
      }
      $jacocoInit[85] = true;
    }
  }

  @Nullable
  private FindMateState findTagByName(String tagName) {
    boolean[] $jacocoInit = $jacocoInit();
    // A linear scan that returns the first id match, so with duplicate ids only the earliest item
    // in the list is updated.
    Iterator<FindMateState> it = this.tags.iterator();
    $jacocoInit[86] = true;
    while (true) {
      if (!it.hasNext()) {
        $jacocoInit[90] = true;
        return null;
      }
      FindMateState tag = it.next();
      $jacocoInit[87] = true;
      // Called on tagName, so a null name throws, while a null item id just fails to match.
      if (tagName.equalsIgnoreCase(tag.getTagId())) {
        $jacocoInit[88] = true;
        return tag;
      }
      $jacocoInit[89] = true;
    }
  }

  private void startTagRegistration() {
    boolean[] $jacocoInit = $jacocoInit();
    // Any shown error is cleared before the view is told to begin registration.
    clearError();
    $jacocoInit[91] = true;
    // The empty string fills the pair because registration concerns no existing tag.
    this.notifications.accept(new Pair<>(NotificationType.START_TAG_REGISTRATION, ""));
    $jacocoInit[92] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    // The probe array is fetched from the JaCoCo agent only on the first call and then reused from
    // $jacocoData.
    if (data == null) {
      data = org.jacoco.agent.rt.internal.Offline.getProbes(5320849959976403607L, "de/torvatec/connected/lib/find_mate/view_models/FindMateTagListViewModel", 102);
      $jacocoData = data;
    }
    return data;
  }
}
