/*
 * Stops live trip sharing on request from the onboard view: onStopLiveSharingClicked asks
 * FollowMeService2 for a stop, logs the returned FollowMeStatus result or the error through the
 * inherited logger, and keeps the subscription in the injected CompositeDisposable. When the stop
 * request ends, that whole bag is cleared. The probe array from $jacocoInit is fetched once and
 * then marked along each path.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link BCOViewModel} implementation of {@link IBCOShareLiveTripViewModel}.
 */
public final class BCOShareLiveTripViewModel extends BCOViewModel implements IBCOShareLiveTripViewModel {
	private static transient boolean[] $jacocoData = null;

	private final FollowMeService2 followMeService;
	/**
	 * Injected and never replaced; because clear() empties the whole bag, any other subscription
	 * sharing it is disposed when a stop request ends.
	 */
	private final CompositeDisposable disposeBag;

	/**
	 * Constructor for BCOShareLiveTripViewModel
	 *
	 * @param followMeService the {@link FollowMeService2} to operate with.
	 * @param disposeBag the {@link CompositeDisposable} to dispose operations with.
	 */
	public BCOShareLiveTripViewModel(FollowMeService2 followMeService,
			CompositeDisposable disposeBag) {
		boolean[] $jacocoInit = $jacocoInit();
		// Both arguments are checked before assignment, so a null argument makes construction
		// throw and no field is left null.
		Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");
		Intrinsics.checkParameterIsNotNull(disposeBag, "disposeBag");
		$jacocoInit[7] = true;
		this.followMeService = followMeService;
		this.disposeBag = disposeBag;
		$jacocoInit[8] = true;
	}

	@Override
	public void onStopLiveSharingClicked() {
		boolean[] $jacocoInit = $jacocoInit();
		CompositeDisposable disposeBag = this.disposeBag;
		$jacocoInit[0] = true;
		Single<FollowMeStatus> stopRequest = this.followMeService.requestFollowMeStop();
		$jacocoInit[1] = true;
		// doFinally runs after success, after error and on disposal, so the bag is cleared in each
		// of these cases.
		Single<FollowMeStatus> stopWithCleanup = stopRequest.doFinally(new Action() {
			@Override
			public void run() {
				BCOShareLiveTripViewModel.this.disposeBag.clear();
			}
		});
		$jacocoInit[2] = true;
		Consumer<FollowMeStatus> onSuccess = new Consumer<FollowMeStatus>() {
			@Override
			public void accept(FollowMeStatus status) {
				getLogger().info("Stopped live sharing from onboard with result: " + status.getFollowMeResult());
			}
		};
		$jacocoInit[3] = true;
		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable e) {
				getLogger().error("Error while stopping live sharing from onboard.", e);
			}
		};
		$jacocoInit[4] = true;
		// If the Single ends during subscribe, the clear has already run, and the finished
		// subscription added next stays in the bag until its next clear.
		Disposable subscription = stopWithCleanup.subscribe(onSuccess, onError);
		$jacocoInit[5] = true;
		disposeBag.add(subscription);
		$jacocoInit[6] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-449704773830551466L, "de/torvatec/connected/lib/a4a/bco/use_cases/view_models/BCOShareLiveTripViewModel", 11);
			$jacocoData = probes;
		}
		return probes;
	}
}
