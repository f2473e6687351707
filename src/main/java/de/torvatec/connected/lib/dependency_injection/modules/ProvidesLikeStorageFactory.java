/*
 * Builds LikeStore instances by calling provideDiscover on a held PersistenceModule. It passes
 * three values taken from injected providers: a PreferenceStore, an EventsSource and an RxJava
 * CompositeDisposable. The constructor stores the module and the three providers, asserting that
 * each is non-null when assertions are enabled, and create() is a thin wrapper around it. get()
 * forwards to provide(), which fetches all three dependencies afresh on every call and rejects a
 * null store.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.discover.persistence.LikeStore;
import javax.inject.Provider;

/**
 * Factory for LikeStore. It needs a PersistenceModule instance because provideDiscover is
 * called on that object, unlike the static calls in the other factories here.
 */
public final class ProvidesLikeStorageFactory implements Factory<LikeStore> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * True when the desired assertion status is off; each of the four constructor checks is then
     * skipped, and a null argument surfaces only later, as a NullPointerException in provide().
     */
    private static final boolean assertionsDisabled;
    /**
     * Supplies the EventsSource that becomes provideDiscover's second argument.
     */
    private final Provider<EventsSource> configProvider;
    /**
     * Supplies the RxJava CompositeDisposable that becomes provideDiscover's third argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider;
    private final PersistenceModule persistenceModule;
    /**
     * Supplies the PreferenceStore that becomes provideDiscover's first argument.
     */
    private final Provider<PreferenceStore> contextProvider;

    static {
        boolean[] br = $jacocoInit();
        boolean z;
        if (!ProvidesLikeStorageFactory.class.desiredAssertionStatus()) {
            br[23] = true;
            z = true;
        } else {
            z = false;
            br[24] = true;
        }
        assertionsDisabled = z;
        br[25] = true;
    }

    public ProvidesLikeStorageFactory(PersistenceModule persistenceModule, Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider, Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        boolean[] br = $jacocoInit();
        br[0] = true;
        // The checks run in parameter order, so with assertions on, the first null argument throws
        // a bare AssertionError and the remaining checks and assignments never run.
        if (assertionsDisabled) {
            br[1] = true;
        } else if (persistenceModule == null) {
            AssertionError assertionError = new AssertionError();
            br[3] = true;
            throw assertionError;
        } else {
            br[2] = true;
        }
        this.persistenceModule = persistenceModule;
        br[4] = true;
        if (assertionsDisabled) {
            br[5] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[7] = true;
            throw assertionError;
        } else {
            br[6] = true;
        }
        this.contextProvider = contextProvider;
        br[8] = true;
        if (assertionsDisabled) {
            br[9] = true;
        } else if (configProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[11] = true;
            throw assertionError;
        } else {
            br[10] = true;
        }
        this.configProvider = configProvider;
        br[12] = true;
        if (assertionsDisabled) {
            br[13] = true;
        } else if (loggerProvider == null) {
            AssertionError assertionError = new AssertionError();
            br[15] = true;
            throw assertionError;
        } else {
            br[14] = true;
        }
        this.loggerProvider = loggerProvider;
        br[16] = true;
    }

    @Override
    public LikeStore get() {
        boolean[] br = $jacocoInit();
        LikeStore store = provide();
        br[22] = true;
        return store;
    }

    public LikeStore provide() {
        boolean[] br = $jacocoInit();
        // Dependencies are fetched in the order PreferenceStore, EventsSource,
        // CompositeDisposable; if one provider throws, the later ones are never queried and
        // provideDiscover is not called.
        PersistenceModule persistenceModule = this.persistenceModule;
        Provider<PreferenceStore> contextProvider = this.contextProvider;
        br[17] = true;
        PreferenceStore preferenceStore = contextProvider.get();
        EventsSource eventsSource = configProvider.get();
        io.reactivex.disposables.CompositeDisposable logger = loggerProvider.get();
        br[18] = true;
        // Arguments are passed in the order they were fetched, and a new set is obtained for every
        // LikeStore built.
        LikeStore store = persistenceModule.provideDiscover(preferenceStore, eventsSource, logger);
        br[19] = true;
        // A null from provideDiscover turns into a NullPointerException with this message rather
        // than an injected null.
        LikeStore checked = Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        br[20] = true;
        return checked;
    }

    /**
     * Returns a new factory on every call, so each of the four arguments again goes through the
     * constructor's assertion checks.
     */
    public static Factory<LikeStore> create(PersistenceModule persistenceModule, Provider<PreferenceStore> contextProvider, Provider<EventsSource> configProvider, Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        boolean[] br = $jacocoInit();
        ProvidesLikeStorageFactory factory = new ProvidesLikeStorageFactory(persistenceModule, contextProvider, configProvider, loggerProvider);
        br[21] = true;
        return factory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is cached after the first fetch; the count of 26 matches probe indices 0
            // to 25 used in this class.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(-4860870506093928696L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesLikeStorageFactory",
                    26);
            $jacocoData = data;
        }
        return data;
    }
}
