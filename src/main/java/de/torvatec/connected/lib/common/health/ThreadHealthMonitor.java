/*
 * Pings the thread that calls startThreadMonitoring through an Android Handler bound to that
 * thread's looper, measures how late each ping runs past the configured interval, and counts the
 * delays in buckets keyed by the configuration's limits. initialize resets all shared state and
 * creates the Handler and a single-thread scheduler; the ping task then reposts itself each
 * interval. A death check on the scheduler runs every ten seconds and, once the thread is dead,
 * logs the collected statistics and stops both. startSdkMonitoring registers this object for SDK
 * crash and not-responding callbacks, which only log, and stopMonitoring undoes the registrations
 * and stops all scheduling.
 */
package de.torvatec.connected.lib.common.health;

import android.os.Handler;

import com.sysalio.connected.app.CarApplicationCrash;
import com.sysalio.connected.app.CarApplicationHealthMonitor;
import com.sysalio.connected.app.CarApplicationNotRespondingEvent;

import de.torvatec.connected.lib.common.map.DefaultMap;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors the health of a thread by pinging it periodically and collecting the response times
 * in a histogram.
 *
 * Also, the health monitor registers for crash and not-responding events of the SDK (@see {@link CarApplicationHealthMonitor}.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class ThreadHealthMonitor implements ThreadMonitor {

    private final Logger logger = LoggerFactory.getLogger("monitor");

    private String threadName = "";

    /**
     * Keyed by the upper limit of the range a response fell into, so if two configured limits are
     * equal their counts share one bucket.
     */
    private final DefaultMap<Integer, Integer> responseHistogram = new DefaultMap<>(0);

    private CarApplicationHealthMonitor healthMonitor;

    /**
     * Period of the death check, fixed at 10 s whatever the configured ping interval is.
     */
    private final long monitorInterval = TimeUnit.SECONDS.toMillis(10);

    private long startTime;

    private long totalResponseDelay;

    private long pingCount;

    /**
     * Time the previous ping finished; the next ping is due at this value plus the configured
     * interval, which processPing subtracts to get the delay.
     */
    private long lastPingTime;

    private Handler pingHandler;

    private ScheduledExecutorService deathMonitor;

    /**
     * Provides a configuration interface for a ThreadMonitor.
     */
    public static abstract class ThreadMonitorConfiguration {

        /**
         * All limits are inclusive upper bounds in milliseconds; processPing tests them from fast
         * to unusable, so they must increase in that order or a range can never match.
         */
        private final int fastLimit;

        private final int normalLimit;

        private final int poorLimit;

        private final int unusableLimit;

        private final int timeoutLimit;

        private final long intervalMillis;

        /**
         * @param fastLimit Upper limit for a fast ping response
         * @param normalLimit Upper limit for a normal ping response
         * @param poorLimit Upper limit for a poor ping response
         * @param unusableLimit Upper limit for a unusable ping response
         * @param timeoutLimit Limit for timeout.
         * @param intervalMillis Monitoring interval in milliseconds
         */
        public ThreadMonitorConfiguration(int fastLimit, int normalLimit, int poorLimit, int unusableLimit,
                                          int timeoutLimit, long intervalMillis) {
            this.fastLimit = fastLimit;
            this.normalLimit = normalLimit;
            this.poorLimit = poorLimit;
            this.unusableLimit = unusableLimit;
            this.timeoutLimit = timeoutLimit;
            this.intervalMillis = intervalMillis;
        }

        /**
         * @return the upper limit for a fast ping response.
         */
        public int getFastLimit() {
            return fastLimit;
        }

        /**
         * @return the upper limit for a normal ping response.
         */
        public int getNormalLimit() {
            return normalLimit;
        }

        /**
         * @return the upper limit for a poor ping response.
         */
        public int getPoorLimit() {
            return poorLimit;
        }

        /**
         * @return the upper limit for an unusable ping response.
         */
        public int getUnusableLimit() {
            return unusableLimit;
        }

        /**
         * @return the upper limit for a timeout ping response.
         */
        public int getTimeoutLimit() {
            return timeoutLimit;
        }

        /**
         * @return the monitoring interval in milliseconds.
         */
        public long getIntervalMillis() {
            return intervalMillis;
        }
    }

    public static final class CarThreadConfiguration extends ThreadMonitorConfiguration {
        /**
         * Default thread monitoring configuration for car threads.
         */
        public CarThreadConfiguration() {
            // With these values a delay of 0–100 ms counts as fast, up to 500 as normal, up to
            // 2000 as poor, up to 5000 as unusable and anything longer as timeout, with a ping
            // every 5000 ms; 15000 only serves as the timeout bucket key.
            super(100, 500, 2000, 5000, 15000, 5000);
        }
    }

    @Override
    public void startThreadMonitoring(ThreadMonitorConfiguration config, String info) {
        logger.debug("Starting health monitoring of thread " + Thread.currentThread().getName() + " with id " + Thread.currentThread().getId() + " and info " + info);
        // Must run before posting, because it creates the Handler on the current thread and
        // presets lastPingTime.
        initialize(config);

        // The posted runnable runs on this same thread's looper, so Thread.currentThread() inside
        // it is the monitored thread, and the first ping's delay is the time from now until the
        // looper gets to it.
        pingHandler.post(new Runnable() {
            @Override
            public void run() {
                createPingTask(Thread.currentThread(),config).run();
            }
        });
        // Captures the calling thread here, so the death check watches the same thread the pings
        // run on.
        scheduleDeathMonitor(Thread.currentThread(), config);
    }

    @Override
    public void startSdkMonitoring(final CarApplicationHealthMonitor monitorClass) {
        logger.debug("Starting health monitoring of SDK");
        healthMonitor = monitorClass;
        monitorClass.registerCrashListener(this);
        monitorClass.registerNotRespondingEventListener(this);
    }

    @Override
    public void stopMonitoring() {
        // The null checks let stopMonitoring be called before either start method without failing.
        if (healthMonitor != null) {
            healthMonitor.unregisterCrashListener(this);
        }
        if (healthMonitor != null) {
            healthMonitor.unregisterNotRespondingEventListener(this);
        }
        if (deathMonitor != null) {
            // Unlike shutdownExecutors, shutdown lets a death check already running finish instead
            // of interrupting it.
            deathMonitor.shutdown();
        }
        if (pingHandler != null) {
            pingHandler.removeCallbacksAndMessages(null);
        }
    }

    private void scheduleDeathMonitor(final Thread thread, final ThreadMonitorConfiguration config) {
        // Initial delay 0 makes the first liveness check run immediately.
        deathMonitor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // A dead thread is reported once: shutdownExecutors cancels this repeating task,
                // so statistics are not logged again.
                if (thread == null || !thread.isAlive()) {
                    logger.debug("Monitored thread " + threadName + " is most likely dead.");
                    logStatistics(config);
                    shutdownExecutors();
                } else if(thread.isInterrupted()){
                    logger.warn(threadName + " is interrupted. Waiting for recovery...");
                } else {
                    logger.trace(threadName + " is well. No action required.");
                }
            }
        }, 0, monitorInterval, TimeUnit.MILLISECONDS);
    }

    private void initialize(ThreadMonitorConfiguration config) {
        // A repeated start first stops the executors of the previous run so two ping chains never
        // share the state below.
        if (deathMonitor != null && pingHandler != null) {
            shutdownExecutors();
        }
        deathMonitor = Executors.newSingleThreadScheduledExecutor();
        pingHandler = new Handler();
        // Recorded once so log lines from the scheduler thread can name the monitored thread.
        threadName = Thread.currentThread().getName();
        startTime = System.currentTimeMillis();
        //pre-set the last ping time, so the computation of the first ping is correct.
        lastPingTime = System.currentTimeMillis() - config.getIntervalMillis();
        pingCount = 0;
        totalResponseDelay = 0;
        responseHistogram.clear();
    }

    private void shutdownExecutors() {
        pingHandler.removeCallbacksAndMessages(null);
        // shutdownNow also interrupts a death check that is running, which is why the death check
        // calls this after logging.
        deathMonitor.shutdownNow();
    }

    private Runnable createPingTask(final Thread thread, final ThreadMonitorConfiguration config) {

        return new Runnable() {
            @Override
            public void run() {
                if (thread == null || !thread.isAlive()) {
                    //thread is dead, so pinging stops
                } else if(thread.isInterrupted()){
                    //thread is interrupted, so pinging stops
                } else {
                    // The delay must be measured before lastPingTime is overwritten, because
                    // processPing reads the old value.
                    processPing(config);
                    lastPingTime = System.currentTimeMillis();
                    // Clearing everything queued on this private Handler keeps at most one pending
                    // ping, even if start posted an extra one.
                    pingHandler.removeCallbacksAndMessages(null);
                    pingHandler.postDelayed(createPingTask(thread, config), config.getIntervalMillis());
                }
            }
        };
    }

    private void processPing(ThreadMonitorConfiguration config) {

        // Example: interval 5000, previous ping finished at t=10000, this one runs at t=15080, so
        // the delay is 80 ms and lands in the fast bucket of the car configuration.
        long responseTime = System.currentTimeMillis() - (lastPingTime + config.getIntervalMillis());

        // A ping that runs earlier than one interval after the last one gives a negative delay; it
        // is neither counted nor added to the total.
        if (responseTime <= -1) {
            logger.warn("Inaccuracy in " + threadName + " monitor. Response time < 0 ("+responseTime+" ms). Value is ignored.");
            return;
        }

        if (0 <= responseTime && responseTime <= config.getFastLimit()) {
            logger.debug("Ping! " + threadName + " is in good shape, ping " + responseTime + " ms");
            incrementBucket(config.getFastLimit());
            pingCount++;
            totalResponseDelay += responseTime;
            return;
        }

        if (config.getFastLimit() < responseTime && responseTime <= config.getNormalLimit()) {
            logger.debug("Ping! " + threadName + " is in normal shape, ping " + responseTime + " ms");
            incrementBucket(config.getNormalLimit());
            pingCount++;
            totalResponseDelay += responseTime;
            return;
        }

        if (config.getNormalLimit() < responseTime && responseTime <= config.getPoorLimit()) {
            logger.warn("Ping! " + threadName + " is in poor shape, ping time " + responseTime + " ms");
            incrementBucket(config.getPoorLimit());
            pingCount++;
            totalResponseDelay += responseTime;
            return;
        }

        if (config.getPoorLimit() < responseTime && responseTime <= config.getUnusableLimit()) {
            logger.error("Ping! " + threadName + " is in unusable shape, ping time " + responseTime + " ms");
            incrementBucket(config.getUnusableLimit());
            pingCount++;
            totalResponseDelay += responseTime;
            return;
        }

        // Reached for any delay above the unusable limit, e.g. 7000 ms with the car configuration
        // is counted under key 15000 though it is below the timeout limit.
        logger.error("Ping! " + threadName + " did not respond within " + responseTime + " ms");
        incrementBucket(config.getTimeoutLimit());
        pingCount++;
        totalResponseDelay += responseTime;
    }

    @Override
    public void onApplicationCrashed(CarApplicationCrash crash) {
        logger.error("CarApplication crash registered!");
        logger.error("--------------------------------");
        logger.error("AppId: " + crash.getAppId());
        logger.error("CarApi: " + crash.getCarApiVersion());
        logger.error("ConnectedSdk: " + crash.getConnectedSdkVersionName());
        logger.error("CrashDate: " + crash.getCrashDate());
        logger.error("--------------------------------");
        // Passing the exception as the last argument makes SLF4J log its stack trace.
        logger.error("Cause: ", crash.getException());
    }

    @Override
    public void onCarApplicationNotRespondingEvent(CarApplicationNotRespondingEvent event) {
        logger.error("CarApplication not responding!");
        logger.error("------------------------------");
        logger.error("AppId: " + event.getAppId());
        StringBuilder stacktrace = new StringBuilder();
        // Joins the reported frames one per line so the whole trace is logged as a single error
        // entry.
        for (StackTraceElement element : event.getStacktrace()){
            stacktrace.append(element.toString());
            stacktrace.append("\n");
        }
        logger.error(stacktrace.toString());
    }

    private void logStatistics(final ThreadMonitorConfiguration config) {

        // Whole seconds since initialize, truncated, e.g. 59999 ms gives 59.
        long uptime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);
        long averageResponse = averageResponseTime();

        logger.debug("Thread " + threadName + " is not alive anymore. Uptime was " + uptime + " seconds");
        logger.debug("_______________________________________________________________");
        logger.debug("____ Total number of pings: " + pingCount + " in " + config.getIntervalMillis() + " ms interval");
        logger.debug("____ Total response delay: " + totalResponseDelay + " ms");
        logger.debug("____ Average response time: " + averageResponse + " ms");
        logger.debug("_______________________________________________________________");
        // Each count is read back under the same limit key processPing used, and the labels repeat
        // its ranges.
        logger.debug("____ 0 < x <= " + config.getFastLimit() + ": " + responseHistogram.get(config.getFastLimit()) + " times");
        logger.debug("____ "+config.getFastLimit() + " < x <= " + config.getNormalLimit() + " ms: " + responseHistogram.get(config.getNormalLimit()) + " times");
        logger.debug("____ "+config.getNormalLimit() + " < x <= " + config.getPoorLimit() + " ms: " + responseHistogram.get(config.getPoorLimit()) + " times");
        logger.debug("____ "+config.getPoorLimit() + " < x <= " + config.getUnusableLimit() + " ms: " + responseHistogram.get(config.getUnusableLimit()) + " times");
        // Counts stored under the timeout key, which holds every delay above the unusable limit.
        logger.debug("____ > " + config.getUnusableLimit() + " ms: " + responseHistogram.get(config.getTimeoutLimit()) + " times");
        logger.debug("_______________________________________________________________");
    }

    private Integer incrementBucket(int bucket) {
        Integer count = responseHistogram.get(bucket);
        // The returned value is not used by processPing.
        return responseHistogram.putValue(bucket, count + 1);
    }

    private long averageResponseTime() {
        // Integer division, e.g. 3 pings totalling 450 ms give 150; -1 means no pings were counted
        // or every counted delay was 0 ms.
        return pingCount != 0 && totalResponseDelay != 0 ? totalResponseDelay / pingCount : -1;
    }

}
