package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.tracking.BaseAnalyticsTracker;
import de.torvatec.connected.lib.tracking.model.AnalyticsEvent;
import de.torvatec.connected.lib.tracking.model.AnalyticsKey;

import java.util.Map;

/**
 * App events are tracked here.
 */
public class AppTrackingEvents extends BaseAnalyticsTracker {
    /**
     * Static field, so one slot is shared by every instance. Nothing in this class assigns it, and
     * reads here go through loadProbes() instead. Because static fields are never part of an
     * object's serialized state, the transient modifier changes nothing about serialization.
     */
    private static transient boolean[] coverageFlags = null;
    /**
     * Holds the attributes for the event being dispatched. It must be non-null before
     * dispatchDetails is first called, because the first statement there calls put on it. Entries
     * stay after a call returns, so the EVENT_DETAILS value from one dispatch remains until the
     * next dispatch replaces it under the same key.
     */
    private Map<String, String> attributes;

    /**
     * Stores the event details and forwards the event to its tracking method.
     */
    private void dispatchDetails(AnalyticsEvent eventType, String details) {
        // Keeps one flag per path through this method. Index 3 means the details were stored.
        // Index 4 means the default branch ran. Indices 5 to 394 map one-to-one to the case labels
        // in source order, and index 395 means the switch finished. Indices 0 to 2 are never
        // touched here. The highest index written is 395, so the array must hold at least 396
        // entries, or the last write throws ArrayIndexOutOfBoundsException after the tracking call
        // has already run. A flag only records that its path ran at least once, never how often,
        // because each write just sets true again.
        boolean[] probes = loadProbes();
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
        // Each case calls exactly one tracking method and then breaks, so there is no fall-through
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
                recordSamsungGearVehicleConnected();
                probes[43] = true;
                break;
            case SAMSUNG_GEAR_VEHICLE_DISCONNECTED:
                recordSamsungGearVehicleDisconnected();
                probes[44] = true;
                break;
            case SAMSUNG_GEAR_START_WATCH:
                putSamsungGearStartWatch();
                probes[45] = true;
                break;
            // Position 41 in the switch, so 5 + 41 = 46. The names of the called methods vary
            // (put, record, fill, track), but every branch has the same shape: one call, one flag,
            // then break.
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
                recordOneTapVehicleIdPositive();
                probes[54] = true;
                break;
            case EASY_START_ONE_NAVIGATE:
                recordEasyStartOneNavigate();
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
                recordEffectiveChargingFiltersStart();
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
                fillAppBackground();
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
                fillAppHubWatchfacesTap();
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
            case A4A_TAP:
                fillA4aTap();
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
                putFreeRaDetailTap();
                probes[112] = true;
                break;
            case MOTORCYCLE_ASSISTANCE_TAP:
                putRaDetailTap();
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
                putPreactivationRegistered();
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
                putPreactivationEnabled();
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
            case CALL_ACTION_PHYSICIAN_TAP:
                trackCallActionPhysicianTap();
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
            case APPOINTMENT_CONFIRMATION_SHOWN:
                trackAppointmentConfirmationShown();
                probes[158] = true;
                break;
            case APPOINTMENT_ADD_TO_CALENDAR_TAP:
                trackAppointmentAddToCalendarTap();
                probes[159] = true;
                break;
            case APPOINTMENT_DEALER_CALL_TAP:
                trackAppointmentDealerCallTap();
                probes[160] = true;
                break;
            case DEALER_SEARCH_EDIT:
                trackDealerSearchEdit();
                probes[161] = true;
                break;
            case DEALER_SELECTED:
                trackDealerSelected();
                probes[162] = true;
                break;
            case DEALER_DETAILS_TAP:
                trackDealerDetailsTap();
                probes[163] = true;
                break;
            case DEALER_NAVIGATE_TAP:
                trackDealerNavigateTap();
                probes[164] = true;
                break;
            case DEALER_CALL_TAP:
                trackDealerCallTap();
                probes[165] = true;
                break;
            case DEALER_WEBSITE_TAP:
                trackDealerWebsiteTap();
                probes[166] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_SHOWN:
                trackPreactivationShown();
                probes[167] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_PRIVATE_SHOWN:
                trackPreactivationPrivateShown();
                probes[168] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATED:
                trackPreactivated();
                probes[169] = true;
                break;
            case CONNECTED_DRIVE_PREACTIVATION_FAILED:
                trackPreactivationFailed();
                probes[170] = true;
                break;
            case VEHICLE_STATUS_TAB_TAP:
                trackVehicleStatusTabTap();
                probes[171] = true;
                break;
            case VEHICLE_STATUS_REFRESH:
                trackVehicleStatusRefresh();
                probes[172] = true;
                break;
            case VEHICLE_STATUS_DETAILS_TAP:
                trackVehicleStatusDetailsTap();
                probes[173] = true;
                break;
            case CHECK_CONTROL_MESSAGE_TAP:
                trackCheckControlMessageTap();
                probes[174] = true;
                break;
            case SERVICE_MESSAGE_TAP:
                trackServiceMessageTap();
                probes[175] = true;
                break;
            case DOOR_STATUS_TAP:
                trackDoorStatusTap();
                probes[176] = true;
                break;
            case WINDOW_STATUS_TAP:
                trackWindowStatusTap();
                probes[177] = true;
                break;
            case REMOTE_CLIMATE_TAP:
                trackRemoteClimateTap();
                probes[178] = true;
                break;
            case REMOTE_CLIMATE_SUCCESS:
                trackRemoteClimateSuccess();
                probes[179] = true;
                break;
            case REMOTE_CLIMATE_ERROR:
                trackRemoteClimateError();
                probes[180] = true;
                break;
            case CLIMATE_TIMER_SET:
                trackClimateTimerSet();
                probes[181] = true;
                break;
            case CLIMATE_TIMER_SENT:
                trackClimateTimerSent();
                probes[182] = true;
                break;
            case CLIMATE_TIMER_SUCCEEDED:
                trackClimateTimerSucceeded();
                probes[183] = true;
                break;
            case CLIMATE_TIMER_FAILED:
                trackClimateTimerFailed();
                probes[184] = true;
                break;
            case CLIMATE_TIMER_BACK:
                trackClimateTimerBack();
                probes[185] = true;
                break;
            case CLIMATE_TIMER_TOGGLED:
                trackClimateTimerToggled();
                probes[186] = true;
                break;
            case CLIMATE_TIMER_DISCARD_DIALOG_YES:
                trackClimateTimerDiscardConfirm();
                probes[187] = true;
                break;
            case CLIMATE_TIMER_DISCARD_DIALOG_NO:
                trackClimateTimerDiscardDismiss();
                probes[188] = true;
                break;
            case CHARGE_NOW_TAP:
                trackChargeNowTap();
                probes[189] = true;
                break;
            case CHARGE_NOW_SUCCESS:
                trackChargeNowSuccess();
                probes[190] = true;
                break;
            case CHARGE_NOW_ERROR:
                trackChargeNowError();
                probes[191] = true;
                break;
            case CHARGING_STATUS_REFRESH:
                trackChargingStatusRefresh();
                probes[192] = true;
                break;
            case CHARGING_STATION_SEARCH:
                trackChargingStationSearch();
                probes[193] = true;
                break;
            case CHARGING_STATION_SELECTED:
                trackChargingStationSelected();
                probes[194] = true;
                break;
            case TRIP_CREATED:
                trackTripCreated();
                probes[195] = true;
                break;
            case TRIP_EDITED:
                trackTripEdited();
                probes[196] = true;
                break;
            case TRIP_DELETED:
                trackTripDeleted();
                probes[197] = true;
                break;
            case TRIP_SENT_TO_CAR:
                trackTripSentToCar();
                probes[198] = true;
                break;
            case TRIP_SHARED:
                trackTripShared();
                probes[199] = true;
                break;
            case TRIP_DETAILS_TAP:
                trackTripDetailsTap();
                probes[200] = true;
                break;
            case TRIP_LIST_TAP:
                trackTripListTap();
                probes[201] = true;
                break;
            case TRIP_REMINDER_SET:
                trackTripReminderSet();
                probes[202] = true;
                break;
            case TRIP_REMINDER_DISMISSED:
                trackTripReminderDismissed();
                probes[203] = true;
                break;
            case DESTINATION_SAVED:
                trackDestinationSaved();
                probes[204] = true;
                break;
            case DESTINATION_DELETED:
                trackDestinationDeleted();
                probes[205] = true;
                break;
            case DESTINATION_SENT_TO_CAR:
                trackDestinationSentToCar();
                probes[206] = true;
                break;
            case DESTINATION_SEND_SUCCESS:
                trackDestinationSendSuccess();
                probes[207] = true;
                break;
            case DESTINATION_SEND_ERROR:
                trackDestinationSendError();
                probes[208] = true;
                break;
            case MAP_TAB_TAP:
                trackMapTabTap();
                probes[209] = true;
                break;
            case MAP_CENTER_ON_VEHICLE:
                trackMapCenterOnVehicle();
                probes[210] = true;
                break;
            case MAP_CENTER_ON_USER:
                trackMapCenterOnUser();
                probes[211] = true;
                break;
            case MAP_TRAFFIC_TOGGLED:
                trackMapTrafficToggled();
                probes[212] = true;
                break;
            case MAP_SATELLITE_TOGGLED:
                trackMapSatelliteToggled();
                probes[213] = true;
                break;
            case LAST_MILE_NAVIGATION_START:
                trackLastMileNavigationStart();
                probes[214] = true;
                break;
            case LAST_MILE_NAVIGATION_STOP:
                trackLastMileNavigationStop();
                probes[215] = true;
                break;
            case PARKING_SEARCH:
                trackParkingSearch();
                probes[216] = true;
                break;
            case PARKING_SPACE_SELECTED:
                trackParkingSpaceSelected();
                probes[217] = true;
                break;
            case LOGIN_TAP:
                trackLoginTap();
                probes[218] = true;
                break;
            case LOGOUT_TAP:
                trackLogoutTap();
                probes[219] = true;
                break;
            case REGISTRATION_TAP:
                trackRegistrationTap();
                probes[220] = true;
                break;
            case PASSWORD_RESET_TAP:
                trackPasswordResetTap();
                probes[221] = true;
                break;
            case PIN_CHANGED:
                trackPinChanged();
                probes[222] = true;
                break;
            case VEHICLE_ADDED:
                trackVehicleAdded();
                probes[223] = true;
                break;
            case VEHICLE_REMOVED:
                trackVehicleRemoved();
                probes[224] = true;
                break;
            case VEHICLE_SWITCHED:
                trackVehicleSwitched();
                probes[225] = true;
                break;
            case VEHICLE_LIST_TAP:
                trackVehicleListTap();
                probes[226] = true;
                break;
            case PROFILE_TAP:
                trackProfileTap();
                probes[227] = true;
                break;
            case PROFILE_EDIT:
                trackProfileEdit();
                probes[228] = true;
                break;
            case NOTIFICATIONS_TAP:
                trackNotificationsTap();
                probes[229] = true;
                break;
            case NOTIFICATION_OPENED:
                trackNotificationOpened();
                probes[230] = true;
                break;
            case NOTIFICATION_DISMISSED:
                trackNotificationDismissed();
                probes[231] = true;
                break;
            case PUSH_NOTIFICATIONS_ENABLED:
                trackPushNotificationsEnabled();
                probes[232] = true;
                break;
            case PUSH_NOTIFICATIONS_DISABLED:
                trackPushNotificationsDisabled();
                probes[233] = true;
                break;
            case LOCATION_PERMISSION_GRANTED:
                trackLocationPermissionGranted();
                probes[234] = true;
                break;
            case LOCATION_PERMISSION_DENIED:
                trackLocationPermissionDenied();
                probes[235] = true;
                break;
            case CALENDAR_PERMISSION_GRANTED:
                trackCalendarPermissionGranted();
                probes[236] = true;
                break;
            case CALENDAR_PERMISSION_DENIED:
                trackCalendarPermissionDenied();
                probes[237] = true;
                break;
            case CONTACTS_PERMISSION_GRANTED:
                trackContactsPermissionGranted();
                probes[238] = true;
                break;
            case SETTINGS_TAP:
                trackSettingsTap();
                probes[239] = true;
                break;
            case SETTINGS_UNITS_CHANGED:
                trackSettingsUnitsChanged();
                probes[240] = true;
                break;
            case SETTINGS_LANGUAGE_CHANGED:
                trackSettingsLanguageChanged();
                probes[241] = true;
                break;
            case SETTINGS_PRIVACY_TAP:
                trackSettingsPrivacyTap();
                probes[242] = true;
                break;
            case SETTINGS_TERMS_TAP:
                trackSettingsTermsTap();
                probes[243] = true;
                break;
            case SETTINGS_IMPRINT_TAP:
                trackSettingsImprintTap();
                probes[244] = true;
                break;
            case SETTINGS_LICENSES_TAP:
                trackSettingsLicensesTap();
                probes[245] = true;
                break;
            case SETTINGS_FEEDBACK_TAP:
                trackSettingsFeedbackTap();
                probes[246] = true;
                break;
            case SETTINGS_SUPPORT_TAP:
                trackSettingsSupportTap();
                probes[247] = true;
                break;
            case SETTINGS_FAQ_TAP:
                trackSettingsFaqTap();
                probes[248] = true;
                break;
            case SETTINGS_HELP_TAP:
                trackSettingsHelpTap();
                probes[249] = true;
                break;
            // Position 245 gives 5 + 245 = 250. Every label from here to the end of the switch
            // keeps the same one-call, one-flag, break pattern.
            case SETTINGS_DATA_PRIVACY_ACCEPTED:
                trackDataPrivacyAccepted();
                probes[250] = true;
                break;
            case SETTINGS_DATA_PRIVACY_DECLINED:
                trackDataPrivacyDeclined();
                probes[251] = true;
                break;
            case SETTINGS_ANALYTICS_ENABLED:
                trackAnalyticsEnabled();
                probes[252] = true;
                break;
            case SETTINGS_ANALYTICS_DISABLED:
                trackAnalyticsDisabled();
                probes[253] = true;
                break;
            case SETTINGS_CALENDAR_SYNC_ENABLED:
                trackCalendarSyncEnabled();
                probes[254] = true;
                break;
            case SETTINGS_CALENDAR_SYNC_DISABLED:
                trackCalendarSyncDisabled();
                probes[255] = true;
                break;
            case SETTINGS_CONTACTS_SYNC_ENABLED:
                trackContactsSyncEnabled();
                probes[256] = true;
                break;
            case SETTINGS_CONTACTS_SYNC_DISABLED:
                trackContactsSyncDisabled();
                probes[257] = true;
                break;
            case SETTINGS_BACKGROUND_SYNC_ENABLED:
                trackBackgroundSyncEnabled();
                probes[258] = true;
                break;
            case SETTINGS_BACKGROUND_SYNC_DISABLED:
                trackBackgroundSyncDisabled();
                probes[259] = true;
                break;
            case SETTINGS_HOME_ADDRESS_SET:
                trackHomeAddressSet();
                probes[260] = true;
                break;
            case SETTINGS_WORK_ADDRESS_SET:
                trackWorkAddressSet();
                probes[261] = true;
                break;
            case SETTINGS_COMMUTE_SET:
                trackCommuteSet();
                probes[262] = true;
                break;
            case SETTINGS_COMMUTE_CLEARED:
                trackCommuteCleared();
                probes[263] = true;
                break;
            case SETTINGS_DEPARTURE_ALERT_ENABLED:
                trackDepartureAlertEnabled();
                probes[264] = true;
                break;
            case SETTINGS_DEPARTURE_ALERT_DISABLED:
                trackDepartureAlertDisabled();
                probes[265] = true;
                break;
            case SETTINGS_RESET_TAP:
                trackSettingsResetTap();
                probes[266] = true;
                break;
            case MESSAGE_CENTER_TAP:
                trackMessageCenterTap();
                probes[267] = true;
                break;
            case MESSAGE_OPENED:
                trackMessageOpened();
                probes[268] = true;
                break;
            case MESSAGE_DELETED:
                trackMessageDeleted();
                probes[269] = true;
                break;
            case WEATHER_TAP:
                trackWeatherTap();
                probes[270] = true;
                break;
            case WEATHER_REFRESH:
                trackWeatherRefresh();
                probes[271] = true;
                break;
            case WEATHER_ERROR:
                trackWeatherError();
                probes[272] = true;
                break;
            case ROUTE_PLANNED:
                trackRoutePlanned();
                probes[273] = true;
                break;
            case ROUTE_PLANNING_ERROR:
                trackRoutePlanningError();
                probes[274] = true;
                break;
            case ROUTE_ALTERNATIVE_SELECTED:
                trackRouteAlternativeSelected();
                probes[275] = true;
                break;
            case ROUTE_SHARED:
                trackRouteShared();
                probes[276] = true;
                break;
            case ETA_UPDATED:
                trackEtaUpdated();
                probes[277] = true;
                break;
            case SHARE_LOCATION_TAP:
                trackShareLocationTap();
                probes[278] = true;
                break;
            case SHARE_LOCATION_SUCCESS:
                trackShareLocationSuccess();
                probes[279] = true;
                break;
            case SHARE_LOCATION_ERROR:
                trackShareLocationError();
                probes[280] = true;
                break;
            case SHARE_VEHICLE_LOCATION_TAP:
                trackShareVehicleLocationTap();
                probes[281] = true;
                break;
            case SHARE_DESTINATION_TAP:
                trackShareDestinationTap();
                probes[282] = true;
                break;
            case RANGE_MAP_TAP:
                trackRangeMapTap();
                probes[283] = true;
                break;
            case RANGE_MAP_REFRESH:
                trackRangeMapRefresh();
                probes[284] = true;
                break;
            case RANGE_MAP_ERROR:
                trackRangeMapError();
                probes[285] = true;
                break;
            case EFFICIENCY_TAB_TAP:
                trackEfficiencyTabTap();
                probes[286] = true;
                break;
            case EFFICIENCY_DETAILS_TAP:
                trackEfficiencyDetailsTap();
                probes[287] = true;
                break;
            case DRIVING_STATISTICS_TAP:
                trackDrivingStatisticsTap();
                probes[288] = true;
                break;
            case DRIVING_STATISTICS_REFRESH:
                trackDrivingStatisticsRefresh();
                probes[289] = true;
                break;
            case DRIVING_STATISTICS_ERROR:
                trackDrivingStatisticsError();
                probes[290] = true;
                break;
            case FUEL_PRICES_TAP:
                trackFuelPricesTap();
                probes[291] = true;
                break;
            case FUEL_STATION_SELECTED:
                trackFuelStationSelected();
                probes[292] = true;
                break;
            case FUEL_STATION_NAVIGATE:
                trackFuelStationNavigate();
                probes[293] = true;
                break;
            case FUEL_STATION_SEND_TO_CAR:
                trackFuelStationSendToCar();
                probes[294] = true;
                break;
            case FAVORITES_TAP:
                trackFavoritesTap();
                probes[295] = true;
                break;
            case FAVORITE_ADDED:
                trackFavoriteAdded();
                probes[296] = true;
                break;
            case FAVORITE_REMOVED:
                trackFavoriteRemoved();
                probes[297] = true;
                break;
            case FAVORITE_RENAMED:
                trackFavoriteRenamed();
                probes[298] = true;
                break;
            case FAVORITE_SEND_TO_CAR:
                trackFavoriteSendToCar();
                probes[299] = true;
                break;
            case FAVORITE_NAVIGATE:
                trackFavoriteNavigate();
                probes[300] = true;
                break;
            case DOOR_LOCK_TAP:
                trackDoorLockTap();
                probes[301] = true;
                break;
            case DOOR_LOCK_SUCCESS:
                trackDoorLockSuccess();
                probes[302] = true;
                break;
            case DOOR_LOCK_ERROR:
                trackDoorLockError();
                probes[303] = true;
                break;
            case DOOR_UNLOCK_TAP:
                trackDoorUnlockTap();
                probes[304] = true;
                break;
            case DOOR_UNLOCK_SUCCESS:
                trackDoorUnlockSuccess();
                probes[305] = true;
                break;
            case DOOR_UNLOCK_ERROR:
                trackDoorUnlockError();
                probes[306] = true;
                break;
            case HORN_BLOW_TAP:
                trackHornBlowTap();
                probes[307] = true;
                break;
            case HORN_BLOW_SUCCESS:
                trackHornBlowSuccess();
                probes[308] = true;
                break;
            case HORN_BLOW_ERROR:
                trackHornBlowError();
                probes[309] = true;
                break;
            case LIGHT_FLASH_TAP:
                trackLightFlashTap();
                probes[310] = true;
                break;
            case LIGHT_FLASH_SUCCESS:
                trackLightFlashSuccess();
                probes[311] = true;
                break;
            case LIGHT_FLASH_ERROR:
                trackLightFlashError();
                probes[312] = true;
                break;
            case REMOTE_SERVICE_CANCEL:
                trackRemoteServiceCancel();
                probes[313] = true;
                break;
            case REMOTE_SERVICE_PIN_REQUESTED:
                trackRemoteServicePinRequested();
                probes[314] = true;
                break;
            case REMOTE_SERVICE_PIN_ENTERED:
                trackRemoteServicePinEntered();
                probes[315] = true;
                break;
            case REMOTE_SERVICE_PIN_WRONG:
                trackRemoteServicePinWrong();
                probes[316] = true;
                break;
            case REMOTE_HISTORY_TAP:
                trackRemoteHistoryTap();
                probes[317] = true;
                break;
            case REMOTE_HISTORY_REFRESH:
                trackRemoteHistoryRefresh();
                probes[318] = true;
                break;
            case REMOTE_HISTORY_ERROR:
                trackRemoteHistoryError();
                probes[319] = true;
                break;
            case VEHICLE_IMAGE_LOADED:
                trackVehicleImageLoaded();
                probes[320] = true;
                break;
            case VEHICLE_IMAGE_ERROR:
                trackVehicleImageError();
                probes[321] = true;
                break;
            case VEHICLE_MILEAGE_TAP:
                trackVehicleMileageTap();
                probes[322] = true;
                break;
            case VEHICLE_RANGE_TAP:
                trackVehicleRangeTap();
                probes[323] = true;
                break;
            case VEHICLE_FUEL_LEVEL_TAP:
                trackVehicleFuelLevelTap();
                probes[324] = true;
                break;
            case VEHICLE_BATTERY_LEVEL_TAP:
                trackVehicleBatteryLevelTap();
                probes[325] = true;
                break;
            case VEHICLE_TIRE_PRESSURE_TAP:
                trackVehicleTirePressureTap();
                probes[326] = true;
                break;
            case VEHICLE_OIL_LEVEL_TAP:
                trackVehicleOilLevelTap();
                probes[327] = true;
                break;
            case VEHICLE_MANUAL_TAP:
                trackVehicleManualTap();
                probes[328] = true;
                break;
            case VEHICLE_MANUAL_SEARCH:
                trackVehicleManualSearch();
                probes[329] = true;
                break;
            case VEHICLE_MANUAL_CHAPTER_TAP:
                trackVehicleManualChapterTap();
                probes[330] = true;
                break;
            case VEHICLE_MANUAL_VIDEO_TAP:
                trackVehicleManualVideoTap();
                probes[331] = true;
                break;
            case VEHICLE_MANUAL_DOWNLOAD:
                trackVehicleManualDownload();
                probes[332] = true;
                break;
            case VEHICLE_MANUAL_ERROR:
                trackVehicleManualError();
                probes[333] = true;
                break;
            case SMART_WATCH_CONNECTED:
                trackSmartWatchConnected();
                probes[334] = true;
                break;
            case SMART_WATCH_DISCONNECTED:
                trackSmartWatchDisconnected();
                probes[335] = true;
                break;
            case SMART_WATCH_REMOTE_SENT:
                trackSmartWatchRemoteSent();
                probes[336] = true;
                break;
            case SMART_WATCH_REMOTE_SUCCESS:
                trackSmartWatchRemoteSuccess();
                probes[337] = true;
                break;
            case SMART_WATCH_REMOTE_ERROR:
                trackSmartWatchRemoteError();
                probes[338] = true;
                break;
            case VOICE_ASSISTANT_LINKED:
                trackVoiceAssistantLinked();
                probes[339] = true;
                break;
            case VOICE_ASSISTANT_UNLINKED:
                trackVoiceAssistantUnlinked();
                probes[340] = true;
                break;
            case VOICE_ASSISTANT_COMMAND:
                trackVoiceAssistantCommand();
                probes[341] = true;
                break;
            case APP_START:
                trackAppStart();
                probes[342] = true;
                break;
            case APP_UPDATE:
                trackAppUpdate();
                probes[343] = true;
                break;
            case APP_FIRST_LAUNCH:
                trackAppFirstLaunch();
                probes[344] = true;
                break;
            case APP_CRASH_RECOVERED:
                trackAppCrashRecovered();
                probes[345] = true;
                break;
            case DEEP_LINK_OPENED:
                trackDeepLinkOpened();
                probes[346] = true;
                break;
            case WIDGET_TAP:
                trackWidgetTap();
                probes[347] = true;
                break;
            case TUTORIAL_START:
                trackTutorialStart();
                probes[348] = true;
                break;
            case TUTORIAL_SKIP:
                trackTutorialSkip();
                probes[349] = true;
                break;
            case TUTORIAL_NEXT:
                trackTutorialNext();
                probes[350] = true;
                break;
            case TUTORIAL_FINISH:
                trackTutorialFinish();
                probes[351] = true;
                break;
            case RATING_DIALOG_SHOWN:
                trackRatingDialogShown();
                probes[352] = true;
                break;
            case RATING_DIALOG_RATE:
                trackRatingDialogRate();
                probes[353] = true;
                break;
            case RATING_DIALOG_LATER:
                trackRatingDialogLater();
                probes[354] = true;
                break;
            case RATING_DIALOG_NEVER:
                trackRatingDialogNever();
                probes[355] = true;
                break;
            case RATING_FEEDBACK_SENT:
                trackRatingFeedbackSent();
                probes[356] = true;
                break;
            case WHATS_NEW_SHOWN:
                trackWhatsNewShown();
                probes[357] = true;
                break;
            case WHATS_NEW_CLOSE:
                trackWhatsNewClose();
                probes[358] = true;
                break;
            case WHATS_NEW_NEXT:
                trackWhatsNewNext();
                probes[359] = true;
                break;
            case WHATS_NEW_ACTION_TAP:
                trackWhatsNewActionTap();
                probes[360] = true;
                break;
            case WHATS_NEW_BACK:
                trackWhatsNewBack();
                probes[361] = true;
                break;
            case STORE_TAP:
                trackStoreTap();
                probes[362] = true;
                break;
            case STORE_PRODUCT_TAP:
                trackStoreProductTap();
                probes[363] = true;
                break;
            case STORE_PURCHASE_SUCCESS:
                trackStorePurchaseSuccess();
                probes[364] = true;
                break;
            case STORE_PURCHASE_ERROR:
                trackStorePurchaseError();
                probes[365] = true;
                break;
            case SUBSCRIPTION_TAP:
                trackSubscriptionTap();
                probes[366] = true;
                break;
            case SUBSCRIPTION_RENEW_TAP:
                trackSubscriptionRenewTap();
                probes[367] = true;
                break;
            case SUBSCRIPTION_RENEW_SUCCESS:
                trackSubscriptionRenewSuccess();
                probes[368] = true;
                break;
            case SUBSCRIPTION_RENEW_ERROR:
                trackSubscriptionRenewError();
                probes[369] = true;
                break;
            case SUBSCRIPTION_EXPIRED_SHOWN:
                trackSubscriptionExpiredShown();
                probes[370] = true;
                break;
            case SUBSCRIPTION_DETAILS_TAP:
                trackSubscriptionDetailsTap();
                probes[371] = true;
                break;
            case SUBSCRIPTION_CANCEL_TAP:
                trackSubscriptionCancelTap();
                probes[372] = true;
                break;
            case DIGITAL_KEY_TAP:
                trackDigitalKeyTap();
                probes[373] = true;
                break;
            case DIGITAL_KEY_SHARE:
                trackDigitalKeyShare();
                probes[374] = true;
                break;
            case DIGITAL_KEY_SHARE_SUCCESS:
                trackDigitalKeyShareSuccess();
                probes[375] = true;
                break;
            case DIGITAL_KEY_SHARE_ERROR:
                trackDigitalKeyShareError();
                probes[376] = true;
                break;
            case DIGITAL_KEY_REVOKE:
                trackDigitalKeyRevoke();
                probes[377] = true;
                break;
            case DIGITAL_KEY_REVOKE_SUCCESS:
                trackDigitalKeyRevokeSuccess();
                probes[378] = true;
                break;
            case DIGITAL_KEY_REVOKE_ERROR:
                trackDigitalKeyRevokeError();
                probes[379] = true;
                break;
            case GEOFENCE_TAP:
                trackGeofenceTap();
                probes[380] = true;
                break;
            case GEOFENCE_CREATED:
                trackGeofenceCreated();
                probes[381] = true;
                break;
            case GEOFENCE_DELETED:
                trackGeofenceDeleted();
                probes[382] = true;
                break;
            case GEOFENCE_ENTERED:
                trackGeofenceEntered();
                probes[383] = true;
                break;
            case GEOFENCE_LEFT:
                trackGeofenceLeft();
                probes[384] = true;
                break;
            case SPEED_ALERT_TAP:
                trackSpeedAlertTap();
                probes[385] = true;
                break;
            case SPEED_ALERT_SET:
                trackSpeedAlertSet();
                probes[386] = true;
                break;
            case SPEED_ALERT_CLEARED:
                trackSpeedAlertCleared();
                probes[387] = true;
                break;
            case SPEED_ALERT_TRIGGERED:
                trackSpeedAlertTriggered();
                probes[388] = true;
                break;
            case THEFT_ALARM_TAP:
                trackTheftAlarmTap();
                probes[389] = true;
                break;
            case THEFT_ALARM_TRIGGERED:
                trackTheftAlarmTriggered();
                probes[390] = true;
                break;
            case THEFT_ALARM_DISMISSED:
                trackTheftAlarmDismissed();
                probes[391] = true;
                break;
            case EMERGENCY_CALL_TAP:
                trackEmergencyCallTap();
                probes[392] = true;
                break;
            case EMERGENCY_CALL_CONFIRMED:
                trackEmergencyCallConfirmed();
                probes[393] = true;
                break;
            // Last case label. It is the 390th case, position 389, so its flag is 5 + 389 = 394.
            // That is why the default flag sits below the case range at 4 and the completion flag
            // sits above it at 395.
            case EMERGENCY_CALL_CANCELLED:
                trackEmergencyCallCancelled();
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
}
