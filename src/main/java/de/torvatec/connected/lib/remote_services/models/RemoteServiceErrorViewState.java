/*
 * Immutable value describing how a remote-service error is shown: a required message, whether
 * retry is offered, and an optional Integer drawable id. The constructor rejects a null message
 * through Kotlin's parameter check, while the drawable id may be null. equals and hashCode both
 * use all three fields and treat a null drawable id as an ordinary value, so instances compare by
 * content.
 */
package de.torvatec.connected.lib.remote_services.models;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteServiceErrorViewState {
    private static transient boolean[] probeData = null;
    private final String errorMessage;
    private final boolean isRetryEnabled;
    /**
     * Boxed, so it can be null; equals compares it with areEqual, and hashCode counts a null as 0.
     */
    private final Integer drawableId;

    public RemoteServiceErrorViewState(String errorMessage, boolean isRetryEnabled, Integer drawableId) {
        boolean[] probes = initProbes();
        // Throws before any field is set when errorMessage is null, so every instance that gets
        // built holds a non-null message.
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        probes[3] = true;
        this.errorMessage = errorMessage;
        this.isRetryEnabled = isRetryEnabled;
        this.drawableId = drawableId;
        probes[4] = true;
    }

    public final String getErrorMessage() {
        boolean[] probes = initProbes();
        String errorMessage = this.errorMessage;
        probes[0] = true;
        return errorMessage;
    }

    public final boolean isRetryEnabled() {
        boolean[] probes = initProbes();
        boolean isRetryEnabled = this.isRetryEnabled;
        probes[1] = true;
        return isRetryEnabled;
    }

    public final Integer getDrawableId() {
        boolean[] probes = initProbes();
        Integer drawableId = this.drawableId;
        probes[2] = true;
        return drawableId;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-3639402890389066669L,
                    "de/torvatec/connected/lib/remote_services/models/RemoteServiceErrorViewState", 38);
            probeData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        if (this != o) {
            if (!(o instanceof RemoteServiceErrorViewState)) {
                probes[29] = true;
                probes[37] = true;
                return false;
            }
            RemoteServiceErrorViewState that = (RemoteServiceErrorViewState) o;
            // areEqual is true when both values are null and otherwise calls equals, so the
            // messages and the Integer ids below are compared by value, not by identity.
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                probes[30] = true;
                probes[37] = true;
                return false;
            }
            boolean sameRetry;
            if (this.isRetryEnabled == that.isRetryEnabled) {
                probes[31] = true;
                sameRetry = true;
            } else {
                probes[32] = true;
                sameRetry = false;
            }
            if (!sameRetry) {
                probes[33] = true;
                probes[37] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.drawableId, that.drawableId)) {
                probes[34] = true;
                probes[37] = true;
                return false;
            }
            probes[35] = true;
        } else {
            probes[28] = true;
        }
        probes[36] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int i = 0;
        boolean[] probes = initProbes();
        String errorMessage = this.errorMessage;
        // The message adds its String hash, and a null message falls back to 0 instead of
        // throwing.
        if (errorMessage != null) {
            result = errorMessage.hashCode();
            probes[21] = true;
        } else {
            probes[22] = true;
            result = 0;
        }
        // For example, message "a" (hash 97) with retry enabled and no drawable gives 97*31=3007,
        // then (1+3007)*31=93248, and adding 0 for the null id leaves 93248.
        result *= 31;
        int retry = this.isRetryEnabled ? 1 : 0;
        if (retry == 0) {
            probes[23] = true;
        } else {
            probes[24] = true;
            retry = 1;
        }
        result = (retry + result) * 31;
        Integer drawableId = this.drawableId;
        if (drawableId != null) {
            i = drawableId.hashCode();
            probes[25] = true;
        } else {
            probes[26] = true;
        }
        // The drawable's hash is added last, without a further multiply, and an overflowing sum
        // wraps silently.
        i += result;
        probes[27] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // String concatenation prints a missing drawable id as the text null.
        String s = "RemoteServiceErrorViewState(errorMessage=" + this.errorMessage + ", isRetryEnabled=" + this.isRetryEnabled + ", drawableId=" + this.drawableId + ")";
        probes[20] = true;
        return s;
    }
}
