/*
 * Models a charging-station search response that Gson builds from JSON: a list of stations plus
 * the filter values the server offers. Gson fills the private fields through the keys named in
 * each @SerializedName, and the code reads them back only through getters, because no method here
 * assigns a field. Station also builds a LatLng from its separate latitude and longitude values.
 * Each of the three classes has equals, hashCode and toString over all of its fields, and equality
 * uses Kotlin's null-tolerant Intrinsics.areEqual. Each method first fetches its class's shared
 * static probe array and then sets one slot in it.
 */
package de.torvatec.connected.lib.apis.gateway.models.charging_stations;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Top-level response object with two nullable parts. There is no constructor or setter, so the
 * values come only from deserialization, and a missing or null JSON key leaves a field null.
 * Callers must null-check both getters.
 */
public final class ChargingStationNetworkResponse2
{
    // Coverage probe flags, created lazily by the coverage runtime.
    private static transient boolean[] probes = null;
    /**
     * Filled from the JSON key "chargingStations". The list is stored and returned as given, so
     * its element order is the order in the JSON array.
     */
    @SerializedName(value = "chargingStations")
    private List<Station> chargingStations;
    /**
     * The JSON key "filtersToClient" differs from the field name. Renaming the Java field does not
     * affect parsing, but changing the annotation value does, because Gson matches on the
     * annotation.
     */
    @SerializedName(value = "filtersToClient")
    private AvailableFilters availableFilters;

    /**
     * Returns the stored list reference directly, with no copy. A caller that changes the list
     * also changes what equals, hashCode and toString see on this object.
     */
    public final List<Station> getChargingStations()
    {
        // The probe lookup comes first in every method, so the static array is created on the
        // first call to any method of this class.
        boolean[] arrayOfBoolean = getProbes();
        List<Station> chargingStations = this.chargingStations;
        arrayOfBoolean[0] = true;
        return chargingStations;
    }

    /**
     * May return null when the response had no "filtersToClient" object.
     */
    public final AvailableFilters getAvailableFilters()
    {
        boolean[] arrayOfBoolean = getProbes();
        AvailableFilters availableFilters = this.availableFilters;
        arrayOfBoolean[1] = true;
        return availableFilters;
    }

    /**
     * Decides equality in stages. Identical references are equal at once, then the type is
     * checked, then chargingStations and availableFilters are compared in that order. The result
     * is carried in the int i as 1 or 0 and only turned into a boolean at the end. Two responses
     * whose lists hold equal stations in the same order and whose filters are equal compare true
     * even if they are distinct objects.
     */
    @Override
    public boolean equals(Object paramObject)
    {
        boolean[] arrayOfBoolean = getProbes();
        int i;
        // The same reference skips all field checks and goes straight to the true branch below.
        if (this != paramObject)
        {
            // instanceof is false for null, so equals(null) returns false without touching any
            // field. Because the class is final, no subclass can make the comparison lopsided.
            if ((paramObject instanceof ChargingStationNetworkResponse2))
            {
                // Two null lists count as equal here. Otherwise List.equals compares the lists
                // element by element, so the same stations in a different order make the responses
                // unequal.
                if (Intrinsics.areEqual(this.chargingStations, ((ChargingStationNetworkResponse2)paramObject).chargingStations))
                {
                    // Runs only after the lists matched. AvailableFilters.equals then does a
                    // field-by-field comparison.
                    if (Intrinsics.areEqual(this.availableFilters, ((ChargingStationNetworkResponse2)paramObject).availableFilters))
                    {
                        arrayOfBoolean[22] = true;
                        i = 1;
                    }
                    else
                    {
                        arrayOfBoolean[21] = true;
                        i = 0;
                    }
                }
                else
                {
                    arrayOfBoolean[20] = true;
                    i = 0;
                }
            }
            else
            {
                arrayOfBoolean[19] = true;
                i = 0;
            }
        }
        else
        {
            arrayOfBoolean[18] = true;
            i = 1;
        }
        // This branch only marks which outcome happened; the returned value depends on i alone.
        if (i != 0)
        {
            arrayOfBoolean[23] = true;
        }
        else
        {
            arrayOfBoolean[24] = true;
        }
        return i != 0;
    }

    /**
     * Combines the two field hashes as 31 times the list hash plus the filters hash, with null
     * counting as 0. For example, a list hash of 2 and a filters hash of 5 give 2*31+5 = 67. It
     * reads the same two fields that equals compares, so equal responses always hash alike.
     */
    @Override
    public int hashCode()
    {
        boolean[] arrayOfBoolean = getProbes();
        List<Station> localList = this.chargingStations;
        int i;
        // A null list adds 0, which matches equals treating two null lists as equal.
        if (localList != null)
        {
            i = localList.hashCode();
            arrayOfBoolean[13] = true;
        }
        else
        {
            arrayOfBoolean[14] = true;
            i = 0;
        }
        // Multiplying the first hash by 31 before adding the second makes swapped values hash
        // differently in most cases.
        int j = i * 31;
        Object localObject = this.availableFilters;
        int k;
        if (localObject != null)
        {
            k = localObject.hashCode();
            arrayOfBoolean[15] = true;
        }
        else
        {
            arrayOfBoolean[16] = true;
            k = 0;
        }
        // Int arithmetic wraps on overflow, so large element hashes give a negative or wrapped
        // result rather than an exception.
        int m = k + j;
        arrayOfBoolean[17] = true;
        return m;
    }

