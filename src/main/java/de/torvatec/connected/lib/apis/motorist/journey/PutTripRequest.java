/*
 * Holds the body of a request for putting a trip, in the form Gson turns into JSON: a top-level
 * object with one trip and a list of locations. Each part is a nested value class whose final
 * fields map one-to-one to JSON keys through @SerializedName. Callers build the Location2 and
 * Trip2 values first and hand them to the outer constructor, which stores the references as given.
 * All three classes compare, hash and print themselves field by field and tolerate null fields, so
 * requests can be compared and logged. Every method first fetches its class's cached static JaCoCo
 * probe array and flags the branch it takes; the flags record coverage and never change a result.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lombok.NonNull;

/**
 * The JSON protocol representation of a request for putting a trip.
 */
public final class PutTripRequest
{
    /* region init */

    /**
     * The json data attribute {@code trip}.
     */
    @SerializedName(value = "trip")
    @NonNull
    private final Trip2 trip;

    /**
     * The json data attribute {@code locations}.
     */
    @SerializedName(value = "locations")
    @NonNull
    private final List<Location2> locations;

    /* endregion */

    /**
     * Main constructor.
     */
    @SuppressWarnings("HardcodedFileSeparator")
    public PutTripRequest(@NonNull final Trip2 trip, @NonNull final List<Location2> locations)
    {
        // The probe array is fetched before any field is set, and its two flags only mark that the
        // constructor was entered and finished.
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[2] = true;
        // Both references are stored without copying, so a later change to the passed list shows
        // up in this request's JSON, equals and hashCode.
        this.trip = trip;
        this.locations = locations;
        $jacocoData[3] = true;
    }

    /* region data definitions */

    /**
     * The trip data of the request.
     */
    public static final class Trip2
    {
        /* region init */

        /**
         * The json data attribute {@code name}.
         */
        @SerializedName(value = "name")
        @NonNull
        private final String name;

        /**
         * The json data attribute {@code sourceType}.
         */
        @SerializedName(value = "sourceType")
        @NonNull
        private final NetworkTripSourceType sourceType;

        /**
         * The json data attribute {@code arrivalTime}.
         */
        @SerializedName(value = "arrivalTime")
        private final Date arrivalTime;

        /**
         * The json data attribute {@code destinationLocationIds}.
         */
        @SerializedName(value = "destinationLocationIds")
        @NonNull
        private final List<String> destinationLocationIds;

        /**
         * The json data attribute {@code activationStatus}.
         */
        @SerializedName(value = "activationStatus")
        @NonNull
        private final ActivationStatus activationStatus;

        /* endregion */

        public Trip2(@NonNull final String name, @NonNull final NetworkTripSourceType sourceType, final Date arrivalTime, @NonNull final List<String> destinationLocationIds,
                     @SuppressWarnings("MissingNotNull") @NonNull final ActivationStatus activationStatus)
        {
            // arrivalTime is the only parameter without @NonNull, so a trip may carry no arrival
            // time; with Gson's default settings a null field is left out of the JSON entirely.
            boolean[] $jacocoData = $jacocoInit();
            $jacocoData[5] = true;
            this.name = name;
            this.sourceType = sourceType;
            this.arrivalTime = arrivalTime;
            this.destinationLocationIds = destinationLocationIds;
            this.activationStatus = activationStatus;
            $jacocoData[6] = true;
        }

