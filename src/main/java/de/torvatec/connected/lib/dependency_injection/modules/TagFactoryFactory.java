/*
 * Supplies a TagFactory from FindMateModule.provideFindMateSource, which takes no inputs. The
 * factory therefore needs no providers, and create always returns one shared instance built in the
 * static initializer. Each get still calls the module method again and null-checks its result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.api.TagFactory;

public final class TagFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * Built once when the class loads. create returns this same object on every call, though the
     * public constructor can still make others.
     */
    private static final TagFactoryFactory instance;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        instance = new TagFactoryFactory();
        $jacocoInit[5] = true;
    }
    
    @Override
    public Object get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Nothing is cached: every call reaches provideFindMateSource again.
        final TagFactory tag = this.provideTag();
        $jacocoInit[4] = true;
        return tag;
    }
    
    public TagFactoryFactory() {
        $jacocoInit()[0] = true;
    }
    
    public TagFactory provideTag() {
        final boolean[] $jacocoInit = $jacocoInit();
        final TagFactory provideFindMateSource = FindMateModule.provideFindMateSource();
        $jacocoInit[1] = true;
        // Throws NullPointerException with this message when the module method returns null.
        final TagFactory checkNotNull = Preconditions.checkNotNull(provideFindMateSource, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkNotNull;
    }
    
    public static Factory<TagFactory> create() {
        final boolean[] $jacocoInit = $jacocoInit();
        final TagFactoryFactory instance = TagFactoryFactory.instance;
        $jacocoInit[3] = true;
        return instance;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        // Size 6 covers indices 0 to 5. The static initializer makes the first call, so the array
        // exists before instance is built.
        boolean[] $jacocoData = TagFactoryFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = (TagFactoryFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1446696397400317960L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesTagFactoryFactory", 6));
        }
        return $jacocoData;
    }
}
