/*
 * Keeps the in-memory tag collection, the persistent tag storage and the connection service in
 * step, and turns incoming battery, connection, alarm and error events into updates on the
 * affected tag. Each change is published on stateSubject as a tag paired with an event type, and
 * every saved tag also pushes its id on tagIdSubject; because both are PublishRelays, subscribers
 * only get events emitted after they subscribe. The constructor registers one broadcast receiver
 * for two notification actions, loads stored tags into the collection and hands their ids to the
 * service, seeds the low-battery flag set from that collection, and then subscribes to Bluetooth
 * state. The notification actions reach disableOutOfRangeNotification and
 * disableSmartPhoneFinderNotification through TagActionReceiver.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.model.AnalyticsSettingValue;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagReconnectionException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagRegistrationException;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagEventType;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.api.TagStatus;
import de.torvatec.connected.lib.find_mate.api.events.TagBatteryStateEvent;
import de.torvatec.connected.lib.find_mate.api.events.TagStateEvent;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class handles all the Tag associated Notification Interaction within the Connected App
 * as well as their constant states updating it provides appropriate callbacks for state changes
 * and distributes them to the View Scope (Presenter/Observables)
 */
public class FindMateTagManager implements TagRepository {
    private static final Logger log = LoggerFactory.getLogger("app");
    private TagConnection findMateService;
    private TagCollection tagCollection;
    private TagStorage tagRepository;
    private FindMateCoordinator notificationHandler;
    /**
     * Emits a tag together with the kind of change (battery, connection, alarm or settings);
     * observers reach it through observeTagStates.
     */
    private PublishRelay<Pair<FindMateTag, FindMateTagEventType>> stateSubject = PublishRelay.create();
    /**
     * Receives the id of every tag passed through saveTag, whether it comes from updateTag, a
     * state update or a notification action.
     */
    private PublishRelay<String> tagIdSubject = PublishRelay.create();
    /**
     * Tags whose battery was reported NOT_OK; a HashSet, so membership uses FindMateTag's equals
     * and hashCode, and entries leave only through clearLowBatteryFlag.
     */
    private Set<FindMateTag> flaggedTags = new HashSet<>();
    private Context context;
    private TagChangeListener stateChangeHandler;
    private BluetoothStatusProvider bluetoothState;
    /**
     * Delay, in milliseconds, after which the timer started by ringTag clears the alarm flag.
     */
    private int alarmTimeoutMillis;
    private SchedulerSource schedulers;
    private EventSender eventTracker;

    private IntentFilter outOfRangeFilter = new IntentFilter("disable.notification.outOfRange");
    private IntentFilter smartPhoneFinderFilter = new IntentFilter("disable.notification.smartPhoneFinder");
    /**
     * One receiver instance serves both filters, and its onReceive tells the two actions apart by
     * the intent's action string.
     */
    private BroadcastReceiver receiver = new TagActionReceiver(this);

    /**
     * Construct a {@link FindMateTagManager}.
     *
     * @param context the {@link Context}.
     */
    public FindMateTagManager(Context context, TagConnection findMateService,
                              TagCollection tagCollection, TagStorage tagRepository, FindMateCoordinator notificationHandler,
                              TagChangeListener stateChangeHandler, BluetoothStatusProvider bluetoothState,
                              SchedulerSource schedulers, int alarmTimeoutMillis, EventSender eventSender) {
        this.context = context;
        this.findMateService = findMateService;
        this.tagCollection = tagCollection;
        this.tagRepository = tagRepository;
        this.notificationHandler = notificationHandler;
        this.stateChangeHandler = stateChangeHandler;

        // Field initialisers run before the constructor body, so receiver and both filters are
        // already set when they are registered here.
        registerActionReceiver(outOfRangeFilter);
        registerActionReceiver(smartPhoneFinderFilter);

        this.bluetoothState = bluetoothState;
        this.schedulers = schedulers;
        this.alarmTimeoutMillis = alarmTimeoutMillis;
        this.eventTracker = eventSender;
        // Stored tags are loaded before subscribeBluetoothState, so that any state delivered
        // during subscription already sees the filled collection.
        loadRegisteredTags();
        loadFlaggedTags();

        subscribeBluetoothState();
    }

