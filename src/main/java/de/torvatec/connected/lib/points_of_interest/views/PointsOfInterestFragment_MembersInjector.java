/*
 * Dagger members injector that fills four fields of a PointsOfInterestFragment from three
 * providers. create and the constructor store the providers, and check each one for null when
 * assertions are enabled. injectMembers casts its argument and forwards to injectFields, which
 * does the assignments. Every assignment makes its own provider.get() call, so what the fragment
 * receives, shared or fresh, depends on how each provider is scoped.
 */
package de.torvatec.connected.lib.points_of_interest.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class PointsOfInterestFragment_MembersInjector implements MembersInjector {
	private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
	private final Provider<ExternalRouterApi> externalRouterProvider;
	private final Provider<ICommuteDataPresentationHelper> commuteDataPresentationHelperProvider;
	/**
	 * Set once in the static initializer from desiredAssertionStatus. When it is true the
	 * constructor skips its null checks, and a null provider then surfaces only as a
	 * NullPointerException on its first get() in injectFields.
	 */
	private static final boolean $assertionsDisabled;
	private static transient boolean[] $jacocoData;
	
	public PointsOfInterestFragment_MembersInjector(Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
			Provider<ExternalRouterApi> externalRouterProvider,
			Provider<ICommuteDataPresentationHelper> commuteDataPresentationHelperProvider) {
		boolean[] arr$ = $jacocoInit();
		arr$[0] = true;
		// This guard runs for each of the three providers in turn. A null provider throws
		// AssertionError before any later provider is stored.
		if (PointsOfInterestFragment_MembersInjector.$assertionsDisabled) {
			arr$[1] = true;
		} else {
			if (disposablesProvider == null) {
				AssertionError error = new AssertionError();
				arr$[3] = true;
				throw error;
			}
			arr$[2] = true;
		}
		this.disposablesProvider = disposablesProvider;
		arr$[4] = true;
		if (PointsOfInterestFragment_MembersInjector.$assertionsDisabled) {
			arr$[5] = true;
		} else {
			if (externalRouterProvider == null) {
				AssertionError error2 = new AssertionError();
				arr$[7] = true;
				throw error2;
			}
			arr$[6] = true;
		}
		this.externalRouterProvider = externalRouterProvider;
		arr$[8] = true;
		if (PointsOfInterestFragment_MembersInjector.$assertionsDisabled) {
			arr$[9] = true;
		} else {
			if (commuteDataPresentationHelperProvider == null) {
				AssertionError error3 = new AssertionError();
				arr$[11] = true;
				throw error3;
			}
			arr$[10] = true;
		}
		this.commuteDataPresentationHelperProvider = commuteDataPresentationHelperProvider;
		arr$[12] = true;
	}
	
	@Override
	public void injectMembers(Object instance) {
		boolean[] arr$ = $jacocoInit();
		this.injectFields((PointsOfInterestFragment)instance);
		arr$[20] = true;
	}
	
	/**
	 * Static factory that only wraps the constructor, so the same null checks apply to its
	 * arguments.
	 */
	public static MembersInjector<PointsOfInterestFragment> create(Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
			Provider<ExternalRouterApi> externalRouterProvider,
			Provider<ICommuteDataPresentationHelper> commuteDataPresentationHelperProvider) {
		boolean[] arr$ = $jacocoInit();
		PointsOfInterestFragment_MembersInjector obj = new PointsOfInterestFragment_MembersInjector(disposablesProvider,
				externalRouterProvider, commuteDataPresentationHelperProvider);
		arr$[13] = true;
		return obj;
	}
	
	public void injectFields(PointsOfInterestFragment instance) {
		boolean[] arr$ = $jacocoInit();
		// The explicit check gives a descriptive message instead of failing on the first field
		// write.
		if (instance == null) {
			arr$[14] = true;
			NullPointerException exception = new NullPointerException(
					"Cannot inject members into a null reference");
			arr$[15] = true;
			throw exception;
		}
		// Both disposable containers are taken from the same provider
		instance.disposables = this.disposablesProvider.get();
		arr$[16] = true;
		// This is a second, separate get() call. The two fields hold the same object only if the
		// provider returns a cached instance.
		instance.loadingDialogDisposables = this.disposablesProvider.get();
		arr$[17] = true;
		instance.externalRouter = this.externalRouterProvider.get();
		arr$[18] = true;
		instance.commuteDataPresenter =
				this.commuteDataPresentationHelperProvider.get();
		arr$[19] = true;
	}
	
	static {
		boolean[] arr$ = $jacocoInit();
		// desiredAssertionStatus is false when assertions are off for this class, which turns the
		// skip flag on.
		if (!(PointsOfInterestFragment_MembersInjector.class.desiredAssertionStatus())) {
			arr$[21] = true;
			$assertionsDisabled = true;
		} else {
			$assertionsDisabled = false;
			arr$[22] = true;
		}
		arr$[23] = true;
	}
	
	/**
	 * Lazily fetches the coverage probe array and caches it, so later calls reuse the same array.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = PointsOfInterestFragment_MembersInjector.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(5529032818493585446L, "de/torvatec/connected/lib/points_of_interest/views/PointsOfInterestFragment_MembersInjector", 24);
			PointsOfInterestFragment_MembersInjector.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
