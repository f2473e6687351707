package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.params.ActionType2;
import de.torvatec.connected.lib.analytics.params.AnalyticsKey;
import de.torvatec.connected.lib.analytics.params.AppName;
import de.torvatec.connected.lib.analytics.params.EventLabel;
import de.torvatec.connected.lib.analytics.params.FunctionType;
import de.torvatec.connected.lib.analytics.params.PageObject;

import java.util.Map;

/**
 * <p>Analytics points for MyCompanion App </p>
 */
public class AppTrackingEvents extends AnalyticsEvent {

    // Probe flags marking which statements have run
    private static transient boolean[] coverageFlags = null;
    /**
     * Put replaces only the keys it names. Any key a track method does not write keeps whatever an
     * earlier call stored in this map, such as APP_FUNCTION or APP_NAME.
     */
    private Map<String, String> attributes;

    /**
     * Each put is followed by its own flag, so a flag left false marks the first put in this
     * method that did not complete. Flag indices run from 848 here to 992 in
     * trackSettingsPrivacyTerms, so the array used must hold at least 993 entries or the highest
     * index throws ArrayIndexOutOfBoundsException.
     */
    private void trackProfileCheckPartial() {
        // The array is fetched once and reused for all three probes below. Every other method
        // follows the same pattern.
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CD_PROFILE_NAME.getValue());
        flags[848] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.PROFILE_CHECK.getValue());
        flags[849] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PARTIAL.getValue());
        flags[850] = true;
    }

    /**
     * This method writes APP_FUNCTION first and no APP_LABEL, so any label set earlier on this map
     * is kept.
     */
    private void trackEasyStartVinEntryShown() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[851] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VIN_ENTRY.getValue());
        flags[852] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        flags[853] = true;
    }

    /**
     * The success and failure VIN events share page and label; only the action value tells them
     * apart.
     */
    private void trackVinEntrySuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VIN_ENTRY.getValue());
        flags[854] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        flags[855] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.IS_VIN_MAPPABLE.getValue());
        flags[856] = true;
    }

    /**
     * This mirrors trackVinEntrySuccess with FAILURE as the action and covers flags 857 to 859.
     */
    private void trackVinEntryFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VIN_ENTRY.getValue());
        flags[857] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.FAILURE.getValue());
        flags[858] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.IS_VIN_MAPPABLE.getValue());
        flags[859] = true;
    }

    /**
     * TAP with CONTINUE is the same pair as trackMapVehicleContinue; only the page object
     * separates the two events.
     */
    private void trackVinEntryContinue() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VIN_ENTRY.getValue());
        flags[860] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[861] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTINUE.getValue());
        flags[862] = true;
    }

    /**
     * For automatic profile creation the outcome goes in the label, not in the action as on VIN
     * entry.
     */
    private void trackCdProfileAutoCreateFailure() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CD_PROFILE.getValue());
        flags[863] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CREATE_CD_PROFILE_AUTOMATICALLY.getValue());
        flags[864] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILURE.getValue());
        flags[865] = true;
    }

    /**
     * This is the success counterpart of trackCdProfileAutoCreateFailure; only the label differs.
     */
    private void trackCdProfileAutoCreateSuccess() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CD_PROFILE.getValue());
        flags[866] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CREATE_CD_PROFILE_AUTOMATICALLY.getValue());
        flags[867] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCESS.getValue());
        flags[868] = true;
    }

    /**
     * The page is MAP_VEHICLE. See trackVinEntryContinue for the same action and label.
     */
    private void trackMapVehicleContinue() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MAP_VEHICLE.getValue());
        flags[869] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[870] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTINUE.getValue());
        flags[871] = true;
    }

    /**
     * This shares page and action with trackMapVehicleContinue; only the label differs.
     */
    private void trackMapVehicleDriverRoleHelp() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MAP_VEHICLE.getValue());
        flags[872] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[873] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DRIVER_ROLE_HELP.getValue());
        flags[874] = true;
    }

    /**
     * This is the only method that writes five keys and sets APP_NAME to MY_COMPANION. Its flags
     * run 875 to 879.
     */
    private void trackVehicleInfoUpdate() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VEHICLE_INFO.getValue());
        flags[875] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        flags[876] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.UPDATE.getValue());
        flags[877] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_ATTRIBUTES.getValue());
        flags[878] = true;
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.MY_COMPANION.getValue());
        flags[879] = true;
    }

    /**
     * The select-vehicle taps write no APP_FUNCTION, so an earlier function value stays in the
     * map.
     */
    private void trackSelectVehicleBack() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SELECT_VEHICLE.getValue());
        flags[880] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[881] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BACK.getValue());
        flags[882] = true;
    }

    /**
     * This writes CHOOSE_VEHICLE as the label on the SELECT_VEHICLE page.
     */
    private void trackSelectVehicleChoose() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SELECT_VEHICLE.getValue());
        flags[883] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[884] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHOOSE_VEHICLE.getValue());
        flags[885] = true;
    }

    private void trackSelectVehicleChooseAgain() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SELECT_VEHICLE.getValue());
        flags[886] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[887] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHOOSE_VEHICLE.getValue());
        flags[888] = true;
    }

    /**
     * The three trip-details "go later" events differ only in label: GO_LATER_NO_TIME,
     * GO_LATER_TIME and GO_LATER.
     */
    private void trackTripDetailsGoLaterNoTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[889] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_DETAILS.getValue());
        flags[890] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[891] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_LATER_NO_TIME.getValue());
        flags[892] = true;
    }

    /**
     * This is the timed variant. Its flags are 893 to 896.
     */
    private void trackTripDetailsGoLaterTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[893] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_DETAILS.getValue());
        flags[894] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[895] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_LATER_TIME.getValue());
        flags[896] = true;
    }

    /**
     * This is the plain variant with no time qualifier. Its flags are 897 to 900.
     */
    private void trackTripDetailsGoLater() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[897] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_DETAILS.getValue());
        flags[898] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[899] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_LATER.getValue());
        flags[900] = true;
    }

    /**
     * APP_NAME here is A4A_MY_COMPANION, not the MY_COMPANION used in trackVehicleInfoUpdate. The
     * label is written before the action, so flag 904 covers the label and 905 covers the action.
     */
    private void trackTripListClick() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        flags[901] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[902] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_LIST.getValue());
        flags[903] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP.getValue());
        flags[904] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        flags[905] = true;
    }

    /**
     * ADDED as the action sets this apart from the TAP and CLICK trip events.
     */
    private void trackTripsAdded() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[906] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIPS.getValue());
        flags[907] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ADDED.getValue());
        flags[908] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP.getValue());
        flags[909] = true;
    }

    /**
     * These use the same labels as the trip-details "go later" events; only DESTINATION_DETAILS as
     * the page separates them.
     */
    private void trackDestinationDetailsGoLaterNoTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[910] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_DETAILS.getValue());
        flags[911] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[912] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_LATER_NO_TIME.getValue());
        flags[913] = true;
    }

    /**
     * This is the timed variant on the destination-details page. Its flags are 914 to 917.
     */
    private void trackDestinationDetailsGoLaterTime() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[914] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_DETAILS.getValue());
        flags[915] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[916] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_LATER_TIME.getValue());
        flags[917] = true;
    }

    /**
     * The function is APPLICATION, unlike the EASY_START used by the other trip and destination
     * events.
     */
    private void trackDestinationsPoiCategory() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        flags[918] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[919] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[920] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.POI_CATEGORY.getValue());
        flags[921] = true;
    }

    /**
     * This writes no APP_FUNCTION, so an earlier function value stays in the map.
     */
    private void trackDealerSearchPhoneTap() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[922] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[923] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DEALER_PHONE_NUMBER.getValue());
        flags[924] = true;
    }

    /**
     * GO_NOW is shared with trackActivityGoNow; the page object tells the two apart.
     */
    private void trackTripDetailsGoNow() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[925] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_DETAILS.getValue());
        flags[926] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[927] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_NOW.getValue());
        flags[928] = true;
    }

    /**
     * This covers the same action and label as trackTripDetailsGoNow, on the ACTIVITY page.
     */
    private void trackActivityGoNow() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[929] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVITY.getValue());
        flags[930] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[931] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_NOW.getValue());
        flags[932] = true;
    }

    /**
     * CANCEL is shared with trackMiniLegacyAccountCancel; only the page differs.
     */
    private void trackCreateAccountCancel() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        flags[933] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[934] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[935] = true;
    }

    /**
     * The next three methods share the MINI_LEGACY_ACCOUNT_INFO page and differ in action or
     * label.
     */
    private void trackMiniLegacyAccountCancel() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MINI_LEGACY_ACCOUNT_INFO.getValue());
        flags[936] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[937] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[938] = true;
    }

    /**
     * This is a tap labelled SHOW_CREATE_ACCOUNT. Its flags are 939 to 941.
     */
    private void trackMiniLegacyAccountShowCreate() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MINI_LEGACY_ACCOUNT_INFO.getValue());
        flags[939] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[940] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_CREATE_ACCOUNT.getValue());
        flags[941] = true;
    }

    /**
     * SHOWN as the action, with a label specific to this page.
     */
    private void trackMiniLegacyAccountInfoShown() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MINI_LEGACY_ACCOUNT_INFO.getValue());
        flags[942] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        flags[943] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.MINI_LEGACY_ACCOUNT_INFO_SHOWN.getValue());
        flags[944] = true;
    }

    /**
     * Here TRAY is the label and APPLICATION is the page. In the tray taps below, TRAY is the page
     * object instead.
     */
    private void trackTrayShown() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APPLICATION.getValue());
        flags[945] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        flags[946] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRAY.getValue());
        flags[947] = true;
    }

    /**
     * The tray taps share page and action; only the label names the tapped entry. Their flags run
     * 948 to 965.
     */
    private void trackTrayHub() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[948] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[949] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HUB.getValue());
        flags[950] = true;
    }

    /**
     * REMOTE is also the label in trackTripsRemote; the page separates the two.
     */
    private void trackTrayRemote() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[951] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[952] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE.getValue());
        flags[953] = true;
    }

    /**
     * The label is NEXT_TRIPS. Its flags are 954 to 956.
     */
    private void trackTrayNextTrips() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[954] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[955] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEXT_TRIPS.getValue());
        flags[956] = true;
    }

    /**
     * The label is DESTINATIONS. Its flags are 957 to 959.
     */
    private void trackTrayDestinations() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[957] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[958] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATIONS.getValue());
        flags[959] = true;
    }

    /**
     * The label is PROFILE. Its flags are 960 to 962.
     */
    private void trackTrayProfile() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[960] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[961] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PROFILE.getValue());
        flags[962] = true;
    }

    /**
     * The label is SETTINGS, on the TRAY page. Compare the SETTINGS page events further down.
     */
    private void trackTraySettings() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[963] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[964] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SETTINGS.getValue());
        flags[965] = true;
    }

    private void trackPermissionsTap() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PERMISSIONS.getValue());
        flags[966] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[967] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOWN.getValue());
        flags[968] = true;
    }

    private void trackPermissionsAllow() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PERMISSIONS.getValue());
        flags[969] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        flags[970] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ALLOW.getValue());
        flags[971] = true;
    }

    /**
     * Allow and deny share page and action; only the label differs.
     */
    private void trackPermissionsDeny() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PERMISSIONS.getValue());
        flags[972] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        flags[973] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DENY.getValue());
        flags[974] = true;
    }

    /**
     * The three login refresh events share page and action. The outcome is in the label: FAILED,
     * REFRESH_REQUESTED or SUCCEEDED.
     */
    private void trackLoginRefreshFailed() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[975] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.REFRESH.getValue());
        flags[976] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        flags[977] = true;
    }

    /**
     * This records the request itself, before any outcome. Its flags are 978 to 980.
     */
    private void trackLoginRefreshRequested() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[978] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.REFRESH.getValue());
        flags[979] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH_REQUESTED.getValue());
        flags[980] = true;
    }

    /**
     * This is the successful outcome. Its flags are 981 to 983.
     */
    private void trackLoginRefreshSucceeded() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[981] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.REFRESH.getValue());
        flags[982] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        flags[983] = true;
    }

    /**
     * The page is TRIPS, not TRAY. Otherwise the values match trackTrayRemote.
     */
    private void trackTripsRemote() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIPS.getValue());
        flags[984] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[985] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE.getValue());
        flags[986] = true;
    }

    /**
     * SETTINGS events use SETTINGS as the page, while trackTraySettings uses it as a label.
     */
    private void trackSettingsFeedback() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SETTINGS.getValue());
        flags[987] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[988] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FEEDBACK.getValue());
        flags[989] = true;
    }

    /**
     * This is the last probe block. Index 992 sets the minimum array length of 993.
     */
    private void trackSettingsPrivacyTerms() {
        boolean[] flags = getCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SETTINGS.getValue());
        flags[990] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[991] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_AND_TERMS_LABEL.getValue());
        flags[992] = true;
    }

}
