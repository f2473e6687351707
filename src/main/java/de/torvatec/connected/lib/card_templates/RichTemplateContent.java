/*
 * Holds the content of a rich card, all fixed at construction. It has the four common values the
 * base class requires, two titles, a subtitle, a date, and two optional data values with labels.
 * It behaves as a value class: equals and hashCode compare and combine the same twelve fields in
 * the same order, so equal objects have equal hashes. toString prints all twelve.
 * CardTemplateContent.Factory builds instances from a database row once the row's type is RICH and
 * its required fields are non-null.
 */
package de.torvatec.connected.lib.card_templates;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Representation of the actual content of a rich template.
 */
public final class RichTemplateContent extends CardTemplateContent {
    /**
     * Coverage probe array for this class. It is filled on the first $jacocoInit call and reused
     * afterwards.
     */
    private static transient boolean[] $jacocoData;
    private final String id;
    private final Date creationDate;
    private final String actionName;
    /**
     * May be null, because the constructor checks it no more than it checks the data fields below.
     */
    private final String actionUrl;
    private final String title1;
    private final String title2;
    private final String subtitle;
    private final Date dateTime;
    /**
     * data1, data2, dataLabel1 and dataLabel2 are optional and may each be null. equals, hashCode
     * and toString all handle a null in any of them.
     */
    private final String data1;
    private final String data2;
    private final String dataLabel1;
    private final String dataLabel2;

