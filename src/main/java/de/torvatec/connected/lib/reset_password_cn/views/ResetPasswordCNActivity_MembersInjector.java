/*
 * Dagger members injector for ResetPasswordCNActivity. create builds it from five providers, and
 * the constructor null-checks and stores each one. injectActivity then fills a given activity:
 * three providers go to static helpers on BaseActivityMembersInjector, and two are assigned
 * straight to the activity's presenter and subscriptions fields. get() is called on every provider
 * for each injection, so whether instances are shared depends on the providers' scopes. A JaCoCo
 * probe array records which branches ran.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class ResetPasswordCNActivity_MembersInjector implements MembersInjector {

    /**
     * Set once in the static block. When it is true, the constructor skips all five null checks
     * and stores whatever it is given.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Lazily filled by $jacocoInit and shared by every method of this class, with 35 probe slots.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Handed to BaseActivityMembersInjector.injectViewModel in injectActivity.
     */
    private final Provider<BaseActivityState> managerProvider;
    /**
     * Supplies the CompositeDisposable assigned to the activity's subscriptions field.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider;
    private final Provider<ResetPasswordCNPresenter> presenterProvider;
    /**
     * Handed to BaseActivityMembersInjector.injectSubscriptions.
     */
    private final Provider<CompositeSubscription> subjectProvider;
    /**
     * Handed to BaseActivityMembersInjector.injectSafetyState.
     */
    private final Provider<Observable<Boolean>> validationStreamProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reports whether assertions would be enabled for this class; a
        // false result makes $assertionsDisabled true.
        if (!ResetPasswordCNActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[32] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[33] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[34] = true;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unchecked cast: any object that is not a ResetPasswordCNActivity throws
        // ClassCastException before any field is touched.
        injectActivity((ResetPasswordCNActivity) obj);
        $jacocoInit[31] = true;
    }

    public ResetPasswordCNActivity_MembersInjector(Provider<BaseActivityState> managerProvider, Provider<Observable<Boolean>> validationStreamProvider, Provider<CompositeSubscription> subjectProvider, Provider<ResetPasswordCNPresenter> presenterProvider, Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // All five checks follow this pattern. With assertions off the check is skipped; otherwise
        // a null provider throws AssertionError before its field is assigned, so construction
        // stops at the first null.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (managerProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.managerProvider = managerProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (validationStreamProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.validationStreamProvider = validationStreamProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (subjectProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.subjectProvider = subjectProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (presenterProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        }
        this.presenterProvider = presenterProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (navigatorProvider != null) {
            $jacocoInit[18] = true;
        } else {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        }
        this.navigatorProvider = navigatorProvider;
        $jacocoInit[20] = true;
    }

    /**
     * Adds nothing beyond the constructor, including its assertion checks, and keeps the same
     * argument order.
     */
    public static MembersInjector<ResetPasswordCNActivity> create(Provider<BaseActivityState> managerProvider, Provider<Observable<Boolean>> validationStreamProvider, Provider<CompositeSubscription> subjectProvider, Provider<ResetPasswordCNPresenter> presenterProvider, Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ResetPasswordCNActivity_MembersInjector resetPasswordCNActivity_MembersInjector = new ResetPasswordCNActivity_MembersInjector(managerProvider, validationStreamProvider, subjectProvider, presenterProvider, navigatorProvider);
        $jacocoInit[21] = true;
        return resetPasswordCNActivity_MembersInjector;
    }

    public void injectActivity(ResetPasswordCNActivity resetPasswordCNActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Fails fast, so no provider is asked for an instance when the target is null.
        if (resetPasswordCNActivity == null) {
            $jacocoInit[22] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[23] = true;
            throw nullPointerException;
        }
        // Members declared on the base activity are injected first, then the two fields declared
        // on ResetPasswordCNActivity itself.
        BaseActivityMembersInjector.injectViewModel(resetPasswordCNActivity, this.managerProvider);
        $jacocoInit[24] = true;
        BaseActivityMembersInjector.injectSafetyState(resetPasswordCNActivity, this.validationStreamProvider);
        $jacocoInit[25] = true;
        BaseActivityMembersInjector.injectSubscriptions(resetPasswordCNActivity, this.subjectProvider);
        $jacocoInit[26] = true;
        // get() runs on every injection, so each call obtains the presenter anew unless its
        // provider is scoped.
        resetPasswordCNActivity.presenter = this.presenterProvider.get();
        $jacocoInit[27] = true;
        resetPasswordCNActivity.subscriptions = this.navigatorProvider.get();
        $jacocoInit[28] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks the Offline agent for this class's 35-slot probe array by class id and name,
            // then caches it so later calls skip the lookup.
            probes = Offline.getProbes(5168680592152811294L, "de/torvatec/connected/lib/reset_password_cn/views/ResetPasswordCNActivity_MembersInjector", 35);
            $jacocoData = probes;
        }
        return probes;
    }
}
