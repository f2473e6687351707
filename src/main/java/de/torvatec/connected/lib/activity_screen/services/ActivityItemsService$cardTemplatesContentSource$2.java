/*
 * Lazy initializer that returns the card template content stream from a CardTemplateSource
 * unchanged. The owning service's Lazy calls invoke once and keeps the resulting Observable. As a
 * result, getCardTemplateContents is asked for the stream only on first use, not when the service
 * is built.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import org.jacoco.agent.rt.internal.Offline;

final class ActivityItemsService$cardTemplatesContentSource$2 extends Lambda implements Function0 {
    private static transient /* synthetic */ boolean[] $jacocoData;
    final CardTemplateSource cardTemplateSource;

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        boolean[] zArr = $jacocoInit();
        Observable<Collection<CardTemplateContent>> contentSource = createContentSource();
        zArr[0] = true;
        return contentSource;
    }

    /**
     * No mapping is applied here; the contents are wrapped later, in ActivityItemsCombiner.
     */
    public final Observable<Collection<CardTemplateContent>> createContentSource() {
        boolean[] zArr = $jacocoInit();
        Observable<Collection<CardTemplateContent>> contentSource = cardTemplateSource.getCardTemplateContents();
        zArr[1] = true;
        return contentSource;
    }

    ActivityItemsService$cardTemplatesContentSource$2(CardTemplateSource cardTemplateSource) {
        super(0);
        boolean[] zArr = $jacocoInit();
        this.cardTemplateSource = cardTemplateSource;
        zArr[2] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(8486661663911491334L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService$cardTemplatesContentSource$2", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
