/*
 * Supplies an auto-navigation detector to a Dagger graph. The static create method wraps four
 * providers in a new factory. On each get, every provider is asked for its dependency, the four
 * results go to the static A4AModule.createAutoNavDetector method, and a null result is rejected.
 * A static initializer records whether assertions are enabled, and the constructor reads that flag
 * to decide whether a null provider fails at construction or only later.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.a4a.legacy.autonav.IAutoNavDetector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;

public final class A4AModuleProvidesAutoNavDetectorFactory
implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Provides the journey repository, which goes to the detector method as its first argument.
     */
    private final Provider<JourneyRepositoryContract> journeyManagerProvider;
    /**
     * Provides the JourneyCoordinator, which goes to the detector method as its second argument.
     */
    private final Provider<JourneyCoordinator> journeyAccessorProvider;
    private final Provider<ISmartNavService> smartNavServiceProvider;
    /**
     * Provides the EventSender, which goes to the detector method as its fourth and last argument.
     */
    private final Provider<EventSender> settingsProvider;
    /**
     * Written once by the static block. When it is true, every null check in the constructor is
     * skipped.
     */
    private static final boolean $assertionsDisabled;

    @Override
    public Object get() {
        boolean[] probes = A4AModuleProvidesAutoNavDetectorFactory.$jacocoInit();
        Object detector = this.createDetector();
        probes[25] = true;
        return detector;
    }

    static {
        boolean[] probes = A4AModuleProvidesAutoNavDetectorFactory.$jacocoInit();
        // desiredAssertionStatus tells whether assertions are on for this class, for example
        // through the JVM -ea switch. Because the flag is final, the answer read here holds for
        // the life of the class.
        if (!A4AModuleProvidesAutoNavDetectorFactory.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            probes[26] = true;
        } else {
            $assertionsDisabled = false;
            probes[27] = true;
        }
        probes[28] = true;
    }

    /**
     * With assertions on, the first null provider throws AssertionError and no factory is
     * returned. With assertions off, a null is stored and only shows up as a NullPointerException
     * when createDetector calls get on it.
     */
    public A4AModuleProvidesAutoNavDetectorFactory(Provider<JourneyRepositoryContract> journeyManagerProvider, Provider<JourneyCoordinator> journeyAccessorProvider, Provider<ISmartNavService> smartNavServiceProvider, Provider<EventSender> settingsProvider) {
        boolean[] probes = A4AModuleProvidesAutoNavDetectorFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else {
            if (journeyManagerProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[3] = true;
                throw assertionError;
            }
            probes[2] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else {
            if (journeyAccessorProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[7] = true;
                throw assertionError;
            }
            probes[6] = true;
        }
        this.journeyAccessorProvider = journeyAccessorProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else {
            if (smartNavServiceProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[11] = true;
                throw assertionError;
            }
            probes[10] = true;
        }
        this.smartNavServiceProvider = smartNavServiceProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[15] = true;
                throw assertionError;
            }
            probes[14] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[16] = true;
    }

    /**
     * Resolves the providers in field order, so their get calls, and any side effects they have,
     * run in that order before the module method runs.
     */
    public IAutoNavDetector createDetector() {
        boolean[] probes = A4AModuleProvidesAutoNavDetectorFactory.$jacocoInit();
        probes[17] = true;
        JourneyRepositoryContract journeyManager = this.journeyManagerProvider.get();
        probes[18] = true;
        JourneyCoordinator journeyAccessor = this.journeyAccessorProvider.get();
        probes[19] = true;
        ISmartNavService iSmartNavService = this.smartNavServiceProvider.get();
        probes[20] = true;
        EventSender eventSender = this.settingsProvider.get();
        probes[21] = true;
        IAutoNavDetector iAutoNavDetector = A4AModule.createAutoNavDetector(journeyManager, journeyAccessor, iSmartNavService, eventSender);
        probes[22] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // method returned null, so callers of get never receive null.
        IAutoNavDetector iAutoNavDetector2 = Preconditions.checkNotNull(iAutoNavDetector, "Cannot return null from a non-@Nullable @Provides method");
        probes[23] = true;
        return iAutoNavDetector2;
    }

    /**
     * Static entry point that only forwards to the constructor, so it applies the same null rules
     * for each provider.
     */
    public static Factory<IAutoNavDetector> create(Provider<JourneyRepositoryContract> journeyManagerProvider, Provider<JourneyCoordinator> journeyAccessorProvider, Provider<ISmartNavService> smartNavServiceProvider, Provider<EventSender> settingsProvider) {
        boolean[] probes = A4AModuleProvidesAutoNavDetectorFactory.$jacocoInit();
        A4AModuleProvidesAutoNavDetectorFactory a4AModuleProvidesAutoNavDetectorFactory = new A4AModuleProvidesAutoNavDetectorFactory(journeyManagerProvider, journeyAccessorProvider, smartNavServiceProvider, settingsProvider);
        probes[24] = true;
        return a4AModuleProvidesAutoNavDetectorFactory;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] newProbes;
        boolean[] probes = $jacocoData;
        if (probes != null) return probes;
        // The count 29 sizes the array for slots 0 to 28. The highest slot is the flag the static
        // block sets last.
        $jacocoData = newProbes = org.jacoco.agent.rt.internal.Offline.getProbes(8416851437125694890L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesIAutoNavDetectorFactory", 29);
        return newProbes;
    }
}
