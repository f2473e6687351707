/*
 * Adapts a CardTemplatesModule to Dagger's Factory interface so the graph can obtain a
 * CardTemplateContentTable.Factory. The static create() builds the adapter. get() and
 * provideCardTemplateContentTableFactory() delegate to the module held since construction and
 * reject a null result. Every method first fetches the shared JaCoCo probe array and marks the
 * branch it reached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Creates instances of {@link CardTemplateContentTable.Factory}.
 */
public final class CardTemplateContentTableFactoryProvider implements Factory {

    /**
     * Filled lazily by $jacocoInit and shared by all instances. It is declared before the static
     * block, so this null assignment runs first and does not discard the array that block loads.
     */
    private static transient boolean[] coverage = null;
    private static final boolean assertionsDisabled;
    private final CardTemplatesModule module;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // With assertions off for this class the flag becomes true and the constructor skips its
        // null check. A null module then only fails, with a NullPointerException, when a factory
        // is first requested.
        if (!CardTemplateContentTableFactoryProvider.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        assertionsDisabled = disabled;
        probes[12] = true;
    }

    public CardTemplateContentTableFactoryProvider(CardTemplatesModule cardTemplatesModule) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (cardTemplatesModule == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.module = cardTemplatesModule;
        probes[4] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        CardTemplateContentTable.Factory tableFactory = provideCardTemplateContentTableFactory();
        probes[9] = true;
        return tableFactory;
    }

    public CardTemplateContentTable.Factory provideCardTemplateContentTableFactory() {
        boolean[] probes = $jacocoInit();
        CardTemplatesModule cardTemplatesModule = this.module;
        probes[5] = true;
        CardTemplateContentTable.Factory itemFactory = cardTemplatesModule.provideCardTemplateContentTableFactory();
        probes[6] = true;
        // A module method that returns null makes this throw a NullPointerException with the
        // message below, rather than handing null to a dependant.
        CardTemplateContentTable.Factory checkedFactory = Preconditions.checkNotNull(itemFactory, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedFactory;
    }

    public static Factory<CardTemplateContentTable.Factory> create(CardTemplatesModule cardTemplatesModule) {
        boolean[] probes = $jacocoInit();
        CardTemplateContentTableFactoryProvider cardTemplateContentTableFactoryProvider = new CardTemplateContentTableFactoryProvider(cardTemplatesModule);
        probes[8] = true;
        return cardTemplateContentTableFactoryProvider;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = CardTemplateContentTableFactoryProvider.coverage;
        if (probes == null) {
            // The last argument is the probe count and must exceed the highest index used here,
            // 12. The result is cached in coverage, so later calls skip the agent.
            probes = Offline.getProbes(4905246315487554806L,
                    "de/torvatec/connected/lib/dependency_injection/modules/CardTemplatesModule_ProvidesCardTemplateContentTableFactoryFactory",
                    13);
            CardTemplateContentTableFactoryProvider.coverage = probes;
        }
        return probes;
    }
}
