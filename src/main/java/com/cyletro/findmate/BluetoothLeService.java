/*
 * Runs as an Android bound service that scans for Bluetooth LE tags, keeps a registry of tag
 * connections and forwards client commands to them. Most work goes through one background
 * HandlerThread: scan results, GATT broadcasts, logging changes, delayed reconnects and the
 * periodic scan restart all run there, while adapter-state and start-scan broadcasts arrive on the
 * main thread. Clients bind through LocalBinder and call setRegisteredDevices to load known tags.
 * Each later command passes a DeviceLookup check and is then sent to the device that lookup
 * selected. A static UUID table maps each known characteristic to its owning GATT service. A
 * persisted random 48-bit ID is loaded into deviceIdBytes after creation, and the logging type and
 * file flag are kept in shared preferences and applied by swapping the static loggers of many
 * classes at once.
 */
package com.cyletro.findmate;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.SystemClock;

import com.cyletro.findmate.battery.BatteryMonitor;
import com.cyletro.findmate.gatt.EnableNotification;
import com.cyletro.findmate.gatt.ReadCharacteristic;
import com.cyletro.findmate.gatt.ReadRssi;
import com.cyletro.findmate.gatt.WriteCharacteristic;
import com.cyletro.findmate.logging.DebugLogger;
import com.cyletro.findmate.logging.LogLevels;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.NoOpLogger;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothLeService extends Service {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    /**
     * All service and characteristic UUIDs share every group except the third; the static table
     * below, not the digit pattern, decides which service each characteristic belongs to.
     */
    public final static UUID configurationServiceUuid = UUID.fromString("cb969d3b-7597-a000-aae8-6cf953908027");
    public final static UUID antiTheftCharacteristicUuid = UUID.fromString("cb969d3b-7597-a002-aae8-6cf953908027");
    public final static UUID volumeProfileCharacteristicUuid = UUID.fromString("cb969d3b-7597-a003-aae8-6cf953908027");
    public final static UUID alarmProfileCharacteristicUuid = UUID.fromString("cb969d3b-7597-a004-aae8-6cf953908027");

    public final static UUID commandServiceUuid = UUID.fromString("cb969d3b-7597-b000-aae8-6cf953908027");
    public final static UUID alarmCharacteristicUuid = UUID.fromString("cb969d3b-7597-b001-aae8-6cf953908027");
    public final static UUID locateSmartphoneCharacteristicUuid = UUID.fromString("cb969d3b-7597-b004-aae8-6cf953908027");
    public final static UUID pingCharacteristicUuid = UUID.fromString("cb969d3b-7597-b002-aae8-6cf953908027");
    public final static UUID pongCharacteristicUuid = UUID.fromString("cb969d3b-7597-b003-aae8-6cf953908027");

    public final static UUID registeringServiceUuid = UUID.fromString("cb969d3b-7597-abc0-aae8-6cf953908027");
    public final static UUID registerStateCharacteristicUuid = UUID.fromString("cb969d3b-7597-abc1-aae8-6cf953908027");
    public final static UUID registerCmdCharacteristicUuid = UUID.fromString("cb969d3b-7597-abc2-aae8-6cf953908027");
    public final static UUID registerPhoneIdCharacteristicUuid = UUID.fromString("cb969d3b-7597-abc3-aae8-6cf953908027");

    public final static UUID dataServiceUuid = UUID.fromString("cb969d3b-7597-c000-aae8-6cf953908027");
    public final static UUID batteryLevelCharacteristicUuid = UUID.fromString("cb969d3b-7597-c001-aae8-6cf953908027");
    public final static UUID tagSoftwareVersionCharacteristicUuid = UUID.fromString("cb969d3b-7597-a005-aae8-6cf953908027");
    public final static UUID intervalNormalZoneCharacteristicUuid = UUID.fromString("cb969d3b-7597-a006-aae8-6cf953908027");
    public final static UUID intervalOutOfConnectionCharacteristicUuid = UUID.fromString("cb969d3b-7597-a007-aae8-6cf953908027");

    /**
     * Static and null until onCreate runs; onStartCommand assigns it again.
     */
    public static Context appContext = null;
    /**
     * Six bytes built by loadDeviceId in a task posted from onCreate, so it is still null for any
     * reader that runs before that task has finished on the handler thread.
     */
    public static byte[] deviceIdBytes = null;
    /**
     * Starts as a debug logger and is replaced by applyLogType once the saved logging settings are
     * read on the handler thread.
     */
    static Logger2 log = new DebugLogger();

    /**
     * One table entry. Service entries have a null characteristic UUID, characteristic entries
     * carry both UUIDs, and the name is only used for log output through toString.
     */
    static class GattEntry {
        private UUID serviceUuid;
        private UUID characteristicUuid;
        private String name;

        GattEntry(UUID serviceUuid, UUID characteristicUuid, String name) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.name = name;
        }

        public UUID getServiceUuid() {
            return serviceUuid;
        }

        public UUID getCharacteristicUuid() {
            return characteristicUuid;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Keyed by the entry's own UUID, so services and characteristics share one map; every key put
     * below is distinct, so no entry overwrites another.
     */
    public static final Map<UUID, GattEntry> serviceInfoByUuid;
    static {
        serviceInfoByUuid = new HashMap<>();

        // Configuration.
        serviceInfoByUuid.put(configurationServiceUuid, new GattEntry(configurationServiceUuid, null, "CONFIGURATION_SERVICE"));
        serviceInfoByUuid.put(antiTheftCharacteristicUuid, new GattEntry(configurationServiceUuid, antiTheftCharacteristicUuid, "ANTI_THEFT_MODE"));
        serviceInfoByUuid.put(volumeProfileCharacteristicUuid, new GattEntry(configurationServiceUuid, volumeProfileCharacteristicUuid, "VOLUME_PROFILE"));
        serviceInfoByUuid.put(alarmProfileCharacteristicUuid, new GattEntry(configurationServiceUuid, alarmProfileCharacteristicUuid, "ALARM_PROFILE"));
        serviceInfoByUuid.put(tagSoftwareVersionCharacteristicUuid, new GattEntry(configurationServiceUuid, tagSoftwareVersionCharacteristicUuid, "TAG_SOFTWARE_VERSION"));
        serviceInfoByUuid.put(intervalNormalZoneCharacteristicUuid, new GattEntry(configurationServiceUuid, intervalNormalZoneCharacteristicUuid, "INTERVAL_NORMAL_ZONE"));
        serviceInfoByUuid.put(intervalOutOfConnectionCharacteristicUuid, new GattEntry(configurationServiceUuid, intervalOutOfConnectionCharacteristicUuid, "INTERVAL_OUT_OF_CONNECTION"));

        // Command
        serviceInfoByUuid.put(commandServiceUuid, new GattEntry(commandServiceUuid, null, "COMMAND_SERVICE"));
        serviceInfoByUuid.put(alarmCharacteristicUuid , new GattEntry(commandServiceUuid, alarmCharacteristicUuid , "ALARM"));
        serviceInfoByUuid.put(locateSmartphoneCharacteristicUuid , new GattEntry(commandServiceUuid, locateSmartphoneCharacteristicUuid , "LOCATE_SMARTPHONE"));
        serviceInfoByUuid.put(pingCharacteristicUuid, new GattEntry(commandServiceUuid, pingCharacteristicUuid, "PING"));
        serviceInfoByUuid.put(pongCharacteristicUuid, new GattEntry(commandServiceUuid, pongCharacteristicUuid, "PONG"));

        // Registering
        serviceInfoByUuid.put(registeringServiceUuid, new GattEntry(registeringServiceUuid, null, "REGISTERING_SERVICE"));
        serviceInfoByUuid.put(registerStateCharacteristicUuid, new GattEntry(registeringServiceUuid, registerStateCharacteristicUuid, "REGISTER_STATE"));
        serviceInfoByUuid.put(registerCmdCharacteristicUuid, new GattEntry(registeringServiceUuid, registerCmdCharacteristicUuid, "REGISTER_CMD"));
        serviceInfoByUuid.put(registerPhoneIdCharacteristicUuid, new GattEntry(registeringServiceUuid, registerPhoneIdCharacteristicUuid, "REGISTER_PHONEID"));

        // Data
        serviceInfoByUuid.put(dataServiceUuid, new GattEntry(dataServiceUuid, null, "DATA_SERVICE"));
        serviceInfoByUuid.put(batteryLevelCharacteristicUuid, new GattEntry(dataServiceUuid, batteryLevelCharacteristicUuid, "BATTERY_LEVEL"));
    }

    /**
     * Scans all entries instead of calling get, because the match is on the entry's characteristic
     * UUID and service entries, whose characteristic is null, must be skipped. For example,
     * pingCharacteristicUuid matches the PING entry and returns commandServiceUuid. A service UUID
     * or an unknown UUID matches nothing: a warning is logged, naming the entry when the map has
     * one under that key, and null is returned.
     */
    public static UUID findServiceUuid(UUID characteristicUuid) {
        for (UUID uuid : serviceInfoByUuid.keySet()) {
            GattEntry entry = serviceInfoByUuid.get(uuid);
            UUID serviceUuid = entry.getCharacteristicUuid();
            if (serviceUuid != null) {
                if (serviceUuid.equals(characteristicUuid)) {
                    return entry.getServiceUuid();
                }
            }
        }
        GattEntry unknownEntry = serviceInfoByUuid.get(characteristicUuid);
        log.warn(TAG, "Service not found for characteristic "
                + (unknownEntry != null ? unknownEntry.toString() : String.valueOf(characteristicUuid)));
        return null;
    }

    // Private data.
    private volatile boolean scanning = false;
    /**
     * Set once setRegisteredDevices succeeds and never reset, so later calls on the same service
     * instance do nothing.
     */
    private boolean devicesRegistered = false;
    private final IBinder binder = new LocalBinder();
    private BluetoothManager bluetoothManager = null;
    /**
     * onCreate creates only one of leScanCallback and scanCallback, chosen by API level; the other
     * stays null, and the scan methods choose by the same SDK check.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = null;
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    private ScanCallback scanCallback = null;
    /**
     * Receives the library actions listed in createEventFilter on the handler thread;
     * dispatchAction swaps its listener.
     */
    private FindMateGattUpdateReceiver gattUpdateReceiver = null;
    /**
     * Self-reposting periodic restart that startLeScan2 creates on every start and stopLeScan2
     * cancels.
     */
    private Runnable restartScanTask = null;

    // Logging
    private int logType = 3;
    /**
     * logType 3 and file logging off are the fallbacks when no preferences are stored. Both fields
     * are read and written only inside tasks posted to the handler thread.
     */
    private boolean writeLogsToFile = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Save reference to app context.
        appContext = getApplicationContext();

        // Background thread for BLE work.
        handlerThread = new HandlerThread("HandlerThread");
        // Started before the Handler is built, because the looper exists only on a started thread;
        // every later post in this class relies on this handler.
        handlerThread.start();
        handler  = new Handler(handlerThread.getLooper());

        // Register for GATT broadcasts, delivered on the background handler.
        gattUpdateReceiver = new FindMateGattUpdateReceiver();
        // Passing the handler makes this receiver's onReceive run on the background thread, not on
        // the main thread.
        appContext.registerReceiver(gattUpdateReceiver,
                createEventFilter(),
                null,
                handler);

        // Use the built-in bluetooth adapter.
        bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);

        // Monitor changes in the adapter's state.
        appContext.registerReceiver(bluetoothStateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // Register for internal messages.
        appContext.registerReceiver(startScanReceiver,
                new IntentFilter("com.cyletro.findmate.INTERNAL_ACTION_START_SCANNING"));

        // Scan callback for the platform's scan API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ModernScanCallback uses the BluetoothLeScanner API from API 23; older devices use
            // the adapter's legacy startLeScan callback.
            scanCallback = new ModernScanCallback();
        } else {
            leScanCallback = new LegacyScanCallback();
        }

        // Its task is posted before the one below, so the saved logger choice is applied before
        // the startup message is logged.
        loadLoggingSettings();

        handler.post(new Runnable() {
            @Override
            public void run() {
                String libVersion = getString(R.string.lib_version);
                String buildDate = getString(R.string.build_date);
                log.info(TAG, "onCreate(): FindMate library v%s, build %s", libVersion, buildDate);
                // Runs off the main thread because loadDeviceId may commit a new ID to shared
                // preferences synchronously.
                deviceIdBytes = loadDeviceId();
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.debug(TAG, "onStartCommand()");

        // Save a reference to the global application context.
        appContext = getApplicationContext();

        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // builds the thread, receivers and callbacks again and devicesRegistered starts false.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        log.debug(TAG, "onBind()");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log.debug(TAG, "onUnbind()");

        // Stop the scan and notify the device registry.
        stopAndDisconnect();

        // The Service default returns false, so onRebind is not requested for later binds.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Order matters here. Scanning stops and devices are dropped while the handler thread
        // still runs, then the receivers are unregistered so no broadcast posts to a quitting
        // handler, and only then does the thread quit; quitSafely runs messages already due and
        // drops delayed ones.
        log.debug(TAG, "onDestroy()");

        // First, stop scanning and disconnect devices.
        stopAndDisconnect();

        // Then clear registered devices.
        clearRegisteredDevices();

        // Unregister receivers.
        appContext.unregisterReceiver(gattUpdateReceiver);
        appContext.unregisterReceiver(bluetoothStateReceiver);
        appContext.unregisterReceiver(startScanReceiver);

        // Stop the background thread started in onCreate.
        handlerThread.quitSafely();

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Unlike onDestroy, the receivers and handler thread stay alive, but with the registry
        // cleared a later STATE_ON finds no devices to connect.
        log.debug(TAG, "onTaskRemoved()");

        // First, stop scanning and disconnect devices.
        stopAndDisconnect();

        // Then release registered devices.
        clearRegisteredDevices();

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Requires onCreate to have run, since gattUpdateReceiver is created there.
     */
    void dispatchAction(BleListener newListener) {
        gattUpdateReceiver.setListener(newListener);
    }

    void clearBluetoothState() {
        ErrorNotifier.clear();
    }

    /// <summary>
    /// Starts scanning for new devices
    /// </summary>
    /// <returns>Whether scanning is active</returns>
    public boolean startScanning() {
        // Scan for new devices.
        startLeScan2();

        // Return whether scanning is active.
        return scanning;
    }

    /// <summary>
    /// Stops the current scan and disconnects all devices.
    /// </summary>
    public void stopAndDisconnect() {
        // Stopping first makes scanning false, so onDeviceScanned posts no new work while the
        // registry is pruned; results already posted still run.
        stopLeScan2();

        // Disconnect all devices.
        DeviceRegistry.removeDisconnected();
    }

    /// <summary>
    /// Sets the list of devices to be registered.
    /// </summary>
    /// <param name="macs">Collection of MAC addresses of devices to be registered</param>
    public void setRegisteredDevices(ArrayList<String> macs) {
        // The registry is filled once per service instance; if registerDevices returns false the
        // flag stays clear and a later call tries again. When the adapter is off nothing connects
        // now, and the STATE_ON branch of bluetoothStateReceiver connects the registered devices
        // two seconds after Bluetooth comes on.
        if (!devicesRegistered) {
            log.debug(TAG, "setRegisteredDevices");
            if (DeviceRegistry.registerDevices(macs, bluetoothManager, handlerThread)) {
                devicesRegistered = true;

                // Connect the registered devices.
                if (bluetoothManager.getAdapter().isEnabled()) {
                    connectRegisteredDevices();
                } else {
                    log.info(TAG, "Bluetooth adapter is off. Please turn on bluetooth.");
                }
            }

        }
    }

    /// <summary>
    /// Gets the current list of registered devices
    /// </summary>
    /// <returns>List of device addresses</returns>
    public ArrayList<String> getRegisteredDevices() {
        return DeviceRegistry.getConnectedAddresses();
    }

    /// <summary>
    /// Attempt to reconnect to a certain device
    /// </summary>
    /// <param name="deviceAddress">Device MAC address</param>
    /// <returns>Whether reconnection was successful</returns>
    public boolean reconnectToTag2(String deviceAddress) {
        boolean result = false;

        // validateAddress returns null when the address passes, and getCurrentDevice then returns
        // the device that lookup selected; for an address that fails, result stays false and
        // nothing is reconnected.
        if (DeviceLookup.validateAddress(deviceAddress) == null) {
            // Reconnect the device.
            result = DeviceLookup.getCurrentDevice().reconnect();
        } else {
            log.error(TAG, "[%s] reconnectToTag() : Not found in Registered List", deviceAddress);
        }

        return result;
    }

    /// <summary>
    /// Deregisters a tag.
    /// </summary>
    /// <param name="deviceAddress">Device MAC address</param>
    public void deregisterDevice2(String deviceAddress) {
        // Same lookup pattern as reconnectToTag2; a failed lookup only logs.
        if (DeviceLookup.validateAddress(deviceAddress) == null) {
            // Deregister the device.
            DeviceLookup.getCurrentDevice().deregister();
        } else {
            log.error(TAG, "[%s] deregisterDevice() : Not found in Registered List", deviceAddress);
        }
    }

    /// <summary>
    /// Sets the profile of the tag device
    /// </summary>
    /// <param name="deviceAddress">Device address</param>
    /// <param name="profile">Profile to be applied</param>
    /// <returns>Result of the operation</returns>
    public CommandResult setProfile(String deviceAddress, BleServiceClient.Profile profile) {
        // Returns null on success and a CommandResult only on failure.
        CommandResult result = null;

        // A null profile is rejected before any lookup. A non-null check result is replaced by
        // DeviceLookup.getLastError, so the caller receives the lookup's stored error. On success
        // the profile's zero-based ordinal is sent, so the third constant goes out as 2 and
        // reordering the Profile constants changes what the tag receives.
        if (profile == null) {
            result = new CommandResult(CommandResult.ErrorCode2.INCORRECT_PARAMETER, deviceAddress + " null profile");
        } else if (null != (result = DeviceLookup.checkDeviceConnected(deviceAddress))) {
            // Something went wrong. Pass the error backwards.
            result = DeviceLookup.getLastError();
        } else {
            // The profile is sent as its ordinal.
            DeviceLookup.getCurrentDevice().startAlarm(profile.ordinal());
        }

        return result;
    }

    /// <summary>
    /// Stops the alarm from sounding.
    /// </summary>
    /// <param name="deviceAddress">Device address</param>
    /// <returns>Result of the operation</returns>
    public CommandResult stopAlarm(String deviceAddress) {
        CommandResult result = null;
        // Same pattern as setProfile: null means the device passed checkDeviceConnected and the
        // call was made.
        if (null != (result = DeviceLookup.checkDeviceConnected(deviceAddress))) {
            // Something went wrong. Pass the error backwards.
            result = DeviceLookup.getLastError();
        } else {
            DeviceLookup.getCurrentDevice().stopAlarm();
        }

        return result;
    }

    /// <summary>
    /// Reads the battery state.
    /// </summary>
    /// <param name="deviceAddress">Device address</param>
    /// <returns>Result of the operation</returns>
    public CommandResult readBatteryState(String deviceAddress) {
        CommandResult result = null;

        // Null on success; on failure the lookup's last error is returned.
        if (null != (result = DeviceLookup.checkDeviceConnected(deviceAddress))) {
            // Something went wrong. Pass the error backwards.
            result = DeviceLookup.getLastError();
        } else {
            DeviceLookup.getCurrentDevice().readBatteryState();
        }

        return result;
    }

    /// <summary>
    /// Starts sending locate smartphone commands.
    /// </summary>
    /// <param name="deviceAddress">Device address</param>
    /// <returns>Result of the operation</returns>
    public CommandResult startLocating(String deviceAddress) {
        CommandResult result = null;

        // Checked with validateAddress, not with checkDeviceConnected as the other device commands
        // are.
        if (null != (result = DeviceLookup.validateAddress(deviceAddress))) {
            // Something went wrong. Pass the error backwards.
            result = DeviceLookup.getLastError();
        } else {
            DeviceLookup.getCurrentDevice().readState();
        }

        return result;
    }

    /// <summary>
    /// Stops sending locate smartphone commands.
    /// </summary>
    /// <param name="deviceAddress">Device address</param>
    /// <returns>Result of the operation</returns>
    public CommandResult stopLocating(String deviceAddress) {
        CommandResult result = null;

        // Null on success; on failure the lookup's last error is returned.
        if (null != (result = DeviceLookup.checkDeviceConnected(deviceAddress))) {
            // Something went wrong. Pass the error backwards.
            result = DeviceLookup.getLastError();
        } else {
            DeviceLookup.getCurrentDevice().readTagSoftwareVersion();
        }

        return result;
    }

    /// <summary>
    /// Changes the logging configuration.
    /// </summary>
    /// <param name="newLogType">Logging level / type</param>
    /// <param name="newWriteLogs">Whether logs are written to file</param>
    public void changeLogging2(final int newLogType, final boolean newWriteLogs) {
        // Posted to the handler so logType and writeLogsToFile are touched only on the thread that
        // loadLoggingSettings also uses; the caller returns before the change takes effect.
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean changed = false;

                if (logType != newLogType) {
                    logType = newLogType;
                    changed = true;
                }

                if (writeLogsToFile != newWriteLogs) {
                    writeLogsToFile = newWriteLogs;
                    changed = true;
                }

                // Nothing is saved or reapplied when both values match the current ones. Example:
                // with current values 3 and false, a call with (2, true) saves lt=2 and wtf=true
                // and switches every logger to the debug set.
                if (changed) {
                    log.info(TAG, "changeLogging() : new mLogType=%s, new mWriteLogsToFile=%s",
                            LogLevels.levelName(logType),
                            writeLogsToFile ? "true" : "false");

                    // Save to settings.
                    SharedPreferences settings =
                            appContext.getSharedPreferences("findmate_lib_pref", 0);
                    SharedPreferences.Editor editor = settings.edit();
                    // The removes and puts of the same keys are in one editor, so only the new
                    // values end up stored; commit writes synchronously, here on the background
                    // thread.
                    editor.remove("lt");
                    editor.remove("wtf");
                    editor.putInt("lt", logType);
                    editor.putBoolean("wtf", writeLogsToFile);
                    editor.commit();

                    // Set the right logging levels.
                    applyLogType();
                }
            }
        });
    }

    // Detects if Bluetooth is enabled/disabled.
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The 100000 default matches no case, so a broadcast without the extra falls through
            // the switch, as do the transitional turning-on and turning-off states. This receiver
            // was registered without a handler, so it runs on the main thread.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    100000);
            switch(state) {
                // Reconnection is posted with a 2000 ms delay on the handler thread, so this
                // broadcast returns at once; connectRegisteredDevices then reconnects only devices
                // that are not in range.
                case BluetoothAdapter.STATE_ON:
                    // Enable notifications.
                    ErrorNotifier.setEnabled(true);

                    // Wait two seconds before connecting.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reconnect to Registered devices.
                            connectRegisteredDevices();
                        }
                    }, 2000);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // Tell each registered device, then disable notifications.
                    int actualConnections = DeviceRegistry.getDevices().size();
                    if (actualConnections > 0) {
                        for (int i = 0; i < actualConnections; i++) {
                            DeviceRegistry.getDevices().get(i).handleBluetoothOff();
                        }
                    }
                    // Notifications are disabled only after every device has been told that
                    // Bluetooth is off. The devices handle it on the handler thread, so this
                    // follows them there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ErrorNotifier.setEnabled(false);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Only the internal start action is registered for this receiver, and nothing in this class
     * sends it. A scan stopped by onDeviceScanned resumes only through this broadcast or
     * startScanning.
     */
    private BroadcastReceiver startScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.cyletro.findmate.INTERNAL_ACTION_START_SCANNING")) {
                startLeScan2();
            }
        }
    };

    /// <summary>
    /// Called when a new device is scanned. A "BMW FMT" device that is not yet in the
    /// registry is added and connected; other devices are only logged.
    /// </summary>
    /// <param name="device">Scanned Bluetooth Device object</param>
    /// <param name="deviceName">Device name</param>
    private void onDeviceScanned(final BluetoothDevice device, final String deviceName) {
        // The scanning check runs on the scan callback's thread and drops results that arrive
        // after a stop. Accepted results are handled one at a time on the handler thread, so two
        // results for the same new tag cannot both pass containsDevice before addDevice runs.
        if (scanning) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Names are checked in this order. A case-insensitive exact match to the name
                    // used by filterFM1 is only logged. A name containing the name used by
                    // filterFMT may become a new tag. Anything else, including a null name, is
                    // logged as wrong.
                    if (deviceName != null && deviceName.equalsIgnoreCase("BMW FM1")) {
                        log.debug(TAG, "Scanned [%s] Connected with other phone! Press the button and wait.", device.getAddress());
                    } else if ((deviceName != null) && deviceName.contains("BMW FMT")) {
                        // A known address is ignored. An unknown one stops the scan, blocks the
                        // handler thread for 250 ms, and is then added to the registry and
                        // connected with no delay. Scanning is not restarted here.
                        if (DeviceRegistry.containsDevice(device.getAddress())) {
                            log.debug(TAG, "Scanned [%s] Ignore device because exist on Tag list", device.getAddress());
                        } else {
                            // Stop scanning before adding a new device to the list.
                            stopLeScan2();

                            // Short pause after stopping the scan.
                            SystemClock.sleep(250);

                            // Create the new tag connection object, then add to list.
                            TagConnection tagInfo = new TagConnection(bluetoothManager, device.getAddress(), handlerThread);
                            log.info(TAG, "Found new device %s", tagInfo.getAddress());
                            DeviceRegistry.addDevice(tagInfo);

                            // Start connecting without delay.
                            tagInfo.connectDelayed(false, 0);
                        }
                    } else {
                        log.debug(TAG, "Scanned [%s %s] Wrong device name", device.getAddress(), deviceName);
                    }
                }
            });
        }
    }

    /// <summary>
    /// Connects all registered devices.
    /// </summary>
    private void connectRegisteredDevices() {
        // Locks on DeviceRegistry.class while reading the list size and its entries by index.
        synchronized (DeviceRegistry.class) {
            int connectionCount = DeviceRegistry.getDevices().size();
            if (connectionCount > 0) {
                TagConnection mainDevice = DeviceRegistry.getDevices().get(0);
                // Devices already in range are left alone; the rest are disconnected intentionally
                // first and then connected again.
                if (!mainDevice.isInRange()) {
                    log.info(TAG, "Connect to " + connectionCount + " registered device(s)");
                    mainDevice.disconnectIntentionally();
                    mainDevice.connectDelayed(false, 0);
                }
                // Stagger the remaining connections by 500 ms each.
                int i = 1;
                // i advances for every position even when a device is skipped, so each delay
                // follows its list position. With three devices, the third, if out of range,
                // reconnects after 2 * 500 = 1000 ms, and the first goes at 0 ms.
                for (int j = 1; j < connectionCount; j++) {
                    if (!DeviceRegistry.getDevices().get(j).isInRange()) {
                        DeviceRegistry.getDevices().get(j).disconnectIntentionally();
                        DeviceRegistry.getDevices().get(j).connectDelayed(false, i * 500);
                    }
                    i++;
                }
            } else {
                log.info(TAG, "No registered devices to connect");
            }
        }
    }

    // Scan callback for API 23 and above.
    @TargetApi(23)
    class ModernScanCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // getName may return null, which onDeviceScanned treats as a wrong name.
            onDeviceScanned(result.getDevice(), result.getDevice().getName());
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Only logged and reported through ErrorNotifier; the scanning flag is not changed
            // here.
            log.error(TAG, "onScanFailed : errorCode = " + errorCode);
            ErrorNotifier.notifyScanError();
        }
    }

    /**
     * Used below API 23; the RSSI and scan record are not read.
     */
    class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            onDeviceScanned(device, device.getName());
        }
    }

    // Actions handled by the GATT update receiver.
    private IntentFilter createEventFilter() {
        // Only these library actions reach gattUpdateReceiver; adapter state and the internal
        // start action have their own receivers.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cyletro.findmate.ACTION_TAG_REGISTERED");
        intentFilter.addAction("com.cyletro.findmate.ACTION_TAG_UNREGISTERED");
        intentFilter.addAction("com.cyletro.findmate.ACTION_LOCATE_REQUEST");
        intentFilter.addAction("com.cyletro.findmate.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.cyletro.findmate.ACTION_SCANNING_ERROR");
        intentFilter.addAction("com.cyletro.findmate.ACTION_FILTER_PARAMETERS");
        intentFilter.addAction("com.cyletro.findmate.ACTION_BT_STATE_CHANGED");
        intentFilter.addAction("com.cyletro.findmate.ACTION_SERVICE_READY");
        return intentFilter;
    }

    // LocalBinder extends the Binder class, and provides a method to return an instance
    // of the BluetoothLeService, so that bound clients can call its public methods.
    public class LocalBinder extends Binder {
        /**
         * Package-private, so only code in this package can get the service object from a bound
         * binder.
         */
        BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    /// <summary>
    /// Loads the stored 6-byte device ID, creating and storing a random one first if none exists.
    /// </summary>
    /// <returns>byte[] to assist in registering a device</returns>
    private byte[] loadDeviceId() {
        final String PREFS_NAME = "CsgVVSpEMVlRXgo";
        final String DEVICE_ID_PREFS_KEY = "yeSYma";

        byte[] bytes = null;
        long macAsLong = 0;

        // First check for a saved device ID.
        SharedPreferences settings =
                getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        // -1 marks that no ID has been stored yet.
        long defaultId = -1;
        macAsLong = settings.getLong(DEVICE_ID_PREFS_KEY, defaultId);

        // If no ID has yet been set up, create one and save it.
        if (macAsLong == defaultId) {
            // Random 48-bit ID.
            UUID uniqueId = UUID.randomUUID();
            // The mask keeps the low 48 bits of the UUID's most significant half, so the ID is
            // non-negative and below 2^48.
            macAsLong = uniqueId.getMostSignificantBits() & 0x0FFFFFFFFFFFFL;
            // Only the XORed form is persisted; the plain value stays in macAsLong for the byte
            // conversion below.
            long macToSave = xorWithKey(macAsLong);
            // Save the new ID.
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(DEVICE_ID_PREFS_KEY, macToSave);
            editor.commit();
        } else {
            // XORs the stored value with the same key, so both branches reach the byte conversion
            // with the plain ID.
            macAsLong = xorWithKey(macAsLong);
        }

        // Convert the ID to a byte array, least significant byte first.
        bytes = new byte[6];
        int i = 0;
        // Example: an ID of 0x0A0B0C0D0E0F yields the bytes 0F, 0E, 0D, 0C, 0B, 0A; any bits above
        // bit 47 are dropped.
        bytes[i++] = (byte) (macAsLong & 0xFF);
        bytes[i++] = (byte) ((macAsLong >> 8) & 0xFF);
        bytes[i++] = (byte) ((macAsLong >> 16) & 0xFF);
        bytes[i++] = (byte) ((macAsLong >> 24) & 0xFF);
        bytes[i++] = (byte) ((macAsLong >> 32) & 0xFF);
        bytes[i++] = (byte) ((macAsLong >> 40) & 0xFF);

        return bytes;
    }

    /**
     * Builds the result one byte at a time. mask picks byte i of the input, and key byte i is
     * shifted left by 8*i into the same position before the XOR, since the shift binds tighter
     * than ^. The OR then collects the six bytes. The first six key bytes are used, so the key
     * must have at least six. loadDeviceId calls this both before saving and after reading.
     */
    private long xorWithKey(long macAsLong) {
        final byte[] RIBSD = "2Duyj8".getBytes();
        long dead = 0;
        long mask = 0xFF;

        // XOR the lower six bytes of the ID with a fixed key.
        for (int i = 0; i < 6; i++) {
            dead |= ((macAsLong & mask) ^ (long)RIBSD[i] << i*8);
            mask = mask << 8;
        }

        return dead;
    }

    /// <summary>
    /// Clears the device registry of devices.
    /// </summary>
    private void clearRegisteredDevices() {
        // Called after stopAndDisconnect in onDestroy and onTaskRemoved, so the scan has already
        // stopped when the registry is emptied.
        DeviceRegistry.clearDevices();
    }

    /**
     * Replaces the static logger of each listed class in one pass. 0 silences all of them, 1 uses
     * release loggers, 2 uses debug loggers, and 3 uses release loggers but silences ReadRssi,
     * CommandQueue and RangeTracker. Any other value leaves every logger as it was. Cases 1 to 3
     * also set the static enabled flag of the chosen logger class from writeLogsToFile, and case 0
     * leaves those flags alone.
     */
    private void applyLogType() {
        switch (logType) {
            case 0:
                BatteryMonitor.LOG = new NoOpLogger();
                EnableNotification.LOG = new NoOpLogger();
                ReadCharacteristic.LOG = new NoOpLogger();
                ReadRssi.LOG = new NoOpLogger();
                WriteCharacteristic.LOG = new NoOpLogger();

                BaseDistanceCalculator.logger = new NoOpLogger();
                BluetoothLeService.log = new NoOpLogger();
                CommandQueue.logger = new NoOpLogger();
                BluetoothLeService.log = new NoOpLogger();
                TagConnection.LOG = new NoOpLogger();
                DeviceRegistry.logger = new NoOpLogger();
                RangeTracker.LOG2 = new NoOpLogger();
                FindMateGattUpdateReceiver.logger = new NoOpLogger();
                break;

            case 1:
                ReleaseLogger.enabled = writeLogsToFile;
                BatteryMonitor.LOG = new ReleaseLogger();
                EnableNotification.LOG = new ReleaseLogger();
                ReadCharacteristic.LOG = new ReleaseLogger();
                ReadRssi.LOG = new ReleaseLogger();
                WriteCharacteristic.LOG = new ReleaseLogger();

                BaseDistanceCalculator.logger = new ReleaseLogger();
                BluetoothLeService.log = new ReleaseLogger();
                CommandQueue.logger = new ReleaseLogger();
                BluetoothLeService.log = new ReleaseLogger();
                TagConnection.LOG = new ReleaseLogger();
                DeviceRegistry.logger = new ReleaseLogger();
                RangeTracker.LOG2 = new ReleaseLogger();
                FindMateGattUpdateReceiver.logger = new ReleaseLogger();
                break;

            case 2:
                DebugLogger.enabled = writeLogsToFile;
                BatteryMonitor.LOG = new DebugLogger();
                EnableNotification.LOG = new DebugLogger();
                ReadCharacteristic.LOG = new DebugLogger();
                ReadRssi.LOG = new DebugLogger();
                WriteCharacteristic.LOG = new DebugLogger();

                BaseDistanceCalculator.logger = new DebugLogger();
                BluetoothLeService.log = new DebugLogger();
                CommandQueue.logger = new DebugLogger();
                BluetoothLeService.log = new DebugLogger();
                TagConnection.LOG = new DebugLogger();
                DeviceRegistry.logger = new DebugLogger();
                RangeTracker.LOG2 = new DebugLogger();
                FindMateGattUpdateReceiver.logger = new DebugLogger();
                break;

            // This is the field's default value, so it applies when no preferences have been
            // saved.
            case 3:
                ReleaseLogger.enabled = writeLogsToFile;
                BatteryMonitor.LOG = new ReleaseLogger();
                EnableNotification.LOG = new ReleaseLogger();
                ReadCharacteristic.LOG = new ReleaseLogger();
                ReadRssi.LOG = new NoOpLogger();
                WriteCharacteristic.LOG = new ReleaseLogger();

                BaseDistanceCalculator.logger = new ReleaseLogger();
                BluetoothLeService.log = new ReleaseLogger();
                CommandQueue.logger = new NoOpLogger();
                BluetoothLeService.log = new ReleaseLogger();
                TagConnection.LOG = new ReleaseLogger();
                DeviceRegistry.logger = new ReleaseLogger();
                RangeTracker.LOG2 = new NoOpLogger();
                FindMateGattUpdateReceiver.logger = new ReleaseLogger();
                break;
        }
    }

    /**
     * The current field values serve as defaults, so without saved settings type 3 applies with
     * file logging off; the keys are the ones changeLogging2 writes.
     */
    private void loadLoggingSettings() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences settings =
                        appContext.getSharedPreferences("findmate_lib_pref", 0);
                logType = settings.getInt("lt", logType);
                writeLogsToFile = settings.getBoolean("wtf", writeLogsToFile);

                // Set the right logging levels.
                applyLogType();
                log.debug(TAG, "setupLogging(): mLogType=%s, mWriteLogsToFile=%s",
                        LogLevels.levelName(logType),
                        writeLogsToFile ? "true" : "false");
            }
        });
    }

    /**
     * Synchronized with startLeScan2 on the service instance, and scanning is volatile so
     * onDeviceScanned on the callback thread sees the latest value. With the adapter already off,
     * the platform stop call is skipped because the LE scanner is not available then, but the flag
     * is still cleared and the restart task cancelled. The restart task is removed before
     * stopScan, so a pending restart cannot follow the stop.
     */
    private synchronized void stopLeScan2() {
        if (scanning) {
            // Return early if Bluetooth has been powered down.
            if (!bluetoothManager.getAdapter().isEnabled()) {
                scanning  = false;
                if (restartScanTask != null) handler.removeCallbacks(restartScanTask);
                return;
            }

            log.debug(TAG, "stopScanImpl()");
            if (restartScanTask != null) handler.removeCallbacks(restartScanTask);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
            } else {
                bluetoothManager.getAdapter().stopLeScan(leScanCallback);
            }
            scanning = false;
        }
    }

    /**
     * Does nothing while already scanning, so repeated calls never stack restart tasks; with the
     * adapter off it returns with scanning false. On API 23 and above scanning is set true before
     * startScan, while the legacy path uses startLeScan's return value.
     */
    private synchronized void startLeScan2() {
        if (!scanning) {
            // Return early if Bluetooth has been powered down.
            if (!bluetoothManager.getAdapter().isEnabled()) {
                scanning  = false;
                return;
            }

            log.debug(TAG, "startScanImpl()");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Create filters for BLE device names we are interested in.
                ScanFilter filterFMT = new ScanFilter.Builder().setDeviceName("BMW FMT").build();
                ScanFilter filterFM1 = new ScanFilter.Builder().setDeviceName("BMW FM1").build();
                final ScanSettings settings = new ScanSettings.Builder()
                                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                                .build();
                final List<ScanFilter> filters = new ArrayList<>();
                filters.add(filterFMT);
                filters.add(filterFM1);
                scanning = true;
                bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(filters, settings, scanCallback);
                // The filters and settings are captured, so each restart reuses them. The task
                // stops and restarts the scan with a 250 ms pause that blocks the handler thread,
                // then reposts itself after 15 s. If the adapter is off, it calls stopLeScan2
                // instead, which clears the flag and cancels the task, and it does not repost.
                restartScanTask = new Runnable() {
                    @Override
                    public void run() {
                        // The scanner is unavailable while Bluetooth is off, so stop instead.
                        if (!bluetoothManager.getAdapter().isEnabled()) {
                            stopLeScan2();
                            return;
                        }
                        log.debug(TAG, "Restart ble scanning");
                        bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                        // Short pause between stopping and restarting the scan.
                        SystemClock.sleep(250);
                        bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(filters, settings, scanCallback);
                        handler.postDelayed(restartScanTask, 15000L);
                    }
                };
            } else {
                // Legacy path: scanning follows the boolean that startLeScan returns, and the
                // restart task below repeats the same stop, 250 ms pause and restart.
                scanning = bluetoothManager.getAdapter().startLeScan(leScanCallback);
                restartScanTask = new Runnable() {
                    @Override
                    public void run() {
                        log.debug(TAG, "Restart ble scanning");
                        bluetoothManager.getAdapter().stopLeScan(leScanCallback);
                        // Short pause between stopping and restarting the scan.
                        SystemClock.sleep(250);
                        bluetoothManager.getAdapter().startLeScan(leScanCallback);
                        // Reposts through the field, which holds this same task until the next
                        // startLeScan2 replaces it or stopLeScan2 removes it.
                        handler.postDelayed(restartScanTask, 15000L);
                    }
                };
            }
            // Restart the scan every 15 seconds.
            handler.postDelayed(restartScanTask, 15000L);
        }
    }
}
