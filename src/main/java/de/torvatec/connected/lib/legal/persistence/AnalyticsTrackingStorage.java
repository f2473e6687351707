/*
 * Defines reading and writing of whether the user has opted out of analytics tracking.
 */
package de.torvatec.connected.lib.legal.persistence;

public interface AnalyticsTrackingStorage {

    boolean isAnalyticsOptOut();

    void setAnalyticsOptOut(boolean analyticsOptOut);
}
