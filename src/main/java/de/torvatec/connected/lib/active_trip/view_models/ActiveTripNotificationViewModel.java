/*
 * Turns one Trip and its live commute data into the strings an active trip notification shows. The
 * constructor subscribes to nothing. It assembles two streams from the repository's observeTrip
 * stream: one formats driving time and distance through a string resource, and the other builds a
 * share-arrival message. Each stream starts with the text for CommuteData.EMPTY. Both formatters
 * use the presentation helper with its default options, and the share message also reads the
 * trip's name and final destination address. All fields are final and set in the constructor, so
 * the getters return the same instances on every call.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel to expose data for active trip notifications.
 */
public final class ActiveTripNotificationViewModel implements ActiveTripNotificationSource {
    private static transient boolean[] $jacocoData = null;

    private final Trip trip;
    private final ICommuteDataPresentationHelper commuteDataPresentationHelper;
    private final ShareMessageBuilder shareArrivalTimeService;
    private final Resources resources;
    /**
     * Source for both text streams; each map below subscribes to it separately whenever its own
     * result is subscribed.
     */
    private final Observable<CommuteData> commuteDataObservable;
    /**
     * Read once from the trip at construction, whereas formatShareEtaMessage reads the name from
     * the trip on every call.
     */
    private final String tripName;
    private final Observable<String> contentText;
    private final Observable<String> shareEtaMessage;

    public ActiveTripNotificationViewModel(Trip trip,
            CommuteRepository commuteDataService,
            ICommuteDataPresentationHelper commuteDataPresentationHelper,
            ShareMessageBuilder shareArrivalTimeService,
            Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each argument is checked with Kotlin's Intrinsics, so a null argument fails here with an
        // exception before any stream is built.
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
        Intrinsics.checkParameterIsNotNull(shareArrivalTimeService, "shareArrivalTimeService");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        $jacocoInit[11] = true;
        this.trip = trip;
        this.commuteDataPresentationHelper = commuteDataPresentationHelper;
        this.shareArrivalTimeService = shareArrivalTimeService;
        this.resources = resources;
        $jacocoInit[12] = true;
        // observeTrip is called only once; commuteDataService itself is not stored, so this stream
        // is the only link to commute data.
        this.commuteDataObservable = commuteDataService.observeTrip(getTrip());
        $jacocoInit[13] = true;
        this.tripName = getTrip().getName();
        $jacocoInit[14] = true;
        // Each CommuteData emission becomes the ETA-and-distance line through
        // formatEtaAndDistance; the anonymous function needs the static accessor because that
        // method is private.
        Observable contentTextSource = this.commuteDataObservable.map(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public Object apply(Object commuteData) {
                boolean[] $jacocoInit = $jacocoInit();
                String contentText = toContentText((CommuteData) commuteData);
                $jacocoInit[0] = true;
                return contentText;
            }

            public final String toContentText(CommuteData commuteData) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                $jacocoInit[1] = true;
                String etaAndDistance = ActiveTripNotificationViewModel.access$formatEtaAndDistance(ActiveTripNotificationViewModel.this, commuteData);
                $jacocoInit[2] = true;
                return etaAndDistance;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(6657308422112661159L, "de/torvatec/connected/lib/active_trip/view_models/ActiveTripNotificationViewModel$contentText$1", 4);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[15] = true;
        // startWith gives every subscriber the text for CommuteData.EMPTY first, so a notification
        // has content before real commute data arrives. That default string is built right here,
        // so the resources and helper are already used during construction.
        Observable contentTextWithDefault = contentTextSource.startWith(formatEtaAndDistance(CommuteData.EMPTY));
        Intrinsics.checkExpressionValueIsNotNull(contentTextWithDefault, "commuteDataObservable\n  \u2026tText(CommuteData.EMPTY))");
        this.contentText = contentTextWithDefault;
        $jacocoInit[16] = true;
        // Same shape as contentText, except that each emission becomes the shareable arrival
        // message.
        Observable shareEtaMessageSource = this.commuteDataObservable.map(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public Object apply(Object commuteData) {
                boolean[] $jacocoInit = $jacocoInit();
                String shareEtaMessage = toShareEtaMessage((CommuteData) commuteData);
                $jacocoInit[0] = true;
                return shareEtaMessage;
            }

            public final String toShareEtaMessage(CommuteData commuteData) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                $jacocoInit[1] = true;
                String message = ActiveTripNotificationViewModel.access$formatShareEtaMessage(ActiveTripNotificationViewModel.this, commuteData);
                $jacocoInit[2] = true;
                return message;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2154163589235552915L, "de/torvatec/connected/lib/active_trip/view_models/ActiveTripNotificationViewModel$shareEtaMessage$1", 4);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[17] = true;
        // Also formatted eagerly from CommuteData.EMPTY, which reads the trip's name and
        // destination address during construction.
        Observable shareEtaMessageWithDefault = shareEtaMessageSource.startWith(formatShareEtaMessage(CommuteData.EMPTY));
        Intrinsics.checkExpressionValueIsNotNull(shareEtaMessageWithDefault, "commuteDataObservable\n  \u2026ssage(CommuteData.EMPTY))");
        this.shareEtaMessage = shareEtaMessageWithDefault;
        $jacocoInit[18] = true;
    }

    /**
     * Static accessors that let the anonymous mapping functions in the constructor call the
     * private formatters of the given view model.
     */
    public static final String access$formatEtaAndDistance(ActiveTripNotificationViewModel viewModel, CommuteData commuteData) {
        boolean[] $jacocoInit = $jacocoInit();
        String text = viewModel.formatEtaAndDistance(commuteData);
        $jacocoInit[19] = true;
        return text;
    }

    public static final String access$formatShareEtaMessage(ActiveTripNotificationViewModel viewModel, CommuteData commuteData) {
        boolean[] $jacocoInit = $jacocoInit();
        String text = viewModel.formatShareEtaMessage(commuteData);
        $jacocoInit[20] = true;
        return text;
    }

    @Override
    public Trip getTrip() {
        boolean[] $jacocoInit = $jacocoInit();
        Trip trip2 = this.trip;
        $jacocoInit[10] = true;
        return trip2;
    }

    @Override
    public String getTripName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.tripName;
        $jacocoInit[0] = true;
        return str;
    }

