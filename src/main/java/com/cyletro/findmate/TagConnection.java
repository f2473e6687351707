/*
 * Runs the full Bluetooth LE lifecycle of one tag: connecting, registering the phone with the tag,
 * enabling notifications, queuing reads and writes, and retrying after link loss. Each
 * GattCallback event is re-posted to workHandler, and most public entry points also post there, so
 * the flags, the gatt reference and the timer runnables are mostly changed on that one looper. A
 * connection goes through service discovery, then enabling the register-state notification, then
 * sending the phone id; the tag's register-state notifications then decide whether registration
 * finishes, is retried or fails. Reads and writes go through the shared CommandQueue, and each
 * matching GATT callback completes the queued operation by building an equal operation object.
 * Three flags, disconnectPending, deregisterPending and reconnectRequested, tell
 * handleRegisteredState how to read the next disconnect event.
 */
package com.cyletro.findmate;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.cyletro.findmate.BleServiceClient.RangeState;
import com.cyletro.findmate.battery.BatteryMonitor;
import com.cyletro.findmate.gatt.EnableNotification;
import com.cyletro.findmate.gatt.GattOperation;
import com.cyletro.findmate.gatt.ReadCharacteristic;
import com.cyletro.findmate.gatt.ReadRssi;
import com.cyletro.findmate.gatt.WriteCharacteristic;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Implements the distance calculator's value callback, but onValue has an empty body, so range
 * values reach this class only by polling the tracker in isInRange and readStateNow.
 */
