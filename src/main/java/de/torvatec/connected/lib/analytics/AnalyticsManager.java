package de.torvatec.connected.lib.analytics;

import android.support.annotation.Nullable;

import com.microsoft.applicationinsights.library.ApplicationInsights;
import com.microsoft.applicationinsights.library.TelemetryContext;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

/**
 * Both branches fetch the telemetry context again from ApplicationInsights on each call instead of holding a
 * reference to it.
 */
public class AnalyticsManager implements TrackingIdSink {

    @Override
    public void setTrackingId(@Nullable String trackingId) {
        // only a non-empty tracking id replaces the one in the telemetry context,
        // so once set it can never be unset again
        if (StringExtensionsKt.isNotEmpty(trackingId)) {
            ApplicationInsights.getTelemetryContext().setAuthenticatedUserId(trackingId);
        } else {
            // keep the previously set tracking id
            TelemetryContext telemetryContext = ApplicationInsights.getTelemetryContext();
            telemetryContext.setAuthenticatedUserId(telemetryContext.getAuthenticatedUserId());
        }
    }
}
