/*
 * Supplies a TagRepository on demand. It holds ten providers, and provideTagManager reads each one
 * and passes the values to FindMateModule.provideFindMateManager. create and the public
 * constructor both take the same ten providers in the same order, and get only delegates to
 * provideTagManager. When assertions are enabled for the class, the constructor rejects any null
 * provider with an AssertionError. Otherwise nulls are stored and fail only once provideTagManager
 * calls get on them. Nothing is cached, so every get asks every provider again and runs the module
 * method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.find_mate.logic.TagChangeListener;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator;
import javax.inject.Provider;

public final class FindMateTagManagerFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True when assertions are disabled for this class. It is fixed once in the static initializer
     * and read by every null check in the constructor.
     */
    private static final boolean $assertionsOff;
    private final Provider<Context> context;
    /**
     * The field names do not follow their types: wrapper supplies the TagConnection,
     * notificationService the FindMateCoordinator, tagRegistry the TagChangeListener,
     * sessionProvider the BluetoothStatusProvider, preferences the SchedulerSource and tagFactory
     * the EventSender. provideTagManager reads them by field, so the types decide which argument
     * each one becomes.
     */
    private final Provider<TagConnection> wrapper;
    private final Provider<TagCollection> tagCollection;
    private final Provider<TagStorage> tagStorage;
    private final Provider<FindMateCoordinator> notificationService;
    private final Provider<TagChangeListener> tagRegistry;
    private final Provider<BluetoothStatusProvider> sessionProvider;
    private final Provider<SchedulerSource> preferences;
    /**
     * A boxed Integer provider whose value is unboxed in provideTagManager, so a null Integer from
     * it ends in a NullPointerException there.
     */
    private final Provider<Integer> timeout;
    private final Provider<EventSender> tagFactory;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        int n;
        // desiredAssertionStatus returns false when assertions are off, which is the JVM default.
        // n then becomes 1 and $assertionsOff becomes true; with -ea, n is 0 and the flag is
        // false.
        if (!FindMateTagManagerFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            n = 1;
        }
        else {
            n = 0;
            $jacocoInit[57] = true;
        }
        $assertionsOff = (n != 0);
        $jacocoInit[58] = true;
    }
    
    @Override
    public Object get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // get returns Object because the class implements Factory without a type argument. The
        // value is always the TagRepository built by provideTagManager.
        final TagRepository provideFindMateManager = this.provideTagManager();
        $jacocoInit[55] = true;
        return provideFindMateManager;
    }
    
    public FindMateTagManagerFactory(final Provider<Context> context, final Provider<TagConnection> wrapper, final Provider<TagCollection> tagCollection, final Provider<TagStorage> tagStorage, final Provider<FindMateCoordinator> notificationService, final Provider<TagChangeListener> tagRegistry, final Provider<BluetoothStatusProvider> sessionProvider, final Provider<SchedulerSource> preferences, final Provider<Integer> timeout, final Provider<EventSender> tagFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // All ten checks follow this pattern. With assertions off, the check is skipped and a null
        // provider is accepted. With assertions on, a null provider throws AssertionError before
        // any later field is assigned.
        if (FindMateTagManagerFactory.$assertionsOff) {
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
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[5] = true;
        }
        else if (wrapper == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[6] = true;
        }
        this.wrapper = wrapper;
        $jacocoInit[8] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[9] = true;
        }
        else if (tagCollection == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[10] = true;
        }
        this.tagCollection = tagCollection;
        $jacocoInit[12] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[13] = true;
        }
        else if (tagStorage == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[14] = true;
        }
        this.tagStorage = tagStorage;
        $jacocoInit[16] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[17] = true;
        }
        else if (notificationService == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[18] = true;
        }
        this.notificationService = notificationService;
        $jacocoInit[20] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[21] = true;
        }
        else if (tagRegistry == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[22] = true;
        }
        this.tagRegistry = tagRegistry;
        $jacocoInit[24] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[25] = true;
        }
        else if (sessionProvider == null) {
            $jacocoInit[27] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[26] = true;
        }
        this.sessionProvider = sessionProvider;
        $jacocoInit[28] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[29] = true;
        }
        else if (preferences == null) {
            $jacocoInit[31] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[30] = true;
        }
        this.preferences = preferences;
        $jacocoInit[32] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[33] = true;
        }
        else if (timeout == null) {
            $jacocoInit[35] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[34] = true;
        }
        this.timeout = timeout;
        $jacocoInit[36] = true;
        if (FindMateTagManagerFactory.$assertionsOff) {
            $jacocoInit[37] = true;
        }
        else if (tagFactory == null) {
            $jacocoInit[39] = true;
            throw new AssertionError();
        }
        else {
            $jacocoInit[38] = true;
        }
        this.tagFactory = tagFactory;
        $jacocoInit[40] = true;
    }
    
    public TagRepository provideTagManager() {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        // Providers are read in declaration order, from context to tagFactory. If any provider's
        // get throws, the build stops before the module method runs.
        final Context context = this.context.get();
        $jacocoInit[42] = true;
        final TagConnection wrapper = this.wrapper.get();
        $jacocoInit[43] = true;
        final TagCollection tagCollection = this.tagCollection.get();
        $jacocoInit[44] = true;
        final TagStorage tagStorage = this.tagStorage.get();
        $jacocoInit[45] = true;
        final FindMateCoordinator notificationService = this.notificationService.get();
        $jacocoInit[46] = true;
        final TagChangeListener tagRegistry = this.tagRegistry.get();
        $jacocoInit[47] = true;
        final BluetoothStatusProvider sessionProvider = this.sessionProvider.get();
        $jacocoInit[48] = true;
        final SchedulerSource preferences = this.preferences.get();
        $jacocoInit[49] = true;
        // intValue unboxes the Integer, and a null from the provider throws NullPointerException
        // here.
        final int timeout = this.timeout.get().intValue();
        $jacocoInit[50] = true;
        final EventSender tagFactory = this.tagFactory.get();
        $jacocoInit[51] = true;
        // The module method does the actual construction. This factory adds only the provider
        // lookups and the null check below.
        final TagRepository provideFindMateManager = FindMateModule.provideFindMateManager(context, wrapper, tagCollection, tagStorage, notificationService, tagRegistry, sessionProvider, preferences, timeout, tagFactory);
        $jacocoInit[52] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module method returns null, so callers never receive null.
        final TagRepository checkNotNull = Preconditions.checkNotNull(provideFindMateManager, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return checkNotNull;
    }
    
    /**
     * Builds a new factory on every call, with no shared instance. The ten providers pass
     * unchanged to the constructor, which checks them.
     */
    public static Factory<TagRepository> create(final Provider<Context> context, final Provider<TagConnection> wrapper, final Provider<TagCollection> tagCollection, final Provider<TagStorage> tagStorage, final Provider<FindMateCoordinator> notificationService, final Provider<TagChangeListener> tagRegistry, final Provider<BluetoothStatusProvider> sessionProvider, final Provider<SchedulerSource> preferences, final Provider<Integer> timeout, final Provider<EventSender> tagFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        final FindMateTagManagerFactory findMateTagManagerFactory = new FindMateTagManagerFactory(context, wrapper, tagCollection, tagStorage, notificationService, tagRegistry, sessionProvider, preferences, timeout, tagFactory);
        $jacocoInit[54] = true;
        return findMateTagManagerFactory;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        // Fetches the flag array once and caches it in the static field.
        boolean[] $jacocoData = FindMateTagManagerFactory.$jacocoData;
        if ($jacocoData == null) {
            // Size 59 covers indices 0 to 58. The highest of these, 58, is set by the static
            // initializer.
            $jacocoData = (FindMateTagManagerFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4767122611311530172L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateTagManagerFactory", 59));
        }
        return $jacocoData;
    }
}
