/*
 * Base for components that need the find-mate events service. The constructor starts the service
 * and binds to it. The connection callback stores the service, takes its manager as stateProvider
 * and sets bound. After each connection it watches the service's Bluetooth-enabled stream and
 * calls the subclass hook onServiceReady whenever that stream emits true. service and
 * stateProvider stay null until the first connection callback, so subclasses must not use them
 * earlier.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.services.FindMateEventsService;
import de.torvatec.connected.lib.find_mate.services.FindMateStreams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FindMateServiceBindable {
    private static final Logger logger;
    private static transient boolean[] $jacocoData;
    /**
     * Blocks a second bind while connected. Only the connection callbacks change it.
     */
    protected boolean bound = false;
    private Context context;
    protected FindMateStreams service;
    protected TagConnection stateProvider;
    private Disposable readySubscription;
    /**
     * Created as a field initializer, which runs before the constructor body, so the object
     * already exists when bindEventsService hands it over.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        private static transient boolean[] $jacocoData;

        {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            boolean[] $jacocoInit = $jacocoInit();
            // The binder must come from FindMateEventsService; any other binder type fails this
            // cast with ClassCastException.
            FindMateEventsService.ServiceBinder binder = (FindMateEventsService.ServiceBinder) service;
            $jacocoInit[1] = true;
            FindMateServiceBindable.this.service = binder.getService();
            $jacocoInit[2] = true;
            // stateProvider is taken from the service's manager on every connection, so a
            // reconnect replaces it.
            FindMateServiceBindable.this.stateProvider = FindMateServiceBindable.this.service.getManager();
            FindMateServiceBindable.this.bound = true;
            $jacocoInit[3] = true;
            // bound is set before observeServiceReady, so it already reads true if the stream
            // calls onServiceReady during subscribe.
            FindMateServiceBindable.this.observeServiceReady();
            $jacocoInit[4] = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            boolean[] $jacocoInit = $jacocoInit();
            // The flag is cleared and the Bluetooth subscription is disposed. service and
            // stateProvider keep their old references.
            FindMateServiceBindable.this.bound = false;
            if (FindMateServiceBindable.this.readySubscription != null) {
                FindMateServiceBindable.this.readySubscription.dispose();
            }
            $jacocoInit[5] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-4417625552833110795L, "de/torvatec/connected/lib/find_mate/logic/FindMateServiceBindable$1", 6);
            $jacocoData = probes;
            return probes;
        }
    };

    public FindMateServiceBindable(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.context = context;
        $jacocoInit[1] = true;
        // Starting the service before binding keeps it running outside the lifetime of this
        // binding; both steps use an intent from FindMateEventsService.createIntent.
        startEventsService();
        $jacocoInit[2] = true;
        bindEventsService();
        $jacocoInit[3] = true;
    }

    private void startEventsService() {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = FindMateEventsService.createIntent(this.context);
        $jacocoInit[4] = true;
        this.context.startService(intent);
        $jacocoInit[5] = true;
    }

    private void bindEventsService() {
        boolean[] $jacocoInit = $jacocoInit();
        // bound starts false and this method is only called from the constructor, so that call
        // always binds.
        if (this.bound) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            Intent intent = FindMateEventsService.createIntent(this.context);
            $jacocoInit[8] = true;
            FindMateEventsService.bindToService(this.context, this.serviceConnection, intent, 0);
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
    }

    private void observeServiceReady() {
        boolean[] $jacocoInit = $jacocoInit();
        // A new subscription is made on every connection callback, and the earlier one is
        // disposed first, so only one subscription calls onServiceReady.
        if (this.readySubscription != null) {
            this.readySubscription.dispose();
        }
        this.readySubscription = this.service.getBluetoothEnabled().subscribe(new Consumer<Boolean>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Boolean isEnabled) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleServiceReady(isEnabled);
                $jacocoInit[5] = true;
            }

            public void handleServiceReady(Boolean isEnabled) {
                boolean[] $jacocoInit = $jacocoInit();
                // False emissions are ignored, and each true emission calls onServiceReady again,
                // so the hook can run several times per connection.
                if (!isEnabled.booleanValue()) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    FindMateServiceBindable.this.onServiceReady();
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(1732514403607034549L, "de/torvatec/connected/lib/find_mate/logic/FindMateServiceBindable$2", 6);
                $jacocoData = probes;
                return probes;
            }
        }, new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleError(throwable);
                $jacocoInit[2] = true;
            }

            public void handleError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Errors are only logged. The stream then ends, so onServiceReady is not triggered
                // again until a new connection subscribes afresh.
                FindMateServiceBindable.logger.error("Unable to get if find mate service is ready", throwable);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(1960425047930661091L, "de/torvatec/connected/lib/find_mate/logic/FindMateServiceBindable$3", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[18] = true;
    }

    /**
     * Lazily fetches and caches this class's 22 JaCoCo probe slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2793228080078391543L, "de/torvatec/connected/lib/find_mate/logic/FindMateServiceBindable", 22);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the same shared logger named app as the position updater.
        logger = LoggerFactory.getLogger("app");
        $jacocoInit[21] = true;
    }

    // Called once the service reports that Bluetooth is enabled.
    protected abstract void onServiceReady();
}
