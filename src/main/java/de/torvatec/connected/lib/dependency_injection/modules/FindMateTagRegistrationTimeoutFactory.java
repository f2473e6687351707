/*
 * Supplies an Integer timeout. Each call passes the Resources from its single provider to
 * FindMateModule.getTagRegistrationTimeoutInMs and rejects a null result. A null provider is
 * refused in the constructor only when assertions are enabled. create returns a new factory each
 * time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindMateTagRegistrationTimeoutFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled. It is set in the static initializer and read by the
     * constructor's null check.
     */
    private static final boolean $assertionsOff;
    private final Provider<Resources> resources;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        int n;
        if (!FindMateTagRegistrationTimeoutFactory.class.desiredAssertionStatus()) {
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
        // Returns the boxed Integer as Object. Nothing is cached, so each call reads the resources
        // again and recomputes the value.
        final Integer provideTimeout = this.provideTimeout();
        $jacocoInit[9] = true;
        return provideTimeout;
    }
    
    public FindMateTagRegistrationTimeoutFactory(final Provider<Resources> resources) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored and first fails as a NullPointerException
        // inside provideTimeout.
        if (FindMateTagRegistrationTimeoutFactory.$assertionsOff) {
            $jacocoInit[1] = true;
        }
        else if (resources == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[2] = true;
        }
        this.resources = resources;
        $jacocoInit[4] = true;
    }
    
    public Integer provideTimeout() {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // The provider's get runs on every call, so the value always comes from the Resources it
        // currently returns.
        final Integer tagRegistrationTimeoutInMs = FindMateModule.getTagRegistrationTimeoutInMs(this.resources.get());
        $jacocoInit[6] = true;
        // Keeps a null Integer from ever leaving this factory by throwing NullPointerException
        // with the message instead.
        final Integer checkNotNull = Preconditions.checkNotNull(tagRegistrationTimeoutInMs, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }
    
    public static Factory<Integer> create(final Provider<Resources> resources) {
        final boolean[] $jacocoInit = $jacocoInit();
        final FindMateTagRegistrationTimeoutFactory findMateTagRegistrationTimeoutFactory = new FindMateTagRegistrationTimeoutFactory(resources);
        $jacocoInit[8] = true;
        return findMateTagRegistrationTimeoutFactory;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateTagRegistrationTimeoutFactory.$jacocoData;
        if ($jacocoData == null) {
            // Size 13 covers flag indices 0 to 12, where 12 is the last one set by the static
            // initializer.
            $jacocoData = (FindMateTagRegistrationTimeoutFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8667257704349249885L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateTagRegistrationTimeoutFactory", 13));
        }
        return $jacocoData;
    }
}
