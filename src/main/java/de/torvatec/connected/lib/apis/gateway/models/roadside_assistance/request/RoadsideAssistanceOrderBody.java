/*
 * Carries the details of a roadside assistance order as a Gson-mapped request body, pairing each
 * field with the capitalised JSON key the gateway expects.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class RoadsideAssistanceOrderBody {
    private static transient boolean[] $jacocoData;
    @SerializedName("RescueTime")
    private String rescueTime;
    @SerializedName("Vin")
    private String vin;
    @SerializedName("RegistNo")
    private String registNo;
    /**
     * These are boxed Doubles, so a position that is not known can be passed as null.
     */
    @SerializedName("UserLongitude")
    private Double userLongitude;
    @SerializedName("UserLatitude")
    private Double userLatitude;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("UserPhone")
    private String userPhone;

    /**
     * Copies every argument as given, with no null checks. pLicensePlate is stored as registNo and
     * sent under RegistNo, and pUserPhoneNumber is sent under UserPhone. The class has no getters
     * or setters, so the values set here are the ones serialised.
     */
    public RoadsideAssistanceOrderBody(String pRescueTime, String pVin, String pLicensePlate,
                                       Double pUserLongitude, Double pUserLatitude,
                                       String pFirstName, String pLastName, String pUserPhoneNumber) {
        boolean[] probes = $jacocoInit();
        this.rescueTime = pRescueTime;
        this.vin = pVin;
        this.registNo = pLicensePlate;
        this.userLongitude = pUserLongitude;
        this.userLatitude = pUserLatitude;
        this.firstName = pFirstName;
        this.lastName = pLastName;
        this.userPhone = pUserPhoneNumber;
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1318580700379997375L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/request/RoadsideAssistanceOrderBody", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
