/*
 * Models what a vehicle-finder screen can be told to do as four route types: walking directions to
 * a vehicle location, centring on the user, centring on the vehicle, and toggling the map view.
 * The base class's no-argument constructor is private, and every nested class reaches it through
 * the public constructor taking a DefaultConstructorMarker, passing null. Each of the three
 * location routes holds one non-null LatLng and bases equals, hashCode and toString on it alone.
 * ToggleMapView carries no data and is used as one shared INSTANCE.
 */
package de.torvatec.connected.lib.vehicle_finder.routes;

import com.velmeto.api.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Declares no fields and no abstract methods, so a route's meaning lies entirely in which nested
 * subclass it is and the data that subclass holds.
 */
public abstract class A4aVehicleFinderRoute {
    private static transient boolean[] $jacocoData;

    /**
     * Private, so code outside this class cannot call it directly; the marker constructor below is
     * the path the nested classes use.
     */
    private A4aVehicleFinderRoute() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * The marker argument is ignored, and every nested class passes null; the constructor only
     * forwards to the private one and records its own probe.
     */
    public A4aVehicleFinderRoute(DefaultConstructorMarker it) {
        this();
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
    }

    /**
     * Holds the vehicle position as its only state, and value equality depends on that LatLng
     * alone.
     */
    public static final class ShowWalkingDirectionsToVehicle extends A4aVehicleFinderRoute {
        private static transient boolean[] $jacocoData;

        private final LatLng vehicleLocation;

        /**
         * super(null) runs before the null check, so the base constructor completes first. A null
         * location then throws from checkParameterIsNotNull, and the field is never assigned.
         */
        public ShowWalkingDirectionsToVehicle(LatLng vehicleLocation) {
            super(null);
            boolean[] zArr = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(vehicleLocation, "vehicleLocation");
            zArr[1] = true;
            this.vehicleLocation = vehicleLocation;
            zArr[2] = true;
        }

        public final LatLng getVehicleLocation() {
            boolean[] zArr = $jacocoInit();
            LatLng latLng = this.vehicleLocation;
            zArr[0] = true;
            return latLng;
        }

        @Override
        public String toString() {
            boolean[] zArr = $jacocoInit();
            // Built by string concatenation, which uses the LatLng's own toString.
            String str = "ShowWalkingDirectionsToVehicle(vehicleLocation=" + this.vehicleLocation
                    + ")";
            zArr[8] = true;
            return str;
        }

        @Override
        public int hashCode() {
            // Returns the LatLng's hash unchanged, or 0 for a null field, so two routes with equal
            // locations get equal hashes, as equals requires.
            boolean[] zArr = $jacocoInit();
            int i;
            LatLng latLng = this.vehicleLocation;
            if (latLng != null) {
                i = latLng.hashCode();
                zArr[9] = true;
            } else {
                i = 0;
                zArr[10] = true;
            }
            zArr[11] = true;
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            boolean[] zArr = $jacocoInit();
            // The checks run in this order. The same reference is equal at once. An object of
            // another class is unequal even when it holds the same LatLng, so a CenterOnVehicle
            // and a ShowWalkingDirectionsToVehicle at one position differ. Otherwise
            // Intrinsics.areEqual compares the two locations with null-safe equals.
            if (this != obj) {
                if (obj instanceof ShowWalkingDirectionsToVehicle) {
                    if (!Intrinsics.areEqual(this.vehicleLocation,
                            ((ShowWalkingDirectionsToVehicle) obj).vehicleLocation)) {
                        zArr[14] = true;
                        zArr[17] = true;
                        return false;
                    } else {
                        zArr[15] = true;
                    }
                } else {
                    zArr[13] = true;
                    zArr[17] = true;
                    return false;
                }
            } else {
                zArr[12] = true;
            }
            zArr[16] = true;
            return true;
        }

