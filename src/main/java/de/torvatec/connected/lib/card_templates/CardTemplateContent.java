/*
 * Models one card's content as an abstract base with four accessors (id, creation date, action
 * name, action URL), plus a nested Factory that turns a database row into a concrete subclass.
 * Factory.create reads the row, picks SimpleTemplateContent or RichTemplateContent from the row's
 * type and from whether that type's required fields are present, and throws for any row that fits
 * neither. Each class lazily gets a JaCoCo probe array through its own $jacocoInit and marks
 * entries as statements run. These marks never change a result.
 */
package de.torvatec.connected.lib.card_templates;

import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import de.torvatec.connected.lib.database.tables.TemplateType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Representation of the actual content of a card.
 * Subclassed for various types of templates.
 */
public abstract class CardTemplateContent {

    /**
     * Coverage probes shared by all instances. The field is null until the first $jacocoInit call
     * fills it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Creation date.
     */
    public abstract Date getCreationDate();

    /**
     * Id of the card.
     */
    public abstract String getId();

    /**
     * the action name which is performed on this card type.
     */
    public abstract String getActionName();

    /**
     * The url which is fired on this card type.
     */
    public abstract String getActionUrl();

    /**
     * Private, so a subclass declared outside this class can only reach it through the public
     * marker constructor below.
     */
    private CardTemplateContent() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Constructor for subclasses; the marker only tells it apart from the private one.
     */
    public CardTemplateContent(DefaultConstructorMarker marker) {
        this();
        $jacocoInit()[1] = true;
    }

    /**
     * Returns the cached probe array, fetching it from the JaCoCo runtime on first use. The
     * requested length of 2 covers indices 0 and 1, which are the only ones this class writes.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-964996084962901761L, "de/torvatec/connected/lib/card_templates/CardTemplateContent", 2);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Has no state of its own, so one instance can serve any number of rows; create reads only its
     * argument.
     */
    public static final class Factory {
        private static transient boolean[] $jacocoData;

        public Factory() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[28] = true;
        }

        /**
         * A null row is rejected before any field is read. All six type-specific fields are read
         * up front, whatever the type. SIMPLE is chosen only if title and imageUrl are both
         * non-null. RICH is chosen only if title1, title2, subtitle and dateTime are all non-null,
         * while data1, data2 and the two labels may be null. Example: a RICH row with subtitle
         * null fails both branches and throws IllegalArgumentException.
         */
        public final CardTemplateContent create(CardTemplateContentTable cardTemplateContentTable) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(cardTemplateContentTable, "cardTemplateContentTable");
            $jacocoInit[0] = true;
            String title = cardTemplateContentTable.getTitle();
            $jacocoInit[1] = true;
            String imageUrl = cardTemplateContentTable.getImageUrl();
            $jacocoInit[2] = true;
            String title1 = cardTemplateContentTable.getTitle1();
            $jacocoInit[3] = true;
            String title2 = cardTemplateContentTable.getTitle2();
            $jacocoInit[4] = true;
            String subtitle = cardTemplateContentTable.getSubtitle();
            $jacocoInit[5] = true;
            Date dateTime = cardTemplateContentTable.getDateTime();
            $jacocoInit[6] = true;
            // A SIMPLE row missing title or imageUrl falls through to the RICH test, which then
            // fails on the type. Such a row ends in the exception below: SIMPLE with title "Hi"
            // and imageUrl null throws.
            if (!Intrinsics.areEqual(cardTemplateContentTable.getType(), TemplateType.SIMPLE)) {
                $jacocoInit[7] = true;
            } else if (title == null) {
                $jacocoInit[8] = true;
            } else if (imageUrl == null) {
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[10] = true;
                // The four common values come straight from the row, followed by the two values
                // already checked for null.
                SimpleTemplateContent simpleTemplateContent = new SimpleTemplateContent(cardTemplateContentTable.getId(), cardTemplateContentTable.getCreationDate(), cardTemplateContentTable.getActionName(), cardTemplateContentTable.getActionUrl(), title, imageUrl);
                $jacocoInit[11] = true;
                $jacocoInit[12] = true;
                $jacocoInit[13] = true;
                CardTemplateContent cardTemplateContent = simpleTemplateContent;
                $jacocoInit[27] = true;
                return cardTemplateContent;
            }
            if (!Intrinsics.areEqual(cardTemplateContentTable.getType(), TemplateType.RICH)) {
                $jacocoInit[14] = true;
            } else if (title1 == null) {
                $jacocoInit[15] = true;
            } else if (title2 == null) {
                $jacocoInit[16] = true;
            } else if (subtitle == null) {
                $jacocoInit[17] = true;
            } else if (dateTime == null) {
                $jacocoInit[18] = true;
            } else {
                $jacocoInit[19] = true;
                // The data values and labels are passed through unchecked, so a rich card may hold
                // nulls there. RichTemplateContent's constructor still rejects a null id, creation
                // date or action name coming from the row.
                RichTemplateContent richTemplateContent = new RichTemplateContent(cardTemplateContentTable.getId(), cardTemplateContentTable.getCreationDate(), cardTemplateContentTable.getActionName(), cardTemplateContentTable.getActionUrl(), title1, title2, subtitle, dateTime, cardTemplateContentTable.getData1(), cardTemplateContentTable.getData2(), cardTemplateContentTable.getDataLabel1(), cardTemplateContentTable.getDataLabel2());
                $jacocoInit[20] = true;
                $jacocoInit[21] = true;
                $jacocoInit[22] = true;
                $jacocoInit[23] = true;
                $jacocoInit[24] = true;
                $jacocoInit[26] = true;
                CardTemplateContent cardTemplateContent2 = richTemplateContent;
                $jacocoInit[27] = true;
                return cardTemplateContent2;
            }
            // Reached for any type other than SIMPLE or RICH, or when the matched type lacks a
            // required field. The message embeds the row's toString so it names the failing
            // record.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Invalid card template content from database: ");
            stringBuilder.append(cardTemplateContentTable);
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(stringBuilder.toString());
            $jacocoInit[25] = true;
            throw illegalArgumentException;
        }

        /**
         * Same lazy probe lookup as the outer class. Its length of 29 covers indices 0 to 28,
         * written by create and the constructor.
         */
        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-619646421847151723L, "de/torvatec/connected/lib/card_templates/CardTemplateContent$Factory", 29);
            $jacocoData = probes;
            return probes;
        }
    }
}