    @Override
    public String getId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.id;
        $jacocoInit[0] = true;
        return str;
    }

    @Override
    public Date getCreationDate() {
        boolean[] $jacocoInit = $jacocoInit();
        Date date = this.creationDate;
        $jacocoInit[1] = true;
        return date;
    }

    @Override
    public String getActionName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.actionName;
        $jacocoInit[2] = true;
        return str;
    }

    @Override
    public String getActionUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.actionUrl;
        $jacocoInit[3] = true;
        return str;
    }

    /**
     * The rich-only getters are final and return the stored value as is. title1, title2, subtitle
     * and dateTime are non-null on any constructed instance, while the four data getters may
     * return null.
     */
    public final String getTitle1() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.title1;
        $jacocoInit[4] = true;
        return str;
    }

    public final String getTitle2() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.title2;
        $jacocoInit[5] = true;
        return str;
    }

    public final String getSubtitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.subtitle;
        $jacocoInit[6] = true;
        return str;
    }

    public final Date getDateTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Date date = this.dateTime;
        $jacocoInit[7] = true;
        return date;
    }

    public final String getData1() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.data1;
        $jacocoInit[8] = true;
        return str;
    }

    public final String getData2() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.data2;
        $jacocoInit[9] = true;
        return str;
    }

    public final String getDataLabel1() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.dataLabel1;
        $jacocoInit[10] = true;
        return str;
    }

    public final String getDataLabel2() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.dataLabel2;
        $jacocoInit[11] = true;
        return str;
    }

    /**
     * id, creationDate, actionName, title1, title2, subtitle and dateTime are each passed to Intrinsics.checkParameterIsNotNull
     * with their name. actionUrl and the four data fields get no such call.
     */
    public RichTemplateContent(String id, Date creationDate, String actionName, String actionUrl, String title1, String title2, String subtitle, Date dateTime, String data1, String data2, String dataLabel1, String dataLabel2) {
        // The base constructor ignores the marker, so passing null is enough to select it.
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(creationDate, "creationDate");
        Intrinsics.checkParameterIsNotNull(actionName, "actionName");
        Intrinsics.checkParameterIsNotNull(title1, "title1");
        Intrinsics.checkParameterIsNotNull(title2, "title2");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        // A null required argument stops construction here, before any field is assigned.
        $jacocoInit[12] = true;
        this.id = id;
        this.creationDate = creationDate;
        this.actionName = actionName;
        this.actionUrl = actionUrl;
        this.title1 = title1;
        this.title2 = title2;
        this.subtitle = subtitle;
        this.dateTime = dateTime;
        this.data1 = data1;
        this.data2 = data2;
        this.dataLabel1 = dataLabel1;
        this.dataLabel2 = dataLabel2;
        $jacocoInit[13] = true;
    }

    /**
     * Lazy probe lookup. Its length of 95 covers indices 0 to 94, which the methods above and
     * below write.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(7991834525040401548L, "de/torvatec/connected/lib/card_templates/RichTemplateContent", 95);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Returns true at once for the same reference, and false for null or any other type. Otherwise
     * it compares fields in declaration order with the null-safe Intrinsics.areEqual, where two
     * nulls count as equal, and returns false at the first mismatch. Only a match on dataLabel2 as
     * well gives true. Dates compare by their own equals, which compares the time value.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == obj) {
            $jacocoInit[78] = true;
            $jacocoInit[93] = true;
            return true;
        } else if (!(obj instanceof RichTemplateContent)) {
            $jacocoInit[79] = true;
        } else {
            RichTemplateContent other = (RichTemplateContent) obj;
            // The four common fields are read through the getters and the rest directly. Both
            // paths give the same stored values, since the getters add nothing.
            if (!Intrinsics.areEqual(getId(), other.getId())) {
                $jacocoInit[80] = true;
            } else if (!Intrinsics.areEqual(getCreationDate(), other.getCreationDate())) {
                $jacocoInit[81] = true;
            } else if (!Intrinsics.areEqual(getActionName(), other.getActionName())) {
                $jacocoInit[82] = true;
            } else if (!Intrinsics.areEqual(getActionUrl(), other.getActionUrl())) {
                $jacocoInit[83] = true;
            } else if (!Intrinsics.areEqual(this.title1, other.title1)) {
                $jacocoInit[84] = true;
            } else if (!Intrinsics.areEqual(this.title2, other.title2)) {
                $jacocoInit[85] = true;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                $jacocoInit[86] = true;
            } else if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
                $jacocoInit[87] = true;
            } else if (!Intrinsics.areEqual(this.data1, other.data1)) {
                $jacocoInit[88] = true;
            } else if (!Intrinsics.areEqual(this.data2, other.data2)) {
                $jacocoInit[89] = true;
            } else if (!Intrinsics.areEqual(this.dataLabel1, other.dataLabel1)) {
                $jacocoInit[90] = true;
            } else if (Intrinsics.areEqual(this.dataLabel2, other.dataLabel2)) {
                $jacocoInit[92] = true;
                $jacocoInit[93] = true;
                return true;
            } else {
                $jacocoInit[91] = true;
            }
        }
        $jacocoInit[94] = true;
        return false;
    }

    /**
     * Folds the twelve fields in declaration order as result = (result + fieldHash) * 31, with 0
     * for a null field. Int overflow wraps silently. Example: if the id hash is 5, the first step
     * gives 155. A creationDate hash of 2 then gives (155 + 2) * 31 = 4867, and so on through
     * dataLabel2.
     */
    @Override
    public int hashCode() {
        int dataLabel2Hash;
        int dataLabel1Hash;
        int data2Hash;
        int data1Hash;
        int dateTimeHash;
        int subtitleHash;
        int title2Hash;
        int title1Hash;
        int actionUrlHash;
        int actionNameHash;
        int creationDateHash;
        int idHash;
        boolean[] $jacocoInit = $jacocoInit();
        String id = getId();
        // Every field gets a null check, including those the constructor guarantees non-null, so
        // all twelve steps follow one pattern.
        if (id != null) {
            idHash = id.hashCode();
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;
            idHash = 0;
        }
        int result = idHash * 31;
        Date creationDate = getCreationDate();
        if (creationDate != null) {
            creationDateHash = creationDate.hashCode();
            $jacocoInit[55] = true;
        } else {
            $jacocoInit[56] = true;
            creationDateHash = 0;
        }
        int result2 = (result + creationDateHash) * 31;
        String actionName = getActionName();
        if (actionName != null) {
            actionNameHash = actionName.hashCode();
            $jacocoInit[57] = true;
        } else {
            $jacocoInit[58] = true;
            actionNameHash = 0;
        }
        int result3 = (result2 + actionNameHash) * 31;
        String actionUrl = getActionUrl();
        if (actionUrl != null) {
            actionUrlHash = actionUrl.hashCode();
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;
            actionUrlHash = 0;
        }
        int result4 = (result3 + actionUrlHash) * 31;
        String str = this.title1;
        if (str != null) {
            title1Hash = str.hashCode();
            $jacocoInit[61] = true;
        } else {
            $jacocoInit[62] = true;
            title1Hash = 0;
        }
        int result5 = (result4 + title1Hash) * 31;
        String str2 = this.title2;
        if (str2 != null) {
            title2Hash = str2.hashCode();
            $jacocoInit[63] = true;
        } else {
            $jacocoInit[64] = true;
            title2Hash = 0;
        }
        int result6 = (result5 + title2Hash) * 31;
        String str3 = this.subtitle;
        if (str3 != null) {
            subtitleHash = str3.hashCode();
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[66] = true;
            subtitleHash = 0;
        }
        int result7 = (result6 + subtitleHash) * 31;
        Date date = this.dateTime;
        if (date != null) {
            dateTimeHash = date.hashCode();
            $jacocoInit[67] = true;
        } else {
            $jacocoInit[68] = true;
            dateTimeHash = 0;
        }
        int result8 = (result7 + dateTimeHash) * 31;
        String str4 = this.data1;
        if (str4 != null) {
            data1Hash = str4.hashCode();
            $jacocoInit[69] = true;
        } else {
            $jacocoInit[70] = true;
            data1Hash = 0;
        }
        int result9 = (result8 + data1Hash) * 31;
        String str5 = this.data2;
        if (str5 != null) {
            data2Hash = str5.hashCode();
            $jacocoInit[71] = true;
        } else {
            $jacocoInit[72] = true;
            data2Hash = 0;
        }
        int result10 = (result9 + data2Hash) * 31;
        String str6 = this.dataLabel1;
        if (str6 != null) {
            dataLabel1Hash = str6.hashCode();
            $jacocoInit[73] = true;
        } else {
            $jacocoInit[74] = true;
            dataLabel1Hash = 0;
        }
        int result11 = (result10 + dataLabel1Hash) * 31;
        String str7 = this.dataLabel2;
        if (str7 != null) {
            dataLabel2Hash = str7.hashCode();
            $jacocoInit[75] = true;
        } else {
            $jacocoInit[76] = true;
            dataLabel2Hash = 0;
        }
        // The last field is added without a further multiply by 31.
        int i = result11 + dataLabel2Hash;
        $jacocoInit[77] = true;
        return i;
    }

    /**
     * Builds "RichTemplateContent(id=..., creationDate=..., ..., dataLabel2=...)" in declaration
     * order. A null field prints as the text null, and dates use Date.toString.
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RichTemplateContent(id=");
        stringBuilder.append(getId());
        stringBuilder.append(", creationDate=");
        stringBuilder.append(getCreationDate());
        stringBuilder.append(", actionName=");
        stringBuilder.append(getActionName());
        stringBuilder.append(", actionUrl=");
        stringBuilder.append(getActionUrl());
        stringBuilder.append(", title1=");
        stringBuilder.append(this.title1);
        stringBuilder.append(", title2=");
        stringBuilder.append(this.title2);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", dateTime=");
        stringBuilder.append(this.dateTime);
        stringBuilder.append(", data1=");
        stringBuilder.append(this.data1);
        stringBuilder.append(", data2=");
        stringBuilder.append(this.data2);
        stringBuilder.append(", dataLabel1=");
        stringBuilder.append(this.dataLabel1);
        stringBuilder.append(", dataLabel2=");
        stringBuilder.append(this.dataLabel2);
        stringBuilder.append(")");
        String sb = stringBuilder.toString();
        $jacocoInit[52] = true;
        return sb;
    }
}
