/*
 * Models a gateway reply that lists charging stations, read by Gson through the @SerializedName
 * keys into this response, its nested Station records and their AuthenticationMethod entries. No
 * constructors or setters are declared, so field values come from Gson reflection or stay at their
 * Java defaults, and callers read them only through getters. Each class gives value semantics with
 * null-safe equals and hashCode over every field it holds, and Station combines its separate lat
 * and lon numbers into a LatLng on request. Every method first fetches a per-class coverage probe
 * array and marks the branch it took; those marks never change a returned value.
 */
package de.torvatec.connected.lib.apis.gateway.models.charging_stations;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Top-level reply holding just the station list, so equals, hashCode and toString all depend on
 * that one field.
 */
public final class ChargingStationNetworkResponse {

    /**
     * Static and transient, so Gson neither reads nor writes it; it is shared by every instance
     * and filled by the first $jacocoInit call.
     */
    private static transient boolean[] probes;

    /**
     * Null when the JSON has no chargingStations key, so callers must handle null as well as an
     * empty list.
     */
    @SerializedName(value = "chargingStations")
    private List<Station> chargingStations;

    /**
     * Hands back the field's own list reference rather than a copy, so a caller that changes the
     * list also changes what equals and hashCode see.
     */
    public final List<Station> getChargingStations() {
        boolean[] zArr = $jacocoInit();
        List<Station> chargingStations = this.chargingStations;
        zArr[0] = true;
        return chargingStations;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = probes;
        // Only the first call reaches Offline.getProbes; later calls reuse the cached array. The
        // last argument is the probe count, and the indices used in this class run from 0 to 17,
        // one below it, so any new index must stay under that count.
        if (zArr == null) {
            zArr = Offline.getProbes(-6163636979435860476L,
                    "de/torvatec/connected/lib/apis/gateway/models/charging_stations/CNChargingStationNetworkResponse", 18);
            probes = zArr;
        }
        return zArr;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] zArr = $jacocoInit();
        // Identity skips the field check and falls through to the shared true at the end; any
        // other object must be this exact type with an equal list.
        if (this == other) {
            zArr[12] = true;
        } else if (!(other instanceof ChargingStationNetworkResponse)) {
            zArr[13] = true;
            zArr[17] = true;
            return false;
        } else if (!Intrinsics.areEqual(this.chargingStations, ((ChargingStationNetworkResponse) other).chargingStations)) {
            zArr[14] = true;
            zArr[17] = true;
            return false;
        } else {
            zArr[15] = true;
        }
        zArr[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        boolean[] zArr = $jacocoInit();
        List<Station> list = this.chargingStations;
        // A null list adds 0 while an empty list gives List.hashCode of 1, so null and empty
        // replies hash differently, just as equals treats them as different.
        if (list != null) {
            i = list.hashCode();
            zArr[9] = true;
        } else {
            i = 0;
            zArr[10] = true;
        }
        zArr[11] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] zArr = $jacocoInit();
        // Concatenation calls the list's toString, which in turn prints each Station in full
        // through Station.toString.
        String str = "CNChargingStationNetworkResponse(chargingStations=" + this.chargingStations + ")";
        zArr[8] = true;
        return str;
    }

    /**
     * One station entry with 29 fields; equals, hashCode and toString cover all of them, while
     * only some have getters.
     */
    public static final class Station {
        /**
         * Separate from the outer class's array, with its own probe indices from 0 to 217.
         */
        private static transient boolean[] probes;

        @SerializedName(value = "access")
        private String access;
        @SerializedName(value = "additionalInfo")
        private String additionalInfo;
        @SerializedName(value = "authenticationMethods")
        private List<AuthenticationMethod> authenticationMethods;
        @SerializedName(value = "availability")
        private String availability;
        @SerializedName(value = "city")
        private String city;
        /**
         * List.equals compares elements with ChargingStationFilters.Connector's own equals, so two
         * stations are equal only if that type judges their connectors equal.
         */
        @SerializedName(value = "connectors")
        private List<ChargingStationFilters.Connector> connectors;
        @SerializedName(value = "country")
        private String country;
        @SerializedName(value = "distance")
        private Double distance;
        /**
         * FreePoles, Operator, PhoneNumber, Price, StationCode, Support and TotalPoles are matched
         * with a leading capital; Gson matches keys case-sensitively, so a lowercase key in the
         * JSON leaves the field null.
         */
        @SerializedName(value = "FreePoles")
        private Integer freePoles;
        @SerializedName(value = "id")
        private String id;
        /**
         * Latitude and longitude arrive as separate nullable numbers and are only paired in
         * getLatLng.
         */
        @SerializedName(value = "lat")
        private Double latitude;
        @SerializedName(value = "location")
        private String location;
        @SerializedName(value = "lon")
        private Double longitude;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "openingHours")
        private String openingHours;
        /**
         * Primitive, so a missing key leaves false instead of null; preferredPartner below behaves
         * the same way.
         */
        @SerializedName(value = "open24h")
        private boolean open24h;
        @SerializedName(value = "Operator")
        private String operator;
        @SerializedName(value = "paymentMethods")
        private List<String> paymentMethods;
        @SerializedName(value = "PhoneNumber")
        private String phoneNumber;
        @SerializedName(value = "preferredPartner")
        private boolean preferredPartner;
        @SerializedName(value = "Price")
        private String price;
        @SerializedName(value = "provider")
        private String provider;
        @SerializedName(value = "serviceType")
        private String serviceType;
        @SerializedName(value = "StationCode")
        private String stationCode;
        @SerializedName(value = "street")
        private String street;
        @SerializedName(value = "Support")
        private String support;
        @SerializedName(value = "totalConnectors")
        private Integer totalConnectors;
        @SerializedName(value = "TotalPoles")
        private Integer totalPoles;
        @SerializedName(value = "website")
        private String website;

        /**
         * Each getter returns the field as stored, so String and boxed values may be null when the
         * JSON omitted them.
         */
        public final String getId() {
            boolean[] zArr = $jacocoInit();
            String id = this.id;
            zArr[5] = true;
            return id;
        }

        public final String getName() {
            boolean[] zArr = $jacocoInit();
            String name = this.name;
            zArr[6] = true;
            return name;
        }

        public final String getStreet() {
            boolean[] zArr = $jacocoInit();
            String street = this.street;
            zArr[7] = true;
            return street;
        }

        public final String getCity() {
            boolean[] zArr = $jacocoInit();
            String city = this.city;
            zArr[8] = true;
            return city;
        }

        public final String getCountry() {
            boolean[] zArr = $jacocoInit();
            String country = this.country;
            zArr[9] = true;
            return country;
        }

        public final String getWebsite() {
            boolean[] zArr = $jacocoInit();
            String website = this.website;
            zArr[10] = true;
            return website;
        }

        public final String getOperator() {
            boolean[] zArr = $jacocoInit();
            String operator = this.operator;
            zArr[11] = true;
            return operator;
        }

        public final boolean isPreferredPartner() {
            boolean[] zArr = $jacocoInit();
            boolean preferredPartner = this.preferredPartner;
            zArr[15] = true;
            return preferredPartner;
        }

        /**
         * Returns the stored list reference, so changes a caller makes show up in this station's
         * equals and hashCode.
         */
        public final List<String> getPaymentMethods() {
            boolean[] zArr = $jacocoInit();
            List<String> paymentMethods = this.paymentMethods;
            zArr[20] = true;
            return paymentMethods;
        }

        public final List<AuthenticationMethod> getAuthenticationMethods() {
            boolean[] zArr = $jacocoInit();
            List<AuthenticationMethod> authenticationMethods = this.authenticationMethods;
            zArr[21] = true;
            return authenticationMethods;
        }

        public final List<ChargingStationFilters.Connector> getConnectors() {
            boolean[] zArr = $jacocoInit();
            List<ChargingStationFilters.Connector> connectors = this.connectors;
            zArr[23] = true;
            return connectors;
        }

        public final String getPhoneNumber() {
            boolean[] zArr = $jacocoInit();
            String phoneNumber = this.phoneNumber;
            zArr[27] = true;
            return phoneNumber;
        }

        /**
         * Builds a new LatLng on each call only when both coordinates are present and returns null
         * otherwise; for example lat 52.5 with lon null gives null, while 52.5 and 13.4 give
         * LatLng(52.5, 13.4).
         */
        public final LatLng getLatLng() {
            LatLng latLng;
            boolean[] zArr = $jacocoInit();
            if (this.latitude == null) {
                zArr[0] = true;
                latLng = null;
                zArr[3] = true;
            } else if (this.longitude != null) {
                // Both Doubles were checked non-null on the way here, so unboxing them with
                // doubleValue cannot throw.
                latLng = new LatLng(this.latitude.doubleValue(), this.longitude.doubleValue());
                zArr[2] = true;
            } else {
                zArr[1] = true;
                latLng = null;
                zArr[3] = true;
            }
            zArr[4] = true;
            return latLng;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] zArr = probes;
            // The probe count passed here is 218, and every index used in Station runs from 0 to
            // 217.
            if (zArr == null) {
                zArr = Offline.getProbes(-6873081477730608802L,
                        "de/torvatec/connected/lib/apis/gateway/models/charging_stations/CNChargingStationNetworkResponse$CNStation",
                        218);
                probes = zArr;
            }
            return zArr;
        }

        @Override
        public boolean equals(Object other) {
            boolean[] zArr = $jacocoInit();
            if (this == other) {
                zArr[180] = true;
                zArr[216] = true;
                return true;
            } else if (!(other instanceof Station)) {
                zArr[181] = true;
            } else if (!Intrinsics.areEqual((Object) this.id, (Object) ((Station) other).id)) {
                zArr[182] = true;
            } else if (!Intrinsics.areEqual((Object) this.name, (Object) ((Station) other).name)) {
                zArr[183] = true;
            } else if (!Intrinsics.areEqual((Object) this.street, (Object) ((Station) other).street)) {
                zArr[184] = true;
            } else if (!Intrinsics.areEqual((Object) this.city, (Object) ((Station) other).city)) {
                zArr[185] = true;
            } else if (!Intrinsics.areEqual((Object) this.country, (Object) ((Station) other).country)) {
                zArr[186] = true;
            } else if (!Intrinsics.areEqual((Object) this.website, (Object) ((Station) other).website)) {
                zArr[187] = true;
            } else if (!Intrinsics.areEqual(this.latitude, ((Station) other).latitude)) {
                zArr[188] = true;
            } else if (!Intrinsics.areEqual(this.longitude, ((Station) other).longitude)) {
                zArr[189] = true;
            } else if (!Intrinsics.areEqual(this.distance, ((Station) other).distance)) {
                zArr[190] = true;
            } else if (!Intrinsics.areEqual((Object) this.operator, (Object) ((Station) other).operator)) {
                zArr[191] = true;
            } else if (!Intrinsics.areEqual((Object) this.openingHours, (Object) ((Station) other).openingHours)) {
                zArr[192] = true;
            } else if (!Intrinsics.areEqual(this.totalConnectors, ((Station) other).totalConnectors)) {
                zArr[193] = true;
            } else if (!Intrinsics.areEqual((Object) this.access, (Object) ((Station) other).access)) {
                zArr[194] = true;
            } else if (!Intrinsics.areEqual((Object) this.additionalInfo, (Object) ((Station) other).additionalInfo)) {
                zArr[195] = true;
            } else {
                boolean z;
                // Booleans are compared with == and the result is held in z so the next else-if
                // chain can continue; a false z lands on probe 198 and then returns false.
                if (this.preferredPartner == ((Station) other).preferredPartner) {
                    zArr[196] = true;
                    z = true;
                } else {
                    zArr[197] = true;
                    z = false;
                }
                if (!z) {
                    zArr[198] = true;
                } else if (!Intrinsics.areEqual((Object) this.availability, (Object) ((Station) other).availability)) {
                    zArr[199] = true;
                } else if (!Intrinsics.areEqual((Object) this.provider, (Object) ((Station) other).provider)) {
                    zArr[200] = true;
                } else if (!Intrinsics.areEqual((Object) this.location, (Object) ((Station) other).location)) {
                    zArr[201] = true;
                } else {
                    // Same pattern for open24h: a mismatch sets z false, marks probe 204 and ends
                    // in false.
                    if (this.open24h == ((Station) other).open24h) {
                        zArr[202] = true;
                        z = true;
                    } else {
                        zArr[203] = true;
                        z = false;
                    }
                    if (!z) {
                        zArr[204] = true;
                    } else if (!Intrinsics.areEqual(this.paymentMethods, ((Station) other).paymentMethods)) {
                        zArr[205] = true;
                    } else if (!Intrinsics.areEqual(this.authenticationMethods, ((Station) other).authenticationMethods)) {
                        zArr[206] = true;
                    } else if (!Intrinsics.areEqual((Object) this.serviceType, (Object) ((Station) other).serviceType)) {
                        zArr[207] = true;
                    } else if (!Intrinsics.areEqual(this.connectors, ((Station) other).connectors)) {
                        zArr[208] = true;
                    } else if (!Intrinsics.areEqual(this.totalPoles, ((Station) other).totalPoles)) {
                        zArr[209] = true;
                    } else if (!Intrinsics.areEqual(this.freePoles, ((Station) other).freePoles)) {
                        zArr[210] = true;
                    } else if (!Intrinsics.areEqual((Object) this.stationCode, (Object) ((Station) other).stationCode)) {
                        zArr[211] = true;
                    } else if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) ((Station) other).phoneNumber)) {
                        zArr[212] = true;
                    } else if (!Intrinsics.areEqual((Object) this.support, (Object) ((Station) other).support)) {
                        zArr[213] = true;
                    } else if (!Intrinsics.areEqual((Object) this.price, (Object) ((Station) other).price)) {
                        zArr[214] = true;
                    } else {
                        // Reached only when every field, from id through price, matched.
                        zArr[215] = true;
                        zArr[216] = true;
                        return true;
                    }
                }
            }
            // Common exit for every mismatch branch above.
            zArr[217] = true;
            return false;
        }

        @Override
        public int hashCode() {
            int i;
            int i2;
            boolean[] zArr = $jacocoInit();
            String str = this.id;
            if (str != null) {
                i = str.hashCode();
                zArr[121] = true;
            } else {
                i = 0;
                zArr[122] = true;
            }
            // The variables swap roles: from the next step the running total lives in i and each
            // field's hash in i3.
            int i3 = i * 31;
            String str2 = this.name;
            if (str2 != null) {
                i = str2.hashCode();
                zArr[123] = true;
            } else {
                i = 0;
                zArr[124] = true;
            }
            // Reuses i for the name hash first, then adds it to the id part already held in i3
            // before multiplying.
            i = (i3 + i) * 31;
            str2 = this.street;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[125] = true;
            } else {
                i3 = 0;
                zArr[126] = true;
            }
            i = (i + i3) * 31;
            str2 = this.city;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[127] = true;
            } else {
                i3 = 0;
                zArr[128] = true;
            }
            i = (i + i3) * 31;
            str2 = this.country;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[129] = true;
            } else {
                i3 = 0;
                zArr[130] = true;
            }
            i = (i + i3) * 31;
            str2 = this.website;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[131] = true;
            } else {
                i3 = 0;
                zArr[132] = true;
            }
            i = (i + i3) * 31;
            Double d = this.latitude;
            if (d != null) {
                i3 = d.hashCode();
                zArr[133] = true;
            } else {
                i3 = 0;
                zArr[134] = true;
            }
            i = (i + i3) * 31;
            d = this.longitude;
            if (d != null) {
                i3 = d.hashCode();
                zArr[135] = true;
            } else {
                i3 = 0;
                zArr[136] = true;
            }
            i = (i + i3) * 31;
            d = this.distance;
            if (d != null) {
                i3 = d.hashCode();
                zArr[137] = true;
            } else {
                i3 = 0;
                zArr[138] = true;
            }
            i = (i + i3) * 31;
            str2 = this.operator;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[139] = true;
            } else {
                i3 = 0;
                zArr[140] = true;
            }
            i = (i + i3) * 31;
            str2 = this.openingHours;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[141] = true;
            } else {
                i3 = 0;
                zArr[142] = true;
            }
            i = (i + i3) * 31;
            Integer num = this.totalConnectors;
            if (num != null) {
                i3 = num.hashCode();
                zArr[143] = true;
            } else {
                i3 = 0;
                zArr[144] = true;
            }
            i = (i + i3) * 31;
            str2 = this.access;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[145] = true;
            } else {
                i3 = 0;
                zArr[146] = true;
            }
            i = (i + i3) * 31;
            str2 = this.additionalInfo;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[147] = true;
            } else {
                i3 = 0;
                zArr[148] = true;
            }
            // Here the running total moves into i3 and the flag's 1 or 0 goes into i2; i2 + i3 is
            // the same sum as in the other steps.
            i3 = (i + i3) * 31;
            // Maps the flag to 1 or 0, not to Boolean.hashCode's 1231 or 1237.
            if (this.preferredPartner) {
                i2 = 1;
                zArr[150] = true;
            } else {
                i2 = 0;
                zArr[149] = true;
            }
            i = (i2 + i3) * 31;
            str2 = this.availability;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[151] = true;
            } else {
                i3 = 0;
                zArr[152] = true;
            }
            i = (i + i3) * 31;
            str2 = this.provider;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[153] = true;
            } else {
                i3 = 0;
                zArr[154] = true;
            }
            i = (i + i3) * 31;
            str2 = this.location;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[155] = true;
            } else {
                i3 = 0;
                zArr[156] = true;
            }
            i = (i + i3) * 31;
            // Same 1-or-0 mapping for open24h, added into the running total in i.
            if (this.open24h) {
                i2 = 1;
                zArr[158] = true;
            } else {
                i2 = 0;
                zArr[157] = true;
            }
            i = (i + i2) * 31;
            List list = this.paymentMethods;
            if (list != null) {
                i3 = list.hashCode();
                zArr[159] = true;
            } else {
                i3 = 0;
                zArr[160] = true;
            }
            i = (i + i3) * 31;
            list = this.authenticationMethods;
            if (list != null) {
                i3 = list.hashCode();
                zArr[161] = true;
            } else {
                i3 = 0;
                zArr[162] = true;
            }
            i = (i + i3) * 31;
            str2 = this.serviceType;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[163] = true;
            } else {
                i3 = 0;
                zArr[164] = true;
            }
            i = (i + i3) * 31;
            list = this.connectors;
            if (list != null) {
                i3 = list.hashCode();
                zArr[165] = true;
            } else {
                i3 = 0;
                zArr[166] = true;
            }
            i = (i + i3) * 31;
            num = this.totalPoles;
            if (num != null) {
                i3 = num.hashCode();
                zArr[167] = true;
            } else {
                i3 = 0;
                zArr[168] = true;
            }
            i = (i + i3) * 31;
            num = this.freePoles;
            if (num != null) {
                i3 = num.hashCode();
                zArr[169] = true;
            } else {
                i3 = 0;
                zArr[170] = true;
            }
            i = (i + i3) * 31;
            str2 = this.stationCode;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[171] = true;
            } else {
                i3 = 0;
                zArr[172] = true;
            }
            i = (i + i3) * 31;
            str2 = this.phoneNumber;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[173] = true;
            } else {
                i3 = 0;
                zArr[174] = true;
            }
            i = (i + i3) * 31;
            str2 = this.support;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[175] = true;
            } else {
                i3 = 0;
                zArr[176] = true;
            }
            i = (i + i3) * 31;
            str2 = this.price;
            if (str2 != null) {
                i3 = str2.hashCode();
                zArr[177] = true;
            } else {
                i3 = 0;
                zArr[178] = true;
            }
            // The last field is added without a further multiply, which completes the usual
            // 31-based polynomial over 29 terms.
            i += i3;
            zArr[179] = true;
            return i;
        }

        @Override
        public String toString() {
            boolean[] zArr = $jacocoInit();
            // Prints the class as CNStation and the website field under the label url, so anything
            // that parses these log lines must use those labels.
            String str = "CNStation(id=" + this.id + ", name=" + this.name + ", street=" + this.street + ", city=" + this.city + ", country=" + this.country + ", url=" + this.website + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", distance=" + this.distance + ", operator=" + this.operator + ", openingHours=" + this.openingHours + ", totalConnectors=" + this.totalConnectors + ", access=" + this.access + ", additionalInfo=" + this.additionalInfo + ", preferredPartner=" + this.preferredPartner + ", availability=" + this.availability + ", provider=" + this.provider + ", location=" + this.location + ", open24h=" + this.open24h + ", paymentMethods=" + this.paymentMethods + ", authenticationMethods=" + this.authenticationMethods + ", serviceType=" + this.serviceType + ", connectors=" + this.connectors + ", totalPoles=" + this.totalPoles + ", freePoles=" + this.freePoles + ", stationCode=" + this.stationCode + ", phoneNumber=" + this.phoneNumber + ", support=" + this.support + ", price=" + this.price + ")";
            zArr[120] = true;
            return str;
        }
    }

    /**
     * Small id and label pair attached to each station; only the label has a getter.
     */
    public static final class AuthenticationMethod {
        private static transient boolean[] probes;

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "label")
        private String label;

        public final String getLabel() {
            boolean[] zArr = $jacocoInit();
            String label = this.label;
            zArr[1] = true;
            return label;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] zArr = probes;
            if (zArr == null) {
                zArr = Offline.getProbes(2700820021479924788L,
                        "de/torvatec/connected/lib/apis/gateway/models/charging_stations/CNChargingStationNetworkResponse$AuthenticationMethod",
                        24);
                probes = zArr;
            }
            return zArr;
        }

        @Override
        public boolean equals(Object other) {
            boolean[] zArr = $jacocoInit();
            // Identity skips the field checks and falls through to the shared true.
            if (this == other) {
                zArr[17] = true;
            } else if (!(other instanceof AuthenticationMethod)) {
                zArr[18] = true;
                zArr[23] = true;
                return false;
            } else if (!Intrinsics.areEqual((Object) this.id, (Object) ((AuthenticationMethod) other).id)) {
                zArr[19] = true;
                zArr[23] = true;
                return false;
            } else if (!Intrinsics.areEqual((Object) this.label, (Object) ((AuthenticationMethod) other).label)) {
                zArr[20] = true;
                zArr[23] = true;
                return false;
            } else {
                zArr[21] = true;
            }
            zArr[22] = true;
            return true;
        }

        @Override
        public int hashCode() {
            int i;
            // Starts at 0, so a null label adds nothing without an assignment in the else branch.
            int i2 = 0;
            boolean[] zArr = $jacocoInit();
            String str = this.id;
            if (str != null) {
                i = str.hashCode();
                zArr[12] = true;
            } else {
                i = 0;
                zArr[13] = true;
            }
            // With id null and label "a" the result is 0 * 31 + 97 = 97; with id "a" and label
            // null it is 97 * 31 = 3007, so swapping the values changes the hash.
            i *= 31;
            str = this.label;
            if (str != null) {
                i2 = str.hashCode();
                zArr[14] = true;
            } else {
                zArr[15] = true;
            }
            i += i2;
            zArr[16] = true;
            return i;
        }

        @Override
        public String toString() {
            boolean[] zArr = $jacocoInit();
            // Both fields print as stored, showing null for a missing key.
            String str = "AuthenticationMethod(id=" + this.id + ", label=" + this.label + ")";
            zArr[11] = true;
            return str;
        }
    }
}
