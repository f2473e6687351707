package de.torvatec.connected.lib.common.health;

import com.sysalio.connected.app.CarApplicationCrashListener;
import com.sysalio.connected.app.CarApplicationHealthMonitor;
import com.sysalio.connected.app.CarApplicationNotRespondingEventListener;

import de.torvatec.connected.lib.a4a.common.annotations.CarThread;

/**
 * One object serves as the SDK crash listener, the not-responding listener and the thread ping
 * monitor, so the SDK can register it directly.
 */
public interface ThreadMonitor extends CarApplicationCrashListener, CarApplicationNotRespondingEventListener {

    /**
     * Starts monitoring of the SDK.
     *
     * @param monitorClass the SDK health monitor class.
     */
    @CarThread
    void startSdkMonitoring(CarApplicationHealthMonitor monitorClass);

    /**
     * Starts monitoring of a specific thread.
     *
     * @param config the configuration of the monitoring limits. Use another implementation to use custom monitoring limits.
     * @param info any further information or description of the monitored thread.
     */
    @CarThread
    void startThreadMonitoring(ThreadHealthMonitor.ThreadMonitorConfiguration config, String info);

    /**
     * Ends SDK listening and thread pinging together; both start methods feed this single stop.
     */
    @CarThread
    void stopMonitoring();

}
