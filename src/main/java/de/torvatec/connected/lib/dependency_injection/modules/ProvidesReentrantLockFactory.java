/*
 * Supplies a ReentrantLock from ApiServiceFactories.createLock through one shared factory
 * instance, since the factory needs no inputs. get calls provideReentrantLock each time. Whether
 * callers share one lock therefore depends on createLock and on any scoping where this factory is
 * used, not on this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import java.util.concurrent.locks.ReentrantLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesReentrantLockFactory implements Factory<ReentrantLock> {
    private static transient boolean[] $jacocoData;
    /**
     * Created once in the static initializer. The factory holds no per-instance state, so create
     * always returns this same object.
     */
    private static final ProvidesReentrantLockFactory INSTANCE;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesReentrantLockFactory();
        $jacocoInit[5] = true;
    }
    public ProvidesReentrantLockFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * Asks createLock on every call. A null lock makes checkNotNull throw a NullPointerException
     * with the message below.
     */
    public ReentrantLock provideReentrantLock() {
        boolean[] $jacocoInit = $jacocoInit();
        ReentrantLock lock = ApiServiceFactories.createLock();
        $jacocoInit[1] = true;
        ReentrantLock reentrantLock = Preconditions.checkNotNull(lock, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return reentrantLock;
    }
    @Override
    public ReentrantLock get() {
        boolean[] $jacocoInit = $jacocoInit();
        ReentrantLock provideReentrantLock = provideReentrantLock();
        $jacocoInit[4] = true;
        return provideReentrantLock;
    }
    public static Factory<ReentrantLock> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesReentrantLockFactory instance = INSTANCE;
        $jacocoInit[3] = true;
        return instance;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Six probes are requested, covering indexes 0 to 5 set in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(1595952152595803544L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesReentrantLockFactory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
