/*
 * An immutable request body for a charging-station search, serialized to JSON by Gson through the
 * SerializedName keys. It combines a HomeLocation (coordinates plus an int radius), a Filters set
 * of optional criteria (which may hold ConnectorFilter entries), a result limit and a locale. Each
 * of the four classes sets its final fields once in its constructor and gives value-based equals,
 * hashCode and toString over those fields. Each class also keeps its own static probe array, which
 * initProbes fetches lazily at the start of every constructor and method. Each branch taken then
 * sets a fixed index in that array.
 */
package de.torvatec.connected.lib.apis.gateway.models.charging_stations;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.jacoco.agent.rt.internal.Offline;

public final class ChargingStationNetworkRequest {
    /**
     * Shared by all instances and null until the first initProbes call. Gson's default exclusion
     * of static and transient fields keeps it out of the JSON.
     */
    private static transient boolean[] $jacocoData;
    @com.google.gson.annotations.SerializedName(value = "homeLocation")
    private final HomeLocation homeLocation;
    @com.google.gson.annotations.SerializedName(value = "clientFilters")
    private final Filters clientFilters;
    /**
     * The JSON key "limit" carries the constructor's maxResults argument, so the field name and
     * parameter name differ.
     */
    @com.google.gson.annotations.SerializedName(value = "limit")
    private final int limit;
    @com.google.gson.annotations.SerializedName(value = "locale")
    private final String locale;

    /**
     * maxResults is stored unchecked, so zero or a negative value is kept as given. Only the three
     * reference arguments are passed to Intrinsics.checkParameterIsNotNull.
     */
    public ChargingStationNetworkRequest(HomeLocation homeLocation, Filters filters, int maxResults, String locale) {
        boolean[] zArr = initProbes();
        // The checks run in parameter order. If several arguments are null, the exception names
        // the first one, homeLocation before filters before locale.
        Intrinsics.checkParameterIsNotNull(homeLocation, "homeLocation");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        // Probe 4 is set only once all three Intrinsics.checkParameterIsNotNull calls have returned.
        zArr[4] = true;
        this.homeLocation = homeLocation;
        this.clientFilters = filters;
        this.limit = maxResults;
        this.locale = locale;
        // Probe 5 marks that all four fields were assigned.
        zArr[5] = true;
    }

