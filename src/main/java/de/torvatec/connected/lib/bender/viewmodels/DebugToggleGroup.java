package de.torvatec.connected.lib.bender.viewmodels;

/**
 * Three boolean debug flags with getters and setters, plus a walking-hint trigger.
 */
public interface DebugToggleGroup {
    boolean isCarCloudEnabled();

    boolean isFirstMileEnabled();

    boolean isLastMileEnabled();

    void setCarCloudEnabled(boolean enabled);

    void setFirstMileEnabled(boolean enabled);

    void setLastMileEnabled(boolean enabled);

    void triggerWalkingHint();
}
