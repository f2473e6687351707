package de.torvatec.connected.lib.bender.viewmodels;

/**
 * Three boolean debug flags with getters and setters, plus one clearAll.
 */
public interface DebugToggleGroup {
    boolean isAutoRefresh();

    boolean isDebugMode();

    boolean isVerbose();

    void setAutoRefresh(boolean autoRefresh);

    void setDebugMode(boolean debugMode);

    void setVerbose(boolean verbose);

    void clearAll();
}
