/*
 * Decides, from stored counters, whether startup should show the feedback screen or the Play Store
 * prompt. It answers login, PIN, tutorial and permission questions by delegating to the injected
 * stores. shouldShowFeedback has a side effect: each call increments and persists the launch
 * count. markFeedbackPrompted takes a snapshot of the current launch count, and
 * shouldShowPlayStorePrompt later subtracts that snapshot from the live count. The thresholds come
 * in as constructor ints and are not stored in preferences.
 */
package de.torvatec.connected.lib.startup.services;

import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.startup.persistence.StartupManager;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class StartupService implements StartupServiceApi {
    private static transient boolean[] probeData = null;
    private final UserProfile userProfile;
    private final StartupManager startupStorage;
    private final PinStorage pinStorage;
    private final FirstTimeUseStorage firstTimeUseStorage;
    private final int requiredLaunchCount;
    /**
     * The exact launch number on which shouldShowFeedback returns true, independent of the
     * interval.
     */
    private final int feedbackLaunchCount;
    /**
     * shouldShowFeedback also returns true on every multiple of this value. Zero makes the modulo
     * throw ArithmeticException on any launch that is not feedbackLaunchCount.
     */
    private final int feedbackLaunchInterval;
    /**
     * shouldShowPlayStorePrompt requires the gap between the live launch count and the stored
     * snapshot to equal this value exactly.
     */
    private final int launchesSinceFeedbackThreshold;
    private final TokenSyncService tokenSyncService;

    public StartupService(UserProfile userProfile, StartupManager startupStorage, PinStorage pinStorage, FirstTimeUseStorage firstTimeUseStorage, int requiredLaunchCount, int feedbackLaunchCount, int feedbackLaunchInterval, int launchesSinceFeedbackThreshold, TokenSyncService tokenSyncService) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        Intrinsics.checkParameterIsNotNull(startupStorage, "startupStorage");
        Intrinsics.checkParameterIsNotNull(pinStorage, "pinStorage");
        Intrinsics.checkParameterIsNotNull(firstTimeUseStorage, "firstTimeUseStorage");
        Intrinsics.checkParameterIsNotNull(tokenSyncService, "tokenSyncService");
        probes[27] = true;
        this.userProfile = userProfile;
        this.startupStorage = startupStorage;
        this.pinStorage = pinStorage;
        this.firstTimeUseStorage = firstTimeUseStorage;
        this.requiredLaunchCount = requiredLaunchCount;
        this.feedbackLaunchCount = feedbackLaunchCount;
        this.feedbackLaunchInterval = feedbackLaunchInterval;
        this.launchesSinceFeedbackThreshold = launchesSinceFeedbackThreshold;
        this.tokenSyncService = tokenSyncService;
        probes[28] = true;
    }

    private boolean hasEnoughLaunches() {
        boolean result;
        boolean[] probes = initProbes();
        if (this.startupStorage.getRecentNpsScore() >= this.requiredLaunchCount) {
            probes[0] = true;
            result = true;
        } else {
            probes[1] = true;
            result = false;
        }
        probes[2] = true;
        return result;
    }

    private int getLaunchCountAtRecentFeedback() {
        boolean[] probes = initProbes();
        int launchCountAtRecentFeedback = this.startupStorage.getLaunchCountAtRecentFeedback();
        probes[3] = true;
        return launchCountAtRecentFeedback;
    }

    /**
     * Reads, adds one and writes back, then returns the new value so the caller tests exactly what
     * was stored. For example, a stored 4 becomes 5, and 5 is returned.
     */
    private int incrementLaunchCount() {
        boolean[] probes = initProbes();
        int launchCount = this.startupStorage.getLaunchCount();
        probes[4] = true;
        int newLaunchCount = launchCount + 1;
        this.startupStorage.setLaunchCount(newLaunchCount);
        probes[5] = true;
        return newLaunchCount;
    }

    private boolean isPlayStorePromptAcceptedInternal() {
        boolean[] probes = initProbes();
        boolean isPlayStorePromptAccepted = this.startupStorage.isPlayStorePromptAccepted();
        probes[6] = true;
        return isPlayStorePromptAccepted;
    }

    private int getLaunchCount() {
        boolean[] probes = initProbes();
        int launchCount = this.startupStorage.getLaunchCount();
        probes[7] = true;
        return launchCount;
    }

    @Override
    public boolean isProfileComplete() {
        boolean[] probes = initProbes();
        boolean isLoggedIn = this.userProfile.isLoggedIn();
        probes[8] = true;
        return isLoggedIn;
    }

    @Override
    public boolean isPinSet() {
        boolean[] probes = initProbes();
        boolean isPinSet = this.pinStorage.hasPassword();
        probes[9] = true;
        return isPinSet;
    }

    @Override
    public boolean hasSeenTutorial() {
        boolean[] probes = initProbes();
        boolean hasSeenTutorial = this.firstTimeUseStorage.hasCompletedTutorial();
        probes[10] = true;
        return hasSeenTutorial;
    }

    @Override
    public boolean hasSeenPermissions() {
        boolean[] probes = initProbes();
        boolean hasSeenPermissions = this.firstTimeUseStorage.hasSelectedPermissions();
        probes[11] = true;
        return hasSeenPermissions;
    }

    /**
     * Copies the current launch count into the feedback snapshot without incrementing it. Later
     * gaps in shouldShowPlayStorePrompt are counted from here.
     */
    @Override
    public void markFeedbackPrompted() {
        boolean[] probes = initProbes();
        this.startupStorage.setLaunchCountAtRecentFeedback(this.startupStorage.getLaunchCount());
        probes[12] = true;
    }

    @Override
    public void setPlayStorePromptAccepted(boolean accepted) {
        boolean[] probes = initProbes();
        this.startupStorage.setPlayStorePromptAccepted(accepted);
        probes[13] = true;
    }

    /**
     * Every call persists one more launch before deciding. Example with feedbackLaunchCount 3 and
     * interval 10: stored 2 becomes 3 and returns true; stored 9 becomes 10 and returns true (10 %
     * 10 == 0); stored 4 becomes 5 and returns false.
     */
    @Override
    public boolean shouldShowFeedback() {
        boolean result;
        boolean[] probes = initProbes();
        int incrementLaunchCount = incrementLaunchCount();
        // The new count is 0 only if the stored value was -1 or the increment wrapped around. In
        // that case it falls through to false.
        if (incrementLaunchCount != 0) {
            if (incrementLaunchCount == this.feedbackLaunchCount) {
                probes[15] = true;
            } else if (incrementLaunchCount % this.feedbackLaunchInterval != 0) {
                probes[16] = true;
                result = false;
                probes[19] = true;
                probes[20] = true;
                return result;
            } else {
                probes[17] = true;
            }
            probes[18] = true;
            result = true;
            probes[20] = true;
            return result;
        } else {
            probes[14] = true;
        }
        result = false;
        probes[19] = true;
        probes[20] = true;
        return result;
    }

    /**
     * Does not change the launch count. Both conditions are evaluated with non-short-circuit &, so
     * storage is read even when the prompt was already accepted.
     */
    @Override
    public boolean shouldShowPlayStorePrompt() {
        boolean thresholdReached = false;
        boolean[] probes = initProbes();
        boolean notAccepted;
        if (!isPlayStorePromptAcceptedInternal()) {
            probes[21] = true;
            notAccepted = true;
        } else {
            probes[22] = true;
            notAccepted = false;
        }
        boolean hasEnoughLaunches = notAccepted & hasEnoughLaunches();
        // The gap must match exactly. With threshold 5 and a snapshot of 7, only launch count 12
        // qualifies, and once 13 is reached the prompt stays off until the next snapshot.
        if (getLaunchCount() - getLaunchCountAtRecentFeedback() == this.launchesSinceFeedbackThreshold) {
            probes[23] = true;
            thresholdReached = true;
        } else {
            probes[24] = true;
        }
        boolean result = hasEnoughLaunches & thresholdReached;
        probes[25] = true;
        return result;
    }

    @Override
    public void syncTokens() {
        boolean[] probes = initProbes();
        // Runs on every launch from StartupViewModel.init, whatever screen was chosen.
        this.tokenSyncService.syncCurrentToken();
        probes[26] = true;
    }

    // Coverage probes, fetched once per class from the coverage runtime
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(7141927481899132256L, "de/torvatec/connected/lib/startup/services/StartupService", 29);
            probeData = probes;
        }
        return probes;
    }
}
