/*
 * Models ActiveTripBarRoute as an abstract base with one nested subclass, ActiveTripScreen, which
 * carries an ActiveTripWrapper. The base has only a private no-arg constructor and a public one
 * taking a DefaultConstructorMarker, which ActiveTripScreen calls with null. ActiveTripScreen
 * behaves as a value object: equals, hashCode and toString all depend on the wrapper alone, so two
 * routes built from equal wrappers are interchangeable, for example as map keys.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActiveTripBarRoute {
    private static transient boolean[] $jacocoData = null;

    public static final class ActiveTripScreen extends ActiveTripBarRoute {
        private static transient boolean[] $jacocoData = null;
        /**
         * Never null once constructed, because the constructor rejects null through
         * Intrinsics.checkParameterIsNotNull before assigning it.
         */
        private final ActiveTripWrapper activeTripWrapper;

        public ActiveTripScreen(ActiveTripWrapper activeTripWrapper) {
            // Passes a null DefaultConstructorMarker; the base constructor ignores the argument
            // and only runs its private no-arg constructor.
            super(null);
            boolean[] probes = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(activeTripWrapper, "activeTripWrapper");
            probes[1] = true;
            this.activeTripWrapper = activeTripWrapper;
            probes[2] = true;
        }

        public final ActiveTripWrapper getActiveTripWrapper() {
            boolean[] probes = $jacocoInit();
            ActiveTripWrapper activeTripWrapper = this.activeTripWrapper;
            probes[0] = true;
            return activeTripWrapper;
        }

        /**
         * Each nested class keeps its own probe array, separate from the outer class's, and
         * fetches and caches it the same way.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(7561574598651318047L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripBarRoute$ActiveTripScreen",
                        18);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }

        /**
         * Equal to itself, or to another ActiveTripScreen when Intrinsics.areEqual returns true for both
         * wrappers. Any other type is unequal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean[] probes = $jacocoInit();
            if (this == obj) {
                probes[12] = true;
            } else {
                if (!(obj instanceof ActiveTripScreen)) {
                    probes[13] = true;
                    probes[17] = true;
                    return false;
                }
                ActiveTripScreen activeTripScreen = (ActiveTripScreen) obj;
                if (!Intrinsics.areEqual(this.activeTripWrapper,
                        activeTripScreen.activeTripWrapper)) {
                    probes[14] = true;
                    probes[17] = true;
                    return false;
                }
                probes[15] = true;
            }
            probes[16] = true;
            return true;
        }

        @Override
        public int hashCode() {
            boolean[] probes = $jacocoInit();
            ActiveTripWrapper activeTripWrapper = this.activeTripWrapper;
            int hashCode;
            // The 0 for a null wrapper keeps hashCode consistent with Intrinsics.areEqual treating
            // two nulls as equal; since the constructor rejects null, this branch only guards the
            // field.
            if (activeTripWrapper != null) {
                hashCode = activeTripWrapper.hashCode();
                probes[9] = true;
            } else {
                hashCode = 0;
                probes[10] = true;
            }
            probes[11] = true;
            return hashCode;
        }

        @Override
        public String toString() {
            boolean[] probes = $jacocoInit();
            // For a wrapper whose toString gives W, the result is
            // ActiveTripScreen(activeTripWrapper=W); a null wrapper would print as null.
            StringBuilder builder = new StringBuilder().append("ActiveTripScreen(activeTripWrapper=").append(this.activeTripWrapper).append(")");
            String string = builder.toString();
            probes[8] = true;
            return string;
        }
    }

    private ActiveTripBarRoute() {
        $jacocoInit()[0] = true;
    }

    /**
     * Subclasses call this with null; it adds probe 1 on top of the private constructor's probe 0
     * and does nothing with the marker.
     */
    public ActiveTripBarRoute(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
        $jacocoInit()[1] = true;
    }

    // Lazily fetches this class's coverage probe flags from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(1520666132467377992L,
                    "de/torvatec/connected/lib/active_trip/views/ActiveTripBarRoute",
                    2);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