    // Lazily registers this class with the coverage runtime and returns its probe array.
    private static boolean[] initProbes() {
        boolean[] probes = $jacocoData;
        // Only the first call in this class asks the runtime for the array. Later calls reuse the
        // cached static value.
        if (probes == null) {
            // The last argument is the probe count, 39 here, so every index this class sets (the
            // highest is 38) must stay below it.
            probes = Offline.getProbes(-7440918696061538249L,
                    "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkRequest", 39);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Compares homeLocation, clientFilters, limit and locale in that order and returns false at
     * the first mismatch. The nested comparisons delegate to HomeLocation.equals and
     * Filters.equals. Every false return also sets probe 38, and the single true exit sets probe
     * 37.
     */
    public final boolean equals(Object obj) {
        boolean[] zArr = initProbes();
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false here. Because the class
            // is final, no subclass can make the comparison asymmetric.
            if (!(obj instanceof ChargingStationNetworkRequest)) {
                zArr[29] = true;
                zArr[38] = true;
                return false;
            }
            ChargingStationNetworkRequest request = (ChargingStationNetworkRequest) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument.
            if (!Intrinsics.areEqual(homeLocation, request.homeLocation)) {
                zArr[30] = true;
                zArr[38] = true;
                return false;
            }
            if (!Intrinsics.areEqual(clientFilters, request.clientFilters)) {
                zArr[31] = true;
                zArr[38] = true;
                return false;
            }
            // limit is a primitive int, so it is compared with != rather than passed to Intrinsics.areEqual.
            if (limit != request.limit) {
                zArr[33] = true;
                zArr[34] = true;
                zArr[38] = true;
                return false;
            }
            zArr[32] = true;
            if (!Intrinsics.areEqual(locale, request.locale)) {
                zArr[35] = true;
                zArr[38] = true;
                return false;
            }
            zArr[36] = true;
        } else {
            zArr[28] = true;
        }
        zArr[37] = true;
        return true;
    }

    /**
     * Uses the same fields as equals, so equal requests give equal hashes. A null field
     * contributes 0, and int overflow wraps silently.
     */
    public final int hashCode() {
        boolean[] zArr = initProbes();
        int result;
        if (homeLocation != null) {
            result = homeLocation.hashCode();
            zArr[21] = true;
        } else {
            zArr[22] = true;
            result = 0;
        }
        int hash;
        if (clientFilters != null) {
            hash = clientFilters.hashCode();
            zArr[23] = true;
        } else {
            zArr[24] = true;
            hash = 0;
        }
        // Folds the first two hashes and the limit before locale is added. For example, zero
        // hashes for both objects, limit 10 and a zero locale hash give ((0*31+0)*31+10)*31+0 =
        // 310.
        result = (result * 31 + hash) * 31 + limit;
        if (locale != null) {
            hash = locale.hashCode();
            zArr[25] = true;
        } else {
            zArr[26] = true;
            hash = 0;
        }
        zArr[27] = true;
        return result * 31 + hash;
    }

    public final String toString() {
        boolean[] zArr = initProbes();
        zArr[20] = true;
        // The labels "filters" and "maxResults" follow the constructor parameter names, not the
        // JSON keys. Nested objects print through their own toString, and a null prints as "null".
        return "ChargingStationNetworkRequest(homeLocation=" + homeLocation + ", filters=" + clientFilters + ", maxResults=" + limit + ", locale=" + locale + ")";
    }

    /**
     * Every field may be null because the constructor checks nothing. With Gson's default
     * settings, null fields are left out of the output, so an unset criterion simply does not
     * appear in the request.
     */
    public static final class Filters {
        private static transient boolean[] $jacocoData;
        /**
         * The key is the singular "operator" even though the field holds a collection; "provider"
         * below follows the same pattern.
         */
        @com.google.gson.annotations.SerializedName(value = "operator")
        private final Collection<String> operators;
        @com.google.gson.annotations.SerializedName(value = "provider")
        private final Collection<String> providers;
        @com.google.gson.annotations.SerializedName(value = "paymentMethods")
        private final Collection<String> paymentMethods;
        @com.google.gson.annotations.SerializedName(value = "connectors")
        private final Collection<ConnectorFilter> connectors;
        @com.google.gson.annotations.SerializedName(value = "authenticationMethods")
        private final Collection<String> authenticationMethods;
        @com.google.gson.annotations.SerializedName(value = "showOnlyAvailableChargingStations")
        private final Boolean showOnlyAvailableChargingStations;
        @com.google.gson.annotations.SerializedName(value = "showOnlyChargeNowChargingStations")
        private final Boolean showOnlyChargeNowChargingStations;

        public Filters(Collection<String> operators, Collection<String> providers, Collection<String> paymentMethods, Collection<ConnectorFilter> connectors, Collection<String> authenticationMethods, Boolean showOnlyAvailableChargingStations, Boolean showOnlyChargeNowChargingStations) {
            boolean[] zArr = initProbes();
            // Each collection is stored by reference, not copied. Later changes the caller makes
            // to it show up in serialization, equals and hashCode.
            this.operators = operators;
            this.providers = providers;
            this.paymentMethods = paymentMethods;
            this.connectors = connectors;
            this.authenticationMethods = authenticationMethods;
            this.showOnlyAvailableChargingStations = showOnlyAvailableChargingStations;
            this.showOnlyChargeNowChargingStations = showOnlyChargeNowChargingStations;
            zArr[7] = true;
        }

        // Lazily registers this class with the coverage runtime and returns its probe array.
        private static boolean[] initProbes() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-3299177213522857207L,
                        "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkRequest$Filters",
                        59);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * The else-if chain stops at the first differing field, sets that field's probe and falls
         * through to the shared false return. Collection equality depends on the equals of
         * whichever runtime collection class was passed in.
         */
        public final boolean equals(Object obj) {
            boolean[] zArr = initProbes();
            if (this == obj) {
                zArr[47] = true;
                zArr[57] = true;
                return true;
            } else if (obj instanceof Filters) {
                Filters filters = (Filters) obj;
                if (!Intrinsics.areEqual(operators, filters.operators)) {
                    zArr[49] = true;
                } else if (!Intrinsics.areEqual(providers, filters.providers)) {
                    zArr[50] = true;
                } else if (!Intrinsics.areEqual(paymentMethods, filters.paymentMethods)) {
                    zArr[51] = true;
                } else if (!Intrinsics.areEqual(connectors, filters.connectors)) {
                    zArr[52] = true;
                } else if (!Intrinsics.areEqual(authenticationMethods, filters.authenticationMethods)) {
                    zArr[53] = true;
                } else if (!Intrinsics.areEqual(showOnlyAvailableChargingStations, filters.showOnlyAvailableChargingStations)) {
                    zArr[54] = true;
                } else if (Intrinsics.areEqual(showOnlyChargeNowChargingStations, filters.showOnlyChargeNowChargingStations)) {
                    zArr[56] = true;
                    zArr[57] = true;
                    return true;
                } else {
                    zArr[55] = true;
                }
                zArr[58] = true;
                return false;
            } else {
                zArr[48] = true;
                zArr[58] = true;
                return false;
            }
        }

        /**
         * Applies the 31-multiplier fold over all seven fields in declaration order, with 0 for
         * each null. An instance whose fields are all null therefore hashes to 0.
         */
        public final int hashCode() {
            boolean[] zArr = initProbes();
            int result;
            if (operators != null) {
                result = operators.hashCode();
                zArr[32] = true;
            } else {
                zArr[33] = true;
                result = 0;
            }
            int hash;
            if (providers != null) {
                hash = providers.hashCode();
                zArr[34] = true;
            } else {
                zArr[35] = true;
                hash = 0;
            }
            result = result * 31 + hash;
            if (paymentMethods != null) {
                hash = paymentMethods.hashCode();
                zArr[36] = true;
            } else {
                zArr[37] = true;
                hash = 0;
            }
            result = result * 31 + hash;
            if (connectors != null) {
                hash = connectors.hashCode();
                zArr[38] = true;
            } else {
                zArr[39] = true;
                hash = 0;
            }
            result = result * 31 + hash;
            if (authenticationMethods != null) {
                hash = authenticationMethods.hashCode();
                zArr[40] = true;
            } else {
                zArr[41] = true;
                hash = 0;
            }
            result = result * 31 + hash;
            if (showOnlyAvailableChargingStations != null) {
                hash = showOnlyAvailableChargingStations.hashCode();
                zArr[42] = true;
            } else {
                zArr[43] = true;
                hash = 0;
            }
            result = result * 31 + hash;
            if (showOnlyChargeNowChargingStations != null) {
                hash = showOnlyChargeNowChargingStations.hashCode();
                zArr[44] = true;
            } else {
                zArr[45] = true;
                hash = 0;
            }
            zArr[46] = true;
            return result * 31 + hash;
        }

        /**
         * The label "provider" matches the JSON key rather than the field name providers.
         */
        public final String toString() {
            boolean[] zArr = initProbes();
            zArr[31] = true;
            return "Filters(operators=" + operators + ", provider=" + providers + ", paymentMethods=" + paymentMethods + ", connectors=" + connectors + ", authenticationMethods=" + authenticationMethods + ", showOnlyAvailableChargingStations=" + showOnlyAvailableChargingStations + ", showOnlyChargeNowChargingStations=" + showOnlyChargeNowChargingStations + ")";
        }
    }