        /**
         * Two Trip2 values are equal when all five fields match, checked in declaration order and
         * stopping at the first mismatch; Intrinsics.areEqual is Kotlin's null-safe equality, so
         * two nulls match and a null never matches a non-null value.
         */
        @SuppressWarnings({"SimplifiableIfStatement", "OverlyComplexMethod", "LocalCanBeFinal", "ConstantConditions"})
        @Override
        public boolean equals(final Object o)
        {
            boolean[] $jacocoData = $jacocoInit();
            // The same reference short-circuits to true without reading any field.
            if (this == o)
            {
                $jacocoData[40] = true;
                $jacocoData[48] = true;
                return true;
            }
            else if (!(o instanceof Trip2))
            {
                // Null or any other type falls through to the shared false return; because Trip2
                // is final, instanceof cannot let in a subclass with different equality.
                $jacocoData[41] = true;
            }
            else
            {
                final Trip2 trip2 = (Trip2) o;
                if (!Intrinsics.areEqual((Object) name, (Object) trip2.name))
                {
                    $jacocoData[42] = true;
                }
                else if (!Intrinsics.areEqual(sourceType, trip2.sourceType))
                {
                    $jacocoData[43] = true;
                }
                else if (!Intrinsics.areEqual(arrivalTime, trip2.arrivalTime))
                {
                    // Date equality compares the millisecond instant, so two distinct Date objects
                    // for the same moment match.
                    $jacocoData[44] = true;
                }
                else if (!Intrinsics.areEqual(destinationLocationIds, trip2.destinationLocationIds))
                {
                    // List equality goes element by element and is order-sensitive, so destination
                    // ids [a, b] and [b, a] make different trips.
                    $jacocoData[45] = true;
                }
                else if (!Intrinsics.areEqual(activationStatus, trip2.activationStatus))
                {
                    $jacocoData[46] = true;
                }
                else
                {
                    $jacocoData[47] = true;
                    $jacocoData[48] = true;
                    return true;
                }
            }
            // Each mismatch branch reaches this line after flagging its own probe, so coverage
            // data shows which field broke equality.
            $jacocoData[49] = true;
            return false;
        }

        /**
         * Folds the five field hashes with multiplier 31 in the same order equals uses, with 0 for
         * a null field, so equal trips always hash alike; for example a name hash of 1 with every
         * other field null gives 31, 961, 29791 and finally 923521, and all-null fields give 0.
         */
        @Override
        public int hashCode()
        {
            boolean[] $jacocoData = $jacocoInit();
            final String nameString;
            int result;
            if (name != null)
            {
                $jacocoData[29] = true;
                nameString = name;
                final int nameHash = nameString.hashCode();
                // Seeding the accumulator with the first hash times 31 is the same as starting
                // from 0 and folding the first field in.
                result = nameHash * 31;
            }
            else
            {
                $jacocoData[30] = true;
                result = 0;
            }
            @SuppressWarnings("MissingNotNull") final int sourceTypeHash;
            if (sourceType != null)
            {
                $jacocoData[31] = true;
                sourceTypeHash = sourceType.hashCode();
            }
            else
            {
                $jacocoData[32] = true;
                sourceTypeHash = 0;
            }
            result += sourceTypeHash;
            // Int multiplication and addition wrap on overflow without error, which is harmless
            // for a hash value.
            result *= 31;
            final int arrivalHash;
            if (arrivalTime != null)
            {
                $jacocoData[33] = true;
                arrivalHash = arrivalTime.hashCode();
            }
            else
            {
                $jacocoData[34] = true;
                arrivalHash = 0;
            }
            result += arrivalHash;
            result *= 31;
            @SuppressWarnings("MissingNotNull") final int idsHash;
            if (destinationLocationIds != null)
            {
                $jacocoData[35] = true;
                idsHash = destinationLocationIds.hashCode();
            }
            else
            {
                $jacocoData[36] = true;
                idsHash = 0;
            }
            result += idsHash;
            result *= 31;
            @SuppressWarnings("MissingNotNull") final int statusHash;
            if (activationStatus != null)
            {
                $jacocoData[37] = true;
                statusHash = activationStatus.hashCode();
            }
            else
            {
                $jacocoData[38] = true;
                statusHash = 0;
            }
            // The last field is added without a trailing multiply, so it contributes with weight
            // 1.
            result += statusHash;
            $jacocoData[39] = true;
            return result;
        }

