/*
 * Models one tracking entry of a roadside assistance order as read by Gson, and turns its message
 * into styled text for display. toSpanned first passes the message through normalizeHighlightTags,
 * which drops <h> and </h> tags that have no partner. It then rewrites the remaining pairs as font
 * tags in the caller's colour and parses the result with Android's Html.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AssistanceTrackingContent {
    private static transient boolean[] $jacocoData;
    /**
     * This is a primitive int, so it reads as 0 rather than null when not set.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Title")
    private String title;
    @SerializedName("OccurTime")
    private String occurTime;
    @SerializedName("Message")
    private String message;

    public int getStatus() {
        boolean[] probes = $jacocoInit();
        int status = this.status;
        probes[1] = true;
        return status;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String title = this.title;
        probes[3] = true;
        return title;
    }

    public String getOccurTime() {
        boolean[] probes = $jacocoInit();
        String occurTime = this.occurTime;
        probes[5] = true;
        return occurTime;
    }

    public String getMessage() {
        boolean[] probes = $jacocoInit();
        String message = this.message;
        probes[7] = true;
        return message;
    }

    /**
     * Returns null when the message is null or empty. For example, with highlightColor "#FF0000"
     * the message "Car <h>towed</h>" becomes "Car <font color="#FF0000">towed</font>" before
     * parsing, so only that word takes the colour.
     */
    public Spanned toSpanned(String highlightColor) {
        boolean[] probes = $jacocoInit();
        Spanned spanned;
        if (TextUtils.isEmpty(this.message)) {
            spanned = null;
            probes[9] = true;
        } else {
            String html = normalizeHighlightTags(this.message).replace("<h>",
                    "<font color=\"" + highlightColor + "\">").replace("</h>", "</font>");
            // The two-argument Html.fromHtml that takes a flags value exists only from API 24, so
            // older devices fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                probes[10] = true;
                spanned = Html.fromHtml(html, 63);
                probes[11] = true;
            } else {
                spanned = Html.fromHtml(html);
                probes[12] = true;
            }
        }
        return spanned;
    }

    /**
     * Keeps a &lt;h&gt; tag only before a segment that contains &lt;/h&gt;, and a &lt;/h&gt; tag only
     * after a segment that contains &lt;h&gt;.
     */
    private String normalizeHighlightTags(String text) {
        boolean[] probes = $jacocoInit();
        // Empty input comes back as null. toSpanned never reaches this case, because it checks the
        // message first.
        if (TextUtils.isEmpty(text)) {
            text = null;
            probes[13] = true;
            return text;
        }
        // The split removes every <h>, and the loop puts one back only in front of a part that
        // holds a </h>. For "a<h>b</h>c" the parts are "a" and "b</h>c", which gives "a<h>b</h>c"
        // again. For "a<h>b" neither part has a </h>, which gives "ab".
        String[] openParts = text.split("<h>");
        // When the text holds nothing but <h> tags, split returns an empty array and the text is
        // returned unchanged.
        if (openParts == null) {
            probes[14] = true;
            probes[16] = true;
        } else if (openParts.length == 0) {
            probes[15] = true;
            probes[16] = true;
        } else {
            StringBuffer openBuffer = new StringBuffer();
            probes[17] = true;
            for (int i = 0; i < openParts.length; i++) {
                String part = openParts[i];
                probes[18] = true;
                if (part.contains("</h>")) {
                    probes[20] = true;
                    String prefixed = "<h>" + part;
                    probes[21] = true;
                    part = prefixed;
                } else {
                    probes[19] = true;
                }
                openBuffer.append(part);
                probes[22] = true;
            }
            text = openBuffer.toString();
            // Mirrors the first pass on the rebuilt text: each </h> is dropped and restored only
            // after a part that contains a <h>. For "a<h>b</h>" the split drops the trailing empty
            // string and gives just "a<h>b", so the tag is added back after it.
            String[] closeParts = text.split("</h>");
            if (closeParts == null) {
                probes[23] = true;
                probes[25] = true;
            } else if (closeParts.length == 0) {
                probes[24] = true;
                probes[25] = true;
            } else {
                StringBuffer closeBuffer = new StringBuffer();
                probes[26] = true;
                for (int j = 0; j < closeParts.length; j++) {
                    probes[27] = true;
                    if (!closeParts[j].contains("<h>")) {
                        probes[28] = true;
                    } else {
                        probes[29] = true;
                        text = closeParts[j] + "</h>";
                        probes[30] = true;
                        closeParts[j] = text;
                    }
                    closeBuffer.append(closeParts[j]);
                    probes[31] = true;
                }
                text = closeBuffer.toString();
                probes[32] = true;
            }
        }
        return text;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1035601699654934772L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/AssistanceTrackingContent", 33);
            $jacocoData = probes;
        }
        return probes;
    }
}
