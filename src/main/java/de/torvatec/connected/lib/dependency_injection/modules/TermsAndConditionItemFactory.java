/*
 * A factory with no dependencies whose get() asks ConfigurationModule for a
 * TermsAndConditionsItemFactoryType and rejects null. create() hands out the single instance built
 * in the static initializer. Nothing is cached between calls, so each get() calls the module
 * method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;

public final class TermsAndConditionItemFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Built once during class initialization, so create never returns null.
     */
    private static final TermsAndConditionItemFactory INSTANCE;

    /**
     * Returns Object because Factory is implemented raw; callers must cast to
     * TermsAndConditionsItemFactoryType.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        TermsAndConditionsItemFactoryType termsAndConditionsItemFactoryType = this.provideTermsAndConditionItem();
        $jacocoInit[4] = true;
        return termsAndConditionsItemFactoryType;
    }

    /**
     * Still public, so extra instances can be built, but create always returns INSTANCE.
     */
    public TermsAndConditionItemFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * Delegates to ConfigurationModule.provideTermsAndConditionsItemFactory. A null result throws a
     * NullPointerException with the message below instead of being returned.
     */
    public TermsAndConditionsItemFactoryType provideTermsAndConditionItem() {
        boolean[] $jacocoInit = $jacocoInit();
        TermsAndConditionsItemFactoryType provideConfigurationSaver = ConfigurationModule.provideTermsAndConditionsItemFactory();
        $jacocoInit[1] = true;
        TermsAndConditionsItemFactoryType termsAndConditionsItemFactoryType = Preconditions.checkNotNull(provideConfigurationSaver, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return termsAndConditionsItemFactoryType;
    }

    /**
     * Returns the same shared instance on every call; the factory holds no per-instance fields, so
     * every caller gets identical behaviour.
     */
    public static Factory<TermsAndConditionsItemFactoryType> create() {
        boolean[] $jacocoInit = $jacocoInit();
        TermsAndConditionItemFactory termsAndConditionItemFactory = INSTANCE;
        $jacocoInit[3] = true;
        return termsAndConditionItemFactory;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The count 6 must exceed every probe index used here; the highest written is 5, in
            // the static block.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(8972574428078743263L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesTermsAndConditionItemFactoryFactory",
                    6);
            $jacocoData = zArr;
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The constructor calls $jacocoInit itself, so the probe array exists before probe 0 is
        // marked, even during class initialization.
        INSTANCE = new TermsAndConditionItemFactory();
        $jacocoInit[5] = true;
    }
}
