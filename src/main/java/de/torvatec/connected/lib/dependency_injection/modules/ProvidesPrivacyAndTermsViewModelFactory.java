/*
 * Dagger factory that yields a LegalViewModel each time get is called. It keeps a LegalViewModule
 * instance and five providers from the constructor. providePrivacyAndTermsViewModel pulls one
 * value from each provider in parameter order, hands them to the module's provideLegalViewModel
 * and turns a null result into a NullPointerException. The constructor's six null checks, one for
 * the module and five for the providers, run only when Java assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataUseCase;
import de.torvatec.connected.lib.legal.viewmodel.LegalViewModel;

public final class ProvidesPrivacyAndTermsViewModelFactory implements dagger.internal.Factory {

    private static transient boolean[] $jacocoData = null;
    /**
     * Set once by the static block to the negation of desiredAssertionStatus; true means the
     * constructor stores nulls without complaint.
     */
    private static final boolean $assertionsDisabled;
    private final LegalViewModule module;
    private final javax.inject.Provider<EventSender> eventSenderProvider;
    /**
     * Field names here do not follow the provided types: vehicleInfoProvider yields a Relay of
     * LoginRequest, legalRepositoryProvider the DeleteAllPersonalDataUseCase and legalTextProvider
     * the AnalyticsTrackingStorage.
     */
    private final javax.inject.Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> vehicleInfoProvider;
    private final javax.inject.Provider<DeleteAllPersonalDataUseCase> legalRepositoryProvider;
    private final javax.inject.Provider<AnalyticsTrackingStorage> legalTextProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;

    static {
        boolean[] probes = getProbes();
        boolean z;
        // Without -ea this branch runs and sets probe 35; under -ea the else branch sets probe 36
        // instead. Probe 37 marks the end of the block.
        if (!ProvidesPrivacyAndTermsViewModelFactory.class.desiredAssertionStatus()) {
            probes[35] = true;
            z = true;
        } else {
            z = false;
            probes[36] = true;
        }
        $assertionsDisabled = z;
        probes[37] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbes();
        // Returns Object because the class implements the raw Factory type; a caller that needs a
        // LegalViewModel can use create's typed result or call providePrivacyAndTermsViewModel
        // directly.
        LegalViewModel providePrivacyAndTermsViewModel = providePrivacyAndTermsViewModel();
        probes[34] = true;
        return providePrivacyAndTermsViewModel;
    }

    public ProvidesPrivacyAndTermsViewModelFactory(LegalViewModule module,
                                                   javax.inject.Provider<EventSender> eventSenderProvider,
                                                   javax.inject.Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> vehicleInfoProvider,
                                                   javax.inject.Provider<DeleteAllPersonalDataUseCase> legalRepositoryProvider,
                                                   javax.inject.Provider<AnalyticsTrackingStorage> legalTextProvider,
                                                   javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // Six checks share one shape; for the module, probe 1 marks assertions off, 2 a non-null
        // value and 3 the throw. Each later argument takes the next four indices, so
        // resourcesProvider uses 21 to 23, and probe 24 marks the end.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        // Fields are set in parameter order right after their own check, so an AssertionError on a
        // later argument stops construction and the partly built object is never returned.
        this.module = module;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (eventSenderProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.eventSenderProvider = eventSenderProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (vehicleInfoProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (legalRepositoryProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.legalRepositoryProvider = legalRepositoryProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (legalTextProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            probes[19] = true;
            throw assertionError5;
        } else {
            probes[18] = true;
        }
        this.legalTextProvider = legalTextProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            probes[23] = true;
            throw assertionError6;
        } else {
            probes[22] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[24] = true;
    }

    public LegalViewModel providePrivacyAndTermsViewModel() {
        boolean[] probes = getProbes();
        // The module is used directly; only the five dependencies come through providers, and they
        // are queried again on every call.
        LegalViewModule legalViewModule = this.module;
        javax.inject.Provider<EventSender> eventSenderProvider = this.eventSenderProvider;
        probes[25] = true;
        EventSender eventSender = eventSenderProvider.get();
        javax.inject.Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> vehicleInfoProvider = this.vehicleInfoProvider;
        probes[26] = true;
        // The local name behaviorObservable holds the Relay of LoginRequest; it becomes the second
        // argument to the module method.
        com.jakewharton.rxrelay2.Relay<LoginRequest> behaviorObservable = vehicleInfoProvider.get();
        javax.inject.Provider<DeleteAllPersonalDataUseCase> legalRepositoryProvider = this.legalRepositoryProvider;
        probes[27] = true;
        DeleteAllPersonalDataUseCase deleteAllPersonalDataUseCase = legalRepositoryProvider.get();
        javax.inject.Provider<AnalyticsTrackingStorage> legalTextProvider = this.legalTextProvider;
        probes[28] = true;
        AnalyticsTrackingStorage analyticsTrackingStorage = legalTextProvider.get();
        javax.inject.Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[29] = true;
        Resources resources = resourcesProvider.get();
        probes[30] = true;
        // The argument order must match provideLegalViewModel: event sender, relay, delete use
        // case, tracking storage, resources. Probes 30 and 31 bracket the call, so only 30 being
        // set means it threw.
        LegalViewModel provideLegalViewModel = legalViewModule.provideLegalViewModel(eventSender, behaviorObservable, deleteAllPersonalDataUseCase, analyticsTrackingStorage, resources);
        probes[31] = true;
        // A null from the module method causes a NullPointerException with this message, so
        // callers never receive a null LegalViewModel from this factory.
        LegalViewModel legalViewModel = dagger.internal.Preconditions.checkNotNull(provideLegalViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[32] = true;
        return legalViewModel;
    }

    /**
     * Static entry point that builds the factory and returns it as dagger.internal.Factory<LegalViewModel>. It
     * goes through the constructor, so the same assertion checks apply.
     */
    public static dagger.internal.Factory<LegalViewModel> create(LegalViewModule module,
                                                 javax.inject.Provider<EventSender> eventSenderProvider,
                                                 javax.inject.Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> vehicleInfoProvider,
                                                 javax.inject.Provider<DeleteAllPersonalDataUseCase> legalRepositoryProvider,
                                                 javax.inject.Provider<AnalyticsTrackingStorage> legalTextProvider,
                                                 javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] probes = getProbes();
        ProvidesPrivacyAndTermsViewModelFactory providesPrivacyAndTermsViewModelFactory = new ProvidesPrivacyAndTermsViewModelFactory(module, eventSenderProvider, vehicleInfoProvider, legalRepositoryProvider, legalTextProvider, resourcesProvider);
        probes[33] = true;
        return providesPrivacyAndTermsViewModelFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 38 probes: the constructor uses 0 to 24, the provide method 25 to 32, create 33, get
            // 34 and the static block 35 to 37.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5985647801962073905L, "de/torvatec/connected/lib/dependency_injection/modules/LegalViewModule_ProvidesPrivacyAndTermsViewModelFactory", 38);
            $jacocoData = probes;
        }
        return probes;
    }
}
