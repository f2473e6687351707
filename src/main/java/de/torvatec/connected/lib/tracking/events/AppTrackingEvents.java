package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType;
import de.torvatec.connected.lib.analytics.constants.ActionType2;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;
import de.torvatec.connected.lib.analytics.model.AppIdentifier;
import de.torvatec.connected.lib.analytics.model.AppName;

import java.util.Map;

/**
 * App events are tracked here.
 *
 * Fills the attributes of analytics events.
 *
 * Fills the attributes of the tracking events.
 *
 * Builds analytics attribute entries for app events. Each private put* method writes a fixed set
 * of key/value pairs into attributes and sets its own block of flag indices. The methods share
 * keys. Calling two of them in a row on the same map leaves the second method's values for shared
 * keys, and the first method's values for any key the second does not set.
 *
 * <p>Analytics points for MyCompanion App </p>
 *
 * Fills the attribute map of an app tracking event with its function, page object, action and label values.
 *
 * Each record method fills the attributes map for one app tracking event and marks the matching
 * coverage flags.
 *
 * Fills the attributes of the app's {@link AnalyticsEvent}s.
 *
 * Helper class for tracking via {@link AnalyticsEvent}.
 *
 * Analytics events that are related to application usage.
 *
 * Holds one tracking event as string key/value pairs. Every put method fills four keys: function,
 * page object, label and action. Function is always APPLICATION, so the other three are what
 * identify the event.
 */
public class AppTrackingEvents extends AnalyticsEvent {
    /**
     * Static field, so one slot is shared by every instance. Nothing in this class assigns it, and
     * reads here go through $jacocoInit() instead. Because static fields are never part of an
     * object's serialized state, the transient modifier changes nothing about serialization.
     *
     * Coverage probes; each filled attribute marks its own slot.
     *
     * Coverage probes, marked as each attribute is set
     *
     * Execution markers; each event method sets its own entries
     *
     * Probe flags marking which statements have run
     *
     * Shared by all instances and starts null. The track methods never touch it directly. They
     * write into the array returned by $jacocoInit. Indices used here run from 993 to 1135,
     * so that array needs at least 1136 entries, or the first out-of-range write throws
     * ArrayIndexOutOfBoundsException.
     *
     * Because this is static, all instances and all record methods share one flag array. It starts
     * null. The methods below never read this field; they only use the array that
     * $jacocoInit() returns.
     *
     * Flags marking which statements have run.
     *
     * The array is static, so every instance of this class shares one set of probe flags. The
     * transient modifier has no effect on a static field, because static fields never belong to an
     * instance's serialized state.
     *
     * This static array is never touched directly by the track methods below. Each of them
     * declares a local of the same name and fills it from $jacocoInit(). The indexes they
     * write run from 1572 to 1716, so that array must hold at least 1717 entries. Otherwise the
     * final writes throw ArrayIndexOutOfBoundsException.
     *
     * Shared by every instance. Static fields are never serialized, so transient has no effect
     * here. It stays null until the first call to $jacocoInit.
     */
    private static transient boolean[] coverageFlags = null;

    /**
     * Holds the attributes for the event being dispatched. It must be non-null before
     * dispatchDetails is first called, because the first statement there calls put on it. Entries
     * stay after a call returns, so the EVENT_DETAILS value from one dispatch remains until the
     * next dispatch replaces it under the same key.
     *
     * Shared target of every fill method below. It must be non-null before any of them runs, since
     * each writes into it with no check. Map.put replaces the value under an existing key. Filling
     * twice therefore keeps the later values for keys both methods wrote, and the earlier values
     * for keys only the first wrote.
     *
     * Contains the attributes for the current event
     *
     * Must be non-null before any put* call; nothing in this class assigns it. Keys come from
     * AnalyticsKey values and repeat across methods, so a later call overwrites earlier entries
     * for the same key.
     *
     * Put replaces only the keys it names. Any key a track method does not write keeps whatever an
     * earlier call stored in this map, such as APP_FUNCTION or APP_NAME.
     *
     * Must be non-null before any track method runs, or the first put throws NullPointerException.
     * Each put replaces the value already stored under that key. A key that a method does not
     * write keeps whatever an earlier call stored.
     *
     * Every record method calls put on this map without a null check, so it must be non-null
     * before any of them runs. Put replaces the value under a key and leaves other keys alone. A
     * key that a method does not write keeps whatever an earlier record call left in the same map.
     *
     * The attributes of the event.
     *
     * Every track method writes into this map, so it must refer to a mutable map before any of
     * them runs. Each method only overwrites the keys it sets. A key it leaves out keeps whatever
     * an earlier call stored there.
     *
     * All track methods on this instance write into this one map. A put under a key that is
     * already present replaces its value, so after several calls each key holds the value from the
     * latest call that set it. It must be non-null before any track method runs, because each
     * method dereferences it in its first put.
     *
     * Every put method writes here without a null check, so this must be assigned before any of
     * them runs. toMap hands it back as it is, null included.
     */
    private Map<String, String> attributes;

    /**
     * Only the attributes built from appIdentifier are stored; eventType and value go straight to
     * dispatchDetails.
     */
    public AppTrackingEvents(AppIdentifier appIdentifier, de.torvatec.connected.lib.analytics.events.AnalyticsEvent eventType, String value) {
        boolean[] flags = $jacocoInit();
        flags[0] = true;

        this.attributes = buildParams(appIdentifier);
        flags[1] = true;
        // The attributes field is already set when this runs.
        dispatchDetails(eventType, value);
        flags[2] = true;
    }

