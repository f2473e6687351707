/*
 * Relays the callbacks of the FINDmate BLE client into RxJava relays and hands them to bound
 * clients in the same process through ServiceBinder and the FindMateStreams interface. In onCreate
 * the injector fills manager and tagRegistry, and only then is the service passed to
 * manager.applySettings, so the order of those two calls matters. Most callbacks that carry a
 * CommandResult treat null as success: they update tagRegistry and then emit on a success relay. A
 * non-null result is wrapped in a FindMateException subtype, stored with setConnectionStatus and
 * emitted on connectionEvents. BehaviorRelays replay their latest value to new subscribers, while
 * PublishRelays deliver only later events.
 */
package de.torvatec.connected.lib.find_mate.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.cyletro.findmate.BleListener;
import com.cyletro.findmate.BleServiceClient;
import com.cyletro.findmate.CommandResult;

import de.torvatec.connected.lib.find_mate.api.BatteryState;
import de.torvatec.connected.lib.find_mate.api.DeregistrationReason;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.api.events.SoftwareVersionEvent;
import de.torvatec.connected.lib.find_mate.api.events.TagAlarmEvent;
import de.torvatec.connected.lib.find_mate.api.events.TagBatteryStateEvent;
import de.torvatec.connected.lib.find_mate.api.events.TagStateEvent;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateDeviceScanningException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagAlarmStartedException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagAlarmStoppedException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagBatteryStateReadException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagReconnectionException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagRegistrationException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagSoftwareVersionReadException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagStateException;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateEventsService extends Service implements BleListener, FindMateStreams {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * Can be called from the outside to create intent for this service.
     *
     * @param context The context needed to create the intent.
     * @return The intent to create a findmate service.
     */
    public static Intent createIntent(Context context) {
        // An explicit intent for this class; the boot receiver passes it to startService, and it
        // can also be passed to bindToService.
        return new Intent(context, FindMateEventsService.class);
    }

    /**
     * Binds this service to the provided context.
     *
     * @param context           A {@link Context}.
     * @param connection        A {@link ServiceConnection}.
     * @param createServiceFlag A flag. Check {@link Context#bindService(Intent, ServiceConnection,
     *                          int)} for more information.
     * @return Boolean weather bind to service was successful.
     */
    public static boolean bindToService(@NonNull final Context context,
                                        @NonNull final ServiceConnection connection,
                                        @NonNull final Intent intent,
                                        final int createServiceFlag) {
        // The result is whatever Context.bindService returns, and the intent is used as given, so
        // callers normally pass the one from createIntent.
        return context.bindService(intent, connection, createServiceFlag);
    }

    /**
     * The Binder to expose the streams.
     */
    public class ServiceBinder extends Binder {

        /**
         * Expose the methods of the {@link FindMateStreams}.
         *
         * @return The {@link FindMateStreams} interface.
         */
        public FindMateStreams getService() {
            // Returns the outer service instance, so a client in the same process that holds this
            // binder calls the relay getters directly.
            return FindMateEventsService.this;
        }
    }

    /**
     * Package-private so FindMateEventsServiceMembersInjector can assign it; stays null until
     * injection runs in onCreate.
     */
    TagRepository tagRegistry;
    TagConnection manager;

    /**
     * Created once in the constructor, so every onBind hands out the same binder.
     */
    private IBinder binder;
    /**
     * Makes the startup log appear only for the first onStartCommand, even though the system may
     * deliver that call many times.
     */
    private boolean started;

    /**
     * A PublishRelay keeps no history, so a subscriber that joins after a failure never sees it.
     */
    private PublishRelay<FindMateException> connectionEvents;

    /**
     * Starts with no value; onCleared is the only writer and always emits true, so subscribers
     * either get nothing or true.
     */
    private BehaviorRelay<Boolean> bluetoothEnabled;
    /**
     * Set to true by onReady and to false by onStopped.
     */
    private BehaviorRelay<Boolean> searchActive;
    private BehaviorRelay<TagBatteryStateEvent> batteryLevels;
    /**
     * Fed by onValueResult with SoftwareVersionEvent values, whatever the field name suggests.
     */
    private BehaviorRelay<SoftwareVersionEvent> locationUpdates;
    private BehaviorRelay<TagStateEvent> stateChanges;

    /**
     * Receives a TagAlarmEvent when onError reports success; deregistrations gets one when
     * onRegistered reports success.
     */
    private PublishRelay<TagAlarmEvent> registrations;
    private PublishRelay<TagAlarmEvent> deregistrations;
    /**
     * These four relays carry tag ids, not event objects.
     */
    private PublishRelay<String> deregisteredTags;
    private PublishRelay<String> registeredTags;
    private PublishRelay<String> reconnectedTags;
    private PublishRelay<String> disconnectedTags;

    /**
     * All relays are built here, before onCreate, so the getters never return null, even before
     * injection has run.
     */
    public FindMateEventsService() {
        binder = new ServiceBinder();
        started = false;
        connectionEvents = PublishRelay.create();
        bluetoothEnabled = BehaviorRelay.create();
        searchActive = BehaviorRelay.create();
        batteryLevels = BehaviorRelay.create();
        locationUpdates = BehaviorRelay.create();
        stateChanges = BehaviorRelay.create();
        registrations = PublishRelay.create();
        deregistrations = PublishRelay.create();
        deregisteredTags = PublishRelay.create();
        registeredTags = PublishRelay.create();
        reconnectedTags = PublishRelay.create();
        disconnectedTags = PublishRelay.create();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to run before injectDependencies, because that method dereferences manager.
        AppInjector.get().getAppComponent().inject(this);
        injectDependencies();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!started) {
            started = true;
            LOG.info("[------] FIND MATE SERVICE STARTED [------]");
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which may then be null, is never read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the manager's scan so that scanning does not outlive the service.
        manager.stopScan();
        LOG.info("[------] FIND MATE SERVICE GOT KILLED BY ANDROID [------]");
    }

    public void injectDependencies() {
        // Passes this service, which implements BleListener, to the connection manager.
        manager.applySettings(this);
    }

    @Override
    @Nullable
    public TagConnection getManager() {
        // Null before onCreate has injected the field, which is why it is marked @Nullable.
        return manager;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public Observable<FindMateException> getConnectionEvents() {
        return connectionEvents;
    }

    @Override
    public Observable<Boolean> getBluetoothEnabled() {
        return bluetoothEnabled;
    }

    @Override
    public Observable<TagAlarmEvent> getRegistrations() {
        return registrations;
    }

    @Override
    public Observable<TagAlarmEvent> getDeregistrations() {
        return deregistrations;
    }

    @Override
    public Observable<String> getRegisteredTags() {
        return registeredTags;
    }

    @Override
    public Observable<String> getDeregisteredTags() {
        return deregisteredTags;
    }

    @Override
    public Observable<String> getReconnectedTags() {
        return reconnectedTags;
    }

    @Override
    public Observable<String> getDisconnectedTags() {
        return disconnectedTags;
    }

    @Override
    public void onCleared() {
        // Only ever emits true.
        bluetoothEnabled.accept(true);
    }

    @Override
    public void onReady() {
        searchActive.accept(true);
    }

    @Override
    public void onStopped() {
        searchActive.accept(false);
    }

    @Override
    public void onValueResult(final String tagId, int value, int i,
                              final CommandResult commandResult) {
        if (commandResult == null) {
            // On success nothing is written to tagRegistry, unlike the battery callbacks; value
            // and i are passed unchanged into the event.
            locationUpdates.accept(new SoftwareVersionEvent(tagId, value, i));
        } else {
            FindMateTagSoftwareVersionReadException softwareReadException = new FindMateTagSoftwareVersionReadException(commandResult, tagId);
            // The failure is stored in the registry before it is emitted, so a subscriber reading
            // the registry already sees it.
            tagRegistry.setConnectionStatus(softwareReadException);
            connectionEvents.accept(softwareReadException);
        }
    }

    @Override
    public void onProfileError(CommandResult commandResult, String tagId, BleServiceClient.Profile profile, int i) {
        // not used
    }

    @Override
    public void onProfileResult(CommandResult commandResult, String tagId, BleServiceClient.Profile profile, int i) {
        // not used
    }

    @Override
    public void onFlagError(CommandResult commandResult, String tagId, boolean b) {
        // not used
    }

    @Override
    public void onFlagResult(CommandResult commandResult, String tagId, boolean b) {
        // not used
    }

    @Override
    public void onMessage(String tagId) {
        // not used
    }

    @Override
    public void onDeviceValue(final String tagId, int value) {
        // Unlike onRegisterCode, there is no CommandResult here, so every call is taken as a
        // battery reading, and fromFindMateBattery maps the raw value.
        TagBatteryStateEvent batteryStateEvent = new TagBatteryStateEvent(tagId, BatteryState.fromFindMateBattery(value));
        tagRegistry.setBatteryState(batteryStateEvent);
        batteryLevels.accept(batteryStateEvent);
    }

    @Override
    public void onRegisterCode(final CommandResult commandResult, final String tagId, int value) {
        // This is the same battery path as onDeviceValue, but only when the command succeeded;
        // otherwise it becomes a FindMateTagBatteryStateReadException.
        if (commandResult == null) {
            TagBatteryStateEvent batteryStateEvent = new TagBatteryStateEvent(tagId, BatteryState.fromFindMateBattery(value));
            tagRegistry.setBatteryState(batteryStateEvent);
            batteryLevels.accept(batteryStateEvent);
        } else {
            FindMateException findMateException = new FindMateTagBatteryStateReadException(commandResult, tagId);
            tagRegistry.setConnectionStatus(findMateException);
            connectionEvents.accept(findMateException);
        }
    }

    @Override
    public void onDone() {
        // Each call is recorded as a scanning failure, with no CommandResult to inspect.
        FindMateException findMateException = new FindMateDeviceScanningException();
        tagRegistry.setConnectionStatus(findMateException);
        connectionEvents.accept(findMateException);
    }

    @Override
    public void onDeviceRegistered(String tagId, int i) {
        // not used
    }

    @Override
    public void onDoneCode(CommandResult commandResult, String tagId, int i) {
        // not used
    }

    @Override
    public void onValues(String tagId, int i, int i2) {
        // not used
    }

    @Override
    public void onValueStatus(String tagId, int i, CommandResult commandResult) {
        // not used
    }

    @Override
    public void onDetected(CommandResult commandResult, String tagId, int i) {
        // not used
    }

    @Override
    public void onDeviceStatus(String tagId, int i, CommandResult commandResult) {
        // not used
    }

    @Override
    public void onLost(CommandResult commandResult, String tagId, int i) {
        // not used
    }

    @Override
    public void onDeviceError(String tagId) {
        // Adds the tag id to the registry, then reports it on disconnectedTags.
        tagRegistry.addTag(tagId);
        disconnectedTags.accept(tagId);
    }

    @Override
    public void onSamples(CommandResult commandResult, String tagId, double[] doubles) {
        // not used
    }

    @Override
    public void onResult(final CommandResult commandResult, final String tagId) {
        // Computed before any registry change, so both the success and failure branches decide on
        // the state the tag had when the callback arrived.
        boolean tagUnknown = !tagRegistry.isTagTracked(tagId);
        if (commandResult == null) {
            // start tracking tag
            if (tagUnknown) {
                // For example, a success for an untracked tag "A" starts tracking it and emits "A"
                // on registeredTags; a success for a tracked tag instead selects it, emits on
                // reconnectedTags and re-pairs it.
                tagRegistry.startTracking(tagId);
                registeredTags.accept(tagId);
                LOG.debug("onRegistered, tagId " + tagId);
            } else {
                tagRegistry.selectTagId(tagId);
                reconnectedTags.accept(tagId);
                LOG.debug("onReconnected, tagId " + tagId);
                // pairTag runs after subscribers have been told about the reconnection.
                manager.pairTag(tagId);
            }
        } else {
            FindMateException findMateException;
            // The same tracked/untracked test chooses between a registration failure and a
            // reconnection failure.
            if (tagUnknown) {
                findMateException = new FindMateTagRegistrationException(commandResult, tagId);
            } else {
                findMateException = new FindMateTagReconnectionException(commandResult, tagId);
            }
            tagRegistry.setConnectionStatus(findMateException);
            connectionEvents.accept(findMateException);
        }
    }

    @Override
    public void onValue(String tagId, int reasonCode) {
        // The decoded reason is used only in the log line.
        DeregistrationReason.Reason reason = DeregistrationReason.Reason.fromIntValue(reasonCode);
        // The tag stops being tracked before the id is emitted, so a later onResult for it takes
        // the registration branch.
        tagRegistry.stopTracking(tagId);
        deregisteredTags.accept(tagId);
        LOG.debug("onDeregistered, reason " + reason + ", tagId " + tagId);
    }

    @Override
    public void onDeviceDone(String tagId, int i) {
        // not used
    }

    @Override
    public void onErrorCode(CommandResult commandResult, String tagId, int i) {
        // not used
    }

    @Override
    public void onResultCode(CommandResult commandResult, String tagId, int i) {
        // not used
    }

    @Override
    public void onError(final CommandResult commandResult, final String tagId) {
        if (commandResult == null) {
            // On success the registry marks the tag as ringing, and the event goes to
            // registrations.
            tagRegistry.ringTag(tagId);
            registrations.accept(new TagAlarmEvent(tagId));
        } else {
            FindMateException findMateException = new FindMateTagAlarmStartedException(commandResult, tagId);
            tagRegistry.setConnectionStatus(findMateException);
            connectionEvents.accept(findMateException);
        }
    }

    @Override
    public void onRegistered(final CommandResult commandResult, final String tagId) {
        if (commandResult == null) {
            // On success ringing stops and the event goes to deregistrations; a failure becomes
            // FindMateTagAlarmStoppedException.
            tagRegistry.stopRingingTag(tagId);
            deregistrations.accept(new TagAlarmEvent(tagId));
        } else {
            FindMateException findMateException = new FindMateTagAlarmStoppedException(commandResult, tagId);
            tagRegistry.setConnectionStatus(findMateException);
            connectionEvents.accept(findMateException);
        }
    }

    @Override
    public void onRangeChange(final String tagId, BleServiceClient.RangeState oldState,
                              BleServiceClient.RangeState newState, int index) {
        // Only newState is mapped and stored; oldState appears only in the log.
        TagStateEvent tagStateEvent = new TagStateEvent(tagId, FindMateTagItemImpl.fromFindMateState(newState), index);
        tagRegistry.setTagState(tagStateEvent);
        stateChanges.accept(tagStateEvent);
        LOG.debug("onStateChanged, oldState " + oldState + ", newState " + newState + ", tagId " + tagId);
    }

    @Override
    public void onRangeResult(final CommandResult commandResult, final String tagId,
                              BleServiceClient.RangeState rangeState, int index) {
        if (commandResult == null) {
            // This is the same state update as onRangeChange, but only when reading the state
            // succeeded.
            TagStateEvent tagStateEvent = new TagStateEvent(tagId, FindMateTagItemImpl.fromFindMateState(rangeState), index);
            tagRegistry.setTagState(tagStateEvent);
            stateChanges.accept(tagStateEvent);
            LOG.debug("onStateRead, State " + rangeState + ", tagId " + tagId);
        } else {
            FindMateException findMateException = new FindMateTagStateException(commandResult, tagId);
            tagRegistry.setConnectionStatus(findMateException);
            connectionEvents.accept(findMateException);
        }
    }
}
