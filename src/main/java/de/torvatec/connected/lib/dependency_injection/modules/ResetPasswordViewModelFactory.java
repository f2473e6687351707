/*
 * Supplies the reset-password ResetPasswordContract by gathering a scheduler source, a
 * ResetPasswordService, an EventSender, a CompositeDisposable and Android Resources from five
 * providers. It passes them to ResetPasswordViewModule.provideResetPasswordPresenter. The service
 * provider can be the factory from ResetPasswordServiceFactory.create; in that case each contract
 * request also triggers a fresh provideResetPasswordService call. Every get repeats all reads and
 * the creation call, and nothing is kept between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.reset_password.services.ResetPasswordService;
import de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ResetPasswordViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed in the static block; when true, the constructor's null checks are skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Resources> resources;
    private final Provider<CompositeDisposable> disposables;
    private final Provider<EventSender> eventSender;
    private final Provider<ResetPasswordService> resetPasswordService;
    private final Provider<SchedulerSource> schedulers;

    static {
        boolean[] probes = ResetPasswordViewModelFactory.$jacocoInit();
        if (!ResetPasswordViewModelFactory.class.desiredAssertionStatus()) {
            probes[31] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            probes[32] = true;
        }
        probes[33] = true;
    }

    /**
     * With assertions enabled, the providers are checked in parameter order and the first null
     * throws AssertionError, so the half-built factory is never returned. With assertions off,
     * nulls are stored and fail later, as a NullPointerException in provideResetPasswordModel.
     */
    public ResetPasswordViewModelFactory(Provider<SchedulerSource> schedulersProvider, Provider<ResetPasswordService> resetPasswordServiceProvider, Provider<EventSender> eventSenderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<Resources> resourcesProvider) {
        boolean[] probes = ResetPasswordViewModelFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (schedulersProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.schedulers = schedulersProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (resetPasswordServiceProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.resetPasswordService = resetPasswordServiceProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (eventSenderProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.eventSender = eventSenderProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (disposablesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.disposables = disposablesProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[19] = true;
            throw assertionError;
        } else {
            probes[18] = true;
        }
        this.resources = resourcesProvider;
        probes[20] = true;
    }

    public ResetPasswordContract provideResetPasswordModel() {
        boolean[] probes = ResetPasswordViewModelFactory.$jacocoInit();
        probes[21] = true;
        // Reads happen in a fixed order: probe 21 marks entry and 22 to 26 each mark one
        // successful read. For example, a failing eventSender read leaves 22 and 23 set but 24
        // onward unset.
        SchedulerSource schedulerSource = this.schedulers.get();
        probes[22] = true;
        ResetPasswordService service = this.resetPasswordService.get();
        probes[23] = true;
        EventSender sender = this.eventSender.get();
        probes[24] = true;
        // Whether this CompositeDisposable is shared with other objects depends on the bound
        // provider; this factory reads it once per contract.
        CompositeDisposable disposable = this.disposables.get();
        probes[25] = true;
        Resources res = this.resources.get();
        probes[26] = true;
        ResetPasswordContract resetPasswordContract = ResetPasswordViewModule.provideResetPasswordPresenter(schedulerSource, service, sender, disposable, res);
        probes[27] = true;
        // A null from provideResetPasswordPresenter is turned into a NullPointerException with
        // this message.
        ResetPasswordContract checkedContract = Preconditions.checkNotNull(resetPasswordContract, "Cannot return null from a non-@Nullable @Provides method");
        probes[28] = true;
        return checkedContract;
    }

    /**
     * Returns a new factory on every call.
     */
    public static Factory<ResetPasswordContract> create(Provider<SchedulerSource> schedulersProvider, Provider<ResetPasswordService> resetPasswordServiceProvider, Provider<EventSender> eventSenderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<Resources> resourcesProvider) {
        boolean[] probes = ResetPasswordViewModelFactory.$jacocoInit();
        ResetPasswordViewModelFactory resetPasswordViewModelFactory = new ResetPasswordViewModelFactory(schedulersProvider, resetPasswordServiceProvider, eventSenderProvider, disposablesProvider, resourcesProvider);
        probes[29] = true;
        return resetPasswordViewModelFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = ResetPasswordViewModelFactory.$jacocoInit();
        ResetPasswordContract resetPasswordContract = this.provideResetPasswordModel();
        probes[30] = true;
        return resetPasswordContract;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 34 probe slots: 0 to 30 for the constructor and methods, 31 to 33 for the static block.
        probes = Offline.getProbes(3625136791952632732L, "de/torvatec/connected/lib/dependency_injection/modules/ResetPasswordViewModule_ProvidesResetPasswordViewModelFactory", 34);
        $jacocoData = probes;
        return probes;
    }
}