        // Lazily fetches the coverage probes of this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ShowWalkingDirectionsToVehicle.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = ShowWalkingDirectionsToVehicle.$jacocoData = Offline
                        .getProbes(1364887716876963022L,
                                "de/torvatec/connected/lib/vehicle_finder/routes/A4aVehicleFinderRoute$ShowWalkingDirectionsToVehicle",
                                18);
            }
            return $jacocoData;
        }
    }

    /**
     * Same shape as ShowWalkingDirectionsToVehicle but holds the user's location, and its equals
     * accepts only other CenterOnUser objects.
     */
    public static final class CenterOnUser extends A4aVehicleFinderRoute {
        private static transient boolean[] $jacocoData;

        private final LatLng userLocation;

        public CenterOnUser(LatLng userLocation) {
            super(null);
            boolean[] zArr = $jacocoInit();
            // Rejects a null userLocation, naming the parameter in the message, before the field
            // is assigned.
            Intrinsics.checkParameterIsNotNull(userLocation, "userLocation");
            zArr[1] = true;
            this.userLocation = userLocation;
            zArr[2] = true;
        }

        public final LatLng getUserLocation() {
            boolean[] zArr = $jacocoInit();
            LatLng latLng = this.userLocation;
            zArr[0] = true;
            return latLng;
        }

        @Override
        public String toString() {
            boolean[] zArr = $jacocoInit();
            // For example, a location whose toString is L gives CenterOnUser(userLocation=L).
            String str = "CenterOnUser(userLocation=" + this.userLocation + ")";
            zArr[8] = true;
            return str;
        }

        @Override
        public int hashCode() {
            boolean[] zArr = $jacocoInit();
            int i;
            LatLng latLng = this.userLocation;
            // Delegates entirely to LatLng.hashCode, with 0 for a null field, which matches equals
            // because equals compares only userLocation.
            if (latLng != null) {
                i = latLng.hashCode();
                zArr[9] = true;
            } else {
                i = 0;
                zArr[10] = true;
            }
            zArr[11] = true;
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            boolean[] zArr = $jacocoInit();
            // Returns true for the same reference or for another CenterOnUser whose userLocation
            // is equal per Intrinsics.areEqual. A ShowWalkingDirectionsToVehicle or
            // CenterOnVehicle with the same LatLng is not equal.
            if (this != obj) {
                if (obj instanceof CenterOnUser) {
                    if (!Intrinsics.areEqual(this.userLocation, ((CenterOnUser) obj).userLocation)) {
                        zArr[14] = true;
                        zArr[17] = true;
                        return false;
                    } else {
                        zArr[15] = true;
                    }
                } else {
                    zArr[13] = true;
                    zArr[17] = true;
                    return false;
                }
            } else {
                zArr[12] = true;
            }
            zArr[16] = true;
            return true;
        }

        // Lazily fetches the coverage probes of this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = CenterOnUser.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = CenterOnUser.$jacocoData = Offline
                        .getProbes(7959019169030425153L,
                                "de/torvatec/connected/lib/vehicle_finder/routes/A4aVehicleFinderRoute$CenterOnUser",
                                18);
            }
            return $jacocoData;
        }
    }

    /**
     * Holds a vehicle LatLng like ShowWalkingDirectionsToVehicle, yet the two never compare equal,
     * because each equals checks its own class.
     */
    public static final class CenterOnVehicle extends A4aVehicleFinderRoute {
        private static transient boolean[] $jacocoData;

        private final LatLng vehicleLocation;

        public CenterOnVehicle(LatLng vehicleLocation) {
            super(null);
            boolean[] zArr = $jacocoInit();
            // Throws for a null vehicleLocation before the field is set, so getVehicleLocation
            // returns non-null for every instance built through this constructor.
            Intrinsics.checkParameterIsNotNull(vehicleLocation, "vehicleLocation");
            zArr[1] = true;
            this.vehicleLocation = vehicleLocation;
            zArr[2] = true;
        }

        public final LatLng getVehicleLocation() {
            boolean[] zArr = $jacocoInit();
            LatLng latLng = this.vehicleLocation;
            zArr[0] = true;
            return latLng;
        }

        @Override
        public String toString() {
            boolean[] zArr = $jacocoInit();
            String str = "CenterOnVehicle(vehicleLocation=" + this.vehicleLocation + ")";
            zArr[8] = true;
            return str;
        }

        @Override
        public int hashCode() {
            boolean[] zArr = $jacocoInit();
            int i;
            LatLng latLng = this.vehicleLocation;
            // Returns the same value as vehicleLocation.hashCode(), so a CenterOnVehicle and a
            // ShowWalkingDirectionsToVehicle at one position share a hash while still being
            // unequal.
            if (latLng != null) {
                i = latLng.hashCode();
                zArr[9] = true;
            } else {
                i = 0;
                zArr[10] = true;
            }
            zArr[11] = true;
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            boolean[] zArr = $jacocoInit();
            if (this != obj) {
                if (obj instanceof CenterOnVehicle) {
                    if (!Intrinsics.areEqual(this.vehicleLocation, ((CenterOnVehicle) obj).vehicleLocation)) {
                        zArr[14] = true;
                        zArr[17] = true;
                        return false;
                    } else {
                        zArr[15] = true;
                    }
                } else {
                    zArr[13] = true;
                    zArr[17] = true;
                    return false;
                }
            } else {
                zArr[12] = true;
            }
            zArr[16] = true;
            return true;
        }

        // Lazily fetches the coverage probes of this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = CenterOnVehicle.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = CenterOnVehicle.$jacocoData = Offline.getProbes(
                        36175106652269728L,
                        "de/torvatec/connected/lib/vehicle_finder/routes/A4aVehicleFinderRoute$CenterOnVehicle",
                        18);
            }
            return $jacocoData;
        }
    }

    /**
     * Route without data. It overrides neither equals nor hashCode, so comparisons use identity,
     * which works because the class builds only the single INSTANCE.
     */
    public static final class ToggleMapView extends A4aVehicleFinderRoute {
        private static transient boolean[] $jacocoData;

        /**
         * Created once by the static initializer when the class initializes; nothing else in the
         * class calls the private constructor.
         */
        public static final ToggleMapView INSTANCE;

        static {
            boolean[] zArr = $jacocoInit();
            INSTANCE = new ToggleMapView();
            zArr[2] = true;
        }

        /**
         * Private, so outside code gets this route only through INSTANCE.
         */
        private ToggleMapView() {
            super(null);
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[1] = true;
        }

        // Lazily fetches the coverage probes of this class.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ToggleMapView.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = ToggleMapView.$jacocoData = Offline.getProbes(
                        -5127753548660256119L,
                        "de/torvatec/connected/lib/vehicle_finder/routes/A4aVehicleFinderRoute$ToggleMapView",
                        3);
            }
            return $jacocoData;
        }
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4aVehicleFinderRoute.$jacocoData;
        if ($jacocoData == null) {
            // Each nested class fetches its own probe array under its own class name, so the
            // probes of the base class and of the subclasses stay apart.
            $jacocoData = A4aVehicleFinderRoute.$jacocoData = Offline.getProbes(
                    6653425079787291456L,
                    "de/torvatec/connected/lib/vehicle_finder/routes/A4aVehicleFinderRoute", 2);
        }
        return $jacocoData;
    }
}