class TagConnection
        implements BaseDistanceCalculator.ValueCallback2
{

    private static final String TAG = TagConnection.class.getSimpleName();

    /**
     * Static and not final, so every connection shares one logger instance, and replacing it
     * affects all tags at once.
     */
    static Logger2 LOG = new ReleaseLogger();


    /**
     * Read from the remote device once in the constructor and not refreshed, so a name the tag
     * reports later does not show up here.
     */
    final String name;

    /**
     * Stored upper-cased and used as the key for DeviceRegistry, the command queue's
     * removeCommands, the battery monitor and every ErrorNotifier call.
     */
    final String address;


    /**
     * Chooses between handleRegisteredState and handleUnregisteredState for every connection
     * event. It also gates alarm escalation, pong values, RSSI handling and the dispatch of
     * registered-only write results.
     */
    private boolean registered = false;

    /**
     * Set by deregister. It is cleared, with a deregistered notification, by finish, by
     * onDeregisterWritten, or by the disconnect branches that complete the deregistration.
     */
    private boolean deregisterPending = false;

    private boolean started = false;

    private boolean pendingFinish = false;

    /**
     * Set once enableAllNotifications has queued the battery notification. Until then, battery
     * changes update lastBatteryState but are not forwarded.
     */
    private boolean batteryListening = false;

    /**
     * Set by finish only when it calls disconnect on a connected gatt. The next STATE_DISCONNECTED
     * event reads it to tell a disconnect this class asked for from a link loss.
     */
    private boolean disconnectPending = false;

    /**
     * Mode of the most recent connectGatt call. scheduleRetry starts a new auto-connect attempt
     * only while this is false, and status 133 reports an error instead of retrying while it is
     * true.
     */
    private boolean autoConnect = false;

    /**
     * Set by reconnect. While true, register state 3 retries the phone id instead of failing, and
     * a requested disconnect is followed by a new connection.
     */
    private boolean reconnectRequested = false;

    /**
     * A value of -1 means no reading yet. finish resets it to -1, so the first notification after
     * a reconnect is always forwarded.
     */
    private int lastBatteryState = -1;

    /**
     * Escalation step for alarmRepeat. Only a successful registered connection resets it to 0, so
     * repeated retries without a good connection resume at the last step.
     */
    private int alarmRetryCount = 0;



    private RangeState connectionState = RangeState.UNKNOWN;

    /**
     * Replaced by the gatt object delivered with each callback. finish sets it to null only in
     * some branches, so a non-null value does not prove a live link.
     */
    private  BluetoothGatt gatt = null;

    private  BluetoothManager bluetoothManager = null;

    private  BluetoothDevice device = null;

    /**
     * Created lazily by connectGatt and reused for every later connection of this tag.
     */
    private GattCallback gattCallback = null;

    /**
     * Declared as the base calculator type but built as a RangeTracker in the constructor, which
     * is what the casts to RangeTracker throughout the class depend on.
     */
    private BaseDistanceCalculator tagProfile = null;

    /**
     * Shared singleton across all tags. finish removes only this tag's entries, by address.
     */
    private CommandQueue commandQueue = null;

    private BatteryMonitor batteryDecoder = null;


    private Handler mainHandler = null;

    /**
     * Runs on the HandlerThread passed in; nearly all state changes in this class happen in tasks
     * posted here.
     */
    private Handler workHandler = null;

    /**
     * Holds only the runnable from the latest connectDelayed call, which is the one deregister can
     * still cancel.
     */
    private Runnable delayedConnect = null;

    /**
     * Posted 60 seconds after each scheduleRetry. It is cancelled by a successful registered
     * connection or by finish; otherwise it reports that the tag cannot reconnect.
     */
    private Runnable reconnectTimeout = null;

    /**
     * Re-posts itself to escalate out-of-connection alarms; scheduleRetry starts it and finish or
     * a good connection stops it.
     */
    private Runnable alarmRepeat = null;

    /**
     * Retries sending the phone id 5 seconds after identification fails during a requested
     * reconnect.
     */
    private Runnable identifyTimeout = null;



    /**
     * Needs BluetoothLeService.appContext to be set already, because the main handler is built
     * from its looper. getRemoteDevice throws IllegalArgumentException for an address it cannot
     * parse.
     */
    public TagConnection(BluetoothManager manager, String address, HandlerThread handlerThread) {

        bluetoothManager = manager;

        device = bluetoothManager.getAdapter().getRemoteDevice(address);

        this.name = device.getName();

        this.address = address.toUpperCase();

        commandQueue = CommandQueue.getInstance();
        batteryDecoder = new BatteryMonitor(this.address);
        // The tracker receives the same command queue and handler thread, so its own GATT work is
        // serialized together with this connection's.
        tagProfile = new RangeTracker(null, this.address, commandQueue, handlerThread);


        mainHandler = new Handler(BluetoothLeService.appContext.getMainLooper());

        workHandler = new Handler(handlerThread.getLooper());

        // Alarm escalation driven by alarmRetryCount. The first run reports step 0 and re-posts
        // after 10 s, the second reports step 2 and re-posts again, and every later run reports
        // step 1 without re-posting. Example: on a fresh loss the calls are 0 at t=0, 2 at t=10 s,
        // and 1 at t=20 s, after which the runnable stops.
        alarmRepeat = new Runnable()
        {
            @Override
            public void run()
            {
                // For an unregistered tag the runnable does nothing and does not re-post, so
                // escalation ends there.
                if(registered) {
                    if(0 == alarmRetryCount) {
                        ((RangeTracker)tagProfile).onOutOfConnection(0);
                        ++alarmRetryCount;
                        workHandler.postDelayed(alarmRepeat, 10000);
                    }
                    else if(1 == alarmRetryCount) {
                        ((RangeTracker)tagProfile).onOutOfConnection(2);
                        ++alarmRetryCount;
                        workHandler.postDelayed(alarmRepeat, 10000);
                    }
                    else {
                        ((RangeTracker)tagProfile).onOutOfConnection(1);
                    }
                }
            }
        };


        reconnectTimeout = new Runnable()
        {
            @Override
            public void run()
            {
                // Sent only if the 60-second timer from scheduleRetry was not cancelled; this
                // runnable does not re-post itself.
                ErrorNotifier.notifyError(TagConnection.this.address, CommandResult.ErrorCode2.DEVICE_CANNOT_RECONNECTED);
            }
        };


        identifyTimeout = new Runnable()
        {
            @Override
            public void run()
            {
                // sendPhoneId checks the link itself, so if the tag disconnected before the 5
                // seconds ran out, nothing is written.
                sendPhoneId();
            }
        };
    }


    @Override
    public String toString() {

        // Produces the address followed by the name in double quotes; a tag without a cached name
        // prints the name as null.
        return this.getAddress() + " \"" + this.getName() + "\"";
    }


    public void deregister()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // With no gatt object the tag is treated as disconnected without asking the
                // manager.
                int status = hasGatt()?bluetoothManager.getConnectionState(device, BluetoothProfile.GATT):BluetoothGatt.STATE_DISCONNECTED;
                LOG.info(TAG, "[%s] Deregister device, ble state = %s", address, BleStatusNames.connectionStateName(status));

                // Set before the switch so that finish(true) below, or the later disconnect event,
                // sends the deregistered notification.
                deregisterPending = true;

                // Cancels a pending delayed connect so that it cannot reconnect a tag that is
                // being deregistered.
                if(workHandler!=null && delayedConnect!=null) {
                    LOG.debug(TAG, "[%s] Remove runnable", address);
                    workHandler.removeCallbacks(delayedConnect);
                }

                switch(status) {
                    case BluetoothGatt.STATE_DISCONNECTED:
                    case BluetoothGatt.STATE_CONNECTING:
                        // No live link, so the tag is removed locally; finish also reports the
                        // deregistration because deregisterPending is now true.
                        finish(true);
                        break;
                    case BluetoothGatt.STATE_CONNECTED:
                        if(hasGatt()) {
                            // The tag must confirm the command first; the outcome arrives in
                            // onCharacteristicWrite and then in onDeregisterWritten, or later as a
                            // disconnect that handleRegisteredState handles using
                            // deregisterPending.
                            sendDeregisterCommand();
                        }
                        break;
                    // STATE_DISCONNECTING lands here and only logs, leaving deregisterPending set
                    // for the coming disconnect event.
                    default:
                        LOG.warn(TAG, "[%s] No action for internal state %d", address, status);
                }
            }
        });
    }


    public void connectDelayed(final boolean autoConnect, int delay)
    {

        // Overwrites any earlier delayedConnect, so only the newest one can still be cancelled by
        // deregister.
        delayedConnect = new Runnable()
        {
            @Override
            public void run()
            {
                connectGatt(autoConnect);

            }
        };

        // The delay is in milliseconds. connectGatt posts once more, so the connection starts one
        // handler turn after the delay runs out.
        workHandler.postDelayed(delayedConnect, delay);

    }


    /**
     * Returns true when a reconnect task was queued and false when reconnectRequested is already
     * set, in which case nothing happens.
     */
    public boolean reconnect()
    {
        boolean result = false;

        if(!reconnectRequested) {
            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    LOG.debug(TAG, "[%s] reconnectIntentionally()", address);
                    // Tears the link down first. If it was connected, finish sets
                    // disconnectPending and the new connection waits for the disconnect event
                    // instead of starting here.
                    finish(false);

                    reconnectRequested = true;

                    // When finish started a disconnect, handleRegisteredState reconnects on the
                    // disconnect event because reconnectRequested is set. handleUnregisteredState
                    // does not check that flag, so this wait-and-reconnect path needs a registered
                    // tag.
                    if(!disconnectPending) {

                        connectGatt(false);
                    }
                }
            });

            result = true;
        }

        return result;
    }


    /**
     * This is posted to the work handler. With the adapter already off, finish
     * only drops the GATT reference.
     */
    public void handleBluetoothOff()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.debug(TAG, "[%s] doBluetoothOff()", address);

                ((RangeTracker)tagProfile).onOutOfConnection(1);

                finish(false);
            }
        });
    }


    /**
     * Dropped without a notification when there is no gatt. Otherwise the result comes through
     * onAlarmStartStopResult, or through the write operation's onComplete override.
     */
    public void startAlarm(final int volume)
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.info(TAG, "[%s] startAlarm : profile = %d", address, volume);
                if(hasGatt()) {
                    sendStartAlarm(volume);
                }
            }
        });
    }


    /**
     * Same flow as startAlarm, with an all-zero payload.
     */
    public void stopAlarm()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.info(TAG, "[%s] stopAlarm", address);
                if(hasGatt()) {
                    sendStopAlarm();
                }
            }
        });

    }

    /**
     * Unlike the other read requests it does not check hasGatt, so the operation is queued with
     * whatever gatt is stored; the result goes to onBatteryLevelRead.
     */
    public void readBatteryState()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.info(TAG, "[%s] readBatteryState", address);
                sendReadBattery();
            }
        });
    }


    /**
     * Answers from the tracker's current state without any BLE traffic.
     */
    public void readState()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.info(TAG, "[%s] readState", address);
                readStateNow();
            }
        });
    }


    /**
     * Also called when registration completes, so every new registration queues a version read.
     */
    public void readTagSoftwareVersion()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LOG.info(TAG, "[%s] readTagSoftwareVersion", address);
                if(hasGatt()) {
                    sendReadTagVersion();
                }
            }
        });
    }


    /**
     * Not posted to the work handler; it changes which handler branch the next connection event
     * takes.
     */
    public void setRegistered(boolean value)
    {
        this.registered = value;
    }


    public boolean isRegistered()
    {
        return this.registered;
    }


    /**
     * Returns true for both IN_RANGE and OUT_OF_RANGE, meaning the tracker has a definite range
     * result; UNKNOWN, or no gatt at all, gives false.
     */
    public boolean isInRange()
    {
        boolean result = false;

        if(hasGatt()) {
            RangeState state = ((RangeTracker)this.tagProfile).dispatchRequest();
            result = (state == RangeState.IN_RANGE ||
                    state == RangeState.OUT_OF_RANGE);
        }

        return result;
    }


    public String getAddress()
    {
        return this.address;
    }


    public String getName()
    {
        return this.name;
    }


    /**
     * Keeps the tag in DeviceRegistry. If the link was up, the disconnect event then comes in with
     * disconnectPending set, so a registered tag gets no retry unless a reconnect was requested.
     */
    public void disconnectIntentionally()
    {
        workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                finish(false);
            }
        });
    }


    private void handleConnectionState(final BluetoothGatt gatt, final int status, final int state)
    {
        LOG.info(TAG, "[%s] onConnectionStateChange : state=%s, status=%s, tag status=%s", address, BleStatusNames.connectionStateName(state), BleStatusNames.gattStatusName(status), BleStatusNames.registeredLabel(registered));

        // Stored before branching so that discoverServices and finish act on the object this event
        // refers to.
        this.gatt = gatt;

        if (!registered)
        {
            handleUnregisteredState(status, state);
        }
        else
        {
            handleRegisteredState(status, state);
        }
    }


    /**
     * During registration, any disconnect removes the tag; one that this class did not ask for
     * (disconnectPending, set by finish) restarts scanning. A failed connect also removes it. The
     * connecting and disconnecting states are ignored.
     */
    private void handleUnregisteredState(int status, int state)
    {
        switch (state)
        {
            case BluetoothProfile.STATE_DISCONNECTED:
                // Read and cleared before finish so the decision below depends only on whether
                // this disconnect was asked for.
                boolean asked = disconnectPending;
                disconnectPending = false;
                finish(true);
                if (!asked)
                {
                    ErrorNotifier.sendAction("com.cyletro.findmate.INTERNAL_ACTION_START_SCANNING");
                }
                break;
            case BluetoothProfile.STATE_CONNECTED:
                if (status == BluetoothGatt.GATT_SUCCESS)
                {
                    // Registration continues in onServicesDiscovered.
                    gatt.discoverServices();
                }
                else
                {
                    finish(true);
                }
                break;
        }
    }


    private void handleRegisteredState(int status, int state)
    {
        switch (state)
        {
            case BluetoothProfile.STATE_DISCONNECTED:

                if (disconnectPending)
                {
                    // A requested disconnect, from finish or reconnect. finish runs again here to
                    // close the now-disconnected gatt; because the tag is registered, the
                    // reference is kept.
                    disconnectPending = false;
                    ((RangeTracker)tagProfile).onOutOfConnection(1);
                    finish(false);

                    if(reconnectRequested) {
                        // Completes the reconnect that reconnect() started when it had to wait for
                        // this disconnect.
                        connectGatt(false);
                    }
                }
                else
                {
                    // 19: connection terminated by the remote device
                    if (19 != status)
                    {
                        // Only a remote-terminated link keeps reconnectRequested, so the status-19
                        // branch below can still tell whether an identification retry was under
                        // way.
                        reconnectRequested = false;
                    }

                    if (BluetoothGatt.GATT_SUCCESS == status)
                    {
                        if (deregisterPending)
                        {
                            // Cleared before finish so that finish does not send a second
                            // deregistered notification after removeDeviceAndNotify.
                            deregisterPending = false;
                            removeDeviceAndNotify();
                            finish(false);
                        }
                        else
                        {
                            // With the adapter off no retry is scheduled; handleBluetoothOff
                            // covers that case.
                            if (this.bluetoothManager.getAdapter().isEnabled())
                            {
                                scheduleRetry();
                            }
                        }
                    }

                    // 133: generic GATT error
                    else if (133 == status)
                    {
                        // A manual connect failing with 133 is retried as an auto-connect. If the
                        // attempt already was auto-connect, only the error is reported and no
                        // alarm escalation or reconnect timeout starts.
                        if(!autoConnect) {
                            scheduleRetry();
                        }
                        else {

                            ErrorNotifier.notifyError(address, CommandResult.ErrorCode2.GATT_ERROR);
                        }
                    }
                    else if (19 == status)
                    {
                        if(reconnectRequested) {

                            // The tag dropped the link while the phone id retry was pending, so
                            // the retry is cancelled and the identification is reported as failed.
                            workHandler.removeCallbacks(identifyTimeout);
                            ErrorNotifier.notifyError(address, CommandResult.ErrorCode2.IDENTIFICATION_FAILED);

                            reconnectRequested = false;
                            ((RangeTracker)tagProfile).onOutOfConnection(1);
                            finish(false);
                        }
                        else {
                            // An ordinary remote disconnect starts the retry and alarm escalation;
                            // the flag is already false here.
                            scheduleRetry();
                            reconnectRequested = false;
                        }
                    }
                    else if(7 != status)
                    {
                        if (deregisterPending)
                        {
                            deregisterPending = false;
                            // finish(true) removes the tag but sends no deregistered notification,
                            // because the flag is already cleared, so the notification is sent
                            // explicitly.
                            finish(true);
                            ErrorNotifier.notifyDeregistered(address, 0);
                        }
                        else
                        {
                            scheduleRetry();
                        }
                    }
                }
                break;
            case BluetoothProfile.STATE_CONNECTED:
                if (status == BluetoothGatt.GATT_SUCCESS)
                {
                    // Counter reset and timer cancellation come before discovery, so a later loss
                    // starts escalation again from step 0 and the 60-second timeout does not fire
                    // on a working link.
                    alarmRetryCount = 0;
                    workHandler.removeCallbacks(alarmRepeat);

                    workHandler.removeCallbacks(reconnectTimeout);

                    workHandler.removeCallbacks(identifyTimeout);

                    gatt.discoverServices();
                }
                else
                {
                    // A failed connect attempt goes straight into the retry path.
                    scheduleRetry();
                }
                break;
        }
    }


    private void handleRegisterState(BluetoothGattCharacteristic characteristic)
    {
        // The register state is the first byte, read as unsigned 0 to 255. Values not handled
        // below are ignored.
        int registerState = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

        LOG.debug(TAG, "[%s] onRegisterStateCallback : tag status=%s, reg state=%s", address, BleStatusNames.registeredLabel(registered), BleStatusNames.registerStateName(registerState));

        switch(registerState) {
            // tag asks for the phone id
            case 1:
                sendPhoneId();
                break;

            // registration completed
            case 2:

                reconnectRequested = false;
                // Set here, so every later connection event takes the registered branch.
                this.registered = true;

                // A null error code for this address is how successful registration is reported.
                ErrorNotifier.notifyError(this.address, null);

                // The notifications are queued before the tracker starts and before the version
                // read, so they are ahead of that read in the queue.
                enableAllNotifications();

                this.tagProfile.setGatt(gatt);
                this.tagProfile.start();

                this.readTagSoftwareVersion();

                break;

            // identification failed
            case 3:

                // Without a reconnect in progress, identification fails at once. The link is
                // closed but the tag stays in DeviceRegistry, because finish gets false.
                if(!reconnectRequested) {
                    ErrorNotifier.notifyError(address, CommandResult.ErrorCode2.IDENTIFICATION_FAILED);
                    finish(false);
                }
                else {
                    // During a reconnect the phone id is sent again after 5 seconds instead. A
                    // remote disconnect before then cancels this in handleRegisteredState.
                    workHandler.postDelayed(identifyTimeout, 5000);
                }
                break;
        }
    }


    private void sendDeregisterCommand()
    {
        // Writes the single byte 0x02 to the register command characteristic. The override below
        // only logs; success is handled in onDeregisterWritten.
        WriteCharacteristic wcc = new WriteCharacteristic(this.gatt,
                BluetoothLeService.registeringServiceUuid,
                BluetoothLeService.registerCmdCharacteristicUuid,
                new byte[] { 0x02 })
        {
            @Override
            public void onComplete()
            {
                LOG.error(TAG, "[%s] Failed to send deregister command", address);
            }
        };

        commandQueue.add(wcc);
    }


    /**
     * Reached only for registered tags, through onCharacteristicWrite. Deregistration finishes
     * only if the written value reads back as 2; any other value, or a failed write, leaves
     * deregisterPending set for the disconnect handler.
     */
    private void onDeregisterWritten(BluetoothGattCharacteristic characteristic, int status)
    {
        if (BluetoothGatt.GATT_SUCCESS == status)
        {
            int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            LOG.debug(TAG, "[%s] onWriteDeregisterImplCallback : value = %d", address, value);

            if(value == 2)
            {
                reconnectRequested = false;
                // Cleared before finish(true) so that finish does not send the deregistered
                // notification a second time.
                deregisterPending = false;
                finish(true);
                ErrorNotifier.notifyDeregistered(address, 0);
            }
        }
        else
        {
            LOG.error(TAG, "[%s] onWriteDeregisterImplCallback : status = %d", address, status);
        }
    }


    private void onAntiTheftModeWritten(int status, BluetoothGattCharacteristic characteristic)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            int val = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            // Only the value 1 means enabled; every other byte value is reported as disabled.
            boolean enable = (val == 1);

            LOG.debug(TAG, "[%s] onWriteAntiTheftModeImplCallback : enable = %s", address, enable?"true":"false");

            ErrorNotifier.notifyAntiTheftWritten(address, enable, true);
        }
        else {
            LOG.error(TAG, "[%s] onWriteAntiTheftModeImplCallback : status = %d", address, status);

            // On failure the requested value is not reported; false is sent together with the
            // failure flag.
            ErrorNotifier.notifyAntiTheftWritten(address, false, false);
        }
    }


    private void onAntiTheftModeRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            int val = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            boolean atOn = (val == 1);

            LOG.debug(TAG, "[%s] onReadAntiTheftModeImplCallback : enabled = %s", address, atOn?"true":"false");

            // The read path mirrors onAntiTheftModeWritten but calls notifyAntiTheftRead, so
            // listeners can tell a read from a write confirmation.
            ErrorNotifier.notifyAntiTheftRead(address, atOn, true);
        }
        else {
            LOG.error(TAG, "[%s] onReadAntiTheftModeImplCallback : status = %d", address, status);

            ErrorNotifier.notifyAntiTheftRead(address, false, false);
        }
    }


    private void onSoundVolumeWritten(int status, BluetoothGattCharacteristic characteristic)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            // The first byte is read unsigned, so the reported level is 0 to 255 and -1 remains
            // free to mean failure.
            int level = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            LOG.debug(TAG, "[%s] onWriteSoundVolumeImplCallback : level = %d", address, level);

            ErrorNotifier.notifySoundVolumeWritten(address, level, true);
        }
        else {

            LOG.error(TAG, "[%s] onWriteSoundVolumeImplCallback : status = %d", address, status);

            ErrorNotifier.notifySoundVolumeWritten(address, -1, false);
        }
    }


    private void onSoundVolumeRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            int val = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            LOG.debug(TAG, "[%s] onReadSoundVolumeImplCallback : level = %d", address, val);

            ErrorNotifier.notifySoundVolumeRead(address, val, true);
        }
        else {

            LOG.error(TAG, "[%s] onReadSoundVolumeImplCallback : status = %d", address, status);

            ErrorNotifier.notifySoundVolumeRead(address, -1, false);
        }
    }


    private void readStateNow()
    {
        // Converts the tracker's range state to its integer form for the notification; the
        // confidence level comes from the same tracker.
        int proximityState = ((RangeTracker)this.tagProfile).dispatchRequest().toIntValue();

        int level = ((RangeTracker)this.tagProfile).getConfidenceLevel();

        LOG.debug(TAG, "[%s] readStateImpl : mLastState = %s, lastConfidenceLevel = %d", address, proximityState, level);

        ErrorNotifier.notifyState(address, proximityState, level);
    }


    private void onAlarmProfileWritten(int status, BluetoothGattCharacteristic characteristic)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            // Indexes bytes 0 and 1, so the value must hold at least two bytes; byte 1 is logged
            // as the profile and byte 0 as the volume.
            byte[] profileData = characteristic.getValue();

            LOG.debug(TAG, "[%s] onWriteAlarmProfileImplCallback : profile = %d, profileVolume = %d", address, profileData[1], profileData[0]);

            ErrorNotifier.notifyAlarmProfileWritten(address, profileData, true);
        }
        else {
            LOG.error(TAG, "[%s] onWriteAlarmProfileImplCallback : status = %d", address, status);

            // Failure is reported with a fixed two-byte array instead of the value that was
            // written.
            ErrorNotifier.notifyAlarmProfileWritten(address, new byte[] { -1, (byte) 0 }, false);
        }
    }


    private void onAlarmProfileRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            byte[] result = characteristic.getValue();

            LOG.debug(TAG, "[%s] onReadAlarmProfileImplCallback : profile = %d, profileVolume = %d", address, result[1], result[0]);

            ErrorNotifier.notifyAlarmProfileRead(address, result, true);
        }
        else {
            LOG.error(TAG, "[%s] onReadAlarmProfileImplCallback : status = %d", address, status);

            // The read failure placeholder differs from the write one: both bytes are 0xff here.
            ErrorNotifier.notifyAlarmProfileRead(address, new byte[] { (byte) 0xff, (byte) 0xff }, false);
        }
    }


    private void sendStartAlarm(int profile)
    {
        // Payload is {1, profile}. The cast keeps only the low 8 bits, so a profile of 258 is sent
        // as 2.
        WriteCharacteristic wc = new WriteCharacteristic(this.gatt,
                BluetoothLeService.commandServiceUuid,
                BluetoothLeService.alarmCharacteristicUuid,
                new byte[] { 0x01, (byte)profile })
        {
            @Override
            public void onComplete()
            {
                LOG.error(TAG, "[%s] Failed to start alarm with profile", address);
                ErrorNotifier.notifyAlarmStarted(address, false);
            }
        };

        commandQueue.add(wc);
    }


    private void sendStopAlarm()
    {
        // Same characteristic as sendStartAlarm, with {0, 0}; onAlarmStartStopResult tells the two
        // apart by the first byte.
        WriteCharacteristic wc = new WriteCharacteristic(this.gatt,
                BluetoothLeService.commandServiceUuid,
                BluetoothLeService.alarmCharacteristicUuid,
                new byte[] { 0x00, 0x00 })
        {
            @Override
            public void onComplete()
            {
                LOG.error(TAG, "[%s] Failed to stop alarm", address);
                ErrorNotifier.notifyAlarmStopped(address, false);
            }
        };

        commandQueue.add(wc);
    }


    private void onAlarmStartStopResult(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            // Counts as started only when the value has more than one byte and byte 0 is 1. A
            // one-byte value, or a null characteristic, counts as stopped. Example: {1, 3} is
            // started and {0, 0} is stopped.
            boolean isStarted = characteristic==null?false:
                    characteristic.getValue().length>1 &&
                            characteristic.getValue()[(0)] == 1;

            LOG.debug(TAG, "[%s] onStartStopAlarmImplCallback : started = %s", address, isStarted?"true":"false");

            if(isStarted) {
                ErrorNotifier.notifyAlarmStarted(address, true);
            }
            else {
                ErrorNotifier.notifyAlarmStopped(address, true);
            }
        }
        else {
            LOG.error(TAG, "[%s] onStartStopAlarmImplCallback : status = %d", address, status);

            // On failure the value still shows which request failed: byte 0 equal to 1 means the
            // start failed, anything else means the stop failed.
            boolean isStopped = characteristic==null?false:
                    characteristic.getValue().length>1 &&
                            characteristic.getValue()[(0)] == 1;

            if(isStopped) {
                ErrorNotifier.notifyAlarmStarted(address, false);
            }
            else {
                ErrorNotifier.notifyAlarmStopped(address, false);
            }
        }
    }

    private void sendReadBattery()
    {
        ReadCharacteristic rc = new ReadCharacteristic(this.gatt,
                BluetoothLeService.dataServiceUuid,
                BluetoothLeService.batteryLevelCharacteristicUuid)
        {
            @Override
            public void onComplete()
            {
                // Unlike the other overrides, this one runs the base onComplete before reporting
                // failure.
                super.onComplete();
                LOG.error(TAG, "[%s] Failed to read battery level", address);
                ErrorNotifier.notifyBatteryLevel(address, -1, false);
            }
        };

        commandQueue.add(rc);
    }


    private void sendReadTagVersion()
    {
        ReadCharacteristic rc = new ReadCharacteristic(this.gatt,
                BluetoothLeService.configurationServiceUuid,
                BluetoothLeService.tagSoftwareVersionCharacteristicUuid)
        {
            @Override
            public void onComplete()
            {
                LOG.error(TAG, "[%s] Failed to read tag sw version", address);
                ErrorNotifier.notifyTagSoftwareVersion(address, -1, -1, false);
            }
        };

        commandQueue.add(rc);
    }


    private void onTagVersionRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            try {

                int major = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                // getIntValue returns null when the offset is past the end of the value, so a
                // version value shorter than two bytes throws on unboxing. The catch below only
                // logs, and no version notification is sent.
                int minor = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1);

                LOG.debug(TAG, "[%s] onReadTagSoftwareVersionImplCallback : tag sw version = %d.%d", address, major, minor);

                ErrorNotifier.notifyTagSoftwareVersion(address, major, minor, true);
            }
            catch(NullPointerException e) {
                LOG.error(TAG, "[%s] onReadTagSoftwareVersionImplCallback : NPE", address);
            }
        }
        else {

            LOG.error(TAG, "[%s] onReadTagSoftwareVersionImplCallback : status = %d", address, status);

            ErrorNotifier.notifyTagSoftwareVersion(address, -1, -1, false);
        }
    }


    private void onNormalIntervalWritten(int status, BluetoothGattCharacteristic characteristic)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            byte[] data = characteristic.getValue();

            // Big-endian unsigned 16-bit value; & binds tighter than |, so each byte is masked
            // before they are combined. Example: {0x01, 0x2C} gives 256 + 44 = 300, and {0xFF,
            // 0x00} gives 65280 because the masks remove sign extension.
            int interval = (data[0] << 8) & 0xff00 | data[1] & 0xff;

            LOG.debug(TAG, "[%s] onWriteIntervalNormalZoneImplCallback : interval = %d", address, interval);

            ErrorNotifier.notifyNormalIntervalWritten(address, interval, true);
        }
        else {
            LOG.error(TAG, "[%s] onWriteIntervalNormalZoneImplCallback : status = %d", address, status);

            ErrorNotifier.notifyNormalIntervalWritten(address, -1, false);
        }
    }


    private void onNormalIntervalRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            byte[] data = characteristic.getValue();

            // Same big-endian decoding as onNormalIntervalWritten.
            int interval = (data[0] << 8) & 0xff00 | data[1] & 0xff;

            LOG.debug(TAG, "[%s] onReadIntervalNormalZoneImplCallback : interval = %d", address, interval);

            ErrorNotifier.notifyNormalIntervalRead(address, interval, true);
        }
        else {
            LOG.error(TAG, "[%s] onReadIntervalNormalZoneImplCallback : status = %d", address, status);

            ErrorNotifier.notifyNormalIntervalRead(address, -1, false);
        }
    }


    private void onOutOfConnectionIntervalWritten(int status, BluetoothGattCharacteristic characteristic)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            byte[] data = characteristic.getValue();

            // Same two-byte decoding as the normal-zone interval.
            int interval = (data[0] << 8) & 0xff00 | data[1] & 0xff;

            LOG.debug(TAG, "[%s] onWriteIntervalOutOfConnectionImplCallback : interval = %d", address, interval);

            ErrorNotifier.notifyOutOfConnectionIntervalWritten(address, interval, true);
        }
        else {
            LOG.error(TAG, "[%s] onWriteIntervalOutOfConnectionImplCallback : status = %d", address, status);

            ErrorNotifier.notifyOutOfConnectionIntervalWritten(address, -1, false);
        }
    }


    private void onOutOfConnectionIntervalRead(BluetoothGattCharacteristic characteristic, int status)
    {
        if(BluetoothGatt.GATT_SUCCESS == status) {

            byte[] data = characteristic.getValue();

            // Same two-byte decoding as the other interval handlers.
            int interval = (data[0] << 8) & 0xff00 | data[1] & 0xff;

            LOG.debug(TAG, "[%s] onReadIntervalOutOfConnectionImplCallback : interval = %d", address, interval);

            ErrorNotifier.notifyOutOfConnectionIntervalRead(address, interval, true);
        }
        else {
            LOG.error(TAG, "[%s] onReadIntervalOutOfConnectionImplCallback : status = %d", address, status);

            ErrorNotifier.notifyOutOfConnectionIntervalRead(address, -1, false);
        }
    }


    private void onBatteryLevelChanged(BluetoothGattCharacteristic characteristic, int status)
    {
        int batteryState = decodeBatteryState(characteristic, status);

        // The notification path reports the two sentinels as -1 and passes true as the last
        // argument, where onBatteryLevelRead passes false.
        if(1001 == batteryState) {
            LOG.warn(TAG, "[%s] onBatteryLevelChangedCallback : GATT is null");
            ErrorNotifier.notifyBatteryLevel(address, -1, true);
        }
        else if(1002 == batteryState) {
            ErrorNotifier.notifyBatteryLevel(address, -1, true);
        }
        else if(lastBatteryState != batteryState) {

            lastBatteryState = batteryState;

            if(batteryListening) {
                ErrorNotifier.notifyBatteryLevel(address, batteryState, true);
            }
        }
    }


    private void onBatteryLevelRead(BluetoothGattCharacteristic characteristic, int status)
    {
        int batteryState = decodeBatteryState(characteristic, status);

        if(1001 == batteryState) {
            LOG.warn(TAG, "[%s] onBatteryLevelChangedCallback : GATT is null", address);
            ErrorNotifier.notifyBatteryLevel(address, -1, false);
        }
        else if(1002 == batteryState) {
            ErrorNotifier.notifyBatteryLevel(address, -1, false);
        }
        else {
            // Updates lastBatteryState, so a notification right after this read with the same
            // value is not forwarded.
            lastBatteryState = batteryState;

            LOG.debug(TAG, "[%s] onReadBatteryLevelCallback : batteryState = %d", address, batteryState);

            // A read result is always forwarded, whether or not it changed and whether or not
            // batteryListening is set.
            ErrorNotifier.notifyBatteryLevel(address, batteryState, false);
        }
    }


    // Returns 1001 when there is no GATT, 1002 when the read failed, else the decoded battery state.
    private int decodeBatteryState(BluetoothGattCharacteristic characteristic, int status)
    {
        int result;

        if(!hasGatt()) {
            result = 1001;
        }
        else if(BluetoothGatt.GATT_SUCCESS != status) {

            LOG.error(TAG, "[%s] Battery level not available", address);

            result = 1002;
        }
        else {

            // Reads two unsigned bytes; the second goes to the battery monitor unchanged.
            int b0 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            int b1 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1);

            // Takes the upper four bits of the first byte. Example: 0xA7 gives 0xA0 shifted right
            // by 4, which is 10.
            int volt_raw = (b0&0xf0)>>4;
            result = batteryDecoder.computeVolumeLimit(volt_raw, b1);
        }

        return result;
    }


    private void sendPhoneId()
    {
        // Uses the manager's connection state rather than hasGatt. When not connected, nothing is
        // sent and nothing is reported.
        if(getConnectionState() == BluetoothProfile.STATE_CONNECTED) {

            // The same phone identifier is sent to every tag, taken from BluetoothLeService.
            byte[] data = BluetoothLeService.deviceIdBytes;

            LOG.debug(TAG, "[%s] Send phoneID", address);

            commandQueue.add(new WriteCharacteristic(this.gatt,
                    BluetoothLeService.registeringServiceUuid,
                    BluetoothLeService.registerPhoneIdCharacteristicUuid,
                    data)
            {
                @Override
                public void onComplete()
                {
                    LOG.error(TAG, "[%s] Falied to send phoneID", address);
                }
            });
        }
    }


    /**
     * Called after discovery. When the descriptor write completes, onDescriptorWrite sends the
     * phone id, and that continues registration.
     */
    private void enableRegisterNotification()
    {
        LOG.debug(TAG, "[%s] Enable registering notification", address);

        commandQueue.add(new EnableNotification(this.gatt,
                BluetoothLeService.registeringServiceUuid,
                BluetoothLeService.registerStateCharacteristicUuid)
        {
            @Override
            public void onComplete() {

                LOG.error(TAG, "[%s] Falied to enable registering notification, wait for reconnect", address);

                // A failure in this setup step takes the same retry path as a dropped link.
                scheduleRetry();
            }
        });
    }


    private void enableAllNotifications() {

        LOG.info(TAG, "[%s] Enable all notifications", address);

        if(hasGatt()) {

            EnableNotification batteryNotification = new EnableNotification(gatt, BluetoothLeService.dataServiceUuid, BluetoothLeService.batteryLevelCharacteristicUuid);
            EnableNotification locateNotification = new EnableNotification(gatt, BluetoothLeService.commandServiceUuid, BluetoothLeService.locateSmartphoneCharacteristicUuid);


            // Both notifications are handed to the queue in one addAll call.
            ArrayList<GattOperation> gattOperations = new ArrayList();
            gattOperations.add(batteryNotification);
            gattOperations.add(locateNotification);
            commandQueue.addAll(gattOperations);
            // Set as soon as the operations are queued, before their descriptor writes complete.
            batteryListening = true;
        }
    }

    private void removeDeviceAndNotify() {

        LOG.debug(TAG, "[%s] removeDeviceAndNotifyDeregister()", address);

        // Only updates the registry and notifies; it does not touch the connection, so callers
        // follow it with finish.
        DeviceRegistry.removeDevice(address);
        ErrorNotifier.notifyDeregistered(address, 0);
    }


    /**
     * Checks three services and four characteristics in a fixed order: configuration with
     * anti-theft, registering with state and phone id, then data with battery level. The first one
     * missing is logged and the result is false. With no gatt the result is false and nothing is
     * logged.
     */
    private boolean hasRequiredServices() {

        boolean result = false;

        if(hasGatt()) {

            BluetoothGattService configServ = this.gatt.getService(BluetoothLeService.configurationServiceUuid);

            if (configServ == null) {
                LOG.error(TAG, "[%s] Can't find ConfigurationService for FindMateTag", address);
            }
            else {
                if(null == configServ.getCharacteristic(BluetoothLeService.antiTheftCharacteristicUuid)) {
                    LOG.error(TAG, "[%s] Can't find AntiTheftMode for FindMateTag", address);
                }
                else {

                    BluetoothGattService registerServ = this.gatt.getService(BluetoothLeService.registeringServiceUuid);
                    if (null == registerServ) {
                        LOG.error(TAG, "[%s] Can't find BondService for FindMateTag", address);
                    }
                    else {
                        if (null == registerServ.getCharacteristic(BluetoothLeService.registerStateCharacteristicUuid)) {
                            LOG.error(TAG, "[%s] Can't find BondStateCharacteristic for FindMateTag", address);
                        }
                        else if (null == registerServ.getCharacteristic(BluetoothLeService.registerPhoneIdCharacteristicUuid)) {
                            LOG.error(TAG, "[%s] Can't find phoneIDCharacteristic for FindMateTag", address);
                        }
                        else {

                            BluetoothGattService dataServ = this.gatt.getService(BluetoothLeService.dataServiceUuid);
                            if (null == dataServ) {
                                LOG.error(TAG, "[%s] Can't find DataService for FindMateTag", address);
                            }
                            else {
                                if (null == dataServ.getCharacteristic(BluetoothLeService.batteryLevelCharacteristicUuid)) {
                                    LOG.error(TAG, "[%s] Can't find BatteryLevelCharacteristic for FindMateTag", address);
                                }
                                else {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }



    private void scheduleRetry()
    {
        // For a manual attempt, closes it and starts an auto-connect connection. If the last
        // attempt was already auto-connect, that pending connection is left to bring the tag back.
        if(!autoConnect) {
            this.finish(false);
            this.connectGatt(true);
        }

        // Removing before posting keeps a single pending copy of each runnable, so repeated
        // retries cannot double the escalation or the timeout.
        workHandler.removeCallbacks(alarmRepeat);
        workHandler.removeCallbacks(reconnectTimeout);

        // Posted without delay, so the first escalation step runs on the next handler turn and
        // continues from the current alarmRetryCount.
        workHandler.post(alarmRepeat);

        // Reports DEVICE_CANNOT_RECONNECTED if no successful registered connection cancels it
        // within 60 seconds.
        workHandler.postDelayed(reconnectTimeout, 60000);
    }


    private boolean hasGatt()
    {
        return (this.gatt != null);
    }


    private void finish(boolean removeDevice) {

        LOG.debug(TAG, "[%s] finishImpl(%s)", address, removeDevice ? "true" : "false");

        // Teardown order: stop the tracker, drop this tag's queued commands, reset battery state
        // and cancel the three timers, all before the gatt is touched. That way no queued command
        // or timer acts on a closing link. delayedConnect is not cancelled here.
        if(this.tagProfile != null){
            this.tagProfile.stop();
        }

        this.commandQueue.removeCommands(address);

        lastBatteryState = -1;

        workHandler.removeCallbacks(alarmRepeat);

        workHandler.removeCallbacks(reconnectTimeout);

        workHandler.removeCallbacks(identifyTimeout);

        if(removeDevice) {

            DeviceRegistry.removeDevice(this.address);
        }

        // Any pending deregistration is reported here even when removeDevice is false, and the
        // flag is cleared so the notification is sent once.
        if(this.deregisterPending)
        {
            this.deregisterPending = false;
            ErrorNotifier.notifyDeregistered(this.address, 0);
        }

        if(hasGatt()) {

            int clientState = getConnectionState();

            if(clientState == BluetoothProfile.STATE_CONNECTED)
            {
                // A connected link is only disconnected, not closed. The resulting
                // STATE_DISCONNECTED event runs finish again, and that call closes it.
                this.disconnectPending = true;

                if(this.bluetoothManager.getAdapter().isEnabled()) {
                    this.gatt.disconnect();
                }
                else {
                    this.gatt = null;
                }
            }
            else if(clientState == BluetoothProfile.STATE_CONNECTING)
            {
                if(this.bluetoothManager.getAdapter().isEnabled()) {
                    // A connection still being set up is disconnected and closed at once, but the
                    // reference is kept.
                    this.gatt.disconnect();
                    this.gatt.close();
                }
                else {
                    this.gatt = null;
                }
            }
            else
            {
                if(this.bluetoothManager.getAdapter().isEnabled())
                {
                    this.gatt.close();
                    // A registered tag keeps the closed gatt reference, so hasGatt stays true
                    // until a new connection replaces it.
                    if (!this.registered)
                    {
                        this.gatt = null;
                    }
                }
                else {
                    // With the adapter off, every branch just drops the reference without calling
                    // disconnect or close.
                    this.gatt = null;
                }
            }
        }
    }


    /**
     * One callback instance is created and reused for every connection. The connect call itself
     * runs on the work handler, and autoConnect records the mode of the latest attempt for the
     * retry logic.
     */
    private void connectGatt(boolean autoConnect) {

        if(this.gattCallback == null){
            this.gattCallback = new GattCallback();
        }

        // Copied to a final local so the posted task can set the field on the work thread.
        final boolean con = autoConnect;
        this.workHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The field is written when the connection actually starts, so scheduleRetry and
                // the 133 branch see the mode of the most recent attempt.
                TagConnection.this.autoConnect = con;

                LOG.debug(TAG, "[%s] connectImpl() : autoConnect=%s", address, TagConnection.this.autoConnect?"true":"false");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    // TRANSPORT_LE selects an LE connection on dual-mode
                    // devices.
                    TagConnection.this.gatt = TagConnection.this.device.connectGatt(null, TagConnection.this.autoConnect, TagConnection.this.gattCallback, BluetoothDevice.TRANSPORT_LE);
                }
                else
                {
                    // Older API levels have no transport parameter, so the platform picks the
                    // transport itself.
                    TagConnection.this.gatt = TagConnection.this.device.connectGatt(null, TagConnection.this.autoConnect, TagConnection.this.gattCallback);
                }
            }
        });
    }


    private int getConnectionState()
    {
        // Asks the manager rather than the gatt object, so it works even when gatt is null.
        return this.bluetoothManager.getConnectionState(this.device, BluetoothGatt.GATT);
    }


    @Override
    public void onValue(int v)
    {
    }


    /**
     * Every callback posts its work to workHandler and returns, so the Bluetooth callback thread
     * never touches this class's state directly.
     */
    private class GattCallback
            extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int state)
        {
            // The parameters are final so the posted task can use them.
            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handleConnectionState(gatt, status, state);
                }
            });
        }


        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status)
        {
            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // A failure is logged first; the gatt is still stored before the branches
                    // below decide what to do.
                    if (BluetoothGatt.GATT_SUCCESS != status)
                    {
                        LOG.error(TAG, "[%s] onServicesDiscovered : status = %d (%s)", address, status, BleStatusNames.gattStatusName(status));
                    }

                    TagConnection.this.gatt = gatt;

                    if (!TagConnection.this.registered)
                    {
                        if (BluetoothGatt.GATT_SUCCESS == status)
                        {
                            if (!TagConnection.this.hasRequiredServices())
                            {
                                // The tag lacks a required service or characteristic, so it is
                                // removed from the registry.
                                finish(true);
                            }
                            else
                            {
                                enableRegisterNotification();
                            }
                        }
                        else
                        {
                            // No disconnectPending is set here, so the disconnect arrives as an
                            // unrequested one: the tag is removed and scanning restarts.
                            gatt.disconnect();
                        }
                    }
                    else if (BluetoothGatt.GATT_SUCCESS == status)
                    {
                        if (!TagConnection.this.hasRequiredServices())
                        {
                            LOG.error(TAG, "[%s] FindMateTag corrupted. Ignoring.", address);
                            finish(true);
                        }
                        else
                        {
                            // Registered tags go through the same notification and phone id
                            // sequence on every reconnect.
                            enableRegisterNotification();
                        }
                    }
                    else
                    {
                        // For a registered tag this disconnect is unrequested too, so it leads to
                        // a retry or another path in handleRegisteredState depending on its
                        // status.
                        gatt.disconnect();
                    }
                }
            });
        }


        @Override
        public void onDescriptorRead(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status)
        {

            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                    // Logs only and completes no queued operation.
                    String name = BluetoothLeService.serviceInfoByUuid.get(characteristic.getUuid()).toString();

                    LOG.info(TAG, "[%s] onDescriptorRead [%s] : status = %d (%s)", address, name, status);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status)
        {

            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                    UUID uuid = characteristic.getUuid();

                    if (status != BluetoothGatt.GATT_SUCCESS)
                    {
                        LOG.warn(TAG, "[%s] onDescriptorWrite [%s] : status = %d (%s)", address, BluetoothLeService.serviceInfoByUuid.get(uuid), status, BleStatusNames.gattStatusName(status));
                    }

                    TagConnection.this.gatt = gatt;

                    // The queue entry is completed whether or not the write succeeded, using an
                    // EnableNotification built from the same service and characteristic.
                    TagConnection.this.commandQueue.completeCommand(new EnableNotification(gatt, BluetoothLeService.findServiceUuid(uuid), uuid));

                    if (BluetoothLeService.registerStateCharacteristicUuid.equals(uuid))
                    {
                        // This is the step that continues registration: once the register-state
                        // notification is enabled, the phone id is written, and the tag replies
                        // through onCharacteristicChanged.
                        sendPhoneId();
                    }
                }
            });
        }


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
        {

            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    UUID uuid = characteristic.getUuid();

                    LOG.debug(TAG, "[%s] onCharacteristicChanged [%s]", address, BluetoothLeService.serviceInfoByUuid.get(uuid));

                    TagConnection.this.gatt = gatt;

                    // Notifications complete no queue entry, because they are not replies to
                    // queued operations.
                    if (BluetoothLeService.registerStateCharacteristicUuid.equals(uuid))
                    {
                        handleRegisterState(characteristic);
                    }
                    else
                    {
                        if (BluetoothLeService.batteryLevelCharacteristicUuid.equals(uuid))
                        {
                            onBatteryLevelChanged(characteristic, BluetoothGatt.GATT_SUCCESS);
                        }
                        else if (BluetoothLeService.pongCharacteristicUuid.equals(uuid))
                        {
                            if (registered) {

                                // Reads the fifth byte as unsigned, 0 to 255, and passes it to the
                                // tracker only for registered tags.
                                int rssi = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 4).intValue();
                                tagProfile.processValue(rssi);
                            }
                        }
                        else if (BluetoothLeService.locateSmartphoneCharacteristicUuid.equals(uuid))
                        {
                            int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

                            // Any value other than 1 is logged and dropped.
                            if (value == 1)
                            {
                                ErrorNotifier.notifyLocateRequest(address);
                            }
                            else
                            {
                                LOG.error(TAG, "[%s] Locate request value error ", address, value);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status)
        {

            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    UUID uuid = characteristic.getUuid();

                    if (BluetoothGatt.GATT_SUCCESS != status)
                    {
                        LOG.warn(TAG, "[%s] onCharacteristicRead [%s] : status = %d (%s)", address, BluetoothLeService.serviceInfoByUuid.get(uuid), status, BleStatusNames.gattStatusName(status));
                    }

                    TagConnection.this.gatt = gatt;

                    // Failed reads are only logged; no result handler or failure notification runs
                    // for them.
                    if (BluetoothGatt.GATT_SUCCESS == status) {

                        if (BluetoothLeService.batteryLevelCharacteristicUuid.equals(uuid)) {

                            onBatteryLevelRead(characteristic, status);
                        }
                        else if (BluetoothLeService.antiTheftCharacteristicUuid.equals(uuid)) {

                            onAntiTheftModeRead(characteristic, status);
                        }
                        else if (BluetoothLeService.volumeProfileCharacteristicUuid.equals(uuid)) {

                            onSoundVolumeRead(characteristic, status);
                        }
                        else if (BluetoothLeService.alarmProfileCharacteristicUuid.equals(uuid)) {

                            onAlarmProfileRead(characteristic, status);
                        }
                        else if (BluetoothLeService.tagSoftwareVersionCharacteristicUuid.equals(uuid)) {

                            onTagVersionRead(characteristic, status);
                        }
                        else if (BluetoothLeService.intervalNormalZoneCharacteristicUuid.equals(uuid)) {

                            onNormalIntervalRead(characteristic, status);
                        }
                        else if (BluetoothLeService.intervalOutOfConnectionCharacteristicUuid.equals(uuid)) {

                            onOutOfConnectionIntervalRead(characteristic, status);
                        }
                    }

                    // Always completes the queued read, including failures and unknown
                    // characteristics, so the queue moves on.
                    commandQueue.completeCommand(new ReadCharacteristic(gatt, BluetoothLeService.findServiceUuid(uuid), uuid));
                }
            });
        }


        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {

            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    UUID uuid = characteristic.getUuid();

                    if (BluetoothGatt.GATT_SUCCESS != status)
                    {
                        LOG.warn(TAG, "[%s] onCharacteristicWrite [%s] : status = %d (%s)", address, BluetoothLeService.serviceInfoByUuid.get(uuid), status, BleStatusNames.gattStatusName(status));
                    }

                    TagConnection.this.gatt = gatt;

                    // Before registration, only a failed phone id write gets handling: the tag is
                    // removed and disconnected. The disconnect then arrives as unrequested, which
                    // restarts scanning.
                    if (!registered) {

                        if (BluetoothLeService.registerPhoneIdCharacteristicUuid.equals(uuid)) {
                            if (BluetoothGatt.GATT_SUCCESS != status) {
                                LOG.error(TAG, "[%s] Can't write phone id, registering abort", address);
                                DeviceRegistry.removeDevice(TagConnection.this.address);
                                gatt.disconnect();
                            }
                        }
                    }
                    else {

                        if (BluetoothLeService.antiTheftCharacteristicUuid.equals(uuid)) {

                            onAntiTheftModeWritten(status, characteristic);
                        }
                        else if (BluetoothLeService.volumeProfileCharacteristicUuid.equals(uuid)) {

                            onSoundVolumeWritten(status, characteristic);
                        }
                        else if (BluetoothLeService.alarmProfileCharacteristicUuid.equals(uuid)) {

                            onAlarmProfileWritten(status, characteristic);
                        }
                        else if (BluetoothLeService.alarmCharacteristicUuid.equals(uuid)) {

                            onAlarmStartStopResult(characteristic, status);
                        }
                        else if (BluetoothLeService.intervalNormalZoneCharacteristicUuid.equals(uuid)) {

                            onNormalIntervalWritten(status, characteristic);
                        }
                        else if (BluetoothLeService.intervalOutOfConnectionCharacteristicUuid.equals(uuid)) {

                            onOutOfConnectionIntervalWritten(status, characteristic);
                        }
                        else if (BluetoothLeService.registerCmdCharacteristicUuid.equals(uuid)) {

                            // Completed before onDeregisterWritten, because that handler may call
                            // finish and clear this tag's queued commands.
                            commandQueue.completeCommand(new WriteCharacteristic(gatt,
                                    BluetoothLeService.findServiceUuid(uuid),
                                    uuid,
                                    null));

                            onDeregisterWritten(characteristic, status);

                            // Returns so that the shared completion below does not run a second
                            // time for this write.
                            return;
                        }
                    }

                    // Reached for every other write, including all writes made before
                    // registration.
                    commandQueue.completeCommand(new WriteCharacteristic(gatt,
                            BluetoothLeService.findServiceUuid(uuid),
                            uuid,
                            null));
                }
            });
        }


        @Override
        public void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, int status)
        {
            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The status argument is not checked; the rssi value is used as delivered.
                    TagConnection.this.gatt = gatt;

                    if(!registered) {
                        // For an unregistered tag the queued ReadRssi is not completed here.
                        LOG.error(TAG, "[%s] FindMateTag not registered, distance box operation forbidden", address);
                    }
                    else {

                        // Completed before the value is used, so the tracker can queue its next
                        // operation right away.
                        TagConnection.this.commandQueue.completeCommand(new ReadRssi(gatt));

                        if (TagConnection.this.tagProfile instanceof RangeTracker) {

                            ErrorNotifier.notifyRssi(address, rssi);
                            TagConnection.this.tagProfile.processValue(rssi);
                        }
                        else if (TagConnection.this.tagProfile instanceof DistanceEstimator) {

                            ErrorNotifier.notifyRssi(address, rssi);
                            TagConnection.this.tagProfile.processValue(rssi);
                        }
                        else {

                            int rssiAbs = Math.abs(rssi);
                            // 86,400,000 ms is one day, so this is the UTC time of day in
                            // milliseconds. It stays below 2^31 and fits a signed int.
                            int timestamp = (int)(System.currentTimeMillis() % 86400000L);

                            // time of day in ms (little endian), followed by the absolute RSSI
                            byte[] pingPayload = new byte[]{
                                    (byte)(timestamp & 0xff),
                                    (byte)((timestamp >> 8) & 0xff),
                                    (byte)((timestamp >> 16) & 0xff),
                                    (byte)((timestamp >> 24) & 0xff),
                                    (byte)(rssiAbs & 0xff),
                                    0};

                            // Payload layout: bytes 0 to 3 hold the time of day, least significant
                            // byte first; byte 4 holds the absolute RSSI; byte 5 is 0. Example:
                            // -70 dBm puts 70 in byte 4.
                            WriteCharacteristic wc = new WriteCharacteristic(gatt,
                                    BluetoothLeService.commandServiceUuid,
                                    BluetoothLeService.pingCharacteristicUuid,
                                    pingPayload)
                            {
                                @Override
                                public void onComplete()
                                {
                                    LOG.error(TAG, "[%s] Failed to send PING");
                                }
                            };

                            ((StepSmoother) TagConnection.this.tagProfile).setLastTimestamp(System.currentTimeMillis());

                            // The smoother gets its timestamp from a second clock read, just
                            // before the ping is queued.
                            TagConnection.this.commandQueue.add(wc);
                        }
                    }

                }
            });
        }
    }
}
