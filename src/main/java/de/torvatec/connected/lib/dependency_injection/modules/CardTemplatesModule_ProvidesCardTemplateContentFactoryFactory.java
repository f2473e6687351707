/*
 * Adapts CardTemplatesModule.provideCardTemplateContentFactory to dagger.internal.Factory. It
 * keeps the module, calls it on each request and rejects a null result. The constructor's module
 * null check runs only when assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import org.jacoco.agent.rt.internal.Offline;

public final class CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory implements dagger.internal.Factory {

    private static transient boolean[] probes = null;
    /**
     * True when assertions are off for this class, which makes the constructor skip its null
     * check. It is fixed once by the static block.
     */
    private static final boolean $assertionsDisabled;

    private final CardTemplatesModule module;

    static {
        final boolean[] $jacocoData = $jacocoInit();
        if (!CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoData[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[11] = true;
        }
        $jacocoData[12] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory factory = provideCardTemplateContentFactory();
        $jacocoData[9] = true;
        return factory;
    }

    /**
     * With assertions off, a null module is stored as it is and fails on the first provide call
     * instead.
     */
    public CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory(CardTemplatesModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsDisabled) {
            if (module == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
    }

    /**
     * The module creates a new factory on every call, so repeated calls return different
     * instances. The result is passed to Preconditions.checkNotNull with a message about null.
     */
    public de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory provideCardTemplateContentFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        CardTemplatesModule cardTemplatesModule = module;
        $jacocoInit[5] = true;
        de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory contentFactory = cardTemplatesModule.provideCardTemplateContentFactory();
        $jacocoInit[6] = true;
        de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory provided = dagger.internal.Preconditions.checkNotNull(contentFactory, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return provided;
    }

    /**
     * Static wrapper over the constructor that adds no checks.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory> create(CardTemplatesModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory cardTemplatesModule_ProvidesCardTemplateContentFactoryFactory = new CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory(module);
        $jacocoInit[8] = true;
        return cardTemplatesModule_ProvidesCardTemplateContentFactoryFactory;
    }

    /**
     * Caches the flag array on the first call. Its 13 entries match indices 0 through 12, with the
     * static block using 10 to 12.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(-5806637498760530865L, "de/torvatec/connected/lib/dependency_injection/modules/CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory", 13);
        probes = probes2;
        return probes2;
    }
}
