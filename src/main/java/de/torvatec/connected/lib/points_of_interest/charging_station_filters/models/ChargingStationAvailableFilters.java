/*
 * Holds the filter options offered for charging stations, read from JSON by Gson through the
 * SerializedName keys and exposed through read-only getters. Every field is final and set once in
 * the constructor, which rejects null for each of its seven lists, and the getters hand back the
 * stored list itself. Connector entries reuse the nested type from ChargingStationFilters, so
 * their JSON shape and equality follow that class.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class ChargingStationAvailableFilters {
    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;
    /**
     * The JSON key is the singular "operator" while the field is plural; renaming the field is
     * harmless, but changing the key breaks parsing.
     */
    @SerializedName(value = "operator")
    private final List<String> operators;
    @SerializedName(value = "provider")
    private final List<String> providers;
    @SerializedName(value = "paymentMethods")
    private final List<String> paymentMethods;
    @SerializedName(value = "connectors")
    private final List<ChargingStationFilters.Connector> connectors;
    @SerializedName(value = "access")
    private final List<String> accessTypes;
    @SerializedName(value = "authenticationMethods")
    private final List<String> authenticationMethods;
    @SerializedName(value = "availability")
    private final List<String> availability;

    /**
     * Each argument is checked with its field's name before any field is set.
     */
    public ChargingStationAvailableFilters(List<String> operators, List<String> providers, List<String> paymentMethods, List<ChargingStationFilters.Connector> connectors, List<String> accessTypes, List<String> authenticationMethods, List<String> availability) {
        boolean[] $jacocoData = $jacocoInit();
        // Gson does not run this constructor when it builds the object from JSON, because the
        // class has no no-argument constructor, so a missing key still leaves a field null; these
        // checks cover only instances made in code.
        Intrinsics.checkParameterIsNotNull(operators, "operators");
        Intrinsics.checkParameterIsNotNull(providers, "providers");
        Intrinsics.checkParameterIsNotNull(paymentMethods, "paymentMethods");
        Intrinsics.checkParameterIsNotNull(connectors, "connectors");
        Intrinsics.checkParameterIsNotNull(accessTypes, "accessTypes");
        Intrinsics.checkParameterIsNotNull(authenticationMethods, "authenticationMethods");
        Intrinsics.checkParameterIsNotNull(availability, "availability");
        $jacocoData[7] = true;
        this.operators = operators;
        this.providers = providers;
        this.paymentMethods = paymentMethods;
        this.connectors = connectors;
        this.accessTypes = accessTypes;
        this.authenticationMethods = authenticationMethods;
        this.availability = availability;
        $jacocoData[8] = true;
    }

    /**
     * Returns the stored list, not a copy, so any change made through it is seen by every holder
     * of this object.
     */
    public final List<String> getOperators() {
        boolean[] $jacocoData = $jacocoInit();
        List<String> list = this.operators;
        $jacocoData[0] = true;
        return list;
    }

    public final List<String> getPaymentMethods() {
        boolean[] $jacocoData = $jacocoInit();
        List<String> list = this.paymentMethods;
        $jacocoData[2] = true;
        return list;
    }

    public final List<ChargingStationFilters.Connector> getConnectors() {
        boolean[] $jacocoData = $jacocoInit();
        List<ChargingStationFilters.Connector> list = this.connectors;
        $jacocoData[3] = true;
        return list;
    }

    public final List<String> getAuthenticationMethods() {
        boolean[] $jacocoData = $jacocoInit();
        List<String> list = this.authenticationMethods;
        $jacocoData[5] = true;
        return list;
    }

    public final List<String> getAvailability() {
        boolean[] $jacocoData = $jacocoInit();
        List<String> list = this.availability;
        $jacocoData[6] = true;
        return list;
    }

    /**
     * Fetches the probe array once, keyed by this class's id and name and sized for 9 probes, then
     * caches it; each method calls this first and sets its own slot, so slot numbers must stay
     * below 9.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChargingStationAvailableFilters.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4489766504094800115L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/models/ChargingStationAvailableFilters", 9);
            ChargingStationAvailableFilters.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
