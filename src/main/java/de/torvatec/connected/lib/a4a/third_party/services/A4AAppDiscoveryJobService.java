/*
 * A periodic JobService that fires both A4A discovery broadcasts, for ConnectedSDK apps and for
 * CarAPI apps, each time the job runs, using the application context.
 */
package de.torvatec.connected.lib.a4a.third_party.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import de.torvatec.connected.lib.a4a.third_party.common.A4ADiscoveryBroadcasts;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends out the A4A discovery broadcasts for third party apps.
 */
public class A4AAppDiscoveryJobService extends JobService {

    private static final Logger LOGGER = LoggerFactory.getLogger("console");

    public static final int A4A_APP_DISCOVERY_JOB_ID = 220986;
    /**
     * The interval is fifteen minutes, which is 900000 milliseconds.
     */
    public static final long A4A_APP_DISCOVERY_JOB_INTERVAL = TimeUnit.MINUTES.toMillis(15);

    @Override
    public boolean onStartJob(JobParameters params) {
        LOGGER.info("A4A discovery: Firing A4A discovery broadcasts");
        A4ADiscoveryBroadcasts.discoverConnectedSDKEnabledApps(getApplicationContext());
        A4ADiscoveryBroadcasts.discoverCarApiEnabledApps(getApplicationContext());
        // finish the job and ask for it to be rescheduled
        jobFinished(params, true);
        // All work is synchronous and done here, so false reports nothing still running, after
        // jobFinished has already asked for a reschedule.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }
}
