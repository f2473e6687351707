/*
 * Builds a VolumeConverter for the Dagger graph by feeding a Context, a LocaleProvider and a
 * PreferenceStore into AppModule.provideVolumeConverter. The constructor stores the three
 * providers and checks each for null only when assertions are on. get() delegates to
 * provideVolumeConverter, which resolves the providers and rejects a null converter, while
 * create() returns a fresh factory per call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.volume.VolumeConverter;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A {@link Factory} for
 * {@link AppModule#provideVolumeConverter(Context, LocaleProvider, PreferenceStore)
 * AppModule.provideVolumeConverter(Context, LocaleProvider, PreferenceStore)}.
 */
public final class VolumeConverterFactory implements Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once from desiredAssertionStatus. When true, the constructor skips its null checks,
     * so a null provider is stored and fails with a NullPointerException only when
     * provideVolumeConverter calls get() on it.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<LocaleProvider> settingsProvider;
    private final Provider<PreferenceStore> unitsProvider;

    static {
        boolean disabled;
        boolean[] probes = getProbeFlags();
        if (!VolumeConverterFactory.class.desiredAssertionStatus()) {
            probes[20] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[21] = true;
        }
        assertionsDisabled = disabled;
        probes[22] = true;
    }

    /**
     * Typed Object because Factory is implemented raw; it just forwards to provideVolumeConverter.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbeFlags();
        VolumeConverter provideVolumeConverter = provideVolumeConverter();
        probes[19] = true;
        return provideVolumeConverter;
    }

    public VolumeConverterFactory(Provider<Context> contextProvider, Provider<LocaleProvider> settingsProvider, Provider<PreferenceStore> unitsProvider) {
        boolean[] probes = getProbeFlags();
        probes[0] = true;
        // When assertions are enabled, a null contextProvider throws AssertionError before any
        // field is assigned. settingsProvider and unitsProvider are checked the same way in turn,
        // so the first null in parameter order is the one reported.
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (contextProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.contextProvider = contextProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (settingsProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (unitsProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.unitsProvider = unitsProvider;
        probes[12] = true;
    }

    /**
     * Queries all three providers on every call and caches nothing. The order must match
     * provideVolumeConverter(Context, LocaleProvider, PreferenceStore): settingsProvider supplies
     * the LocaleProvider, unitsProvider the PreferenceStore.
     */
    public VolumeConverter provideVolumeConverter() {
        boolean[] probes = getProbeFlags();
        Provider<Context> contextProvider = this.contextProvider;
        probes[13] = true;
        // Context is resolved first, then the LocaleProvider and the PreferenceStore. If any
        // provider throws, no converter is built and the exception propagates to the caller of
        // get().
        Context context = contextProvider.get();
        LocaleProvider localeProvider = this.settingsProvider.get();
        PreferenceStore preferenceStore = this.unitsProvider.get();
        probes[14] = true;
        // A static call: AppModule is not injected, so this factory needs no module instance,
        // unlike the AppUpgrade factories.
        VolumeConverter volumeConverter = AppModule.provideVolumeConverter(context, localeProvider, preferenceStore);
        probes[15] = true;
        // Turns a null converter into a NullPointerException with this message, so the graph never
        // receives null from this factory.
        VolumeConverter checkedConverter = Preconditions.checkNotNull(volumeConverter, "Cannot return null from a non-@Nullable @Provides method");
        probes[16] = true;
        return checkedConverter;
    }

    /**
     * Allocates a new factory on every call, with the same null checks as the constructor.
     */
    public static Factory<VolumeConverter> create(Provider<Context> contextProvider, Provider<LocaleProvider> settingsProvider, Provider<PreferenceStore> unitsProvider) {
        boolean[] probes = getProbeFlags();
        VolumeConverterFactory volumeConverterFactory = new VolumeConverterFactory(contextProvider, settingsProvider, unitsProvider);
        probes[17] = true;
        return volumeConverterFactory;
    }

    /**
     * Returns the cached probe array, creating its 23 entries (indices 0 to 22) through the JaCoCo
     * offline runtime on first use; the static block is the first caller.
     */
    private static boolean[] getProbeFlags() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-4738892683979959885L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesVolumeConverterFactory", 23);
        $jacocoData = newProbes;
        return newProbes;
    }
}