    /**
     * Builds a debug string. Java string concatenation prints null fields as "null", and the
     * nested lists and filters print through their own toString. The leading label is the literal
     * in the string, not something derived from the class name.
     */
    @Override
    public String toString()
    {
        boolean[] arrayOfBoolean = getProbes();
        String str = "ChargingStationNetworkResponse(chargingStations=" + this.chargingStations + ", availableFilters=" + this.availableFilters + ")";
        arrayOfBoolean[12] = true;
        return str;
    }

    /**
     * Returns the class-wide probe array. The first call fetches it from Offline and stores it in
     * the static field, and later calls return that stored array. Every index written in this
     * outer class is below the 25 passed here, so any new slot must stay under that bound.
     */
    private static boolean[] getProbes()
    {
        boolean[] arrayOfBoolean = probes;
        // Only a null cache triggers the runtime lookup. After the field is set, no code here sets
        // it back to null.
        if (arrayOfBoolean == null)
        {
            arrayOfBoolean = Offline.getProbes(-4646221932422830589L, "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkResponse", 25);
            probes = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    /**
     * One charging station as sent in the JSON array. Text and list fields may be null, latitude,
     * longitude and the connector counts are boxed so they can be null, and the two flags are
     * primitives. Every field takes part in equals, hashCode and toString.
     */
    public static final class Station
    {
        // Coverage probe flags, created lazily by the coverage runtime.
        private static transient boolean[] probes = null;
        /**
         * Filled from key "id" and returned as-is. It is one of 23 fields that equals and hashCode
         * check, not a sole identity key.
         */
        @SerializedName(value = "id")
        private String id;
        /**
         * Filled from key "name". It is null when the key is missing or null.
         */
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "street")
        private String street;
        @SerializedName(value = "city")
        private String city;
        @SerializedName(value = "postalCode")
        private String postalCode;
        /**
         * Filled from key "county". It is checked right after postalCode in equals and hashed in
         * the same position.
         */
        @SerializedName(value = "county")
        private String county;
        /**
         * Within this class, country is read only by equals, hashCode and toString.
         */
        @SerializedName(value = "country")
        private String country;
        /**
         * Filled from key "phone". toString labels it "phoneNumber".
         */
        @SerializedName(value = "phone")
        private String phone;
        /**
         * Filled from key "website". toString labels it "url".
         */
        @SerializedName(value = "website")
        private String website;
        /**
         * JSON key "lat". It is a boxed Double so a missing value stays null, which getLocation
         * checks before it builds a coordinate.
         */
        @SerializedName(value = "lat")
        private Double latitude;
        /**
         * JSON key "lon". It has the same null rules as latitude, and getLocation needs both.
         */
        @SerializedName(value = "lon")
        private Double longitude;
        @SerializedName(value = "operator")
        private String operator;
        /**
         * Boxed Integer, so an absent count is null instead of 0. equals compares the values with
         * Integer.equals, not by reference.
         */
        @SerializedName(value = "totalConnectors")
        private Integer totalConnectors;
        /**
         * Like totalConnectors, this count is boxed and nullable. No code here compares the two
         * counts, so nothing stops availableConnectors from exceeding totalConnectors.
         */
        @SerializedName(value = "availableConnectors")
        private Integer availableConnectors;
        @SerializedName(value = "access")
        private String access;
        @SerializedName(value = "additionalInfo")
        private String additionalInfo;
        /**
         * Primitive boolean, so a missing or null key leaves it false, and absent cannot be told
         * apart from an explicit false. equals compares it with ==.
         */
        @SerializedName(value = "preferredPartner")
        private boolean preferredPartner;
        @SerializedName(value = "availability")
        private String availability;
        @SerializedName(value = "provider")
        private String provider;
        /**
         * Also primitive, with the same false default as preferredPartner when the key is absent.
         */
        @SerializedName(value = "freeCharge")
        private boolean freeCharge;
        /**
         * Free-form strings taken from the JSON. They are compared and hashed as ordered lists, so
         * order matters for equality.
         */
        @SerializedName(value = "paymentMethods")
        private List<String> paymentMethods;
        @SerializedName(value = "authenticationMethods")
        private List<String> authenticationMethods;
        /**
         * Uses the Connector type from ChargingStationFilters, the same element type as the
         * connectors list in AvailableFilters.
         */
        @SerializedName(value = "connectors")
        private List<ChargingStationFilters.Connector> connectors;

        /**
         * Returns the raw id, which may be null. Like every getter in this class it marks its own
         * probe slot first.
         */
        public final String getId()
        {
            boolean[] arrayOfBoolean = getProbes();
            String id = this.id;
            arrayOfBoolean[5] = true;
            return id;
        }

        public final String getName()
        {
            boolean[] arrayOfBoolean = getProbes();
            String name = this.name;
            arrayOfBoolean[6] = true;
            return name;
        }

        public final String getStreet()
        {
            boolean[] arrayOfBoolean = getProbes();
            String street = this.street;
            arrayOfBoolean[7] = true;
            return street;
        }

        public final String getCity()
        {
            boolean[] arrayOfBoolean = getProbes();
            String city = this.city;
            arrayOfBoolean[8] = true;
            return city;
        }

        public final String getPostalCode()
        {
            boolean[] arrayOfBoolean = getProbes();
            String postalCode = this.postalCode;
            arrayOfBoolean[9] = true;
            return postalCode;
        }

        public final String getCounty()
        {
            boolean[] arrayOfBoolean = getProbes();
            String county = this.county;
            arrayOfBoolean[10] = true;
            return county;
        }

        /**
         * Builds a coordinate only when both parts exist. With lat 52.5 and lon 13.4 it returns a
         * LatLng of (52.5, 13.4); with either one null it returns null. A new LatLng is made on
         * every call, and none is cached.
         */
        public final LatLng getLocation()
        {
            boolean[] arrayOfBoolean = getProbes();
            LatLng location;
            // The latitude check comes first. A null latitude returns null without looking at
            // longitude.
            if (this.latitude == null)
            {
                arrayOfBoolean[0] = true;
                location = null;
                arrayOfBoolean[3] = true;
            }
            else if (this.longitude != null)
            {
                // Unboxing happens only here, after both values are known to be non-null, so
                // doubleValue cannot throw a NullPointerException.
                location = new LatLng(this.latitude.doubleValue(), this.longitude.doubleValue());
                arrayOfBoolean[2] = true;
            }
            else
            {
                // Latitude is present but longitude is missing. The result is null, as in the
                // first branch, so callers cannot tell which part was missing.
                arrayOfBoolean[1] = true;
                location = null;
                arrayOfBoolean[3] = true;
            }
            // Every path reaches this point, so callers must handle a null location for any
            // station.
            arrayOfBoolean[4] = true;
            return location;
        }

        /**
         * Returns the value read from key "phone", which may be null.
         */
        public final String getPhone()
        {
            boolean[] arrayOfBoolean = getProbes();
            String phone = this.phone;
            arrayOfBoolean[12] = true;
            return phone;
        }

        /**
         * Returns the value read from key "website". It is returned as-is, with no URL parsing or
         * validation here.
         */
        public final String getWebsite()
        {
            boolean[] arrayOfBoolean = getProbes();
            String website = this.website;
            arrayOfBoolean[13] = true;
            return website;
        }

        public final String getOperator()
        {
            boolean[] arrayOfBoolean = getProbes();
            String operator = this.operator;
            arrayOfBoolean[14] = true;
            return operator;
        }

        /**
         * Returns false both for an explicit false in the JSON and for a missing key, because the
         * field is a primitive.
         */
        public final boolean isPreferredPartner()
        {
            boolean[] arrayOfBoolean = getProbes();
            boolean preferredPartner = this.preferredPartner;
            arrayOfBoolean[19] = true;
            return preferredPartner;
        }

        /**
         * Returns the stored list reference, which may be null, and not a copy.
         */
        public final List<String> getPaymentMethods()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> paymentMethods = this.paymentMethods;
            arrayOfBoolean[23] = true;
            return paymentMethods;
        }

        public final List<String> getAuthenticationMethods()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> authenticationMethods = this.authenticationMethods;
            arrayOfBoolean[24] = true;
            return authenticationMethods;
        }

