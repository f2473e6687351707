/*
 * Gates the return of logged-in activities to the foreground behind a PIN screen. Once
 * setLockActivityClass registers this manager as LoggedInActivity's lifecycle listener, pause and
 * resume stamp the last-active time in PinStorage. On resume, shouldLockScreen decides whether to
 * launch the lock activity with an UNLOCK_PIN action. That decision combines whether a password is
 * stored, the time elapsed against lockTimeout in milliseconds, and a success flag that
 * markPinEntered sets and shouldLockScreen clears. onPinEntered stores a new password, while a
 * null entry shows the safety screen instead.
 */
package de.torvatec.connected.lib.pin.managers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.pin.keyboard.ActivityLifecycleListener;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.persistance.PinStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hides the content view when an activity stops and, on resume, either shows it again or launches
 * the lock activity of type T. Every resume and pause records a new last-unlock time.
 */
public class AppLockManager<T extends AppLockActivity> implements ActivityLifecycleListener {
    private static final Logger logger;
    /**
     * Null until setLockActivityClass runs; onActivityResumed builds its Intent from it, so that
     * setter must run before any resume can lock.
     */
    private Class<T> lockActivityClass;
    private PinStorage pinStorage;
    private EventSender pinEventTracker;
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis; it is unboxed on
     * every check, so a null value throws there.
     */
    private Integer lockTimeout;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        logger = LoggerFactory.getLogger("console");
        $jacocoInit[54] = true;
    }

    public AppLockManager(PinStorage pinStorage, EventSender pinEventTracker, Integer lockTimeout) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pinStorage = pinStorage;
        this.pinEventTracker = pinEventTracker;
        this.lockTimeout = lockTimeout;
        $jacocoInit[0] = true;
    }

    @Override
    public void onActivityReentered(Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Reverses the INVISIBLE set by onActivityStopped, without any lock check.
        activity.findViewById(android.R.id.content).setVisibility(View.VISIBLE);
        $jacocoInit[1] = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        logger.debug("onActivityResumed: " + activity.getClass().getSimpleName());
        $jacocoInit[2] = true;
        if (shouldLockScreen(activity)) {
            $jacocoInit[3] = true;
            // Built on the application context and started from the Application, so
            // FLAG_ACTIVITY_NEW_TASK is needed; shouldLockScreen returns false for an
            // AppLockActivity whose getPinAction is UNLOCK_PIN, which keeps the lock screen from
            // locking itself.
            Intent intent = new Intent(activity.getApplicationContext(), lockActivityClass);
            $jacocoInit[4] = true;
            intent.putExtra("extraPinAction", PinAction.UNLOCK_PIN);
            $jacocoInit[5] = true;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            $jacocoInit[6] = true;
            activity.getApplication().startActivity(intent);
            $jacocoInit[7] = true;
        } else {
            logger.debug("onActivityResumed. Showing Content View");
            $jacocoInit[8] = true;
            activity.findViewById(android.R.id.content).setVisibility(View.VISIBLE);
            $jacocoInit[9] = true;
        }
        // Runs on both branches, so even a resume that launches the lock screen restarts the
        // timeout window.
        updateLastUnlockTime();
        $jacocoInit[10] = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        logger.debug("onActivityPaused: " + activity.getClass().getSimpleName());
        $jacocoInit[11] = true;
        // Refreshing on every pause means the timeout counts from the last time an activity left
        // the foreground.
        updateLastUnlockTime();
        $jacocoInit[12] = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        logger.debug("onActivityStopped. Hiding Content View");
        $jacocoInit[13] = true;
        activity.findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
        $jacocoInit[14] = true;
    }

    public void updateLastUnlockTime() {
        boolean[] $jacocoInit = $jacocoInit();
        // Wall-clock milliseconds; if the device clock is set back, the elapsed time in the checks
        // turns negative and so counts as within the timeout.
        this.pinStorage.setLastActiveMillis(System.currentTimeMillis());
        $jacocoInit[15] = true;
    }

    public boolean checkPin(String pinEntered) {
        boolean[] $jacocoInit = $jacocoInit();
        // If getPassword returns null, this call throws NullPointerException; a null pinEntered
        // against a stored password gives false.
        boolean pinMatches = this.pinStorage.getPassword().equals(pinEntered);
        $jacocoInit[16] = true;
        return pinMatches;
    }

    public boolean onPinEntered(String pinEntered) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null entry cancels through the safety screen; any other value replaces the stored
        // password and registers this manager again. Both paths return true.
        if (pinEntered == null) {
            $jacocoInit[17] = true;
            cancelLock();
            $jacocoInit[18] = true;
        } else {
            this.pinStorage.setPassword(pinEntered);
            $jacocoInit[19] = true;
            registerLockListener();
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
        return true;
    }

    public void setLockActivityClass(Class<T> clazz) {
        boolean[] $jacocoInit = $jacocoInit();
        this.lockActivityClass = clazz;
        $jacocoInit[22] = true;
        // Registers this manager as the lifecycle listener at once, so callbacks start only after
        // the lock class is known.
        registerLockListener();
        $jacocoInit[23] = true;
    }

    public void cancelLock() {
        boolean[] $jacocoInit = $jacocoInit();
        LoggedInActivity.showSafetyScreen();
        $jacocoInit[24] = true;
    }

    public void markPinEntered() {
        boolean[] $jacocoInit = $jacocoInit();
        // Within this class, the only place the success flag is set to true; shouldLockScreen
        // clears it whenever the stamp is missing or the timeout has passed.
        this.pinStorage.setPinWasSuccessful(true);
        $jacocoInit[25] = true;
    }

    /**
     * Same thresholds as shouldLockScreen, without clearing the flag: true only when a password
     * exists, the stamp is positive, at most lockTimeout ms have passed and no successful entry is
     * recorded. With a timeout of 300000, a stamp 100000 ms old and the flag false, it returns
     * true; at 400000 ms it returns false.
     */
    public boolean isPinRequired() {
        boolean pinRequired = false;
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.pinStorage.hasPassword()) {
            $jacocoInit[26] = true;
        } else {
            long lastUnlockInMillis = this.pinStorage.getLastActiveMillis();
            $jacocoInit[27] = true;
            long timeElapsed = System.currentTimeMillis() - lastUnlockInMillis;
            $jacocoInit[28] = true;
            if (lastUnlockInMillis <= 0) {
                $jacocoInit[29] = true;
            } else if (timeElapsed > this.lockTimeout.intValue()) {
                $jacocoInit[30] = true;
            } else if (this.pinStorage.wasPinSuccessful()) {
                $jacocoInit[31] = true;
            } else {
                pinRequired = true;
                $jacocoInit[32] = true;
                $jacocoInit[34] = true;
                return pinRequired;
            }
            $jacocoInit[33] = true;
            $jacocoInit[34] = true;
        }
        return pinRequired;
    }

    private void registerLockListener() {
        boolean[] $jacocoInit = $jacocoInit();
        LoggedInActivity.setLifecycleListener(this);
        $jacocoInit[35] = true;
    }

    private boolean shouldLockScreen(Activity activity) {
        boolean shouldLock = false;
        boolean[] $jacocoInit = $jacocoInit();
        logger.debug("Checking if screen should be locked: " + activity.getClass().getSimpleName());
        // An AppLockActivity already showing UNLOCK_PIN never locks again; one with any other
        // action goes on to the normal checks.
        if (!(activity instanceof AppLockActivity)) {
            $jacocoInit[36] = true;
        } else {
            AppLockActivity appLockActivity = (AppLockActivity) activity;
            $jacocoInit[37] = true;
            if (appLockActivity.getPinAction() == PinAction.UNLOCK_PIN) {
                $jacocoInit[39] = true;
                logger.debug("Already in UNLOCK: " + activity.getClass().getSimpleName());
                $jacocoInit[40] = true;
                return false;
            }
            $jacocoInit[38] = true;
        }
        if (!this.pinStorage.hasPassword()) {
            $jacocoInit[41] = true;
            logger.debug("Passcode not set: " + activity.getClass().getSimpleName());
            $jacocoInit[42] = true;
        } else {
            long lastUnlockInMillis = this.pinStorage.getLastActiveMillis();
            $jacocoInit[43] = true;
            long timeElapsed = System.currentTimeMillis() - lastUnlockInMillis;
            $jacocoInit[44] = true;
            // A stamp of zero or less counts like an expired timeout: the flag is cleared and the
            // screen locks.
            if (lastUnlockInMillis <= 0) {
                $jacocoInit[45] = true;
            } else if (timeElapsed <= this.lockTimeout.intValue()) {
                $jacocoInit[47] = true;
                logger.debug("Not enough time elapsed: " + timeElapsed + " when timeout is " + this.lockTimeout);
                $jacocoInit[48] = true;
                logger.debug("Last time PIN was entered was success: " + this.pinStorage.wasPinSuccessful());
                $jacocoInit[49] = true;
                if (this.pinStorage.wasPinSuccessful()) {
                    $jacocoInit[50] = true;
                    // The only branch that reports an analytics event; the others only log at
                    // debug level.
                    this.pinEventTracker.sendEvent(AnalyticsEvent.PIN_SCREEN_NOT_SHOWN_BECAUSE_IS_LESS_THAN_FIVE_MINUTES);
                    $jacocoInit[51] = true;
                    return false;
                } else {
                    shouldLock = true;
                    $jacocoInit[52] = true;
                    return shouldLock;
                }
            } else {
                $jacocoInit[46] = true;
            }
            // Clearing the flag keeps every start within the timeout locking until markPinEntered
            // records a successful entry.
            this.pinStorage.setPinWasSuccessful(false);
            $jacocoInit[53] = true;
            shouldLock = true;
            return shouldLock;
        }
        return shouldLock;
    }

    /**
     * Probe array of 55 entries, covering the indices 0 to 54 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8698190608550164008L, "de/torvatec/connected/lib/pin/managers/AppLock", 55);
            zArr = $jacocoData;
        }
        return zArr;
    }
}
