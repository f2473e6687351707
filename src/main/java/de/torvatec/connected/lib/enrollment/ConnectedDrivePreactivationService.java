/*
 * Wraps the gateway's preactivation enrollment calls as Rx streams of booleans and writes each
 * result back into the user profile. Both enroll and checkStatus follow the same steps. They read
 * the usid from the profile and call the gateway with it. An anonymous Func1 then maps the reply
 * to a boolean and also calls setConnectedDrivePreactivation. Finally the stream subscribes on the
 * io scheduler and is observed on the main thread. The profile is shared state: it supplies the
 * user id and receives the flag, so whichever stream emits last decides the stored value.
 */
package de.torvatec.connected.lib.enrollment;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.connected_drive_preactivation.EnrollmentEntryResponse;
import de.torvatec.connected.lib.apis.gateway.models.enrollment.EnrollmentStatus;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import org.jacoco.agent.rt.internal.Offline;

import retrofit2.Response;

import rx.Observable;

/**
 * {@link ConnectedDrivePreactivationService} posts and checks the preactivation enrollment of the user
 * and stores the result in the user profile.
 */

public class ConnectedDrivePreactivationService implements PreactivationService {
    private IGatewayApi gatewayApi;
    /**
     * Both the source of the usid sent to the gateway and the place where each mapped enrollment
     * result is stored.
     */
    private UserProfile enrollmentStore;
    /**
     * Supplies the io scheduler for the request and the main thread scheduler for delivering
     * results.
     */
    private SchedulerSource schedulerProvider;
    private static transient boolean[] $jacocoData;

    public ConnectedDrivePreactivationService(IGatewayApi gatewayApi, UserProfile enrollmentStore,
                                              SchedulerSource schedulerProvider) {
        boolean[] probes;
        probes = $jacocoInit();
        this.gatewayApi = gatewayApi;
        this.enrollmentStore = enrollmentStore;
        this.schedulerProvider = schedulerProvider;
        probes[0] = true;
    }

    @Override
    public Observable<Boolean> enroll() {
        boolean[] probes = $jacocoInit();
        // getUsid is read when enroll is called, not when the returned Observable is subscribed,
        // so a usid changed in between is not picked up.
        Observable<Response<Void>> response = gatewayApi.postEnrollmentEntry(enrollmentStore.getUsid());
        rx.functions.Func1 responseMapper = new rx.functions.Func1() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public Object call(Object o) {
                boolean[] probes = $jacocoInit();
                // The raw Func1 passes an untyped value; the cast assumes the upstream only emits
                // Response objects.
                Boolean enrollmentSuccess = mapResponse((Response) o);
                probes[6] = true;
                return enrollmentSuccess;
            }

            public Boolean mapResponse(Response<Void> response) {
                boolean[] probes = $jacocoInit();
                // Only an exact 200 counts as enrolled; any other status, such as 201 or 204,
                // stores and emits false.
                boolean isEnrolled = response.code() == 200;
                if (isEnrolled) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                }
                probes[3] = true;
                // The profile is written before the value is emitted, so a subscriber reading the
                // profile in onNext already sees the new flag. If the stream ends in an error, map
                // never runs and the stored flag keeps its old value.
                enrollmentStore.setConnectedDrivePreactivation(isEnrolled);
                probes[4] = true;
                Boolean bool = Boolean.valueOf(isEnrolled);
                probes[5] = true;
                return bool;
            }

            // Coverage probes of this anonymous class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(715544348599489724L, "de/torvatec/connected/lib/connected_drive_preactivation/services/ConnectedDrivePreactivationService$1", 7);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[1] = true;
        Observable<Boolean> res;
        res = response.map(responseMapper);
        SchedulerSource schedulerSource = schedulerProvider;
        probes[2] = true;
        // subscribeOn moves the upstream subscription, and so the mapping with its profile write,
        // onto the io scheduler; observeOn then hands only the emitted boolean over to the main
        // thread.
        Observable<Boolean> onIo = res.subscribeOn(schedulerSource.io());
        SchedulerSource schedulerSource2 = schedulerProvider;
        probes[3] = true;
        Observable<Boolean> check = onIo.observeOn(schedulerSource2.mainThread());
        probes[4] = true;
        return check;
    }

    @Override
    public Observable<Boolean> checkStatus() {
        boolean[] probes = $jacocoInit();
        Observable<EnrollmentEntryResponse> checkResStatus = gatewayApi.getEnrollmentEntry(enrollmentStore.getUsid());
        rx.functions.Func1 entryMapper = new rx.functions.Func1() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public Object call(Object o) {
                boolean[] probes = $jacocoInit();
                Boolean enrollmentSuccess = mapEntry((EnrollmentEntryResponse) o);
                probes[6] = true;
                return enrollmentSuccess;
            }

            public Boolean mapEntry(EnrollmentEntryResponse enrollmentEntryResponse) {
                boolean[] probes = $jacocoInit();
                // Enrolled only when the entry's result matches the status of
                // EnrollmentStatus.ENABLED; every other result is stored as false, overwriting a
                // true left by an earlier enroll.
                boolean isEnrolled = enrollmentEntryResponse.getResult() == EnrollmentStatus.ENABLED.getStatus();
                if (isEnrolled) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                }
                probes[3] = true;
                enrollmentStore.setConnectedDrivePreactivation(isEnrolled);
                probes[4] = true;
                Boolean bool = Boolean.valueOf(isEnrolled);
                probes[5] = true;
                return bool;
            }

            // Coverage probes of this anonymous class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-587026682965130610L, "de/torvatec/connected/lib/connected_drive_preactivation/services/ConnectedDrivePreactivationService$2", 7);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[5] = true;
        Observable<Boolean> res;
        res = checkResStatus.map(entryMapper);
        SchedulerSource schedulerSource = schedulerProvider;
        probes[6] = true;
        // Same scheduling as enroll: the lookup and the profile write are subscribed on io, and
        // the result is observed on the main thread.
        Observable<Boolean> Iosres = res.subscribeOn(schedulerSource.io());
        SchedulerSource schedulerSource2 = schedulerProvider;
        probes[7] = true;
        Observable<Boolean> check = Iosres.observeOn(schedulerSource2.mainThread());
        probes[8] = true;
        return check;
    }

    // Coverage probes of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Reads the probe array once and caches it in the static field; the requested size 10
            // covers indices 0 to 8 set in the constructor, enroll and checkStatus.
            probes = Offline.getProbes(-6445808128792785550L, "de/torvatec/connected/lib/connected_drive_preactivation/services/ConnectedDrivePreactivationService", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}
