/*
 * Describes a charging-station search filter: seven nullable values serialized by Gson under their
 * SerializedName keys, with read-only getters. Instances come from the seven-argument constructor,
 * from the mask constructor that swaps chosen arguments for null, or from the no-argument path and
 * Companion.createDefault, which null all of them. equals and hashCode cover all seven fields and
 * treat null as a value of its own. The nested Connector does the same for its four fields, so
 * connector collections compare element by element.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Any field may be null, and no method here replaces a null with an empty collection, so readers
 * must handle null from each getter.
 */
public final class ChargingStationFilters {
    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;
    /**
     * Assigned in the static block below rather than at its declaration; DEFAULT depends on it
     * being set first.
     */
    public static final Companion Companion;
    /**
     * Uses the same singular "operator" key as ChargingStationAvailableFilters; keep the two in
     * step when changing either.
     */
    @SerializedName(value = "operator")
    private Collection<String> operators;
    @SerializedName(value = "provider")
    private Collection<String> providers;
    @SerializedName(value = "paymentMethods")
    private Collection<String> paymentMethods;
    /**
     * Equality of this collection rests on Connector.equals, which compares all four connector
     * fields, counts included.
     */
    @SerializedName(value = "connectors")
    private Collection<Connector> connectors;
    @SerializedName(value = "authenticationMethods")
    private Collection<String> authenticationMethods;
    /**
     * Boolean rather than boolean, so there are three states, null, true and false, and equals
     * tells them apart. The field name and the JSON key differ, so renaming the field leaves the
     * wire format alone.
     */
    @SerializedName(value = "showOnlyAvailableChargingStations")
    private Boolean isAvailable;
    @SerializedName(value = "showOnlyChargeNowChargingStations")
    private Boolean isPreferredPartner;

    /**
     * Has no constructor or setters of its own, so its fields stay null unless Gson sets them from
     * JSON through their SerializedName keys. Equality, hashing and text output all cover the four
     * fields.
     */
    public static final class Connector {
        // Coverage probes, created on first use.
        private static transient boolean[] $jacocoData = null;
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "label")
        private String label;
        @SerializedName(value = "totalCount")
        private Integer totalCount;
        @SerializedName(value = "availableCount")
        private Integer availableCount;

        public final String getType() {
            boolean[] $jacocoData = $jacocoInit();
            String str = this.type;
            $jacocoData[0] = true;
            return str;
        }

        public final String getLabel() {
            boolean[] $jacocoData = $jacocoInit();
            String str = this.label;
            $jacocoData[1] = true;
            return str;
        }

        public final Integer getAvailableCount() {
            boolean[] $jacocoData = $jacocoInit();
            Integer num = this.availableCount;
            $jacocoData[3] = true;
            return num;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Connector.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(948312537346649689L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/models/ChargingStationFilters$Connector", 38);
                Connector.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }

        /**
         * Compares type, label, totalCount and availableCount in that order with a null-safe
         * check, so two nulls match and a null never matches a value; the same instance returns
         * true at once, and a non-Connector returns false.
         */
        @Override
        public boolean equals(Object obj) {
            boolean[] $jacocoData = $jacocoInit();
            if (this != obj) {
                if (!(obj instanceof Connector)) {
                    $jacocoData[30] = true;
                    $jacocoData[37] = true;
                    return false;
                }
                Connector connector = (Connector) obj;
                if (!Intrinsics.areEqual((Object) this.type, (Object) connector.type)) {
                    $jacocoData[31] = true;
                    $jacocoData[37] = true;
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.label, (Object) connector.label)) {
                    $jacocoData[32] = true;
                    $jacocoData[37] = true;
                    return false;
                } else if (!Intrinsics.areEqual(this.totalCount, connector.totalCount)) {
                    $jacocoData[33] = true;
                    $jacocoData[37] = true;
                    return false;
                } else if (Intrinsics.areEqual(this.availableCount, connector.availableCount)) {
                    $jacocoData[35] = true;
                } else {
                    $jacocoData[34] = true;
                    $jacocoData[37] = true;
                    return false;
                }
            } else {
                $jacocoData[29] = true;
            }
            $jacocoData[36] = true;
            return true;
        }

