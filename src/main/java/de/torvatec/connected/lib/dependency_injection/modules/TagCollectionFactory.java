/*
 * Supplies a TagCollection. It reads a TagFactory from its provider, passes it to
 * FindMateModule.provideFindMateDelegate and checks that the result is not null.
 * TagFactoryFactory.create returns a Factory<TagFactory>, which as a Dagger Factory is also a
 * Provider<TagFactory> and so fits this constructor. As with the other factories, create builds a
 * new instance each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.find_mate.api.TagFactory;
import javax.inject.Provider;

public final class TagCollectionFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled, so the constructor then accepts a null provider.
     */
    private static final boolean $assertionsOff;
    private final Provider<TagFactory> tagFactory;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        int n;
        if (!TagCollectionFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            n = 1;
        }
        else {
            n = 0;
            $jacocoInit[11] = true;
        }
        $assertionsOff = (n != 0);
        $jacocoInit[12] = true;
    }
    
    @Override
    public Object get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // No result is kept, so every get call runs provideTagCollection in full again.
        final TagCollection provideTagCollection = this.provideTagCollection();
        $jacocoInit[9] = true;
        return provideTagCollection;
    }
    
    public TagCollectionFactory(final Provider<TagFactory> tagFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions on, a null provider throws AssertionError here. With them off, the null
        // is stored and surfaces as a NullPointerException in provideTagCollection.
        if (TagCollectionFactory.$assertionsOff) {
            $jacocoInit[1] = true;
        }
        else if (tagFactory == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[2] = true;
        }
        this.tagFactory = tagFactory;
        $jacocoInit[4] = true;
    }
    
    public TagCollection provideTagCollection() {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // A fresh TagFactory is requested from the provider on each call before it is handed to
        // the module method.
        final TagCollection provideFindMateDelegate = FindMateModule.provideFindMateDelegate(this.tagFactory.get());
        $jacocoInit[6] = true;
        // Turns a null from the module method into a NullPointerException carrying this message.
        final TagCollection checkNotNull = Preconditions.checkNotNull(provideFindMateDelegate, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }
    
    public static Factory<TagCollection> create(final Provider<TagFactory> tagFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        final TagCollectionFactory tagCollectionFactory = new TagCollectionFactory(tagFactory);
        $jacocoInit[8] = true;
        return tagCollectionFactory;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TagCollectionFactory.$jacocoData;
        if ($jacocoData == null) {
            // Size 13 covers indices 0 to 12.
            $jacocoData = (TagCollectionFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1087544989037627368L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesTagCollectionFactory", 13));
        }
        return $jacocoData;
    }
}
