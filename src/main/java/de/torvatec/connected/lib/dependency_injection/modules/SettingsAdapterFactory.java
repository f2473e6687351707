/*
 * Supplies SettingsListItem instances to Dagger on demand. Each get() pulls a SettingsViewModel
 * from the stored provider, hands it to SettingsViewModule.createSettingsAdapter, and rejects a
 * null result before it can be injected. The constructor, or the static create(), captures that
 * provider once, and it is the only per-instance state. Every method first fetches a static probe
 * array shared by all instances and sets flags in it, so JaCoCo can report which paths ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.settings.adapters.SettingsListItem;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;
import javax.inject.Provider;

public final class SettingsAdapterFactory implements Factory<SettingsListItem> {
    public SettingsAdapterFactory(Provider<SettingsViewModel> settingsViewModelProvider) {
        // The null check on the provider runs only when assertions are enabled for this class.
        // With them off, a null provider is stored and fails only when provideSettingsAdapter()
        // calls get() on it.
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        if (assertionsDisabled) {
            $jacocoData[1] = true;
        } else if (settingsViewModelProvider == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.settingsViewModelProvider = settingsViewModelProvider;
        $jacocoData[4] = true;
    }

    /**
     * Provider method for creating a SettingsListItem.
     */
    @Override
    public SettingsListItem get() {
        boolean[] $jacocoData = $jacocoInit();
        SettingsListItem adapter = provideSettingsAdapter();
        $jacocoData[9] = true;
        return adapter;
    }

    /**
     * Static entry point equivalent to the constructor, typed as the Factory interface so callers
     * see only get().
     */
    public static Factory<SettingsListItem> create(Provider<SettingsViewModel> settingsViewModelProvider) {
        boolean[] $jacocoData = $jacocoInit();
        SettingsAdapterFactory factory = new SettingsAdapterFactory(settingsViewModelProvider);
        $jacocoData[8] = true;
        return factory;
    }

    /**
     * Provider method.
     */
    public SettingsListItem provideSettingsAdapter() {
        boolean[] $jacocoData = $jacocoInit();
        // The SettingsViewModel is requested from the provider on every call, and nothing is
        // cached in this factory between calls.
        Provider<SettingsViewModel> settingsViewModelProvider = this.settingsViewModelProvider;
        $jacocoData[5] = true;
        SettingsListItem adapter = SettingsViewModule.createSettingsAdapter(settingsViewModelProvider.get());
        $jacocoData[6] = true;
        // Preconditions.checkNotNull turns a null from createSettingsAdapter into a
        // NullPointerException with this message, instead of handing null to the class being
        // injected.
        SettingsListItem checked = Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[7] = true;
        return checked;
    }

    /**
     * Fetches the probe array from the JaCoCo agent on first use and caches it in the static
     * field. The array is sized for 13 flags, and this class uses indices 0 to 12.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SettingsAdapterFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4179413357622399330L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesSettingsAdapterFactory",
                    13);
            SettingsAdapterFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are not requested for this class. It is set once in the static block
     * below and decides whether the constructor checks its argument.
     */
    private static final boolean assertionsDisabled;
    private final Provider<SettingsViewModel> settingsViewModelProvider;


    static {
        boolean[] $jacocoData = $jacocoInit();
        boolean z;
        if (!SettingsAdapterFactory.class.desiredAssertionStatus()) {
            $jacocoData[10] = true;
            z = true;
        } else {
            z = false;
            $jacocoData[11] = true;
        }
        assertionsDisabled = z;
        $jacocoData[12] = true;
    }
}
