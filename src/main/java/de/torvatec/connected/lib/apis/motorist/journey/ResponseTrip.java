/*
 * Models one trip as received in a JSON response. It declares no constructor, so Gson builds it
 * through the implicit no-arg constructor and sets the non-final fields by reflection, leaving
 * null in any field whose key is absent. Lombok @Getter exposes six of the eight fields;
 * startLocationId and averageDuration have no getter and show only through equals, hashCode and
 * toString. Those three methods walk all eight fields in declaration order, tolerate nulls and
 * flag a cached static JaCoCo probe on each branch.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lombok.Getter;

/**
 * A trip element.
 */
@SuppressWarnings({"MissingNotNull", "HardcodedFileSeparator"})
public final class ResponseTrip
{
    /**
     * The json data attribute {@code name}.
     */
    @SerializedName(value = "name")
    @Getter
    private String name;

    /**
     * The json data attribute {@code id}.
     */
    @SerializedName(value = "id")
    @Getter
    private String id;

    /**
     * The json data attribute {@code sourceType}.
     */
    @SerializedName(value = "sourceType")
    @Getter
    private NetworkTripSourceType sourceType;

    /**
     * The json data attribute {@code arrivalTime}.
     */
    @SerializedName(value = "arrivalTime")
    @Getter
    private Date arrivalTime;

    /**
     * The json data attribute {@code destinationLocationIds}.
     */
    @SerializedName(value = "destinationLocationIds")
    @Getter
    private List<String> destinationLocationIds;

    /**
     * The json data attribute {@code startLocationId}.
     */
    @SerializedName(value = "startLocationId")
    private String startLocationId;

    /**
     * The json data attribute {@code activationStatus}.
     */
    @SerializedName(value = "activationStatus")
    @Getter
    private ActivationStatus activationStatus;

    /**
     * The json data attribute {@code averageDuration}.
     */
    @SerializedName(value = "averageDuration")
    private Integer averageDuration;

    /* region generic functions */

