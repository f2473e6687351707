/*
 * Builds the card-template parts: a content store, two factories, and a repository that ties them
 * together with a driver API, an events source and a user profile. The first three providers take
 * no input and return new objects on each call. The repository provider receives such objects back
 * as arguments, so they have to be obtained first. Only the repository method validates its
 * inputs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.card_templates.CardTemplatesContentRepository;
import de.torvatec.connected.lib.card_templates.database.CardTemplatesContentDb;
import de.torvatec.connected.lib.card_templates.database.CardTemplatesContentStore;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import de.torvatec.connected.lib.auth.model.UserProfile;
import org.jacoco.agent.rt.internal.Offline;

public final class CardTemplatesModule {

    /**
     * Shared flag array, filled lazily by $jacocoInit on first use.
     */
    private static transient boolean[] probes = null;

    /**
     * Holds no state, so every instance of the module behaves the same.
     */
    public CardTemplatesModule() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[5] = true;
    }

    /**
     * Returns a new CardTemplatesContentDb typed as the CardTemplatesContentStore interface, which
     * is the type the repository method later accepts.
     */
    public final CardTemplatesContentStore provideCardTemplatesDb() {
        boolean[] $jacocoData = $jacocoInit();
        CardTemplatesContentDb cardTemplatesContentDb = new CardTemplatesContentDb();
        $jacocoData[0] = true;
        return cardTemplatesContentDb;
    }

    /**
     * Each call returns a fresh factory, and nothing is shared between calls.
     */
    public final CardTemplateContent.Factory provideCardTemplateContentFactory() {
        boolean[] $jacocoData = $jacocoInit();
        CardTemplateContent.Factory factory = new CardTemplateContent.Factory();
        $jacocoData[1] = true;
        return factory;
    }

    /**
     * Also new on every call. This is the table factory that becomes the fifth repository
     * argument.
     */
    public final CardTemplateContentTable.Factory provideCardTemplateContentTableFactory() {
        boolean[] $jacocoData = $jacocoInit();
        CardTemplateContentTable.Factory factory = new CardTemplateContentTable.Factory();
        $jacocoData[2] = true;
        return factory;
    }

    /**
     * Each argument is passed to kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull with a label before construction. Two labels,
     * cardTemplatesContentDb and eventsProvider, differ from the parameter names, so search for
     * those labels as written. The repository receives the arguments in the same order as this
     * method.
     */
    public final CardTemplateSource provideCardTemplatesRepository(IDriverApi driverApi, CardTemplatesContentStore cardTemplatesContentStore, EventsSource eventsSource, CardTemplateContent.Factory cardTemplateContentFactory, CardTemplateContentTable.Factory cardTemplateContentTableFactory, UserProfile userProfile) {
        boolean[] $jacocoData = $jacocoInit();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(driverApi, "driverApi");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cardTemplatesContentStore, "cardTemplatesContentDb");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eventsSource, "eventsProvider");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cardTemplateContentFactory, "cardTemplateContentFactory");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cardTemplateContentTableFactory, "cardTemplateContentTableFactory");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        $jacocoData[3] = true;
        // Built only after all six checks have passed, so a null argument throws before any
        // repository exists.
        CardTemplatesContentRepository cardTemplatesContentRepository = new CardTemplatesContentRepository(driverApi, cardTemplatesContentStore, eventsSource, cardTemplateContentFactory, cardTemplateContentTableFactory, userProfile);
        $jacocoData[4] = true;
        return cardTemplatesContentRepository;
    }

    /**
     * Caches a six-entry array on the first call, matching the indices 0 through 5 used in this
     * class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(-5533799708234852721L, "de/torvatec/connected/lib/dependency_injection/modules/CardTemplatesModule", 6);
        probes = probes2;
        return probes2;
    }
}
