/*
 * Defines the values of ActiveTripScreenRoute as nested subclasses. Five carry no data and exist
 * only as a shared INSTANCE: Finish, ShowSendToCarError, ShowSendToCarInProgress,
 * ShowSendToCarSuccess and ShowStopSharingTripConfirmationDialog. Two carry one value each,
 * ShareEta with a message String and SharedLiveTripScreen with a Trip, and compare, hash and print
 * by that value alone. Each nested constructor calls super(null), reaching the base through its
 * marker constructor.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.journey_management.models.Trip;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActiveTripScreenRoute {
    private static transient boolean[] $jacocoData = null;

    /**
     * Stateless route; a private constructor plus the static INSTANCE leave exactly one object,
     * which keeps Object's identity equals, so == and instanceof checks give the same answer.
     */
    public static final class Finish extends ActiveTripScreenRoute {
        public static final Finish INSTANCE;
        private static transient boolean[] $jacocoData = null;

        static {
            boolean[] probes = $jacocoInit();
            // Built during class initialization; the constructor's own $jacocoInit call finds the
            // array already cached by the line above.
            INSTANCE = new Finish();
            probes[2] = true;
        }

        private Finish() {
            super(null);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
        }

        /**
         * Separate probe array for this nested class, fetched once and cached in its own
         * $jacocoData, independent of the outer class's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(2386088992701421353L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$Finish",
                        3);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Route asking to share an ETA message. Two ShareEta routes are equal when Intrinsics.areEqual returns true
     * for their messages.
     */
    public static final class ShareEta extends ActiveTripScreenRoute {
        private static transient boolean[] $jacocoData = null;
        /**
         * Never null: the constructor rejects null through Intrinsics.checkParameterIsNotNull, so
         * getMessage returns a non-null String.
         */
        private final String message;

        public ShareEta(String message) {
            // Passes a null DefaultConstructorMarker, which the base constructor ignores.
            super(null);
            boolean[] probes = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(message, "message");
            probes[1] = true;
            this.message = message;
            probes[2] = true;
        }

        public final String getMessage() {
            boolean[] probes = $jacocoInit();
            String message = this.message;
            probes[0] = true;
            return message;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(7869415764278404364L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$ShareEta",
                        18);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }

        @Override
        public boolean equals(Object obj) {
            boolean[] probes = $jacocoInit();
            // Identity short-circuits first; otherwise only the message decides, so a ShareEta is
            // never equal to a SharedLiveTripScreen or to any INSTANCE route, whatever its
            // message.
            if (this == obj) {
                probes[12] = true;
            } else {
                if (!(obj instanceof ShareEta)) {
                    probes[13] = true;
                    probes[17] = true;
                    return false;
                }
                ShareEta shareEta = (ShareEta) obj;
                if (!Intrinsics.areEqual((Object) this.message, (Object) shareEta.message)) {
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
            String str = this.message;
            int hashCode;
            // Uses String.hashCode, so equal messages give equal hashes as equals requires; for
            // the message ab this is 97 * 31 + 98 = 3105.
            if (str != null) {
                hashCode = str.hashCode();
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
            // For the message hi this yields ShareEta(message=hi).
            StringBuilder builder = new StringBuilder().append("ShareEta(message=").append(this.message).append(")");
            String string = builder.toString();
            probes[8] = true;
            return string;
        }
    }

    /**
     * Route carrying a Trip; equality, hashing and printing delegate to the Trip's own equals,
     * hashCode and toString, so their meaning follows Trip.
     */
    public static final class SharedLiveTripScreen extends ActiveTripScreenRoute {
        private static transient boolean[] $jacocoData = null;
        private final Trip trip;

        public SharedLiveTripScreen(Trip trip) {
            super(null);
            boolean[] probes = $jacocoInit();
            // Rejects null, so the trip field and getTrip are never null after construction.
            Intrinsics.checkParameterIsNotNull(trip, "trip");
            probes[1] = true;
            this.trip = trip;
            probes[2] = true;
        }

        public final Trip getTrip() {
            boolean[] probes = $jacocoInit();
            Trip trip = this.trip;
            probes[0] = true;
            return trip;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1674954915748219122L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$SharedLiveTripScreen",
                        18);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }

        @Override
        public boolean equals(Object obj) {
            boolean[] probes = $jacocoInit();
            if (this == obj) {
                probes[12] = true;
            } else {
                if (!(obj instanceof SharedLiveTripScreen)) {
                    probes[13] = true;
                    probes[17] = true;
                    return false;
                }
                SharedLiveTripScreen sharedLiveTripScreen = (SharedLiveTripScreen) obj;
                // Intrinsics.areEqual calls this trip's equals on the other one, so routes built
                // from distinct Trip objects are equal exactly when Trip.equals says so.
                if (!Intrinsics.areEqual(this.trip, sharedLiveTripScreen.trip)) {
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
            Trip trip = this.trip;
            int hashCode;
            // The 0 for a null trip mirrors areEqual treating two nulls as equal; construction
            // never lets the field be null.
            if (trip != null) {
                hashCode = trip.hashCode();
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
            StringBuilder builder = new StringBuilder().append("SharedLiveTripScreen(trip=").append(this.trip).append(")");
            String string = builder.toString();
            probes[8] = true;
            return string;
        }
    }

    /**
     * Data-less route with a private constructor and a single INSTANCE, so it keeps Object's
     * identity equals and hashCode.
     */
    public static final class ShowSendToCarError extends ActiveTripScreenRoute {
        public static final ShowSendToCarError INSTANCE;
        private static transient boolean[] $jacocoData = null;

        static {
            boolean[] probes = $jacocoInit();
            INSTANCE = new ShowSendToCarError();
            probes[2] = true;
        }

        private ShowSendToCarError() {
            super(null);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2273559978738762319L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$ShowSendToCarError",
                        3);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Data-less route with a private constructor and a single INSTANCE; it is distinct from
     * ShowSendToCarSuccess and ShowSendToCarError by type alone.
     */
    public static final class ShowSendToCarInProgress extends ActiveTripScreenRoute {
        public static final ShowSendToCarInProgress INSTANCE;
        private static transient boolean[] $jacocoData = null;

        static {
            boolean[] probes = $jacocoInit();
            INSTANCE = new ShowSendToCarInProgress();
            probes[2] = true;
        }

        private ShowSendToCarInProgress() {
            super(null);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(7370124972234036021L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$ShowSendToCarInProgress",
                        3);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Data-less route with a private constructor and a single INSTANCE, so a check with == matches
     * every use.
     */
    public static final class ShowSendToCarSuccess extends ActiveTripScreenRoute {
        public static final ShowSendToCarSuccess INSTANCE;
        private static transient boolean[] $jacocoData = null;

        static {
            boolean[] probes = $jacocoInit();
            INSTANCE = new ShowSendToCarSuccess();
            probes[2] = true;
        }

        private ShowSendToCarSuccess() {
            super(null);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(3153013232895163268L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$ShowSendToCarSuccess",
                        3);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Data-less route; the private constructor leaves INSTANCE as its only value, created once
     * when the class initializes.
     */
    public static final class ShowStopSharingTripConfirmationDialog extends ActiveTripScreenRoute {
        public static final ShowStopSharingTripConfirmationDialog INSTANCE;
        private static transient boolean[] $jacocoData = null;

        static {
            boolean[] probes = $jacocoInit();
            INSTANCE = new ShowStopSharingTripConfirmationDialog();
            probes[2] = true;
        }

        private ShowStopSharingTripConfirmationDialog() {
            super(null);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(8821804387079372662L,
                        "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute$ShowStopSharingTripConfirmationDialog",
                        3);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Nested routes reach this through the marker constructor below, each calling it with
     * super(null).
     */
    private ActiveTripScreenRoute() {
        $jacocoInit()[0] = true;
    }

    /**
     * Public, but usable only by subclasses since the class is abstract; the marker argument is
     * not read.
     */
    public ActiveTripScreenRoute(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
        $jacocoInit()[1] = true;
    }

    // Lazily fetches this class's coverage probe flags from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The 2 here sizes the outer class's probe array, for probes 0 and 1 set by its two
            // constructors.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3725257167782758862L,
                    "de/torvatec/connected/lib/active_trip/views/ActiveTripScreenRoute",
                    2);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
