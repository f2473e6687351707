/*
 * Builds the QuickSearchMenuHost from four injected providers: a QuickSearch, a MenuTileFactory,
 * an EventSender and Resources. The constructor checks and stores them when assertions are
 * enabled. get() delegates to provideQuickSearchDestinationsViewModel(), which resolves all four
 * in that order, passes them to AppModule.provideQuickSearchMenuHost and null-checks the result.
 * Nothing is cached, so each get() produces whatever the module method returns for that call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.factories.MenuTileFactory;
import de.torvatec.connected.lib.destinations.search.QuickSearch;
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost;

public final class QuickSearchDestinationsViewModelFactory implements Factory<QuickSearchMenuHost> {
    private static transient boolean[] $jacocoData;

    private static final boolean $assertionsDisabled;



  /**
   * Supplies the QuickSearch passed as the first argument to AppModule.provideQuickSearchMenuHost.
   */
  private final javax.inject.Provider<QuickSearch> destinationsSource;

  /**
   * Supplies the MenuTileFactory passed as the second argument to the module method.
   */
  private final javax.inject.Provider<MenuTileFactory> destinationsRepository;

  /**
   * Supplies the EventSender passed as the third argument to the module method.
   */
  private final javax.inject.Provider<EventSender> settings;

  /**
   * Supplies the Resources passed as the fourth and last argument to the module method.
   */
  private final javax.inject.Provider<Resources> resources;

    static {
        boolean[] zArr = $jacocoInit();
        boolean bool;
        // When assertions are disabled for this class, the flag is true and all four constructor
        // checks are bypassed, so null providers are stored as they are.
        if (!QuickSearchDestinationsViewModelFactory.class.desiredAssertionStatus()) {
            zArr[27] = true;
            bool = true;
        } else {
            bool = false;
            zArr[28] = true;
        }
        $assertionsDisabled = bool;
        zArr[29] = true;
    }

  @Override public QuickSearchMenuHost get() {
      boolean[] zArr = $jacocoInit();
      QuickSearchMenuHost quickSearchMenuHost = provideQuickSearchDestinationsViewModel();
      zArr[26] = true;
      return quickSearchMenuHost;
  }


    /**
     * Each provider is checked and then assigned in parameter order; with assertions on, the first
     * null provider aborts construction with an AssertionError before the later fields are set.
     */
    public QuickSearchDestinationsViewModelFactory(javax.inject.Provider<QuickSearch> paramProvider, javax.inject.Provider<MenuTileFactory> paramProvider2, javax.inject.Provider<EventSender> paramProvider3, javax.inject.Provider<Resources> paramProvider4) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if (($assertionsDisabled)) {
            zArr[1] = true;
        } else if (paramProvider == null) {
            zArr[3] = true;
            throw new AssertionError();
        } else {
            zArr[2] = true;
        }
        this.destinationsSource = paramProvider;
        zArr[4] = true;
        if (($assertionsDisabled)) {
            zArr[5] = true;
        } else if (paramProvider2 == null) {
            zArr[7] = true;
            throw new AssertionError();
        } else {
            zArr[6] = true;
        }
        this.destinationsRepository = paramProvider2;
        zArr[8] = true;
        if (($assertionsDisabled)) {
            zArr[9] = true;
        } else if (paramProvider3 == null) {
            zArr[11] = true;
            throw new AssertionError();
        } else {
            zArr[10] = true;
        }
        this.settings = paramProvider3;
        zArr[12] = true;
        if (($assertionsDisabled)) {
            zArr[13] = true;
        } else if (paramProvider4 == null) {
            zArr[15] = true;
            throw new AssertionError();
        } else {
            zArr[14] = true;
        }
        this.resources = paramProvider4;
        zArr[16] = true;
    }

    /**
     * The four get() calls run in argument order, and an exception from any of them stops the
     * method before the module call. A null result from the module becomes a NullPointerException
     * from Preconditions.checkNotNull.
     */
    public QuickSearchMenuHost provideQuickSearchDestinationsViewModel() {
        boolean[] zArr = $jacocoInit();
        zArr[17] = true;
        QuickSearch destinationsSource = this.destinationsSource.get();
        zArr[18] = true;
        MenuTileFactory menuTileFactory = destinationsRepository.get();
        zArr[19] = true;
        EventSender eventSender = settings.get();
        zArr[20] = true;
        Resources resources = this.resources.get();
        zArr[21] = true;
        QuickSearchMenuHost quickSearchMenuHost = AppModule.provideQuickSearchMenuHost(destinationsSource, menuTileFactory, eventSender, resources);
        zArr[22] = true;
        QuickSearchMenuHost quickSearchMenuHost1 = Preconditions.checkNotNull(quickSearchMenuHost, "Cannot return null from a non-@Nullable @Provides method");
        zArr[23] = true;
        return quickSearchMenuHost1;
    }

    /**
     * Creates a new factory on every call, so the constructor's null checks apply here too.
     */
    public static Factory<QuickSearchMenuHost> create(javax.inject.Provider<QuickSearch> paramProvider, javax.inject.Provider<MenuTileFactory> paramProvider2, javax.inject.Provider<EventSender> paramProvider3, javax.inject.Provider<Resources> paramProvider4) {
        boolean[] zArr = $jacocoInit();
        QuickSearchDestinationsViewModelFactory quickSearchDestinationsViewModelFactory = new QuickSearchDestinationsViewModelFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4);
        zArr[24] = true;
        return quickSearchDestinationsViewModelFactory;
    }

    // Coverage probes for this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-2649873783617218238L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesQuickSearchDestinationsViewModelFactory", 30);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
