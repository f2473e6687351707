/*
 * Adapts ResetPasswordViewModule.provideResetPasswordCNViewModel to Dagger's Factory interface for
 * ResetPasswordCNPresenter. The constructor stores seven providers, checking them for null only
 * when assertions are enabled for this class. Each get call asks every provider for a value in
 * parameter order and passes the values by position to the module method. A null result is
 * rejected with a NullPointerException. Coverage probes in a lazily fetched static array of 44
 * entries mark each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

public final class ResetPasswordCNViewModelProvider implements dagger.internal.Factory<de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter> {
    private static transient boolean[] coverageProbes = null;

    /**
     * True when assertions are off for this class. The constructor then stores null providers
     * unchecked, and they fail only when createResetPasswordCNViewModel calls get on them.
     */
    private static final boolean assertionsDisabled;

    /**
     * Providers are queried only in createResetPasswordCNViewModel, once per call, in field order.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> commonAccess;

    private final javax.inject.Provider<de.torvatec.connected.lib.reset_password.services.ResetPasswordService> resetPasswordModel;

    private final javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender;

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.alert.AlertDialogFactory> dialogFactory;

    private final javax.inject.Provider<Resources> resources;

    private final javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> userProfile;

    static {
        boolean[] probes = getProbes();
        boolean disabled;
        // Probe 41 marks assertions off, 42 marks assertions on, and 43 marks the end of static
        // initialization.
        if (!ResetPasswordCNViewModelProvider.class.desiredAssertionStatus()) {
            probes[41] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[42] = true;
        }
        assertionsDisabled = disabled;
        probes[43] = true;
    }

    public ResetPasswordCNViewModelProvider(javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> commonAccess, javax.inject.Provider<de.torvatec.connected.lib.reset_password.services.ResetPasswordService> resetPasswordModel, javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus, javax.inject.Provider<de.torvatec.connected.lib.common.alert.AlertDialogFactory> dialogFactory, javax.inject.Provider<Resources> resources, javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> userProfile) {
        boolean[] probes = getProbes();
        // For the k-th parameter (counting from 0), probe 4k+1 means assertions are off, 4k+2 the
        // check passed, 4k+3 the check failed and 4k+4 the field was stored. So userProfile (k =
        // 6) uses probes 25 to 28.
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            // The first null provider in parameter order throws an AssertionError with no message.
            // The providers before it have already been assigned, but the object is never
            // returned.
            if (commonAccess == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.commonAccess = commonAccess;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else {
            if (resetPasswordModel == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.resetPasswordModel = resetPasswordModel;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else {
            if (eventSender == null) {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
            probes[10] = true;
        }
        this.eventSender = eventSender;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else {
            if (eventBus == null) {
                AssertionError error = new AssertionError();
                probes[15] = true;
                throw error;
            }
            probes[14] = true;
        }
        this.eventBus = eventBus;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else {
            if (dialogFactory == null) {
                AssertionError error = new AssertionError();
                probes[19] = true;
                throw error;
            }
            probes[18] = true;
        }
        this.dialogFactory = dialogFactory;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else {
            if (resources == null) {
                AssertionError error = new AssertionError();
                probes[23] = true;
                throw error;
            }
            probes[22] = true;
        }
        this.resources = resources;
        probes[24] = true;
        if (assertionsDisabled) {
            probes[25] = true;
        } else {
            if (userProfile == null) {
                AssertionError error = new AssertionError();
                probes[27] = true;
                throw error;
            }
            probes[26] = true;
        }
        // Final assignment; probe 28 ends the constructor, and the build method continues the
        // numbering at 29.
        this.userProfile = userProfile;
        probes[28] = true;
    }

    @java.lang.Override()
    public de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter resetPasswordCNPresenter = createResetPasswordCNViewModel();
        probes[40] = true;
        return resetPasswordCNPresenter;
    }

    /**
     * Each call re-queries all seven providers, so whether dependencies are shared across
     * presenters depends on how those providers are scoped. If a provider throws, the later ones
     * are not asked.
     */
    public de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter createResetPasswordCNViewModel() {
        boolean[] probes = getProbes();
        probes[29] = true;
        // The locals shadow the fields of the same names, so this. is needed to reach the
        // providers.
        de.torvatec.connected.lib.common.schedulers.SchedulerSource commonAccess = this.commonAccess.get();
        probes[30] = true;
        de.torvatec.connected.lib.reset_password.services.ResetPasswordService resetPasswordModel = this.resetPasswordModel.get();
        probes[31] = true;
        de.torvatec.connected.lib.analytics.EventSender eventSender = this.eventSender.get();
        probes[32] = true;
        io.reactivex.disposables.CompositeDisposable eventBus = this.eventBus.get();
        probes[33] = true;
        de.torvatec.connected.lib.common.alert.AlertDialogFactory dialogFactory = this.dialogFactory.get();
        probes[34] = true;
        Resources resources = this.resources.get();
        probes[35] = true;
        de.torvatec.connected.lib.auth.model.UserProfile userProfile = this.userProfile.get();
        probes[36] = true;
        // Positional call: the argument order must match the module method's seven parameters,
        // which that method forwards unchanged to the ResetPasswordCNViewModel constructor.
        de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter resetPasswordCNPresenter = ResetPasswordViewModule.provideResetPasswordCNViewModel(commonAccess, resetPasswordModel, eventSender, eventBus, dialogFactory, resources, userProfile);
        probes[37] = true;
        // Throws NullPointerException with this message on a null result. With the module method
        // shown, which returns a newly constructed object, the check passes.
        de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter psViewModel = dagger.internal.Preconditions.checkNotNull(resetPasswordCNPresenter, "Cannot return null from a non-@Nullable @Provides method");
        probes[38] = true;
        return psViewModel;
    }

    /**
     * Static equivalent of the constructor, returned under the Factory interface. Probe 39 is set
     * only after construction succeeds.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter> create(javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> commonAccess, javax.inject.Provider<de.torvatec.connected.lib.reset_password.services.ResetPasswordService> resetPasswordModel, javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus, javax.inject.Provider<de.torvatec.connected.lib.common.alert.AlertDialogFactory> dialogFactory, javax.inject.Provider<Resources> resources, javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> userProfile) {
        boolean[] probes = getProbes();
        ResetPasswordCNViewModelProvider resetPasswordCNViewModelProvider = new ResetPasswordCNViewModelProvider(commonAccess, resetPasswordModel, eventSender, eventBus, dialogFactory, resources, userProfile);
        probes[39] = true;
        return resetPasswordCNViewModelProvider;
    }

    // Coverage probes of this class, registered once with the coverage runtime.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Fetches a 44-entry array, which covers indices 0 to 43 used above, and caches it for
            // all later calls.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2166150800597174550L, "de/torvatec/connected/lib/dependency_injection/modules/ResetPasswordViewModule_ProvidesResetPasswordCNViewModelFactory", 44);
            coverageProbes = probes;
        }
        return probes;
    }
}
