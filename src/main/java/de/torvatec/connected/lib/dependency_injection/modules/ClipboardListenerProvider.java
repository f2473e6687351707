/*
 * Builds the clipboard listener for Dagger from a ClipboardModule and five providers: journey
 * coordinator, geocoder, address formatting, Android ClipboardManager and scheduler source.
 * Construction, directly or via create(), stores them with assertion-gated null checks. get()
 * delegates to provideClipboardListener(), which resolves the providers in parameter order, calls
 * ClipboardModule.createClipboardListener and null-checks the result. The module constructs a new
 * ClipboardListener each time, so each request yields a separate listener.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.ClipboardManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.clipboard.ClipboardEventListener;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Creates instances of {@link ClipboardEventListener}.
 */
public final class ClipboardListenerProvider implements Factory {

    private static transient boolean[] coverage = null;
    private static final boolean assertionsDisabled;
    /**
     * This module instance does the actual construction through createClipboardListener. That is
     * an instance method, so the module must be passed in rather than called statically.
     */
    private final ClipboardModule clipboardModule;
    private final Provider<JourneyCoordinator> journeyManagerProvider;
    private final Provider<GeoCoder2> geoCoderProvider;
    private final Provider<AddressFormatting> addressFormattingProvider;
    private final Provider<ClipboardManager> clipboardManagerProvider;
    /**
     * The providers are kept unresolved, so their instances are only requested when a listener is
     * built.
     */
    private final Provider<SchedulerSource> schedulerSourceProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // A true flag here disables every null check in the constructor. Probes 35 to 37 record
        // the branch taken and the block's completion.
        if (!ClipboardListenerProvider.class.desiredAssertionStatus()) {
            probes[35] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[36] = true;
        }
        assertionsDisabled = disabled;
        probes[37] = true;
    }

    /**
     * With assertions on, the checks follow parameter order. A null geoCoderProvider, for
     * instance, throws AssertionError after the module and journeyManagerProvider fields are set,
     * and no instance is returned.
     */
    public ClipboardListenerProvider(ClipboardModule clipboardModule, Provider<JourneyCoordinator> journeyManagerProvider, Provider<GeoCoder2> geoCoderProvider, Provider<AddressFormatting> addressFormattingProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<SchedulerSource> schedulerSourceProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (clipboardModule == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.clipboardModule = clipboardModule;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (journeyManagerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (geoCoderProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.geoCoderProvider = geoCoderProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else if (addressFormattingProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.addressFormattingProvider = addressFormattingProvider;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else if (clipboardManagerProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            probes[19] = true;
            throw assertionError5;
        } else {
            probes[18] = true;
        }
        this.clipboardManagerProvider = clipboardManagerProvider;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else if (schedulerSourceProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            probes[23] = true;
            throw assertionError6;
        } else {
            probes[22] = true;
        }
        this.schedulerSourceProvider = schedulerSourceProvider;
        probes[24] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        ClipboardEventListener clipboardEventListener = provideClipboardListener();
        probes[34] = true;
        return clipboardEventListener;
    }

    /**
     * Every call fetches values from all five providers before the module runs. An exception from
     * any provider's get() stops the sequence, and the module is then not invoked.
     */
    public ClipboardEventListener provideClipboardListener() {
        boolean[] probes = $jacocoInit();
        ClipboardModule clipboardModule = this.clipboardModule;
        probes[25] = true;
        JourneyCoordinator journeyCoordinator = this.journeyManagerProvider.get();
        probes[26] = true;
        GeoCoder2 geoCoder = this.geoCoderProvider.get();
        probes[27] = true;
        AddressFormatting addressFormatting = this.addressFormattingProvider.get();
        probes[28] = true;
        ClipboardManager clipboardManager = this.clipboardManagerProvider.get();
        probes[29] = true;
        SchedulerSource schedulerSource = this.schedulerSourceProvider.get();
        probes[30] = true;
        // The argument order mirrors createClipboardListener's parameter list. All five types
        // differ, so a swapped pair would not compile.
        ClipboardEventListener clipboardListener = clipboardModule.createClipboardListener(journeyCoordinator, geoCoder, addressFormatting, clipboardManager, schedulerSource);
        probes[31] = true;
        // ClipboardModule itself never returns null here. It is a non-final public class, though,
        // so a subclass could override the method and return null, which this turns into a
        // NullPointerException with the message below.
        ClipboardEventListener checkedListener = Preconditions.checkNotNull(clipboardListener, "Cannot return null from a non-@Nullable @Provides method");
        probes[32] = true;
        return checkedListener;
    }

    /**
     * Static shortcut for the constructor that adds no validation of its own.
     */
    public static Factory<ClipboardEventListener> create(ClipboardModule clipboardModule, Provider<JourneyCoordinator> journeyManagerProvider, Provider<GeoCoder2> geoCoderProvider, Provider<AddressFormatting> addressFormattingProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<SchedulerSource> schedulerSourceProvider) {
        boolean[] probes = $jacocoInit();
        ClipboardListenerProvider clipboardListenerProvider = new ClipboardListenerProvider(clipboardModule, journeyManagerProvider, geoCoderProvider, addressFormattingProvider, clipboardManagerProvider, schedulerSourceProvider);
        probes[33] = true;
        return clipboardListenerProvider;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = ClipboardListenerProvider.coverage;
        if (probes == null) {
            // The 38 probes span indices 0 to 37. The array is cached in coverage after the first
            // fetch.
            probes = Offline.getProbes(3396080799109977098L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ClipboardModule_ProvidesClipboardListenerFactory",
                    38);
            ClipboardListenerProvider.coverage = probes;
        }
        return probes;
    }
}
