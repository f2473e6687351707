// Stand-in for the Application Insights Android SDK's ApplicationInsights entry point
// (com.microsoft.applicationinsights.library), which no registry serves: it holds the one
// telemetry context that the stand-in TelemetryClient reads.
package com.microsoft.applicationinsights.library;

public final class ApplicationInsights {
    private static final TelemetryContext TELEMETRY_CONTEXT = new TelemetryContext();

    private ApplicationInsights() {
    }

    public static TelemetryContext getTelemetryContext() {
        return TELEMETRY_CONTEXT;
    }
}
