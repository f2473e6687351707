package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType2;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;

import java.util.Map;

/**
 * Builds analytics attribute entries for app events. Each private put* method writes a fixed set
 * of key/value pairs into attributes and sets its own block of flag indices. The methods share
 * keys. Calling two of them in a row on the same map leaves the second method's values for shared
 * keys, and the first method's values for any key the second does not set.
 */
public class AppTrackingEvents extends AnalyticsEvent {
    // Execution markers; each event method sets its own entries
    private static transient boolean[] coverageFlags = null;
    /**
     * Must be non-null before any put* call; nothing in this class assigns it. Keys come from
     * AnalyticsKey values and repeat across methods, so a later call overwrites earlier entries
     * for the same key.
     */
    private Map<String, String> attributes;

    /**
     * Remote events set all four keys: function REMOTE, page object REMOTE, a label naming the
     * control, and the action. This method sets indices 691-694.
     */
    private void putRemoteHeadlightsLongPress() {
        // The array is fetched before the first put. Each flag is set only after its own put
        // returns, so the highest index set in a block shows how far the method got.
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        // Example: if the APP_PAGE_OBJECT put throws, 691 is already true and 692-694 keep
        // whatever value they had before.
        flags[691] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[692] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HEADLIGHTS.getValue());
        flags[693] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.LONG_PRESS.getValue());
        flags[694] = true;
    }

    private void putRemoteHeadlightsSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[695] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[696] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HEADLIGHTS.getValue());
        flags[697] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[698] = true;
    }

    /**
     * Same keys as the headlight methods, with label HEAT_NOW. Only the action value separates the
     * error, long-press and success variants. The three HeatNow methods span indices 699-710.
     */
    private void putRemoteHeatNowError() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[699] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[700] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HEAT_NOW.getValue());
        flags[701] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.ERROR.getValue());
        flags[702] = true;
    }

    private void putRemoteHeatNowLongPress() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[703] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[704] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HEAT_NOW.getValue());
        flags[705] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.LONG_PRESS.getValue());
        flags[706] = true;
    }

    private void putRemoteHeatNowSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[707] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[708] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HEAT_NOW.getValue());
        flags[709] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[710] = true;
    }

    /**
     * Horn variants use indices 711-722, four per method in put order.
     */
    private void putRemoteHornError() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[711] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[712] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HORN.getValue());
        flags[713] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.ERROR.getValue());
        flags[714] = true;
    }

    private void putRemoteHornLongPress() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[715] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[716] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HORN.getValue());
        flags[717] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.LONG_PRESS.getValue());
        flags[718] = true;
    }

    private void putRemoteHornSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.REMOTE.getValue());
        flags[719] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.REMOTE.getValue());
        flags[720] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.HORN.getValue());
        flags[721] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[722] = true;
    }

    /**
     * EasyStart methods put the action before the label, the reverse of the Remote methods. For a
     * given set of calls the map ends up with the same contents either way.
     */
    private void putEasyStartActivityNotificationTap() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[723] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.ACTIVITY.getValue());
        flags[724] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[725] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.NOTIFICATION_CARD_ACTION.getValue());
        flags[726] = true;
    }

    /**
     * Events shown before the EULA set no APP_FUNCTION. If attributes already holds a function
     * from an earlier put*, that value stays alongside these three entries.
     */
    private void putBeforeEulaTapNext() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.BEFORE_EULA.getValue());
        flags[727] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[728] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.NEXT.getValue());
        flags[729] = true;
    }

    /**
     * Sets only page object and action, with no label. A label left by an earlier call, such as
     * putBeforeEulaTapNext, carries over into this event.
     */
    private void putBeforeEulaSwipe() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.BEFORE_EULA.getValue());
        flags[730] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SWIPE.getValue());
        flags[731] = true;
    }

    private void putBeforeEulaTapDone() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.BEFORE_EULA.getValue());
        flags[732] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[733] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.DONE.getValue());
        flags[734] = true;
    }


    private void putBeforeEulaTapSkip() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.BEFORE_EULA.getValue());
        flags[735] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[736] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SKIP.getValue());
        flags[737] = true;
    }

    private void putEasyStartTripListTap() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[738] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIPS.getValue());
        flags[739] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[740] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TRIP.getValue());
        flags[741] = true;
    }

    private void putEasyStartTripDeleted() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[742] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIPS.getValue());
        flags[743] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.DELETED.getValue());
        flags[744] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TRIP.getValue());
        flags[745] = true;
    }

    private void putEasyStartTripDetailsSaveArrivalTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[746] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIP_DETAILS.getValue());
        flags[747] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[748] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SAVE_ARRIVAL_TIME.getValue());
        flags[749] = true;
    }

    private void putEasyStartTripDetailsGoLaterNoTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[750] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIP_DETAILS.getValue());
        flags[751] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[752] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.GO_LATER_NO_TIME.getValue());
        flags[753] = true;
    }

    private void putEasyStartTripDetailsGoLaterTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[754] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIP_DETAILS.getValue());
        flags[755] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[756] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.GO_LATER_TIME.getValue());
        flags[757] = true;
    }

    /**
     * Writes exactly the same four entries as putEasyStartTripListTap. Only the flag indices
     * differ (758-761 here, 738-741 there), so the resulting attributes cannot tell the two events
     * apart.
     */
    private void putEasyStartTripListTapAgain() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[758] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIPS.getValue());
        flags[759] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[760] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TRIP.getValue());
        flags[761] = true;
    }

    /**
     * Differs from the trip-list tap only by the label GO_NOW. Its block ends at 765 and the next
     * method starts at 774; indices 766-773 are not written anywhere in this class.
     */
    private void putEasyStartTripListGoNow() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[762] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.TRIPS.getValue());
        flags[763] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[764] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.GO_NOW.getValue());
        flags[765] = true;
    }

    private void putApplicationBackgroundFetchSync() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.APPLICATION.getValue());
        flags[774] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.BACKGROUND_FETCH.getValue());
        flags[775] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SYNC.getValue());
        flags[776] = true;
    }

    private void putApplicationBackgroundFetchSyncInterrupted() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.APPLICATION.getValue());
        flags[777] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.BACKGROUND_FETCH.getValue());
        flags[778] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SYNC_INTERRUPTED.getValue());
        flags[779] = true;
    }

    /**
     * Uses the same label as putApplicationBackgroundFetchSyncInterrupted. The action value
     * CALENDAR_BACKGROUND_FETCH is what separates the two. Indices 783-786, between this block and
     * the next, are not written in this class.
     */
    private void putApplicationCalendarFetchSyncInterrupted() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.APPLICATION.getValue());
        flags[780] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.CALENDAR_BACKGROUND_FETCH.getValue());
        flags[781] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SYNC_INTERRUPTED.getValue());
        flags[782] = true;
    }

    /**
     * Search events carry function, page object and action but no label. Error and response differ
     * only in the action, and a label from a prior call stays in the map.
     */
    private void putEasyStartSearchError() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[787] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SEARCH.getValue());
        flags[788] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.ERROR.getValue());
        flags[789] = true;
    }

    private void putEasyStartSearchResponse() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[790] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SEARCH.getValue());
        flags[791] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.RESPONSE_RECEIVED.getValue());
        flags[792] = true;
    }

    private void putFeedbackTapSkip() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FEEDBACK.getValue());
        flags[793] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[794] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SKIP.getValue());
        flags[795] = true;
    }

    /**
     * SHOWN is used for both the action and the label, taken from two different enums (ActionType2
     * and EventLabel).
     */
    private void putFeedbackShown() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FEEDBACK.getValue());
        flags[796] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SHOWN.getValue());
        flags[797] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SHOWN.getValue());
        flags[798] = true;
    }

    private void putEasyStartDestinationAdded() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(),
                FunctionType.EASY_START.getValue());
        flags[799] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.DESTINATIONS.getValue());
        flags[800] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.ADDED.getValue());
        flags[801] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.DESTINATION.getValue());
        flags[802] = true;
    }

    private void putFeedbackTapSubmit() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FEEDBACK.getValue());
        flags[803] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[804] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SUBMIT.getValue());
        flags[805] = true;
    }

    /**
     * Cancel tap on the address-suggest page. It has the same action and label as
     * putMapVehicleTapCancel; only the page object differs.
     */
    private void putProfileAddressSuggestTapCancel() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CD_PROFILE_ADDRESS_SUGGEST.getValue());
        flags[806] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[807] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CANCEL.getValue());
        flags[808] = true;
    }

    private void putMapVehicleTapCancel() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[809] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[810] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CANCEL.getValue());
        flags[811] = true;
    }

    private void putProfileAddressSuggestTapContinue() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CD_PROFILE_ADDRESS_SUGGEST.getValue());
        flags[812] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[813] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONTINUE.getValue());
        flags[814] = true;
    }

    /**
     * Success and failure share page object CD_PROFILE and label CREATE_CD_PROFILE, so the action
     * key alone tells them apart.
     */
    private void putProfileCreateSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CD_PROFILE.getValue());
        flags[815] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[816] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CREATE_CD_PROFILE.getValue());
        flags[817] = true;
    }

    private void putProfileCreateFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CD_PROFILE.getValue());
        flags[818] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.FAILURE.getValue());
        flags[819] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CREATE_CD_PROFILE.getValue());
        flags[820] = true;
    }

    private void putConfirmVehicleTapResend() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[821] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[822] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.RESEND.getValue());
        flags[823] = true;
    }

    /**
     * Same action and label as putConfirmVehicleTapResend. The page object
     * CONFIRM_VEHICLE_TOKEN_EXPIRED is the only difference in the attributes.
     */
    private void putConfirmVehicleTokenExpiredTapResend() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE_TOKEN_EXPIRED.getValue());
        flags[824] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[825] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.RESEND.getValue());
        flags[826] = true;
    }

    private void putConfirmVehicleSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[827] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[828] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONFIRM_VEHICLE.getValue());
        flags[829] = true;
    }

    private void putConfirmVehicleFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[830] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.FAILURE.getValue());
        flags[831] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONFIRM_VEHICLE.getValue());
        flags[832] = true;
    }

    private void putConfirmVehicleTapConfirm() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[833] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[834] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONFIRM.getValue());
        flags[835] = true;
    }

    /**
     * Writes only two entries, with no label, using indices 836-837.
     */
    private void putConfirmVehicleShown() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[836] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SHOWN.getValue());
        flags[837] = true;
    }

    private void putMapVehicleNoCarImageFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[838] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.FAILURE.getValue());
        flags[839] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.NO_CAR_IMAGE.getValue());
        flags[840] = true;
    }

    private void putProfileAddressTapContinue() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CD_PROFILE_ADDRESS.getValue());
        flags[841] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.TAP.getValue());
        flags[842] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONTINUE.getValue());
        flags[843] = true;
    }

    /**
     * Success and failure set no label. If putMapVehicleNoCarImageFailure ran first on the same
     * attributes, its NO_CAR_IMAGE label stays in the map. These two methods use indices 844-847,
     * and 847 is the highest index this class writes.
     */
    private void putMapVehicleSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[844] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[845] = true;
    }

    private void putMapVehicleFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[846] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.FAILURE.getValue());
        flags[847] = true;
    }

}