    /**
     * A connector type and label pair. Neither may be null: both go through Intrinsics.checkParameterIsNotNull before
     * assignment.
     */
    public static final class ConnectorFilter {
        private static transient boolean[] $jacocoData;
        @com.google.gson.annotations.SerializedName(value = "type")
        private final String type;
        @com.google.gson.annotations.SerializedName(value = "label")
        private final String label;

        public ConnectorFilter(String type, String label) {
            boolean[] zArr = initProbes();
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(label, "label");
            // Probe 2 is reached only if both null checks pass.
            zArr[2] = true;
            this.type = type;
            this.label = label;
            zArr[3] = true;
        }

        // Lazily registers this class with the coverage runtime and returns its probe array.
        private static boolean[] initProbes() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4541939817901410363L,
                        "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkRequest$ConnectorFilter",
                        25);
                $jacocoData = probes;
            }
            return probes;
        }

        public final boolean equals(Object obj) {
            boolean[] zArr = initProbes();
            if (this == obj) {
                zArr[18] = true;
                zArr[23] = true;
                return true;
            } else if (obj instanceof ConnectorFilter) {
                ConnectorFilter connectorFilter = (ConnectorFilter) obj;
                if (!Intrinsics.areEqual(type, connectorFilter.type)) {
                    zArr[20] = true;
                } else if (Intrinsics.areEqual(label, connectorFilter.label)) {
                    zArr[22] = true;
                    zArr[23] = true;
                    return true;
                } else {
                    zArr[21] = true;
                }
            } else {
                zArr[19] = true;
            }
            zArr[24] = true;
            return false;
        }

        /**
         * i starts at 0, so a null type contributes 0 without an extra assignment. i is then
         * reused for label's hash.
         */
        public final int hashCode() {
            boolean[] zArr = initProbes();
            int i = 0;
            String str = this.type;
            if (str != null) {
                i = str.hashCode();
                zArr[13] = true;
            } else {
                zArr[14] = true;
            }
            // Multiplies type's hash by 31 before i is overwritten. For example, a type hash of 5
            // and a label hash of 7 give 5*31+7 = 162.
            int i2 = i * 31;
            str = this.label;
            if (str != null) {
                i = str.hashCode();
                zArr[15] = true;
            } else {
                zArr[16] = true;
                i = 0;
            }
            zArr[17] = true;
            return i2 + i;
        }

        public final String toString() {
            boolean[] zArr = initProbes();
            zArr[12] = true;
            return "ConnectorFilter(type=" + type + ", label=" + label + ")";
        }
    }

    /**
     * Latitude, longitude and radius are primitives, so they are never null and always serialize.
     */
    public static final class HomeLocation {
        private static transient boolean[] $jacocoData;
        /**
         * The JSON keys "lat" and "lon" are shorter than the field names.
         */
        @com.google.gson.annotations.SerializedName(value = "lat")
        private final double latitude;
        @com.google.gson.annotations.SerializedName(value = "lon")
        private final double longitude;
        @com.google.gson.annotations.SerializedName(value = "radius")
        private final int radius;

        /**
         * No range checks are made, so any double, including NaN or infinity, and any int radius
         * is stored as given.
         */
        public HomeLocation(double latitude, double longitude, int radius) {
            boolean[] zArr = initProbes();
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            zArr[3] = true;
        }

        // Lazily registers this class with the coverage runtime and returns its probe array.
        private static boolean[] initProbes() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4571866127639713936L,
                        "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkRequest$HomeLocation",
                        27);
                $jacocoData = probes;
            }
            return probes;
        }

        public final boolean equals(Object obj) {
            boolean[] zArr = initProbes();
            if (this == obj) {
                zArr[17] = true;
                zArr[25] = true;
                return true;
            } else if (obj instanceof HomeLocation) {
                HomeLocation homeLocation = (HomeLocation) obj;
                // Double.compare is used instead of ==. That makes NaN equal to NaN and 0.0 differ
                // from -0.0, which matches the doubleToLongBits-based hash below.
                if (Double.compare(latitude, homeLocation.latitude) != 0) {
                    zArr[19] = true;
                } else if (Double.compare(longitude, homeLocation.longitude) != 0) {
                    zArr[20] = true;
                } else if (radius != homeLocation.radius) {
                    // A radius mismatch sets probes 22 and 23 and then reaches the shared false
                    // return.
                    zArr[22] = true;
                    zArr[23] = true;
                } else {
                    zArr[21] = true;
                    zArr[24] = true;
                    zArr[25] = true;
                    return true;
                }
                zArr[26] = true;
                return false;
            } else {
                zArr[18] = true;
            }
            zArr[26] = true;
            return false;
        }

        public final int hashCode() {
            boolean[] zArr = initProbes();
            long doubleToLongBits = Double.doubleToLongBits(latitude);
            // Folds the 64-bit pattern into an int by XOR-ing its high and low halves, the same
            // way Double.hashCode does.
            int i = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
            doubleToLongBits = Double.doubleToLongBits(longitude);
            // The trailing *31 is applied before radius is added. For example, latitude 0.0,
            // longitude 0.0 and radius 5 give (0*31+0)*31+5 = 5.
            i = (i * 31 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
            int i2 = radius;
            zArr[16] = true;
            return i + i2;
        }

        public final String toString() {
            boolean[] zArr = initProbes();
            zArr[15] = true;
            // The doubles are formatted by Double.toString during string concatenation.
            return "HomeLocation(latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius + ")";
        }
    }
}