    /**
     * Get the stream of tag state changes.
     *
     * @return an observable emitting each changed tag together with the type of the change
     */
    @Override
    public Observable<Pair<FindMateTag, FindMateTagEventType>> observeTagStates() {
        return stateSubject;
    }

    @Override
    public void addTag(String tagId) {
        // Adds nothing to the collection: it only reacts when the tag is already known and has the
        // smartphone finder on, starting that notification and sending an analytics event. Unknown
        // ids are ignored.
        FindMateTag tag = tagCollection.findTag(tagId);
        if (tag != null && tag.isSmartphoneFinder()) {
            notificationHandler.onSmartPhoneFinderActivated(tag);
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_PHONEFINDER_STARTED);
        }
    }

    @Override
    public void stopTracking(String tagId) {
        // Unknown ids only produce a warning. For a known id, the tag leaves the collection and
        // storage before size() is read, so the reported amount already excludes it.
        if (!isTagTracked(tagId)) {
            log.warn("Trying to remove tag " + tagId + ", tag is unknown.");
        } else {
            tagCollection.removeTag(tagId);
            tagRepository.deleteTag(tagId);
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_DEREGISTERED,
                    new Pair<AnalyticsKey2, String>(AnalyticsKey2.FINDMATE_AMOUNT_REGISTERED_TAGS,
                            String.valueOf(tagCollection.size())));
        }
    }

    @Override
    public void startTracking(String tagId) {
        // Known ids only log a warning, so a repeated registration neither saves the tag again nor
        // sends a second success event.
        if (isTagTracked(tagId)) {
            log.warn("Received onTagRegistered, but tag " + tagId + "is already in the collection.");
        } else {
            FindMateTag tag = tagCollection.fetchTag(tagId);
            tagRepository.saveTag(tag);
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_REGISTERED_SUCCESS,
                    new Pair<AnalyticsKey2, String>(AnalyticsKey2.FINDMATE_AMOUNT_REGISTERED_TAGS,
                            String.valueOf(tagCollection.size())));
            log.debug("onRegistered, tagId: " + tagId + ", battery state: " + tag.getBatteryState().name());
        }
    }

    @Override
    public void selectTagId(String tagId) {
        // Only sends the reconnection-success analytics event with the current tag count; nothing
        // is emitted on tagIdSubject.
        eventTracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_RECONNECTION_SUCCESS,
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.FINDMATE_AMOUNT_REGISTERED_TAGS,
                        String.valueOf(tagCollection.size())));
    }

    @Override
    public void setBatteryState(TagBatteryStateEvent batteryState) {
        FindMateTag tag = tagCollection.findTag(batteryState.getTagId());
        // Every accepted battery event is published, even when the value is unchanged. Only NOT_OK
        // adds the tag to flaggedTags, and a later OK reading leaves it there until
        // clearLowBatteryFlag removes it.
        if (tag == null) {
            log.warn("Received battery state change/read event for tagId (" + batteryState.getTagId() + ") without having a tag in the TagCollection.");
        } else {
            TagStatus newState = batteryState.getProbes();
            tag.setBatteryState(newState);
            this.stateSubject.accept(new Pair<>(tag, FindMateTagEventType.BATTERY_STATE_CHANGED));
            if (TagStatus.NOT_OK == newState) {
                flaggedTags.add(tag);
            }
        }
    }

    @Override
    public void setTagState(TagStateEvent tagState) {
        String tagId = tagState.getTagId();
        FindMateTag tag = tagCollection.findTag(tagId);
        if (tag == null) {
            log.warn("Received state change/read event for tagId (" + tagState.getTagId() + ") without having a tag in the TagCollection.");
            // An unknown tag reporting a connected state is unpaired through the service; unknown
            // tags in other states are only logged.
            if (tagState.getProbes().isInConnectionState()) {
                log.warn("Received state change/read event for tagId (" + tagState.getTagId() + ") without having a tag in the TagCollection. Unregistering tag.");
                findMateService.unpairTag(tagId);
            }
        } else {
            FindMateTagItemImpl oldConnectionState = tag.getItem();
            FindMateTagItemImpl newConnectionState = tagState.getProbes();
            // A repeated state returns early, so no listener call, notification, read or relay
            // event fires for it.
            if (oldConnectionState == newConnectionState) {
                return;
            }
            tag.setState(newConnectionState);
            // Any connected state is stored as CONNECTED through updateTagState, which saves the
            // tag without a TAG_SETTINGS_CHANGED event; this also happens when the tag moves
            // between two connected states.
            if (newConnectionState.isInConnectionState()) {
                updateTagState(tag, FindMateTag.ConnectionState.CONNECTED);
            }

            stateChangeHandler.onTagChanged(tag, oldConnectionState, newConnectionState);

            // Connection notifications are skipped while Bluetooth is off, but the listener above
            // and the relay event below still run.
            if (bluetoothState.isEnabled()) {
                notificationHandler.onConnectionStateChanged(tag, newConnectionState, oldConnectionState);
            }
            // A tag that has just (re)connected gets its current values read
            if (newConnectionState.isInConnectionState() && !oldConnectionState.isInConnectionState()) {
                startTagTracking(tag.getTagId());
            }

            // Emitted last, after the tag holds its new state and any saved connection state, so
            // observers read the updated values.
            stateSubject.accept(new Pair<>(tag, FindMateTagEventType.CONNECTION_STATE_CHANGED));
            log.debug("onStateChanged: " + tagState.getProbes().name() + ", tag ID: " + tagId
                    + ", battery state: " + tag.getBatteryState().name());
        }
    }

    @Override
    public TagCollection getTagView() {
        return this.tagCollection;
    }

    @Override
    public Observable<List<FindMateTag>> observeTags() {
        return tagCollection.tagsObservable();
    }

    @Override
    public boolean clearLowBatteryFlag(FindMateTag tag) {
        // Returns true only when the tag was flagged and has now been removed; with an empty set
        // it returns false without calling remove.
        return !flaggedTags.isEmpty() && flaggedTags.remove(tag);
    }

    /**
     * @return whether the tag (identified by tag ID) is being tracked by this manager
     */
    @Override
    public boolean isTagTracked(String tagId) {
        return tagCollection.findTag(tagId) != null;
    }

    @Override
    public void updateTag(@NonNull FindMateTag tag) {
        // Passes false so that saveTag also emits TAG_SETTINGS_CHANGED, unlike the internal paths,
        // which pass true.
        saveTag(tag, false);
    }

    @Override
    public Observable<String> observeSelectedTagId() {
        return tagIdSubject;
    }

    @Override
    public void setConnectionStatus(FindMateException exception) {
        log.error("Received a FindMateException " + exception, exception);
        // An invalid Bluetooth address removes the tag from the in-memory collection only; storage
        // is not touched here.
        if (exception.getFmError().getErrorCode() == com.cyletro.findmate.CommandResult.ErrorCode2.INVALID_BT_ADDRESS) {
            tagCollection.removeTag(exception.getTagId());
        } else if (exception.getFmError().getErrorCode() == com.cyletro.findmate.CommandResult.ErrorCode2.IDENTIFICATION_FAILED) {
            // A failed identification marks a known tag as PAIRED_TO_OTHER_PHONE and persists it;
            // unknown ids are skipped.
            FindMateTag tag = tagCollection.findTag(exception.getTagId());
            if (tag != null) {
                updateTagState(tag, FindMateTag.ConnectionState.PAIRED_TO_OTHER_PHONE);
            }
        }
        // Analytics depend only on the exception subclass, independently of the error-code
        // handling above; other FindMateException types get the log and that handling but no
        // event.
        if (exception instanceof FindMateTagRegistrationException) {
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_REGISTERED_FAILURE,
                    new Pair<AnalyticsKey2, String>(AnalyticsKey2.FINDMATE_ERROR_TYPE,
                            exception.getFmError().getErrorCode().name()));
        } else if (exception instanceof FindMateTagReconnectionException) {
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_RECONNECTION_FAILURE,
                    new Pair<AnalyticsKey2, String>(AnalyticsKey2.FINDMATE_ERROR_TYPE,
                            exception.getFmError().getErrorCode().name()));
        }
    }

    /**
     * Trigger the alarm for this tag. The alarm will be turned
     * off automatically after {@code alarmTimeoutMillis} milliseconds.
     */
    @Override
    public void ringTag(String tagId) {
        FindMateTag tag = tagCollection.findTag(tagId);
        // Unknown ids do nothing. For a known tag the alarm flag is set and published, then a
        // one-shot timer on the io scheduler fires after alarmTimeoutMillis and is observed on the
        // main thread. Example: with alarmTimeoutMillis 30000, ringing at t=0 clears the flag at
        // about t=30s, unless stopRingingTag has already cleared it.
        if (tag == null) {
        } else {
            tag.setAlarmTriggered(true);
            this.stateSubject.accept(new Pair<>(tag, FindMateTagEventType.ALARM_TRIGGER_CHANGED));
            Observable.timer(alarmTimeoutMillis, TimeUnit.MILLISECONDS, schedulers.io2())
                    .observeOn(schedulers.mainThread2())
                    .subscribe(new Consumer<Long>() {
                                   @Override
                                   public void accept(Long aLong) throws Exception {
                                       onAlarmTimeout(aLong);
                                   }

                                   void onAlarmTimeout(Long aLong) {
                                       // The isAlarmTriggered check keeps a timer from publishing
                                       // a second ALARM_TRIGGER_CHANGED after stopRingingTag has
                                       // cleared the flag. Each ringTag call starts its own timer,
                                       // and the earliest one to fire clears the flag.
                                       if (tag.getTagId().equals(tagId) && tag.isAlarmTriggered()) {
                                           tag.setAlarmTriggered(false);
                                           stateSubject.accept(new Pair<>(tag, FindMateTagEventType.ALARM_TRIGGER_CHANGED));
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onAlarmError(throwable);
                                }

                                void onAlarmError(Throwable throwable) {
                                    // Only logs; the alarm flag stays set if the timer fails.
                                    log.error("Unable to get alarm result", throwable);
                                }
                            });
            log.debug("onStartAlarmResult: tag ID: " + tagId + ", battery state: " + tag.getBatteryState().name()
                    + ", connection state: " + tag.getItem().name());
        }
    }

    /**
     * Turns off the alarm for this tag.
     */
    @Override
    public void stopRingingTag(String tagId) {
        FindMateTag tag = tagCollection.findTag(tagId);
        // Publishes only when the alarm was actually on, so repeated calls emit at most one
        // ALARM_TRIGGER_CHANGED.
        if (tag == null) {
        } else if (tag.isAlarmTriggered()) {
            tag.setAlarmTriggered(false);
            this.stateSubject.accept(new Pair<>(tag, FindMateTagEventType.ALARM_TRIGGER_CHANGED));
        }
    }

    /**
     * Reached from TagActionReceiver for the out-of-range action. The tag is saved as a preference
     * change, so observers get its id on tagIdSubject but no TAG_SETTINGS_CHANGED; the coordinator
     * and analytics are then told the setting is off.
     */
    final void disableOutOfRangeNotification(String tagId) {
        FindMateTag tag = tagCollection.findTag(tagId);
        if (tag == null) {
        } else {
            tag.setNotificationOnPhone(false);
            saveTag(tag, true);
            notificationHandler.onFindMateStateChanged(tag);
            sendSettingsEvent(AnalyticsEvent.FINDMATE_PHONE_NOTIFICATION_SETTINGS_CHANGED);
        }
    }

    /**
     * Same sequence as disableOutOfRangeNotification, but it turns off the smartphone finder and
     * reports its deactivation to the coordinator.
     */
    final void disableSmartPhoneFinderNotification(String tagId) {
        FindMateTag tag = tagCollection.findTag(tagId);
        if (tag == null) {
        } else {
            tag.setSmartphoneFinder(false);
            saveTag(tag, true);
            notificationHandler.onSmartPhoneFinderDeactivated(tag);
            sendSettingsEvent(AnalyticsEvent.FINDMATE_PHONEFINDER_SETTINGS_CHANGED);
        }
    }

    private void registerActionReceiver(IntentFilter filter) {
        // From TIRAMISU on, a runtime receiver takes an export flag; RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering these actions. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    private void loadRegisteredTags() {
        // Stored tags fill the collection, and the ids read back from the collection are passed to
        // the service, so the service is given the ids the collection holds after loading.
        List<FindMateTag> tagList = tagRepository.loadTags();
        tagCollection.putAllTags(tagList);
        final Set<String> registeredTagIds = tagCollection.getTagIds();
        log.debug("Setting registered tags in Find Mate library: " + registeredTagIds);
        findMateService.setTagIds(registeredTagIds);
    }

    private void loadFlaggedTags() {
        // Seeds flaggedTags from the collection's getNotOkTags(), so it needs loadRegisteredTags to
        // have run.
        flaggedTags.addAll(tagCollection.getNotOkTags());
    }

    private void subscribeBluetoothState() {
        // Each emitted value is forwarded to onBluetoothStateChanged. An error is only logged, and
        // under RxJava's contract it ends the subscription, so later Bluetooth changes are no
        // longer handled.
        bluetoothState.observeState().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean headUnitState) throws Exception {
                onBluetoothStateEvent(headUnitState);
            }

            void onBluetoothStateEvent(Boolean bluetoothEnabled) {
                FindMateTagManager.this.onBluetoothStateChanged(bluetoothEnabled);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onBluetoothStateError(throwable);
            }

            void onBluetoothStateError(Throwable throwable) {
                log.error("Unable to get bluetooth state change", throwable);
            }
        });
    }

    private void sendSettingsEvent(AnalyticsEvent event) {
        // Both notification actions report the same pairs: the setting turned OFF, with
        // NOTIFICATION as the source.
        eventTracker.sendEvent(event, Arrays.asList(
                new Pair<>(AnalyticsKey2.SETTING, AnalyticsSettingValue.OFF.getValue()),
                new Pair<>(AnalyticsKey2.SOURCE, AnalyticsSettingValue.NOTIFICATION.getValue())));
    }

    /**
     * Writes to storage first, then to the collection, then announces the id. Passing
     * isPreferencesChange as true suppresses TAG_SETTINGS_CHANGED; only updateTag passes false.
     */
    private void saveTag(@NonNull FindMateTag tag, boolean isPreferencesChange) {
        tagRepository.saveTag(tag);
        tagCollection.putTag(tag);
        tagIdSubject.accept(tag.getTagId());
        if (!isPreferencesChange) {
            stateSubject.accept(new Pair<>(tag, FindMateTagEventType.TAG_SETTINGS_CHANGED));
        }
    }

    private void onBluetoothStateChanged(boolean bluetoothEnabled) {
        // When Bluetooth is disabled, the analytics event is always sent, but the coordinator is
        // told only if at least one tag reports canRing, and the loop stops at the first such tag.
        // Enabling Bluetooth cancels the smartphone finder regardless of the tags.
        if (!bluetoothEnabled) {
            eventTracker.sendEvent(AnalyticsEvent.FINDMATE_BLUETOOTH_NOT_ACTIVE_NOTIFICATION);
            boolean atLeastOneTagCanRing = false;
            for (FindMateTag tag : tagCollection.getAllTags()) {
                if (tag.canRing()) {
                    atLeastOneTagCanRing = true;
                    break;
                }
            }
            if (atLeastOneTagCanRing) {
                notificationHandler.onBluetoothDisabled();
            }
        } else {
            notificationHandler.onSmartPhoneFinderCancelled();
        }
    }

    private void startTagTracking(@NonNull String tagId) {
        // Both reads are only requested here; nothing in this class waits for their results.
        findMateService.readBatteryState(tagId);
        findMateService.readConnectionState(tagId);
    }

    private void updateTagState(@NonNull FindMateTag tag, FindMateTag.ConnectionState state) {
        // Stores the connection state on the tag and persists it as a preference change, so
        // observers get the tag id but no TAG_SETTINGS_CHANGED.
        tag.setConnectionState(state);
        saveTag(tag, true);
    }
}
