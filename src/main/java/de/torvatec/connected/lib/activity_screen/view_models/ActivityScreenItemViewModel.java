/*
 * Defines the base type for rows on the activity screen; each row exposes an id and can be
 * deleted. The nested Factory holds the screen's services and builds the concrete rows. Sections
 * become header rows. Simple and rich card template content become their own template rows. A trip
 * becomes a trip row fed by an observable of that trip from the commute repository. Callers
 * outside the class can only reach the private constructor through the public one that takes a
 * DefaultConstructorMarker.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.card_templates.RichTemplateContent;
import de.torvatec.connected.lib.card_templates.SimpleTemplateContent;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public abstract class ActivityScreenItemViewModel {
    private static transient boolean[] coverageData = null;

    /**
     * Reachable only from within the class, including through the marker constructor below.
     */
    private ActivityScreenItemViewModel() {
        boolean[] probes = ActivityScreenItemViewModel.coverageProbes();
        probes[0] = true;
    }

    /**
     * The marker value is never read, so callers may pass null.
     */
    public ActivityScreenItemViewModel(DefaultConstructorMarker marker) {
        this();
        boolean[] probes = ActivityScreenItemViewModel.coverageProbes();
        probes[1] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6039581685605358715L,
                    "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenItemViewModel", 2);
            coverageData = probes;
        }
        return probes;
    }

    public abstract String getId();

    public abstract void delete();

    public static final class Factory {
        private static transient boolean[] coverageData = null;
        /**
         * Given to every SimpleTemplateViewModel and RichTemplateViewModel the factory builds.
         */
        private final CardTemplateSource cardTemplatesContentRepository;
        /**
         * This field and the other trip-related services below are passed straight into each
         * TripItemViewModel.
         */
        private final VehicleRepository vehicleListService;
        private final IDateFormatter dateFormatter;
        /**
         * The one dependency used only for card templates and never passed to trip rows.
         */
        private final EventSender analyticsSender;
        private final CarCloudStatusSource firstMileHelper;
        private final ICommuteDataPresentationHelper commuteDataPresentationHelper;
        private final JourneyCoordinator journeyUpdateCoordinator;
        /**
         * Not stored in any row; createForTrip uses it only to obtain the per-trip observable.
         */
        private final CommuteRepository commuteDataService;
        private final VehicleStatusProvider vehicleStatusService;
        private final FollowMeService2 followMeService;

        public Factory(JourneyCoordinator journeyCoordinator, CardTemplateSource cardTemplateSource, CommuteRepository commuteRepository, ICommuteDataPresentationHelper iCommuteDataPresentationHelper, IDateFormatter iDateFormatter, CarCloudStatusSource carCloudStatusSource, VehicleRepository vehicleRepository, VehicleStatusProvider vehicleStatusProvider, EventSender eventSender, FollowMeService2 followMeService2) {
            boolean[] probes = Factory.coverageProbes();
            // Every argument is checked before any field is assigned, so a Factory never holds a
            // null dependency. Each failure message uses the field name, not the parameter name.
            Intrinsics.checkParameterIsNotNull(journeyCoordinator, "journeyUpdateCoordinator");
            Intrinsics.checkParameterIsNotNull(cardTemplateSource, "cardTemplatesContentRepository");
            Intrinsics.checkParameterIsNotNull(commuteRepository, "commuteDataService");
            Intrinsics.checkParameterIsNotNull(iCommuteDataPresentationHelper, "commuteDataPresentationHelper");
            Intrinsics.checkParameterIsNotNull(iDateFormatter, "dateFormatter");
            Intrinsics.checkParameterIsNotNull(carCloudStatusSource, "firstMileHelper");
            Intrinsics.checkParameterIsNotNull(vehicleRepository, "vehicleListService");
            Intrinsics.checkParameterIsNotNull(vehicleStatusProvider, "vehicleStatusService");
            Intrinsics.checkParameterIsNotNull(eventSender, "analyticsSender");
            Intrinsics.checkParameterIsNotNull(followMeService2, "followMeService");
            probes[20] = true;
            this.journeyUpdateCoordinator = journeyCoordinator;
            this.cardTemplatesContentRepository = cardTemplateSource;
            this.commuteDataService = commuteRepository;
            this.commuteDataPresentationHelper = iCommuteDataPresentationHelper;
            this.dateFormatter = iDateFormatter;
            this.firstMileHelper = carCloudStatusSource;
            this.vehicleListService = vehicleRepository;
            this.vehicleStatusService = vehicleStatusProvider;
            this.analyticsSender = eventSender;
            this.followMeService = followMeService2;
            probes[21] = true;
        }

        /**
         * Builds a header row for the given section; the list view model inserts these at index 0
         * of sections that are not empty.
         */
        public final ActivityScreenItemViewModel createForSection(ActivitySection activitySection) {
            boolean[] probes = Factory.coverageProbes();
            Intrinsics.checkParameterIsNotNull(activitySection, "section");
            probes[0] = true;
            ActivitySectionHeaderViewModel activitySectionHeaderViewModel = new ActivitySectionHeaderViewModel(activitySection);
            probes[1] = true;
            return activitySectionHeaderViewModel;
        }

        /**
         * Chooses the row type from the concrete content class. SimpleTemplateContent and
         * RichTemplateContent each map to their own view model. Any other subtype throws instead
         * of returning null.
         */
        public final ActivityScreenItemViewModel createForCardTemplate(CardTemplateContent cardTemplateContent) {
            boolean[] probes = Factory.coverageProbes();
            Intrinsics.checkParameterIsNotNull(cardTemplateContent, "cardTemplateContent");
            ActivityScreenItemViewModel activityScreenItemViewModel;
            if (cardTemplateContent instanceof SimpleTemplateContent) {
                SimpleTemplateContent simpleTemplateContent = (SimpleTemplateContent)cardTemplateContent;
                CardTemplateSource repository = this.cardTemplatesContentRepository;
                probes[2] = true;
                // The id, creation date and action fields come from the shared CardTemplateContent
                // API, so both branches read them the same way.
                String id = cardTemplateContent.getId();
                Date creationDate = cardTemplateContent.getCreationDate();
                probes[3] = true;
                String actionName = cardTemplateContent.getActionName();
                String actionUrl = cardTemplateContent.getActionUrl();
                probes[4] = true;
                // getTitle() supplies the title. Only the simple template gets the analytics sender.
                String title = simpleTemplateContent.getTitle();
                String imageUrl = simpleTemplateContent.getImageUrl();
                EventSender analyticsSender = this.analyticsSender;
                probes[5] = true;
                // All arguments are positional and several are Strings, so swapping two of them
                // would still compile. Keep this order in step with SimpleTemplateViewModel's
                // constructor.
                activityScreenItemViewModel = new SimpleTemplateViewModel(repository, id, creationDate, actionName, actionUrl, title, imageUrl, analyticsSender);
                probes[6] = true;
            } else {
                // Reached only for content that is neither simple nor rich. A new content subtype
                // needs its own branch here, or it fails with NoWhenBranchMatchedException.
                if (!(cardTemplateContent instanceof RichTemplateContent)) {
                    NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
                    probes[15] = true;
                    throw exception;
                }
                RichTemplateContent richTemplateContent = (RichTemplateContent)cardTemplateContent;
                CardTemplateSource repository = this.cardTemplatesContentRepository;
                probes[7] = true;
                String id = cardTemplateContent.getId();
                Date creationDate = cardTemplateContent.getCreationDate();
                probes[8] = true;
                String actionName = cardTemplateContent.getActionName();
                String actionUrl = cardTemplateContent.getActionUrl();
                probes[9] = true;
                // The rich content's title1 becomes the main title and title2 the second one.
                String title = richTemplateContent.getTitle1();
                String title2 = richTemplateContent.getTitle2();
                probes[10] = true;
                String subtitle = richTemplateContent.getSubtitle();
                Date dateTime = richTemplateContent.getDateTime();
                probes[11] = true;
                String data1 = richTemplateContent.getData1();
                String data2 = richTemplateContent.getData2();
                probes[12] = true;
                String dataLabel1 = richTemplateContent.getDataLabel1();
                String dataLabel2 = richTemplateContent.getDataLabel2();
                probes[13] = true;
                // Ten String and two Date arguments are passed by position after the repository. A
                // reordering in RichTemplateViewModel's constructor would go unnoticed by the
                // compiler.
                activityScreenItemViewModel = new RichTemplateViewModel(repository, id, creationDate, actionName, actionUrl, title, title2, subtitle, dateTime, data1, data2, dataLabel1, dataLabel2);
                probes[14] = true;
            }
            // Both branches end here with a non-null row, because the only other path throws.
            probes[16] = true;
            return activityScreenItemViewModel;
        }

        /**
         * Every call builds a new row and asks the commute repository for that trip's observable
         * again. No row is cached per trip.
         */
        public final ActivityScreenItemViewModel createForTrip(Trip trip) {
            boolean[] probes = Factory.coverageProbes();
            Intrinsics.checkParameterIsNotNull(trip, "trip");
            probes[17] = true;
            // The repository observable is the only trip-specific dependency; all remaining
            // arguments are services shared by every trip row.
            Observable tripObservable = this.commuteDataService.observeTrip(trip);
            probes[18] = true;
            TripItemViewModel tripItemViewModel = new TripItemViewModel(trip, this.dateFormatter, this.journeyUpdateCoordinator, this.commuteDataPresentationHelper, tripObservable, this.firstMileHelper, this.vehicleListService, this.vehicleStatusService, this.followMeService);
            probes[19] = true;
            return tripItemViewModel;
        }

        // Lazily fetches this class's coverage probe array.
        private static boolean[] coverageProbes() {
            boolean[] probes = Factory.coverageData;
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3121740236176770605L,
                        "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenItemViewModel$Factory", 22);
                Factory.coverageData = probes;
            }
            return probes;
        }

    }

}
