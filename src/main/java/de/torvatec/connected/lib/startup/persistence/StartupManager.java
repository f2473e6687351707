package de.torvatec.connected.lib.startup.persistence;

/**
 * The launch counts and feedback state that decide the start-up prompts.
 */
public interface StartupManager {

    int getLaunchCount();

    void setLaunchCount(int launchCount);

    int getRecentNpsScore();

    void setRecentNpsScore(int recentNpsScore);

    int getLaunchCountAtRecentFeedback();

    void setLaunchCountAtRecentFeedback(int launchCountAtRecentFeedback);

    boolean isPlayStorePromptAccepted();

    void setPlayStorePromptAccepted(boolean accepted);
}
