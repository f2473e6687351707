/*
 * Persists four startup values in the injected PreferenceStore, each under its own fixed key: the
 * launch counter, the most recent NPS score, the launch count at the last feedback prompt, and
 * whether the Play Store prompt was accepted. Each getter and setter does one read or one write
 * straight to the store, with no cached copy. Two instances over the same store therefore see each
 * other's writes. Reads pass defaults held in fields as the fallback argument.
 */
package de.torvatec.connected.lib.startup.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class StartupStorage implements StartupManager {
    private static transient boolean[] probeData = null;
    private final PreferenceStore sharedPreferences;
    private final String launchCountKey;
    private final String recentNpsScoreKey;
    private final String launchCountAtRecentFeedbackKey;
    private final String playStorePromptAcceptedKey;
    /**
     * Fallback passed to getInt when reading the NPS score. It is set once in the constructor to
     * -1.
     */
    private final int defaultNpsScore;
    /**
     * Never assigned, so it keeps Java's default of 0, which becomes the fallback for reads of the
     * launch count at the last feedback.
     */
    private int defaultLaunchCountAtFeedback;
    /**
     * Never assigned, so it stays false, which is the fallback for reading whether the Play Store
     * prompt was accepted.
     */
    private boolean defaultPromptAccepted;

    public StartupStorage(PreferenceStore sharedPreferences) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        probes[8] = true;
        this.sharedPreferences = sharedPreferences;
        // These key strings address data already stored on the device. Renaming one means values
        // written under the old name are no longer read.
        this.launchCountKey = "launchCount";
        this.recentNpsScoreKey = "recentNpsScore";
        this.launchCountAtRecentFeedbackKey = "launchCountAtRecentFeedback";
        this.playStorePromptAcceptedKey = "playStorePromptAccepted";
        this.defaultNpsScore = -1;
        probes[9] = true;
    }

    @Override
    public int getLaunchCount() {
        boolean[] probes = initProbes();
        // Unlike the other reads, this passes no fallback from a field and relies on getIntOrZero.
        int intOrZero = this.sharedPreferences.getIntOrZero(this.launchCountKey);
        probes[0] = true;
        return intOrZero;
    }

    @Override
    public void setLaunchCount(int launchCount) {
        boolean[] probes = initProbes();
        // Overwrites the stored value as given. StartupService.incrementLaunchCount builds its
        // increment from a getLaunchCount read followed by this write.
        this.sharedPreferences.putInt(this.launchCountKey, launchCount);
        probes[1] = true;
    }

    @Override
    public int getRecentNpsScore() {
        boolean[] probes = initProbes();
        int recentNpsScore = this.sharedPreferences.getInt(this.recentNpsScoreKey, this.defaultNpsScore);
        probes[2] = true;
        return recentNpsScore;
    }

    @Override
    public void setRecentNpsScore(int recentNpsScore) {
        boolean[] probes = initProbes();
        this.sharedPreferences.putInt(this.recentNpsScoreKey, recentNpsScore);
        probes[3] = true;
    }

    @Override
    public int getLaunchCountAtRecentFeedback() {
        boolean[] probes = initProbes();
        int launchCountAtRecentFeedback = this.sharedPreferences.getInt(this.launchCountAtRecentFeedbackKey, this.defaultLaunchCountAtFeedback);
        probes[4] = true;
        return launchCountAtRecentFeedback;
    }

    @Override
    public void setLaunchCountAtRecentFeedback(int launchCountAtRecentFeedback) {
        boolean[] probes = initProbes();
        this.sharedPreferences.putInt(this.launchCountAtRecentFeedbackKey, launchCountAtRecentFeedback);
        probes[5] = true;
    }

    @Override
    public boolean isPlayStorePromptAccepted() {
        boolean[] probes = initProbes();
        boolean accepted = this.sharedPreferences.getBoolean(this.playStorePromptAcceptedKey, this.defaultPromptAccepted);
        probes[6] = true;
        return accepted;
    }

    @Override
    public void setPlayStorePromptAccepted(boolean accepted) {
        boolean[] probes = initProbes();
        this.sharedPreferences.putBoolean(this.playStorePromptAcceptedKey, accepted);
        probes[7] = true;
    }

    // Coverage probes, fetched once per class from the coverage runtime
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-5880920889101716058L, "de/torvatec/connected/lib/startup/persistence/StartupStorage", 10);
            probeData = probes;
        }
        return probes;
    }
}
