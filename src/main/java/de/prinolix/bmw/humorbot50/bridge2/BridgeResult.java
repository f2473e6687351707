/*
 * Outcome type with two variants: Accepted, holding an array of accepted condition strings, and
 * Rejected, holding nothing. Both reach the private constructor through the marker-taking one and
 * pass null, since the marker is never read.
 */
package de.prinolix.bmw.humorbot50.bridge2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BridgeResult {

    private BridgeResult() {
    }

    public BridgeResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Accepted extends BridgeResult {

        private final String[] acceptedConditions;

        public Accepted(String[] acceptedConditions) {
            super(null);
            this.acceptedConditions = acceptedConditions;
        }

        public final String[] getAcceptedConditions() {
            return this.acceptedConditions;
        }
    }

    public static final class Rejected extends BridgeResult {

        public Rejected() {
            super(null);
        }
    }
}
