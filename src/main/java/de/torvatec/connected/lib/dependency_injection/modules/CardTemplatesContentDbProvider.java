/*
 * Wraps CardTemplatesModule as a Dagger Factory that yields a CardTemplatesContentStore, obtained
 * from the module's provideCardTemplatesDb method on each request. create() builds the wrapper and
 * get() forwards to provideCardTemplatesContentDb(). That method null-checks the store before
 * returning it. Probe indices 0 to 12 record which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.card_templates.database.CardTemplatesContentStore;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Creates instances of {@link CardTemplatesContentStore}.
 */
public final class CardTemplatesContentDbProvider implements Factory {

    /**
     * Shared coverage cache. It stays null until the first $jacocoInit call, which happens in the
     * static block below.
     */
    private static transient boolean[] coverage = null;
    private static final boolean assertionsDisabled;
    private final CardTemplatesModule module;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!CardTemplatesContentDbProvider.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        assertionsDisabled = disabled;
        probes[12] = true;
    }

    /**
     * Example: with assertions enabled, new CardTemplatesContentDbProvider(null) throws
     * AssertionError at once. With them disabled the null is stored and the failure moves to the
     * first get().
     */
    public CardTemplatesContentDbProvider(CardTemplatesModule cardTemplatesModule) {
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
        CardTemplatesContentStore contentStore = provideCardTemplatesContentDb();
        probes[9] = true;
        return contentStore;
    }

    public CardTemplatesContentStore provideCardTemplatesContentDb() {
        boolean[] probes = $jacocoInit();
        CardTemplatesModule cardTemplatesModule = this.module;
        probes[5] = true;
        // Nothing is cached here. Each get() asks the module again, so whether callers share one
        // store rests on what the module returns.
        CardTemplatesContentStore contentStore = cardTemplatesModule.provideCardTemplatesDb();
        probes[6] = true;
        CardTemplatesContentStore checkedStore = Preconditions.checkNotNull(contentStore, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedStore;
    }

    public static Factory<CardTemplatesContentStore> create(CardTemplatesModule cardTemplatesModule) {
        boolean[] probes = $jacocoInit();
        CardTemplatesContentDbProvider cardTemplatesContentDbProvider = new CardTemplatesContentDbProvider(cardTemplatesModule);
        probes[8] = true;
        return cardTemplatesContentDbProvider;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = CardTemplatesContentDbProvider.coverage;
        if (probes == null) {
            // The probe count of 13 matches the indices 0 through 12 used in this class.
            probes = Offline.getProbes(8894650246429625531L,
                    "de/torvatec/connected/lib/dependency_injection/modules/CardTemplatesModule_ProvidesCardTemplatesContentDbFactory",
                    13);
            CardTemplatesContentDbProvider.coverage = probes;
        }
        return probes;
    }
}
