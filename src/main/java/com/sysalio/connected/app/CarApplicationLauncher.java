package com.sysalio.connected.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.ui.resource.AppInfoJsonParser;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.util.Logger;

import de.torvatec.idrive.BMWRemoting;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts and stops the car applications of this app when a car connects ("start" with the car's
 * address, port and instance id) and disconnects ("stop"). Each application connects to the car
 * on a thread of its own. "applicationmanager" is the car's application menu: it registers the
 * car applications of the store there and starts the one the user picks.
 */
public class CarApplicationLauncher extends Service {

    static final String APPLICATION_MANAGER = "applicationmanager";

    private static final Logger sLogger = Logger.getLogger("connected.library.launcher");

    private static final int CONNECT_TIMEOUT_MS = 10000;

    private final Map<String, Running> mRunning = new HashMap<String, Running>();

    /** A car context that runs and the thread it runs on. */
    private static final class Running {
        final CarContext context;
        final HandlerThread thread;

        Running(CarContext context, HandlerThread thread) {
            this.context = context;
            this.thread = thread;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String command = intent.getStringExtra("EXTRA_COMMAND");
            String appId = intent.getStringExtra("EXTRA_APPLICATION_ID");
            if ("start".equals(command)) {
                start(appId, intent.getStringExtra("address"), intent.getIntExtra("port", -1),
                        intent.getIntExtra("instance_id", -1), intent.getStringExtra("security_service"));
            } else if ("stop".equals(command)) {
                stop(appId);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (String appId : new HashMap<String, Running>(mRunning).keySet()) {
            stop(appId);
        }
        super.onDestroy();
    }

    /** Creates the car context of the application and connects it to the car on its own thread. */
    synchronized void start(final String appId, final String host, final int port, final int instanceId,
            String securityServiceAction) {
        if (appId == null || mRunning.containsKey(appId)) {
            return;
        }
        final CarContext context = APPLICATION_MANAGER.equals(appId)
                ? new ApplicationManagerCarContext(this, host, port, instanceId, securityServiceAction)
                : createCarApplication(this, appId);
        if (context == null) {
            sLogger.w("start(): no car application %s in this app", appId);
            return;
        }
        context.setApplicationName(appId);
        context.setAndroidContext(getApplicationContext());
        context.setSecurityServiceAction(securityServiceAction);
        context.setSecurityServicePkgName(getPackageName());
        HandlerThread thread = new HandlerThread("car " + appId);
        thread.start();
        mRunning.put(appId, new Running(context, thread));
        new Handler(thread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                String error = context.connect(host, port, instanceId, CONNECT_TIMEOUT_MS);
                if (error != null) {
                    sLogger.w("start(): %s could not connect to the car: %s", appId, error);
                    synchronized (CarApplicationLauncher.this) {
                        Running running = mRunning.get(appId);
                        if (running != null && running.context == context) {
                            mRunning.remove(appId);
                            running.thread.quitSafely();
                        }
                    }
                }
            }
        });
    }

    synchronized void stop(String appId) {
        final Running running = mRunning.remove(appId);
        if (running != null) {
            new Handler(running.thread.getLooper()).post(new Runnable() {
                @Override
                public void run() {
                    running.context.disconnect(CarContext.CAR_DISCONNECTION_TIMEOUT);
                    running.thread.quitSafely();
                }
            });
        }
    }

    synchronized CarContext getRunning(String appId) {
        Running running = mRunning.get(appId);
        return running == null ? null : running.context;
    }

    /**
     * The car application that the manifest of the application's assets names (basecore's for an
     * application registered through the car SDK), created with the application's id, its name
     * from its app info, the version and the description.
     */
    static CarApplication createCarApplication(Context context, String appId) {
        boolean sdkApp = context.getSharedPreferences(appId, Context.MODE_PRIVATE)
                .contains("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION");
        CarAssetManagerAndroid assets = new CarAssetManagerAndroid(context, sdkApp ? "basecore" : appId);
        try {
            Class<? extends CarApplication> type = assets.getApplicationClass();
            if (type == null) {
                return null;
            }
            String name = appId;
            AppInfoJsonParser info = CarApplicationStore.getInstance(context).getAppInfoParser(appId);
            if (info != null && info.getName() != null) {
                name = info.getName();
            }
            return type.getConstructor(String.class, String.class, String.class, String.class, Context.class,
                    BMWRemoting.RHMIVersion.class).newInstance(appId, name, "", "", context,
                    BMWRemoting.RHMIVersion.RHMI_VERSION_ID5);
        } catch (Exception e) {
            sLogger.e(e, "createCarApplication(): %s cannot be created", appId);
            return null;
        }
    }
}
