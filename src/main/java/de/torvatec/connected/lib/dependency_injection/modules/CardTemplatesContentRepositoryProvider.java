/*
 * Supplies a CardTemplateSource to Dagger by pulling six dependencies from their providers and
 * passing them to CardTemplatesModule.provideCardTemplatesRepository. The constructor, reached
 * directly or through create(), stores the module and the six providers, null-checking each one
 * when assertions are enabled. get() forwards to provideCardTemplatesContentRepository(), which
 * resolves the providers in a fixed order, builds the repository through the module and refuses a
 * null result. All methods mark slots in one shared JaCoCo probe array of 43 entries.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.card_templates.database.CardTemplatesContentStore;
import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.database.tables.CardTemplateContentTable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Create instances of {@link CardTemplateSource}.
 */
public final class CardTemplatesContentRepositoryProvider implements Factory {

    /**
     * Cached probe array. The static block below is its first user, and this null initializer runs
     * before that block because it is declared earlier.
     */
    private static transient boolean[] coverage = null;
    private static final boolean assertionsDisabled;
    private final CardTemplatesModule module;
    private final Provider<IDriverApi> driverApiProvider;
    private final Provider<CardTemplatesContentStore> cardTemplatesContentDbProvider;
    private final Provider<EventsSource> commonProvider;
    private final Provider<CardTemplateContent.Factory> cardTemplatesProvider;
    private final Provider<CardTemplateContentTable.Factory> cardTemplatesContentTableFactoryProvider;
    /**
     * All six providers are held unresolved. The constructor never calls get() on them, so
     * building this object creates none of their instances.
     */
    private final Provider<UserProfile> userProfileProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // When assertions are disabled the flag becomes true, which turns every constructor null
        // check below into a no-op. Probes 40 and 41 record which way this went.
        if (!CardTemplatesContentRepositoryProvider.class.desiredAssertionStatus()) {
            probes[40] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[41] = true;
        }
        assertionsDisabled = disabled;
        probes[42] = true;
    }

    /**
     * Each argument is checked and then assigned in parameter order, so with assertions on a null
     * argument stops construction at that point. For example, a null commonProvider throws after
     * the module, driverApiProvider and cardTemplatesContentDbProvider are already stored, and the
     * object is never returned.
     */
    public CardTemplatesContentRepositoryProvider(CardTemplatesModule cardTemplatesModule, Provider<IDriverApi> driverApiProvider, Provider<CardTemplatesContentStore> cardTemplatesContentDbProvider, Provider<EventsSource> commonProvider, Provider<CardTemplateContent.Factory> cardTemplatesProvider, Provider<CardTemplateContentTable.Factory> cardTemplatesContentTableFactoryProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (cardTemplatesModule == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.module = cardTemplatesModule;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (driverApiProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.driverApiProvider = driverApiProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (cardTemplatesContentDbProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.cardTemplatesContentDbProvider = cardTemplatesContentDbProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else if (commonProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.commonProvider = commonProvider;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else if (cardTemplatesProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            probes[19] = true;
            throw assertionError5;
        } else {
            probes[18] = true;
        }
        this.cardTemplatesProvider = cardTemplatesProvider;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else if (cardTemplatesContentTableFactoryProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            probes[23] = true;
            throw assertionError6;
        } else {
            probes[22] = true;
        }
        this.cardTemplatesContentTableFactoryProvider = cardTemplatesContentTableFactoryProvider;
        probes[24] = true;
        if (assertionsDisabled) {
            probes[25] = true;
        } else if (userProfileProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            probes[27] = true;
            throw assertionError7;
        } else {
            probes[26] = true;
        }
        this.userProfileProvider = userProfileProvider;
        probes[28] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        CardTemplateSource cardTemplateSource = provideCardTemplatesContentRepository();
        probes[39] = true;
        return cardTemplateSource;
    }

    /**
     * Each call resolves all six providers again, in the order of the module method's parameters,
     * so any laziness or sharing depends on those providers. The module is called only after every
     * get() has succeeded.
     */
    public CardTemplateSource provideCardTemplatesContentRepository() {
        boolean[] probes = $jacocoInit();
        CardTemplatesModule cardTemplatesModule = this.module;
        probes[29] = true;
        // An exception from any provider's get() propagates and aborts the build, and the
        // providers later in this sequence are then not asked.
        IDriverApi driverApi = this.driverApiProvider.get();
        probes[30] = true;
        CardTemplatesContentStore contentStore = this.cardTemplatesContentDbProvider.get();
        probes[31] = true;
        EventsSource eventsSource = this.commonProvider.get();
        probes[32] = true;
        CardTemplateContent.Factory contentFactory = this.cardTemplatesProvider.get();
        probes[33] = true;
        CardTemplateContentTable.Factory tableFactory = this.cardTemplatesContentTableFactoryProvider.get();
        probes[34] = true;
        UserProfile userProfile = this.userProfileProvider.get();
        probes[35] = true;
        // The argument order must match the module method's signature: driver API, content store,
        // events source, content factory, table factory, user profile.
        CardTemplateSource repository = cardTemplatesModule.provideCardTemplatesRepository(driverApi, contentStore, eventsSource, contentFactory, tableFactory, userProfile);
        probes[36] = true;
        // A null repository from the module raises a NullPointerException carrying the message
        // below.
        CardTemplateSource checkedRepository = Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        probes[37] = true;
        return checkedRepository;
    }

    /**
     * Static entry point. It only delegates to the constructor, so it applies the same
     * assertion-gated null checks.
     */
    public static Factory<CardTemplateSource> create(CardTemplatesModule cardTemplatesModule, Provider<IDriverApi> driverApiProvider, Provider<CardTemplatesContentStore> cardTemplatesContentDbProvider, Provider<EventsSource> commonProvider, Provider<CardTemplateContent.Factory> cardTemplatesProvider, Provider<CardTemplateContentTable.Factory> cardTemplatesContentTableFactoryProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] probes = $jacocoInit();
        CardTemplatesContentRepositoryProvider cardTemplatesContentRepositoryProvider = new CardTemplatesContentRepositoryProvider(cardTemplatesModule, driverApiProvider, cardTemplatesContentDbProvider, commonProvider, cardTemplatesProvider, cardTemplatesContentTableFactoryProvider, userProfileProvider);
        probes[38] = true;
        return cardTemplatesContentRepositoryProvider;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = CardTemplatesContentRepositoryProvider.coverage;
        if (probes == null) {
            // Asks the JaCoCo offline agent for 43 probes, which cover indices 0 to 42 used across
            // this class, and stores them in coverage. Later calls return the cached array.
            probes = Offline.getProbes(4030803580275571841L,
                    "de/torvatec/connected/lib/dependency_injection/modules/CardTemplatesModule_ProvidesCardTemplatesContentRepositoryFactory",
                    43);
            CardTemplatesContentRepositoryProvider.coverage = probes;
        }
        return probes;
    }
}