    /**
     * Stores the event details and forwards the event to its tracking method.
     */
    private void dispatchDetails(de.torvatec.connected.lib.analytics.events.AnalyticsEvent eventType, String details) {
        // Keeps one flag per path through this method. Index 3 means the details were stored.
        // Index 4 means the default branch ran. Indices 5 to 394 map one-to-one to the case labels
        // in source order, and index 395 means the switch finished. Indices 0 to 2 are never
        // touched here. The highest index written is 395, so the array must hold at least 396
        // entries, or the last write throws ArrayIndexOutOfBoundsException after the tracking call
        // has already run. A flag only records that its path ran at least once, never how often,
        // because each write just sets true again.
        boolean[] probes = $jacocoInit();
        // The details go into the map before the switch, so the EVENT_DETAILS entry is already
        // present when whichever tracking method is chosen runs. Moving this after the switch
        // would run every tracking call with the previous event's details still in the map. This
        // also runs for event types that only reach the default branch. A null eventType still
        // gets its details stored here, then fails at the switch with a NullPointerException.
        // Whether a null details value is accepted depends on the Map implementation behind the
        // field.
        attributes.put(AnalyticsKey.EVENT_DETAILS.getValue(), details);
        // Set only after put returns, so if storing the details throws, no flag in this method is
        // set for that call.
        probes[3] = true;
        // Each case calls at most one tracking method and then breaks, so there is no fall-through
        // and at most one tracking method runs per call. Because this switches on an enum, case
        // order does not affect which branch runs. It only fixes which flag index belongs to each
        // case. A new case needs its own unused index, and the array must grow past 396 if that
        // index is 396 or higher. Renumbering existing cases would move the meaning of every flag
        // after the change.
        switch (eventType) {
            // The flag is written after the tracking call returns. If trackChargingFiltersClose
            // throws, flag 5 and flag 395 both stay false while flag 3 is already true. The same
            // holds for every case below. The case index is 5 plus the case's zero-based position
            // in the switch, so this first case uses 5 + 0 = 5.
            case EFFECTIVE_CHARGING_FILTERS_CLOSE:
                trackChargingFiltersClose();
                probes[5] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TOGGLED:
                trackChargingFilterToggled();
                probes[6] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_SET_TIMER:
                trackTwoTimesChargingProfileSetTimer();
                probes[7] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_SENT_TIMER:
                trackRemoteTwoTimesProfileSend();
                probes[8] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_ERROR:
                trackTwoTimesChargingProfileError();
                probes[9] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_SUCCEEDED:
                trackTwoTimesChargingProfileSuccess();
                probes[10] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_BACK:
                trackRemoteTwoTimesProfileBack();
                probes[11] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_DISCARD_DIALOG_NO:
                trackRemoteDiscardPromptDismiss();
                probes[12] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_TWO_TIMES_DISCARD_DIALOG_YES:
                trackRemoteDiscardPromptTap();
                probes[13] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_DISCARD_DIALOG_NO:
                trackRemoteWeeklyDiscardPromptDismiss();
                probes[14] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_DISCARD_DIALOG_YES:
                trackRemoteWeeklyDiscardPromptSend();
                probes[15] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_SET_TIMER:
                trackRemoteWeeklySetTimer();
                probes[16] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_SENT_TIMER:
                trackRemoteWeeklyProfileSend();
                probes[17] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_ERROR:
                trackWeeklyChargingProfileError();
                probes[18] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_SUCCEEDED:
                trackWeeklyChargingProfileSuccess();
                probes[19] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_WEEKLY_BACK:
                trackRemoteWeeklyProfileBack();
                probes[20] = true;
                break;
            // Continues the same numbering. This label is the 17th case, position 16, so its flag
            // is 5 + 16 = 21. The labels up to SAMSUNG_GEAR_START_WATCH take the consecutive
            // indices 21 to 45.
            case SAMSUNG_GEAR_TAP_VENTILATE_NOW:
                putSamsungGearTapVentilateNow();
                probes[21] = true;
                break;
            case SAMSUNG_GEAR_SUCCESS_VENTILATE_NOW:
                putSamsungGearSuccessVentilateNow();
                probes[22] = true;
                break;
            case SAMSUNG_GEAR_ERROR_VENTILATE_NOW:
                putSamsungGearErrorVentilateNow();
                probes[23] = true;
                break;
            case SAMSUNG_GEAR_TAP_HEADLIGHTS:
                putSamsungGearTapHeadlights();
                probes[24] = true;
                break;
            case SAMSUNG_GEAR_SUCCESS_HEADLIGHTS:
                putSamsungGearSuccessHeadlights();
                probes[25] = true;
                break;
            case SAMSUNG_GEAR_ERROR_HEADLIGHTS:
                putSamsungGearErrorHeadlights();
                probes[26] = true;
                break;
            case SAMSUNG_GEAR_TAP_HORN:
                putSamsungGearTapHorn();
                probes[27] = true;
                break;
            case SAMSUNG_GEAR_SUCCESS_HORN:
                putSamsungGearSuccessHorn();
                probes[28] = true;
                break;
            case SAMSUNG_GEAR_ERROR_HORN:
                putSamsungGearErrorHorn();
                probes[29] = true;
                break;
            case SAMSUNG_GEAR_TAP_UNLOCK:
                putSamsungGearTapUnlock();
                probes[30] = true;
                break;
            case SAMSUNG_GEAR_SUCCESS_UNLOCK:
                putSamsungGearSuccessUnlock();
                probes[31] = true;
                break;
            case SAMSUNG_GEAR_ERROR_UNLOCK:
                putSamsungGearErrorUnlock();
                probes[32] = true;
                break;
            case SAMSUNG_GEAR_TAP_LOCK:
                putSamsungGearTapLock();
                probes[33] = true;
                break;
            case SAMSUNG_GEAR_SUCCESS_LOCK:
                putSamsungGearSuccessLock();
                probes[34] = true;
                break;
            case SAMSUNG_GEAR_ERROR_LOCK:
                putSamsungGearErrorLock();
                probes[35] = true;
                break;
            case SAMSUNG_GEAR_TAP_VEHICLE_FINDER:
                putSamsungGearTapVehicleFinder();
                probes[36] = true;
                break;
            case SAMSUNG_GEAR_VEHICLE_FINDER_REFRESH:
                putSamsungGearVehicleFinderRefresh();
                probes[37] = true;
                break;
            case SAMSUNG_GEAR_TAP_FUEL_STATUS:
                putSamsungGearTapFuelStatus();
                probes[38] = true;
                break;
            case SAMSUNG_GEAR_FUEL_STATUS_REFRESH:
                putSamsungGearFuelStatusRefresh();
                probes[39] = true;
                break;
            case SAMSUNG_GEAR_EASY_START_SEND_REMOTE:
                putSamsungGearEasyStartSendRemote();
                probes[40] = true;
                break;
            case SAMSUNG_GEAR_START_WATCH_FACE:
                putSamsungGearStartWatchFace();
                probes[41] = true;
                break;
            case SAMSUNG_GEAR_START_WATCH_WIDGET:
                putSamsungGearStartWatchWidget();
                probes[42] = true;
                break;
            case SAMSUNG_GEAR_VEHICLE_CONNECTED:
                probes[43] = true;
                break;
            case SAMSUNG_GEAR_VEHICLE_DISCONNECTED:
                probes[44] = true;
                break;
            case SAMSUNG_GEAR_START_WATCH:
                putSamsungGearStartWatch();
                probes[45] = true;
                break;
            // Position 41 in the switch, so 5 + 41 = 46. The names of the called methods vary
            // (put, record, fill, track), but every branch has the same shape: one call, one flag,
            // then break. Where no method fills an event's attributes, the case only sets its flag.
            case EASY_START_TRIP_NO_LOCATION:
                putEasyStartTripNoLocation();
                probes[46] = true;
                break;
            case VEHICLE_FINDER_SUCCESS:
                putVehicleFinderSuccess();
                probes[47] = true;
                break;
            case VEHICLE_FINDER_SUBMIT:
                putVehicleFinderSubmit();
                probes[48] = true;
                break;
            case REMOTE_VEHICLE_FINDER_ERROR:
                recordRemoteVehicleFinderError();
                probes[49] = true;
                break;
            case TRIPS_MY_GARAGE_TAP:
                recordTripsMyGarageTap();
                probes[50] = true;
                break;
            case VENTILATE_NOW_SUCCESS:
                putVentilateNowSuccess();
                probes[51] = true;
                break;
            case VENTILATE_NOW_LONG_PRESS:
                putVentilateNowLongPress();
                probes[52] = true;
                break;
            case VENTILATE_NOW_ERROR:
                putVentilateNowError();
                probes[53] = true;
                break;
            case ONE_TAP_VEHICLE_ID_POSITIVE:
                probes[54] = true;
                break;
            case EASY_START_ONE_NAVIGATE:
                recordEasyStartBmwOneNavigate();
                probes[55] = true;
                break;
            case COMPANION_EASY_START_CONNECTED_DRIVE:
                recordCompanionEasyStartConnectedDrive();
                probes[56] = true;
                break;
            case ONBOARDING_SEARCH_RESULT_FREQUENT:
                fillOnboardSearchResultFrequent();
                probes[57] = true;
                break;
            case ONBOARDING_SEARCH_RESULT_RECENT:
                fillOnboardRecentSearchClick();
                probes[58] = true;
                break;
            case ONBOARDING_SEARCH_RESULT_PARKING:
                fillOnboardParkingStationSearchClick();
                probes[59] = true;
                break;
            case ONBOARDING_SEARCH_RESULT_FUEL:
                fillOnboardFuelSearchClick();
                probes[60] = true;
                break;
            case ONBOARDING_POPUP:
                fillOnboardPopup();
                probes[61] = true;
                break;
            case ONBOARDING_SEND_SMS:
                fillOnboardSendSms();
                probes[62] = true;
                break;
            case ONBOARDING_NAVIGATE:
                fillOnboardNavigate();
                probes[63] = true;
                break;
            case ONBOARDING_CALL_PARTICIPANT:
                fillOnboardCallParticipant();
                probes[64] = true;
                break;
            case ONBOARDING_SHARE_ETA:
                fillOnboardShareEta();
                probes[65] = true;
                break;
            case ONBOARDING_RECOMMENDATION:
                fillOnboardRecommendation();
                probes[66] = true;
                break;
            // Position 62 gives 5 + 62 = 67. The numbering has no gaps, so the flag for any label
            // can be found from its position alone.
            case A4A_CAR_STATUS_SUCCESS:
                fillA4aCarStatusSuccess();
                probes[67] = true;
                break;
            case A4A_CAR_STATUS_ERROR:
                fillA4aCarStatusError();
                probes[68] = true;
                break;
            case A4A_SERVICE:
                fillA4aService();
                probes[69] = true;
                break;
            case EFFECTIVE_CHARGING_FILTERS_START:
                probes[70] = true;
                break;
            case CALENDAR_FETCH_SYNC_INTERRUPTED:
                putApplicationCalendarFetchSyncInterrupted();
                probes[71] = true;
                break;
            case BACKGROUND_FETCH_SYNC:
                putApplicationBackgroundFetchSync();
                probes[72] = true;
                break;
            case BACKGROUND_FETCH_SYNC_INTERRUPTED:
                putApplicationBackgroundFetchSyncInterrupted();
                probes[73] = true;
                break;
            case COMPANION_EASY_START_NAV_AUTO_START_SENT:
                fillCompanionEasyStartNavAutoStartSent();
                probes[74] = true;
                break;
            case COMPANION_SMART_NAV_CURRENT_TRIP_SET:
                fillCompanionSmartNavCurrentTripSet();
                probes[75] = true;
                break;
            case COMPANION_NAV_AUTO_START_NOT_SENT:
                fillCompanionNavAutoStartNotSent();
                probes[76] = true;
                break;
            case COMPANION_SMART_NAV_CURRENT_TRIP_ERROR:
                fillCompanionSmartNavCurrentTripError();
                probes[77] = true;
                break;
            case COMPANION_SMART_NAV_CURRENT_TRIP_NOT_SET:
                fillCompanionSmartNavCurrentTripNotSet();
                probes[78] = true;
                break;
            case COMPANION_CONNECTED:
                recordCompanionConnected();
                probes[79] = true;
                break;
            case COMPANION_START:
                recordCompanionStart();
                probes[80] = true;
                break;
            case COMPANION_VEHICLE_INFO_START:
                recordCompanionVehicleInfoStart();
                probes[81] = true;
                break;
            case COMPANION_STOP:
                recordCompanionStop();
                probes[82] = true;
                break;
            case COMPANION_RECENT_CONTACT_CLICK:
                recordCompanionRecentContactClick();
                probes[83] = true;
                break;
            case COMPANION_SEARCH_CONTACT_CLICK:
                recordCompanionSearchContactClick();
                probes[84] = true;
                break;
            case SEARCH_FREQUENT_RESULT_CLICK:
                fillSearchFrequentClick();
                probes[85] = true;
                break;
            case SEARCH_RECENT_RESULT_CLICK:
                fillSearchRecentClick();
                probes[86] = true;
                break;
            case SEARCH_PARKING_RESULT_CLICK:
                fillSearchParkingStationClick();
                probes[87] = true;
                break;
            case SEARCH_FUEL_RESULT_CLICK:
                fillSearchFuelClick();
                probes[88] = true;
                break;
            case APP_BACKGROUND:
                probes[89] = true;
                break;
            case APP_FOREGROUND:
                fillAppForeground();
                probes[90] = true;
                break;
            case CAMPAIGN_REFERRER_UPDATE_SECOND:
                fillCampaignReferrerUpdateSecond();
                probes[91] = true;
                break;
            case CAMPAIGN_REFERRER_UPDATE:
                fillCampaignReferrerUpdate();
                probes[92] = true;
                break;
            case APP_HUB_APP_SEARCH_SUCCESS:
                fillAppHubAppSearchSuccess();
                probes[93] = true;
                break;
            case APP_HUB_APP_SEARCH_ERROR:
                fillAppHubAppSearchError();
                probes[94] = true;
                break;
            case APP_HUB_AMAZON_ALEXA_TAP:
                fillAppHubAmazonAlexaTap();
                probes[95] = true;
                break;
            case APP_HUB_WATCHFACES_TAP:
                fillAppHubBmwWatchfacesTap();
                probes[96] = true;
                break;
            case APP_HUB_GOOGLE_HOME_TAP:
                fillAppHubGoogleHomeTap();
                probes[97] = true;
                break;
            case APP_HUB_SAMSUNG_GEAR_TAP:
                fillAppHubSamsungGearTap();
                probes[98] = true;
                break;
            case PARTNER_APPS_TAP:
                fillPartnerAppsTap();
                probes[99] = true;
                break;
            case APP_HUB_APP_SEARCH_TAP:
                fillAppHubAppSelectionTap();
                probes[100] = true;
                break;
            case EASY_START_DESTINATION_ADDED:
                putEasyStartDestinationAdded();
                probes[101] = true;
                break;
            case SETTINGS_ABOUT_TAP:
                trackSettingsAboutTap();
                probes[102] = true;
                break;
            case SAFETY_SCREEN_DISMISSED_BY_USER:
                recordCompanionLockScreenDismiss();
                probes[103] = true;
                break;
            case SERVICE_APPOINTMENT_SEE_ALL_TAP:
                putServiceInAllTap();
                probes[104] = true;
                break;
            case DISCOVERY_SEE_ALL_TAP:
                putDiscoverySeeAllTap();
                probes[105] = true;
                break;
            case CANCEL_APPOINTMENT_TAP:
                putAppointmentCancelTap();
                probes[106] = true;
                break;
            case A4A_SEND_LOCATION_STATUS_SHOWN:
                putSendLocationStatusShown();
                probes[107] = true;
                break;
            case HISTORY_CASE_TAP:
                putHistoryCaseTap();
                probes[108] = true;
                break;
            case CURRENT_CASE_TAP:
                putCurrentCaseTap();
                probes[109] = true;
                break;
            case TRAILER_LOCATION_TAP:
                putTrailerLocationTap();
                probes[110] = true;
                break;
            case REFRESH_CASE_STATUS_REFRESH:
                putRefreshCaseStatusRefresh();
                probes[111] = true;
                break;
            case MOTORCYCLE_FREE_ASSISTANCE_TAP:
                putBmwFreeRaDetailTap();
                probes[112] = true;
                break;
            case MOTORCYCLE_ASSISTANCE_TAP:
                putBmwRaDetailTap();
                probes[113] = true;
                break;
            case ORDER_TRACKING_SHOW_TRAILER_TAP:
                putOrderTrackingTrailerTap();
                probes[114] = true;
                break;
            case A4A_PHONE_400_TAP:
                putPhone400Tap();
                probes[115] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_REGISTERED:
                probes[116] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_LIKE_TAP:
                putLikeTap();
                probes[117] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_FEEDBACK_TAP:
                putFeedbackTap();
                probes[118] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_FEEDBACK_SUBMIT_TAP:
                putFeedbackSubmitTap();
                probes[119] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_SHARE_NEWS_TAP:
                putNewsShareTap();
                probes[120] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_CONFIRM_TAP:
                putConfirmTap();
                probes[121] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_CANCEL_TAP:
                putCancelTap();
                probes[122] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_ENABLED:
                probes[123] = true;
                break;
            case CONNECTED_DRIVE_ENABLED:
                putEnabledSwipe();
                probes[124] = true;
                break;
            case CONNECTED_DRIVE_DISABLED:
                putDisabledSwipe();
                probes[125] = true;
                break;
            case FEEDBACK_CONNECTED_DRIVE_ACTIVATE_TAP:
                trackFeedbackConnectedDriveActivateTap();
                probes[126] = true;
                break;
            case MORE_CONNECTED_DRIVE_PREACTIVATION_TAP:
                trackMoreConnectedDrivePreactivationTap();
                probes[127] = true;
                break;
            case MORE_SUCCEEDED:
                trackMoreSucceededResponse();
                probes[128] = true;
                break;
            case MORE_FAILED:
                trackMoreFailedResponse();
                probes[129] = true;
                break;
            case LOGIN_PIN_NOT_REQUIRED:
                recordLoginPinNotRequired();
                probes[130] = true;
                break;
            case LOGIN_PIN_FAILED:
                recordLoginPinFailed();
                probes[131] = true;
                break;
            case SERVICE_APPOINTMENT_SELECT_DATE:
                trackServiceAppointmentSelectDate();
                probes[132] = true;
                break;
            case SERVICE_APPOINTMENT_SELECT_TIME:
                putServiceAppointmentSelectTime();
                probes[133] = true;
                break;
            case SOCIAL_ASSIGNMENT_FORM_NAME_EDIT:
                putContactNameEdit();
                probes[134] = true;
                break;
            case SOCIAL_ASSIGNMENT_FORM_PHONE_EDIT:
                putContactPhoneEdit();
                probes[135] = true;
                break;
            case BOOK_SERVICE_TAP:
                putBookServiceTap();
                probes[136] = true;
                break;
            case SERVICE_BANNER_TAP:
                putServiceNameTap();
                probes[137] = true;
                break;
            case SERVICE_TAB_TAP:
                putServiceTabTap();
                probes[138] = true;
                break;
            case USER_NEWS_TAP:
                putServiceNewsTap();
                probes[139] = true;
                break;
            case BOOK_SERVICE_SUCCEEDED:
                putBookServiceSucceeded();
                probes[140] = true;
                break;
            case BOOK_SERVICE_FAILED:
                putBookServiceFailed();
                probes[141] = true;
                break;
            case COMPATIBLE_APP_TAP:
                putCompatibleAppsTap();
                probes[142] = true;
                break;
            case APP_NAME_TAP:
                putAppNameTap();
                probes[143] = true;
                break;
            case CALL_ACTION_ROADSIDE_ASSISTANCE_TAP:
                putRoadsideAssistancePhoneTap();
                probes[144] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATE_STATUS_TAP:
                putCdPreactiveTabTap();
                probes[145] = true;
                break;
            case CAR_MODEL_SELECTION_SEARCH_EDIT:
                trackSearchEdit();
                probes[146] = true;
                break;
            case CAR_MODEL_SELECTION_CAR_MODEL:
                trackCarModelSelectionCarModel();
                probes[147] = true;
                break;
            case CAR_MODEL_SELECTION_CAR_SERIES:
                trackCarModelSelectionCarSeries();
                probes[148] = true;
                break;
            case SERVICE_APPOINTMENT_CAR_MODEL_SELECT:
                trackServiceAppointmentCarModelSelect();
                probes[149] = true;
                break;
            case SERVICE_APPOINTMENT_SELECT_MAINTENANCE_ITEMS:
                trackServiceAppointmentSelectMaintenanceItems();
                probes[150] = true;
                break;
            case SERVICE_APPOINTMENT_SELECT_MILEAGE:
                trackServiceAppointmentSelectMileage();
                probes[151] = true;
                break;
            case DESTINATION_DETAILS_MAKE_APPOINTMENT_TAP:
                trackDestinationDetailsServiceAppointmentTap();
                probes[152] = true;
                break;
            // Position 148 gives 5 + 148 = 153. Both login cases here behave the same way as the
            // other branches: the tracking call comes first and the flag is set afterwards.
            case LOGIN_GATEWAY_SUCCEEDED:
                recordLoginGatewaySucceeded();
                probes[153] = true;
                break;
            case LOGIN_GCDM_SUCCEEDED:
                recordLoginGcdmSucceeded();
                probes[154] = true;
                break;
            case CONTACT_SEARCH_RESULTS_AFTER_FILTERING:
                fillSearchFilter();
                probes[155] = true;
                break;
            case CANCEL_APPOINTMENT_SUCCEEDED:
                putAppointmentCancelSucceeded();
                probes[156] = true;
                break;
            case CANCEL_APPOINTMENT_FAILED:
                putAppointmentCancelFailed();
                probes[157] = true;
                break;
            case CONTACT_SEARCH_RESULTS_BEFORE_FILTERING:
                fillSearchSuccess();
                probes[158] = true;
                break;
            case CONTACT_SEARCH_RESULT_SELECTED:
                fillSearchTap();
                probes[159] = true;
                break;
            case CONTACT_SEARCH_ADDRESS_NOT_RESOLVED:
                fillSearchGeocodeError();
                probes[160] = true;
                break;
            case MESSAGING_FOR_MEETINGS_SEND_EMAIL_BUTTON_CLICKED:
                fillA4aSafeCommunicationEmail();
                probes[161] = true;
                break;
            case DEALER_SELECTED:
                recordDealerSearchTapResult();
                probes[162] = true;
                break;
            case A4A_CALENDAR_APPLICATION_STARTED:
                fillA4aBmwoneCalendar();
                probes[163] = true;
                break;
            case A4A_CALENDAR_APPLICATION_DAY_SELECTED:
                fillA4aCalendarDay();
                probes[164] = true;
                break;
            case DEALER_CALL_TAP:
                trackDealerSearchPhoneTap();
                probes[165] = true;
                break;
            case A4A_CALENDAR_APPLICATION_NO_ACCESS_GIVEN_SHOWN:
                fillA4aCalendarAccess();
                probes[166] = true;
                break;
            case A4A_CALENDAR_APPLICATION_EVENT_DETAILS_SHOWN:
                fillA4aCalendarEventDetails();
                probes[167] = true;
                break;
            case MESSAGING_FOR_MEETINGS_BUTTON_CLICKED:
                fillA4aSafeCommunicationClickEmail();
                probes[168] = true;
                break;
            case MESSAGING_FOR_MEETINGS_EMAIL_SENT_SUCCESS:
                fillA4aEasyStartDetailSuccessEmail();
                probes[169] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_FAILED:
                trackMoreFailedResponse();
                probes[170] = true;
                break;
            case MESSAGING_FOR_MEETINGS_EMAIL_SENT_ERROR:
                fillA4aEasyStartDetailError();
                probes[171] = true;
                break;
            case REMOTE360_PRESS:
                fillRemote360Tap();
                probes[172] = true;
                break;
            case REMOTE360_GALLERY:
                fillRemote360Gallery();
                probes[173] = true;
                break;
            case REMOTE360_RESET_VIEW:
                fillRemote360Reset();
                probes[174] = true;
                break;
            case REMOTE360_SNAPSHOT_VIEW:
                fillRemote360Snapshot();
                probes[175] = true;
                break;
            case REMOTE360_STARTED_SUCCESSFULLY_LAUNCHED:
                fillRemote360StartSuccess();
                probes[176] = true;
                break;
            case REMOTE360_EXECUTION_FAILED:
                fillRemote360Error();
                probes[177] = true;
                break;
            case AIR_CONDITION_NOW_LONG_PRESS:
                fillRemoteAirConditionLongPress();
                probes[178] = true;
                break;
            case AIR_CONDITION_NOW_SUCCESS:
                fillRemoteAirConditionSuccess();
                probes[179] = true;
                break;
            case AIR_CONDITION_NOW_ERROR:
                fillRemoteAirConditionError();
                probes[180] = true;
                break;
            case CLIMATE_DEPARTURE_TIMER_TAP:
                fillRemoteClimateDepartureTimerTap();
                probes[181] = true;
                break;
            case CLIMATE_START_TIMER_TAP:
                fillRemoteClimateStartTimerTap();
                probes[182] = true;
                break;
            case CLIMATE_DEPARTURE_TIMER_SUCCESS:
                fillRemoteClimateDepartureTimerSuccess();
                probes[183] = true;
                break;
            case CLIMATE_DEPARTURE_TIMER_ERROR:
                fillRemoteClimateDepartureTimerError();
                probes[184] = true;
                break;
            case CLIMATE_START_TIMER_ERROR:
                fillRemoteClimateStartTimerError();
                probes[185] = true;
                break;
            case CLIMATE_START_TIMER_SUCCESS:
                fillRemoteClimateStartTimerSuccess();
                probes[186] = true;
                break;
            case REMOTE360_NOT_STARTED_NO_CONNECTION:
                fillRemote360StartError();
                probes[187] = true;
                break;
            case REMOTE360_SHOW_STATUS:
                fillRemote360ShowStatus();
                probes[188] = true;
                break;
            case HEAT_NOW_LONG_PRESS:
                putRemoteHeatNowLongPress();
                probes[189] = true;
                break;
            case HEAT_NOW_SUCCESS:
                putRemoteHeatNowSuccess();
                probes[190] = true;
                break;
            case HEAT_NOW_ERROR:
                putRemoteHeatNowError();
                probes[191] = true;
                break;
            case REMOTE360_EXECUTION_SUCCESSFUL:
                fillRemote360Success();
                probes[192] = true;
                break;
            case CHARGING_STATION_SEARCH:
                trackChargingStationsTap();
                probes[193] = true;
                break;
            case EULA_CONSENT_CHECKBOX_CLICKED:
                fillEulaCheckboxTap();
                probes[194] = true;
                break;
            case TRIP_CREATED:
                trackTripsAdded();
                probes[195] = true;
                break;
            case EULA_AGREE_BUTTON_CLICKED:
                fillEulaAgreeTap();
                probes[196] = true;
                break;
            case TRIP_DELETED:
                putEasyStartTripDeleted();
                probes[197] = true;
                break;
            case EULA_CONNECTED_DRIVE_TERMS_CLICKED:
                fillEulaConnectedDriveTermsTap();
                probes[198] = true;
                break;
            case EULA_PRIVACY_POLICY_CLICKED:
                fillEulaPrivacyPolicyTap();
                probes[199] = true;
                break;
            case EULA_TERMS_OF_USE_CLICKED:
                fillEulaTermsOfUseTap();
                probes[200] = true;
                break;
            case TRIP_LIST_TAP:
                putEasyStartTripListTap();
                probes[201] = true;
                break;
            case TRIP_SCHEDULE_TRIP:
                putEasyStartTripDetailsGoLaterTime();
                probes[202] = true;
                break;
            case TRIP_SAVE_FOR_LATER:
                putEasyStartTripDetailsGoLaterNoTime();
                probes[203] = true;
                break;
            case DESTINATION_SAVED:
                trackDestinationSave();
                probes[204] = true;
                break;
            case SIMPLE_TEMPLATE_CARD_CLICKED:
                putEasyStartActivityNotificationTap();
                probes[205] = true;
                break;
            case DESTINATION_SENT_TO_CAR:
                fillEasyStartDestinations();
                probes[206] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_SUGGESTED_ADDRESS_DIALOG_CANCELLED:
                putProfileAddressSuggestTapCancel();
                probes[207] = true;
                break;
            case EXIT_VEHICLE_MAPPING:
                putMapVehicleTapCancel();
                probes[208] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_SUGGESTED_ADDRESS_ACCEPTED:
                putProfileAddressSuggestTapContinue();
                probes[209] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_UPDATE_PROFILE_SUCCESS:
                putProfileCreateSuccess();
                probes[210] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_UPDATE_PROFILE_FAILURE:
                putProfileCreateFailure();
                probes[211] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_RESEND_BUTTON_CLICKED:
                putConfirmVehicleTapResend();
                probes[212] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_RESEND_CLICKED_FROM_CODE_EXPIRED_DIALOG:
                putConfirmVehicleTokenExpiredTapResend();
                probes[213] = true;
                break;
            case LAST_MILE_NAVIGATION_START:
                trackWalkingDirectionsTap();
                probes[214] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_SUCCESS:
                putConfirmVehicleSuccess();
                probes[215] = true;
                break;
            case PARKING_SEARCH:
                trackParkingTap();
                probes[216] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_FAILURE:
                putConfirmVehicleFailure();
                probes[217] = true;
                break;
            case LOGIN_TAP:
                recordLoginTapLogin();
                probes[218] = true;
                break;
            case LOGOUT_TAP:
                recordProfileTapLogout();
                probes[219] = true;
                break;
            case REGISTRATION_TAP:
                recordLoginTapCreateAccount();
                probes[220] = true;
                break;
            case PASSWORD_RESET_TAP:
                trackSaveAndLogin();
                probes[221] = true;
                break;
            case PIN_CHANGED:
                recordChangePinSuccess();
                probes[222] = true;
                break;
            case VEHICLE_INFO:
                trackVehicleInfoUpdate();
                probes[223] = true;
                break;
            case VEHICLE_LIST_BACK_PRESSED:
                trackSelectVehicleBack();
                probes[224] = true;
                break;
            case VEHICLE_SWITCHED:
                trackSelectVehicleChoose();
                probes[225] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_CONFIRM_BUTTON_CLICKED:
                putConfirmVehicleTapConfirm();
                probes[226] = true;
                break;
            case PROFILE_TAP:
                trackTrayProfile();
                probes[227] = true;
                break;
            case VEHICLE_MAPPING_CONFIRM_CODE_SCREEN_DISPLAYED:
                putConfirmVehicleShown();
                probes[228] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_CONTINUE_BUTTON_CLICKED:
                putProfileAddressTapContinue();
                probes[229] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_SUCCESS:
                putMapVehicleSuccess();
                probes[230] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_FAILURE:
                putMapVehicleFailure();
                probes[231] = true;
                break;
            case VEHICLE_MAPPING_COMPLETE_PROFILE_SCREEN_DISPLAYED:
                trackProfileCheckPartial();
                probes[232] = true;
                break;
            case VEHICLE_MAPPING_ENTER_VIN_FRAGMENT_DISPLAYED:
                trackEasyStartVinEntryShown();
                probes[233] = true;
                break;
            case PERMISSIONS_SHOWN:
                trackPermissionsTap();
                probes[234] = true;
                break;
            case PERMISSION_ALLOWED:
                trackPermissionsAllow();
                probes[235] = true;
                break;
            case PERMISSION_DENIED:
                trackPermissionsDeny();
                probes[236] = true;
                break;
            case VEHICLE_MAPPING_ENTER_VIN_VERIFY_VIN_SUCCESS:
                trackVinEntrySuccess();
                probes[237] = true;
                break;
            case VEHICLE_MAPPING_ENTER_VIN_VERIFY_VIN_FAILURE:
                trackVinEntryFailure();
                probes[238] = true;
                break;
            case SETTINGS_TAP:
                trackTraySettings();
                probes[239] = true;
                break;
            case VEHICLE_MAPPING_ENTER_VIN_VERIFY_BUTTON_CLICKED:
                trackVinEntryContinue();
                probes[240] = true;
                break;
            case VEHICLE_MAPPING_LINK_ACCOUNTS_FAILURE:
                trackCdProfileAutoCreateFailure();
                probes[241] = true;
                break;
            case SETTINGS_PRIVACY_TAP:
                trackSettingsPrivacyTerms();
                probes[242] = true;
                break;
            case SETTINGS_TERMS_TAP:
                trackTermsOfUse();
                probes[243] = true;
                break;
            case SETTINGS_IMPRINT_TAP:
                trackPrivacyImprint();
                probes[244] = true;
                break;
            case SETTINGS_LICENSES_TAP:
                trackPrivacyLicenseInfo();
                probes[245] = true;
                break;
            case SETTINGS_FEEDBACK_TAP:
                trackSettingsFeedback();
                probes[246] = true;
                break;
            case VEHICLE_MAPPING_LINK_ACCOUNTS_SUCCESS:
                trackCdProfileAutoCreateSuccess();
                probes[247] = true;
                break;
            case VEHICLE_MAPPING_MAP_VEHICLE_CONTINUE_BUTTON_CLICKED:
                trackMapVehicleContinue();
                probes[248] = true;
                break;
            case VEHICLE_MAPPING_MAP_VEHICLE_DRIVER_ROLE_INFO_BUTTON_CLICKED:
                trackMapVehicleDriverRoleHelp();
                probes[249] = true;
                break;
            // Position 245 gives 5 + 245 = 250. Every label from here to the end of the switch
            // keeps the same pattern: at most one call, one flag, break.
            case TRIP_CLICKED_ON_HMI:
                trackTripListClick();
                probes[250] = true;
                break;
            case POI_SEARCH_RESULT_OPENED:
                trackDestinationsPoiCategory();
                probes[251] = true;
                break;
            case SETTINGS_ANALYTICS_ENABLED:
                trackUsageAnalyticsEnabled();
                probes[252] = true;
                break;
            case SETTINGS_ANALYTICS_DISABLED:
                trackUsageAnalyticsDisabled();
                probes[253] = true;
                break;
            case CREATE_ACCOUNT_CANCELLED:
                trackCreateAccountCancel();
                probes[254] = true;
                break;
            case MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_CANCELLED:
                trackMiniLegacyAccountCancel();
                probes[255] = true;
                break;
            case MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_CREATE_ACCOUNT_SELECTED:
                trackMiniLegacyAccountShowCreate();
                probes[256] = true;
                break;
            case MINI_LEGACY_ACCOUNT_MIGRATION_DIALOG_SHOWN:
                trackMiniLegacyAccountInfoShown();
                probes[257] = true;
                break;
            case NAV_DRAWER_APP_HUB_OPENED:
                trackTrayHub();
                probes[258] = true;
                break;
            case NAV_DRAWER_DESTINATIONS_OPENED:
                trackTrayDestinations();
                probes[259] = true;
                break;
            case REFRESH_TOKEN_FAILED:
                trackLoginRefreshFailed();
                probes[260] = true;
                break;
            case REFRESH_TOKEN_REQUESTED:
                trackLoginRefreshRequested();
                probes[261] = true;
                break;
            case REFRESH_TOKEN_SUCCEEDED:
                trackLoginRefreshSucceeded();
                probes[262] = true;
                break;
            case DELETE_ALL_DATA_DIALOG_CANCELLED:
                trackDeleteDataCancel();
                probes[263] = true;
                break;
            case DELETE_ALL_DATA_DIALOG_APPROVED:
                trackDeleteDataConfirm();
                probes[264] = true;
                break;
            case DELETE_ALL_DATA_SUCCESS:
                trackDeleteAccount();
                probes[265] = true;
                break;
            case DELETE_ALL_DATA_ERROR:
                trackDeleteAccountError();
                probes[266] = true;
                break;
            case DELETE_ALL_DATA_CLICKED:
                trackPrivacyDeleteData();
                probes[267] = true;
                break;
            case LEARNED_DESTINATIONS_CLICKED:
                trackPrivacyLearnedDestinations();
                probes[268] = true;
                break;
            case CREATE_ACCOUNT_SUCCESS:
                trackCreateAccountSuccess();
                probes[269] = true;
                break;
            case CREATE_ACCOUNT_FAILED:
                trackCreateAccountFailure();
                probes[270] = true;
                break;
            case LOGIN_SCREEN_SHOWN:
                trackLoginShown();
                probes[271] = true;
                break;
            case AUTHENTICATION_FAILED:
                trackLoginFailed();
                probes[272] = true;
                break;
            case SEND_TO_VEHICLE_INBOX_FROM_CURRENT_TRIP:
                trackVehicleInboxTap();
                probes[273] = true;
                break;
            case SHARE_ARRIVAL_TIME_CLICKED_FROM_CURRENT_TRIP:
                trackShareEtaTap();
                probes[274] = true;
                break;
            case END_TRIP_CLICKED_FROM_CURRENT_TRIP:
                trackEndTripTap();
                probes[275] = true;
                break;
            case DESTINATION_CARD_CLICKED:
                trackDestinationTap();
                probes[276] = true;
                break;
            case DESTINATION_CARD_GO_NOW_CLICKED:
                trackGoNowTap();
                probes[277] = true;
                break;
            case SHARE_LIVE_TRIP_STOP_SHARING_CONFIRMED:
                fillShareLiveTripStop();
                probes[278] = true;
                break;
            case SHARE_LIVE_TRIP_DISPLAY_SHARING_OPTIONS:
                fillShareLiveTripSend();
                probes[279] = true;
                break;
            case DESTINATION_NAME_EDITED:
                trackDestinationTitleEdit();
                probes[280] = true;
                break;
            case DESTINATION_SEARCH_BUTTON_CLICKED:
                trackDestinationSearchTap();
                probes[281] = true;
                break;
            case DESTINATION_NEARBY_BUTTON_CLICKED:
                trackNearbySearchTap();
                probes[282] = true;
                break;
            case DESTINATION_DEALERS_BUTTON_CLICKED:
                trackDealersTap();
                probes[283] = true;
                break;
            case DESTINATION_FUEL_BUTTON_CLICKED:
                trackFuelTap();
                probes[284] = true;
                break;
            case EDIT_LOCATION_DIALOG_CANCELLED:
                trackDestinationEditCancel();
                probes[285] = true;
                break;
            case SHOW_MORE_DEALERS_BUTTON_CLICKED:
                trackDealerShowMore();
                probes[286] = true;
                break;
            case SHOW_LESS_DEALERS_BUTTON_CLICKED:
                trackDealerShowLess();
                probes[287] = true;
                break;
            case DEALER_SEARCH_ERROR:
                trackNearbyDealerSearchError();
                probes[288] = true;
                break;
            case DEALER_SEARCH_SUCCESS:
                trackNearbyDealerSearchSuccess();
                probes[289] = true;
                break;
            case RESET_PASSWORD_SCREEN_OPENED:
                recordLoginTapReset();
                probes[290] = true;
                break;
            case CHANGE_PIN_SCREEN_OPENED:
                recordProfileTapChangePin();
                probes[291] = true;
                break;
            case GCDM_LOGIN_FAILED:
                recordLoginGcdmFailed();
                probes[292] = true;
                break;
            case RESET_PASSWORD_FAILED:
                recordResetFailure();
                probes[293] = true;
                break;
            case RESET_PASSWORD_SCREEN_OPENED_FROM_PROFILE_SETTINGS:
                recordProfileTapResetPassword();
                probes[294] = true;
                break;
            case LOGOUT_DIALOG_FROM_PROFILE_SETTINGS_CANCELLED:
                recordLogoutConfirmationTapNo();
                probes[295] = true;
                break;
            case MARKET_CHANGE_WARNING_SHOWN:
                recordMarketChangeWarningShown();
                probes[296] = true;
                break;
            case MARKET_CHANGE_WARNING_CANCELLED:
                recordMarketChangeWarningCancel();
                probes[297] = true;
                break;
            case MARKET_CHANGE_WARNING_ACCEPTED:
                recordMarketChangeWarningContinue();
                probes[298] = true;
                break;
            case LOGOUT_DIALOG_FROM_PROFILE_SETTINGS_APPROVED:
                recordLogoutConfirmationTapYes();
                probes[299] = true;
                break;
            case SHOULD_CREATE_ACCOUNT_DIALOG_ACCEPTED:
                recordShouldCreateAccountTapShow();
                probes[300] = true;
                break;
            case LOCK_LONG_PRESS:
                recordRemoteLockLongPress();
                probes[301] = true;
                break;
            case DOOR_LOCK_SUCCESS:
                recordRemoteLockSuccess();
                probes[302] = true;
                break;
            case DOOR_LOCK_ERROR:
                recordRemoteLockError();
                probes[303] = true;
                break;
            case UNLOCK_LONG_PRESS:
                recordRemoteUnlockLongPress();
                probes[304] = true;
                break;
            case DOOR_UNLOCK_SUCCESS:
                recordRemoteUnlockSuccess();
                probes[305] = true;
                break;
            case DOOR_UNLOCK_ERROR:
                recordRemoteUnlockError();
                probes[306] = true;
                break;
            case HORN_LONG_PRESS:
                putRemoteHornLongPress();
                probes[307] = true;
                break;
            case HORN_BLOW_SUCCESS:
                putRemoteHornSuccess();
                probes[308] = true;
                break;
            case HORN_BLOW_ERROR:
                putRemoteHornError();
                probes[309] = true;
                break;
            case HEADLIGHTS_LONG_PRESS:
                putRemoteHeadlightsLongPress();
                probes[310] = true;
                break;
            case LIGHT_FLASH_SUCCESS:
                putRemoteHeadlightsSuccess();
                probes[311] = true;
                break;
            case LIGHT_FLASH_ERROR:
                fillRemoteHeadlightsError();
                probes[312] = true;
                break;
            case SHOULD_CREATE_ACCOUNT_DIALOG_DISMISSED:
                recordShouldCreateAccountTapCancel();
                probes[313] = true;
                break;
            case SHOULD_CREATE_ACCOUNT_DIALOG_OPENED:
                recordShouldCreateAccountTapShown();
                probes[314] = true;
                break;
            case CURRENT_TRIP_MESSAGE_BUTTON_CLICKED:
                recordSafeCommunicationBmwOneMessage();
                probes[315] = true;
                break;
            case BACK_TO_DESTINATIONS_FROM_CURRENT_TRIP_CLICKED:
                recordCompanionTripListClick();
                probes[316] = true;
                break;
            case LOAD_VEHICLE_INFO_COMPLETED:
                putLoginLoadVehicleInfoCompleted();
                probes[317] = true;
                break;
            case LOAD_VEHICLE_INFO_ERROR:
                putLoginLoadVehicleInfoError();
                probes[318] = true;
                break;
            case FORGOT_PASSWORD_SCREEN_OPENED:
                trackLoginForgotPassword();
                probes[319] = true;
                break;
            case RESET_PASSWORD_EDIT_PHONE_NUMBER_FINISHED:
                trackForgetPasswordPhoneEdit();
                probes[320] = true;
                break;
            case VEHICLE_IMAGE_ERROR:
                putMapVehicleNoCarImageFailure();
                probes[321] = true;
                break;
            case RESET_PASSWORD_SEND_SMS_BUTTON_TAPPED:
                trackForgetPasswordSendSms();
                probes[322] = true;
                break;
            case RESET_PASSWORD_SEND_SMS_SUCCESS:
                trackForgetPasswordResend();
                probes[323] = true;
                break;
            case RESET_PASSWORD_EDIT_NEW_PASSWORD_FINISHED:
                trackNewPasswordEdit();
                probes[324] = true;
                break;
            case RESET_PASSWORD_VALIDATE_NEW_PASSWORD:
                trackNewPasswordValidate();
                probes[325] = true;
                break;
            case RESET_PASSWORD_EDIT_CONFIRM_PASSWORD_FINISHED:
                trackConfirmPasswordEdit();
                probes[326] = true;
                break;
            case RESET_PASSWORD_EDIT_SMS_TOKEN_FINISHED:
                trackVerificationCodeEdit();
                probes[327] = true;
                break;
            case RESET_PASSWORD_CN_SUCCEEDED:
                trackForgetPasswordSucceeded();
                probes[328] = true;
                break;
            case RESET_PASSWORD_CN_FAILED:
                trackForgetPasswordFailed();
                probes[329] = true;
                break;
            case ACTIVATE_ACCOUNT_EDIT_SMS_TOKEN_FINISHED:
                trackActivationVerificationEdit();
                probes[330] = true;
                break;
            case ACTIVATE_ACCOUNT_RESEND_BUTTON_TAPPED:
                trackActivationResend();
                probes[331] = true;
                break;
            case ACTIVATE_ACCOUNT_BUTTON_TAPPED:
                trackActivationActivate();
                probes[332] = true;
                break;
            case ACTIVATE_ACCOUNT_SUCCEEDED:
                trackActivationSucceeded();
                probes[333] = true;
                break;
            case ACTIVATE_ACCOUNT_FAILED:
                trackActivationFailed();
                probes[334] = true;
                break;
            case CREATE_ACCOUNT_CN_SUCCEEDED:
                trackCreateAccountSucceeded();
                probes[335] = true;
                break;
            case CREATE_ACCOUNT_CN_FAILED:
                trackCreateAccountFailed();
                probes[336] = true;
                break;
            case CREATE_ACCOUNT_EDIT_PHONE_NUMBER_FINISHED:
                trackCreateAccountPhoneNumber();
                probes[337] = true;
                break;
            case CREATE_ACCOUNT_EDIT_PASSWORD_FINISHED:
                trackCreateAccountNewPassword();
                probes[338] = true;
                break;
            case CREATE_ACCOUNT_EDIT_CONFIRM_PASSWORD_FINISHED:
                trackCreateAccountConfirmPassword();
                probes[339] = true;
                break;
            case CREATE_ACCOUNT_EDIT_FIRST_NAME_FINISHED:
                trackCreateAccountFirstName();
                probes[340] = true;
                break;
            case CREATE_ACCOUNT_EDIT_LAST_NAME_FINISHED:
                trackCreateAccountLastName();
                probes[341] = true;
                break;
            case APP_START:
                fillAppStart();
                probes[342] = true;
                break;
            case CREATE_ACCOUNT_EDIT_TITLE:
                trackCreateAccountTitle();
                probes[343] = true;
                break;
            case CREATE_ACCOUNT_BUTTON_TAPPED:
                trackCreateAccountTap();
                probes[344] = true;
                break;
            case FINDMATE_BLUETOOTH_NOT_ACTIVE_NOTIFICATION:
                trackFindmateBluetoothOff();
                probes[345] = true;
                break;
            case FINDMATE_ONBOARD_NOTIFICATION_SETTINGS_CHANGED:
                trackFindmateAlarmSet();
                probes[346] = true;
                break;
            case FINDMATE_PHONE_NOTIFICATION_SETTINGS_CHANGED:
                trackFindmateNotificationOnPhone();
                probes[347] = true;
                break;
            case TUTORIAL_SWIPE_PAGE:
                putBeforeEulaSwipe();
                probes[348] = true;
                break;
            case TUTORIAL_SKIP:
                putBeforeEulaTapSkip();
                probes[349] = true;
                break;
            case TUTORIAL_NEXT:
                putBeforeEulaTapNext();
                probes[350] = true;
                break;
            case TUTORIAL_FINISH:
                putBeforeEulaTapDone();
                probes[351] = true;
                break;
            case FEEDBACK_PROMPT_SHOWN:
                putFeedbackShown();
                probes[352] = true;
                break;
            case FINDMATE_PHONE_NOTIFICATION_SOUND_SETTINGS_CHANGED:
                trackFindmateSoundSet();
                probes[353] = true;
                break;
            case FEEDBACK_PROMPT_SKIPPED:
                putFeedbackTapSkip();
                probes[354] = true;
                break;
            case FINDMATE_PHONEFINDER_SETTINGS_CHANGED:
                trackFindmateSmartphoneFinderSet();
                probes[355] = true;
                break;
            case SUBMIT_FEEDBACK_WITH_DETAILS:
                putFeedbackTapSubmit();
                probes[356] = true;
                break;
            case FINDMATE_PHONEFINDER_STARTED:
                trackFindmateSmartphoneFinderSuccess();
                probes[357] = true;
                break;
            case FINDMATE_TAG_ALARM_STARTED:
                trackFindmateAlarmSuccess();
                probes[358] = true;
                break;
            case FINDMATE_TAG_DEREGISTERED:
                trackFindmateRemoveSuccess();
                probes[359] = true;
                break;
            case FINDMATE_TAG_ICONTYPE_CHANGED:
                trackFindmateTagIconTypeSet();
                probes[360] = true;
                break;
            case FINDMATE_TAG_LIST_SHOW:
                trackFindmateTagListShow();
                probes[361] = true;
                break;
            case FINDMATE_TAG_NAME_CHANGED:
                trackFindmateTagNameSet();
                probes[362] = true;
                break;
            case FINDMATE_TAG_CHANGED:
                trackFindmateTagChangedSet();
                probes[363] = true;
                break;
            case FINDMATE_TAG_RECONNECTION_SUCCESS:
                trackFindmateReconnectSuccess();
                probes[364] = true;
                break;
            case FINDMATE_TAG_RECONNECTION_FAILURE:
                trackFindmateReconnectError();
                probes[365] = true;
                break;
            case FINDMATE_TAG_REGISTERED_SUCCESS:
                trackFindmateAddSuccess();
                probes[366] = true;
                break;
            case FINDMATE_TAG_REGISTERED_FAILURE:
                trackFindmateAddError();
                probes[367] = true;
                break;
            case FINDMATE_TAG_SETTINGS_SHOW:
                trackFindmateTagSettingsShow();
                probes[368] = true;
                break;
            case SUBSCRIPTION_RENEW_ERROR:
                probes[369] = true;
                break;
            case SUBSCRIPTION_EXPIRED_SHOWN:
                probes[370] = true;
                break;
            case SUBSCRIPTION_DETAILS_TAP:
                probes[371] = true;
                break;
            case SUBSCRIPTION_CANCEL_TAP:
                probes[372] = true;
                break;
            case DIGITAL_KEY_TAP:
                probes[373] = true;
                break;
            case DIGITAL_KEY_SHARE:
                probes[374] = true;
                break;
            case DIGITAL_KEY_SHARE_SUCCESS:
                probes[375] = true;
                break;
            case DIGITAL_KEY_SHARE_ERROR:
                probes[376] = true;
                break;
            case DIGITAL_KEY_REVOKE:
                probes[377] = true;
                break;
            case DIGITAL_KEY_REVOKE_SUCCESS:
                probes[378] = true;
                break;
            case DIGITAL_KEY_REVOKE_ERROR:
                probes[379] = true;
                break;
            case GEOFENCE_TAP:
                probes[380] = true;
                break;
            case GEOFENCE_CREATED:
                probes[381] = true;
                break;
            case GEOFENCE_DELETED:
                probes[382] = true;
                break;
            case GEOFENCE_ENTERED:
                probes[383] = true;
                break;
            case GEOFENCE_LEFT:
                probes[384] = true;
                break;
            case SPEED_ALERT_TAP:
                probes[385] = true;
                break;
            case SPEED_ALERT_SET:
                probes[386] = true;
                break;
            case SPEED_ALERT_CLEARED:
                probes[387] = true;
                break;
            case SPEED_ALERT_TRIGGERED:
                probes[388] = true;
                break;
            case THEFT_ALARM_TAP:
                probes[389] = true;
                break;
            case THEFT_ALARM_TRIGGERED:
                probes[390] = true;
                break;
            case THEFT_ALARM_DISMISSED:
                probes[391] = true;
                break;
            case EMERGENCY_CALL_TAP:
                probes[392] = true;
                break;
            case EMERGENCY_CALL_CONFIRMED:
                probes[393] = true;
                break;
            // Last case label. It is the 390th case, position 389, so its flag is 5 + 389 = 394.
            // That is why the default flag sits below the case range at 4 and the completion flag
            // sits above it at 395.
            case EMERGENCY_CALL_CANCELLED:
                probes[394] = true;
                break;
            // Reached for any enum constant without its own label. No tracking method is called,
            // but the details stored above still remain in the map. Only flag 4 tells these calls
            // apart from handled events. A caller therefore cannot tell from the return that
            // nothing was tracked, since the method returns normally either way.
            default:
                // Set without any preceding call, so this write cannot be skipped by an exception
                // the way the case flags can.
                probes[4] = true;
        }
        // Reached after every branch that returns normally, whether a case or the default. If a
        // tracking method throws, this flag stays false for that call. Comparing it with flag 3
        // shows whether a dispatch stopped partway. This is the highest index written in the
        // method, which is what fixes the minimum array length at 396.
        probes[395] = true;
    }

