// Stand-in for the Application Insights Android SDK's TelemetryContext
// (com.microsoft.applicationinsights.library), which no registry serves: it keeps the
// authenticated user id that tracked events carry.
package com.microsoft.applicationinsights.library;

public class TelemetryContext {
    private volatile String authenticatedUserId;

    TelemetryContext() {
    }

    public String getAuthenticatedUserId() {
        return authenticatedUserId;
    }

    public void setAuthenticatedUserId(String authenticatedUserId) {
        this.authenticatedUserId = authenticatedUserId;
    }
}
