/*
 * Base Application that ties the app to the A4A accessory link. configureA4A is left for a
 * subclass to call: it validates brand and app type, sets the SDK log level and registers the
 * attach and detach receivers, then initializes Connected. It also keeps the Bluetooth and USB
 * core services alive with repeating alarms and starts app discovery. Attach events start the
 * launcher apps and emit true on the a4aConnected relay, and detach emits false. Subscriptions
 * made in onCreate pass that relay on to the safety-screen relay and switch the Bluetooth service
 * between foreground and background mode.
 */
package de.torvatec.connected.lib.a4a;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.jakewharton.rxrelay2.Relay;
import com.sysalio.connected.AppType;
import com.sysalio.connected.CarBrand;
import com.sysalio.connected.Connected;
import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.core.services.accessory.BtService;
import com.sysalio.connected.core.services.accessory.UsbService;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.third_party.common.A4ADiscoveryBroadcasts;
import de.torvatec.connected.lib.a4a.third_party.services.A4AAppDiscoveryJobService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.background_tracker.AppBackgroundTracker;
import de.torvatec.connected.lib.common.background_tracker.AppBgState;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.A4AConnectionTypeException;
import de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4ANotificationProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class providing helper methods for the A4A connection.
 * <br/>This class also takes care of default broadcast receivers we currently have to take care of:
 * com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED and com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED.
 */
public abstract class BMWOneA4AApplication extends BaseApplication { // NOPMD

    /**
     * Package-visible so that both receivers log under the same "a4a" logger.
     */
    static final Logger LOGGER = LoggerFactory.getLogger("a4a");
    /**
     * Repeat period of the alarms that restart the Bluetooth and USB core services.
     */
    private static final long TEN_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(10);
    /**
     * Static, so the flag is shared by all instances of the class; it keeps a second configureA4A
     * call from registering the receivers again.
     */
    private static boolean broadcastsAreRegistered = false;

    /**
     * Interval between discovery broadcasts while the app is in the foreground.
     */
    private static final long A4A_DISCOVERY_FOREGROUND_INTERVAL = TimeUnit.MINUTES.toMillis(1);

    /**
     * Builds the notification the Bluetooth service shows while it is in foreground mode.
     */
    A4ANotificationProvider a4aNotificationProvider;

    /**
     * Stream of app states: each APP_FOREGROUND starts the foreground discovery loop, and any
     * other state cancels it.
     */
    rx.subjects.Subject<AppBgState, AppBgState> appBgStateTracker;

    /**
     * Receives every value of a4aConnected through the first subscription in
     * subscribeToA4AConnection.
     */
    com.jakewharton.rxrelay.Relay<Boolean, Boolean> a4aSafetyScreenShow;

    /**
     * Connection state, true on attach and false on detach; when it is null, emitA4AConnected and
     * emitA4ADisconnected switch the Bluetooth service directly instead.
     */
    Relay<Boolean> a4aConnected;

    /**
     * Created with the instance and bound to the looper of the creating thread; the foreground
     * discovery runnable reposts itself on it.
     */
    private Handler appDiscoveryHandler = new Handler();

    /**
     * Non-null once the Bluetooth keep-alive alarm is set; later calls then start the service
     * directly instead of setting another alarm.
     */
    private AlarmManager alarmManager;

    private AlarmManager usbAlarmManager;

    /**
     * Holds every subscription made here so that onTerminate can release them all with one
     * clear().
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    EventSender analyticsSender;

    /**
     * The same receiver objects must be passed to unregisterReceiver that were registered, so each
     * is created once per instance.
     */
    private final BroadcastReceiver accessoryAttachedReceiver = new AccessoryAttachedReceiver(this);

