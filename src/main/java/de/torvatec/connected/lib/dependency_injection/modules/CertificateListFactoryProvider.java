/*
 * Provides a CertificateListFactory from RemoteModule.createSettingsStore, which takes no
 * arguments. The factory therefore carries no per-instance state, and a single static INSTANCE
 * serves every caller of create(). Each get() still calls createSettingsStore again instead of
 * reusing an earlier result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.service.model.CertificateListFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class CertificateListFactoryProvider implements Factory<CertificateListFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static initializer. The public constructor still allows more instances,
     * and they behave identically because there are no fields.
     */
    private static final CertificateListFactoryProvider INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new CertificateListFactoryProvider();
        probes[5] = true;
    }

    @Override
    public CertificateListFactory get() {
        boolean[] probes = $jacocoInit();
        CertificateListFactory certificateListFactory = createCertificateList();
        probes[4] = true;
        return certificateListFactory;
    }

    public CertificateListFactoryProvider() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public CertificateListFactory createCertificateList() {
        boolean[] probes = $jacocoInit();
        CertificateListFactory certificateListFactory = RemoteModule.createSettingsStore();
        probes[1] = true;
        // A null from createSettingsStore becomes a NullPointerException with this message.
        CertificateListFactory checkedFactory = Preconditions.checkNotNull(certificateListFactory, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedFactory;
    }

    public static Factory<CertificateListFactory> create() {
        boolean[] probes = $jacocoInit();
        // Every call returns the same object, so callers comparing factories by identity see them
        // as equal.
        CertificateListFactoryProvider certificateListFactoryProvider = INSTANCE;
        probes[3] = true;
        return certificateListFactoryProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The third argument, 6, is the probe array length, covering indices 0 through 5.
            probes = Offline.getProbes(-4952590132118679985L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesCertificateListFactoryFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
