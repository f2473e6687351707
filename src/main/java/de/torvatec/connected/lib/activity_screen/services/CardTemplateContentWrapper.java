/*
 * Wraps one CardTemplateContent so it can sit in the activity item list beside trip wrappers, with
 * equality based only on the wrapped content. Construction rejects null. equals and hashCode both
 * defer to the content, and toString includes the content's own string form.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Activity item that wraps a card template content.
 */
public final class CardTemplateContentWrapper extends ActivityItemModelWrapper {
    private static transient /* synthetic */ boolean[] $jacocoData;
    private final CardTemplateContent cardTemplateContent;

    public CardTemplateContentWrapper(CardTemplateContent cardTemplateContent) {
        // null selects the base class's marker constructor and carries no data.
        super(null);
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(cardTemplateContent, "cardTemplateContent");
        zArr[1] = true;
        this.cardTemplateContent = cardTemplateContent;
        zArr[2] = true;
    }

    public final CardTemplateContent getCardTemplateContent() {
        boolean[] zArr = $jacocoInit();
        CardTemplateContent cardTemplateContent = this.cardTemplateContent;
        zArr[0] = true;
        return cardTemplateContent;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-803653639776875946L, "de/torvatec/connected/lib/activity_screen/services/CardTemplateContentWrapper", 18);
            $jacocoData = zArr;
        }
        return zArr;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean[] zArr = $jacocoInit();
        if (this == obj) {
            zArr[12] = true;
        } else if (!(obj instanceof CardTemplateContentWrapper)) {
            zArr[13] = true;
            zArr[17] = true;
            return false;
        } else {
            CardTemplateContentWrapper cardTemplateContentWrapper = (CardTemplateContentWrapper) obj;
            if (!Intrinsics.areEqual(this.cardTemplateContent, cardTemplateContentWrapper.cardTemplateContent)) {
                zArr[14] = true;
                zArr[17] = true;
                return false;
            }
            zArr[15] = true;
        }
        zArr[16] = true;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        boolean[] zArr = $jacocoInit();
        CardTemplateContent cardTemplateContent2 = this.cardTemplateContent;
        if (cardTemplateContent2 != null) {
            i = cardTemplateContent2.hashCode();
            zArr[9] = true;
        } else {
            i = 0;
            zArr[10] = true;
        }
        zArr[11] = true;
        return i;
    }

    @Override // java.lang.Object
    public String toString() {
        boolean[] zArr = $jacocoInit();
        // For content whose toString is "X", this yields
        // "CardTemplateContentWrapper(cardTemplateContent=X)".
        String str = "CardTemplateContentWrapper(cardTemplateContent=" + this.cardTemplateContent + ")";
        zArr[8] = true;
        return str;
    }
}
