/*
 * Fills RsuFragment's disposables and viewModel fields from two Providers, acting as a Dagger
 * MembersInjector. The constructor stores the providers and checks them for null only when
 * assertions are enabled for this class. create is a static factory for the same object.
 * injectMembers casts its argument and delegates to injectFields, which calls each provider once
 * per injection.
 */
package de.torvatec.connected.lib.remote_software_update.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModelContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class RsuFragment_MembersInjector implements MembersInjector {
    private static transient boolean[] $jacocoData;
    /**
     * True when desiredAssertionStatus reports assertions off. In that case the constructor skips
     * its null checks and stores a null provider as it is.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<RsuViewModelContract> viewModelProvider;

    @Override
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // Any object that is not an RsuFragment throws ClassCastException here.
        injectFields((RsuFragment) obj);
        $jacocoInit[14] = true;
    }

    public RsuFragment_MembersInjector(Provider<CompositeDisposable> disposablesProvider, Provider<RsuViewModelContract> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (disposablesProvider != null) {
                $jacocoInit[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
        }
        this.disposablesProvider = disposablesProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (viewModelProvider != null) {
                $jacocoInit[6] = true;
            } else {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[8] = true;
    }

    public static MembersInjector<RsuFragment> create(Provider<CompositeDisposable> disposablesProvider, Provider<RsuViewModelContract> viewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        MembersInjector rsuFragment_MembersInjector = new RsuFragment_MembersInjector(disposablesProvider, viewModelProvider);
        $jacocoInit[9] = true;
        return rsuFragment_MembersInjector;
    }

    public void injectFields(RsuFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null fragment throws NullPointerException with a message, instead of failing on the
        // first field write.
        if (instance != null) {
            // Each injection takes a new get from each provider. Whether that yields the same
            // instance every time depends on how the provider is bound.
            instance.disposables = (CompositeDisposable) this.disposablesProvider.get();
            $jacocoInit[12] = true;
            instance.viewModel = (RsuViewModelContract) this.viewModelProvider.get();
            $jacocoInit[13] = true;
            return;
        }
        $jacocoInit[10] = true;
        NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
        $jacocoInit[11] = true;
        throw nullPointerException;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(7599826442494857702L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment_MembersInjector", 18);
        $jacocoData = zArr;
        return zArr;
    }

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // Example: when the JVM runs with assertions enabled for this class,
        // desiredAssertionStatus is true and z is false, so a null provider makes the constructor
        // throw AssertionError.
        if (RsuFragment_MembersInjector.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[16] = true;
        } else {
            z = true;
            $jacocoInit[15] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[17] = true;
    }
}