        /**
         * Folds the four fields as ((type*31 + label)*31 + totalCount)*31 + availableCount, with a
         * null field counting 0, so equal connectors hash alike. Example: type and label null,
         * totalCount 2, availableCount 1 gives ((0*31+0)*31+2)*31+1 = 63. The int arithmetic wraps
         * on overflow without error.
         */
        @Override
        public int hashCode() {
            int i;
            boolean[] $jacocoData = $jacocoInit();
            String str = this.type;
            int i2;
            if (str != null) {
                i2 = str.hashCode();
                $jacocoData[20] = true;
            } else {
                $jacocoData[21] = true;
                i2 = 0;
            }
            int i3 = i2 * 31;
            str = this.label;
            if (str != null) {
                i = str.hashCode();
                $jacocoData[22] = true;
            } else {
                $jacocoData[23] = true;
                i = 0;
            }
            int i4 = (i3 + i) * 31;
            Integer num = this.totalCount;
            int i5;
            if (num != null) {
                i5 = num.hashCode();
                $jacocoData[24] = true;
            } else {
                $jacocoData[25] = true;
                i5 = 0;
            }
            // i5 is reused here to hold the running total, and i2 is reused below for
            // availableCount's hash.
            i5 = (i4 + i5) * 31;
            Integer num2 = this.availableCount;
            if (num2 != null) {
                i2 = num2.hashCode();
                $jacocoData[26] = true;
            } else {
                $jacocoData[27] = true;
                i2 = 0;
            }
            i5 += i2;
            $jacocoData[28] = true;
            return i5;
        }

