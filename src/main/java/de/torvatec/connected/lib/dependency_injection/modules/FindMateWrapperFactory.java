/*
 * Supplies a TagConnection by handing the Context from its one provider to
 * FindMateModule.provideFindMateStore on every get call. Construction follows the same pattern as
 * the neighbouring factories: one provider, a null check that runs only with assertions on, and a
 * new factory from each create call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.api.TagConnection;
import javax.inject.Provider;

public final class FindMateWrapperFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled, which leaves the constructor's null check inactive.
     */
    private static final boolean $assertionsOff;
    private final Provider<Context> context;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        int n;
        if (!FindMateWrapperFactory.class.desiredAssertionStatus()) {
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
        // Each get builds through the module method again. Whether the TagConnection is new or
        // shared is decided by provideFindMateStore, not here.
        final TagConnection provideWrapper = this.provideWrapper();
        $jacocoInit[9] = true;
        return provideWrapper;
    }
    
    public FindMateWrapperFactory(final Provider<Context> context) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Skipped when assertions are off. A null provider then fails later, in provideWrapper,
        // when get is called on it.
        if (FindMateWrapperFactory.$assertionsOff) {
            $jacocoInit[1] = true;
        }
        else if (context == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[2] = true;
        }
        this.context = context;
        $jacocoInit[4] = true;
    }
    
    public TagConnection provideWrapper() {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // context.get() is called on every build, so the result follows whatever Context the
        // provider currently returns.
        final TagConnection provideFindMateStore = FindMateModule.provideFindMateStore(this.context.get());
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message if the module method returns null.
        final TagConnection checkNotNull = Preconditions.checkNotNull(provideFindMateStore, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }
    
    public static Factory<TagConnection> create(final Provider<Context> context) {
        final boolean[] $jacocoInit = $jacocoInit();
        final FindMateWrapperFactory findMateWrapperFactory = new FindMateWrapperFactory(context);
        $jacocoInit[8] = true;
        return findMateWrapperFactory;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateWrapperFactory.$jacocoData;
        if ($jacocoData == null) {
            // Caches the 13-slot flag array on first use, covering indices 0 to 12.
            $jacocoData = (FindMateWrapperFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-899808642749461957L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateWrapperFactory", 13));
        }
        return $jacocoData;
    }
}