        /**
         * Returns the stored connector list, which may be null. Changes a caller makes to it show
         * up in this station's equals and hashCode.
         */
        public final List<ChargingStationFilters.Connector> getConnectors()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<ChargingStationFilters.Connector> connectors = this.connectors;
            arrayOfBoolean[25] = true;
            return connectors;
        }

        /**
         * Compares all 23 fields in declaration order and stops at the first mismatch, so later
         * fields are not read once one differs. Nullable fields go through Intrinsics.areEqual,
         * and the two primitive flags use ==. Stations with identical content are equal even if
         * they are separate objects.
         */
        @Override
        public boolean equals(Object paramObject)
        {
            boolean[] arrayOfBoolean = getProbes();
            int i;
            if (this != paramObject)
            {
                if ((paramObject instanceof Station))
                {
                    // id is checked first. Two stations with different ids are unequal regardless
                    // of every other field.
                    if (Intrinsics.areEqual(this.id, ((Station)paramObject).id))
                    {
                        if (Intrinsics.areEqual(this.name, ((Station)paramObject).name))
                        {
                            if (Intrinsics.areEqual(this.street, ((Station)paramObject).street))
                            {
                                if (Intrinsics.areEqual(this.city, ((Station)paramObject).city))
                                {
                                    if (Intrinsics.areEqual(this.postalCode, ((Station)paramObject).postalCode))
                                    {
                                        if (Intrinsics.areEqual(this.county, ((Station)paramObject).county))
                                        {
                                            if (Intrinsics.areEqual(this.country, ((Station)paramObject).country))
                                            {
                                                if (Intrinsics.areEqual(this.phone, ((Station)paramObject).phone))
                                                {
                                                    if (Intrinsics.areEqual(this.website, ((Station)paramObject).website))
                                                    {
                                                        // Double.equals is used here, so two NaN latitudes
                                                        // count as equal, and 0.0 and -0.0 count as
                                                        // different, unlike a primitive == comparison.
                                                        if (Intrinsics.areEqual(this.latitude, ((Station)paramObject).latitude))
                                                        {
                                                            if (Intrinsics.areEqual(this.longitude, ((Station)paramObject).longitude))
                                                            {
                                                                if (Intrinsics.areEqual(this.operator, ((Station)paramObject).operator))
                                                                {
                                                                    // Integer.equals compares by value, so two boxed
                                                                    // 500s are equal even when they are distinct
                                                                    // objects.
                                                                    if (Intrinsics.areEqual(this.totalConnectors, ((Station)paramObject).totalConnectors))
                                                                    {
                                                                        if (Intrinsics.areEqual(this.availableConnectors, ((Station)paramObject).availableConnectors))
                                                                        {
                                                                            if (Intrinsics.areEqual(this.access, ((Station)paramObject).access))
                                                                            {
                                                                                if (Intrinsics.areEqual(this.additionalInfo, ((Station)paramObject).additionalInfo))
                                                                                {
                                                                                    int j;
                                                                                    // The flag comparison result is stored in j first,
                                                                                    // and the next if turns it into a pass or a fail for
                                                                                    // this field.
                                                                                    if (this.preferredPartner == ((Station)paramObject).preferredPartner)
                                                                                    {
                                                                                        arrayOfBoolean[164] = true;
                                                                                        j = 1;
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                        arrayOfBoolean[165] = true;
                                                                                        j = 0;
                                                                                    }
                                                                                    // A false j ends the comparison as unequal without
                                                                                    // checking availability or any later field.
                                                                                    if (j != 0)
                                                                                    {
                                                                                        if (Intrinsics.areEqual(this.availability, ((Station)paramObject).availability))
                                                                                        {
                                                                                            if (Intrinsics.areEqual(this.provider, ((Station)paramObject).provider))
                                                                                            {
                                                                                                // j is reused for the second flag. It is overwritten
                                                                                                // before it is read, so the earlier value has no
                                                                                                // effect.
                                                                                                if (this.freeCharge == ((Station)paramObject).freeCharge)
                                                                                                {
                                                                                                    arrayOfBoolean[169] = true;
                                                                                                    j = 1;
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                    arrayOfBoolean[170] = true;
                                                                                                    j = 0;
                                                                                                }
                                                                                                if (j != 0)
                                                                                                {
                                                                                                    if (Intrinsics.areEqual(this.paymentMethods, ((Station)paramObject).paymentMethods))
                                                                                                    {
                                                                                                        if (Intrinsics.areEqual(this.authenticationMethods, ((Station)paramObject).authenticationMethods))
                                                                                                        {
                                                                                                            // connectors is the last field. Reaching the true
                                                                                                            // branch means every one of the 23 fields matched.
                                                                                                            if (Intrinsics.areEqual(this.connectors, ((Station)paramObject).connectors))
                                                                                                            {
                                                                                                                arrayOfBoolean[175] = true;
                                                                                                                i = 1;
                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                arrayOfBoolean[174] = true;
                                                                                                                i = 0;
                                                                                                            }
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                            arrayOfBoolean[173] = true;
                                                                                                            i = 0;
                                                                                                        }
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                        arrayOfBoolean[172] = true;
                                                                                                        i = 0;
                                                                                                    }
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                    arrayOfBoolean[171] = true;
                                                                                                    i = 0;
                                                                                                }
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                                arrayOfBoolean[168] = true;
                                                                                                i = 0;
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                            arrayOfBoolean[167] = true;
                                                                                            i = 0;
                                                                                        }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                        arrayOfBoolean[166] = true;
                                                                                        i = 0;
                                                                                    }
                                                                                }
                                                                                else
                                                                                {
                                                                                    arrayOfBoolean[163] = true;
                                                                                    i = 0;
                                                                                }
                                                                            }
                                                                            else
                                                                            {
                                                                                arrayOfBoolean[162] = true;
                                                                                i = 0;
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            arrayOfBoolean[161] = true;
                                                                            i = 0;
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        arrayOfBoolean[160] = true;
                                                                        i = 0;
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    arrayOfBoolean[159] = true;
                                                                    i = 0;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                arrayOfBoolean[158] = true;
                                                                i = 0;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            arrayOfBoolean[157] = true;
                                                            i = 0;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        arrayOfBoolean[156] = true;
                                                        i = 0;
                                                    }
                                                }
                                                else
                                                {
                                                    arrayOfBoolean[155] = true;
                                                    i = 0;
                                                }
                                            }
                                            else
                                            {
                                                arrayOfBoolean[154] = true;
                                                i = 0;
                                            }
                                        }
                                        else
                                        {
                                            arrayOfBoolean[153] = true;
                                            i = 0;
                                        }
                                    }
                                    else
                                    {
                                        arrayOfBoolean[152] = true;
                                        i = 0;
                                    }
                                }
                                else
                                {
                                    arrayOfBoolean[151] = true;
                                    i = 0;
                                }
                            }
                            else
                            {
                                arrayOfBoolean[150] = true;
                                i = 0;
                            }
                        }
                        else
                        {
                            arrayOfBoolean[149] = true;
                            i = 0;
                        }
                    }
                    else
                    {
                        arrayOfBoolean[148] = true;
                        i = 0;
                    }
                }
                else
                {
                    arrayOfBoolean[147] = true;
                    i = 0;
                }
            }
            else
            {
                // The same reference is equal without any field comparison.
                arrayOfBoolean[146] = true;
                i = 1;
            }
            // This only marks the outcome; the boolean returned comes from i.
            if (i != 0)
            {
                arrayOfBoolean[176] = true;
            }
            else
            {
                arrayOfBoolean[177] = true;
            }
            return i != 0;
        }

        /**
         * Folds the 23 fields in the same order as equals, computing h = (h + fieldHash) * 31 for
         * each field, with the last field added without a final multiply. A null field adds 0,
         * true adds 1 and false adds 0. For example, id hash 3 and name hash 4 give (3*31+4) = 97
         * before street is folded in.
         */
        @Override
        public int hashCode()
        {
            boolean[] arrayOfBoolean = getProbes();
            String str = this.id;
            int i;
            if (str != null)
            {
                i = str.hashCode();
                arrayOfBoolean[99] = true;
            }
            else
            {
                arrayOfBoolean[100] = true;
                i = 0;
            }
            // The first field is multiplied by 31 here. Each later step adds one field hash and
            // then multiplies the total again.
            int j = i * 31;
            Object localObject = this.name;
            int k;
            if (localObject != null)
            {
                k = localObject.hashCode();
                arrayOfBoolean[101] = true;
            }
            else
            {
                arrayOfBoolean[102] = true;
                k = 0;
            }
            int m = (k + j) * 31;
            localObject = this.street;
            int n;
            if (localObject != null)
            {
                n = localObject.hashCode();
                arrayOfBoolean[103] = true;
            }
            else
            {
                arrayOfBoolean[104] = true;
                n = 0;
            }
            int i1 = (n + m) * 31;
            localObject = this.city;
            int i2;
            if (localObject != null)
            {
                i2 = localObject.hashCode();
                arrayOfBoolean[105] = true;
            }
            else
            {
                arrayOfBoolean[106] = true;
                i2 = 0;
            }
            int i3 = (i2 + i1) * 31;
            localObject = this.postalCode;
            int i4;
            if (localObject != null)
            {
                i4 = localObject.hashCode();
                arrayOfBoolean[107] = true;
            }
            else
            {
                arrayOfBoolean[108] = true;
                i4 = 0;
            }
            int i5 = (i4 + i3) * 31;
            localObject = this.county;
            // s starts at 0 so a null country contributes 0 even though its else branch assigns
            // nothing.
            int s = 0;
            int i10;
            if (localObject != null)
            {
                i10 = localObject.hashCode();
                arrayOfBoolean[109] = true;
            }
            else
            {
                arrayOfBoolean[110] = true;
                i10 = 0;
            }
            // County is added as (i5 + i10) rather than (i10 + i5). Addition order does not change
            // the sum, so it folds like every other field.
            int i12 = (i5 + i10) * 31;
            localObject = this.country;
            if (localObject != null)
            {
                s = localObject.hashCode();
                arrayOfBoolean[111] = true;
            }
            else
            {
                arrayOfBoolean[112] = true;
            }
            // i10 is reused here as the running total after country. Its old county hash has
            // already been folded into i12.
            i10 = (s + i12) * 31;
            localObject = this.phone;
            int i11;
            if (localObject != null)
            {
                i11 = localObject.hashCode();
                arrayOfBoolean[113] = true;
            }
            else
            {
                arrayOfBoolean[114] = true;
                i11 = 0;
            }
            int i13 = (i11 + i10) * 31;
            localObject = this.website;
            int i14;
            if (localObject != null)
            {
                i14 = localObject.hashCode();
                arrayOfBoolean[115] = true;
            }
            else
            {
                arrayOfBoolean[116] = true;
                i14 = 0;
            }
            int i15 = (i14 + i13) * 31;
            localObject = this.latitude;
            int i16;
            if (localObject != null)
            {
                i16 = localObject.hashCode();
                arrayOfBoolean[117] = true;
            }
            else
            {
                arrayOfBoolean[118] = true;
                i16 = 0;
            }
            int i17 = (i16 + i15) * 31;
            localObject = this.longitude;
            int i18;
            if (localObject != null)
            {
                i18 = localObject.hashCode();
                arrayOfBoolean[119] = true;
            }
            else
            {
                arrayOfBoolean[120] = true;
                i18 = 0;
            }
            int i19 = (i18 + i17) * 31;
            localObject = this.operator;
            int i20;
            if (localObject != null)
            {
                i20 = localObject.hashCode();
                arrayOfBoolean[121] = true;
            }
            else
            {
                arrayOfBoolean[122] = true;
                i20 = 0;
            }
            int i21 = (i20 + i19) * 31;
            localObject = this.totalConnectors;
            int i22;
            if (localObject != null)
            {
                i22 = localObject.hashCode();
                arrayOfBoolean[123] = true;
            }
            else
            {
                arrayOfBoolean[124] = true;
                i22 = 0;
            }
            int i23 = (i22 + i21) * 31;
            localObject = this.availableConnectors;
            int i24;
            if (localObject != null)
            {
                i24 = localObject.hashCode();
                arrayOfBoolean[125] = true;
            }
            else
            {
                arrayOfBoolean[126] = true;
                i24 = 0;
            }
            int i25 = (i24 + i23) * 31;
            localObject = this.access;
            int i26;
            if (localObject != null)
            {
                i26 = localObject.hashCode();
                arrayOfBoolean[127] = true;
            }
            else
            {
                arrayOfBoolean[128] = true;
                i26 = 0;
            }
            int i27 = (i26 + i25) * 31;
            localObject = this.additionalInfo;
            int i28;
            if (localObject != null)
            {
                i28 = ((String)localObject).hashCode();
                arrayOfBoolean[129] = true;
            }
            else
            {
                arrayOfBoolean[130] = true;
                i28 = 0;
            }
            int i29 = (i28 + i27) * 31;
            // Booleans add 1 or 0 rather than Boolean.hashCode. If preferredPartner is true and
            // everything else is null or false, the result is 31^6 = 887503681, because six
            // multiplications by 31 follow this field.
            boolean bool = this.preferredPartner;
            int i30;
            if (bool)
            {
                i30 = 1;
                arrayOfBoolean[132] = true;
            }
            else
            {
                arrayOfBoolean[131] = true;
                i30 = 0;
            }
            int i31 = (i30 + i29) * 31;
            localObject = this.availability;
            int i32;
            if (localObject != null)
            {
                i32 = localObject.hashCode();
                arrayOfBoolean[133] = true;
            }
            else
            {
                arrayOfBoolean[134] = true;
                i32 = 0;
            }
            int i33 = (i32 + i31) * 31;
            localObject = this.provider;
            int i34;
            if (localObject != null)
            {
                i34 = localObject.hashCode();
                arrayOfBoolean[135] = true;
            }
            else
            {
                arrayOfBoolean[136] = true;
                i34 = 0;
            }
            int i35 = (i34 + i33) * 31;
            // If freeCharge is true and everything else is null or false, the result is 31^3 =
            // 29791, because three multiplications follow it. With both flags true the total is
            // 887503681 + 29791 = 887533472.
            bool = this.freeCharge;
            int i36;
            if (bool)
            {
                i36 = 1;
                arrayOfBoolean[138] = true;
            }
            else
            {
                arrayOfBoolean[137] = true;
                i36 = 0;
            }
            int i37 = (i36 + i35) * 31;
            localObject = this.paymentMethods;
            int i38;
            if (localObject != null)
            {
                // List.hashCode combines the element hashes in order, so reordering payment
                // methods usually changes the result, matching the order-sensitive equals.
                i38 = ((List)localObject).hashCode();
                arrayOfBoolean[139] = true;
            }
            else
            {
                arrayOfBoolean[140] = true;
                i38 = 0;
            }
            int i39 = (i38 + i37) * 31;
            localObject = this.authenticationMethods;
            int i40;
            if (localObject != null)
            {
                i40 = ((List)localObject).hashCode();
                arrayOfBoolean[141] = true;
            }
            else
            {
                arrayOfBoolean[142] = true;
                i40 = 0;
            }
            int i41 = (i40 + i39) * 31;
            localObject = this.connectors;
            int i42;
            if (localObject != null)
            {
                i42 = ((List)localObject).hashCode();
                arrayOfBoolean[143] = true;
            }
            else
            {
                arrayOfBoolean[144] = true;
                i42 = 0;
            }
            // connectors is added last with no further multiply. The final i12 reuses an earlier
            // local name but holds the complete hash.
            i12 = i41 + i42;
            arrayOfBoolean[145] = true;
            return i12;
        }

        /**
         * Prints all 23 fields in declaration order. phone and website appear under the labels
         * phoneNumber and url, nulls print as "null", and the Double and list values use their own
         * toString.
         */
        @Override
        public String toString()
        {
            boolean[] arrayOfBoolean = getProbes();
            String str = "Station(id=" + this.id + ", name=" + this.name + ", street=" + this.street + ", city=" + this.city + ", postalCode=" + this.postalCode + ", county=" + this.county + ", country=" + this.country + ", phoneNumber=" + this.phone + ", url=" + this.website + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", operator=" + this.operator + ", totalConnectors=" + this.totalConnectors + ", availableConnectors=" + this.availableConnectors + ", access=" + this.access + ", additionalInfo=" + this.additionalInfo + ", preferredPartner=" + this.preferredPartner + ", availability=" + this.availability + ", provider=" + this.provider + ", freeCharge=" + this.freeCharge + ", paymentMethods=" + this.paymentMethods + ", authenticationMethods=" + this.authenticationMethods + ", connectors=" + this.connectors + ")";
            arrayOfBoolean[98] = true;
            return str;
        }

        /**
         * Same lazy cache as the outer class, but with its own static field and array. Every index
         * this class writes is below the 178 passed here, so any new slot must stay under that
         * bound.
         */
        private static boolean[] getProbes()
        {
            boolean[] arrayOfBoolean = probes;
            if (arrayOfBoolean == null)
            {
                arrayOfBoolean = Offline.getProbes(-3989867293173690401L, "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkResponse$Station", 178);
                probes = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }
    }

    /**
     * Lists of the filter values the server reports as available, one list per filter kind. Each
     * list may be null when its key is absent. The class has only getters plus value-based equals,
     * hashCode and toString over all seven lists.
     */
    public static final class AvailableFilters
    {
        // Coverage probe flags, created lazily by the coverage runtime.
        private static transient boolean[] probes = null;
        /**
         * The JSON key is the singular "operator", but the value is read into a list of strings.
         * Renaming the field does not affect parsing, but changing the key does.
         */
        @SerializedName(value = "operator")
        private List<String> operators;
        /**
         * The singular key "provider" fills a list here, as it does for operators.
         */
        @SerializedName(value = "provider")
        private List<String> providers;
        @SerializedName(value = "paymentMethods")
        private List<String> paymentMethods;
        /**
         * Shares the Connector element type with Station.connectors.
         */
        @SerializedName(value = "connectors")
        private List<ChargingStationFilters.Connector> connectors;
        /**
         * The JSON key "access" fills the list exposed as getAccessTypes.
         */
        @SerializedName(value = "access")
        private List<String> accessTypes;
        @SerializedName(value = "authenticationMethods")
        private List<String> authenticationMethods;
        @SerializedName(value = "availability")
        private List<String> availability;

        /**
         * Returns the list reference as stored, which may be null.
         */
        public final List<String> getOperators()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> operators = this.operators;
            arrayOfBoolean[0] = true;
            return operators;
        }

        /**
         * Returns the providers list as stored, which may be null.
         */
        public final List<String> getProviders()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> providers = this.providers;
            arrayOfBoolean[1] = true;
            return providers;
        }

        public final List<String> getPaymentMethods()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> paymentMethods = this.paymentMethods;
            arrayOfBoolean[2] = true;
            return paymentMethods;
        }

        /**
         * Returns the connector options list, which may be null. It is not filtered against any
         * station's connectors here.
         */
        public final List<ChargingStationFilters.Connector> getConnectors()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<ChargingStationFilters.Connector> connectors = this.connectors;
            arrayOfBoolean[3] = true;
            return connectors;
        }

        /**
         * Returns the values read from key "access", which may be null.
         */
        public final List<String> getAccessTypes()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> accessTypes = this.accessTypes;
            arrayOfBoolean[4] = true;
            return accessTypes;
        }

        public final List<String> getAuthenticationMethods()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> authenticationMethods = this.authenticationMethods;
            arrayOfBoolean[5] = true;
            return authenticationMethods;
        }

        /**
         * Returns the availability options list, which may be null.
         */
        public final List<String> getAvailability()
        {
            boolean[] arrayOfBoolean = getProbes();
            List<String> availability = this.availability;
            arrayOfBoolean[6] = true;
            return availability;
        }

        /**
         * Lazily fetches and caches this class's probe array. Every index it writes is below the
         * 59 passed here, so any new slot must stay under that bound.
         */
        private static boolean[] getProbes()
        {
            boolean[] arrayOfBoolean = probes;
            if (arrayOfBoolean == null)
            {
                arrayOfBoolean = Offline.getProbes(-634605323885447291L, "de/torvatec/connected/lib/apis/gateway/models/charging_stations/ChargingStationNetworkResponse$AvailableFilters", 59);
                probes = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }

        /**
         * Identical references are equal at once. Otherwise the seven lists are compared in
         * declaration order through Intrinsics.areEqual, and the first mismatch makes the result
         * false. Two null lists match, and non-null lists must hold equal elements in the same
         * order.
         */
        @Override
        public boolean equals(Object paramObject)
        {
            boolean[] arrayOfBoolean = getProbes();
            int i;
            if (this != paramObject)
            {
                // A null argument or any other type fails here and returns false. The class is
                // final, so the check cannot be lopsided with a subclass.
                if ((paramObject instanceof AvailableFilters))
                {
                    if (Intrinsics.areEqual(this.operators, ((AvailableFilters)paramObject).operators))
                    {
                        if (Intrinsics.areEqual(this.providers, ((AvailableFilters)paramObject).providers))
                        {
                            if (Intrinsics.areEqual(this.paymentMethods, ((AvailableFilters)paramObject).paymentMethods))
                            {
                                if (Intrinsics.areEqual(this.connectors, ((AvailableFilters)paramObject).connectors))
                                {
                                    if (Intrinsics.areEqual(this.accessTypes, ((AvailableFilters)paramObject).accessTypes))
                                    {
                                        if (Intrinsics.areEqual(this.authenticationMethods, ((AvailableFilters)paramObject).authenticationMethods))
                                        {
                                            // availability is the last list. Reaching the true
                                            // branch means all seven matched.
                                            if (Intrinsics.areEqual(this.availability, ((AvailableFilters)paramObject).availability))
                                            {
                                                arrayOfBoolean[56] = true;
                                                i = 1;
                                            }
                                            else
                                            {
                                                arrayOfBoolean[55] = true;
                                                i = 0;
                                            }
                                        }
                                        else
                                        {
                                            arrayOfBoolean[54] = true;
                                            i = 0;
                                        }
                                    }
                                    else
                                    {
                                        arrayOfBoolean[53] = true;
                                        i = 0;
                                    }
                                }
                                else
                                {
                                    arrayOfBoolean[52] = true;
                                    i = 0;
                                }
                            }
                            else
                            {
                                arrayOfBoolean[51] = true;
                                i = 0;
                            }
                        }
                        else
                        {
                            arrayOfBoolean[50] = true;
                            i = 0;
                        }
                    }
                    else
                    {
                        arrayOfBoolean[49] = true;
                        i = 0;
                    }
                }
                else
                {
                    arrayOfBoolean[48] = true;
                    i = 0;
                }
            }
            else
            {
                arrayOfBoolean[47] = true;
                i = 1;
            }
            // This only marks the outcome; the boolean returned comes from i.
            if (i != 0)
            {
                arrayOfBoolean[57] = true;
            }
            else
            {
                arrayOfBoolean[58] = true;
            }
            return i != 0;
        }

        /**
         * Folds the seven list hashes in the same order as equals, with null as 0 and a multiply
         * by 31 between fields. With every list null the result is 0. If only availability is
         * non-null with hash 5, the result is 5. If only operators is non-null with hash 1, the
         * result is 31^6 = 887503681.
         */
        @Override
        public int hashCode()
        {
            boolean[] arrayOfBoolean = getProbes();
            // A raw List type is used here. Only hashCode is called on it, so the element type
            // does not matter.
            List localList = this.operators;
            int i;
            if (localList != null)
            {
                i = localList.hashCode();
                arrayOfBoolean[32] = true;
            }
            else
            {
                arrayOfBoolean[33] = true;
                i = 0;
            }
            int j = i * 31;
            localList = this.providers;
            int k;
            if (localList != null)
            {
                k = localList.hashCode();
                arrayOfBoolean[34] = true;
            }
            else
            {
                arrayOfBoolean[35] = true;
                k = 0;
            }
            int m = (k + j) * 31;
            localList = this.paymentMethods;
            int n;
            if (localList != null)
            {
                n = localList.hashCode();
                arrayOfBoolean[36] = true;
            }
            else
            {
                arrayOfBoolean[37] = true;
                n = 0;
            }
            int i1 = (n + m) * 31;
            localList = this.connectors;
            int i2;
            if (localList != null)
            {
                i2 = localList.hashCode();
                arrayOfBoolean[38] = true;
            }
            else
            {
                arrayOfBoolean[39] = true;
                i2 = 0;
            }
            int i3 = (i2 + i1) * 31;
            localList = this.accessTypes;
            int i4;
            if (localList != null)
            {
                i4 = localList.hashCode();
                arrayOfBoolean[40] = true;
            }
            else
            {
                arrayOfBoolean[41] = true;
                i4 = 0;
            }
            int i5 = (i4 + i3) * 31;
            localList = this.authenticationMethods;
            int i6;
            if (localList != null)
            {
                i6 = localList.hashCode();
                arrayOfBoolean[42] = true;
            }
            else
            {
                arrayOfBoolean[43] = true;
                i6 = 0;
            }
            int i7 = (i6 + i5) * 31;
            localList = this.availability;
            int i8;
            if (localList != null)
            {
                i8 = localList.hashCode();
                arrayOfBoolean[44] = true;
            }
            else
            {
                arrayOfBoolean[45] = true;
                i8 = 0;
            }
            // The availability hash is added without a final multiply. i2 is reused to hold the
            // finished value.
            i2 = i7 + i8;
            arrayOfBoolean[46] = true;
            return i2;
        }

        /**
         * Prints the seven lists in declaration order under their Java field names, not the JSON
         * keys. Null lists appear as "null".
         */
        @Override
        public String toString()
        {
            boolean[] arrayOfBoolean = getProbes();
            String str = "AvailableFilters(operators=" + this.operators + ", providers=" + this.providers + ", paymentMethods=" + this.paymentMethods + ", connectors=" + this.connectors + ", accessTypes=" + this.accessTypes + ", authenticationMethods=" + this.authenticationMethods + ", availability=" + this.availability + ")";
            arrayOfBoolean[31] = true;
            return str;
        }
    }
}
