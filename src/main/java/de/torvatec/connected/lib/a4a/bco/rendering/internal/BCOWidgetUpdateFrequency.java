package de.torvatec.connected.lib.a4a.bco.rendering.internal;

/**
 * How often a widget coordinator refreshes its data: traffic changes fast, weather and meeting
 * participants change slowly.
 */
public enum BCOWidgetUpdateFrequency {
    FAST(60),
    NORMAL(300);

    private final int frequencySeconds;

    BCOWidgetUpdateFrequency(int frequencySeconds) {
        this.frequencySeconds = frequencySeconds;
    }

    public int getFrequencySeconds() {
        return frequencySeconds;
    }
}
