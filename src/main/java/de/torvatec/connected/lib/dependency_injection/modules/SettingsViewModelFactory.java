/*
 * Supplies SettingsViewModel instances for Dagger by collecting three dependencies on each get():
 * a SettingsItemsProvider, a PermissionsApi and an EventSender, in that order. They are passed to
 * SettingsViewModule.createSettingsViewModel, and a null result is rejected before it can be
 * injected. The three providers are fixed at construction, directly or via create(), and are the
 * only per-instance state. A static JaCoCo probe array, shared by all instances, is flagged along
 * each path.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.settings.services.SettingsItemsProvider;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    /**
     * configProvider is the source of the EventSender that the view model receives. The three
     * providers are stored as given and never replaced afterward.
     */
    public SettingsViewModelFactory(Provider<SettingsItemsProvider> settingsServiceProvider,
                                    Provider<PermissionsApi> permissionProvider,
                                    Provider<EventSender> configProvider
    ) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        // Each argument is null-checked in parameter order, and only while assertions are enabled.
        // With assertions off, a null is kept and shows up as a NullPointerException the first
        // time provideSettingsViewModel calls get() on it.
        if (assertionsDisabled) {
            $jacocoData[1] = true;
        } else if (settingsServiceProvider == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.settingsServiceProvider = settingsServiceProvider;
        $jacocoData[4] = true;
        if (assertionsDisabled) {
            $jacocoData[5] = true;
        } else if (permissionProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.permissionProvider = permissionProvider;
        $jacocoData[8] = true;
        if (assertionsDisabled) {
            $jacocoData[9] = true;
        } else if (configProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.configProvider = configProvider;
        $jacocoData[12] = true;
    }

    /**
     * Provider method for creating the main SettingsViewModel.
     */
    @Override
    public SettingsViewModel get() {
        boolean[] $jacocoData = $jacocoInit();
        // Delegates to provideSettingsViewModel, so get() and the public provider method build
        // view models identically.
        SettingsViewModel viewModel = provideSettingsViewModel();
        $jacocoData[20] = true;
        return viewModel;
    }

    /**
     * Static equivalent of the constructor. It returns the Factory interface type and passes the
     * three providers through in the same order.
     */
    public static Factory<SettingsViewModel> create(Provider<SettingsItemsProvider>
                                                            settingsServiceProvider,
                                                    Provider<PermissionsApi> permissionProvider,
                                                    Provider<EventSender> configProvider) {
        boolean[] $jacocoData = $jacocoInit();
        SettingsViewModelFactory factory = new SettingsViewModelFactory(settingsServiceProvider, permissionProvider, configProvider);
        $jacocoData[19] = true;
        return factory;
    }

    /**
     * Provider method.
     */
    public SettingsViewModel provideSettingsViewModel() {
        boolean[] $jacocoData = $jacocoInit();
        // Each provider's get() is called once per invocation: the service first, then the
        // permissions, then the event sender. An exception from an earlier provider therefore
        // stops the later ones from being queried at all.
        Provider<SettingsItemsProvider> settingsServiceProvider = this.settingsServiceProvider;
        $jacocoData[13] = true;
        SettingsItemsProvider service = settingsServiceProvider.get();
        Provider<PermissionsApi> permissionProvider = this.permissionProvider;
        $jacocoData[14] = true;
        PermissionsApi permissions = permissionProvider.get();
        Provider<EventSender> configProvider = this.configProvider;
        $jacocoData[15] = true;
        EventSender eventSender = configProvider.get();
        $jacocoData[16] = true;
        SettingsViewModel viewModel = SettingsViewModule.createSettingsViewModel(service, permissions, eventSender);
        $jacocoData[17] = true;
        // A null from createSettingsViewModel becomes a NullPointerException with this message
        // instead of reaching the injection site.
        SettingsViewModel checked = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[18] = true;
        return checked;
    }

    /**
     * Fetches the 24-flag probe array from the JaCoCo agent on first use and caches it in the
     * static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SettingsViewModelFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6554149809828026688L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesSettingsViewModelFactory",
                    24);
            SettingsViewModelFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;

    /**
     * True when assertions are not requested for this class. It controls whether the constructor
     * performs its three null checks.
     */
    private static final boolean assertionsDisabled;

    private final Provider<SettingsItemsProvider> settingsServiceProvider;

    private final Provider<PermissionsApi> permissionProvider;

    private final Provider<EventSender> configProvider;


    static {
        // Runs at class load and reads the probe array before it decides assertionsDisabled.
        // Probes 21 and 22 record which branch was taken.
        boolean[] $jacocoData = $jacocoInit();
        boolean z;
        if (!SettingsViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[21] = true;
            z = true;
        } else {
            z = false;
            $jacocoData[22] = true;
        }
        assertionsDisabled = z;
        $jacocoData[23] = true;
    }
}