        /**
         * Concatenation prints a null field as the text null, so this never throws on missing
         * values; the label printed is Trip, not the class name.
         */
        @SuppressWarnings("HardcodedFileSeparator")
        @Override
        public String toString()
        {
            boolean[] $jacocoData = $jacocoInit();
            final String nonNullResult = "Trip(name="
                    + name + ", sourceType="
                    + sourceType + ", arrivalTime="
                    + arrivalTime + ", destinationLocationIds="
                    + destinationLocationIds
                    + ", activationStatus=" + activationStatus + ")";
            $jacocoData[28] = true;
            return nonNullResult;
        }

        /**
         * Gson skips static and transient fields by default, so this cached probe array never
         * reaches the JSON.
         */
        private static transient boolean[] $jacocoData;

        /**
         * Lazily asks the JaCoCo offline runtime for the probe array on first use and reuses it
         * afterwards; the last argument is the array length, which must exceed the highest index
         * this class writes, 49 here against a length of 50.
         */
        @SuppressWarnings("LocalCanBeFinal")
        private static boolean[] $jacocoInit()
        {
            if ($jacocoData == null)
            {
                $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8684389255037027837L, "de/torvatec/connected/lib/apis/motorist/journey_management/PutTripRequest$Trip", 50);
            }
            return $jacocoData;
        }
    }

    /**
     * A location of the request.
     */
    public static final class Location2
    {
        /* region init */

        /**
         * The json data attribute {@code id}.
         */
        @SerializedName(value = "id")
        @NonNull
        private final String id;

        /**
         * The json data attribute {@code name}.
         */
        @SerializedName(value = "name")
        @NonNull
        private final String name;

        /**
         * The json data attribute {@code type}.
         */
        @SerializedName(value = "type")
        @NonNull
        private final DestinationKind type;

        /**
         * The json data attribute {@code sourceType}.
         */
        @SerializedName(value = "sourceType")
        @NonNull
        private final DestinationSource sourceType;

        /**
         * The json data attribute {@code latitude}.
         */
        @SerializedName(value = "latitude")
        private final double latitude;

        /**
         * The json data attribute {@code longitude}.
         */
        @SerializedName(value = "longitude")
        private final double longitude;

        /**
         * The json data attribute {@code address}.
         */
        @SerializedName(value = "address")
        @NonNull
        private final String address;

        /**
         * The json data attribute {@code interactionTime}.
         */
        @SerializedName(value = "interactionTime")
        private final Date interactionTime;

        /* endregion */

        public Location2(@NonNull final String id, @NonNull final String name, @NonNull final DestinationKind type, @NonNull final DestinationSource sourceType, final double latitude,
                         final double longitude, @NonNull final String address, final Date interactionTime)
        {
            // Apart from the two primitive coordinates, which can never be null, interactionTime
            // is the only parameter without @NonNull, so a location may have no interaction time.
            boolean[] $jacocoData = $jacocoInit();
            $jacocoData[8] = true;
            this.id = id;
            this.name = name;
            this.type = type;
            this.sourceType = sourceType;
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.interactionTime = interactionTime;
            $jacocoData[9] = true;
        }

        /**
         * Compares the eight fields in declaration order and stops at the first mismatch;
         * reference fields use null-safe Intrinsics.areEqual and the coordinates use
         * Double.compare.
         */
        @SuppressWarnings({"OverlyComplexMethod", "ConstantConditions", "SimplifiableIfStatement"})
        @Override
        public boolean equals(final Object o)
        {
            boolean[] $jacocoData = $jacocoInit();
            if (this == o)
            {
                $jacocoData[50] = true;
                $jacocoData[61] = true;
                return true;
            }
            else if (!(o instanceof Location2))
            {
                $jacocoData[51] = true;
            }
            else
            {
                final Location2 location = (Location2) o;
                if (!Intrinsics.areEqual((Object) id, (Object) location.id))
                {
                    $jacocoData[52] = true;
                }
                else if (!Intrinsics.areEqual((Object) name, (Object) location.name))
                {
                    $jacocoData[53] = true;
                }
                else if (!Intrinsics.areEqual(type, location.type))
                {
                    $jacocoData[54] = true;
                }
                else if (!Intrinsics.areEqual(sourceType, location.sourceType))
                {
                    $jacocoData[55] = true;
                }
                else if (Double.compare(latitude, location.latitude) != 0)
                {
                    // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different
                    // from -0.0, matching the bit-pattern hashing below; a latitude of 0.0 against
                    // -0.0 therefore counts as a mismatch.
                    $jacocoData[56] = true;
                }
                else if (Double.compare(longitude, location.longitude) != 0)
                {
                    $jacocoData[57] = true;
                }
                else if (!Intrinsics.areEqual((Object) address, (Object) location.address))
                {
                    $jacocoData[58] = true;
                }
                else if (!Intrinsics.areEqual(interactionTime, location.interactionTime))
                {
                    $jacocoData[59] = true;
                }
                else
                {
                    $jacocoData[60] = true;
                    $jacocoData[61] = true;
                    return true;
                }
            }
            $jacocoData[62] = true;
            return false;
        }

        /**
         * Applies the same 31-based fold over all eight fields, with 0 for null references and
         * each coordinate's bit pattern mixed in; id seeds the accumulator and interactionTime is
         * added last without a multiply.
         */
        @Override
        public int hashCode()
        {
            boolean[] $jacocoData = $jacocoInit();
            String nameString;
            int result;
            if (id != null)
            {
                $jacocoData[37] = true;
                // nameString is reused as a temporary for both id and name.
                nameString = id;
                final int idHash = nameString.hashCode();
                result = idHash * 31;
            }
            else
            {
                $jacocoData[38] = true;
                result = 0;
            }
            if (name != null)
            {
                $jacocoData[39] = true;
                nameString = name;
                final int nameHash = nameString.hashCode();
                // When name is null only the multiply happens, which equals adding 0 first and
                // keeps field positions aligned.
                result = (result + nameHash) * 31;
            }
            else
            {
                $jacocoData[40] = true;
                result *= 31;
            }
            @SuppressWarnings("MissingNotNull") final int typeHash;
            if (type != null)
            {
                $jacocoData[41] = true;
                typeHash = type.hashCode();
            }
            else
            {
                $jacocoData[42] = true;
                typeHash = 0;
            }
            result += typeHash;
            result *= 31;
            final int source;
            if (sourceType != null)
            {
                $jacocoData[43] = true;
                source = sourceType.hashCode();
            }
            else
            {
                $jacocoData[44] = true;
                source = 0;
            }
            result += source;
            result *= 31;
            // doubleToLongBits gives the raw 64-bit pattern, and since >>> binds tighter than ^,
            // the high half is shifted down before the XOR; the int cast keeps the low 32 bits,
            // which is what Double.hashCode returns, e.g. 1.0 has bits 0x3FF0000000000000 and
            // yields 0x3FF00000, that is 1072693248.
            long temp = Double.doubleToLongBits(latitude);
            result += (int) (temp ^ temp >>> 32);
            result *= 31;
            temp = Double.doubleToLongBits(longitude);
            result += (int) (temp ^ temp >>> 32);
            result *= 31;
            @SuppressWarnings("MissingNotNull") final int hashCode;
            if (address != null)
            {
                $jacocoData[45] = true;
                hashCode = address.hashCode();
            }
            else
            {
                $jacocoData[46] = true;
                hashCode = 0;
            }
            result += hashCode;
            result *= 31;
            @SuppressWarnings("MissingNotNull") final int timeHash;
            if (interactionTime != null)
            {
                $jacocoData[47] = true;
                timeHash = interactionTime.hashCode();
            }
            else
            {
                $jacocoData[48] = true;
                timeHash = 0;
            }
            result += timeHash;
            $jacocoData[49] = true;
            return result;
        }

        /**
         * Doubles print in Java's default form, e.g. 52.5, or 1.0E-4 for very small values.
         */
        @SuppressWarnings("HardcodedFileSeparator")
        @Override
        public String toString()
        {
            boolean[] $jacocoData = $jacocoInit();
            final String nonNullResult = "Location("
                    + "id=" + id
                    + ", name=" + name
                    + ", type=" + type
                    + ", sourceType=" + sourceType
                    + ", latitude=" + latitude
                    + ", longitude=" + longitude
                    + ", address=" + address
                    + ", interactionTime=" + interactionTime
                    + ")";
            $jacocoData[36] = true;
            return nonNullResult;
        }

        private static transient boolean[] $jacocoData;

        /**
         * Same lazy, cached probe lookup as in Trip2; the highest index written here is 62 against
         * a length of 63.
         */
        @SuppressWarnings("LocalCanBeFinal")
        private static boolean[] $jacocoInit()
        {
            if ($jacocoData == null)
            {
                $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5211677476078084873L, "de/torvatec/connected/lib/apis/motorist/journey_management/PutTripRequest$Location", 63);
            }
            return $jacocoData;
        }
    }

    /* endregion */

    /* region generic functions */

    @SuppressWarnings({"OverlyComplexMethod", "ConstantConditions", "SimplifiableIfStatement"})
    @Override
    public boolean equals(final Object o)
    {
        // Two requests are equal when their trips match under Trip2.equals and their location
        // lists match element by element in order, so separately built requests with equal parts
        // are equal.
        boolean[] $jacocoData = $jacocoInit();
        if (this == o)
        {
            $jacocoData[18] = true;
            $jacocoData[23] = true;
            return true;
        }
        else if (!(o instanceof PutTripRequest))
        {
            $jacocoData[19] = true;
        }
        else
        {
            final PutTripRequest request = (PutTripRequest) o;
            if (!Intrinsics.areEqual(trip, request.trip))
            {
                $jacocoData[20] = true;
            }
            else if (!Intrinsics.areEqual(locations, request.locations))
            {
                $jacocoData[21] = true;
            }
            else
            {
                $jacocoData[22] = true;
                $jacocoData[23] = true;
                return true;
            }
        }
        $jacocoData[24] = true;
        return false;
    }

    /**
     * The trip hash times 31 plus the list hash, where List.hashCode itself folds each Location2
     * hash in order; a null field counts as 0.
     */
    @Override
    public int hashCode()
    {
        boolean[] $jacocoData = $jacocoInit();
        int result;
        if (trip != null)
        {
            $jacocoData[13] = true;
            final int tripHash = trip.hashCode();
            result = tripHash * 31;
        }
        else
        {
            $jacocoData[14] = true;
            result = 0;
        }
        @SuppressWarnings("MissingNotNull") final int locationsHash;
        if (locations != null)
        {
            $jacocoData[15] = true;
            locationsHash = locations.hashCode();
        }
        else
        {
            $jacocoData[16] = true;
            locationsHash = 0;
        }
        result += locationsHash;
        $jacocoData[17] = true;
        return result;
    }

    /**
     * Delegates to Trip2 and the list's toString, so the output nests the Trip(...) and
     * Location(...) texts inside the list brackets.
     */
    @SuppressWarnings("HardcodedFileSeparator")
    @Override
    public String toString()
    {
        boolean[] $jacocoData = $jacocoInit();
        final String nonNullResult = "PutTripRequest"
                + "(trip=" + trip
                + ", locations=" + locations
                + ")";
        $jacocoData[12] = true;
        return nonNullResult;
    }

    /* endregion */
    private static transient boolean[] $jacocoData;

    /**
     * The outer class keeps its own probe array; the highest index written here is 24 against a
     * length of 25.
     */
    @SuppressWarnings("LocalCanBeFinal")
    private static boolean[] $jacocoInit()
    {
        if ($jacocoData == null)
        {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5552118056662676991L, "de/torvatec/connected/lib/apis/motorist/journey_management/PutTripRequest", 25);
        }
        return $jacocoData;
    }
}