    @Override
    public Observable<String> getContentText() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<String> observable = this.contentText;
        $jacocoInit[1] = true;
        return observable;
    }

    @Override
    public Observable<String> getShareEtaMessage() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<String> observable = this.shareEtaMessage;
        $jacocoInit[2] = true;
        return observable;
    }

    /**
     * Fills the two-argument resource string with driving time first and driving distance second;
     * if the helper formats "12 min" and "8 km", they fill the first and second format slots in
     * that order.
     */
    private final String formatEtaAndDistance(CommuteData commuteData) {
        boolean[] $jacocoInit = $jacocoInit();
        Resources resources2 = this.resources;
        int current_trip_eta_and_distance_notification_message = R.string.current_trip_eta_and_distance_notification_message;
        Object[] objArr = new Object[2];
        $jacocoInit[3] = true;
        // Mask 6 (binary 110) makes the helper use its own defaults for its second and third
        // parameters, so the false and null passed here are ignored and only commuteData matters.
        objArr[0] = ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingTime$default(this.commuteDataPresentationHelper, commuteData, false, null, 6, null);
        $jacocoInit[4] = true;
        // Mask 2 (binary 10) likewise makes the second parameter fall back to its default, so the
        // null placeholder is ignored.
        objArr[1] = ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingDistance$default(this.commuteDataPresentationHelper, commuteData, null, 2, null);
        $jacocoInit[5] = true;
        String string = resources2.getString(current_trip_eta_and_distance_notification_message, objArr);
        // Kotlin's check throws if getString returns null; the label is only the text shown in
        // that exception.
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st\u2026ingDistance(commuteData))");
        $jacocoInit[6] = true;
        return string;
    }

    private final String formatShareEtaMessage(CommuteData commuteData) {
        boolean[] $jacocoInit = $jacocoInit();
        // Name and address are read from the trip on every call, so each emission uses the trip's
        // values at that moment.
        String name = getTrip().getName();
        $jacocoInit[7] = true;
        String address = getTrip().getFinalDestination().getAddress();
        $jacocoInit[8] = true;
        // The ETA uses the same mask 6 as the driving time, so only commuteData affects it; the
        // builder receives name, destination address and ETA in that order.
        String buildArrivalTimeMessage = this.shareArrivalTimeService.buildArrivalTimeMessage(name, address, ICommuteDataPresentationHelper.DefaultImpls.getFormattedEta$default(this.commuteDataPresentationHelper, commuteData, false, null, 6, null));
        Intrinsics.checkExpressionValueIsNotNull(buildArrivalTimeMessage, "shareArrivalTimeService.\u2026ormattedEta(commuteData))");
        $jacocoInit[9] = true;
        return buildArrivalTimeMessage;
    }

    /**
     * Lazily fetches and caches this class's JaCoCo coverage probe array, in the same way as the
     * other classes.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(1694932914192838071L, "de/torvatec/connected/lib/active_trip/view_models/ActiveTripNotificationViewModel", 21);
        $jacocoData = probes;
        return probes;
    }
}
