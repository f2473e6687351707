/*
 * Receives the tracking id to attach to later telemetry; null is allowed.
 */
package de.torvatec.connected.lib.analytics;

import android.support.annotation.Nullable;

public interface TrackingIdSink {

    void setTrackingId(@Nullable String trackingId);
    
}
