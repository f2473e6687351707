/*
 * Builds a FindMateCoordinator for injection from four upstream providers: Context, Resources,
 * LocalNotificationSender and ApiLevel. create() makes a new factory holding the providers, which
 * are checked for null only when assertions are enabled. Each get() resolves all four in that
 * order, calls NotificationsModule.provideNotificationLayout with them, and rejects a null result.
 * No coordinator is kept, so every call asks the providers and the module method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator;
import de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateNotificationCoordinatorFactory implements Factory {
    private static transient boolean[] coverageProbes = null;
    /**
     * Read by the constructor; when true, null providers are accepted without an AssertionError.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] probes = FindMateNotificationCoordinatorFactory.$jacocoInit();
        boolean disabled;
        // desiredAssertionStatus stays false unless assertions were enabled for this class, giving
        // disabled the value true.
        if (!(FindMateNotificationCoordinatorFactory.class.desiredAssertionStatus())) {
            probes[26] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[27] = true;
        }
        assertionsDisabled = disabled;
        probes[28] = true;
    }

    private final Provider<Context> contextProvider;
    /**
     * The Resources instance is passed separately from the Context, as the second argument of the
     * module method.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<LocalNotificationSender> notificationConfigProvider;
    private final Provider<ApiLevel> settingsProvider;

    /**
     * Untyped injector entry point; it delegates to provideFindMateNotificationCoordinator().
     */
    @Override
    public Object get() {
        boolean[] probes = FindMateNotificationCoordinatorFactory.$jacocoInit();
        FindMateCoordinator findMateCoordinator = this.provideFindMateNotificationCoordinator();
        probes[25] = true;
        return findMateCoordinator;
    }

    /**
     * Each argument is checked, then stored, in parameter order. For example, a null
     * resourcesProvider with assertions on throws after contextProvider has been stored, so no
     * factory comes out. With assertions off, that null surfaces as a NullPointerException when
     * get() reaches it.
     */
    public FindMateNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<LocalNotificationSender> notificationConfigProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = FindMateNotificationCoordinatorFactory.$jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.contextProvider = contextProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (notificationConfigProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.notificationConfigProvider = notificationConfigProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[16] = true;
    }

    /**
     * Asks context, resources, notification sender and API level in that order. An exception from
     * one provider stops the later ones and the module call.
     */
    public FindMateCoordinator provideFindMateNotificationCoordinator() {
        boolean[] probes = FindMateNotificationCoordinatorFactory.$jacocoInit();
        Provider<Context> contextProvider = this.contextProvider;
        probes[17] = true;
        Context context = contextProvider.get();
        Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[18] = true;
        Resources resources = resourcesProvider.get();
        Provider<LocalNotificationSender> notificationConfigProvider = this.notificationConfigProvider;
        probes[19] = true;
        LocalNotificationSender localNotificationSender = notificationConfigProvider.get();
        Provider<ApiLevel> settingsProvider = this.settingsProvider;
        probes[20] = true;
        ApiLevel apiLevel = settingsProvider.get();
        probes[21] = true;
        // The arguments match the module method's order: context, resources, sender, API level.
        FindMateCoordinator findMateCoordinator = NotificationsModule.provideNotificationLayout(context, resources, localNotificationSender, apiLevel);
        probes[22] = true;
        // A null coordinator becomes a NullPointerException carrying this message.
        FindMateCoordinator findMateCoordinator2 = Preconditions.checkNotNull(findMateCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        probes[23] = true;
        return findMateCoordinator2;
    }

    /**
     * Each call yields a separate factory wrapping the given providers.
     */
    public static Factory<FindMateCoordinator> create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<LocalNotificationSender> notificationConfigProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = FindMateNotificationCoordinatorFactory.$jacocoInit();
        FindMateNotificationCoordinatorFactory findMateNotificationCoordinatorFactory = new FindMateNotificationCoordinatorFactory(contextProvider, resourcesProvider, notificationConfigProvider, settingsProvider);
        probes[24] = true;
        return findMateNotificationCoordinatorFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // 29 probes: indices 0 to 25 belong to the constructor and methods, and 26 to 28 to
            // the static block.
            probes = Offline.getProbes(-4142138443949395913L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesFindMateNotificationCoordinatorFactory",
                    29);
            coverageProbes = probes;
        }
        return probes;
    }
}