        @Override
        public String toString() {
            boolean[] $jacocoData = $jacocoInit();
            // Null fields print as the text "null".
            StringBuilder append = new StringBuilder().append("Connector(type=").append(this.type).append(", label=").append(this.label).append(", totalCount=").append(this.totalCount).append(", availableCount=").append(this.availableCount).append(")");
            $jacocoData[19] = true;
            return append.toString();
        }
    }

    /**
     * Holds the factory for the all-null filter; its one instance is the static Companion field.
     */
    public static final class Companion {
        // Coverage probes, created on first use.
        private static transient boolean[] $jacocoData = null;

        private Companion() {
            boolean[] $jacocoData = $jacocoInit();
            $jacocoData[1] = true;
        }

        /**
         * The marker is never read, so null is the usual argument, as the static block passes.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
            $jacocoInit()[2] = true;
        }

        /**
         * Mask 127 is binary 1111111, setting all seven bits, so the mask constructor replaces
         * every argument with null. Each call builds a new instance; all of them are equal to one
         * another and hash to 0.
         */
        public final ChargingStationFilters createDefault() {
            boolean[] $jacocoData = $jacocoInit();
            ChargingStationFilters chargingStationFilters = new ChargingStationFilters(null, null, null, null, null, null, null, 127, null);
            $jacocoData[0] = true;
            return chargingStationFilters;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Companion.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(3186441169306800748L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/models/ChargingStationFilters$Companion", 3);
                Companion.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    /**
     * Returns the stored reference, which may be null; the other getters below behave the same
     * way.
     */
    public final Collection<String> getOperators() {
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.operators;
        $jacocoData[0] = true;
        return collection;
    }

    public final Collection<String> getProviders() {
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.providers;
        $jacocoData[2] = true;
        return collection;
    }

    public final Collection<String> getPaymentMethods() {
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.paymentMethods;
        $jacocoData[4] = true;
        return collection;
    }

    public final Collection<Connector> getConnectors() {
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.connectors;
        $jacocoData[6] = true;
        return collection;
    }

    public final Collection<String> getAuthenticationMethods() {
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.authenticationMethods;
        $jacocoData[8] = true;
        return collection;
    }

    /**
     * May return null, so a caller that unboxes to boolean must check for null first or it throws
     * NullPointerException.
     */
    public final Boolean isAvailable() {
        boolean[] $jacocoData = $jacocoInit();
        Boolean bool = this.isAvailable;
        $jacocoData[10] = true;
        return bool;
    }

    public final Boolean isPreferredPartner() {
        boolean[] $jacocoData = $jacocoInit();
        Boolean bool = this.isPreferredPartner;
        $jacocoData[12] = true;
        return bool;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChargingStationFilters.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-3270418215701963057L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/models/ChargingStationFilters", 85);
            ChargingStationFilters.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    static {
        // Static initializers run in textual order, so Companion is set here before DEFAULT's
        // initializer further down calls defaultFilters, which reads it; moving DEFAULT above this
        // block would make that call hit a null Companion.
        boolean[] $jacocoData = $jacocoInit();
        Companion = new Companion(null);
        $jacocoData[32] = true;
    }

    /**
     * The all-null filters the first search and a disabled filter use, as the results view model
     * compares the stored selection with.
     */
    public static final ChargingStationFilters DEFAULT = defaultFilters();

    /**
     * Returns a fresh all-null instance on every call, while DEFAULT is one shared instance; both
     * compare equal.
     */
    public static final ChargingStationFilters defaultFilters() {
        boolean[] $jacocoData = $jacocoInit();
        ChargingStationFilters chargingStationFilters = Companion.createDefault();
        $jacocoData[84] = true;
        return chargingStationFilters;
    }

    /**
     * Checks the seven fields in declaration order and stops at the first mismatch; collections
     * compare through their own equals, so a List and a Set with the same elements don't match and
     * list order counts. The same reference returns true, and any object that isn't a
     * ChargingStationFilters, null included, returns false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoData = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof ChargingStationFilters)) {
                $jacocoData[73] = true;
            } else {
                ChargingStationFilters chargingStationFilters = (ChargingStationFilters) obj;
                if (!Intrinsics.areEqual(this.operators, chargingStationFilters.operators)) {
                    $jacocoData[74] = true;
                } else if (!Intrinsics.areEqual(this.providers, chargingStationFilters.providers)) {
                    $jacocoData[75] = true;
                } else if (!Intrinsics.areEqual(this.paymentMethods, chargingStationFilters.paymentMethods)) {
                    $jacocoData[76] = true;
                } else if (!Intrinsics.areEqual(this.connectors, chargingStationFilters.connectors)) {
                    $jacocoData[77] = true;
                } else if (!Intrinsics.areEqual(this.authenticationMethods, chargingStationFilters.authenticationMethods)) {
                    $jacocoData[78] = true;
                } else if (!Intrinsics.areEqual(this.isAvailable, chargingStationFilters.isAvailable)) {
                    $jacocoData[79] = true;
                } else if (Intrinsics.areEqual(this.isPreferredPartner, chargingStationFilters.isPreferredPartner)) {
                    $jacocoData[81] = true;
                    $jacocoData[82] = true;
                    return true;
                } else {
                    $jacocoData[80] = true;
                }
            }
            $jacocoData[83] = true;
            return false;
        }
        $jacocoData[72] = true;
        $jacocoData[82] = true;
        return true;
    }

    /**
     * Same 31-based fold as Connector, over the seven fields in declaration order with null as 0.
     * Example: only isAvailable set to true (Boolean hash 1231) gives (0 + 1231)*31 + 0 = 38161,
     * while the all-null default hashes to 0.
     */
    @Override
    public int hashCode() {
        int i;
        boolean[] $jacocoData = $jacocoInit();
        Collection collection = this.operators;
        int i2;
        if (collection != null) {
            i2 = collection.hashCode();
            $jacocoData[57] = true;
        } else {
            $jacocoData[58] = true;
            i2 = 0;
        }
        i2 *= 31;
        Collection collection2 = this.providers;
        int i3;
        if (collection2 != null) {
            i3 = collection2.hashCode();
            $jacocoData[59] = true;
        } else {
            $jacocoData[60] = true;
            i3 = 0;
        }
        i3 = (i2 + i3) * 31;
        collection2 = this.paymentMethods;
        int i4;
        if (collection2 != null) {
            i4 = collection2.hashCode();
            $jacocoData[61] = true;
        } else {
            $jacocoData[62] = true;
            i4 = 0;
        }
        i3 = (i3 + i4) * 31;
        collection2 = this.connectors;
        int i5;
        if (collection2 != null) {
            i5 = collection2.hashCode();
            $jacocoData[63] = true;
        } else {
            $jacocoData[64] = true;
            i5 = 0;
        }
        i3 = (i3 + i5) * 31;
        collection2 = this.authenticationMethods;
        int i6;
        if (collection2 != null) {
            i6 = collection2.hashCode();
            $jacocoData[65] = true;
        } else {
            $jacocoData[66] = true;
            i6 = 0;
        }
        i6 = (i3 + i6) * 31;
        Boolean bool = this.isAvailable;
        int i7;
        if (bool != null) {
            i7 = bool.hashCode();
            $jacocoData[67] = true;
        } else {
            $jacocoData[68] = true;
            i7 = 0;
        }
        i6 = (i6 + i7) * 31;
        Boolean bool2 = this.isPreferredPartner;
        if (bool2 != null) {
            i = bool2.hashCode();
            $jacocoData[69] = true;
        } else {
            $jacocoData[70] = true;
            i = 0;
        }
        i6 += i;
        $jacocoData[71] = true;
        return i6;
    }

    @Override
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        // Prints every field in declaration order; the providers field appears under the label
        // "provider", and nulls print as "null".
        StringBuilder append = new StringBuilder().append("ChargingStationFilters(operators=").append(this.operators).append(", provider=").append(this.providers).append(", paymentMethods=").append(this.paymentMethods).append(", connectors=").append(this.connectors).append(", authenticationMethods=").append(this.authenticationMethods).append(", isAvailable=").append(this.isAvailable).append(", isPreferredPartner=").append(this.isPreferredPartner).append(")");
        $jacocoData[56] = true;
        return append.toString();
    }

    /**
     * Stores each argument as given, without null checks or copies, so later changes to a passed
     * collection show through this object.
     */
    public ChargingStationFilters(Collection<String> operators, Collection<String> providers, Collection<String> paymentMethods, Collection<Connector> connectors, Collection<String> authenticationMethods, Boolean isAvailable, Boolean isPreferredPartner) {
        boolean[] $jacocoData = $jacocoInit();
        this.operators = operators;
        this.providers = providers;
        this.paymentMethods = paymentMethods;
        this.connectors = connectors;
        this.authenticationMethods = authenticationMethods;
        this.isAvailable = isAvailable;
        this.isPreferredPartner = isPreferredPartner;
        $jacocoData[14] = true;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public ChargingStationFilters(Collection operators, Collection providers, Collection paymentMethods, Collection connectors, Collection authenticationMethods, Boolean isAvailable, Boolean isPreferredPartner, int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8, 16, 32 and 64 map to the seven arguments in order, and a set bit
        // swaps that argument for null before the main constructor runs. Example: mask 6 (2 | 4)
        // nulls providers and paymentMethods and keeps the other five. The marker is not read.
        this((mask & 1) == 0 ? operators : null,
                (mask & 2) == 0 ? providers : null,
                (mask & 4) == 0 ? paymentMethods : null,
                (mask & 8) == 0 ? connectors : null,
                (mask & 16) == 0 ? authenticationMethods : null,
                (mask & 32) == 0 ? isAvailable : null,
                (mask & 64) == 0 ? isPreferredPartner : null);
        // These branches only mark which bits were set; the field values were already chosen in
        // the delegation above.
        boolean[] $jacocoData = $jacocoInit();
        if ((mask & 1) == 0) {
            $jacocoData[15] = true;
        } else {
            $jacocoData[16] = true;
        }
        if ((mask & 2) == 0) {
            $jacocoData[17] = true;
        } else {
            $jacocoData[18] = true;
        }
        if ((mask & 4) == 0) {
            $jacocoData[19] = true;
        } else {
            $jacocoData[20] = true;
        }
        if ((mask & 8) == 0) {
            $jacocoData[21] = true;
        } else {
            $jacocoData[22] = true;
        }
        if ((mask & 16) == 0) {
            $jacocoData[23] = true;
        } else {
            $jacocoData[24] = true;
        }
        if ((mask & 32) == 0) {
            $jacocoData[25] = true;
        } else {
            $jacocoData[26] = true;
        }
        if ((mask & 64) == 0) {
            $jacocoData[27] = true;
        } else {
            $jacocoData[28] = true;
            $jacocoData[29] = true;
        }
        $jacocoData[30] = true;
    }

    /**
     * Passes mask 127 so every field starts null. Gson can use this no-argument constructor when
     * it reads the class from JSON, leaving null any field whose key is absent.
     */
    public ChargingStationFilters() {
        this(null, null, null, null, null, null, null, 127, null);
        $jacocoInit()[31] = true;
    }
}
