package de.torvatec.connected.lib.analytics;

import android.support.annotation.Nullable;

import com.c.a.b.a_2;
import com.c.a.b.e_2;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

/**
 * Both branches fetch the telemetry context again from a_2 on each call instead of holding a
 * reference to it.
 */
public class AnalyticsManager implements TrackingIdSink {

    @Override
    public void setTrackingId(@Nullable String trackingId) {
        // only a non-empty tracking id replaces the one in the telemetry context,
        // so once set it can never be unset again
        if (StringExtensionsKt.isNotEmpty(trackingId)) {
            a_2.getTelemetryContext().e(trackingId);
        } else {
            // keep the previously set tracking id
            e_2 telemetryContext = a_2.getTelemetryContext();
            telemetryContext.e(telemetryContext.r());
        }
    }
}
