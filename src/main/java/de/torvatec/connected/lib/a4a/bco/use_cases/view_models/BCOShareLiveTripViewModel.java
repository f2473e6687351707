package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import f.a.b.b_2;
import f.a.b.c_2;
import f.a.d.a_2;
import f.a.d.f_2;
import f.a.w;

import h.f.b.j_2;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link BCOViewModel} implementation of {@link IBCOShareLiveTripViewModel}.
 */
public final class BCOShareLiveTripViewModel extends BCOViewModel implements IBCOShareLiveTripViewModel {
	/**
	 * Coverage probe array shared by every instance, filled lazily by $jacocoInit() on first use.
	 */
	private static transient boolean[] $jacocoData = null;

	private final FollowMeService2 followMeService;
	private final b_2 disposeBag;

	/**
	 * Constructor for BCOShareLiveTripViewModel
	 *
	 * @param followMeService the {@link FollowMeService2} to operate with.
	 * @param disposeBag the {@link b_2} to dispose operations with.
	 */
	public BCOShareLiveTripViewModel(FollowMeService2 followMeService,
			b_2 disposeBag) {
		boolean[] $jacocoInit = $jacocoInit();
		j_2.b(followMeService, "followMeService");
		j_2.b(disposeBag, "disposeBag");
		$jacocoInit[7] = true;
		this.followMeService = followMeService;
		this.disposeBag = disposeBag;
		$jacocoInit[8] = true;
	}

	@Override
	public void onStopLiveSharingClicked() {
		boolean[] $jacocoInit = $jacocoInit();
		// The field is read into a local before the request is built, so the subscription below is
		// added to this same bag.
		b_2 disposeBag = this.disposeBag;
		$jacocoInit[0] = true;
		w<FollowMeStatus> stopRequest = this.followMeService.requestFollowMeStop();
		$jacocoInit[1] = true;
		// The callback attached here clears this same bag, so it also reaches the subscription
		// added to it below.
		w<FollowMeStatus> stopWithCleanup = stopRequest.a(new a_2() {
			@Override
			public void run() {
				BCOShareLiveTripViewModel.this.disposeBag.a();
			}
		});
		$jacocoInit[2] = true;
		f_2<FollowMeStatus> onSuccess = new f_2<FollowMeStatus>() {
			@Override
			public void accept(FollowMeStatus status) {
				getLogger().info("Stopped live sharing from onboard with result: " + status.getResult());
			}
		};
		$jacocoInit[3] = true;
		f_2<Throwable> onError = new f_2<Throwable>() {
			@Override
			public void accept(Throwable e) {
				getLogger().error("Error while stopping live sharing from onboard.", e);
			}
		};
		$jacocoInit[4] = true;
		// Success logs the status result and failure logs the throwable; neither path is rethrown.
		c_2 subscription = stopWithCleanup.a(onSuccess, onError);
		$jacocoInit[5] = true;
		disposeBag.a(subscription);
		$jacocoInit[6] = true;
	}

	/**
	 * Returns the cached probe array or fetches it once; the size of 11 must cover every index set
	 * in this class, 0 to 8.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-449704773830551466L, "de/torvatec/connected/lib/a4a/bco/use_cases/view_models/BCOShareLiveTripViewModel", 11);
			$jacocoData = probes;
		}
		return probes;
	}
}
