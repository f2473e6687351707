/*
 * Turns Android Resources into an injectable Boolean. get() delegates to
 * providesShouldShowSentByTwilioLabelImage(), which fetches Resources, passes them to AppModule
 * and rejects a null answer. The provider sits in a final field set by the constructor, and a null
 * provider is caught there only when assertions are enabled for this class. Coverage probes go
 * into a 14-entry array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a Boolean from AppModule.shouldShowSentByTwilioLabelImage(). The Resources come
 * from resourcesProvider at every get(), not at construction.
 */
public final class ShouldShowSentByTwilioLabelImageFactory implements Factory<Boolean> {
    private static transient boolean[] $jacocoData;
    /**
     * The negation of desiredAssertionStatus(). With assertions on, it is false and the
     * constructor throws AssertionError for a null provider.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Boolean get() {
        boolean[] $jacocoInit = $jacocoInit();
        Boolean value = providesShouldShowSentByTwilioLabelImage();
        $jacocoInit[10] = true;
        return value;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        if (ShouldShowSentByTwilioLabelImageFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[12] = true;
        } else {
            z = true;
            $jacocoInit[11] = true;
        }
        assertionsDisabled = z;
        $jacocoInit[13] = true;
    }

    public ShouldShowSentByTwilioLabelImageFactory(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Disabled assertions skip the check entirely. A null provider is then stored and surfaces
        // as NullPointerException when provider.get() is called.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
    }

    public Boolean providesShouldShowSentByTwilioLabelImage() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Resources> provider = this.resourcesProvider;
        $jacocoInit[5] = true;
        Resources resources = provider.get();
        Boolean provideShouldShowSentByTwilioLabelImage = AppModule.shouldShowSentByTwilioLabelImage(resources);
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message if AppModule yields null; otherwise the
        // same Boolean object is returned unchanged.
        Boolean checkedValue = Preconditions.checkNotNull(provideShouldShowSentByTwilioLabelImage, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkedValue;
    }

    /**
     * Each call wraps the given provider in a new factory; unlike the no-dependency factories,
     * there is no shared instance.
     */
    public static Factory<Boolean> create(Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ShouldShowSentByTwilioLabelImageFactory shouldShowSentByTwilioLabelImageFactory = new ShouldShowSentByTwilioLabelImageFactory(resourcesProvider);
        $jacocoInit[8] = true;
        return shouldShowSentByTwilioLabelImageFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Cached after the first fetch; a length of 14 covers every probe index up to 13 that
            // this class writes.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4408981277426534196L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesShouldShowSentByTwilioLabelImageFactory",
                    14);
            $jacocoData = probes;
        }
        return probes;
    }
}
