/*
 * Holds static methods that construct the reset-password objects: a request body factory, a
 * service and two view models returned under their presenter types. Their parameters chain them:
 * the body factory feeds the service, and the service feeds both view models. Dagger factories
 * call them, for example ResetPasswordRequestFactoryProvider and ResetPasswordCNViewModelProvider.
 * Each method builds a new object per call, and the class keeps no state apart from the coverage
 * probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.R;

import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;

public class ResetPasswordViewModule {
    private static transient boolean[] coverageProbes = null;

    /**
     * Returns the concrete ResetPasswordRequestFactory under its interface type, a new one per
     * call.
     */
    public static de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory provideResetPasswordModel() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory bodyFactory = new de.torvatec.connected.lib.reset_password.services.ResetPasswordRequestFactory();
        probes[1] = true;
        return bodyFactory;
    }

    /**
     * Every argument except resources passes straight into ResetPasswordServiceImpl in the same
     * order, with the brand string added last.
     */
    public static de.torvatec.connected.lib.reset_password.services.ResetPasswordService provideResetPasswordRequest(IGcdmApi gcdmApi, de.torvatec.connected.lib.common.schedulers.SchedulerSource schedulerSource, String vinProvider, de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper errorHandler, de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory bodyFactory, Resources resources) {
        boolean[] probes = getProbes();
        probes[2] = true;
        // The brand text comes from the app's string resources rather than from a parameter, so
        // the service gets whatever the active resource configuration supplies. A null resources
        // argument fails here with NullPointerException before any service is built.
        String brand = resources.getString(R.string.GCDM_BRAND);
        de.torvatec.connected.lib.reset_password.services.ResetPasswordService passwordService = new de.torvatec.connected.lib.reset_password.services.ResetPasswordServiceImpl(gcdmApi, schedulerSource, vinProvider, errorHandler, bodyFactory, brand);
        probes[3] = true;
        return passwordService;
    }

    /**
     * Returns ResetPasswordViewModel under the ResetPasswordContract type, passing the five
     * arguments through in order.
     */
    public static de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract provideResetPasswordPresenter(de.torvatec.connected.lib.common.schedulers.SchedulerSource schedulerSource, de.torvatec.connected.lib.reset_password.services.ResetPasswordService passwordService, de.torvatec.connected.lib.analytics.EventSender eventSender, io.reactivex.disposables.CompositeDisposable disposables, Resources resources) {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract viewModel = new de.torvatec.connected.lib.reset_password.view_models.ResetPasswordViewModel(schedulerSource, passwordService, eventSender, disposables, resources);
        probes[4] = true;
        return viewModel;
    }

    /**
     * ResetPasswordCNViewModelProvider calls this with its seven provider values, and the
     * arguments reach the ResetPasswordCNViewModel constructor in the same order.
     */
    public static de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter provideResetPasswordCNViewModel(de.torvatec.connected.lib.common.schedulers.SchedulerSource schedulerSource, de.torvatec.connected.lib.reset_password.services.ResetPasswordService resetPasswordService, de.torvatec.connected.lib.analytics.EventSender eventSender, io.reactivex.disposables.CompositeDisposable disposables, de.torvatec.connected.lib.common.alert.AlertDialogFactory dialogFactory, Resources resources, de.torvatec.connected.lib.auth.model.UserProfile userProfile) {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter viewModel = new de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNViewModel(schedulerSource, resetPasswordService, eventSender, disposables, dialogFactory, resources, userProfile);
        probes[5] = true;
        return viewModel;
    }

    // Coverage probes of this class, registered once with the coverage runtime.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Six-entry array fetched once and cached; the methods above set indices 1 to 5.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4025936590696521105L, "de/torvatec/connected/lib/dependency_injection/modules/ResetPasswordViewModule", 6);
            coverageProbes = probes;
        }
        return probes;
    }
}