    /**
     * Each fill method owns a fixed run of probe slots, here 396 to 399. The runs are contiguous
     * and disjoint across the class, from 396 up to 545 (150 slots in all). The array must hold at
     * least 546 entries, or the highest writes throw ArrayIndexOutOfBoundsException. A new method
     * or attribute needs its own unused slot so it does not mark another event's probe.
     */
    private void fillSearchFilter() {
        // The array is read once into a local, so every slot this method sets lands in the same
        // array even if the field is reassigned during the call.
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        // Each slot is set only after its put has returned. A put that throws leaves this slot and
        // every later slot in the method unset.
        probes[396] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[397] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.FILTER.getValue());
        probes[398] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[399] = true;
    }

    /**
     * Same function, page object and label as the filter event. Only the action tells the two
     * apart.
     */
    private void fillSearchSuccess() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[400] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[401] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[402] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[403] = true;
    }

    /**
     * Third search-result event; again only the action differs.
     */
    private void fillSearchTap() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[404] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[405] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[406] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[407] = true;
    }

    /**
     * Shares function and page object with the search events, but both the action and the label
     * differ.
     */
    private void fillSearchGeocodeError() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[408] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[409] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[410] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GEOCODE.getValue());
        probes[411] = true;
    }

    /**
     * Unlike the search events, this also writes APP_NAME. That gives five attributes and five
     * slots, 412 to 416.
     */
    private void fillShareLiveTripStop() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.MY_COMPANION.getValue());
        probes[412] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        probes[413] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHARE_LIVE_TRIP.getValue());
        probes[414] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[415] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.STOP_SHARING.getValue());
        probes[416] = true;
    }

    /**
     * Differs from the stop-sharing event only in the label.
     */
    private void fillShareLiveTripSend() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.MY_COMPANION.getValue());
        probes[417] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        probes[418] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHARE_LIVE_TRIP.getValue());
        probes[419] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[420] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND.getValue());
        probes[421] = true;
    }

    /**
     * Writes no APP_NAME, so any app name already in the map is kept.
     */
    private void fillEasyStartSendRemote() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[422] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVITY.getValue());
        probes[423] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[424] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[425] = true;
    }

    /**
     * Same function, action and label as the send-remote event above. The page object alone
     * separates the two in the collected data.
     */
    private void fillEasyStartDestinations() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[426] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        probes[427] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[428] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[429] = true;
    }

    /**
     * Writes no APP_LABEL, so a label left in the map by an earlier fill stays with this event. It
     * uses four slots, 430 to 433.
     */
    private void fillA4aCarStatusSuccess() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[430] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[431] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAR_STATUS.getValue());
        probes[432] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[433] = true;
    }

    /**
     * Differs from the success event only in the action, and likewise writes no APP_LABEL.
     */
    private void fillA4aCarStatusError() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[434] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[435] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAR_STATUS.getValue());
        probes[436] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[437] = true;
    }

    /**
     * Five attributes, slots 438 to 442. The click-email event further down differs only in the
     * action, SEND here versus CLICK there.
     */
    private void fillA4aSafeCommunicationEmail() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[438] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        probes[439] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[440] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SEND.getValue());
        probes[441] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[442] = true;
    }

    /**
     * Same page object as the safe-communication events, but a different function and label.
     */
    private void fillA4aBmwoneCalendar() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[443] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[444] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[445] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[446] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR.getValue());
        probes[447] = true;
    }

    /**
     * Page object is CALENDAR here but CALENDAR_DAY in the two shown events below, while the label
     * is CALENDAR_DAY.
     */
    private void fillA4aCalendarDay() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[448] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[449] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR.getValue());
        probes[450] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[451] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_DAY.getValue());
        probes[452] = true;
    }

    /**
     * Differs from the event-details event only in the label.
     */
    private void fillA4aCalendarAccess() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[453] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[454] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR_DAY.getValue());
        probes[455] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        probes[456] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_ACCESS.getValue());
        probes[457] = true;
    }

    /**
     * Shares app name, function, page object and action with the calendar-access event; only the
     * label differs.
     */
    private void fillA4aCalendarEventDetails() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[458] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[459] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR_DAY.getValue());
        probes[460] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        probes[461] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_EVENT_DETAILS.getValue());
        probes[462] = true;
    }

    /**
     * Differs from the send-email event above only in the action.
     */
    private void fillA4aSafeCommunicationClickEmail() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[463] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        probes[464] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[465] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[466] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[467] = true;
    }

    /**
     * Differs from the detail-error event only in the action; both carry the EMAIL label.
     */
    private void fillA4aEasyStartDetailSuccessEmail() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[468] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[469] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[470] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[471] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[472] = true;
    }

    /**
     * Slots 473 to 477.
     */
    private void fillA4aEasyStartDetailError() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[473] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[474] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[475] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[476] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[477] = true;
    }

    /**
     * The only remote event here with page object REMOTE. All the following ones use REMOTE360.
     */
    private void fillRemote360Tap() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[478] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[479] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[480] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[481] = true;
    }

    /**
     * The Remote360 tap events from here to the reset and snapshot events differ only in the
     * label.
     */
    private void fillRemote360Gallery() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[482] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[483] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[484] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_GALLERY.getValue());
        probes[485] = true;
    }

    private void fillRemote360Reset() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[486] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[487] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[488] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_RESET.getValue());
        probes[489] = true;
    }

    /**
     * Last of the REMOTE360 tap events before the success and error pair.
     */
    private void fillRemote360Snapshot() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[490] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[491] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[492] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_SNAPSHOT.getValue());
        probes[493] = true;
    }

    /**
     * Shares its label with the start-error event; only the action differs.
     */
    private void fillRemote360StartSuccess() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[494] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[495] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[496] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_START.getValue());
        probes[497] = true;
    }

    /**
     * Same attributes as the success event further down except the action. Both use the plain
     * REMOTE360 label.
     */
    private void fillRemote360Error() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[498] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[499] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[500] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[501] = true;
    }

    /**
     * Slots 502 to 505.
     */
    private void fillRemote360StartError() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[502] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[503] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[504] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_START.getValue());
        probes[505] = true;
    }

    /**
     * Another TAP on the REMOTE360 page; the label alone identifies it.
     */
    private void fillRemote360ShowStatus() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[506] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[507] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[508] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_SHOW_STATUS.getValue());
        probes[509] = true;
    }

    /**
     * Slots 510 to 513.
     */
    private void fillRemote360Success() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[510] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[511] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[512] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[513] = true;
    }

    /**
     * Despite the A4a name, this writes no APP_NAME, unlike the other A4a events. A name from a
     * previous fill therefore stays in the map.
     */
    private void fillA4aService() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[514] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_SERVICE.getValue());
        probes[515] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        probes[516] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.START.getValue());
        probes[517] = true;
    }

    /**
     * Uses action SHOW, a different constant from the SHOWN used by the calendar events.
     */
    private void fillOnboardPopup() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[518] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_POPUP.getValue());
        probes[519] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        probes[520] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP.getValue());
        probes[521] = true;
    }

    /**
     * This and the following onboard events share function, page object and action. Only the label
     * differs, so each new one needs a distinct label to be told apart.
     */
    private void fillOnboardRecommendation() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[522] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[523] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[524] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECOMMENDATION.getValue());
        probes[525] = true;
    }

    /**
     * Slots 526 to 529.
     */
    private void fillOnboardCallParticipant() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[526] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[527] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[528] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALL_PARTICIPANT.getValue());
        probes[529] = true;
    }

    /**
     * Slots 530 to 533.
     */
    private void fillOnboardSendSms() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[530] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[531] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[532] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_SMS.getValue());
        probes[533] = true;
    }

    /**
     * Slots 534 to 537.
     */
    private void fillOnboardShareEta() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[534] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[535] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[536] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHARE_ETA.getValue());
        probes[537] = true;
    }

    /**
     * Slots 538 to 541.
     */
    private void fillOnboardNavigate() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[538] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[539] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[540] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAVIGATE.getValue());
        probes[541] = true;
    }

    /**
     * Takes the final run, 542 to 545. Slot 545 is the highest index written in this class, which
     * sets the minimum array length of 546.
     */
    private void fillOnboardSearchResultFrequent() {
        boolean[] probes = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[542] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[543] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[544] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FREQUENT.getValue());
        probes[545] = true;
    }

    /**
     * Sets function, page object, action and label for a recent-result click on the onboard
     * destination detail page, using indices 546 to 549. Like every method here, it writes into
     * the shared attributes map and assumes that map is non-null. With a null map, the first put
     * throws before any flag is set.
     */
    private void fillOnboardRecentSearchClick() {
        // The array comes from $jacocoInit on every call, and the static field is never read
        // here. Each method writes its own contiguous block of indices, 546 to 690 across these
        // methods, and no index is used twice. A new put therefore needs a fresh index outside
        // that range, and an index at or past the array's length throws
        // ArrayIndexOutOfBoundsException.
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        // Each flag is set only after the put before it returns. If a put throws, that flag and
        // every later one stay false, so the flags show how far the method got.
        coverageFlags[546]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[547]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[548]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_RECENT.getValue());
        coverageFlags[549]=true;
    }

    /**
     * Differs from fillOnboardRecentSearchClick only in the label value, indices 550 to 553.
     */
    private void fillOnboardParkingStationSearchClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[550]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[551]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[552]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_PARKING_STATION.getValue());
        coverageFlags[553]=true;
    }

    /**
     * Differs from the other onboard click methods only in the label value, indices 554 to 557.
     */
    private void fillOnboardFuelSearchClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[554]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[555]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[556]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FUEL.getValue());
        coverageFlags[557]=true;
    }

    /**
     * The search click methods use function SEARCH with page object ONBOARD_DESTINATION_SEARCH and
     * differ from each other only in label. FREQUENT has no onboard counterpart among these
     * methods.
     */
    private void fillSearchFrequentClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[558]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[559]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[560]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FREQUENT.getValue());
        coverageFlags[561]=true;
    }

    /**
     * Same label as fillOnboardRecentSearchClick, but with a different function and page object.
     */
    private void fillSearchRecentClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[562]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[563]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[564]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_RECENT.getValue());
        coverageFlags[565]=true;
    }

    /**
     * Search variant of fillOnboardParkingStationSearchClick, indices 566 to 569.
     */
    private void fillSearchParkingStationClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[566]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[567]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[568]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_PARKING_STATION.getValue());
        coverageFlags[569]=true;
    }

    /**
     * Search variant of fillOnboardFuelSearchClick, indices 570 to 573.
     */
    private void fillSearchFuelClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[570]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[571]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[572]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FUEL.getValue());
        coverageFlags[573]=true;
    }

    /**
     * Sets only the action key. Map.put replaces values per key, so a function, page object or
     * label left by an earlier fill stays in the map and goes out with this event.
     */
    private void fillAppStart() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverageFlags[574]=true;
    }

    /**
     * Like fillAppStart, this sets one key, with index 575. Every key other than the action keeps
     * its earlier value.
     */
    private void fillAppForeground() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.FOREGROUND.getValue());
        coverageFlags[575]=true;
    }

    /**
     * App hub methods set page object, action and label but no function or name. Those keys keep
     * whatever an earlier fill left.
     */
    private void fillAppHubAppSelectionTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[576]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[577]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SELECTION.getValue());
        coverageFlags[578]=true;
    }

    /**
     * Same three-key shape on the PARTNER_APPS page, with label APP.
     */
    private void fillPartnerAppsTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PARTNER_APPS.getValue());
        coverageFlags[579]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[580]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP.getValue());
        coverageFlags[581]=true;
    }

    /**
     * App hub tap with its own label value, indices 582 to 584.
     */
    private void fillAppHubAmazonAlexaTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[582]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[583]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AMAZON_ALEXA.getValue());
        coverageFlags[584]=true;
    }

    /**
     * App hub tap, indices 585 to 587. It differs from its neighbours only in label.
     */
    private void fillAppHubGoogleHomeTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[585]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[586]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GOOGLE_HOME.getValue());
        coverageFlags[587]=true;
    }

    /**
     * App hub tap, indices 588 to 590.
     */
    private void fillAppHubBmwWatchfacesTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[588]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[589]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_WATCHFACES.getValue());
        coverageFlags[590]=true;
    }

    /**
     * App hub tap, indices 591 to 593.
     */
    private void fillAppHubSamsungGearTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[591]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[592]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAMSUNG_GEAR.getValue());
        coverageFlags[593]=true;
    }

    /**
     * Shares label APP_SEARCH with fillAppHubAppSearchError. Only the action value, SUCCESS here,
     * tells the two apart.
     */
    private void fillAppHubAppSearchSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[594]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[595]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SEARCH.getValue());
        coverageFlags[596]=true;
    }

    /**
     * Error counterpart of fillAppHubAppSearchSuccess, indices 597 to 599.
     */
    private void fillAppHubAppSearchError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[597]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[598]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SEARCH.getValue());
        coverageFlags[599]=true;
    }

    /**
     * Remote methods put the label before the action. If the label put throws, flags 600 and 601
     * are set while 602 and 603 stay false.
     */
    private void fillRemoteAirConditionError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[600]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[601]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[602]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[603]=true;
    }

    /**
     * Same three keys as fillRemoteAirConditionError, with action LONG_PRESS, indices 604 to 607.
     */
    private void fillRemoteAirConditionLongPress() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[604]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[605]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[606]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.LONG_PRESS.getValue());
        coverageFlags[607]=true;
    }

    /**
     * Same keys again with action SUCCESS. Only the action value separates the three air condition
     * events.
     */
    private void fillRemoteAirConditionSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[608]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[609]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[610]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[611]=true;
    }

    /**
     * Uses function APPLICATION with page object CAMPAIGN_ATTRIBUTION. Label goes in before
     * action, and that order changes only which flags are set if a put fails. The value stored per
     * key is the same either way.
     */
    private void fillCampaignReferrerUpdate() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[612]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAMPAIGN_ATTRIBUTION.getValue());
        coverageFlags[613]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFERRER.getValue());
        coverageFlags[614]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.UPDATE.getValue());
        coverageFlags[615]=true;
    }

    /**
     * Stores exactly the same four values as fillCampaignReferrerUpdate. Only the flag indices
     * differ, 616 to 619 instead of 612 to 615, so the resulting map cannot tell the two calls
     * apart.
     */
    private void fillCampaignReferrerUpdateSecond() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[616]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAMPAIGN_ATTRIBUTION.getValue());
        coverageFlags[617]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFERRER.getValue());
        coverageFlags[618]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.UPDATE.getValue());
        coverageFlags[619]=true;
    }

    /**
     * Adds the app name key and sets no page object. A page object from an earlier fill therefore
     * remains, unlike in the five-key companion methods.
     */
    private void fillCompanionEasyStartNavAutoStartSent() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[620]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[621]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SENT.getValue());
        coverageFlags[622]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAV_AUTO_START.getValue());
        coverageFlags[623]=true;
    }

    /**
     * Sets all five keys: name, function, page object, action and label, using indices 624 to 628.
     */
    private void fillCompanionSmartNavCurrentTripSet() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[624]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[625]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[626]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[627]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[628]=true;
    }

    /**
     * Differs from fillCompanionEasyStartNavAutoStartSent only in the action value, NOT_SENT
     * instead of SENT. It also leaves the page object untouched.
     */
    private void fillCompanionNavAutoStartNotSent() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[629]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[630]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.NOT_SENT.getValue());
        coverageFlags[631]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAV_AUTO_START.getValue());
        coverageFlags[632]=true;
    }

    /**
     * Same five keys as fillCompanionSmartNavCurrentTripSet, with action ERROR.
     */
    private void fillCompanionSmartNavCurrentTripError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[633]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[634]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[635]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[636]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[637]=true;
    }

    /**
     * Same five keys again, with action NOT_SET, indices 638 to 642.
     */
    private void fillCompanionSmartNavCurrentTripNotSet() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[638]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[639]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[640]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.NOT_SET.getValue());
        coverageFlags[641]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[642]=true;
    }

    /**
     * Departure timer methods share function, page object and label. Only the action distinguishes
     * ERROR, TAP and SUCCESS.
     */
    private void fillRemoteClimateDepartureTimerError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[643]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[644]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[645]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[646]=true;
    }

    /**
     * TAP variant of the departure timer, indices 647 to 650.
     */
    private void fillRemoteClimateDepartureTimerTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[647]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[648]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[649]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[650]=true;
    }

    /**
     * SUCCESS variant of the departure timer, indices 651 to 654.
     */
    private void fillRemoteClimateDepartureTimerSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[651]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[652]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[653]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[654]=true;
    }

    /**
     * Start timer trio with the same layout as the departure timer methods, only the label value
     * changes. Indices run 655 to 666.
     */
    private void fillRemoteClimateStartTimerError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[655]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[656]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[657]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[658]=true;
    }

    /**
     * TAP variant of the start timer, indices 659 to 662.
     */
    private void fillRemoteClimateStartTimerTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[659]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[660]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[661]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[662]=true;
    }

    /**
     * SUCCESS variant of the start timer, indices 663 to 666.
     */
    private void fillRemoteClimateStartTimerSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[663]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[664]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[665]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[666]=true;
    }

    /**
     * Sets five keys and is the only method pairing TRIP_LIST with EASY_START. Its label goes in
     * before its action.
     */
    private void fillTripListDestinationClick() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[667]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[668]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_LIST.getValue());
        coverageFlags[669]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        coverageFlags[670]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[671]=true;
    }

    /**
     * EULA methods all set page object EULA and action TAP, with no function or name. The label
     * alone distinguishes the five.
     */
    private void fillEulaCheckboxTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[672]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[673]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHECKBOX.getValue());
        coverageFlags[674]=true;
    }

    /**
     * Label AGREE, indices 675 to 677.
     */
    private void fillEulaAgreeTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[675]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[676]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AGREE.getValue());
        coverageFlags[677]=true;
    }

    /**
     * Label CONNECTED_DRIVE_TERMS, indices 678 to 680.
     */
    private void fillEulaConnectedDriveTermsTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[678]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[679]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONNECTED_DRIVE_TERMS.getValue());
        coverageFlags[680]=true;
    }

    /**
     * Label PRIVACY_POLICY, indices 681 to 683.
     */
    private void fillEulaPrivacyPolicyTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[681]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[682]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_POLICY.getValue());
        coverageFlags[683]=true;
    }

    /**
     * Label TERMS_OF_USE, indices 684 to 686.
     */
    private void fillEulaTermsOfUseTap() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[684]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[685]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TERMS_OF_USE.getValue());
        coverageFlags[686]=true;
    }

    /**
     * Remote error event with label HEADLIGHTS. It uses indices 687 to 690, the last block here,
     * so any new method needs indices from 691 on.
     */
    private void fillRemoteHeadlightsError() {
        boolean[] coverageFlags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[687]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[688]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverageFlags[689]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[690]=true;
    }

    /**
     * Remote events set all four keys: function REMOTE, page object REMOTE, a label naming the
     * control, and the action. This method sets indices 691-694.
     */
    private void putRemoteHeadlightsLongPress() {
        // The array is fetched before the first put. Each flag is set only after its own put
        // returns, so the highest index set in a block shows how far the method got.
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.BEFORE_EULA.getValue());
        flags[730] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SWIPE.getValue());
        flags[731] = true;
    }

    private void putBeforeEulaTapDone() {
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CONFIRM_VEHICLE.getValue());
        flags[836] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SHOWN.getValue());
        flags[837] = true;
    }

    private void putMapVehicleNoCarImageFailure() {
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[844] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.SUCCESS.getValue());
        flags[845] = true;
    }

    private void putMapVehicleFailure() {
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MAP_VEHICLE.getValue());
        flags[846] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.FAILURE.getValue());
        flags[847] = true;
    }

    /**
     * Each put is followed by its own flag, so a flag left false marks the first put in this
     * method that did not complete. Flag indices run from 848 here to 992 in
     * trackSettingsPrivacyTerms, so the array used must hold at least 993 entries or the highest
     * index throws ArrayIndexOutOfBoundsException.
     */
    private void trackProfileCheckPartial() {
        // The array is fetched once and reused for all three probes below. Every other method
        // follows the same pattern.
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SELECT_VEHICLE.getValue());
        flags[883] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[884] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHOOSE_VEHICLE.getValue());
        flags[885] = true;
    }

    private void trackSelectVehicleChooseAgain() {
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAY.getValue());
        flags[963] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[964] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SETTINGS.getValue());
        flags[965] = true;
    }

    private void trackPermissionsTap() {
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PERMISSIONS.getValue());
        flags[966] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[967] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOWN.getValue());
        flags[968] = true;
    }

    private void trackPermissionsAllow() {
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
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
        boolean[] flags = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SETTINGS.getValue());
        flags[990] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        flags[991] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_AND_TERMS_LABEL.getValue());
        flags[992] = true;
    }

    /**
     * Writes page object, action and label but no function value, so any function value from an
     * earlier event stays in the map.
     */
    private void trackSettingsAboutTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SETTINGS.getValue());
        // Each flag is set only after its put returns, so a put that throws leaves that step's
        // flag false. Every step owns one fixed index. A new step needs an unused index, because
        // reusing one would make two steps indistinguishable.
        flags[993] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[994] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ABOUT_LABEL.getValue());
        flags[995] = true;
    }

    /**
     * Differs from trackDeleteDataConfirm only in the label, CANCEL against DELETE. Page object
     * and action are the same.
     */
    private void trackDeleteDataCancel()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[996] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[997] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[998] = true;
    }

    private void trackDeleteDataConfirm()
    {
        // Indices 999 to 1001 continue straight on from the cancel method's 996 to 998. Each
        // three-put method takes three consecutive slots.
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[999] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1000] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE.getValue());
        flags[1001] = true;
    }

    /**
     * Shares page object and label with trackDeleteAccountError. The action, DELETE or ERROR, is
     * the only value that tells the two events apart.
     */
    private void trackDeleteAccount()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[1002] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.DELETE.getValue());
        flags[1003] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_ACCOUNT.getValue());
        flags[1004] = true;
    }

    private void trackDeleteAccountError()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[1005] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1006] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_ACCOUNT.getValue());
        flags[1007] = true;
    }

    /**
     * This method and the eight that follow all use the PRIVACY_TERMS page object. The label alone
     * identifies the tapped item.
     */
    private void trackPrivacyDeleteData()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1008] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1009] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_DATA.getValue());
        flags[1010] = true;
    }

    /**
     * Pairs with trackUsageAnalyticsDisabled. Both use the TOGGLE_BUTTON action, so the label
     * carries the new toggle state.
     */
    private void trackUsageAnalyticsEnabled()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1011] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON.getValue());
        flags[1012] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.USAGE_ANALYTICS_ENABLED.getValue());
        flags[1013] = true;
    }

    private void trackUsageAnalyticsDisabled()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1014] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON.getValue());
        flags[1015] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.USAGE_ANALYTICS_DISABLED.getValue());
        flags[1016] = true;
    }

    private void trackPrivacyLearnedDestinations()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1017] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1018] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LEARNED_DESTINATIONS.getValue());
        flags[1019] = true;
    }

    private void trackPrivacyLicenseInfo()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1020] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1021] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LICENSE_INFO.getValue());
        flags[1022] = true;
    }

    private void trackPrivacyImprint()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1023] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1024] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.IMPRINT.getValue());
        flags[1025] = true;
    }

    private void trackConnectedDriveTerms()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1026] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1027] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONNECTED_DRIVE_TERMS.getValue());
        flags[1028] = true;
    }

    private void trackPrivacyPolicy()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1029] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1030] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_POLICY.getValue());
        flags[1031] = true;
    }

    private void trackTermsOfUse()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1032] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1033] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TERMS_OF_USE.getValue());
        flags[1034] = true;
    }

    /**
     * Shares page object and label with trackCreateAccountFailure. Only the action, SUCCESS or
     * FAILURE, differs.
     */
    private void trackCreateAccountSuccess()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        flags[1035] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1036] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        flags[1037] = true;
    }

    private void trackCreateAccountFailure()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        flags[1038] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        flags[1039] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        flags[1040] = true;
    }

    /**
     * Writes no label, so a label left by an earlier event stays in the map alongside LOGIN and
     * SHOWN. This method uses two flag slots, 1041 and 1042, instead of three.
     */
    private void trackLoginShown()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[1041] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        flags[1042] = true;
    }

    private void trackLoginFailed()
    {
        boolean[] flags = $jacocoInit();

        // The failure is expressed through the AUTHENTICATE action plus the FAILED label, not
        // through a FAILURE action.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[1043] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.AUTHENTICATE.getValue());
        flags[1044] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        flags[1045] = true;
    }

    /**
     * Four-put methods write the function key first and take four consecutive slots. Here that is
     * 1046 to 1049.
     */
    private void trackWalkingDirectionsTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1046] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1047] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1048] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WALKING_DIRECTIONS.getValue());
        flags[1049] = true;
    }

    private void trackVehicleInboxTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1050] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1051] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1052] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_INBOX.getValue());
        flags[1053] = true;
    }

    private void trackShareEtaTap()
    {
        boolean[] flags = $jacocoInit();

        // Uses the CONNECTED_PLUS function, while the neighbouring trip-action taps use
        // EASY_START.
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        flags[1054] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1055] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1056] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHARE_ETA.getValue());
        flags[1057] = true;
    }

    /**
     * Writes no function value, unlike trackDestinationTap, which shares the DESTINATION label but
     * uses the DESTINATIONS page object.
     */
    private void trackLearnedDestinationTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LEARNED_DESTINATIONS_SCREEN.getValue());
        flags[1058] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1059] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1060] = true;
    }

    private void trackEndTripTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1061] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1062] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1063] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.END_TRIP.getValue());
        flags[1064] = true;
    }

    /**
     * Differs from trackDestinationTap only in the action, ADDED against TAP.
     */
    private void trackDestinationAdded()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1065] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1066] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ADDED.getValue());
        flags[1067] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1068] = true;
    }

    private void trackDestinationTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1069] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1070] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1071] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1072] = true;
    }

    private void trackDestinationDetailsTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1073] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1074] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1075] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION_DETAILS.getValue());
        flags[1076] = true;
    }

    private void trackGoNowTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1077] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1078] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1079] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_NOW.getValue());
        flags[1080] = true;
    }

    private void trackDestinationTitleEdit()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1081] = true;
        // Uses DESTINATION_EDIT as page object, as do trackDestinationSave and
        // trackDestinationEditCancel. The other destination events use DESTINATIONS.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1082] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        flags[1083] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TITLE.getValue());
        flags[1084] = true;
    }

    private void trackDestinationSearchTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1085] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1086] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1087] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH.getValue());
        flags[1088] = true;
    }

    /**
     * The NEARBY_SEARCH label is also used by the nearby dealer search events. The page object,
     * DESTINATIONS or DEALER_SEARCH, keeps them apart.
     */
    private void trackNearbySearchTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1089] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1090] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1091] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1092] = true;
    }

    private void trackChargingStationsTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1093] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1094] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1095] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHARGING_STATIONS.getValue());
        flags[1096] = true;
    }

    private void trackDealersTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1097] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1098] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1099] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DEALERS.getValue());
        flags[1100] = true;
    }

    private void trackFuelTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1101] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1102] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1103] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FUEL.getValue());
        flags[1104] = true;
    }

    private void trackParkingTap()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1105] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1106] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1107] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PARKING.getValue());
        flags[1108] = true;
    }

    private void trackDestinationSave()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1109] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1110] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1111] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAVE.getValue());
        flags[1112] = true;
    }

    /**
     * The CANCEL label is shared with trackDeleteDataCancel. The page object distinguishes them.
     */
    private void trackDestinationEditCancel()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1113] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1114] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1115] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[1116] = true;
    }

    /**
     * Pairs with trackDealerSearchSuccess on the PMA_SEARCH label. Neither writes a function
     * value.
     */
    private void trackDealerSearchError()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1117] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1118] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PMA_SEARCH.getValue());
        flags[1119] = true;
    }

    private void trackDealerSearchSuccess()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1120] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1121] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PMA_SEARCH.getValue());
        flags[1122] = true;
    }

    /**
     * Writes the EASY_START function, while trackDealerShowLess writes none. A show-less event
     * after a show-more event therefore still carries EASY_START in the map.
     */
    private void trackDealerShowMore()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1123] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1124] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1125] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_MORE.getValue());
        flags[1126] = true;
    }

    private void trackDealerShowLess()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1127] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1128] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_LESS.getValue());
        flags[1129] = true;
    }

    /**
     * Pairs with trackNearbyDealerSearchSuccess. These two take the last slots, 1130 to 1135, so
     * 1135 is the highest index the flags array must hold.
     */
    private void trackNearbyDealerSearchError()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1130] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1131] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1132] = true;
    }

    private void trackNearbyDealerSearchSuccess()
    {
        boolean[] flags = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1133] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1134] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1135] = true;
    }

    /**
     * Fills page object, action and label for an invalid phone number on dealer search. Flags 1136
     * to 1138 follow the three puts in order.
     */
    private void recordDealerSearchInvalidPhoneNumber() {
        // The array is fetched once and kept in a local, so every flag write in this method goes
        // to the same array. Across the class the indices run from 1136 to 1279 with no gaps and
        // no reuse, and each method owns one consecutive block. The array must therefore hold at
        // least 1280 entries, or the write to 1279 throws ArrayIndexOutOfBoundsException. A new
        // put needs an index not used here and still inside the array's length.
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        // Each flag is set only after the put above it returns. If a put or a getValue() call
        // throws, this flag and every later one in the method stay false, so the flags show how
        // far the method got.
        coverage[1136] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.INVALID.getValue());
        coverage[1137] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue());
        coverage[1138] = true;

    }

    private void recordDealerSearchTapResult() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        coverage[1139] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1140] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SEARCH_RESULT.getValue());
        coverage[1141] = true;

    }

    /**
     * Has the same action and label as recordLoginTapLogin (TAP, LOGIN). Only the page object
     * differs: RESET here, LOGIN there.
     */
    private void recordResetTapLogin() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.RESET.getValue());
        coverage[1142] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1143] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGIN.getValue());
        coverage[1144] = true;

    }

    /**
     * Mirrors recordResetTapLogin, with page object and label swapped between LOGIN and RESET.
     * Flags run from 1145 to 1147.
     */
    private void recordLoginTapReset() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1145] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1146] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESET.getValue());
        coverage[1147] = true;

    }

    private void recordProfileTapChangePin() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1148] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1149] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHANGE_PIN.getValue());
        coverage[1150] = true;

    }

    /**
     * Writes only page object and action, with no APP_LABEL (flags 1151 and 1152). A label from an
     * earlier record call on the same map stays in place.
     */
    private void recordChangePinSuccess() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHANGE_PIN.getValue());
        coverage[1151] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1152] = true;

    }

    /**
     * The Gcdm, gateway and pin login methods all use page object LOGIN and are told apart by the
     * action. The label then gives the outcome: FAILED, SUCCEEDED or NOT_REQUIRED.
     */
    private void recordLoginGcdmFailed() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1153] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GCDM.getValue());
        coverage[1154] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverage[1155] = true;

    }

    private void recordLoginPinFailed() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1156] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.PIN.getValue());
        coverage[1157] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverage[1158] = true;

    }

    private void recordLoginPinNotRequired() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1159] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.PIN.getValue());
        coverage[1160] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NOT_REQUIRED.getValue());
        coverage[1161] = true;

    }

    /**
     * Like recordChangePinSuccess, this puts no APP_LABEL (flags 1162 and 1163). Any label already
     * in the map is left as it was.
     */
    private void recordResetFailure() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.RESET.getValue());
        coverage[1162] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        coverage[1163] = true;

    }

    private void recordProfileTapResetPassword() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1164] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1165] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESET_PASSWORD.getValue());
        coverage[1166] = true;

    }

    private void recordProfileTapLogout() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1167] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1168] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGOUT.getValue());
        coverage[1169] = true;

    }

    /**
     * Pairs with recordLogoutConfirmationTapYes. The two differ only in the label, NO or YES, and
     * take flags 1170 to 1172 and 1182 to 1184.
     */
    private void recordLogoutConfirmationTapNo() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.LOGOUT_CONFIRMATION.getValue());
        coverage[1170] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1171] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NO.getValue());
        coverage[1172] = true;

    }

    /**
     * The three market change warning methods share the page object and the MAP_VEHICLE action.
     * Only the label differs: SHOWN, CANCEL or CONTINUE, using flags 1173 to 1181 in blocks of
     * three.
     */
    private void recordMarketChangeWarningShown() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1173] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1174] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOWN.getValue());
        coverage[1175] = true;

    }

    private void recordMarketChangeWarningCancel() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1176] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1177] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        coverage[1178] = true;

    }

    private void recordMarketChangeWarningContinue() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1179] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1180] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTINUE.getValue());
        coverage[1181] = true;

    }

    private void recordLogoutConfirmationTapYes() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.LOGOUT_CONFIRMATION.getValue());
        coverage[1182] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1183] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.YES.getValue());
        coverage[1184] = true;

    }

    private void recordLoginGcdmSucceeded() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1185] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GCDM.getValue());
        coverage[1186] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverage[1187] = true;

    }

    private void recordLoginGatewaySucceeded() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1188] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GATEWAY.getValue());
        coverage[1189] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverage[1190] = true;

    }

    private void recordLoginTapLogin() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1191] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1192] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGIN.getValue());
        coverage[1193] = true;

    }

    private void recordShouldCreateAccountTapShow() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1194] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1195] = true;

        attributes.put(
                AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_CREATE_ACCOUNT.getValue());
        coverage[1196] = true;

    }

    /**
     * Uses the same CANCEL label as recordMarketChangeWarningCancel. Only the page object and
     * action tell the two events apart.
     */
    private void recordShouldCreateAccountTapCancel() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1197] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1198] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        coverage[1199] = true;

    }

    /**
     * The label SHOULD_CREATE_ACCOUNT_SHOWN differs from SHOW_CREATE_ACCOUNT in
     * recordShouldCreateAccountTapShow. Page object and action are the same in both, so the label
     * is the only difference.
     */
    private void recordShouldCreateAccountTapShown() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1200] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1201] = true;

        attributes
                .put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOULD_CREATE_ACCOUNT_SHOWN.getValue());
        coverage[1202] = true;

    }

    private void recordLoginTapCreateAccount() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1203] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1204] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        coverage[1205] = true;

    }

    /**
     * This is one of the methods that write APP_NAME together with the page object and label; it
     * fills five keys. Flags run from 1206 to 1210, one per put.
     */
    private void recordCompanionEasyStartConnectedDrive() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1206] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1207] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONNECTED_DRIVE.getValue());
        coverage[1208] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1209] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMWONE.getValue());
        coverage[1210] = true;

    }

    /**
     * Sets function, page object, action and label, but not APP_NAME. An APP_NAME left by a
     * companion method stays in the map.
     */
    private void recordEasyStartBmwOneNavigate() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1211] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1212] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1213] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAVIGATE.getValue());
        coverage[1214] = true;

    }

    /**
     * Sets no APP_NAME. It shares the BMWONE page object with recordEasyStartBmwOneNavigate and
     * differs in function and label.
     */
    private void recordSafeCommunicationBmwOneMessage() {
        boolean[] coverage = $jacocoInit();

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1215] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1216] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1217] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.MESSAGE.getValue());
        coverage[1218] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1219 and 1220). Page object, function and label
     * keep their earlier values.
     */
    private void recordCompanionConnected() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1219] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CONNECTED.getValue());
        coverage[1220] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1221 and 1222). It differs from
     * recordCompanionStop only in the action value.
     */
    private void recordCompanionStart() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1221] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.START.getValue());
        coverage[1222] = true;

    }

    private void recordCompanionVehicleInfoStart() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1223] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VEHICLE_INFO.getValue());
        coverage[1224] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMWONE.getValue());
        coverage[1225] = true;

        // Here the action is put after the label. Each put uses a different key, so the stored
        // values do not depend on this order. The order only decides which flag index follows
        // which put.
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.START.getValue());
        coverage[1226] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1227 and 1228). Other keys keep their earlier
     * values.
     */
    private void recordCompanionStop() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1227] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.STOP.getValue());
        coverage[1228] = true;

    }

    /**
     * Shares function, label and action with recordCompanionSearchContactClick. Only the page
     * object tells recent-contact taps from search taps.
     */
    private void recordCompanionRecentContactClick() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1229] = true;

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1230] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_RECENT_CONTACT.getValue());
        coverage[1231] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.A4A_CONTACT_NAME.getValue());
        coverage[1232] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1233] = true;

    }

    private void recordCompanionSearchContactClick() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1234] = true;

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1235] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_SEARCH_CONTACT.getValue());
        coverage[1236] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.A4A_CONTACT_NAME.getValue());
        coverage[1237] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1238] = true;

    }

    /**
     * Fills app name, page object, action and label for a tap on the lock screen dismiss button.
     * Flags run from 1239 to 1242.
     */
    private void recordCompanionLockScreenDismiss() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1239] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_LOCK_SCREEN.getValue());
        coverage[1240] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1241] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        coverage[1242] = true;

    }

    /**
     * Has the same function and page object as recordEasyStartBmwOneNavigate, and it also writes
     * APP_NAME. The label tells the two apart. Flags run from 1243 to 1247.
     */
    private void recordCompanionTripListClick() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1243] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1244] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1245] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1246] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP_LIST.getValue());
        coverage[1247] = true;

    }

    /**
     * The remote methods form a grid: label LOCK or UNLOCK, crossed with action ERROR, LONG_PRESS
     * or SUCCESS. Function and page object are REMOTE in every one. Each cell owns four flags;
     * this one uses 1248 to 1251.
     */
    private void recordRemoteLockError() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1248] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1249] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1250] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1251] = true;

    }

    private void recordRemoteLockLongPress() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1252] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1253] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1254] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.LONG_PRESS.getValue());
        coverage[1255] = true;

    }

    private void recordRemoteLockSuccess() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1256] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1257] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1258] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1259] = true;

    }

    private void recordRemoteUnlockError() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1260] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1261] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1262] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1263] = true;

    }

    private void recordRemoteUnlockLongPress() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1264] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1265] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1266] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.LONG_PRESS.getValue());
        coverage[1267] = true;

    }

    private void recordRemoteUnlockSuccess() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1268] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1269] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1270] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1271] = true;

    }

    /**
     * This is the only method here that sets function APPLICATION. Flags run from 1272 to 1275.
     */
    private void recordTripsMyGarageTap() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverage[1272] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIPS.getValue());
        coverage[1273] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.MY_GARAGE.getValue());
        coverage[1274] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1275] = true;

    }

    /**
     * Same shape as the remote lock and unlock methods but with label VEHICLE_FINDER, and it has
     * only an ERROR variant. Its flags, 1276 to 1279, are the highest in the class.
     */
    private void recordRemoteVehicleFinderError() {
        boolean[] coverage = $jacocoInit();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1276] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1277] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverage[1278] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1279] = true;

    }

    /**
     * Records a vehicle finder submit on the remote page. Like every method here, it calls put on
     * attributes directly, so attributes must already hold a map. It uses flags 1280 to 1283, one
     * per put.
     */
    private void putVehicleFinderSubmit()
    {
        // The array comes back once per call and is indexed directly, so it must hold at least
        // 1431 entries. The highest index written anywhere in this class is 1430, in
        // putEulaShownAfterLogin.
        boolean[] coverages = $jacocoInit();
        // Map.put replaces any value already stored under the same key. When several of these
        // methods fill one map, the last one to run decides each key they share.
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        // Each flag is set only after the put above it returns. If a put throws, that statement's
        // flag and every later flag in the method stay false.
        coverages[1280] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1281] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1282] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUBMIT.getValue());
        coverages[1283] = true;

    }

    /**
     * Has the same function, page object and label as the submit event; only the action changes,
     * to SUCCESS. It uses flags 1284 to 1287.
     */
    private void putVehicleFinderSuccess()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1284] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1285] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1286] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1287] = true;

    }

    /**
     * This starts the three non-Gear ventilate now events, all on the remote page with the
     * VENTILATE_NOW label. Error, long press and success differ only in the action and use flags
     * 1288 to 1299.
     */
    private void putVentilateNowError()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1288] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1289] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1290] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1291] = true;

    }

    /**
     * This is the only method in the class that writes the LONG_PRESS action.
     */
    private void putVentilateNowLongPress()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1292] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1293] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1294] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.LONG_PRESS.getValue());
        coverages[1295] = true;

    }

    private void putVentilateNowSuccess()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1296] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1297] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1298] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1299] = true;

    }

    /**
     * Here the action is put before the label, unlike the methods above. The keys are distinct, so
     * the order changes only which of flags 1302 and 1303 is set first, not the resulting map.
     */
    private void putEasyStartTripNoLocation()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverages[1300] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APPLICATION.getValue());
        coverages[1301] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SYNC.getValue());
        coverages[1302] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP_WITH_NO_VALID_LOCATION.getValue());
        coverages[1303] = true;

    }

    /**
     * Writes only page object, action and label. APP_FUNCTION is left alone, so any value already
     * in the map under that key stays. If the map had none, the key stays absent.
     */
    private void putLoginLoadVehicleInfoCompleted()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverages[1304] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.COMPLETED.getValue());
        coverages[1305] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOAD_VEHICLE_INFO.getValue());
        coverages[1306] = true;

    }

    /**
     * Shares page object and label with the completed event and differs only in the ERROR action.
     * It uses flags 1307 to 1309.
     */
    private void putLoginLoadVehicleInfoError()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverages[1307] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1308] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOAD_VEHICLE_INFO.getValue());
        coverages[1309] = true;

    }

    /**
     * The Samsung Gear events add a CLIENT entry, which no other method in this class writes. Its
     * value comes from AnalyticsKey.SAMSUNG_GEAR. The three start events set no page object and
     * use the APPLICATION function.
     */
    private void putSamsungGearStartWatch()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1310] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1311] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1312] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH.getValue());
        coverages[1313] = true;

    }

    /**
     * Differs from the watch start event only in the WATCH_WIDGET label. It uses flags 1314 to
     * 1317.
     */
    private void putSamsungGearStartWatchWidget()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1314] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1315] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1316] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH_WIDGET.getValue());
        coverages[1317] = true;

    }

    /**
     * Differs from the watch start event only in the WATCH_FACE label. It uses flags 1318 to 1321.
     */
    private void putSamsungGearStartWatchFace()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1318] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1319] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1320] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH_FACE.getValue());
        coverages[1321] = true;

    }

    /**
     * This is the only Gear event with the EASY_START function and the SEND_TO_VEHICLE page
     * object. It writes five entries using flags 1322 to 1326.
     */
    private void putSamsungGearEasyStartSendRemote()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1322] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverages[1323] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SEND_TO_VEHICLE.getValue());
        coverages[1324] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1325] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        coverages[1326] = true;

    }

    /**
     * From here on, every Gear event writes the same five keys in the same order: client,
     * function, page object, action, label. Each method uses five consecutive flags.
     */
    private void putSamsungGearTapFuelStatus()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1327] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1328] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1329] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1330] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FUEL_STATUS.getValue());
        coverages[1331] = true;

    }

    /**
     * A refresh event uses the page object of the feature being refreshed (FUEL_STATUS here)
     * instead of REMOTE. It pairs a TAP action with the REFRESH label.
     */
    private void putSamsungGearFuelStatusRefresh()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1332] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1333] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FUEL_STATUS.getValue());
        coverages[1334] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1335] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH.getValue());
        coverages[1336] = true;

    }

    private void putSamsungGearTapVehicleFinder()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1337] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1338] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1339] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1340] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1341] = true;

    }

    /**
     * This is the refresh counterpart for the vehicle finder, with the VEHICLE_FINDER page object.
     * It uses flags 1342 to 1346.
     */
    private void putSamsungGearVehicleFinderRefresh()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1342] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1343] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VEHICLE_FINDER.getValue());
        coverages[1344] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1345] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH.getValue());
        coverages[1346] = true;

    }

    /**
     * Lock, unlock, horn, headlights and ventilate now each come as a tap, success and error
     * triple. Within a triple only the action differs. For example, lock covers flags 1347 to
     * 1361, which is 3 × 5 = 15 flags.
     */
    private void putSamsungGearTapLock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1347] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1348] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1349] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1350] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1351] = true;

    }

    /**
     * Its action is SUCCESS. Apart from that action and flags 1352 to 1356, its map matches the
     * tap lock event.
     */
    private void putSamsungGearSuccessLock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1352] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1353] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1354] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1355] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1356] = true;

    }

    /**
     * Its action is ERROR. Apart from that action and flags 1357 to 1361, its map matches the tap
     * lock event.
     */
    private void putSamsungGearErrorLock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1357] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1358] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1359] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1360] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1361] = true;

    }

    /**
     * This starts the unlock triple, which uses flags 1362 to 1376.
     */
    private void putSamsungGearTapUnlock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1362] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1363] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1364] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1365] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1366] = true;

    }

    private void putSamsungGearSuccessUnlock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1367] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1368] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1369] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1370] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1371] = true;

    }

    private void putSamsungGearErrorUnlock()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1372] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1373] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1374] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1375] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1376] = true;

    }

    /**
     * This starts the horn triple, which uses flags 1377 to 1391.
     */
    private void putSamsungGearTapHorn()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1377] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1378] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1379] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1380] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1381] = true;

    }

    private void putSamsungGearSuccessHorn()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1382] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1383] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1384] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1385] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1386] = true;

    }

    private void putSamsungGearErrorHorn()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1387] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1388] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1389] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1390] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1391] = true;

    }

    /**
     * This starts the headlights triple, which uses flags 1392 to 1406.
     */
    private void putSamsungGearTapHeadlights()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1392] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1393] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1394] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1395] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1396] = true;

    }

    private void putSamsungGearSuccessHeadlights()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1397] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1398] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1399] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1400] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1401] = true;

    }

    private void putSamsungGearErrorHeadlights()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1402] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1403] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1404] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1405] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1406] = true;

    }

    /**
     * This is the Gear version of the ventilate now events. It adds CLIENT and uses TAP where the
     * non-Gear events use LONG_PRESS. The triple uses flags 1407 to 1421.
     */
    private void putSamsungGearTapVentilateNow()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1407] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1408] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1409] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1410] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1411] = true;

    }

    private void putSamsungGearSuccessVentilateNow()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1412] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1413] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1414] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1415] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1416] = true;

    }

    private void putSamsungGearErrorVentilateNow()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1417] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1418] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1419] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1420] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1421] = true;

    }

    /**
     * The EULA events write three keys on the EULA_CONNECTED_DRIVE page object. They never touch
     * APP_FUNCTION or CLIENT, so values left by an earlier method remain.
     */
    private void putEulaAgree()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1422] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1423] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AGREE.getValue());
        coverages[1424] = true;

    }

    /**
     * Differs from the agree event only in the CHECKBOX label. It uses flags 1425 to 1427.
     */
    private void putEulaCheckbox()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1425] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1426] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHECKBOX.getValue());
        coverages[1427] = true;

    }

    /**
     * Uses the SHOWN action instead of TAP, with the AFTER_LOGIN label. Across the class, flags
     * 1280 to 1430 are each written by exactly one statement, 151 in all. A new statement needs an
     * index not already taken.
     */
    private void putEulaShownAfterLogin()
    {
        boolean[] coverages = $jacocoInit();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1428] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        coverages[1429] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AFTER_LOGIN.getValue());
        coverages[1430] = true;

    }

    /**
     * Sets page object, action and label, but not APP_FUNCTION. If the map is reused, an
     * APP_FUNCTION value from an earlier event stays in place next to these three.
     */
    private void trackEulaConnectedDriveShown() {
        // The probe indices in this class run from 1431 to 1571 without gaps or repeats, and each
        // index follows exactly one put. A slot that stays false after a call shows which put did
        // not complete. Sharing one index between two statements would make them
        // indistinguishable.
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE
                .getValue());
        // This slot is set only after the page object put returns, so a put that throws leaves it
        // false.
        probes[1431] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        probes[1432] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_MAPPING.getValue());
        probes[1433] = true;
    }

    /**
     * Writes only two keys, page object and action. APP_FUNCTION and APP_LABEL are left as they
     * were, so a reused map can carry a label from the previous event, such as the one set by
     * trackEulaConnectedDriveShown.
     */
    private void trackEulaErrorScreenShown() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_ERROR_SCREEN
                .getValue());
        probes[1434] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        probes[1435] = true;
    }

    /**
     * This is the first method that writes all four keys: function, page object, action and label.
     * It uses probes 1436 to 1439, one per put, so the next method starts at 1440.
     */
    private void trackChargingFiltersClose() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1436] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHARGING_FILTERS
                .getValue());
        probes[1437] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1438] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLOSE.getValue());
        probes[1439] = true;
    }

    /**
     * This method and trackChargingFiltersClose share function and page object. Only the action
     * (TOGGLE_BUTTON vs TAP) and the label tell the two events apart.
     */
    private void trackChargingFilterToggled() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1440] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHARGING_FILTERS
                .getValue());
        probes[1441] = true;
        // TOGGLE_BUTTON is used only here. Every other tap-like event in this class uses TAP.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON
                .getValue());
        probes[1442] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHARGING_FILTER_TOGGLED
                .getValue());
        probes[1443] = true;
    }

    /**
     * The label is written before the action here, unlike the charging filter methods. The keys
     * are distinct, so the order of the puts changes only the probe sequence, not the resulting
     * entries.
     */
    private void trackTwoTimesChargingProfileError() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1444] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1445] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1446] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        probes[1447] = true;
    }

    /**
     * This is identical to trackTwoTimesChargingProfileError except for the action value (SUCCESS
     * vs ERROR).
     */
    private void trackTwoTimesChargingProfileSuccess() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1448] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1449] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1450] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        probes[1451] = true;
    }

    /**
     * The page object is the general REMOTE page, not REMOTE_TWO_TIMES_CHARGING_PROFILE. Only the
     * label says which profile the timer belongs to.
     */
    private void trackTwoTimesChargingProfileSetTimer() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1452] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1453] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE_SET_TIMER
                .getValue());
        probes[1454] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1455] = true;
    }

    /**
     * This mirrors trackTwoTimesChargingProfileError with the WEEKLY_CHARGING_PROFILE label. The
     * two profile types are distinguished only by label.
     */
    private void trackWeeklyChargingProfileError() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1456] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1457] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1458] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        probes[1459] = true;
    }

    private void trackWeeklyChargingProfileSuccess() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1460] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1461] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1462] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        probes[1463] = true;
    }

    /**
     * On the two-times discard prompt, the confirming tap is recorded with the SEND_REMOTE label,
     * the same label used by the send buttons.
     */
    private void trackRemoteDiscardPromptTap() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1464] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1465] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1466] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1467] = true;
    }

    /**
     * This is the same page object as trackRemoteDiscardPromptTap. Only DISMISS_BUTTON vs
     * SEND_REMOTE separates dismissing the prompt from confirming it.
     */
    private void trackRemoteDiscardPromptDismiss() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1468] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1469] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        probes[1470] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1471] = true;
    }

    /**
     * Uses the dedicated two-times profile page object. Back and send on this page differ only in
     * label (BACK vs SEND_REMOTE).
     */
    private void trackRemoteTwoTimesProfileBack() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1472] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1473] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BACK.getValue());
        probes[1474] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1475] = true;
    }

    private void trackRemoteTwoTimesProfileSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1476] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1477] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1478] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1479] = true;
    }

    /**
     * This is the weekly counterpart of trackTwoTimesChargingProfileSetTimer. It also reports the
     * general REMOTE page object.
     */
    private void trackRemoteWeeklySetTimer() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1480] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1481] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE_SET_TIMER
                .getValue());
        probes[1482] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1483] = true;
    }

    /**
     * Uses the weekly prompt page object,
     * REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES. The only difference from the
     * two-times prompt events is this page object.
     */
    private void trackRemoteWeeklyDiscardPromptSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1484] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1485] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1486] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1487] = true;
    }

    private void trackRemoteWeeklyDiscardPromptDismiss() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1488] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1489] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        probes[1490] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1491] = true;
    }

    /**
     * The page object is REMOTE_WEEKLY_CHARGING_PROFILE, with no "TIMES" in the name, unlike the
     * weekly prompt page object.
     */
    private void trackRemoteWeeklyProfileBack() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1492] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1493] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BACK.getValue());
        probes[1494] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1495] = true;
    }

    private void trackRemoteWeeklyProfileSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1496] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1497] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1498] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1499] = true;
    }

    /**
     * Recorded on the LOGIN page object. All following password reset events use FORGET_PASSWORD
     * instead.
     */
    private void trackLoginForgotPassword() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1500] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        probes[1501] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FORGOT_PASSWORD
                .getValue());
        probes[1502] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1503] = true;
    }

    /**
     * Edits of input fields use ActionType.EDIT. The field is identified by the label, here
     * PHONE_NUMBER.
     */
    private void trackForgetPasswordPhoneEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1504] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1505] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue
                ());
        probes[1506] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1507] = true;
    }

    private void trackForgetPasswordSendSms() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1508] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1509] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_SMS.getValue
                ());
        probes[1510] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1511] = true;
    }

    /**
     * Unlike trackActivationResend, this resend reports RESPONSE_RECEIVED rather than TAP as its
     * action.
     */
    private void trackForgetPasswordResend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1512] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1513] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESEND.getValue());
        probes[1514] = true;
        // This is the only use of RESPONSE_RECEIVED in the class.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.RESPONSE_RECEIVED
                .getValue());
        probes[1515] = true;
    }

    /**
     * This method and trackNewPasswordValidate share function, page object and label. The action
     * (EDIT vs VALIDATE) is the only difference.
     */
    private void trackNewPasswordEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1516] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1517] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD
                .getValue());
        probes[1518] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1519] = true;
    }

    private void trackNewPasswordValidate() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1520] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1521] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD
                .getValue());
        probes[1522] = true;
        // This is the only use of VALIDATE in the class.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.VALIDATE.getValue
                ());
        probes[1523] = true;
    }

    private void trackConfirmPasswordEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1524] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1525] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM_PASSWORD
                .getValue());
        probes[1526] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1527] = true;
    }

    private void trackSaveAndLogin() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1528] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1529] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAVE_AND_LOGIN
                .getValue());
        probes[1530] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1531] = true;
    }

    private void trackVerificationCodeEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1532] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1533] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VERIFICATION_CODE
                .getValue());
        probes[1534] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1535] = true;
    }

    /**
     * Outcome events report TAP as their action. Success and failure differ only in label
     * (SUCCEEDED vs FAILED). The same holds for the activation and create account outcomes.
     */
    private void trackForgetPasswordSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1536] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1537] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1538] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1539] = true;
    }

    private void trackForgetPasswordFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1540] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1541] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1542] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1543] = true;
    }

    /**
     * The verification code label is shared with trackVerificationCodeEdit. The ACTIVATION page
     * object is what keeps the two events apart.
     */
    private void trackActivationVerificationEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1544] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1545] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VERIFICATION_CODE
                .getValue());
        probes[1546] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1547] = true;
    }

    private void trackActivationResend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1548] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1549] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESEND.getValue());
        probes[1550] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1551] = true;
    }

    private void trackActivationActivate() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1552] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1553] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ACTIVATE.getValue
                ());
        probes[1554] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1555] = true;
    }

    /**
     * This differs from trackForgetPasswordSucceeded only in page object. Both use the SUCCEEDED
     * label and TAP action.
     */
    private void trackActivationSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1556] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1557] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1558] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1559] = true;
    }

    private void trackActivationFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1560] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1561] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1562] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1563] = true;
    }

    /**
     * The create account outcomes use probes 1564 to 1571, the last indices in this class. Any
     * statement added after them needs an index above 1571.
     */
    private void trackCreateAccountSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1564] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT
                .getValue());
        probes[1565] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1566] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1567] = true;
    }

    private void trackCreateAccountFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1568] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT
                .getValue());
        probes[1569] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1570] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1571] = true;
    }

    /**
     * Every track method follows the same steps: fetch the flag array, then put one attribute and
     * mark the next flag index. A flag is set only after its put returns. If a put throws, that
     * flag and all later ones stay false, so the set flags show how many attributes were stored.
     * Each method owns a contiguous block of indexes that no other method uses. This one owns 1572
     * to 1575, and the next block starts at 1576. A new put needs an index outside every other
     * block.
     */
    private void trackCreateAccountPhoneNumber() {
        boolean[] coverageFlags = $jacocoInit();
        // The create-account field events all share function APPLICATION, page object
        // CREATE_ACCOUNT and action EDIT. Only the label tells them apart.
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1572] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1573] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue());
        coverageFlags[1574] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1575] = true;
    }

    private void trackCreateAccountNewPassword() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1576] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1577] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD.getValue());
        coverageFlags[1578] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1579] = true;
    }

    private void trackCreateAccountConfirmPassword() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1580] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1581] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM_PASSWORD.getValue());
        coverageFlags[1582] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1583] = true;
    }

    private void trackCreateAccountFirstName() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1584] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1585] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FIRST_NAME.getValue());
        coverageFlags[1586] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1587] = true;
    }

    private void trackCreateAccountLastName() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1588] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1589] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LAST_NAME.getValue());
        coverageFlags[1590] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1591] = true;
    }

    private void trackCreateAccountTitle() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1592] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1593] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TITLE.getValue());
        coverageFlags[1594] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1595] = true;
    }

    /**
     * This uses the same function and page object as the field edits above, but with action TAP.
     * The CREATE_ACCOUNT label distinguishes the button event from the field labels.
     */
    private void trackCreateAccountTap() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1596] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1597] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        coverageFlags[1598] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1599] = true;
    }

    /**
     * Findmate events use FINDMATE as both function and page object. The exceptions are the three
     * SHOW events, which put a screen-specific page object instead.
     */
    private void trackFindmateBluetoothOff() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1600] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1601] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.BLUETOOTH_OFF.getValue());
        coverageFlags[1602] = true;
        // NOTIFICATION_SENT is used only here among the Findmate actions.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.NOTIFICATION_SENT.getValue());
        coverageFlags[1603] = true;
    }

    private void trackFindmateAlarmSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1604] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1605] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ALARM.getValue());
        coverageFlags[1606] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1607] = true;
    }

    /**
     * This event uses action SET, not a notification action, even though its label refers to
     * notifications.
     */
    private void trackFindmateNotificationOnPhone() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1608] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1609] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.NOTIFICATION_ON_PHONE.getValue());
        coverageFlags[1610] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1611] = true;
    }

    private void trackFindmateSoundSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1612] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1613] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SOUND.getValue());
        coverageFlags[1614] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1615] = true;
    }

    private void trackFindmateSmartphoneFinderSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1616] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1617] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SMARTPHONE_FINDER.getValue());
        coverageFlags[1618] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1619] = true;
    }

    /**
     * This has the same label as trackFindmateSmartphoneFinderSet. Only the action, SUCCESS here
     * and SET there, separates the two events.
     */
    private void trackFindmateSmartphoneFinderSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1620] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1621] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SMARTPHONE_FINDER.getValue());
        coverageFlags[1622] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1623] = true;
    }

    /**
     * This has the same label as trackFindmateAlarmSet. Only the action differs, SUCCESS here and
     * SET there.
     */
    private void trackFindmateAlarmSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1624] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1625] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ALARM.getValue());
        coverageFlags[1626] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1627] = true;
    }

    private void trackFindmateRemoveSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1628] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1629] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOVE.getValue());
        coverageFlags[1630] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1631] = true;
    }

    /**
     * No APP_LABEL is put here, so this block spans only three indexes, 1632 to 1634. If this
     * instance already recorded a labelled event, that label stays in attributes next to this SHOW
     * event.
     */
    private void trackFindmateTagDetailsShow() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1632] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_DETAILS_SCREEN.getValue());
        coverageFlags[1633] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1634] = true;
    }

    /**
     * This block starts at 1635 because the previous method used three flags instead of four.
     */
    private void trackFindmateTagIconTypeSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1635] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1636] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TAG_ICON_TYPE.getValue());
        coverageFlags[1637] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1638] = true;
    }

    /**
     * No APP_LABEL is put here, so a label left by an earlier call on this instance remains in the
     * map. This block spans 1639 to 1641.
     */
    private void trackFindmateTagListShow() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1639] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_LIST_SCREEN.getValue());
        coverageFlags[1640] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1641] = true;
    }

    private void trackFindmateTagNameSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1642] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1643] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TAG_NAME.getValue());
        coverageFlags[1644] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1645] = true;
    }

    /**
     * TAG_CHANGED and TAG_NAME both use action SET on the FINDMATE page object. The label alone
     * identifies which one was recorded.
     */
    private void trackFindmateTagChangedSet() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1646] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1647] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TAG_CHANGED.getValue());
        coverageFlags[1648] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1649] = true;
    }

    private void trackFindmateReconnectSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1650] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1651] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECONNECT.getValue());
        coverageFlags[1652] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1653] = true;
    }

    /**
     * This shares the RECONNECT label with trackFindmateReconnectSuccess. Action ERROR, not
     * SUCCESS, is what marks the failed attempt.
     */
    private void trackFindmateReconnectError() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1654] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1655] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECONNECT.getValue());
        coverageFlags[1656] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[1657] = true;
    }

    private void trackFindmateAddSuccess() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1658] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1659] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ADD.getValue());
        coverageFlags[1660] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1661] = true;
    }

    /**
     * This shares the ADD label with trackFindmateAddSuccess. It differs only by action ERROR.
     */
    private void trackFindmateAddError() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1662] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1663] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ADD.getValue());
        coverageFlags[1664] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[1665] = true;
    }

    /**
     * No APP_LABEL is put here, like the other SHOW events, so this block spans 1666 to 1668. A
     * label from an earlier call on this instance is not replaced.
     */
    private void trackFindmateTagSettingsShow() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1666] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_SETTINGS_SCREEN.getValue());
        coverageFlags[1667] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1668] = true;
    }

    /**
     * Function is APPLICATION even though the label concerns activation. The page object FEEDBACK
     * places it on the feedback screen.
     */
    private void trackFeedbackConnectedDriveActivateTap() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1669] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FEEDBACK.getValue());
        coverageFlags[1670] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONNECTED_DRIVE_PREACTIVATION_ACTIVATE.getValue());
        coverageFlags[1671] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1672] = true;
    }

    /**
     * The MORE page object is shared with the two response events below. This one is the only tap
     * among them.
     */
    private void trackMoreConnectedDrivePreactivationTap() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1673] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1674] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONNECTED_DRIVE_PREACTIVATION.getValue());
        coverageFlags[1675] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1676] = true;
    }

    /**
     * The outcome is carried in the label, SUCCEEDED here and FAILED in the next method. Both use
     * action RESPONSE_RECEIVED, so the action alone cannot tell them apart.
     */
    private void trackMoreSucceededResponse() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1677] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1678] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverageFlags[1679] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.RESPONSE_RECEIVED.getValue());
        coverageFlags[1680] = true;
    }

    private void trackMoreFailedResponse() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1681] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1682] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverageFlags[1683] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.RESPONSE_RECEIVED.getValue());
        coverageFlags[1684] = true;
    }

    /**
     * Here the action is put before the label, so 1687 marks APP_ACTION and 1688 marks APP_LABEL.
     * That is the reverse of every other method in this class, and it matters when reading which
     * step a partly set block reached.
     */
    private void trackSearchEdit() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1685] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SEARCH.getValue());
        coverageFlags[1686] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1687] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SEARCH.getValue());
        coverageFlags[1688] = true;
    }

    /**
     * This links the destination details page object to the service appointment label. The
     * following methods then use SERVICE_APPOINTMENT or CAR_MODEL_SELECTION as their page object.
     */
    private void trackDestinationDetailsServiceAppointmentTap() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1689] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.DESTINATION_DETAILS.getValue());
        coverageFlags[1690] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1691] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1692] = true;
    }

    private void trackServiceAppointmentCarModelSelect() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1693] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1694] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_MODEL_SELECT.getValue());
        coverageFlags[1695] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1696] = true;
    }

    /**
     * The car series and car model events share page object CAR_MODEL_SELECTION and action TAP.
     * Only the label separates them.
     */
    private void trackCarModelSelectionCarSeries() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1697] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CAR_MODEL_SELECTION.getValue());
        coverageFlags[1698] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_SERIES.getValue());
        coverageFlags[1699] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1700] = true;
    }

    private void trackCarModelSelectionCarModel() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1701] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CAR_MODEL_SELECTION.getValue());
        coverageFlags[1702] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_MODEL.getValue());
        coverageFlags[1703] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1704] = true;
    }

    private void trackServiceAppointmentSelectMileage() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1705] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1706] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_MILEAGE.getValue());
        coverageFlags[1707] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1708] = true;
    }

    /**
     * This is the only service appointment event with action SELECT. The other service appointment
     * steps use TAP.
     */
    private void trackServiceAppointmentSelectMaintenanceItems() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1709] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1710] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_MAINTENANCE_ITEMS.getValue());
        coverageFlags[1711] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SELECT.getValue());
        coverageFlags[1712] = true;
    }

    /**
     * This block, 1713 to 1716, holds the highest indexes written in this class. It sets the
     * 1717-entry minimum size for the flag array.
     */
    private void trackServiceAppointmentSelectDate() {
        boolean[] coverageFlags = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1713] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1714] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_DATE.getValue());
        coverageFlags[1715] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1716] = true;
    }

    
    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit(){
        // Reads the field once, so the null check and the returned value use the same reference.
        boolean[] flags = coverageFlags;
        if (flags == null){
            // Indices written in this class run from 1717 to 1857, so the array stored here needs
            // at least 1858 entries. With fewer, the put methods throw
            // ArrayIndexOutOfBoundsException.
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-1660150824076010849L, "de/torvatec/connected/lib/analytics/applications/ApplicationPageObjectAnalytics", 1858);
            // Cached so that later calls return this array without loading it again.
            coverageFlags = flags;
            return flags;
        }else
            return flags;
    }


    /**
     * No put method clears the map. Each one overwrites the same four keys, so after several calls
     * the map describes only the last event. Any other keys already present are kept.
     */
    private void putServiceAppointmentSelectTime()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        // Each method marks four consecutive probe slots, one per put, and the next method carries
        // on from there: 1717–1720 here, 1721–1724 in putContactNameEdit. A new method needs its
        // own unused slots past 1857.
        $jacocoInit[1717] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1718] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SELECT_TIME.getValue());
        $jacocoInit[1719] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1720] = true;
    }

    /**
     * Same page object as putServiceAppointmentSelectTime. Only the label and the EDIT action
     * differ, and putContactPhoneEdit follows the same pattern.
     */
    private void putContactNameEdit(){
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1721] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1722] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTACT_NAME.getValue());
        $jacocoInit[1723] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        $jacocoInit[1724] = true;

    }

    private void putContactPhoneEdit()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1725] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1726] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTACT_PHONE.getValue());
        $jacocoInit[1727] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        $jacocoInit[1728] = true;
    }

    private void putBookServiceTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1729] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1730] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE.getValue());
        $jacocoInit[1731] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1732] = true;
    }

    /**
     * Outcome events use SUCCESS or FAILURE as the action instead of TAP. A booking tap and its
     * result differ in action as well as in label.
     */
    private void putBookServiceSucceeded()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1733] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1734] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE_SUCCEEDED.getValue());
        $jacocoInit[1735] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        $jacocoInit[1736] = true;
    }

    private void putBookServiceFailed()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1737] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1738] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE_FAILED.getValue());
        $jacocoInit[1739] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        $jacocoInit[1740] = true;
    }



    // service tab label
    private void putServiceTabTap()
    {
        // From here to putCompatibleAppsTap, every event shares the SERVICE_TAB page object and
        // the TAP action, so the label alone separates them.
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1741] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1742] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_TAB.getValue());
        $jacocoInit[1743] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1744] = true;
    }


    private void putServiceNameTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1745] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1746] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_NAME.getValue());
        $jacocoInit[1747] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1748] = true;
    }


    private void putServiceNewsTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1749] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1750] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_NEWS.getValue());
        $jacocoInit[1751] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1752] = true;
    }


    private void putCompatibleAppsTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1753] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1754] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.COMPATIBLE_APPS.getValue());
        $jacocoInit[1755] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1756] = true;
    }

    // compatible apps label
    private void putAppNameTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1757] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.COMPATIBLE_APPS.getValue());
        $jacocoInit[1758] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_NAME.getValue());
        $jacocoInit[1759] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1760] = true;
    }

    // roadside assistance label
    private void putRoadsideAssistancePhoneTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1761] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1762] = true;
        // Sends PHONE_400_CALL, while putPhone400Tap sends PHONE_400 on the TRAILER_LOCATION page.
        // These are separate label values and are not interchangeable.
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_400_CALL.getValue());
        $jacocoInit[1763] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1764] = true;
    }


    private void putCdPreactiveTabTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1765] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CD_PREACTIVE_TAB.getValue());
        $jacocoInit[1766] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CD_PREACTIVE.getValue());
        $jacocoInit[1767] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1768] = true;
    }

    /**
     * Page object is DISCOVERY_ALL_SERVICE, while putDiscoverySeeAllTap uses DISCOVERY. The tap on
     * an entry and the see-all tap are reported as different pages.
     */
    private void putServiceInAllTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1769] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DISCOVERY_ALL_SERVICE.getValue());
        $jacocoInit[1770] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_IN_ALL.getValue());
        $jacocoInit[1771] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1772] = true;
    }

    private void putDiscoverySeeAllTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1773] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DISCOVERY.getValue());
        $jacocoInit[1774] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEE_ALL.getValue());
        $jacocoInit[1775] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1776] = true;
    }

    private void putAppointmentCancelTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1777] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1778] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL.getValue());
        $jacocoInit[1779] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1780] = true;
    }

    /**
     * As with booking, the cancellation result carries SUCCESS here and FAILURE in
     * putAppointmentCancelFailed, while the cancel tap itself is TAP.
     */
    private void putAppointmentCancelSucceeded()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1781] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1782] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL_SUCCEEDED.getValue());
        $jacocoInit[1783] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        $jacocoInit[1784] = true;
    }

    private void putAppointmentCancelFailed()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1785] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1786] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL_FAILED.getValue());
        $jacocoInit[1787] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        $jacocoInit[1788] = true;
    }

    /**
     * Not driven by a tap: the action is SHOWN. Likewise putRefreshCaseStatusRefresh uses REFRESH,
     * and the two swipe methods use SWIPE.
     */
    private void putSendLocationStatusShown()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1789] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1790] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_LOCATION_STATUS.getValue());
        $jacocoInit[1791] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        $jacocoInit[1792] = true;
    }

    private void putHistoryCaseTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1793] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1794] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HISTORY_CASE.getValue());
        $jacocoInit[1795] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1796] = true;
    }

    private void putCurrentCaseTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1797] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1798] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_CASE.getValue());
        $jacocoInit[1799] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1800] = true;
    }

    private void putTrailerLocationTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1801] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1802] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRAILER_LOCATION.getValue());
        $jacocoInit[1803] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1804] = true;
    }

    private void putRefreshCaseStatusRefresh()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1805] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1806] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH_CASE_STATUS.getValue());
        $jacocoInit[1807] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.REFRESH.getValue());
        $jacocoInit[1808] = true;
    }

    private void putBmwRaDetailTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1809] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1810] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_RA_Detail.getValue());
        $jacocoInit[1811] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1812] = true;
    }


    private void putBmwFreeRaDetailTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1813] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1814] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_FREE_RA_DETAIL.getValue());
        $jacocoInit[1815] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1816] = true;
    }

    private void putOrderTrackingTrailerTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1817] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ORDER_TRACKING_HISTORY.getValue());
        $jacocoInit[1818] = true;
        // Uses the same TRAILER_LOCATION label as putTrailerLocationTap. Only the
        // ORDER_TRACKING_HISTORY page object tells the two events apart.
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRAILER_LOCATION.getValue());
        $jacocoInit[1819] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1820] = true;
    }


    private void putPhone400Tap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1821] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAILER_LOCATION.getValue());
        $jacocoInit[1822] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_400.getValue());
        $jacocoInit[1823] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1824] = true;
    }



    private void putLikeTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1825] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1826] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LIKE.getValue());
        $jacocoInit[1827] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1828] = true;
    }


    private void putFeedbackTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1829] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1830] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FEEDBACK.getValue());
        $jacocoInit[1831] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1832] = true;
    }


    private void putFeedbackSubmitTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1833] = true;
        // Filed under NEWS_DETAIL_COMMENT, not NEWS_DETAIL like putFeedbackTap. The tap that opens
        // feedback and the one that submits it therefore land on different page objects.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL_COMMENT.getValue());
        $jacocoInit[1834] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FEEDBACK_SUBMIT.getValue());
        $jacocoInit[1835] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1836] = true;
    }


    private void putNewsShareTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1837] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1838] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEWS_SHARE.getValue());
        $jacocoInit[1839] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1840] = true;
    }


    /**
     * CONFIRM and CANCEL are generic labels. Only the UPGRADE_DIALOG page object ties this event
     * and putCancelTap to the upgrade dialog.
     */
    private void putConfirmTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1841] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.UPGRADE_DIALOG.getValue());
        $jacocoInit[1842] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM.getValue());
        $jacocoInit[1843] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1844] = true;
    }


    private void putCancelTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1845] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.UPGRADE_DIALOG.getValue());
        $jacocoInit[1846] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        $jacocoInit[1847] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1848] = true;
    }



    /**
     * Differs from putDisabledSwipe only in the label. Both report a SWIPE on the same page
     * object.
     */
    private void putEnabledSwipe()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1849] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMW_MARKETING_CONTENT.getValue());
        $jacocoInit[1850] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ENABLED.getValue());
        $jacocoInit[1851] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SWIPE.getValue());
        $jacocoInit[1852] = true;
    }

    private void putDisabledSwipe()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1853] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMW_MARKETING_CONTENT.getValue());
        $jacocoInit[1854] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISABLED.getValue());
        $jacocoInit[1855] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SWIPE.getValue());
        $jacocoInit[1856] = true;
    }

    /**
     * Returns the map itself, not a copy. Later put calls change a map the caller already holds,
     * and the caller's changes reach this object.
     */
    @Override
    public Map<String, String> toMap()
    {
        // Marks probe 1857, the highest index used in this class.
        boolean[] $jacocoInit = $jacocoInit();
        Map<String, String> map = attributes;
        $jacocoInit[1857] = true;
        return map;
    }
}