    private final BroadcastReceiver accessoryDetachedReceiver = new AccessoryDetachedReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before subscribeToA4AConnection, which reads a4aConnected and
        // a4aSafetyScreenShow.
        AppInjector.get().getAppComponent().inject(this);
        subscribeToA4AConnection();
    }

    @Override
    public void onTerminate() {
        unregisterAccessoryBroadcastReceivers();
        subscriptions.clear();
        super.onTerminate();
    }

    /**
     * Helper method for easy configuration of the A4A connected library.
     */
    protected void configureA4A(final CarBrand carBrand, final AppType appType,
            final String secret, final int loggingLevel) {

        // A null or invalid brand or app type throws a junit AssertionFailedError here, before
        // anything is registered or started.
        assertConfigurationIsValid(carBrand, appType);
        setupLoggerConfiguration(loggingLevel);
        registerAccessoryBroadcastReceivers();

        LOGGER.debug("A4A connected library initialization...");

        Connected.init(carBrand, secret, appType, this);

        LOGGER.debug("A4A connected library initialization done (SDK debug mode: " + Connected
                .isDebug() + ")");

        // The core services start only after Connected.init has returned.
        startConnectedCoreBluetoothService();
        startConnectedCoreUsbService();

        // Discovery runs three ways: one immediate round, a persisted periodic job, and a
        // one-minute loop while the app is in the foreground.
        fireA4AAppDiscoveryBroadcasts();
        scheduleA4AAppDiscoveryJob();
        scheduleA4AAppDiscoveryBroadcastsForForeground();
    }

    /**
     * Called from the attach receiver with the instance id from the broadcast.
     */
    final void sendA4AConnectedAnalytic(int instanceId) {
        try {
            // If the id cannot be mapped to a connection type, the exception is only logged and
            // the event still goes out with whatever type A4AConnectionData already holds.
            A4AConnectionData.setConnectionType(instanceId);
        } catch (A4AConnectionTypeException e) {
                LOGGER.debug("A4AConnectionTypeException", e);
        }

        // The event carries two pairs: whether the app is in the background right now, as "true"
        // or "false", and the name of the connection type.
        List<Pair<AnalyticsKey2, String>> pairs =
                Arrays.asList(
                        new Pair<>(AnalyticsKey2.BACKGROUND,
                                Boolean.toString(AppBackgroundTracker.getInstance().isInBackground())),
                        new Pair<>(AnalyticsKey2.A4A_CONNECTION_TYPE,
                                A4AConnectionData.getConnectionType().name()));
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CONNECTION_DETECTED, pairs);
    }

    final void emitA4AConnected() {
        LOGGER.debug("A4A is Connected");
        if (a4aConnected != null) {
            a4aConnected.accept(true);
        } else {
            switchBtServiceToForegroundMode();
        }
    }

    final void emitA4ADisconnected() {
        LOGGER.debug("A4A is Disconnected");
        if (a4aConnected != null) {
            a4aConnected.accept(false);
        } else {
            switchBtServiceToBackgroundMode();
        }
    }

    private void assertConfigurationIsValid(final CarBrand carBrand, final AppType appType) {
        // Rejects null and the catch-all CarBrand.ALL; the next line rejects a null or UNKNOWN app
        // type.
        junit.framework.Assert.assertTrue("brand is ALL or NULL!", (carBrand != null) && (carBrand != CarBrand.ALL));
        junit.framework.Assert.assertTrue("A4A AppType is UNKNOWN or NULL!", (appType != null) && (appType != AppType.UNKNOWN));
    }

    private void setupLoggerConfiguration(final int loggingLevel) {
        com.sysalio.connected.logger.Logger.setLevel(loggingLevel);
    }

    private void registerAccessoryBroadcastReceivers() {
        if (!broadcastsAreRegistered) {
            registerReceiver(accessoryAttachedReceiver,
                    new IntentFilter("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED"));
            registerReceiver(accessoryDetachedReceiver,
                    new IntentFilter("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_DETACHED"));
            broadcastsAreRegistered = true;
        }
    }

    private void unregisterAccessoryBroadcastReceivers() {
        // Unregisters only while the flag says registered, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (broadcastsAreRegistered) {
            unregisterReceiver(accessoryAttachedReceiver);
            unregisterReceiver(accessoryDetachedReceiver);
            broadcastsAreRegistered = false;
        }
    }

    /**
     * Helper method for starting BTService keep-alive services
     */
    public void startConnectedCoreBluetoothService() {
        Intent intent = new Intent(this, BtService.class);
        // On the first call, sets a repeating RTC_WAKEUP alarm that fires now and then every ten
        // minutes; the alarm itself starts the service, so there is no direct start here.
        if (alarmManager == null) {
            PendingIntent pendingIntent =
                    PendingIntent.getService(this, 0, intent, 0);
            alarmManager =
                    (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(), TEN_MINUTES_IN_MILLIS, pendingIntent);
        } else {
            // The alarm is already set, so this only sends the service another start command,
            // which a running service receives without being recreated.
            startService(intent);
        }
    }

    /**
     * Helper method for starting USBService keep-alive services
     */
    public void startConnectedCoreUsbService() {
        Intent intent = new Intent(this, UsbService.class);
        if (usbAlarmManager == null) {
            // Uses request code 0 and no flags, like the Bluetooth alarm; the two intents target
            // different classes, so their PendingIntents stay distinct.
            PendingIntent pendingIntent =
                    PendingIntent.getService(this, 0, intent, 0);
            usbAlarmManager =
                    (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

            usbAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(), TEN_MINUTES_IN_MILLIS, pendingIntent);
        } else {
            startService(intent);
        }
    }

    /**
     * Start the Car Application launcher for the "Application Manager" Connected app.
     */
    final void startManagerApplication(final String host, final int port, final int instanceId,
            final String accessoryBrand) {
        LOGGER.trace("startManagerApplication()");
        // The launcher reads these extras: command "start", the application id, the address, port
        // and instance id from the attach broadcast, the security service action and the accessory
        // brand.
        final Intent managerAppIntent = new Intent(this, CarApplicationLauncher.class);

        managerAppIntent.putExtra("EXTRA_COMMAND", "start");
        managerAppIntent.putExtra("EXTRA_APPLICATION_ID", "applicationmanager");
        managerAppIntent.putExtra("address", host);
        managerAppIntent.putExtra("port", port);
        managerAppIntent.putExtra("instance_id", instanceId);
        managerAppIntent.putExtra("security_service", ConnectedAppHelper.getSecurityServiceAction(this));
        managerAppIntent.putExtra("EXTRA_ACCESSORY_BRAND", accessoryBrand);
        startService(managerAppIntent);
    }

    /**
     * Start the Car Application launcher for the "AudioManager" Connected app.
     */
    final void startAudioManagerApplication(final String host, final int port, final int instanceId,
                                          final String accessoryBrand) {
        LOGGER.trace("startAudioManagerApplication()");
        // Same extras as in startManagerApplication; only the application id differs.
        final Intent audioAppIntent = new Intent(this, CarApplicationLauncher.class);

        audioAppIntent.putExtra("EXTRA_COMMAND", "start");
        audioAppIntent.putExtra("EXTRA_APPLICATION_ID", "audiomanager");
        audioAppIntent.putExtra("address", host);
        audioAppIntent.putExtra("port", port);
        audioAppIntent.putExtra("instance_id", instanceId);
        audioAppIntent.putExtra("security_service", ConnectedAppHelper.getSecurityServiceAction(this));
        audioAppIntent.putExtra("EXTRA_ACCESSORY_BRAND", accessoryBrand);
        startService(audioAppIntent);
    }

    private void fireA4AAppDiscoveryBroadcasts() {
        // Sends two discovery broadcasts, one for apps built on the Connected SDK and one for apps
        // that use the car API.
        A4ADiscoveryBroadcasts.discoverConnectedSDKEnabledApps(getApplicationContext());
        A4ADiscoveryBroadcasts.discoverCarApiEnabledApps(getApplicationContext());
    }

    private void scheduleA4AAppDiscoveryJob() {
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job id is fixed, and scheduling again with the same id replaces the existing job, so
        // repeated configuration keeps a single periodic job.
        JobInfo.Builder builder = new JobInfo.Builder(
                220986, new ComponentName(getPackageName(),
                A4AAppDiscoveryJobService.class.getName()));
        builder.setPeriodic(A4AAppDiscoveryJobService.A4A_APP_DISCOVERY_JOB_INTERVAL);
        // A persisted job survives reboots; the platform requires the RECEIVE_BOOT_COMPLETED
        // permission for this.
        builder.setPersisted(true);
        if (scheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
            LOGGER.debug("A4A discovery: Periodic job has been set up");
        } else {
            LOGGER.error("A4A discovery: Unable to schedule periodic job");
        }
    }

    private void scheduleA4AAppDiscoveryBroadcastsForForeground() {
        // Without the tracker there is no foreground loop, and only the periodic job does
        // discovery.
        if (appBgStateTracker != null) {
            subscriptions.add(appBgStateTracker.subscribe(
                    new rx.functions.Action1<AppBgState>() {
                        @Override
                        public void call(final AppBgState state) {
                            if (state == AppBgState.APP_FOREGROUND) {
                                LOGGER.debug(
                                        "A4A discovery: App is in foreground, firing discovery broadcasts ones every "
                                                + A4A_DISCOVERY_FOREGROUND_INTERVAL + " ms");
                                // The first round fires one interval after the app enters the
                                // foreground, at 60 000 ms. The runnable then reposts itself every
                                // 60 000 ms until a non-foreground state removes it.
                                appDiscoveryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (appDiscoveryHandler == null) {
                                            return;
                                        }
                                        LOGGER.debug("A4A discovery: Firing discovery broadcasts");
                                        fireA4AAppDiscoveryBroadcasts();
                                        appDiscoveryHandler
                                                .postDelayed(this, A4A_DISCOVERY_FOREGROUND_INTERVAL);
                                    }
                                }, A4A_DISCOVERY_FOREGROUND_INTERVAL);
                            } else {
                                LOGGER.debug(
                                        "A4A discovery: App is in background. Cancel all foreground discovery tasks. JobScheduler will still periodically check for A4A apps.");
                                if (appDiscoveryHandler == null) {
                                    return;
                                }
                                // A null token removes every pending runnable and message on this
                                // handler, which ends the reposting loop.
                                appDiscoveryHandler.removeCallbacksAndMessages(null);
                            }
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(final Throwable throwable) {
                            LOGGER.error(
                                    "Unable to schedule A4A app discovery broadcast for foreground",
                                    throwable);
                        }
                    }));
        } else {
            LOGGER.error(
                    "A4A discovery: BG tracker was not injected for some reason. If this happens, something is still wrong.");
        }
    }

    private void subscribeToA4AConnection() {
        // Converts the RxJava 2 relay to an RxJava 1 Observable with LATEST backpressure, so that
        // each connection value passes unchanged into the RxJava 1 safety-screen relay.
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(a4aConnected, io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(a4aSafetyScreenShow, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        LOGGER.error("Error listing for A4A safetyScreen ", throwable);
                    }
                }));

        // A second, separate subscription to the same relay: true puts the Bluetooth service into
        // foreground mode with the connection notification, and false takes it out.
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(a4aConnected, io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(final Boolean connected) {
                        if (connected) {
                            switchBtServiceToForegroundMode();
                        } else {
                            switchBtServiceToBackgroundMode();
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        LOGGER.warn("Issue with A4A connection subscriber", throwable);
                    }
                }));
    }

    /**
     * Foreground mode is requested through a start command whose extras carry the command and a
     * newly built notification for the service to show.
     */
    private void switchBtServiceToForegroundMode() {
        Intent intent = new Intent(this, BtService.class);
        intent.putExtra("EXTRA_COMMAND", "COMMAND_START_FOREGROUND");
        intent.putExtra("EXTRA_NOTIFICATION", a4aNotificationProvider.createNotification().build());
        startService(intent);
    }


    /**
     * Leaving foreground mode needs only the command extra and no notification.
     */
    private void switchBtServiceToBackgroundMode() {
        Intent intent = new Intent(this, BtService.class);
        intent.putExtra("EXTRA_COMMAND", "COMMAND_STOP_FOREGROUND");
        startService(intent);
    }
}
