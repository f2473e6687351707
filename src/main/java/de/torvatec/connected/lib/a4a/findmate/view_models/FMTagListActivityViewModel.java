/*
 * Keeps the FindMate tag list for the view. It subscribes to the tag list and tag state streams of
 * a TagRepository and turns each tag into a container of an image id, a text id and a name. It
 * publishes these through relays that the view observes. init must run first to set up the
 * subscriptions, and deinit clears the shared lists and disposes both disposable sets.
 * currentTagList and currentTagIdToIndexMap are rebuilt together on each full list update, so that
 * per-tag events and list presses resolve to the same row positions. Pressing a row either starts
 * a trip and navigation toward a tag that is out of connection, or toggles the tag's alarm through
 * the facade.
 */
package de.torvatec.connected.lib.a4a.findmate.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.common.trip.ITripCreationService;
import de.torvatec.connected.lib.a4a.findmate.models.FMImageIdTextStringImageIdContainer;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.FindMateTagEventType;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.api.events.TagAlarmEvent;
import de.torvatec.connected.lib.find_mate.utils.FindMateTagCollectionUtils;
import de.torvatec.connected.lib.find_mate.view_models.FindMateFacadeBaseViewModel;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.strings.LocalizedStrings;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FMTagListActivityViewModel extends FindMateFacadeBaseViewModel implements
        IFMTagListActivityViewModel {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    private TagRepository findMateTagManager;
    private CompositeDisposable compositeDisposable;
    /**
     * A BehaviorRelay replays its latest list to each new subscriber, and starting it with an
     * empty list means a view subscribing before any tags arrive still gets a value at once.
     */
    private BehaviorRelay<List<FMImageIdTextStringImageIdContainer>> tagListItemsChanged =
            BehaviorRelay.createDefault(Collections.<FMImageIdTextStringImageIdContainer>emptyList());

    /**
     * Emits (row index, new container) for a single changed row; the index is a position in the
     * list most recently sent by tagListItemsChanged, and late subscribers see only later changes.
     */
    private PublishRelay<Pair<Integer, FMImageIdTextStringImageIdContainer>> tagListItemChanged =
            PublishRelay.create();
    private PublishRelay<FindMateTag> tagIsOutOfRange = PublishRelay.create();
    private PublishRelay<Pair<LatLng, String>> navigateToIntent = PublishRelay.create();

    /**
     * Cleared at the start of every full list rebuild and disposed in deinit.
     */
    private CompositeDisposable tagDisposable;

    /**
     * Invariant: for each tag, currentTagIdToIndexMap maps its id to its position here; both are
     * filled in the same loop, and if two tags share an id, the later position wins in the map.
     */
    private List<FindMateTag> currentTagList = new ArrayList<>();
    private Map<String, Integer> currentTagIdToIndexMap = new HashMap<>();

    /**
     * Mirrors the inherited isReady stream; it decides the text id of in-connection rows and
     * whether a press on such a row toggles the alarm.
     */
    private boolean facadeIsReady;
    private ITripCreationService tripCreationService;

    private ICdsMetaService cdsMetaService;

    public FMTagListActivityViewModel(TagRepository findMateTagManager,
            FindMateService findMateService, CompositeDisposable compositeDisposable,
            CompositeDisposable tagDisposable, SchedulerSource schedulerSource,
            ITripCreationService tripCreationService, ICdsMetaService cdsMetaService) {
        super(schedulerSource, findMateService);
        this.findMateTagManager = findMateTagManager;
        this.compositeDisposable = compositeDisposable;
        this.tagDisposable = tagDisposable;
        this.tripCreationService = tripCreationService;
        this.cdsMetaService = cdsMetaService;
    }

    /**
     * Subscriptions are set up before the snapshot check, so tag changes that happen after init
     * are still observed; the snapshot check reports tags that are already out of range.
     */
    @Override
    public void init() {
        subscribeToFindMateTagListUpdates();
        checkForOutOfRangeTags(findMateTagManager.getTagView().getAllTags());
    }

    /**
     * In RxJava a disposed CompositeDisposable disposes anything added to it later, so after
     * deinit this instance cannot be set up again with the same containers.
     */
    @Override
    public void deinit() {
        currentTagList.clear();
        currentTagIdToIndexMap.clear();
        compositeDisposable.dispose();
        tagDisposable.dispose();
    }

    private void subscribeToFindMateTagListUpdates() {
        // Each emitted list rebuilds every row and then re-runs the out-of-range check on it;
        // after an error the stream has ended, so the view keeps the empty list until isReady
        // triggers a rebuild.
        compositeDisposable.add(findMateTagManager.observeTags()
                .subscribe(new Consumer<List<FindMateTag>>() {
                    @Override
                    public void accept(List<FindMateTag> tags) {
                        updateTagItemList(tags);
                        checkForOutOfRangeTags(tags);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LOGGER.warn("Unable to update FindMate tag list. Returning empty list.",
                                throwable);
                        tagListItemsChanged.accept(Collections.emptyList());
                    }
                }));

        // Per-tag events only patch a row that the last full update already placed; tags unknown
        // to currentTagIdToIndexMap are logged and dropped.
        compositeDisposable.add(findMateTagManager.observeTagStates()
                .subscribe(new Consumer<Pair<FindMateTag, FindMateTagEventType>>() {
                    @Override
                    public void accept(Pair<FindMateTag, FindMateTagEventType> event) {
                        FindMateTag tag = event.getLeft();
                        FindMateTagEventType eventType = event.getRight();
                        Integer index = currentTagIdToIndexMap.get(tag.getTagId());

                        if (index == null) {
                            LOGGER.warn(
                                    "FindMate Onboard: Received update for FindMate tag, but the tag is not in the current list of tags.");
                        } else {
                            // Only these three event types refresh the row and recheck range for
                            // that single tag; any other type leaves the row untouched.
                            switch (eventType) {
                                case CONNECTION_STATE_CHANGED:
                                case TAG_SETTINGS_CHANGED:
                                case ALARM_TRIGGER_CHANGED:
                                    LOGGER.debug("FindMate Onboard: Update list item at index "
                                            + index + ", update type " + eventType);
                                    tagListItemChanged.accept(new Pair<>(index,
                                            convertTagToAdapterContainer(tag)));
                                    checkForOutOfRangeTags(
                                            Collections.singletonList(tag));
                                    break;
                                default:
                                    // Ignore all other types of events
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LOGGER.warn("Unable to get update for FindMate tag", throwable);
                    }
                }));

        // On each readiness change the whole list is rebuilt from the current snapshot, because
        // readiness changes the text id chosen for rows of in-connection tags.
        compositeDisposable.add(this.isReady.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isReady) {
                facadeIsReady = isReady;
                updateTagItemList(findMateTagManager.getTagView().getAllTags());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LOGGER.warn(
                        "FindMate Facade isReady threw an exception: " + throwable);
            }
        }));
    }

    /**
     * Synchronized because it is called both from init and from the subscription callbacks. Only
     * tags with notification on phone reach tagIsOutOfRange; anyTagOutOfRange affects nothing but
     * the final log line, and an empty list logs that all tags are in range.
     */
    private synchronized void checkForOutOfRangeTags(@NonNull List<FindMateTag> tags) {
        boolean anyTagOutOfRange = false;

        for (FindMateTag tag : tags) {
            LOGGER.debug(
                    "FindMate Onboard: Tag " + tag.getName() + " has connection state "
                            + tag.getItem());

            // Only IN_RANGE counts as in range, so IN_CONNECTION and every other state count as
            // out of range. A tag is emitted only when isNotificationOnPhone() is true.
            if (tag.getItem() == FindMateTagItemImpl.IN_RANGE) {
                // Tag is in range, nothing to report
            } else if (!tag.isNotificationOnPhone()) {
                anyTagOutOfRange = true;
            } else {
                LOGGER.debug(
                        "FindMate Onboard: Displaying notification for " + tag.getName());
                tagIsOutOfRange.accept(tag);
                anyTagOutOfRange = true;
            }
        }

        if (!anyTagOutOfRange) {
            LOGGER.debug("FindMate Onboard: All tags are in range");
        }
    }

    private void updateTagItemList(List<FindMateTag> tags) {
        LOGGER.debug("FindMate Onboard: Update list");
        // Sorting happens before positions are assigned, so the indexes stored in the map match
        // the order of the emitted rows.
        FindMateTagCollectionUtils.sortByDate(tags);
        // Both maps are cleared before refilling, so ids of tags that vanished no longer resolve
        // to a row.
        tagDisposable.clear();
        currentTagList.clear();
        currentTagIdToIndexMap.clear();

        final List<FMImageIdTextStringImageIdContainer> tagItems = new ArrayList<>();
        int index = 0;
        for (FindMateTag tag : tags) {
            FMImageIdTextStringImageIdContainer entry = convertTagToAdapterContainer(tag);
            tagItems.add(entry);
            currentTagList.add(tag);
            currentTagIdToIndexMap.put(tag.getTagId(), index);
            index++;
        }
        tagListItemsChanged.accept(tagItems);
    }

    @NonNull
    private FMImageIdTextStringImageIdContainer convertTagToAdapterContainer(
            @NonNull FindMateTag tag) {
        // Each text and image choice below is a pair of ids, and this flag picks the first id of
        // the pair when true.
        boolean is4Series = A4AConnectionData.isID4orID4PP();

        String tagName = tag.getName();
        // A missing or empty tag name falls back to localized string 300 in the vehicle's last
        // language.
        if (StringExtensionsKt.isNullOrEmpty(tagName)) {
            tagName = LocalizedStrings.lookup(300,
                    LanguageCodeHelper
                            .getIsoLanguageCode(cdsMetaService.lastVehicleLanguage()));
        }

        // Text and image values are A4A resource ids
        int textId, imageId;

        // Example trace: a tag not in connection state with no location gets 127, and with a
        // location gets 138 when is4Series is false; a tag in connection gets 127 while the facade
        // is not ready, 147 or 148 if its alarm is triggered, else 145 or 146.
        if (!tag.getItem().isInConnectionState()) {
            if (tag.getLocation() == null) {
                textId = 127;
            } else {
                textId = is4Series ? 137 : 138;
            }
        } else if (!facadeIsReady) {
            // Cannot start or stop alarm if facade is not ready
            textId = 127;
        } else if (tag.isAlarmTriggered()) {
            textId = is4Series ? 147 : 148;
        } else {
            textId = is4Series ? 145 : 146;
        }

        // The image depends only on the item state: IN_RANGE and IN_CONNECTION each have their own
        // pair, and every other state shares the default pair.
        switch (tag.getItem()) {
            case IN_RANGE:
                imageId = is4Series ? 151 : 152;
                break;
            case IN_CONNECTION:
                imageId = is4Series ? 149 : 150;
                break;
            default:
                imageId = is4Series ? 153 : 154;
                break;
        }

        return new FMImageIdTextStringImageIdContainer(imageId, textId, tagName);
    }

    @Override
    @NonNull
    public Observable<List<FMImageIdTextStringImageIdContainer>> findMateTagListUpdate() {
        return this.tagListItemsChanged;
    }

    @Override
    @NonNull
    public Observable<Pair<Integer, FMImageIdTextStringImageIdContainer>> findMateTagItemUpdate() {
        return this.tagListItemChanged;
    }

    @Override
    @NonNull
    public Observable<FindMateTag> tagIsOutOfRangeUpdate() {
        return this.tagIsOutOfRange;
    }

    @Override
    @NonNull
    public Observable<Pair<LatLng, String>> onStartNavigationToIntent() {
        return this.navigateToIntent;
    }

    @Override
    public void onListEntryPressed(int listIndex) {
        // Guards only the upper bound; a negative index reaches get and throws
        // IndexOutOfBoundsException instead.
        if (listIndex >= currentTagList.size()) {
            throw new IllegalStateException(
                    "Pressed an index that is bigger or equal the size of the tag list. This must not happen");
        }

        // The tag comes from currentTagList, which only full list updates replace, so its state is
        // the one held in that list.
        FindMateTag tagAtIndex = currentTagList.get(listIndex);
        // A tag with a null location still emits a navigation pair carrying that null location,
        // while trip creation is skipped with a warning.
        if (!tagAtIndex.getItem().isInConnectionState()) {
            makeLatLngToActiveTripOffboard(tagAtIndex.getLocation(), tagAtIndex.getName());
            navigateToIntent.accept(new Pair<>(tagAtIndex.getLocation(), tagAtIndex.getName()));
        } else {
            if (facadeIsReady) {
                doStartOrStopAlarm(tagAtIndex);
            } else {
                LOGGER.warn("Trying to start alarm, but facade is not ready!");
            }
        }
    }

    /**
     * Builds a trip at the tag position and then starts it as the active trip; the chain is held
     * in compositeDisposable so deinit cancels it, and failures are only logged.
     */
    private void makeLatLngToActiveTripOffboard(@Nullable LatLng tagPosition,
            @Nullable String tagName) {
        if (tagPosition != null) {
            compositeDisposable.add(setupTrip(tagPosition, tagName)
                    .flatMap(new Function<Trip, Single<Trip>>() {
                        @Override
                        public Single<Trip> apply(Trip t) {
                            return tripCreationService.startNewActiveTrip(t);
                        }
                    }).subscribe(new Consumer<Trip>() {
                        @Override
                        public void accept(Trip result) throws Exception {
                            LOGGER.debug(
                                    "Started new active trip " + result.getName() + " offboard.");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LOGGER.debug("Failed to start new active trip offboard.", throwable);
                        }
                    }));
        } else {
            LOGGER.warn("Unable to make trip active. Last known location is null.");
        }
    }

    @NonNull
    private Single<Trip> setupTrip(@NonNull LatLng locationOfTag, @Nullable String tagName) {
        Single<Trip> trip;
        // An empty or null name uses the overload without a name, leaving the trip name to the
        // trip creation service.
        if (StringExtensionsKt.isNullOrEmpty(tagName)) {
            trip = tripCreationService.createAndAddTripToCollection(locationOfTag);
        } else {
            trip = tripCreationService.createAndAddTripToCollection(locationOfTag, tagName);
        }
        return trip;
    }

    /**
     * Toggles based on the alarm flag of the passed tag: triggered means stop, otherwise start.
     */
    private void doStartOrStopAlarm(@NonNull FindMateTag tag) {
        if (tag.isAlarmTriggered()) {
            stopAlarmForTag(tag);
        } else {
            startAlarmForTag(tag);
        }
    }

    /**
     * The result is only logged; the row text changes only when an ALARM_TRIGGER_CHANGED event or
     * a list update arrives.
     */
    private void startAlarmForTag(@NonNull final FindMateTag tag) {
        compositeDisposable.add(baseFindMateFacade.startTagAlarm(tag.getTagId())
                .subscribe(new Consumer<TagAlarmEvent>() {
                    @Override
                    public void accept(TagAlarmEvent event) {
                        LOGGER.debug(
                                "FindMate Onboard: Alarm started for tag " + tag.getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LOGGER.debug(
                                "FindMate Onboard: Unable to start alarm for tag " + tag
                                        .getName());
                    }
                }));
    }

    /**
     * Mirrors startAlarmForTag; the subscription is kept in compositeDisposable, so deinit cancels
     * a stop request that is still pending.
     */
    private void stopAlarmForTag(@NonNull final FindMateTag tag) {
        compositeDisposable.add(baseFindMateFacade.stopTagAlarm(tag.getTagId())
                .subscribe(new Consumer<TagAlarmEvent>() {
                    @Override
                    public void accept(TagAlarmEvent event) {
                        LOGGER.debug(
                                "FindMate Onboard: Alarm stopped for tag " + tag.getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LOGGER.debug(
                                "FindMate Onboard: Unable to stop alarm for tag " + tag.getName());
                    }
                }));
    }
}
