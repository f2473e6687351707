package de.torvatec.connected.lib.startup.services;

/**
 * What the start screen asks before choosing the next screen.
 */
public interface StartupServiceApi {

    boolean isProfileComplete();

    boolean isPinSet();

    boolean hasSeenTutorial();

    boolean hasSeenPermissions();

    void markFeedbackPrompted();

    void setPlayStorePromptAccepted(boolean accepted);

    boolean shouldShowFeedback();

    boolean shouldShowPlayStorePrompt();

    void syncTokens();
}
