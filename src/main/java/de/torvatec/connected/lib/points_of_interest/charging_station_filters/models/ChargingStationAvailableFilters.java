package de.torvatec.connected.lib.points_of_interest.charging_station_filters.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Holds seven lists of filter values, one per annotated field. All seven are required, and the
 * constructor stores the lists as passed, so later changes made by the caller show through.
 */
public final class ChargingStationAvailableFilters {
    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;
    /**
     * Annotation values differ from field names in places: operator for operators, provider for
     * providers, access for accessTypes. Renaming a field leaves its annotation value as it is.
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
     * Arguments map in order: list to operators, list2 to providers, list3 to paymentMethods,
     * list4 to connectors, list5 to accessTypes, list6 to authenticationMethods, list7 to
     * availability. Each is passed with that field's name before any field is set.
     */
    public ChargingStationAvailableFilters(List<String> list, List<String> list2, List<String> list3, List<ChargingStationFilters.Connector> list4, List<String> list5, List<String> list6, List<String> list7) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(list, "operators");
        Intrinsics.checkParameterIsNotNull(list2, "providers");
        Intrinsics.checkParameterIsNotNull(list3, "paymentMethods");
        Intrinsics.checkParameterIsNotNull(list4, "connectors");
        Intrinsics.checkParameterIsNotNull(list5, "accessTypes");
        Intrinsics.checkParameterIsNotNull(list6, "authenticationMethods");
        Intrinsics.checkParameterIsNotNull(list7, "availability");
        $jacocoData[7] = true;
        this.operators = list;
        this.providers = list2;
        this.paymentMethods = list3;
        this.connectors = list4;
        this.accessTypes = list5;
        this.authenticationMethods = list6;
        this.availability = list7;
        $jacocoData[8] = true;
    }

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

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChargingStationAvailableFilters.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4489766504094800115L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/models/ChargingStationAvailableFilters", 9);
            ChargingStationAvailableFilters.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
