/*
 * Gson-serialized subject and body of a meeting email, written under the capitalized keys
 * "ContentType", "Subject" and "Body". The constructor stores both strings as given and fixes the
 * content type.
 */
package de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class EmailContent {
    private static transient boolean[] $jacocoData = null;
    /**
     * Final and set only in the constructor, so every instance serializes ContentType as
     * "text/plain" whatever the caller passes.
     */
    @SerializedName("ContentType")
    private final String contentType;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Body")
    private String body;

    /**
     * Stores subject and body without checking them;
     * DefaultMessagingForMeetingFactory.createContent does the validation before calling this.
     */
    public EmailContent(String subject, String body) {
        boolean[] probes = $jacocoInit();
        this.contentType = "text/plain";
        this.subject = subject;
        this.body = body;
        probes[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-7127347417105412102L, "de/torvatec/connected/lib/apis/gateway/models/messaging_for_meeting/request/EmailContent", 1);
        $jacocoData = probes;
        return probes;
    }
}