    @SuppressWarnings({"OverlyComplexMethod", "ConstantConditions", "SimplifiableIfStatement"})
    @Override
    public boolean equals(final Object o)
    {
        // Absent keys leave fields null and two nulls compare equal, so responses missing the same
        // keys can still be equal; the chain stops at the first differing field.
        boolean[] $jacocoData = $jacocoInit();
        if (this == o)
        {
            $jacocoData[54] = true;
            $jacocoData[65] = true;
            return true;
        }
        else if (!(o instanceof ResponseTrip))
        {
            $jacocoData[55] = true;
        }
        else
        {
            final ResponseTrip trip = (ResponseTrip) o;
            if (!Intrinsics.areEqual((Object) name, (Object) trip.name))
            {
                $jacocoData[56] = true;
            }
            else if (!Intrinsics.areEqual((Object) id, (Object) trip.id))
            {
                $jacocoData[57] = true;
            }
            else if (!Intrinsics.areEqual(sourceType, trip.sourceType))
            {
                $jacocoData[58] = true;
            }
            else if (!Intrinsics.areEqual(arrivalTime, trip.arrivalTime))
            {
                $jacocoData[59] = true;
            }
            else if (!Intrinsics.areEqual(destinationLocationIds, trip.destinationLocationIds))
            {
                $jacocoData[60] = true;
            }
            else if (!Intrinsics.areEqual((Object) startLocationId, (Object) trip.startLocationId))
            {
                $jacocoData[61] = true;
            }
            else if (!Intrinsics.areEqual(activationStatus, trip.activationStatus))
            {
                $jacocoData[62] = true;
            }
            else if (!Intrinsics.areEqual(averageDuration, trip.averageDuration))
            {
                // averageDuration is a boxed Integer, so areEqual compares values rather than
                // references, and null against 0 is a mismatch.
                $jacocoData[63] = true;
            }
            else
            {
                $jacocoData[64] = true;
                $jacocoData[65] = true;
                return true;
            }
        }
        $jacocoData[66] = true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds all eight field hashes with multiplier 31, using 0 for null, so equal trips hash
        // alike; a name hash of 1 with every other field null gives 31 to the seventh power,
        // 27512614111, which wraps in int arithmetic to 1742810335.
        boolean[] $jacocoData = $jacocoInit();
        final String nameString;
        int result;
        if (name != null)
        {
            $jacocoData[37] = true;
            nameString = name;
            final int nameHash = nameString.hashCode();
            result = nameHash * 31;
        }
        else
        {
            $jacocoData[38] = true;
            result = 0;
        }
        final int idHash;
        if (id != null)
        {
            $jacocoData[39] = true;
            final String nameString1 = id;
            idHash = nameString1.hashCode();
        }
        else
        {
            $jacocoData[40] = true;
            idHash = 0;
        }
        result += idHash;
        result *= 31;
        final int sourceTypeHash;
        if (sourceType != null)
        {
            $jacocoData[41] = true;
            sourceTypeHash = sourceType.hashCode();
        }
        else
        {
            $jacocoData[42] = true;
            sourceTypeHash = 0;
        }
        result += sourceTypeHash;
        result *= 31;
        final int arrivalHash;
        if (arrivalTime != null)
        {
            $jacocoData[43] = true;
            arrivalHash = arrivalTime.hashCode();
        }
        else
        {
            $jacocoData[44] = true;
            arrivalHash = 0;
        }
        result += arrivalHash;
        result *= 31;
        final int idsHash;
        if (destinationLocationIds != null)
        {
            $jacocoData[45] = true;
            idsHash = destinationLocationIds.hashCode();
        }
        else
        {
            $jacocoData[46] = true;
            idsHash = 0;
        }
        result += idsHash;
        result *= 31;
        final int startHash;
        if (startLocationId != null)
        {
            $jacocoData[47] = true;
            startHash = startLocationId.hashCode();
        }
        else
        {
            $jacocoData[48] = true;
            startHash = 0;
        }
        result += startHash;
        result *= 31;
        final int statusHash;
        if (activationStatus != null)
        {
            $jacocoData[49] = true;
            statusHash = activationStatus.hashCode();
        }
        else
        {
            $jacocoData[50] = true;
            statusHash = 0;
        }
        result += statusHash;
        result *= 31;
        final int durationHash;
        if (averageDuration != null)
        {
            $jacocoData[51] = true;
            // Integer.hashCode is the int value itself, so a duration of 5 with every other field
            // null hashes to exactly 5.
            durationHash = averageDuration.hashCode();
        }
        else
        {
            $jacocoData[52] = true;
            durationHash = 0;
        }
        result += durationHash;
        $jacocoData[53] = true;
        return result;
    }

    @Override
    public String toString()
    {
        boolean[] $jacocoData = $jacocoInit();
        // Every field prints, including the two without getters, and null fields appear as the
        // text null, so this is the only readable view of startLocationId and averageDuration.
        final String nonNullResult = "ResponseTrip"
                + "(name="
                + name
                + ", id=" + id
                + ", sourceType=" + sourceType
                + ", arrivalTime=" + arrivalTime
                + ", destinationLocationIds=" + destinationLocationIds
                + ", startLocationId=" + startLocationId
                + ", activationStatus="
                + activationStatus
                + ", averageDuration=" + averageDuration
                + ")";
        $jacocoData[36] = true;
        return nonNullResult;
    }

    /* endregion */
    private static transient boolean[] $jacocoData;

    // Fetches the probe array once and caches it; the highest index written here is 66 against a
    // length of 67, and Gson ignores the static transient field.
    @SuppressWarnings("LocalCanBeFinal")
    private static boolean[] $jacocoInit()
    {
        if ($jacocoData == null)
        {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2306445212333699900L, "de/torvatec/connected/lib/apis/motorist/journey_management/ResponseTrip", 67);
        }
        return $jacocoData;
    }
}
