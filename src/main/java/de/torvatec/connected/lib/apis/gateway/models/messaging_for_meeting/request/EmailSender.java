/*
 * Gson-serialized sender of a meeting email, with keys "Email", "FirstName" and "LastName". The
 * constructor takes only the two names, so the email value comes from the constructor itself.
 */
package de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class EmailSender {
    private static transient boolean[] $jacocoData = null;
    /**
     * Final and assigned a constant in the constructor; no parameter or member of this class
     * changes it.
     */
    @SerializedName("Email")
    private final String email;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;

    /**
     * Names are stored without checks; DefaultMessagingForMeetingFactory.createSender validates
     * them before calling this.
     */
    public EmailSender(String firstName, String lastName) {
        boolean[] probes = $jacocoInit();
        this.email = "";
        this.firstName = firstName;
        this.lastName = lastName;
        probes[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(4288138377338513134L, "de/torvatec/connected/lib/apis/gateway/models/messaging_for_meeting/request/EmailSender", 1);
        $jacocoData = probes;
        return probes;
    }
}
